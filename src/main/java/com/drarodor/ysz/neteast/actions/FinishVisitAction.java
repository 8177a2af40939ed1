/*
 * Chat input-panel button with the finish-visit icon and label that sends nothing itself. Its
 * click is handed to an optional OnItemClickListener, which can be set at construction or later
 * through the setter.
 */
package com.drarodor.ysz.neteast.actions;

import com.drarodor.framework.common.listener.OnItemClickListener;
import com.drarodor.ysz.neteast.R;
import com.netease.nim.uikit.business.session.actions.BaseAction;

import java.io.Serializable;

/**
 * 完成接诊
 */

public class FinishVisitAction extends BaseAction implements Serializable {
	private static final String TAG = "FinishVisitAction";
	/**
	 * This stays null until it is set, and a click while it is null does nothing.
	 */
	private OnItemClickListener  commonItemClickListener;
	public FinishVisitAction() {
		super(R.drawable.nim_message_finish_visit_selector,R.string.finish_action);
	}

	/**
	 * Chains to the no-arg constructor so that the icon and label are still applied before the
	 * listener is stored.
	 */
	public FinishVisitAction(OnItemClickListener commonItemClickListener) {
		this();
		setCommonItemClickListener(commonItemClickListener);
	}

	@Override
	public void onClick() {
		if (commonItemClickListener!=null){
			// The listener receives null because no list item is involved, so the handler must not
			// rely on its argument.
			commonItemClickListener.onItemClick(null);
		}

	}

	/**
	 * Replaces the listener at any time; passing null turns clicks into no-ops.
	 */
	public void setCommonItemClickListener(OnItemClickListener commonItemClickListener) {
		this.commonItemClickListener = commonItemClickListener;
	}

}
