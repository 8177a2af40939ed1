package com.drarodor.ysz.antibioticConsultation.presenter;

import android.support.v7.widget.RecyclerView;

import com.drarodor.framework.common.base.Releasable;

/**
 * 抗生素list
 */
public interface AntibioticListView extends Releasable {

	/**
	 * 设置recycle
	 */
	void setupRecyclerView(RecyclerView recyclerView);

	/**
	 * 刷新list
	 */
	void reload();

	/**
	 * 加载list
	 */
	void loadList();
}
