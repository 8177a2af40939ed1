/*
 * List screen for death records with its own header, pull-to-refresh, an add button and a search
 * bar. DeadRecordPresenter2 fills the RecyclerView and reports through the ResultCallback hooks,
 * which swap the list with the empty notice and stop the refresh spinner. Opening search slides
 * and shrinks the search bar, and onResume plays the reverse animation on return. A new intent to
 * the running activity reloads the list.
 */
package com.drarodor.ysz.familydoctor.ui.activity;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.router.RouterHelper;
import com.drarodor.framework.common.vendors.swipeToLoadLayout.SwipeRefreshListener;
import com.drarodor.framework.common.vendors.swipeToLoadLayout.SwipeToLoadLayout;
import com.drarodor.framework.common.widget.AutofitTextView;
import com.drarodor.ysz.familydoctor.AppResource;
import com.drarodor.ysz.familydoctor.presenter.DeadRecordPresenter2;
import com.drarodor.ysz.familydoctor.ui.contract.DeadRecordView;

@Route("familydoctor://DeadRecordActivity")
public class DeadRecordActivity extends BaseActivity implements SwipeRefreshListener, DeadRecordView {

    private TextView noticeText;
    private View noContentLayout;
    private RecyclerView recyclerView;
    private SwipeToLoadLayout swipeLayout;
    private AutofitTextView titleText;
    private ImageView backImage;
    private DeadRecordPresenter2 presenter;
    private View searchLayout;
    /**
     * The first onResume is the launch itself, when no search animation has run yet.
     */
    private boolean firstResume = true;
    private ImageView addImage;


    @Override
    protected void initIntent() {
        setContentView(AppResource.LayoutRes.activity_dead_record);
        setStatusBarEnabled(true);
        // The layout has its own title, back and add views, so the base title bar is hidden.
        setTitleLayoutVisible(false);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reloads when the activity is brought back with a new intent instead of a new instance.
        presenter.loadDeadRecords();
    }

    @Override
    protected void initListener() {
        // Uses the "title" extra when it is present and non-empty; otherwise it uses 死亡记录 (death
        // records). An empty string also falls back.
        setTitleText(TextUtils.isEmpty(getIntent().getStringExtra("title")) ? "死亡记录" : getIntent().getStringExtra("title"));
        releasable = new DeadRecordPresenter2(this, this);
        presenter = (DeadRecordPresenter2) releasable;
        // The list is bound before the first load so the results have a view to go into.
        presenter.initRecyclerView(recyclerView);
        presenter.loadDeadRecords();
    }

    @Override
    protected void initView() {
        titleText = (AutofitTextView) findViewById(AppResource.IdRes.title_text);
        addImage = (ImageView) findViewById(AppResource.IdRes.add_img);
        backImage = (ImageView) findViewById(AppResource.IdRes.back_image);
        noContentLayout = findViewById(AppResource.IdRes.no_content_layout);
        recyclerView = (RecyclerView) findViewById(AppResource.IdRes.swipe_target);
        noticeText = (TextView) findViewById(AppResource.IdRes.notice_text);
        swipeLayout = (SwipeToLoadLayout) findViewById(AppResource.IdRes.swipeToLoadLayout);
        searchLayout = findViewById(AppResource.IdRes.search_layout);
    }

    @Override
    protected void initData() {

        // Add does not open the form directly. It routes to FamDocSearchActivity with a fromWhere
        // marker in the bundle.
        addImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("fromWhere", "FromDeadMark");
                RouterHelper.startWithBundle("familydoctor://FamDocSearchActivity", DeadRecordActivity.this, bundle);
            }
        });

        swipeLayout.setOnRefreshListener(this);

        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closePage();
            }
        });

        searchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterHelper.start("familydoctor://SearchDeadRecordActivity", DeadRecordActivity.this);
                // Starts right after the route call, so the bar animates while the search screen
                // opens.
                animateSearchOpen();
            }
        });

    }


    /**
     * 进入搜索后顶栏的动画
     */
    private void animateSearchOpen() {
        // Three 300 ms animations run together: up 150 px, width scaled to 88%, and left 82 px.
        ObjectAnimator.ofFloat(searchLayout, "translationY", -150f).setDuration(300).start();
        ObjectAnimator.ofFloat(searchLayout, "scaleX", 0.88f).setDuration(300).start();
        ObjectAnimator.ofFloat(searchLayout, "translationX", -82f).setDuration(300).start();
    }

    /**
     * 离开搜索界面的动画恢复
     */
    private void animateSearchClose() {
        // Returns all three properties to rest (offsets 0, scale 1) in 200 ms, quicker than the
        // opening.
        ObjectAnimator.ofFloat(searchLayout, "translationY", 0f).setDuration(200).start();
        ObjectAnimator.ofFloat(searchLayout, "scaleX", 1.f).setDuration(200).start();
        ObjectAnimator.ofFloat(searchLayout, "translationX", .0f).setDuration(200).start();
    }

    private void setTitleText(String title) {
        titleText.setText(title);
    }

    @Override
    public void onLoading() {
        showWaitDialog();
    }

    @Override
    public void onComplete() {
        hideWaitDialog();
    }

    /**
     * Empty-state path: the notice text replaces the list.
     */
    @Override
    public void onMessage(String message) {
        noContentLayout.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        noticeText.setText(message);
    }

    @Override
    public void onContentLoaded() {
        noContentLayout.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * 加载完成 request done
     */
    @Override
    public void onRequestDone() {
        // Stops the pull-to-refresh spinner once a request finishes.
        swipeLayout.setRefreshing(false);
    }

    @Override
    public void onRefresh() {
        presenter.loadDeadRecords();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume after the first plays the close animation, whether the user returns from
        // search or from another screen such as the add flow.
        if (firstResume) {
            firstResume = false;
        } else {
            //退回动画
            animateSearchClose();
        }

    }
}
