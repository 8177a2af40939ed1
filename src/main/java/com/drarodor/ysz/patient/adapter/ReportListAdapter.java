/*
 * Lists check reports, each row showing the report name, the requesting doctor and an urgency
 * marker. A status of "4" shows the plain name. Any other status appends the status name drawn as
 * an inline image, and status "5" also shows the appointment time and place when known.
 * buildStatusBitmap renders a small status layout off screen into a bitmap that a
 * CenteredImageSpan puts after the name. Tapping a row opens the CheckReportDetailsActivity route
 * with the report, the whole list and the row position.
 */
package com.drarodor.ysz.patient.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drarodor.framework.common.router.RouterHelper;
import com.drarodor.framework.common.widget.CenteredImageSpan;
import com.drarodor.ysz.patient.PatientResources;
import com.drarodor.ysz.patient.bean.ReportBean;

import java.util.ArrayList;

public class ReportListAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference; the whole list is also put into the detail screen's Bundle on tap.
     */
    private ArrayList<ReportBean> reports;

    private Context context;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because createReportViewHolder is the only way holders are made.
        bindReport((ReportViewHolder)viewHolder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createReportViewHolder(parent,viewType);
    }

    public ReportListAdapter(ArrayList<ReportBean> rb, Context context) {
        reports = rb;
        this.context = context;
    }

    public ReportViewHolder createReportViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(PatientResources.LayoutRes.check_reprot_item, parent, false);
        return new ReportViewHolder(view);
    }

    public void bindReport(ReportViewHolder holder, final int position) {
        if (reports == null) {
            return;
        }
        final ReportBean report = reports.get(position);
        if (report != null) {
            holder.doctorText.setText("申请医师：" + report.getDoctor());
            // Both appointment lines are hidden first, and only the status "5" branch can show
            // them. A recycled row therefore never keeps another report's appointment.
            holder.orderTimeText.setVisibility(View.GONE);
            holder.orderAddressText.setVisibility(View.GONE);
            // The comparisons are written as "4".equals(...), so a null status falls into the else
            // branch instead of throwing.
            if("4".equals(report.getResultStatus())){
                holder.reportNameText.setText(report.getOrderTxt());
            }else {
                if("5".equals(report.getResultStatus())){
                    String orderTime=report.getScheduledDateTimeFormat();
                    String orderAddress=report.getScheduleAddress();
                    // The time is shown only when it is non-empty and not the literal "未知时间".
                    if(!TextUtils.isEmpty(orderTime)&& !"未知时间".equals(orderTime)){
                        holder.orderTimeText.setVisibility(View.VISIBLE);
                        holder.orderTimeText.setText("预约时间：" + orderTime);
                    }else {
                        holder.orderTimeText.setVisibility(View.GONE);
                    }
                    if(!TextUtils.isEmpty(orderAddress)){
                        holder.orderAddressText.setVisibility(View.VISIBLE);
                        holder.orderAddressText.setText("预约地点：" + orderAddress);
                    }else {
                        holder.orderAddressText.setVisibility(View.GONE);
                    }
                }
                String status_str = report.getResultStatusName();
                String reportName = report.getOrderTxt();
                // The name is set first and the status is appended after it. For example, name
                // "CT" with status "X" gives the text "CT" followed by "X", which is drawn as the
                // status bitmap.
                holder.reportNameText.setText(reportName);

                if (!TextUtils.isEmpty(status_str)) {
                    CenteredImageSpan imageSpan =new CenteredImageSpan(context,buildStatusBitmap(status_str));
                    SpannableString spannableString=new SpannableString(status_str);
                    // The span covers the whole status text, so its characters are drawn as the
                    // bitmap instead of as plain text.
                    spannableString.setSpan(imageSpan,0,spannableString.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder.reportNameText.append(spannableString);
                }
            }
            // The urgency marker is shown only when the indicator is exactly "1"; null or any
            // other value hides it.
            if ("1".equals(report.getEmergencyIndicator())) {
                holder.urgencyText.setVisibility(View.VISIBLE);
            } else {
                holder.urgencyText.setVisibility(View.GONE);
            }
            // Only the last row shows the bottom line; for example, with 3 reports, only position
            // 2 does.
            if(position==reports.size()-1){
                holder.lastLine.setVisibility(View.VISIBLE);
            }else {
                holder.lastLine.setVisibility(View.GONE);
            }
            // The listener captures the report and the position as they were at bind time, and a
            // new listener replaces the old one on each bind.
            holder.reportLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("reportBean", report);
                    // The full list goes along with the selected index, so the detail screen
                    // receives every report and not just the tapped one.
                    bundle.putSerializable("reportBeanArrayList", reports);
                    bundle.putInt("selectedPosition", position);
                    RouterHelper.startWithBundle("hospitalizedpatient://CheckReportDetailsActivity", context, bundle);
                }
            });
        }

    }


    public class ReportViewHolder extends RecyclerView.ViewHolder{
        private TextView reportNameText;
        private TextView urgencyText;
        private TextView doctorText;
        private TextView timeText;
        private TextView orderTimeText;
        private TextView orderAddressText;
        private View reportLayout;
        private View timeLayout;
        private View firstLine;
        private View firstReportLine;
        private View lastLine;
        private View statusLayout;

        public ReportViewHolder(View itemView) {
            super(itemView);
            reportNameText = (TextView) itemView.findViewById(PatientResources.IdRes.report_name_text);
            urgencyText = (TextView) itemView.findViewById(PatientResources.IdRes.urgency_text);
            doctorText = (TextView) itemView.findViewById(PatientResources.IdRes.doctor_text);
            timeText = (TextView) itemView.findViewById(PatientResources.IdRes.time_text);
            orderTimeText = (TextView) itemView.findViewById(PatientResources.IdRes.order_time_text);
            orderAddressText = (TextView) itemView.findViewById(PatientResources.IdRes.order_address_text);
            reportLayout=itemView.findViewById(PatientResources.IdRes.report_layout);
            timeLayout=itemView.findViewById(PatientResources.IdRes.time_layout);
            firstLine=itemView.findViewById(PatientResources.IdRes.first_line);
            firstReportLine=itemView.findViewById(PatientResources.IdRes.first_report_line);
            lastLine=itemView.findViewById(PatientResources.IdRes.last_line);
            statusLayout=itemView.findViewById(PatientResources.IdRes.status_layout);
        }
    }


    @Override
    public int getItemCount() {
        return reports.size();
    }

    /**
     * Inflates a new status view with no parent on every call and sets the text. Measuring with
     * UNSPECIFIED specs lets the view take its natural size, and laying it out at that size gives
     * it bounds. The drawing cache then returns the rendered bitmap. A detached view never
     * measured or laid out would have zero size and nothing to draw.
     */
    private Bitmap
    buildStatusBitmap(String statusTxt) {
        View view = LayoutInflater.from(context).inflate(PatientResources.LayoutRes.report_status_layout, null);
        TextView statusTextView = (TextView) view.findViewById(PatientResources.IdRes.status_text);
        statusTextView.setText(statusTxt);

        view.setDrawingCacheEnabled(true);
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(),view.getMeasuredHeight());
        view.buildDrawingCache();
        return view.getDrawingCache();
    }
}
