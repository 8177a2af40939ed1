/*
 * Shows a sliding filter panel for choosing operating rooms and surgery statuses, acting as the
 * ConditionFilterView that OperationRoomPresenter fills. initView binds the views, initData
 * creates the presenter and asks it to load the options, and initListener wires the reset, confirm
 * and outside-tap actions. Each action first hides the panel, then after 300 ms either resets or
 * confirms the selection in the presenter, or posts an OperationRecordEvent on the default
 * EventBus so that other screens can react. The panel is shown again whenever the fragment stops
 * being hidden.
 */
package com.drarodor.ysz.operativerecord.ui.app;

import android.view.View;
import android.widget.TextView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseFragment;
import com.drarodor.framework.common.tools.common.AnimationUtil;
import com.drarodor.framework.common.tools.common.LogUtils;
import com.drarodor.ysz.operativerecord.OperativeRecordResources;
import com.drarodor.ysz.operativerecord.event.OperationRecordEvent;
import com.drarodor.ysz.operativerecord.presenter.OperationRoomContract;
import com.drarodor.ysz.operativerecord.presenter.OperationRoomPresenter;
import com.drarodor.ysz.operativerecord.ui.view.ConditionFilterView;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.greenrobot.eventbus.EventBus;

/**
 * 手术间查询条件的选择器
 */
@Route("antibioticConsultation://OperationRoomConditionFragment")
public class OperationRoomConditionFragment extends BaseFragment implements ConditionFilterView {

    /**
     * Exposed through getRoomFlowLayout so the presenter works on the same tag list the user sees;
     * statusFlowLayout plays the same part for statuses.
     */
    private TagFlowLayout roomFlowLayout;// 手术间选择列表
    private TagFlowLayout statusFlowLayout;// 手术状态选择列表

    private TextView resetText;
    private TextView confirmText;

    /**
     * Covers the area outside the panel; a tap on it closes the filter without calling the
     * presenter's confirm or reset.
     */
    private View transparentView;
    private View contentLayout;

    private View roomLayout;//手术间布局
    private View statusLayout;//手术状态布局

    /**
     * Kept as the contract type so the listeners can call loadConditions, resetSelection and
     * confirmSelection on it; it stays null until initData runs.
     */
    private OperationRoomContract conditionPresenter;

    /**
     * Builds the presenter before anything reads conditionPresenter, then loads the room and
     * status options and slides the panel in.
     */
    @Override
    public void initData() {
        conditionPresenter = new OperationRoomPresenter(this, getContext());
        presenter = conditionPresenter;
        conditionPresenter.loadConditions();
        applyWatermark(false, null);
        showContent();
    }

    /**
     * Does nothing if initView has not bound contentLayout yet; otherwise it makes the panel
     * visible and attaches the show animation.
     */
    private void showContent() {
        if (contentLayout != null) {
            contentLayout.setVisibility(View.VISIBLE);
            contentLayout.setAnimation(AnimationUtil.createShowAnimation());
        }
    }

    /**
     * The panel becomes GONE at once with the hide animation attached, and each listener waits 300
     * ms after calling this before it does its follow-up work.
     */
    private void hideContent() {
        if (contentLayout != null) {
            contentLayout.setVisibility(View.GONE);
            contentLayout.setAnimation(AnimationUtil.createHideAnimation());
        }
    }

    @Override
    public int getLayoutId() {
        return OperativeRecordResources.LayoutResources.fragment_operation_room_choose;
    }

    @Override
    public void initView() {
        roomFlowLayout = (TagFlowLayout) findView(OperativeRecordResources.IdResources.room_flow_layout);
        statusFlowLayout = (TagFlowLayout) findView(OperativeRecordResources.IdResources.status_flow_layout);
        resetText = (TextView) findView(OperativeRecordResources.IdResources.reset_text);
        confirmText = (TextView) findView(OperativeRecordResources.IdResources.confirm_text);

        transparentView = findView(OperativeRecordResources.IdResources.transparent_view);
        contentLayout = findView(OperativeRecordResources.IdResources.content_layout);


        roomLayout = findView(OperativeRecordResources.IdResources.room_layout);
        statusLayout = findView(OperativeRecordResources.IdResources.status_layout);
    }

    @Override
    public void initListener() {
        // Reset hides the panel and clears the selection 300 ms later; the panel then stays GONE
        // until onHiddenChanged shows it again.
        resetText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideContent();
                resetText.postDelayed(new Runnable() {
                    public void run() {
                        if (conditionPresenter != null) {
                            conditionPresenter.resetSelection();
                        }
                    }
                }, 300);
            }
        });
        confirmText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideContent();
                confirmText.postDelayed(new Runnable() {
                    public void run() {
                        conditionPresenter.confirmSelection();

                        // 通知筛选条件已确认
                        OperationRecordEvent event = new OperationRecordEvent();
                        // Receivers of OperationRecordEvent use msgType to tell this confirm
                        // message apart from the close message posted with 99.
                        event.setMsgType(98);
                        EventBus.getDefault().post(event);
                    }
                }, 300);
            }
        });

        transparentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideContent();
                transparentView.postDelayed(new Runnable() {
                    public void run() {
                        // 通知关闭筛选
                        OperationRecordEvent event = new OperationRecordEvent();
                        event.setMsgType(99);
                        EventBus.getDefault().post(event);
                    }
                }, 300);
            }
        });
    }

    @Override
    public void onLoading() {
        // Opens the wait dialog that onComplete closes again, so the two calls come in pairs
        // around a load.
        showWaitDialog();
    }

    @Override
    public void onMessage(String message) {

    }

    @Override
    public void onRequestStart() {
    }

    @Override
    public void onComplete() {
        hideLoading();
    }

    @Override
    public void onContentLoaded() {

    }

    @Override
    public TagFlowLayout getRoomFlowLayout() {
        return roomFlowLayout;
    }

    @Override
    public TagFlowLayout getStatusFlowLayout() {
        return statusFlowLayout;
    }

    //设置手术间查询条件是否可被选择
    @Override
    public void setRoomFilterVisible(boolean can) {
        // Returns quietly if initView has not bound the layout yet; GONE removes the section from
        // the layout instead of leaving an empty gap.
        if (roomLayout == null) return;
        roomLayout.setVisibility(can ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setStatusFilterVisible(boolean can) {
        if (statusLayout == null) return;
        statusLayout.setVisibility(can ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            LogUtils.logDebug("visible");
        } else {
            LogUtils.logDebug("gone");
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            LogUtils.logDebug("hidden");
        } else {
            // hideContent left the panel GONE, so when the fragment is shown again the panel has
            // to be made visible and animated back in.
            showContent();
        }

    }
}
