/*
 * Lists one patient's visit history: HistoryPresenter, built on BaseSeeADoctorPresenter, loads
 * history into its own list and adapter and reports back through the FragmentHostView callbacks
 * that toggle the wait dialog, the empty notice, the list and the refresh spinner. initData starts
 * the first load with nextPage, and pull-to-refresh reloads through the presenter's onRefresh.
 */
package com.drarodor.ysz.scheduling.ui.app;

import android.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.app.AppResourceIds;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.vendors.swipeToLoadLayout.SwipeRefreshListener;
import com.drarodor.framework.common.vendors.swipeToLoadLayout.SwipeToLoadLayout;
import com.drarodor.ysz.scheduling.clinic.BaseSeeADoctorPresenter;
import com.drarodor.ysz.scheduling.models.SeeADoctorHistoryBean;
import com.drarodor.ysz.scheduling.ui.view.FragmentHostView;

import java.util.List;

/**
 * 门诊患者的全部就诊记录（HRD200005；intent 参数 visitType=OP 时只看门诊），每次就诊可展开看病历、医嘱、报告等。
 */
@Route("scheduling://SeeADoctorHistoryActivity")
public class SeeADoctorHistoryActivity extends BaseActivity implements FragmentHostView, SwipeRefreshListener {

    private RecyclerView recyclerView;
    private SwipeToLoadLayout swipeLayout;
    private View emptyLayout;
    private TextView noticeText;
    private HistoryPresenter presenter;

    /**
     * 全部就诊记录（患者主页只显示最近5条）
     */
    private static class HistoryPresenter extends BaseSeeADoctorPresenter {

        HistoryPresenter(FragmentHostView view) {
            // The base needs a Context as well as the view, so the view passed in must itself be a
            // Context; this activity passes itself, and any other view type fails the cast.
            super(view, (android.content.Context) view);
        }

        @Override
        public void onRefresh() {
            loadHistory();
        }

        @Override
        protected void onHistoryLoaded(List<SeeADoctorHistoryBean> list) {
            // A null list is ignored: no notice is shown and the current rows stay.
            if (list == null) {
                return;
            }
            if (list.size() == 0) {
                // An empty result shows the notice but leaves historyList untouched, so rows from
                // an earlier load remain in the adapter behind the hidden list.
                view.onMessage("无就诊记录");
            } else {
                // A non-empty result replaces the rows rather than appending, so a refresh does
                // not duplicate entries.
                historyList.clear();
                historyList.addAll(list);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void initIntent() {
        setContentView(AppResourceIds.LayoutIds.activity_see_a_doctor_history);
        setTitleLayoutVisible(true);
        setStatusBarEnabled(true);
        setTitleBarText("就诊记录");
    }

    @Override
    protected void initView() {
        recyclerView = (RecyclerView) findViewById(AppResourceIds.ViewIds.swipe_target);
        swipeLayout = (SwipeToLoadLayout) findViewById(AppResourceIds.ViewIds.swipeToLoadLayout);
        emptyLayout = findViewById(AppResourceIds.ViewIds.no_content_layout);
        noticeText = (TextView) findViewById(AppResourceIds.ViewIds.notice_text);
    }

    @Override
    protected void initListener() {
        swipeLayout.setOnRefreshListener(this);
    }

    @Override
    protected void initData() {
        presenter = new HistoryPresenter(this);
        // This activity does not release the presenter itself; it only hands it to the base
        // class's releasable field.
        releasable = presenter;
        presenter.bindRecyclerView(recyclerView);
        // The first load goes through nextPage, while refreshes go through onRefresh and
        // loadHistory.
        presenter.nextPage();
    }

    @Override
    public void onRefresh() {
        presenter.onRefresh();
    }

    @Override
    public void onLoading() {
        showWaitDialog();
    }

    @Override
    public void onComplete() {
        hideWaitDialog();
    }

    @Override
    public void onMessage(String message) {
        recyclerView.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.VISIBLE);
        noticeText.setText(message);
    }

    @Override
    public void onContentLoaded() {
        recyclerView.setVisibility(View.VISIBLE);
        emptyLayout.setVisibility(View.GONE);
    }

    @Override
    public void onRequestDone() {
        swipeLayout.setRefreshing(false);
    }

    @Override
    public void onFragmentMessage(String message) {
        showShortToast(message);
    }

    @Override
    public FragmentManager provideFragmentManager() {
        // Returns the platform android.app FragmentManager, not the support library one.
        return getFragmentManager();
    }
}
