/*
 * Shows a list of LabAntiResult entries in a RecyclerView, one inflated row per entry. Each row
 * carries a 1-based row number, the entry's fields and an alternating background.
 * onCreateViewHolder inflates the row with the context given to the constructor, and the holder
 * looks up its text views once. onBindViewHolder then fills those views from the list entry at the
 * bound position. The list sits in a public field, so a caller that swaps or edits it must tell
 * the adapter through RecyclerView's notify methods before the rows change.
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

public class GermTestReportAdapter2 extends RecyclerView.Adapter<GermTestReportAdapter2.GermTestReportHolder> {
    /**
     * Read by position on every bind; may be null, in which case getItemCount reports zero rows.
     */
    public ArrayList<LabAntiResult> results;

    private Context context;


    public GermTestReportAdapter2(ArrayList<LabAntiResult> results, Context context) {
        this.results = results;
        this.context = context;
    }

    @Override
    public GermTestReportHolder onCreateViewHolder(ViewGroup parent, int i) {
        // Passing false for attachToRoot lets the parent supply layout params while RecyclerView
        // attaches the row itself.
        return new GermTestReportHolder(LayoutInflater.from(context).inflate(PatientResources.LayoutRes.germ_test_report_item, parent, false));
    }

    @Override
    public void onBindViewHolder(GermTestReportHolder holder, int position) {

        // Guard for a null list; with a null list getItemCount returns 0, so binding normally does
        // not reach here.
        if (results == null) {
            return;
        }
        LabAntiResult result = results.get(position);
        if (result != null) {
            // Position 0 shows "1". The number is concatenated into a String because setText with
            // a bare int would be taken as a resource id.
            holder.numText.setText((position + 1) + "");
            holder.unitText.setText(result.getUnits());
            holder.antiNameText.setText(result.getAntiName());
            holder.resultMethodText.setText(result.getResultMethod());
            holder.testResult1Text.setText(result.getTestResult1());
            holder.testRangeText.setText(result.getTestRange());
            String testResult2Name = result.getTestResult2Name();
            String testResult2 = result.getTestResult2();

            // Shows the second result's name followed by its value in parentheses, so name "A" and
            // value "2" give "A(2)". A null part appears as the text null through string
            // concatenation.
            holder.testResult2Text.setText(testResult2Name + "(" + testResult2 + ")");
            // Even positions get the blue background and odd positions the light blue one, so the
            // rows shown as 1, 3, 5 share a colour. Both branches set a background because holders
            // are recycled between positions.
            if ((position % 2) == 0) {
                holder.itemLayout.setBackgroundResource(PatientResources.ColorRes.patient_report_blue_bg);
            } else {
                holder.itemLayout.setBackgroundResource(PatientResources.ColorRes.patient_report_light_blue_bg);
            }
        }
    }

    @Override
    public int getItemCount() {
        return results == null ? 0 : results.size();
    }

    public class GermTestReportHolder extends RecyclerView.ViewHolder {
        /**
         * 序号
         */
        public TextView numText;
        /**
         * 抗菌药名称
         */
        public TextView antiNameText;
        /**
         * 结果方法
         */
        public TextView resultMethodText;
        /**
         * 测试结果1
         */
        public TextView testResult1Text;
        /**
         * 测试结果2
         */
        public TextView testResult2Text;
        /**
         * 测试范围
         */
        public TextView testRangeText;
        /**
         * 单位
         */
        public TextView unitText;

        /**
         * Target of the alternating background colour set at bind time.
         */
        public View itemLayout;

        public GermTestReportHolder(View itemView) {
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
