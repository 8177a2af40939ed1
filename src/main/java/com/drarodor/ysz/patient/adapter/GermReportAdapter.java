/*
 * Renders germ report detail items. Each row shows a result heading, the organism name with its
 * quantity, an optional remark and spectrum, and a nested list of lab anti results when any exist.
 * onCreateViewHolder and onBindViewHolder only delegate to the public createGermViewHolder and
 * bindGermItem. Tapping the zoom icon opens the ZoomGermReportActivity route with the same results
 * list in a Bundle.
 */
package com.drarodor.ysz.patient.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.drarodor.framework.common.router.RouterHelper;
import com.drarodor.ysz.patient.PatientResources;
import com.drarodor.ysz.patient.bean.GermReportDetailsItem;

import java.util.ArrayList;

public class GermReportAdapter extends RecyclerView.Adapter {

    /**
     * Public and held by reference; getItemCount reads its size directly, so it must be non-null
     * once attached.
     */
    public ArrayList<GermReportDetailsItem> germItems;

    private Context context;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because createGermViewHolder is the only way holders are made.
        bindGermItem((GermViewHolder)viewHolder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createGermViewHolder(parent, viewType);
    }

    public GermReportAdapter(ArrayList<GermReportDetailsItem> germReportDetailsItem, Context context) {
        germItems = germReportDetailsItem;
        this.context = context;
    }

    public GermViewHolder createGermViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(PatientResources.LayoutRes.grem_report_item, parent, false);
        return new GermViewHolder(view);
    }

    public void bindGermItem(GermViewHolder holder, final int position) {
        if (germItems == null) {
            return;
        }
        final GermReportDetailsItem germReportDetailsItem = germItems.get(position);
        if (germReportDetailsItem != null) {
            String result_title = "";
            String resultType = germReportDetailsItem.getResultType();
            // resultType must be non-null, because a switch on a String throws
            // NullPointerException for null. "yi" and "ya" get "培养结果"; "tp_yi", "tp_ya" and every
            // other value get "涂片结果".
            switch (resultType) {
                case "yi":
                case "ya":
                    result_title = "培养结果";
                    break;
                case "tp_yi":
                case "tp_ya":
                    result_title = "涂片结果";
                    break;
                default:
                    result_title = "涂片结果";
                    break;
            }
            holder.resultTitleText.setText(result_title);

            // String concatenation with one space; for example, name "A" and quantity "3" give "A
            // 3".
            String result_str = germReportDetailsItem.getBioName() + " " + germReportDetailsItem.getBioQuantity();
            holder.resultText.setText(result_str);

            // Remark and spectrum are each shown only when non-empty. Both branches set visibility
            // so recycled rows reset.
            if (TextUtils.isEmpty(germReportDetailsItem.getRemark())) {
                holder.remarkText.setVisibility(View.GONE);
            } else {
                holder.remarkText.setVisibility(View.VISIBLE);
                holder.remarkText.setText(germReportDetailsItem.getRemark());
            }
            if (TextUtils.isEmpty(germReportDetailsItem.getSpectrum())) {
                holder.spectrumText.setVisibility(View.GONE);
            } else {
                holder.spectrumText.setVisibility(View.VISIBLE);
                holder.spectrumText.setText(germReportDetailsItem.getSpectrum());
            }

            final ArrayList labAntiResults = germReportDetailsItem.getLabAntiResults();
            // With no results, both the report block and the zoom icon are hidden, so the zoom
            // listener from an earlier bind can't be reached.
            if (labAntiResults == null || labAntiResults.size() == 0) {
                holder.reportLayout.setVisibility(View.GONE);
                holder.zoomImage.setVisibility(View.GONE);
            } else {
                holder.reportLayout.setVisibility(View.VISIBLE);
                holder.zoomImage.setVisibility(View.VISIBLE);
                // A new nested adapter and LinearLayoutManager are attached on every bind, so the
                // inner list always shows the current item's results. The click listener is
                // replaced at the same time.
                GermTestReportAdapter2 germTestReportAdapter = new GermTestReportAdapter2(labAntiResults,context);
                holder.recyclerView.setLayoutManager(new LinearLayoutManager(context));
                holder.recyclerView.setAdapter(germTestReportAdapter);
                holder.zoomImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        // The list goes into the Bundle as a Serializable. ArrayList is
                        // Serializable, but its elements must be too for the Bundle to be written
                        // out.
                        bundle.putSerializable("labAntiResults", labAntiResults);
                        RouterHelper.startWithBundle("hospitalizedpatient://ZoomGermReportActivity", context, bundle);
                    }
                });
            }
            // Only the first row has no top divider. The divider is set both ways on every bind
            // because holders are recycled.
            if(position==0){
                holder.topLineView.setVisibility(View.GONE);
            }else {
                holder.topLineView.setVisibility(View.VISIBLE);
            }
        }

    }


    /**
     * Caches the row's views once per inflated layout so binding does no lookups.
     */
    public class GermViewHolder extends RecyclerView.ViewHolder {
        public TextView resultTitleText;
        public TextView resultText;
        private RecyclerView recyclerView;
        public TextView remarkText;
        public TextView spectrumText;
        private ImageView zoomImage;
        private View reportLayout;
        private View topLineView;

        public GermViewHolder(View itemView) {
            super(itemView);
            resultTitleText = (TextView) itemView.findViewById(PatientResources.IdRes.result_title_text);
            resultText = (TextView) itemView.findViewById(PatientResources.IdRes.result_text);
            recyclerView = (RecyclerView) itemView.findViewById(PatientResources.IdRes.recycler_view);
            remarkText= (TextView) itemView.findViewById(PatientResources.IdRes.remark_text);
            spectrumText= (TextView) itemView.findViewById(PatientResources.IdRes.spectrum_text);
            zoomImage= (ImageView) itemView.findViewById(PatientResources.IdRes.zoom_image);
            reportLayout= itemView.findViewById(PatientResources.IdRes.report_layout);
            topLineView = itemView.findViewById(PatientResources.IdRes.top_line_view);
        }
    }


    @Override
    public int getItemCount() {
        return germItems.size();
    }

}
