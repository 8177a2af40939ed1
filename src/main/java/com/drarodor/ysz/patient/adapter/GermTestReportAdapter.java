/*
 * Renders LabAntiResult rows as a numbered table in a RecyclerView, inflated with the context
 * passed in. Binding fills the text fields from the result at the position and joins the second
 * result's name and value into one label. It also alternates two background colours by row index.
 * getItemCount returns zero for a null list, so a null list shows an empty table.
 */
package com.drarodor.ysz.patient.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drarodor.ysz.patient.PatientResources;
import com.drarodor.ysz.patient.bean.LabAntiResult;

import java.util.ArrayList;

public class GermTestReportAdapter extends RecyclerView.Adapter<GermTestReportAdapter.GermTestViewHolder> {


    /**
     * Held by reference; the caller must notify the adapter after changing it.
     */
    public ArrayList<LabAntiResult> results;
    /**
     * Used only to inflate the row layout.
     */
    private Context context;

    public GermTestReportAdapter(ArrayList<LabAntiResult> results, Context context) {
        this.results = results;
        this.context = context;
    }

    @Override
    public GermTestViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(PatientResources.LayoutRes.germ_test_report_item, parent, false);
        return new GermTestViewHolder(view);
    }

    @Override
    public void onBindViewHolder(GermTestViewHolder viewHolder, int position) {
        if(results == null){
            return;
        }
        LabAntiResult result = results.get(position);

        if (result != null){
            // Numbering is one-based: position 0 shows "1". Adding "" makes a String; passing the
            // bare int would make setText treat it as a string resource id.
            viewHolder.numText.setText(position+1 + "");
            viewHolder.unitText.setText(result.getUnits());
            viewHolder.antiNameText.setText(result.getAntiName());
            viewHolder.resultMethodText.setText(result.getResultMethod());
            viewHolder.testResult1Text.setText(result.getTestResult1());
            viewHolder.testRangeText.setText(result.getTestRange());
            String testResult2Name = result.getTestResult2Name();
            String testResult2 = result.getTestResult2();
            // Joined as name(value); for example, name "S" with value "8" shows "S(8)".
            viewHolder.testResult2Text.setText(testResult2Name + "(" + testResult2 + ")");
            //初始化隔行变色
            if (position % 2 == 0) {
                viewHolder.itemLayout.setBackgroundResource(PatientResources.ColorRes.patient_report_blue_bg);
            } else {
                viewHolder.itemLayout.setBackgroundResource(PatientResources.ColorRes.patient_report_light_blue_bg);
            }
        }
    }


    @Override
    public int getItemCount() {
        // The null check makes a null list count as empty rather than throw.
        return results == null ? 0 : results.size();
    }

    /**
     * Caches the seven text fields and the row layout that takes the background colour.
     */
    public class GermTestViewHolder extends RecyclerView.ViewHolder {

        public TextView numText;
        public TextView antiNameText;
        public TextView resultMethodText;
        public TextView testResult1Text;
        public TextView testResult2Text;
        public TextView testRangeText;
        public TextView unitText;
        public View itemLayout;


        public GermTestViewHolder(View itemView) {
            super(itemView);
            numText = (TextView) itemView.findViewById(PatientResources.IdRes.num_text);
            antiNameText = (TextView) itemView.findViewById(PatientResources.IdRes.anti_name_text);
            resultMethodText = (TextView) itemView.findViewById(PatientResources.IdRes.result_method_text);

            testResult1Text = (TextView) itemView.findViewById(PatientResources.IdRes.test_result1_text);
            testResult2Text = (TextView) itemView.findViewById(PatientResources.IdRes.test_result2_text);
            testRangeText = (TextView) itemView.findViewById(PatientResources.IdRes.test_range_text);
            unitText = (TextView) itemView.findViewById(PatientResources.IdRes.unit_text);
            itemLayout = itemView.findViewById(PatientResources.IdRes.item_layout);

        }
    }

}
