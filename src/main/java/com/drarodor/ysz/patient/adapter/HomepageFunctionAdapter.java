/*
 * Turns each PatientMenuItem into a homepage function tile. At bind time it copies the item's
 * title, url and icon resource into a new PatientHomepageFunction and hands that to the row's
 * PatientHomePageFunctionLayout. Rows are inflated with BaseApplication's application context. The
 * list must be non-null, because both getItemCount and onBindViewHolder use it without a check.
 */
package com.drarodor.ysz.patient.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.ysz.patient.PatientResources;
import com.drarodor.ysz.patient.bean.PatientHomepageFunction;
import com.drarodor.ysz.patient.constant.PatientMenuItem;
import com.drarodor.ysz.patient.ui.widget.PatientHomePageFunctionLayout;

import java.util.List;

public class HomepageFunctionAdapter extends RecyclerView.Adapter<HomepageFunctionAdapter.HomepageFunctionHolder>{

    public List<PatientMenuItem> functions;

    public HomepageFunctionAdapter(List<PatientMenuItem> functions) {
        this.functions = functions;
    }


    @Override
    public void onBindViewHolder(HomepageFunctionHolder holder, int position) {
        // A null entry returns early, so the recycled tile keeps whatever it last showed.
        PatientMenuItem item = functions.get(position);
        if (item == null){
            return;
        }
        // A fresh bean is built on each bind. The item's url becomes the function's router rule.
        PatientHomepageFunction function = new PatientHomepageFunction();
        function.setFunctionName(item.getTitle());
        function.setRouterRule(item.getUrl());
        function.setImageRes(item.getIconRes());
        holder.functionLayout.setFunction(function);
    }

    @Override
    public HomepageFunctionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HomepageFunctionHolder(LayoutInflater.from(BaseApplication.appContext).inflate(PatientResources.LayoutRes.patien_homepage_function_item, parent, false));
    }

    @Override
    public int getItemCount() {
        // There is no null guard here, so a null list throws as soon as RecyclerView asks for the
        // count.
        return functions.size();
    }

    public class HomepageFunctionHolder extends RecyclerView.ViewHolder {
        public PatientHomePageFunctionLayout functionLayout;

        public HomepageFunctionHolder(View itemView) {
            super(itemView);

            functionLayout = (PatientHomePageFunctionLayout)itemView.findViewById(PatientResources.IdRes.function_layout);
        }
    }
}
