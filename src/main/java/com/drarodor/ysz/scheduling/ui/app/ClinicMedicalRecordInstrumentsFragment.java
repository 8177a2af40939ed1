package com.drarodor.ysz.scheduling.ui.app;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.app.AppResourceIds;
import com.drarodor.framework.common.base.BaseDialogFragment;
import com.drarodor.framework.common.vendors.swipeToLoadLayout.SwipeRefreshListener;
import com.drarodor.framework.common.vendors.swipeToLoadLayout.SwipeToLoadLayout;
import com.drarodor.ysz.patient.ui.view.RecyclerAdapterView;
import com.drarodor.ysz.scheduling.clinic.InstrumentsPresenter;

/**
 * 一次门诊就诊的病历文书（HRD102210），从就诊记录打开；参数 visitNo、visitType；点一份文书看其内容。
 */
@Route("scheduling://ClinicMedicalRecordInstrumentsFragment")
public class ClinicMedicalRecordInstrumentsFragment extends BaseDialogFragment implements RecyclerAdapterView, SwipeRefreshListener {

    private InstrumentsPresenter presenter;
    private RecyclerView recyclerView;
    private SwipeToLoadLayout swipeLayout;
    private View noContentLayout;
    private TextView noticeText;
    private TextView headerTitle;
    private View closeImage;
    private View blankView;

    @Override
    public int getLayoutId() {
        return AppResourceIds.LayoutIds.fragment_clinic_instruments;
    }

    @Override
    public void initView() {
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

    @Override
    public void initData() {
        headerTitle.setText("病历文书");
        presenter = new InstrumentsPresenter(this, getContext());
        Bundle args = getArguments();
        if (args != null) {
            presenter.setVisitNo(args.getString("visitNo"));
            presenter.setVisitType(args.getString("visitType"));
        }
        presenter.loadInstruments();
    }

    @Override
    public void onRefresh() {
        presenter.loadInstruments();
    }

    @Override
    public void scrollToTop() {
        showLoading();
    }

    @Override
    public void getCurrentTab2() {
        hideLoading();
        swipeLayout.setRefreshing(false);
    }

    @Override
    public void showResult(boolean result, String str) {
        showList(!result, str);
    }

    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.release();
        }
    }

    private void showList(boolean hasContent, String message) {
        recyclerView.setVisibility(hasContent ? View.VISIBLE : View.GONE);
        noContentLayout.setVisibility(hasContent ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(message)) {
            noticeText.setText(message);
        }
    }
}
