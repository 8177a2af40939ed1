/*
 * Presenter contract for the execution-plan detail screen: it is started, given the list widget,
 * refreshed, handed a row to perform, and released.
 */
package com.drarodor.ysz.orderPerform.presenter;

import android.support.v7.widget.RecyclerView;

import com.drarodor.framework.common.base.Releasable;
import com.drarodor.ysz.orderPerform.bean.PerformDetailBean;

/**
 * 执行计划详情
 */

public interface PerformDetailPresenter extends Releasable {

	/** 开始 */
	void start();

	void setRecyclerView(RecyclerView recyclerView);

	/** 执行 */
	void confirmPerform(PerformDetailBean entity);

	/** 刷新 */
	void refresh();

}
