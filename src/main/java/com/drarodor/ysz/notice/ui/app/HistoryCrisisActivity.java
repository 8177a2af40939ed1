/*
 * Shows the history of critical-value notices in a pull-to-refresh list and lets the user confirm
 * or delete them. A CrisisNoticePresenter built in initListener fills the list through the
 * HistoryView callbacks and reloads on pull refresh and on notice update events; it is registered
 * with the event bus only between onStart and onStop. Tapping a row opens the CrisisConfirmHelper
 * dialog and, on success, marks the notice confirmed and saves it to CrisisNoticeCache.
 * Long-pressing opens a popup whose delete item asks the presenter to remove that row.
 */
package com.drarodor.ysz.notice.ui.app;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.widget.LoadingDialog2;
import com.drarodor.framework.common.widget.xlistview.XListView;
import com.drarodor.ysz.notice.R;
import com.drarodor.ysz.notice.adapter.CrisisNoticeAdapter;
import com.drarodor.ysz.notice.bean.CrisisNotice;
import com.drarodor.ysz.notice.crisis.CrisisConfirmHelper;
import com.drarodor.ysz.notice.crisis.CrisisNoticeCache;
import com.drarodor.ysz.notice.presenter.CrisisNoticePresenter;
import com.drarodor.ysz.notice.ui.view.HistoryView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 危急值历史记录
 */
@Route("notice://HistoryCrisisActivity")
public class HistoryCrisisActivity extends BaseActivity implements XListView.IXListViewListener, HistoryView {
    private PopupWindow popupWindow;
    private XListView listView;
    private View emptyView;
    /**
     * Created in initListener; onStart and onStop call it, so it must exist before the activity
     * starts.
     */
    private CrisisNoticePresenter presenter;

    /**
     * Presenter index of the row last tapped or long-pressed, -1 until then; the delete popup
     * reads it at click time.
     */
    private int selectedPosition = -1;

    @Override
    protected void onStart() {
        super.onStart();
        presenter.registerEventBus();
    }

    @Override
    protected void initIntent() {
        setContentView(R.layout.activity_history_crisis);
        setTitleBarText("危急值");
        setRightImageVisible(false);
        setRightText("");
        setBackText("");
        setStatusBarEnabled(true);
    }

    @Override
    protected void initView() {
        listView = (XListView) findViewById(R.id.crisis_listview);
        emptyView = findViewById(R.id.no_crisis_notice);
    }

    @Override
    protected void initData() {
        // Pull refresh is handled by this activity's onRefresh.
        listView.setXListViewListener(this);
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // Clearing the field makes showDeleteMenu build a fresh popup on every long press.
                popupWindow = null;
                // List positions are one ahead of presenter indexes, so list position 1 maps to
                // notice 0.
                selectedPosition = position - 1;
                CrisisNotice notice = presenter.getNotice(selectedPosition);
                showDeleteMenu(view, notice);
                return true;
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectedPosition = position - 1;
                final CrisisNotice notice = presenter.getNotice(selectedPosition);
                // The dialog is offered only when the application reports a foreground activity,
                // and the loading dialog is attached to that activity.
                if (BaseApplication.getInstance().getForegroundActivity() != null) {
                    final LoadingDialog2 loadingDialog = new LoadingDialog2(BaseApplication.getInstance()
                            .getForegroundActivity());
                    CrisisConfirmHelper.showConfirmDialog(HistoryCrisisActivity.this, notice,
                            new CrisisConfirmHelper.ConfirmCallback() {
                                @Override
                                public void onSubmitting() {
                                    if (loadingDialog != null) {
                                        loadingDialog.show();
                                    }
                                }

                                @Override
                                public void onSucceeded(String voicePath) {
                                    // A notice that is already confirmed is neither changed nor
                                    // saved again.
                                    if (!notice.isConfirmed()) {
                                        if (loadingDialog != null) {
                                            loadingDialog.dismissLoading();
                                        }
                                        // The voice path and both flags are set before the save,
                                        // so the cache stores the confirmed state.
                                        notice.setVoicePath(voicePath);
                                        notice.setNoticedInApp(true);
                                        notice.setConfirmed(true);
                                        CrisisNoticeCache.getInstance().save(notice);
                                    }
                                }

                                @Override
                                public void onFailed(String msg) {
                                    if (loadingDialog != null) {
                                        loadingDialog.dismissLoading();
                                    }
                                    // The notice stays unchanged, so tapping the row again retries
                                    // the confirmation.
                                    Toast.makeText(HistoryCrisisActivity.this, "提交失败请重新尝试", Toast.LENGTH_SHORT).show();
                                }
                            });
                }
            }
        });
    }

    private void showDeleteMenu(View v, CrisisNotice notice) {
        // A new menu is built when no popup exists or the notice is null; otherwise the existing
        // popup is reused.
        if (popupWindow == null || notice == null) {
            View menuView = LayoutInflater.from(this).inflate(R.layout.common_long_click_item, null);
            TextView tvDelete = (TextView) menuView.findViewById(R.id.tv_chat_msg_delete);
            tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Deletes the row that was long-pressed last, then drops the popup so the next
                    // long press builds a new one.
                    presenter.deleteNotice(selectedPosition);
                    popupWindow.dismiss();
                    popupWindow = null;
                }
            });
            tvDelete.setTag(1);

            popupWindow = new PopupWindow(menuView, ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setAnimationStyle(R.style.commonPopAnimStyle);
            popupWindow.setOutsideTouchable(true);
            // A background drawable together with outside touchable lets a touch outside the popup
            // close it.
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
        }
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
        // x is half of the row width left after 212 pixels, and y lifts the popup by the row
        // height plus 72; a 1080-wide, 150-high row gives x 434 and y -222.
        popupWindow.showAsDropDown(v, (v.getWidth() - 212) / 2, -v.getHeight() - 72);

    }

    @Override
    protected void initListener() {
        listView.setPullRefreshEnable(true);
        // Only pull refresh is enabled, which is why onLoadMore is empty.
        listView.setPullLoadEnable(false);
        presenter = new CrisisNoticePresenter(this, this);
        presenter.bindView();
        presenter.observeConfirmRefresh();
    }

    /**
     * Runs on the main thread for CrisisNotice events; a null notice is ignored and any other one
     * makes the presenter reload the notices.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCrisisNoticeUpdate(CrisisNotice notice) {

        if (notice == null) {
            return;
        }
        presenter.observeNotices();
    }

    @Override
    public void showLoading() {
        showWaitDialog();
    }

    @Override
    public void setAdapter(CrisisNoticeAdapter adapter) {
        // The null check makes this call a no-op if the list view has not been found yet.
        if (listView != null) {
            listView.setAdapter(adapter);
        }
    }

    @Override
    public void stopRefresh() {
        if (listView != null) {
            listView.stopRefresh(true);
        }
    }

    @Override
    public void showEmptyView() {
        emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideEmptyView() {
        emptyView.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        hideWaitDialog();
    }

    @Override
    public Activity getActivity() {
        // Hands this activity to the presenter as its context.
        return this;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Paired with the registration in onStart, so no update events are handled while the
        // screen is stopped.
        presenter.unregisterEventBus();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Replaces the default exit animation with a slide out to the right.
        overridePendingTransition(0, R.anim.base_slide_right_out);
        finish();
    }

    @Override
    public void onRefresh() {
        // Reloading is left to the presenter, which reports back through the HistoryView methods.
        presenter.observeLoading();
    }

    @Override
    public void onLoadMore() {
    }
}
