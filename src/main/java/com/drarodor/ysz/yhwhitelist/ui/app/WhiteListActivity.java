/*
 * List screen for the records, with pull-to-refresh, search filtering and a title-bar icon that
 * opens the add screen. The presenter owns the RecyclerView and the data. It reports back through
 * the contract callbacks, which swap between the list and an empty-state message and stop the
 * refresh spinner. The activity registers on the default EventBus, so a "refreshWhiteList" string
 * posted after an add reloads the list. Both typing and the keyboard search action feed
 * filterWhiteList.
 */
package com.drarodor.ysz.yhwhitelist.ui.app;

import android.content.Intent;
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
import com.drarodor.framework.common.tools.common.KeyboardUtils;
import com.drarodor.framework.common.vendors.swipeToLoadLayout.SwipeRefreshListener;
import com.drarodor.framework.common.vendors.swipeToLoadLayout.SwipeToLoadLayout;
import com.drarodor.app.AppResourceIds;
import com.drarodor.ysz.yhwhitelist.presenter.WhiteListPresenter;
import com.drarodor.ysz.yhwhitelist.presenter.WhiteListView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route("yhwhitelist://WhiteListActivity")
public class WhiteListActivity extends BaseActivity implements SwipeRefreshListener,
        com.drarodor.ysz.yhwhitelist.ui.contract.WhiteListActivity {

    private View emptyView;
    private TextView noticeText;
    private RecyclerView recyclerView;
    private SwipeToLoadLayout swipeLayout;

    private WhiteListView presenter;
    private EditText searchEdit;

    @Override
    protected void initIntent() {
        setContentView(AppResourceIds.LayoutIds.activity_whitelist_layout);
        setTitleLayoutVisible(true);
        setStatusBarEnabled(true);
        setRightImageRes(com.quabetra.AppResources.MipmapIds.add_external_icon);
        // The intent extra "title" is used when it is non-empty; a null or empty extra falls back
        // to the default title.
        setTitleBarText(TextUtils.isEmpty(getIntent().getStringExtra("title")) ? "抗生素会诊" : getIntent().getStringExtra("title"));
        // Pairs with unregister in onDestroy and lets onWhiteListModify receive events; EventBus
        // throws if the same instance registers twice.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void initListener() {
        // setupRecycler uses recyclerView, which initView assigns, so that lookup must already
        // have run.
        presenter = new WhiteListPresenter(this, this);
        releasable = presenter;
        presenter.setupRecycler(recyclerView);
        // The first load; progress and results come back through onLoading, onComplete, onMessage
        // and onContentLoaded.
        presenter.loadWhiteList();
    }

    @Override
    protected void initView() {
        emptyView = findViewById(AppResourceIds.ViewIds.no_content_layout);
        noticeText = (TextView) findViewById(AppResourceIds.ViewIds.notice_text);
        recyclerView = (RecyclerView) findViewById(AppResourceIds.ViewIds.swipe_target);
        swipeLayout = (SwipeToLoadLayout) findViewById(AppResourceIds.ViewIds.swipeToLoadLayout);
        // rightImageView is an inherited field, looked up through super.findViewById.
        rightImageView = (ImageView) super.findViewById(AppResourceIds.ViewIds.iv_right);

        searchEdit = (EditText) findViewById(AppResourceIds.ViewIds.whitelist_search_edit);
    }

    @Override
    protected void initData() {
        // A pull gesture calls onRefresh, which asks the presenter to reload.
        swipeLayout.setOnRefreshListener(this);

        rightImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No result is awaited here; the add screen reports back through the EventBus
                // event handled in onWhiteListModify.
                RouterHelper.startWithSlideIn("yhwhitelist://AddWhiteListActivity", WhiteListActivity.this);
            }
        });

        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME_NULL is the action id a hardware Enter key delivers, so Enter and the
                // keyboard's search key both count. Returning true consumes the event.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL) {
                    KeyboardUtils.hideKeyboard(WhiteListActivity.this, searchEdit);
                    String key = searchEdit.getText().toString().trim();
                    // An empty key is skipped here, but the text watcher below still passes ""
                    // when the box is emptied, so the filter can receive an empty string.
                    if (!TextUtils.isEmpty(key)) {
                        presenter.filterWhiteList(key);
                    }
                    return true;
                }
                return false;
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
                // The text watcher fires on every edit, including the setText("") in
                // clearSearchText. The null check covers edits made before initListener has
                // created the presenter.
                if (presenter != null) {
                    // Because this runs on every change, a search action repeats a filter the
                    // watcher has already applied for the same text.
                    presenter.filterWhiteList(searchEdit.getText().toString().trim());
                }
            }
        });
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
        // Swaps the list for the empty view and shows the message there; onContentLoaded reverses this.
        recyclerView.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
        noticeText.setText(message);
    }

    @Override
    public void onContentLoaded() {
        recyclerView.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);
    }

    @Override
    public void onRequestDone() {
        // Stops the swipe spinner started by the pull gesture.
        swipeLayout.setRefreshing(false);
    }

    @Override
    public void onRefresh() {
        if (presenter != null) {
            presenter.reload();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void clearSearchText() {
        // This also fires afterTextChanged, which calls filterWhiteList("").
        searchEdit.setText("");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Receives every String posted on the default bus, delivered on the main thread; only the
     * exact "refreshWhiteList" text triggers a reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWhiteListModify(String eventType) {
        if ("refreshWhiteList".equals(eventType)) {
            // Unlike onRefresh there is no null check; it relies on initListener having already
            // set the presenter.
            presenter.reload();
        }
    }
}
