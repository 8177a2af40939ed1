/*
 * Chat input-panel button with the write-record icon and label. A click is forwarded to the
 * listener supplied at construction, with a null argument, and the action does nothing else.
 */
package com.drarodor.ysz.neteast.actions;

import com.drarodor.framework.common.listener.OnItemClickListener;
import com.drarodor.ysz.neteast.R;
import com.netease.nim.uikit.business.session.actions.BaseAction;

import java.io.Serializable;

/**
 * 写病历
 */

public class WriteMrAction extends BaseAction implements Serializable {
	private static final String TAG = "WriteMrAction";
	/**
	 * This is assigned only by the one-argument constructor and stays null otherwise.
	 */
	private OnItemClickListener  commonItemClickListener;
	public WriteMrAction() {
		super(R.drawable.nim_message_write_mr_selector,R.string.write_mr_action);
	}

	public WriteMrAction(OnItemClickListener commonItemClickListener) {
		this();
		this.commonItemClickListener=commonItemClickListener;
	}
	@Override
	public void onClick() {
		// Clicks are dropped when no listener was given, and the handler always receives null as
		// its argument.
		if (commonItemClickListener!=null){
			commonItemClickListener.onItemClick(null);
		}
	}




}
