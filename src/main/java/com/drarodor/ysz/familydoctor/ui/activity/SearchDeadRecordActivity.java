/*
 * Search screen for death records: the text in the search box is passed to
 * DeadRecordSearchPresenter, which fills the RecyclerView and reports back through the LoadingView
 * callbacks below. The presenter is created in initListener, kept both in the base class's
 * releasable field and in presenter, and given recyclerView, so initView must have run first.
 * Every edit either searches with the trimmed text or, when that is empty, clears the records. The
 * keyboard's search action searches again with the current text.
 */
package com.drarodor.ysz.familydoctor.ui.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.ysz.familydoctor.AppResource;
import com.drarodor.ysz.familydoctor.presenter.DeadRecordSearchPresenter;
import com.drarodor.ysz.familydoctor.ui.contract.LoadingView;

/**
 * 死亡记录搜索界面
 */
@Route("familydoctor://SearchDeadRecordActivity")
public class SearchDeadRecordActivity extends BaseActivity implements LoadingView {

    /**
     * Same object as releasable, cast to its concrete type for the search calls.
     */
    private DeadRecordSearchPresenter presenter;

    private View noContentLayout;
    private RecyclerView recyclerView;
    private TextView noticeText;

    private EditText searchEdit;
    private TextView cancelText;

    @Override
    protected void initIntent() {
        setContentView(AppResource.LayoutRes.activity_dead_record_search);
        setStatusBarEnabled(true);
        setTitleLayoutVisible(false);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void initListener() {
        // Stored in releasable first, then cast, so both fields refer to one presenter.
        releasable = new DeadRecordSearchPresenter(this, this);
        presenter = (DeadRecordSearchPresenter) releasable;
        presenter.bindRecyclerView(recyclerView);
    }

    @Override
    protected void initView() {
        noContentLayout = findViewById(AppResource.IdRes.no_content_layout);
        recyclerView = (RecyclerView) findViewById(AppResource.IdRes.search_recyclerview);
        noticeText = (TextView) findViewById(AppResource.IdRes.notice_text);

        searchEdit = (EditText) findViewById(AppResource.IdRes.search_edit);
        cancelText = (TextView) findViewById(AppResource.IdRes.cancel_text);
    }

    @Override
    protected void initData() {
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Consumes the search action even when the text is blank; other actions return
                // false and keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String keyword = searchEdit.getText().toString().trim();
                    if (!TextUtils.isEmpty(keyword)) {
                        presenter.search(keyword);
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
                // Example: "  " clears the records, while " ab " searches for "ab".
                String keyword = s.toString().trim();
                if (!TextUtils.isEmpty(keyword)) {
                    presenter.search(keyword);
                } else {
                    presenter.clearRecords();
                }
            }
        });
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closePage();
            }
        });
    }

    @Override
    public void release() {

    }

    /**
     * Paired with onComplete, which hides the same wait dialog.
     */
    @Override
    public void onLoading() {
        showWaitDialog();
    }

    @Override
    public void onComplete() {
        hideWaitDialog();
    }

    /**
     * Replaces the list with the message view; onContentLoaded swaps them back.
     */
    @Override
    public void onMessage(String msg) {
        noContentLayout.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        noticeText.setText(msg);
    }

    @Override
    public void onContentLoaded() {
        noContentLayout.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * Hides both the list and the message view, leaving the area empty.
     */
    @Override
    public void resetState() {
        noContentLayout.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
    }
}
