/*
 * Screen that lists order-execution records, with pull-to-refresh, load-more paging, a search box,
 * a status filter and a date range. All the work goes to a PerformListPresenterImpl built with
 * this activity as both context and PerformListView. The base activity's hooks split the setup:
 * initIntent inflates the layout, initView looks up the views, initData wires the click, text and
 * swipe listeners, and initListener creates and starts the presenter and applies the watermark.
 * The presenter calls back through PerformListView to swap between the list and the empty notice,
 * stop the spinners, toggle paging, and show the chosen dates and status.
 */
package com.drarodor.ysz.orderPerform.ui.app;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.router.RouterHelper;
import com.drarodor.framework.common.tools.common.ScreenUtil;
import com.drarodor.framework.common.tools.common.WatermarkUtil;
import com.drarodor.framework.common.tools.device.DensityUtil;
import com.drarodor.framework.common.vendors.swipeToLoadLayout.SwipeLoadMoreListener;
import com.drarodor.framework.common.vendors.swipeToLoadLayout.SwipeRefreshListener;
import com.drarodor.framework.common.vendors.swipeToLoadLayout.SwipeToLoadLayout;
import com.drarodor.ysz.bloodglucose.R;
import com.drarodor.ysz.orderPerform.presenter.PerformListPresenter;
import com.drarodor.ysz.orderPerform.presenter.PerformListPresenterImpl;
import com.drarodor.ysz.orderPerform.ui.view.PerformListView;

/**
 * Router path under which other screens open this activity.
 */
@Route("orderPerform://OrderPerformListActivity")
public class OrderPerformListActivity extends BaseActivity implements SwipeLoadMoreListener, SwipeRefreshListener,
        PerformListView {

    private SwipeToLoadLayout swipeLayout;
    private RecyclerView recyclerView;
    private View emptyView;
    private TextView noticeText;
    private ImageView workspaceImage;
    private EditText searchEdit;
    private ImageView backImage;
    private View dateLayout;
    private TextView startDateText;
    private TextView endDateText;
    private TextView performStatusText;
    private View markView;


    private PerformListPresenter presenter;
    private WatermarkUtil markPopup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the base activity's watermark, because this screen draws its own over markView in
        // initMarkPopup.
        setWaterMarkVisible(false);
    }

    @Override
    protected void initIntent() {
        // The layout is inflated here, so the findViewById calls in initView can only find views
        // after this has run.
        setContentView(R.layout.order_perform_list_activity);
        setTitleLayoutVisible(false);
        setStatusBarEnabled(true);
    }

    @Override
    protected void initListener() {
        // The cursor stays hidden until the search box is tapped, when the click listener in
        // initData turns it back on.
        searchEdit.setCursorVisible(false);
        // initView must have run before this, because the presenter, recyclerView and searchEdit
        // are used here without null checks.
        presenter = new PerformListPresenterImpl(this, this);
        releasable = presenter;
        // The recycler view is handed over before start() so that the first load has a list to
        // fill.
        presenter.setRecyclerView(recyclerView);
        presenter.start();

        // The watermark is applied after the presenter starts, and it uses markView, which
        // initView must already have found.
        initMarkPopup();
    }

    @Override
    protected void initView() {

        recyclerView = (RecyclerView) findViewById(R.id.swipe_target);
        workspaceImage = (ImageView) findViewById(R.id.switch_workspace_img);
        swipeLayout = (SwipeToLoadLayout) findViewById(R.id.swipeToLoadLayout);
        emptyView = findViewById(R.id.no_content_layout);
        searchEdit = (EditText) findViewById(R.id.search_edit);
        backImage = (ImageView) findViewById(R.id.back_image);
        dateLayout = findViewById(R.id.date_layout);
        markView = findViewById(R.id.mark_view);
        noticeText = ((TextView) findViewById(R.id.notice_text));
        startDateText = (TextView) findViewById(R.id.start_date_text);
        endDateText = (TextView) findViewById(R.id.end_date_text);
        performStatusText = (TextView) findViewById(R.id.perform_status_text);
    }

    @Override
    protected void initData() {
        workspaceImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//打开切换工作台页面
                openWorkspace();
            }
        });

        searchEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchEdit.setCursorVisible(true);
            }
        });

        swipeLayout.setOnLoadMoreListener(this);
        swipeLayout.setOnRefreshListener(this);

        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String value = s.toString().trim();
                // Only clearing the box triggers a search here, so it passes the empty string with
                // false. Typing text does nothing until the keyboard's search action fires.
                if (TextUtils.isEmpty(value)) {
                    presenter.search(value, false);
                }
            }
        });

        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // On the keyboard search action, the trimmed text goes to searchAll with true.
                // Returning true consumes the action, while any other action returns false and
                // keeps its default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String searchText = searchEdit.getText().toString().trim();
                    presenter.searchAll(searchText, true);
                    return true;
                }
                return false;
            }
        });

        performStatusText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Choosing the status filter is left to the presenter, which reports the result
                // back through setPerformStatus.
                presenter.filter();
            }
        });

        dateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The date picker is opened by the presenter. provideFragmentManager below gives
                // it this activity's support fragment manager.
                presenter.showDatePicker();
            }
        });
    }

    /**
     * 打开切换工作台页面
     */
    private void openWorkspace() {
        Bundle bundle = new Bundle();
        // The target screen receives this bundle, with "orderPerform" stored under the "fromWhere"
        // key, and is opened with a from-bottom transition.
        bundle.putString("fromWhere", "orderPerform");
        RouterHelper.startWithBundleFromBottom("login://WorkSpaceActivity", OrderPerformListActivity.this, bundle);
    }

    @Override
    public void onMessage(String msg) {
        // Hides the list and shows the empty layout. The notice text is replaced only when msg is
        // non-empty, so a null or empty msg leaves the previous notice in place.
        swipeLayout.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(msg)) {
            noticeText.setText(msg);
        }
    }

    @Override
    public void onContentLoaded() {
        // Reverses onMessage: the list is shown again and the empty layout is hidden.
        swipeLayout.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);
    }

    @Override
    public void finishRefresh() {
        // Guarded so a callback arriving before initView does nothing.
        if (swipeLayout != null) {
            swipeLayout.setRefreshing(false);
        }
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
    public void onLoadMore() {
        presenter.loadNextPage();
    }

    @Override
    public void onRefresh() {
        presenter.refresh();
    }

    @Override
    public void finishLoadMore() {
        // Same guard as finishRefresh: the load-more spinner is only stopped once the layout
        // exists.
        if (swipeLayout != null) {
            swipeLayout.setLoadingMore(false);
        }
    }

    @Override
    public void disableLoadMore() {
        // Unlike finishLoadMore, these two methods have no null check and use swipeLayout
        // directly.
        swipeLayout.setLoadMoreEnabled(false);
    }

    @Override
    public void enableLoadMore() {
        swipeLayout.setLoadMoreEnabled(true);
    }

    @Override
    public void setStartDate(String startDateText) {
        // A null view or null text is ignored, so the label keeps its current text. The same holds
        // for the end date and the status below.
        if (this.startDateText != null && startDateText != null) {
            this.startDateText.setText(startDateText);
        }
    }

    @Override
    public void setEndDate(String endDateText) {
        if (this.endDateText != null && endDateText != null) {
            this.endDateText.setText(endDateText);
        }
    }

    @Override
    public void setPerformStatus(String performStatusText) {
        if (this.performStatusText != null && performStatusText != null) {
            this.performStatusText.setText(performStatusText);
        }
    }

    @Override
    public FragmentManager provideFragmentManager() {
        // Gives the presenter, through PerformListView, this activity's support fragment manager.
        return getSupportFragmentManager();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Checked for null because markPopup is only created in initMarkPopup.
        if (markPopup != null) {
            markPopup.recycle();
        }
    }

    /**
     * init watermark
     */
    private void initMarkPopup() {
        markPopup = new WatermarkUtil();
        // The watermark spans the full screen width and the screen height minus 100dp. For
        // example, a height of 1920 px at density 3 gives 1920 − 300 = 1620 px.
        markPopup.applyWatermark(markView, ScreenUtil.screenWidth, ScreenUtil.screenHeight - DensityUtil.dp2px(this, 100.0F));
    }


}
