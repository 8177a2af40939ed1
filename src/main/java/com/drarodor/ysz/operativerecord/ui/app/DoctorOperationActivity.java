/*
 * Shows one doctor's operation schedule under a paging calendar. The layout is set in initIntent,
 * views are found in initView, initListener creates the presenter and hands it the pager and list,
 * and initData wires up user input. Calendar buttons, page swipes and the today button are
 * forwarded to the presenter, and pull-to-refresh reloads through it. The presenter calls back
 * through the OperationDetailView methods to set titles, switch between list and notice, and end
 * refreshing. Tapping the hospital text opens the route that HospitalOperationActivity declares.
 */
package com.drarodor.ysz.operativerecord.ui.app;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.listener.AppBarStateChangeListener;
import com.drarodor.framework.common.router.RouterHelper;
import com.drarodor.framework.common.vendors.swipeToLoadLayout.SwipeRefreshListener;
import com.drarodor.framework.common.widget.HackyViewPager;
import com.drarodor.framework.common.widget.HomeSwipeToloadLayout;
import com.drarodor.ysz.operativerecord.OperativeRecordResources;
import com.drarodor.ysz.operativerecord.presenter.OperationRecordView;
import com.drarodor.ysz.operativerecord.presenter.OperationSchedulePresenter;
import com.drarodor.ysz.operativerecord.ui.view.OperationDetailView;

@Route("operation://DoctorOperationActivity")
public class DoctorOperationActivity extends BaseActivity implements SwipeRefreshListener, OperationDetailView {

    private TextView titleText;

    private TextView hospitalText;
    private ImageView backButton;
    private ImageView nextButton;
    private ImageView prevButton;
    private TextView todayButton;

    private RecyclerView recyclerView;
    private View noContentLayout;
    private HackyViewPager calendarPager;
    private HomeSwipeToloadLayout swipeLayout;
    private TextView noticeText;
    private TextView dateText;
    private TextView operationTitleText;
    private AppBarLayout appBarLayout;

    private OperationRecordView presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initIntent() {
        // The content view must be set here, before initView looks up any view ids.
        setContentView(OperativeRecordResources.LayoutResources.activity_doctor_oepration_retrofit);
        setTitleLayoutVisible(false);
        setStatusBarEnabled(true);
    }

    @Override
    protected void initListener() {
        // Passing this twice makes the activity both the context and the OperationDetailView; the
        // same presenter is also stored in releasable.
        presenter = new OperationSchedulePresenter(this, this);
        releasable = presenter;

        // Needs calendarPager and recyclerView, so initView must have found them first.
        presenter.bindViewPager(calendarPager);
        presenter.setupList(recyclerView);
        presenter.showTitle();

        // Only pull-to-refresh is used on this screen; load-more stays off.
        swipeLayout.setLoadMoreEnabled(false);
    }

    @Override
    protected void initView() {
        calendarPager = (HackyViewPager) findViewById(OperativeRecordResources.IdResources.calendar_viewpager);
        titleText = (TextView) findViewById(OperativeRecordResources.IdResources.calendar_title);
        nextButton = (ImageView) findViewById(OperativeRecordResources.IdResources.calendar_next);
        prevButton = (ImageView) findViewById(OperativeRecordResources.IdResources.calendar_prev);
        todayButton = (TextView) findViewById(OperativeRecordResources.IdResources.today_text);
        hospitalText = (TextView) findViewById(OperativeRecordResources.IdResources.hospital_text);
        backButton = (ImageView) findViewById(OperativeRecordResources.IdResources.image_back);
        appBarLayout = (AppBarLayout) findViewById(OperativeRecordResources.IdResources.home_appbar_layout);
        noContentLayout = findViewById(OperativeRecordResources.IdResources.no_content_layout);
        noticeText = (TextView) findViewById(OperativeRecordResources.IdResources.notice_text);
        recyclerView = (RecyclerView) findViewById(OperativeRecordResources.IdResources.swipe_target);
        swipeLayout = (HomeSwipeToloadLayout) findViewById(OperativeRecordResources.IdResources.swipeToLoadLayout);
        dateText = (TextView) findViewById(OperativeRecordResources.IdResources.date_text);

        operationTitleText = (TextView) findViewById(OperativeRecordResources.IdResources.operation_title);
    }

    @Override
    protected void initData() {
        // onRefresh receives the pull gesture and asks the presenter to reload.
        swipeLayout.setOnRefreshListener(this);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closePage();
            }
        });

        // Each settled page swipe reports its new position, which keeps the presenter's current
        // page in step with the pager.
        calendarPager.setOnPageChangeListener(new HackyViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (presenter != null) presenter.setCurrentPage(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

        });

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (presenter != null) presenter.nextPage();

                // Blocking clicks for 400 ms after a tap allows at most one page step per 400 ms,
                // however fast the button is tapped; prevButton does the same below.
                nextButton.setClickable(false);
                nextButton.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        nextButton.setClickable(true);
                    }
                }, 400);
            }
        });

        prevButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (presenter != null) presenter.previousPage();

                prevButton.setClickable(false);
                prevButton.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        prevButton.setClickable(true);
                    }
                }, 400);
            }
        });

        todayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (presenter != null) presenter.backToToday();
            }
        });

        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // Pull-to-refresh scrolling is allowed only when the app bar is fully expanded.
                // Any other state keeps whatever the last expanded or collapsed state set.
                if (state == State.EXPANDED) {
                    //展开状态
                    swipeLayout.setCanScroll(true);
                } else if (state == State.COLLAPSED) {
                    //折叠状态
                    swipeLayout.setCanScroll(false);
                }
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // When scrolling stops with the first item fully in view, the app bar expands with
                // animation, which lets the state listener above re-enable the swipe layout's
                // scrolling.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (presenter != null &&
                            presenter.getLayoutManager().findFirstCompletelyVisibleItemPosition() == 0
                            )
                        appBarLayout.setExpanded(true, true);
                }
            }
        });

        hospitalText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The route string matches the @Route of HospitalOperationActivity, so this opens
                // that screen with a slide-in.
                RouterHelper.startWithSlideIn("antibioticConsultation://HospitalOperationActivity", DoctorOperationActivity.this);
            }
        });
    }

    @Override
    public void setMonthTitle(String title) {
        // Ignores null titles and calls made before initView has found the view.
        if (title != null && titleText != null) titleText.setText(title);
    }

    @Override
    public void setDateText(String date) {
        // A null or empty date hides the date view instead of leaving a blank line.
        if (!TextUtils.isEmpty(date)) {
            dateText.setVisibility(View.VISIBLE);
            dateText.setText(date);
        } else dateText.setVisibility(View.GONE);
    }

    @Override
    public void setOperationTitle(String operationTitle) {
        // Falls back to a fixed default title when none is given.
        String string = TextUtils.isEmpty(operationTitle) ? "手术安排" : operationTitle;
        operationTitleText.setText(string);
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
    public void onMessage(String content) {
        // The notice and the list are mutually exclusive; onContentLoaded restores the list.
        recyclerView.setVisibility(View.GONE);
        noContentLayout.setVisibility(View.VISIBLE);
        noticeText.setText(content);
    }

    @Override
    public void onContentLoaded() {
        // Reverses onMessage by bringing the list back and hiding the notice.
        recyclerView.setVisibility(View.VISIBLE);
        noContentLayout.setVisibility(View.GONE);
    }

    @Override
    public void finishRefresh() {
        // Stops the spinner that the pull gesture started.
        swipeLayout.setRefreshing(false);
    }

    @Override
    public void onRefresh() {
        // The null check covers a pull that arrives before initListener has created the presenter.
        if (presenter != null) presenter.reloadSchedule();
    }

}
