/*
 * Shows the patient home page functions as a RecyclerView list, one function per row. Each bind
 * hands the function to a PatientHomePageFunctionLayout, which does all the rendering. The adapter
 * itself only maps a position to a function.
 */
package com.drarodor.ysz.emergencydept.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.ysz.emergencydept.R2;
import com.drarodor.ysz.patient.bean.PatientHomepageFunction;
import com.drarodor.ysz.patient.ui.widget.PatientHomePageFunctionLayout;

import java.util.List;

public class PatientFunctionAdapter extends RecyclerView.Adapter<PatientFunctionAdapter.FunctionViewHolder> {

    /**
     * Public and held by reference, so callers must notify the adapter after changing it. Null
     * entries are counted but not bound.
     */
    public List<PatientHomepageFunction> functions;

    public PatientFunctionAdapter(List<PatientHomepageFunction> functions) {
        super();
        this.functions = functions;
    }


    public class FunctionViewHolder extends RecyclerView.ViewHolder {

        public PatientHomePageFunctionLayout functionLayout;

        public FunctionViewHolder(View itemView) {
            super(itemView);
            // The layout must contain function_layout of this type, otherwise the cast or the
            // later setFunction call fails.
            functionLayout = (PatientHomePageFunctionLayout) itemView.findViewById(R2.Id.function_layout);
        }
    }

    @Override
    public FunctionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(BaseApplication.appContext).inflate(R2.Layout2.patient_function_item,  parent, false);
        return new FunctionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FunctionViewHolder viewHolder, int position) {
        final PatientHomepageFunction function = functions.get(position);
        // A null function returns early, so a recycled row keeps showing the function from its
        // previous binding.
        if (function == null) {
            return;
        }
        viewHolder.functionLayout.setFunction(function);
    }


    @Override
    public int getItemCount() {
        // Counts null entries too, so they take up rows.
        return functions.size();
    }
}
