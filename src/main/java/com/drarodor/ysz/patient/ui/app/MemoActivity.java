/*
 * Lists ward-round memos in a swipe-to-refresh recycler whose rows reveal a delete action when
 * swiped left. WardMemoPresenter owns the list and its loading. It calls back through the view
 * methods here to show the wait dialog, end refreshing and switch between the list and the empty
 * layout. Pull-to-refresh and a "refreshMemo" string posted on EventBus both reload with
 * loadMemos(true), while the first load passes false. The text button and the title-bar add image
 * open AddMemoActivity; the voice button goes through the presenter.
 */
package com.drarodor.ysz.patient.ui.app;

import android.app.FragmentManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.router.RouterHelper;
import com.drarodor.framework.common.vendors.swipeToLoadLayout.SwipeRefreshListener;
import com.drarodor.framework.common.vendors.swipeToLoadLayout.SwipeToLoadLayout;
import com.drarodor.ysz.patient.PatientResources;
import com.drarodor.ysz.patient.presenter.WardMemoPresenter;
import com.drarodor.ysz.patient.presenter2.PatientSelectView;
import com.drarodor.ysz.patient.ui.view.FragmentManagerView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route("hospitalizedpatient://MemoActivity")
public class MemoActivity extends BaseActivity implements SwipeRefreshListener, FragmentManagerView {

    /**
     * Typed as the PatientSelectView interface and created in initListener, so initData and the
     * callbacks below rely on initListener having run first.
     */
    private PatientSelectView presenter;
    private SwipeToLoadLayout swipeLayout;
    private SwipeMenuRecyclerView recyclerView;
    private ImageView textMemoButton;
    private ImageView voiceMemoButton;

    /**
     * Shown instead of the list by setEmptyVisible(true).
     */
    private View noContentLayout; // 没有内容时显示的布局

    @Override
    protected void initIntent() {
        setContentView(PatientResources.LayoutRes.fragment_ward_memo);
        setTitleLayoutVisible(true);
        setStatusBarEnabled(true);
        setTitleBarText("查房备忘录");
        setRightImageRes(PatientResources.DrawableRes.common_title_right_add_icon);
        showFloatingButton();
    }

    @Override
    protected void initListener() {
        // Paired with the unregister in onDestroy, so EventBus does not keep delivering to a
        // finished page.
        EventBus.getDefault().register(this);
        presenter = new WardMemoPresenter(this, this);

        swipeLayout.setOnRefreshListener(this);

        presenter.loadMemos(false);
    }

    @Override
    protected void initView() {
        recyclerView = (SwipeMenuRecyclerView) findViewById(PatientResources.IdRes.swipe_target);
        swipeLayout = (SwipeToLoadLayout) findViewById(PatientResources.IdRes.swipeToLoadLayout);
        noContentLayout = findViewById(PatientResources.IdRes.no_content_layout);
        textMemoButton = (ImageView) findViewById(PatientResources.IdRes.text_memo_button);
        voiceMemoButton = (ImageView) findViewById(PatientResources.IdRes.voice_memo_button);
    }

    @Override
    protected void initData() {
        // 设置侧滑菜单
        recyclerView.setSwipeMenuCreator(new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
                SwipeMenuItem rightItem = new SwipeMenuItem(MemoActivity.this);
                // Width and height both use the memo item height, so the delete action is a square
                // as tall as a row.
                int menuItemWidth = getResources().getDimensionPixelOffset(PatientResources.DimenRes.patient_memo_item_height);
                rightItem.setWidth(menuItemWidth);
                rightItem.setHeight(menuItemWidth);
                rightItem.setBackgroundColor(getResources().getColor(PatientResources.ColorRes.common_ui_bg_color));
                rightItem.setImage(PatientResources.MipmapRes.external_delete_icon);
                swipeRightMenu.addMenuItem(rightItem);
            }
        });
        // 设置侧滑菜单item的点击listener
        recyclerView.setSwipeMenuItemClickListener(new SwipeMenuItemClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge) {
                // The menu is closed first so the swiped row is reset; the presenter picks the
                // memo to delete by its adapter position.
                menuBridge.closeMenu();
                int position = menuBridge.getAdapterPosition();
                presenter.deleteMemo(position);
            }
        });
        // The adapter goes on after the swipe menu (the swipe list refuses a menu set later), still
        // before the first load's answer arrives.
        presenter.setupList(recyclerView);
        textMemoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterHelper.startWithSlideIn("hospitalizedpatient://AddMemoActivity", MemoActivity.this);
            }
        });
        voiceMemoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.openAddMemo("2");
            }
        });

        rightImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same route as the text button, so both entry points open the same page.
                RouterHelper.startWithSlideIn("hospitalizedpatient://AddMemoActivity", MemoActivity.this);
            }
        });
    }

    @Override
    public void showLoadingIndicator() {
        showWaitDialog();
    }

    @Override
    public void hideLoadingIndicator() {
        hideWaitDialog();
    }

    @Override
    public void stopRefreshing() {
        swipeLayout.setRefreshing(false);
    }

    @Override
    public void setEmptyVisible(boolean empty) {
        // After each call exactly one of the empty layout and the list is visible.
        if (empty) {
            noContentLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            noContentLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public FragmentManager provideFragmentManager() {
        // Returns the framework FragmentManager from android.app, not the support-library one, as
        // FragmentManagerView requires.
        return getFragmentManager();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddWardMemo(String event) {
        // Only the exact text "refreshMemo" triggers a reload; any other String event posted on
        // EventBus reaches this method and is ignored.
        if (!TextUtils.isEmpty(event) && event.equals("refreshMemo")) {
            presenter.loadMemos(true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

        // After unregistering, the presenter's player is stopped so nothing keeps playing once the
        // page is gone.
        presenter.stopPlayer();
    }

    @Override
    public void onRefresh() {
        // The presenter ends the spinner through stopRefreshing once the reload finishes.
        presenter.loadMemos(true);
    }
}
