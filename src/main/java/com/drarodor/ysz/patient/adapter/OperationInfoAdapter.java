/*
 * Shows a list of OperationInfo entries, each row one InfoFrameLayout. The operation date becomes
 * its title text and the operation name its info text. Rows are inflated with BaseApplication's
 * application context and bound by position from the public operations list.
 */
package com.drarodor.ysz.patient.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.ysz.patient.PatientResources;
import com.drarodor.ysz.patient.bean.OperationInfo;
import com.drarodor.ysz.patient.ui.widget.InfoFrameLayout;

import java.util.ArrayList;

public class OperationInfoAdapter extends RecyclerView.Adapter<OperationInfoAdapter.OperationInfoHolder>{

    public ArrayList<OperationInfo> operations;

    public OperationInfoAdapter(ArrayList<OperationInfo> operations) {
        this.operations = operations;
    }

    @Override
    public void onBindViewHolder(OperationInfoHolder holder, int position) {
        // Guard for a null list, though getItemCount dereferences the list without a check.
        if (operations == null) {
            return;
        }

        OperationInfo operation = operations.get(position);
        // A null entry is skipped, leaving the recycled row's previous texts in place.
        if (operation != null) {
            holder.infoView.setTitleText(operation.getOperationDate());
            holder.infoView.setInfoText(operation.getOperationName());
        }
    }

    @Override
    public OperationInfoHolder onCreateViewHolder(ViewGroup parent, int i) {
        return new OperationInfoHolder(LayoutInflater.from(BaseApplication.appContext).inflate(PatientResources.LayoutRes.operation_item_layout, parent, false));
    }

    @Override
    public int getItemCount() {
        // Throws on a null list, since only onBindViewHolder checks for null.
        return operations.size();
    }

    /**
     * Looks up the InfoFrameLayout once per inflated row so binding only sets its texts.
     */
    public class OperationInfoHolder  extends RecyclerView.ViewHolder {

        public InfoFrameLayout infoView;

        public OperationInfoHolder(View itemView) {
            super(itemView);
            infoView = (InfoFrameLayout)itemView.findViewById(PatientResources.IdRes.operation_info);
        }
    }
}
