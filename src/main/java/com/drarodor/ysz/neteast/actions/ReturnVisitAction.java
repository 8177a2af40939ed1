/*
 * Chat input-panel button with the return-visit icon and label. A click is passed on to the
 * listener given at construction, with null as the item argument; the action sends no message
 * itself.
 */
package com.drarodor.ysz.neteast.actions;

import com.drarodor.framework.common.listener.OnItemClickListener;
import com.drarodor.ysz.neteast.R;
import com.netease.nim.uikit.business.session.actions.BaseAction;

import java.io.Serializable;

/**
 * 取消接诊
 */
public class ReturnVisitAction extends BaseAction implements Serializable{
	private static final String TAG = "ReturnVisitAction";
	/**
	 * There is no setter, so this can only be set through the one-argument constructor; an action
	 * built with the no-arg constructor ignores clicks.
	 */
	private OnItemClickListener  commonItemClickListener;
	public ReturnVisitAction() {
		super(R.drawable.nim_message_return_visit_selector,R.string.return_visit_action);
	}

	public ReturnVisitAction(OnItemClickListener commonItemClickListener) {
		this();
		this.commonItemClickListener=commonItemClickListener;
	}

	@Override
	public void onClick() {
		// The null check keeps a listener-less action from throwing on click.
		if (commonItemClickListener!=null){
			commonItemClickListener.onItemClick(null);
		}
	}
}
