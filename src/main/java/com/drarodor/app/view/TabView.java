/*
 * Bottom bar of four tabs, inflated from layout_bottom_tabview, with indexes 0 home, 1 netHos, 2
 * chat and 3 me. A click calls the listener first; then setTabSelected records the index, recolors
 * the labels and swaps the icons. Visibility depends on shared caches: the home tab is hidden 300
 * ms after construction when HospitalFlags.needsIndex, chat shows only for the target hospital,
 * and netHos only for a netHos doctor. Once a listener is set the view is on EventBus, and login
 * and message events recheck the netHos tab and refresh its unread badge until onDestory
 * unregisters it.
 */
package com.drarodor.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarodor.app.R;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.commonbusiness.c.HospitalFlags;
import com.drarodor.framework.common.commonbusiness.cache.HospitalCheck;
import com.drarodor.framework.common.commonbusiness.cache.PlatDocCache;
import com.drarodor.framework.common.tools.common.LogUtils;
import com.drarodor.ysz.neteast.manager.PushSettingManager;
import com.drarodor.ysz.neteast.manager.SystemMessageManager;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TabView extends LinearLayout implements View.OnClickListener {


	private LinearLayout homeTab,netHosTab, chatTab,meTab;
	private LinearLayout chatChildLayout,nethos_child_layout;

	private TextView homeText,netHosText, chatText,meText;
	private ImageView homeImg, netHosImg,chatImg,meImg;
	/**
	 * Labels are stored in tab-index order, so setTextColor can look them up by tab number.
	 */
	private ArrayList<TextView> textViews;

	private OnTabSelectedListener onTabSelectedListener;
	/**
	 * Last index passed to setTabSelected; hiding a tab does not change it.
	 */
	private int currentTab;


	public TabView(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(R.layout.layout_bottom_tabview, this);
		textViews = new ArrayList<TextView>();
		initView();
		// The first highlight is chosen before any listener exists, so no fragment is shown from
		// here.
		if (HospitalFlags.needsIndex()) {
			setTabSelected(1);
		} else {
			setTabSelected(0);
		}
	}

	public void setOnTabSelectedListener(
			OnTabSelectedListener onTabSelectedListener) {
		this.onTabSelectedListener = onTabSelectedListener;
		LogUtils.logDebug("TabView==================================register");
		// Must be called at most once per view, because EventBus throws if the same subscriber
		// registers twice.
		EventBus.getDefault().register(this);
	}

	private void initView() {
		homeTab = (LinearLayout) findViewById(R.id.home_tab_layout);
		netHosTab =  (LinearLayout)findViewById(R.id.nethos_tab_layout);
		chatTab = (LinearLayout) findViewById(R.id.chat_tab_layout);
		meTab = (LinearLayout) findViewById(R.id.me_tab_layout);


		homeTab.setOnClickListener(this);
		netHosTab.setOnClickListener(this);
		chatTab.setOnClickListener(this);
		meTab.setOnClickListener(this);

		homeText = (TextView) findViewById(R.id.home_text);
		netHosText =  (TextView)findViewById(R.id.nethos_text);
		chatText = (TextView) findViewById(R.id.chat_text);
		meText = (TextView) findViewById(R.id.me_tab_text);

		homeImg = (ImageView) findViewById(R.id.home_img);
		netHosImg =  (ImageView)findViewById(R.id.nethos_img);
		chatImg = (ImageView) findViewById(R.id.chat_img);
		meImg = (ImageView) findViewById(R.id.me_tab_img);

		chatChildLayout = (LinearLayout) findViewById(R.id.chat_child_layout);
		nethos_child_layout =  (LinearLayout)findViewById(R.id.nethos_child_layout);
		

		// This order must match the tab indexes used by onClick and setImageSelected.
		textViews.add(homeText);
		textViews.add(netHosText);
		textViews.add(chatText);
		textViews.add(meText);
		
		// Home visibility is decided later by a posted check; netHos and chat are decided now from
		// the current cache state.
		showHomeTab();
		showNethosTab();
		showChatTab();
	}

	private void showHomeTab() {
		// Because of the 300 ms delay, the home tab keeps its layout visibility for a short time
		// after inflation.
		homeTab.postDelayed(new Runnable() {
			@Override
			public void run() {
				if (HospitalFlags.needsIndex()) {
					homeTab.setVisibility(View.GONE);
				} else {
					homeTab.setVisibility(View.VISIBLE);
				}
			}
		}, 300);
	}

	public LinearLayout getChatChildLayout() {
		return chatChildLayout;
	}

	public int getCurrentTab() {
		return currentTab;
	}

	@Override
	public void onClick(View v) {
		// With no listener, clicks are ignored entirely, including the highlight.
		if(onTabSelectedListener == null){
			return;
		}
		if (v.getId() == R.id.home_tab_layout) {
			onTabSelectedListener.onTabSelected(0);

			setTabSelected(0);
		} else if (v.getId() == R.id.nethos_tab_layout) {
			onTabSelectedListener.onTabSelected(1);
			setTabSelected(1);
		} else if (v.getId() == R.id.chat_tab_layout) {
			onTabSelectedListener.onTabSelected(2);

			setTabSelected(2);
		} else if (v.getId() == R.id.me_tab_layout) {
			onTabSelectedListener.onTabSelected(3);

			setTabSelected(3);
		}
	}

	/**
	 * An index outside 0 to 3 leaves every label in the default color without a bounds error,
	 * because get is called with currentIndex only when it equals a valid loop index.
	 */
	private void setTextColor(int currentIndex) {
		int count = textViews.size();
		for (int index = 0; index < count; index++) {
			if (index == currentIndex) {
				textViews.get(currentIndex).setTextColor(getResources().getColor(R.color.commonColorPrimary));
			} else {
				textViews.get(index).setTextColor(getResources().getColor(R.color.tabview_text_default_color));
			}
		}
	}

	/**
	 * Any other index keeps the previous icons, unlike setTextColor, which resets all labels.
	 */
	private void setImageSelected(int currentIndex) {
		if (currentIndex == 0) {
			homeImg.setImageResource(R.drawable.home_selected);
			netHosImg.setImageResource(R.drawable.net_hos_unchecked);
			chatImg.setImageResource(R.drawable.chat);
			meImg.setImageResource(R.drawable.me);
		} else if (currentIndex == 1) {
			homeImg.setImageResource(R.drawable.home);
			netHosImg.setImageResource(R.drawable.net_hos_checked);
			chatImg.setImageResource(R.drawable.chat);
			meImg.setImageResource(R.drawable.me);
		} else if (currentIndex == 2) {
			homeImg.setImageResource(R.drawable.home);
			netHosImg.setImageResource(R.drawable.net_hos_unchecked);
			chatImg.setImageResource(R.drawable.chat_selected);
			meImg.setImageResource(R.drawable.me);
		} else if (currentIndex == 3) {
			homeImg.setImageResource(R.drawable.home);
			netHosImg.setImageResource(R.drawable.net_hos_unchecked);
			chatImg.setImageResource(R.drawable.chat);
			meImg.setImageResource(R.drawable.me_selected);
		}
	}

	/**
	 * currentTab is stored with no range check before the visuals are updated.
	 */
	public void setTabSelected(int currentIndex) {
		this.currentTab = currentIndex;
		setTextColor(currentIndex);
		setImageSelected(currentIndex);
	}

	public void onDestory() {
		EventBus.getDefault().unregister(this);
	}
	
	public interface OnTabSelectedListener {
		 void onTabSelected(int index);
	}

	private void showNethosTab() {
		// A netHos doctor also gets an immediate unread-count query for the badge.
		if(PlatDocCache.getInstance().isNethosDoctor()){
			netHosTab.setVisibility(View.VISIBLE);
			queryAndShowUnReadMessage();

		}else{
			netHosTab.setVisibility(View.GONE);
		}
	}

	private void showChatTab(){
		if (!HospitalCheck.isTargetHospital()) {
			chatTab.setVisibility(View.GONE);
		} else {
			chatTab.setVisibility(View.VISIBLE);
		}
	}
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onNethosLoginSucess(MsgEvent msgEvent) {
	    if(msgEvent == null){
	        return;
        }

		// One branch reruns the netHos visibility check, one applies push settings, and the rest
		// requery the unread count; other message types are ignored.
		if(130==msgEvent.getMsgType()){
			LogUtils.logNetworkDebug("收到网络医院登录完成的消息,判断是否需要显示接诊功能========================================");
			showNethosTab();
		}else if(131==msgEvent.getMsgType()){
			LogUtils.logNetworkDebug("收到网易云信登录完成的消息,注册监听联系人列表，读取未读消息数========================================");

			queryAndShowUnReadMessage();

		}else if(2068==msgEvent.getMsgType()){
			queryAndShowUnReadMessage();
		}else if(132==msgEvent.getMsgType()){
			LogUtils.logNetworkDebug("收到推送设置成功消息========================================");
			PushSettingManager.controlPush();
		}else if(2071==msgEvent.getMsgType()){
			queryAndShowUnReadMessage();
		}
	}
	

	private void setNethosUnreadMsgNum(int unreadNum) {
		if(netHosTab==null){
			return;
		}
		// The badge is created once, bound to nethos_child_layout and cached in netHosTab's tag;
		// later calls only update its number.
		Badge badge = (Badge)netHosTab.getTag();
		if (badge == null) {
			badge = new QBadgeView(getContext()).bindTarget(nethos_child_layout).setBadgeNumber(unreadNum).setBadgeTextSize(10,true)
					.setBadgeGravity(Gravity.TOP | Gravity.END)
					.setGravityOffset(4, true)
					.setShowShadow(false);
			netHosTab.setTag(badge);
		} else {
			badge.setBadgeNumber(unreadNum);
		}
	}
	
	private void queryAndShowUnReadMessage(){
		// When reached from a MAIN-mode subscriber, this query runs synchronously on the main
		// thread.
		int unreadCount = SystemMessageManager.requestMessageUnreadCount();
		LogUtils.logNetworkDebug("未读消息数========================================"+unreadCount);

		setNethosUnreadMsgNum(unreadCount);
	}
}
