package com.drarodor.ysz.orderPerform.presenter;

import android.support.v7.widget.RecyclerView;

import com.drarodor.framework.common.base.Releasable;
import com.drarodor.ysz.orderPerform.bean.PerformBean;

/**
 * 医嘱执行单列表
 *
 */

public interface PerformListPresenter extends Releasable {

	void start();

	void setRecyclerView(RecyclerView recyclerView);

	void openDetail(PerformBean entity);

	/**
	 * showProgress shows progress; both searches restart at page one and replace the shown rows.
	 */
	void search(String keyword, boolean showProgress);

	void searchAll(String keyword, boolean showProgress);

	void refresh();

	void loadNextPage();

	void filter();

	void showDatePicker();

}
