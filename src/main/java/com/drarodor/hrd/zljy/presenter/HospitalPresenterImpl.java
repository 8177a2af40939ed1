/*
 * Loads the hospital list through AccountApiClient, flags the hospital already held in
 * HospitalHolder, and passes the list to the view. selectHospital flags only the entry at the
 * given position, stores its id under the "hospitalId" preference, caches it in HospitalHolder and
 * keeps it in selectedHospital. confirmSelection then posts that kept hospital on the default
 * EventBus and hides the progress that selectHospital showed. The response callback holds the
 * presenter weakly and does nothing once it has been collected.
 */
package com.drarodor.hrd.zljy.presenter;

import android.text.TextUtils;
import android.widget.Toast;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.commonBean.Hospital;
import com.drarodor.framework.common.commonBean.HospitalHolder;
import com.drarodor.framework.common.http.callback.ResultListener;
import com.drarodor.framework.common.tools.common.JsonUtils2;
import com.drarodor.framework.common.tools.common.LogUtils;
import com.drarodor.framework.common.tools.storage.PrefsHelper;
import com.drarodor.hrd.zljy.bean.ysz.HospitalDataArgs;
import com.drarodor.hrd.zljy.network.AccountApiClient;
import com.drarodor.hrd.zljy.ui.view.HospitalView;
import com.drarodor.ysz.xy3.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import okhttp3.Call;

public class HospitalPresenterImpl implements HospitalPresenter {

	private HospitalView view;
	/**
	 * Null until selectHospital gets an in-range position; a later out-of-range position clears
	 * every flag but leaves this value unchanged.
	 */
	private Hospital selectedHospital;

	public HospitalPresenterImpl(HospitalView v) {
		this.view = v;
	}
	@Override
	public void loadHospitals() {
		//获取所有的医院信息
		HospitalDataArgs hospitalArgs = new HospitalDataArgs();
		HospitalListCallback callback = new HospitalListCallback(this);
		AccountApiClient.getInstance().requestHospitalData(hospitalArgs, callback);
	}

	@Override
	public void selectHospital(ArrayList<Hospital> hospitals,int position) {
		// Every entry's flag is rewritten, so one call leaves at most the entry at position
		// flagged; with position outside 0..size-1 all flags end false and nothing is stored.
		for(int i=0;i<hospitals.size();i++){
			Hospital item =hospitals.get(i);
			boolean selected = i==position?true:false;
			item.setSelected(selected);
			if(selected){
				selectedHospital = item;
				PrefsHelper.putString("hospitalId",item.getHosId());
				//将医院信息保存到缓存中
				HospitalHolder.getInstance().cacheHospital(item);
			}
		}
		// Progress stays visible until confirmSelection hides it.
		view.showProgress();
	}

	@Override
	public void confirmSelection() {
		// With no selection nothing is posted, but the progress is still hidden.
		if(selectedHospital!=null){
			org.greenrobot.eventbus.EventBus.getDefault().post(selectedHospital);
		}
		//隐藏进度动画
		view.hideProgress();
		
	}
	
	//标记已经缓存过的医院
	private void markSelectedHospital(ArrayList<Hospital> hospitals){
		// Matches by hosId text, so every entry sharing the cached id is flagged; flags already
		// set on other entries are left as they are.
		Hospital hospitalCache = HospitalHolder.getInstance().getHospitalCache();
		if(hospitalCache!=null){
			String hosId =hospitalCache.getHosId();
			if(!TextUtils.isEmpty(hosId)){
				for(Hospital h:hospitals){
					if(hosId.equals(h.getHosId())){
						h.setSelected(true);
					}
				}
			}
		}
	}

	/**
	 * The weak reference lets the presenter be collected while a request is pending; each callback
	 * checks for that first.
	 */
	private static class HospitalListCallback implements ResultListener{
		
		private WeakReference<HospitalPresenterImpl> presenterRef;
		
		public HospitalListCallback(HospitalPresenterImpl presenter){
			presenterRef = new WeakReference<HospitalPresenterImpl> (presenter);
		}

		@Override
		public void onSuccess(JSONObject responseStr, int id) {
			HospitalPresenterImpl presenter = presenterRef.get();
			if (presenter == null) {
				return;
			}
			LogUtils.logDebug(responseStr.toString());
			if (JsonUtils2.isSuccess(responseStr)) {
				JSONArray resultStr = JsonUtils2.getJSONArray("data",responseStr);
				// A null parse result leaves the view without a list.
				ArrayList<Hospital> hospitals = JsonUtils2.parseList(resultStr.toJSONString(), Hospital.class);
				if (hospitals != null) {
					presenter.markSelectedHospital(hospitals);
					presenter.view.showHospitals(hospitals);
				}
			}else {
				// The server's message is shown only when it is non-empty.
				String message = JsonUtils2.getString("message",responseStr);
				if (!TextUtils.isEmpty(message)) {
					Toast.makeText(BaseApplication.getAppContext(),message, Toast.LENGTH_SHORT).show();
				}
			}
		}

		@Override
		public void onFailure(Call call, Exception e) {
			if (presenterRef.get() == null) {
				return;
			}
			// Transport failures always show the login_failed string rather than the exception
			// text.
			Toast.makeText(BaseApplication.getAppContext(), BaseApplication.getAppContext().getResources().getString(R.string.login_failed), Toast.LENGTH_SHORT).show();
		}
		
	}
}
