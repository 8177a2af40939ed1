/*
 * Shows operations as a vertical timeline. Each row shows the formatted operation date and the
 * operation name. Connector lines are toggled so that the top segment is hidden on the first row
 * and the bottom segment is shown only on the last row.
 */
package com.drarodor.ysz.scheduling.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quabetra.AppResources;
import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.ysz.scheduling.models.OperationInfo;

import java.util.ArrayList;

public class OperationInfoAdapter extends RecyclerView.Adapter<OperationInfoAdapter.OperationInfoViewHolder> {
    /**
     * Public and held by reference; the owner can change it but must then notify the adapter.
     */
    public ArrayList<OperationInfo> operations;

    public OperationInfoAdapter(ArrayList<OperationInfo> operations) {
        this.operations = operations;
    }

    @Override
    public OperationInfoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflation uses the application-wide context from BaseApplication rather than the
        // parent's context.
        return new OperationInfoViewHolder(
                LayoutInflater.from(BaseApplication.appContext).inflate(AppResources.LayoutIds.clinic_operation_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(OperationInfoViewHolder holder, int position) {
        if (operations == null) {
            return;
        }
        OperationInfo info = operations.get(position);
        if (info != null) {
            holder.titleText.setText(info.getOperationDateFormat());
            holder.infoText.setText(info.getOperationName());

            // With three items, row 0 hides firstLine, row 1 shows firstLine and hides lastLine,
            // and row 2 shows both. A single item hides firstLine and shows lastLine.
            if (position == 0) {
                holder.firstLine.setVisibility(View.GONE);
            } else {
                holder.firstLine.setVisibility(View.VISIBLE);
            }

            // Depends on the list size, so after items are appended the old last row keeps its
            // lastLine until it is rebound.
            if (position == operations.size() - 1) {
                holder.lastLine.setVisibility(View.VISIBLE);
            } else {
                holder.lastLine.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return operations.size();
    }


    public class OperationInfoViewHolder extends RecyclerView.ViewHolder {

        public TextView titleText;
        public TextView infoText;
        private View lastLine;
        private View firstLine;

        public OperationInfoViewHolder(View root) {
            super(root);
            titleText = (TextView) root.findViewById(AppResources.ViewIds.title_text);
            infoText = (TextView) root.findViewById(AppResources.ViewIds.info_text);
            firstLine = root.findViewById(AppResources.ViewIds.first_line);
            lastLine = root.findViewById(AppResources.ViewIds.last_line);

        }

    }
}
