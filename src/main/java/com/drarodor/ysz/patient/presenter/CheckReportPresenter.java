/*
 * Reads a check report and its summary bean from the view's state bundle and turns them into two
 * lists of label/value rows shown in RecyclerViews. The constructor builds both adapters over list
 * fields that the presenter keeps for its whole life. The setup methods attach those adapters, and
 * showReport refills the same lists in place and then notifies the adapters. showReport reads
 * reportBean, which only showReportHeader assigns, so showReportHeader has to run before
 * loadReport builds the rows.
 */
package com.drarodor.ysz.patient.presenter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.drarodor.framework.common.commonbusiness.e.Hospital2;
import com.drarodor.ysz.patient.adapter.CheckReportBasicAdapter;
import com.drarodor.ysz.patient.adapter.CheckReportDetailsAdapter;
import com.drarodor.ysz.patient.bean.CheckReportDetails;
import com.drarodor.ysz.patient.bean.CheckReportDetailsItem;
import com.drarodor.ysz.patient.bean.ReportBean;
import com.drarodor.ysz.patient.presenter2.RecyclerBinder;
import com.drarodor.ysz.patient.ui.view.BundleView;

import java.util.ArrayList;

/**
 * 功能描述：检查报告
 */
public class CheckReportPresenter implements RecyclerBinder {

    private ReportBean reportBean;
    private CheckReportDetails checkReport;
    private BundleView view;
    private Context context;
    /**
     * Backing list of conclusionAdapter; updates mutate this instance so the adapter sees the new
     * rows.
     */
    private ArrayList<CheckReportDetailsItem> conclusionItems;
    /**
     * Backing list of detailAdapter, refilled in place the same way as conclusionItems.
     */
    private ArrayList<CheckReportDetailsItem> detailItems;
    private CheckReportDetailsAdapter conclusionAdapter;
    private CheckReportBasicAdapter detailAdapter;

    public CheckReportPresenter(BundleView view, Context context) {
        this.view = view;
    this.context = context;
    conclusionItems = new ArrayList<>();
    detailItems = new ArrayList<>();
    // The adapters wrap these exact list instances, so the fields must be cleared and refilled,
    // never reassigned, or the adapters would keep showing the old lists.
    conclusionAdapter = new CheckReportDetailsAdapter(conclusionItems);
    detailAdapter = new CheckReportBasicAdapter(detailItems);

    }

    /**
     * Returns null when the view has no state bundle or the bundle has no "reportBean" entry.
     */
    private ReportBean getReportBean(){
        Bundle bundle = view.getStateBundle();
        if(bundle!=null){
            return (ReportBean) bundle.getSerializable("reportBean");
        }
        return null;
    }

    @Override
    public void loadReport() {
        // A missing bundle or "checkReportDetails" entry yields null, which showReport ignores, so
        // the lists keep whatever they held before.
        Bundle bundle = view.getStateBundle();
        CheckReportDetails reportDetails = null;
        if (bundle != null) {
            reportDetails = (CheckReportDetails) bundle.getSerializable("checkReportDetails");
        }
        showReport(reportDetails);
    }

    @Override
    public void showReportHeader() {
        // Caches the bean in the field because showReport later reads its order text for the
        // "检查内容" row.
        reportBean = getReportBean();
        if (reportBean != null) {
            String departmentName = reportBean.getDoctor();
            String resultStatusName = reportBean.getResultStatusName();
            // Any status other than "4", including null, triggers hideDateLayout.
            if (!"4".equals(reportBean.getResultStatus())) {
                view.hideDateLayout();
            }
            view.setDoctorText(departmentName);
            view.setStatusText(resultStatusName);
        }

    }

    @Override
    public void setupConclusionList(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setNestedScrollingEnabled(false);//不可上/下滑
        recyclerView.setAdapter(conclusionAdapter);
    }

    @Override
    public void setupDetailList(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setNestedScrollingEnabled(false);//不可上/下滑
        recyclerView.setAdapter(detailAdapter);
    }

    //展示检查报告
    private void showReport(CheckReportDetails report) {
        if (report == null || view == null) {
            return;
        }
        view.setTimeText(report.getVerifyDateTime());
        view.setVerifierText(report.getVerifier());
        this.checkReport = report;
        String examPara = report.getExamPara();
        String description = report.getDescription();
        String impression = report.getImpression();
        String recommendation = report.getRecommendation();
        String isAbnormal = report.getIsAbnormal();
        // Maps the abnormal flag to display text: "0" becomes 否, "1" becomes 是, and anything else,
        // including null or "2", becomes 未知.
        if ("0".equals(isAbnormal)) {
            isAbnormal = "否";
        } else if ("1".equals(isAbnormal)) {
            isAbnormal = "是";
        } else {
            isAbnormal = "未知";
        }
        String device = report.getDevice();
        //结论项
        ArrayList<CheckReportDetailsItem> itemsOfConclusion = new ArrayList<>();
        //详细项
        ArrayList<CheckReportDetailsItem> details = new ArrayList<>();

        // Depends on reportBean having been set by showReportHeader.
        String name = reportBean.getOrderTxt();
        String visitType = checkReport.getVisitType();
        // Visit type "1" and any unrecognised or null value keep 诊断; only "2" switches to 入院诊断.
        // The recommendation text is shown under this title.
        String title = "诊断";
        if ("1".equals(visitType)) {
            title = "诊断";
        }else if ("2".equals(visitType)) {
            title = "入院诊断";
        }
        CheckReportDetailsItem itemConclusion = new CheckReportDetailsItem(title, recommendation);
        CheckReportDetailsItem itemCheckName = new CheckReportDetailsItem("检查内容", name);
        CheckReportDetailsItem itemSeedIt = new CheckReportDetailsItem("检查所见", description);

        String impressionTitle = "印象";
        // When Hospital2.usesConclusionTitle() returns true, the impression row is labelled 检查结论
        // instead of 印象; the value is the same.
        if(Hospital2.usesConclusionTitle()){
            impressionTitle = "检查结论";
        }

        CheckReportDetailsItem itemConclusionSrd = new CheckReportDetailsItem(impressionTitle, impression);

        CheckReportDetailsItem itemCheckPara = new CheckReportDetailsItem("检查参数", examPara);
        CheckReportDetailsItem itemIsAbnormal = new CheckReportDetailsItem("是否阳性", isAbnormal);
        CheckReportDetailsItem itemDevice = new CheckReportDetailsItem("使用仪器", device);

        // Insertion order is display order: diagnosis, check content, findings, then impression;
        // the detail list shows parameters, positive flag and device.
        itemsOfConclusion.add(itemConclusion);
        itemsOfConclusion.add(itemCheckName);
        itemsOfConclusion.add(itemSeedIt);
        itemsOfConclusion.add(itemConclusionSrd);

        details.add(itemCheckPara);
        details.add(itemIsAbnormal);
        details.add(itemDevice);

        updateConclusionItems(itemsOfConclusion);
        updateDetailItems(details);
    }

    //更新结论信息列表数据
    private void updateConclusionItems(ArrayList<CheckReportDetailsItem> items) {
        if (items == null) {
            return;
        }
        // Clearing before addAll replaces rather than appends, so repeated loads don't duplicate
        // rows.
        conclusionItems.clear();
        conclusionItems.addAll(items);
        conclusionAdapter.notifyDataSetChanged();
    }

    //更新检查信息列表信息
    private void updateDetailItems(final ArrayList<CheckReportDetailsItem> items) {
        if (items == null) {
            return;
        }
        detailItems.clear();
        detailItems.addAll(items);
        detailAdapter.notifyDataSetChanged();
    }
}
