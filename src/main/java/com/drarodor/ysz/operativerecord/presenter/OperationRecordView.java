package com.drarodor.ysz.operativerecord.presenter;

import android.support.v7.widget.LinearLayoutManager;

import com.drarodor.framework.common.base.Releasable;

import com.drarodor.framework.common.widget.calendarView.view.CalendarBaseView;

/**
 * 手术记录接口
 */

public interface OperationRecordView extends CalendarBaseView, Releasable {
    /**
     * 获取布局管理器
     *
     * @return
     */
    LinearLayoutManager getLayoutManager();

    /**
     * Shows the title passed in the launching intent's "title" extra.
     */
    void showTitle();
}
