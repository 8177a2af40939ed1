/*
 * Shared base for the per-visit list dialogs: initView looks up the list, refresh layout,
 * empty-state views and header from rootView, initListener wires closing and refresh, and showList
 * switches between the list and the empty notice. Subclasses set headerTitle and drive
 * recyclerView and swipeLayout from their presenters, so initView must have run before their
 * initData touches those fields.
 */
package com.drarodor.ysz.scheduling.ui.app;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.drarodor.app.AppResourceIds;
import com.drarodor.framework.common.base.BaseDialogFragment;
import com.drarodor.framework.common.vendors.swipeToLoadLayout.SwipeRefreshListener;
import com.drarodor.framework.common.vendors.swipeToLoadLayout.SwipeToLoadLayout;
import com.drarodor.ysz.patient.cache.MedicalRecordInstrumentCache;
import com.drarodor.ysz.patient.cache.ReportCache;

/**
 * 从就诊记录打开的一次门诊就诊的列表弹窗（检查报告、检验报告、病历文书）共用的部分：
 * 标题栏与关闭、下拉刷新、列表或无内容提示。子类给出布局、标题、presenter 和刷新。
 */
public abstract class ClinicVisitDialogFragment extends BaseDialogFragment implements SwipeRefreshListener {

    protected RecyclerView recyclerView;
    protected SwipeToLoadLayout swipeLayout;
    private View noContentLayout;
    private TextView noticeText;
    protected TextView headerTitle;
    private View closeImage;
    private View blankView;

    @Override
    public void initView() {
        // Each lookup assumes the subclass layout contains that id; a missing one leaves the field
        // null and fails on first use.
        recyclerView = (RecyclerView) rootView.findViewById(AppResourceIds.ViewIds.swipe_target);
        swipeLayout = (SwipeToLoadLayout) rootView.findViewById(AppResourceIds.ViewIds.swipeToLoadLayout);
        noContentLayout = rootView.findViewById(AppResourceIds.ViewIds.no_content_layout);
        noticeText = (TextView) rootView.findViewById(AppResourceIds.ViewIds.notice_text);
        headerTitle = (TextView) rootView.findViewById(AppResourceIds.ViewIds.pop_header_title);
        closeImage = rootView.findViewById(AppResourceIds.ViewIds.close_image);
        blankView = rootView.findViewById(AppResourceIds.ViewIds.blank_view);
    }

    @Override
    public void initListener() {
        // One listener serves both the close icon and the blank view, so tapping either dismisses
        // the dialog.
        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        };
        closeImage.setOnClickListener(close);
        blankView.setOnClickListener(close);
        swipeLayout.setOnRefreshListener(this);
    }

    /**
     * The presenters fill the in-patient part's shared report and document caches; that part's own
     * screens clear them when they go, and so does this one.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        ReportCache.getInstance().clearReports();
        MedicalRecordInstrumentCache.getInstance().clearInstruments();
    }

    protected void showList(boolean hasContent, String message) {
        recyclerView.setVisibility(hasContent ? View.VISIBLE : View.GONE);
        noContentLayout.setVisibility(hasContent ? View.GONE : View.VISIBLE);
        // A null or empty message leaves the previous notice text in place, which is why hideEmpty
        // can pass null without wiping it.
        if (!TextUtils.isEmpty(message)) {
            noticeText.setText(message);
        }
    }
}
