/*
 * Declares the calls a screen makes on the presenter behind its paged list. They cover handing
 * over the RecyclerView, loading and refreshing pages, opening, toggling and closing two panels,
 * and receiving change messages as MsgEvent. Because it extends Releasable, every implementation
 * must also meet that type's contract.
 */
package com.drarodor.ysz.operativerecord.presenter;

import android.support.v7.widget.RecyclerView;

import com.drarodor.framework.common.base.Releasable;
import com.drarodor.framework.common.commonBean.MsgEvent;

/**
 * 全院手术安排 presenter 接口（HospitalOperationActivity 使用，OperationSchedulePresenterImpl 实现）：
 * 分页列表、筛选条件与日期范围面板的切换。
 */
public interface OperationSchedulePresenter2 extends Releasable {

    /** 显示当前查询的日期范围 */
    void showDateRange();

    void setupRecyclerView(RecyclerView recyclerView);

    /** forceAll: 仅在尚未加载成功时重新加载；否则从第一页刷新 */
    void refresh(boolean forceAll);

    /** 从第一页重新加载 */
    void reload(boolean forceAll);

    /** 加载下一页 */
    void loadMore();

    /** 没有面板显示时打开筛选条件面板 */
    void openConditionPanel();

    /** 没有面板显示时打开日期选择面板 */
    void openDatePanel();

    /** 切换筛选条件面板 */
    void toggleConditionPanel();

    /** 切换日期选择面板 */
    void toggleDatePanel();

    /** 清空手术间、状态条件后刷新 */
    void refreshAll();

    void onConditionChanged(MsgEvent event);

    void onDateChanged(MsgEvent event);

    /** 有面板显示时将其收起并返回 true */
    boolean closeShownPanel();
}
