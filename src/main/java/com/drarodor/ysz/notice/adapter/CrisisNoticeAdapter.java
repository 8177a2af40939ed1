/*
 * Binds a list of crisis notices to list rows, showing each notice's title, time and content with
 * an icon that marks whether it is confirmed. Rows are inflated once and then reused through a
 * ViewHolder kept in the view's tag. Only the first row gets an extra top margin.
 */
package com.drarodor.ysz.notice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.drarodor.framework.common.tools.device.DensityUtil;
import com.drarodor.ysz.notice.R;
import com.drarodor.ysz.notice.bean.CrisisNotice;

import java.util.ArrayList;

public class CrisisNoticeAdapter extends BaseAdapter {

	private LayoutInflater inflater;

	/**
	 * The list is stored by reference, not copied, so the caller can change it in place and then
	 * call notifyDataSetChanged.
	 */
	private ArrayList<CrisisNotice> notices;
	/** 上下文 */
	private Context context;

	public CrisisNoticeAdapter(ArrayList<CrisisNotice> notices, Context context) {
		this.notices = notices;
		this.inflater = LayoutInflater.from(context);
		this.context = context;
	}

	@Override
	public int getCount() {
		return this.notices.size();
	}

	@Override
	public Object getItem(int position) {
		return this.notices.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids do not follow a notice when the list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// Only a fresh view is inflated and its children looked up; a recycled view already
		// carries its holder in the tag.
		if (convertView == null) {
			convertView = this.inflater.inflate(R.layout.layout_history_crisis_item, parent, false);
			holder = new ViewHolder();
			holder.contentView = (TextView) convertView.findViewById(R.id.crisis_content);
			holder.timeView = (TextView) convertView.findViewById(R.id.crisis_time);
			holder.titleView = (TextView) convertView.findViewById(R.id.crisis_title);
			holder.iconView = (ImageView) convertView.findViewById(R.id.crisis_icon);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		CrisisNotice notice = this.notices.get(position);
		if (notice != null) {
			holder.contentView.setText(notice.getMsgContent());
			holder.timeView.setText(notice.getMsgDateTime());
			holder.titleView.setText(notice.getMsgTitle());
			if(notice.isConfirmed()){
				holder.iconView.setImageResource(R.drawable.crisis_icon_did);
			}else{
				holder.iconView.setImageResource(R.drawable.crisis_icon);
			}
		}

		// The margin is set on every bind, including 0 for other positions, because a recycled row
		// may still carry the 4dp margin it had at position 0.
		if (position == 0) {
			((FrameLayout.LayoutParams) (convertView.findViewById(R.id.crisis_cardvew).getLayoutParams())).topMargin = DensityUtil
					.dp2px(this.context, 4);
		} else {
			((FrameLayout.LayoutParams) (convertView.findViewById(R.id.crisis_cardvew).getLayoutParams())).topMargin = 0;
		}
		return convertView;
	}

	class ViewHolder {
		public TextView contentView;
		public TextView timeView;
		public TextView titleView;
		public ImageView iconView;
	}
}
