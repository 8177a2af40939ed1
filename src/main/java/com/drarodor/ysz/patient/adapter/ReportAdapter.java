/*
 * Binds a list of test reports into rows. Each row shows the requesting doctor, the order text, an
 * inline status badge drawn as an image, urgency and abnormal flags, and, for one status, the
 * appointment time and place. The row layout depends on the result status string: "4" shows only
 * the order text, "5" adds the appointment lines, and any other status adds the badge with no
 * appointment lines. Tapping a row opens the detail screen with the tapped report, the whole list
 * and its position.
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
import com.drarodor.ysz.patient.R;
import com.drarodor.ysz.patient.bean.ReportBean;

import java.util.ArrayList;

public class ReportAdapter extends RecyclerView.Adapter {
    /**
     * The list is passed whole to the detail screen when a row is tapped, so it must stay an
     * ArrayList of Serializable beans.
     */
    private ArrayList<ReportBean> reports;
    private Context context;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((ReportViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    public ReportAdapter(ArrayList<ReportBean> reports, Context context) {
        this.reports = reports;
        this.context = context;
    }

    public ReportViewHolder createItemHolder(ViewGroup view, int layout) {
        return new ReportViewHolder(LayoutInflater.from(context).inflate(R.layout.test_reprot_item, view, false));
    }

    public void bindItem(ReportViewHolder holder, final int position) {
        // A null list binds nothing. getItemCount, however, reads reports.size() without a null
        // check.
        if(this.reports == null){
            return;
        }

        final ReportBean report = this.reports.get(position);
        if (report != null) {
            // The doctor is prefixed with a fixed label, and a null doctor is shown as the text
            // "null".
            holder.doctorText.setText("\u7533\u8bf7\u533b\u5e08\uff1a" + report.getDoctor());
            // Both appointment lines are reset to hidden on every bind, because holders are
            // recycled. Only the status "5" branch shows them again.
            holder.orderTimeText.setVisibility(View.GONE);
            holder.orderAddressText.setVisibility(View.GONE);
            // Status "4" shows the order text alone, with no appointment lines and no status
            // badge.
            if ("4".equals(report.getResultStatus())) {
                holder.reportNameText.setText(report.getOrderTxt());
            } else {
                // Only status "5" shows the time and address lines. Each is hidden when its
                // value is empty, and the time is also hidden when it equals the literal compared
                // below.
                if ("5".equals(report.getResultStatus())) {
                    String scheduledDateTime = report.getScheduledDateTimeFormat();
                    String scheduledAddress = report.getScheduleAddress();
                    if (!TextUtils.isEmpty(scheduledDateTime) && !"\u672a\u77e5\u65f6\u95f4".equals(scheduledDateTime)) {
                        holder.orderTimeText.setVisibility(View.VISIBLE);
                        holder.orderTimeText.setText("\u9884\u7ea6\u65f6\u95f4\uff1a" + scheduledDateTime);
                    } else {
                        holder.orderTimeText.setVisibility(View.GONE);
                    }

                    if (!TextUtils.isEmpty(scheduledAddress)) {
                        holder.orderAddressText.setVisibility(View.VISIBLE);
                        holder.orderAddressText.setText("\u9884\u7ea6\u5730\u70b9\uff1a" + scheduledAddress);
                    } else {
                        holder.orderAddressText.setVisibility(View.GONE);
                    }
                }
                // Every status other than "4" shows the order text followed by the status name as
                // a badge. Status "5" also shows the appointment lines.
                String resulrStatusName = report.getResultStatusName();
                String orderTxt = report.getOrderTxt();
                holder.reportNameText.setText(orderTxt);
                if (!TextUtils.isEmpty(resulrStatusName)) {//设置状态
                    // The span draws a bitmap over the status name's characters, so the name is
                    // still in the text but is rendered as the badge image.
                    CenteredImageSpan span = new CenteredImageSpan(context, buildStatusBitmap(resulrStatusName));
                    SpannableString sp = new SpannableString(resulrStatusName);
                    sp.setSpan(span, 0, sp.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder.reportNameText.append(sp);
                }
            }

            // Each flag is shown only when its value is exactly the string "1", and is hidden for
            // any other value or null.
            if ("1".equals(report.getEmergencyIndicator())) {
                holder.urgencyText.setVisibility(View.VISIBLE);
            } else {
                holder.urgencyText.setVisibility(View.GONE);
            }

            if ("1".equals(report.getIsException())) {
                holder.abnormalText.setVisibility(View.VISIBLE);
            } else {
                holder.abnormalText.setVisibility(View.GONE);
            }


            holder.reportLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle mBundle = new Bundle();
                    // putSerializable requires ReportBean to be Serializable. The detail screen
                    // gets the whole list plus the tapped index, so it can move between reports.
                    mBundle.putSerializable("reportBean", report);
                    mBundle.putSerializable("reportBeanArrayList", reports);
                    mBundle.putInt("selectedPosition", position);
                    RouterHelper.startWithBundleSlideIn("hospitalizedpatient://NormalTestReportDetailsActivity",
                            context, mBundle);
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        return reports.size();
    }

    /**
     * 设置绘制状态的虚拟图片
     */
    private Bitmap buildStatusBitmap(String ststusName) {
        View statusView = LayoutInflater.from(context).inflate(R.layout.report_status_layout, null);
        TextView statusText = (TextView) statusView.findViewById(R.id.status_text);
        statusText.setText(ststusName);
        statusView.setDrawingCacheEnabled(true);
        statusView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec
                .makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        statusView.layout(0, 0, statusView.getMeasuredWidth(), statusView.getMeasuredHeight());
        statusView.buildDrawingCache();
        return statusView.getDrawingCache();
    }

    /**
     * Holder for one report row, looking up every view by id once when the row is created.
     */
    public class ReportViewHolder extends RecyclerView.ViewHolder {
        private TextView reportNameText;//检查项名称
        private TextView urgencyText;//紧急
        private TextView doctorText;//申请医生
        private TextView timeText;//申请时间
        private TextView orderTimeText;//预约时间
        private TextView orderAddressText;//预约地点
        private View reportLayout;
        private View timeLayout;
        private View firstLine;
        private View firstReportLine;
        private View lastLine;
        private TextView abnormalText;//异常结果

        public ReportViewHolder(View itemView) {
            super(itemView);
            reportNameText = (TextView) itemView.findViewById(R.id.report_name_text);
            urgencyText = (TextView) itemView.findViewById(R.id.urgency_text);
            doctorText = (TextView) itemView.findViewById(R.id.doctor_text);
            timeText = (TextView) itemView.findViewById(R.id.time_text);
            orderTimeText = (TextView) itemView.findViewById(R.id.order_time_text);
            orderAddressText = (TextView) itemView.findViewById(R.id.order_address_text);
            reportLayout = itemView.findViewById(R.id.report_layout);
            timeLayout = itemView.findViewById(R.id.time_layout);
            firstLine = itemView.findViewById(R.id.first_line);
            firstReportLine = itemView.findViewById(R.id.first_report_line);
            lastLine = itemView.findViewById(R.id.last_line);
            abnormalText = (TextView) itemView.findViewById(R.id.abnormal_text);
        }
    }
}
