/*
 * Runs the splash-screen auto-login: it reads saved credentials, starts IM, then sends the login
 * and system-config requests without either waiting on the other. Each callback reaches the
 * presenter only through a WeakReference and does nothing once release() has set released. A
 * successful login and a non-empty config (fresh or cached) each call markDataLoaded() then
 * gotoHome(). Home opens only when the shared counter reads exactly 2, so whichever finishes
 * second triggers navigation. Failure paths call gotoLogin(), which the loginStarted flag lets act
 * once.
 */
package com.drarodor.hrd.zljy.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import com.alibaba.fastjson.JSONObject;
import com.drarodor.framework.common.commonbusiness.cache.PlatDocCache;
import com.drarodor.framework.common.commonbusiness.contract.DocInfoView;
import com.drarodor.framework.common.commonbusiness.e.Hospital2;
import com.drarodor.framework.common.commonbusiness.image.DocInfoPresenter;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.framework.common.http.callback.ResultListener;
import com.drarodor.framework.common.router.RouterHelper;
import com.drarodor.framework.common.tools.common.JsonUtils2;
import com.drarodor.framework.common.tools.common.LogUtils;
import com.drarodor.framework.common.tools.common.ScreenUtil;
import com.drarodor.framework.common.tools.common.VersionUtil;
import com.drarodor.framework.common.tools.storage.PrefsHelper;
import com.drarodor.hrd.chat.imsdk.ImInitHelper;
import com.drarodor.hrd.chat.init.ChatInitializer;
import com.drarodor.hrd.zljy.bean.ysz.GetSystemConfigArgs;
import com.drarodor.hrd.zljy.bean.ysz.NewLoginArgs;
import com.drarodor.hrd.zljy.bean.ysz.UserInfo;
import com.drarodor.hrd.zljy.network.AccountApiClient;
import com.drarodor.hrd.zljy.session.UserSessionManager;
import com.drarodor.hrd.zljy.ui.view.CountdownView;
import com.drarodor.ysz.neteast.manager.NeteastInitManager;
import com.drarodor.ysz.notice.crisis.PushAliasBinder;
import com.drarodor.ysz.xy3.R;

import java.lang.ref.WeakReference;

import okhttp3.Call;

/**
 * 登录相关接口的主持类
 */
public class LoginPresenter implements PresenterBase {

	/**
	 * Splash view: callbacks call onComplete() on it, and both navigation methods close it after
	 * starting the next screen.
	 */
	private CountdownView view;

	private Context context;
	private DocInfoView startupTask;
	private Observable subscription;

	/**
	 * Latest config JSON, or the cached copy when the request fails; whether it is empty decides
	 * between home and login.
	 */
	private String systemConfig;

	/**
	 * Set by release(); both callbacks return early when it is true, so late responses neither
	 * navigate nor show toasts.
	 */
	private boolean released;

	/**
	 * Lets gotoLogin() start the login screen at most once, even if login and config both fail.
	 */
	private boolean loginStarted;

	public LoginPresenter(final CountdownView view, final Context context) {
 		this.view = view;
		this.context = context;
		startupTask = new DocInfoPresenter(context, view);
 	}

	@Override
	public void release() {
		if(subscription != null){
			subscription.unsubscribeOn(Schedulers.io());
			subscription = null;
		}
		released = true;

	}

	/**
	 * 自动登录
	 */
	public void autoLogin() {
		// Credentials are keyed by hospital id, so another hospital reads another pair; the
		// loginSucess flag must also be true or the login screen opens.
		String hosId = PrefsHelper.getString("hospitalId");
		String username = PrefsHelper.getString("loginUserName" + hosId);
		String password = PrefsHelper.getString("loginPassword" + hosId);
		String herenId = PrefsHelper.getString("herenId");
		boolean loginSucess = PrefsHelper.getBooleanWithDefault("loginSucess", false);

		// With no saved branch for this herenId, the previous selectedAppId is blanked so
		// loadSystemConfig() does not reuse an old one.
		String hasSelectedBranchHosId = PrefsHelper.getString("hasSelectedBranchHosId" + herenId);
		if(TextUtils.isEmpty(hasSelectedBranchHosId)){
			//清除上次选择的分院id
			PrefsHelper.putString("selectedAppId" + herenId, "");
		}

		if (TextUtils.isEmpty(username) || TextUtils.isEmpty(password) || !loginSucess) {
			//用户名或密码为空或未登录过
			gotoLogin();
			return;
		}

		// The IM result never gates navigation; doLogin and loadSystemConfig are then issued back
		// to back.
		initIm(herenId);

		// 登录获取当前医生信息
		doLogin(username, password);
		//获取全局配置
		loadSystemConfig();
	}

	public void startInit() {
		startupTask.loadDocInfo();
 	}


	/**
	 * 保存屏幕宽高
	 */
	public void saveScreenSize() {
		int screenWidth = ScreenUtil.getScreenWidth(context);
		int screenHeight = ScreenUtil.getScreenHeight(context);
		PrefsHelper.putInt("screenWidth", screenWidth);
		PrefsHelper.putInt("screenHeight", screenHeight);
	}


	/**
	 * 已加载完成的数据项数
	 */
	private int loadedCount = 0;

	/**
	 * Synchronized on this, like getLoadedCount(), so increments and reads stay consistent.
	 */
	final void markDataLoaded() {
		synchronized (this) {
			loadedCount++;
		}
	}

	private int getLoadedCount() {
		int loadedCountClone;
		synchronized (this) {
			loadedCountClone = this.loadedCount;
		}
		return loadedCountClone;
	}

	/**
	 * 两项数据都加载完成时返回 true
	 */
	private boolean isDataLoaded() {
		//等待数据加载。
		if (getLoadedCount() == 2) {
			// Reached only at exactly 2: for example, login success marks 1 and gotoHome() stays
			// put, then config marks 2 and gotoHome() opens home.
			LogUtils.logDebug("\u6570\u636e\u90fd\u52a0\u8f7d\u5b8c\u6210\uff0c\u8df3\u8f6c");
			return true;
		} else {
			LogUtils.logDebug("\u6570\u636e\u52a0\u8f7d\u4e2d....");
			return false;
		}
	}

	/**
	 * Later calls return at once, so failures from both the login and config callbacks start the
	 * login activity and close the view only once.
	 */
	final void gotoLogin() {
		if (loginStarted) {
			return;
		}
		loginStarted = true;
		RouterHelper.startWithSlideIn("login://YszLoginActivity", context);
		view.close();
	}

	/**
	 * Has no guard flag; it navigates only when the count is 2, so callers must mark their item
	 * first.
	 */
	final void gotoHome() {
		if (isDataLoaded()) {
			RouterHelper.startWithSlideIn("yszApp://HomeActivity", context);
			view.close();
		}
	}

	public void onViewReady() {
 	}


	public void loginNeteaseIm() {
		// Runs only for doctors flagged by isNethosDoctor(), and logs in only when isLogined()
		// reports no session.
		if (PlatDocCache.getInstance().isNethosDoctor()) {
			NeteastInitManager neteastInitManager = new NeteastInitManager();
			boolean isLogin;
			isLogin = NeteastInitManager.isLogined();
			if (!isLogin) {
				neteastInitManager.doNeteastLogin();
			}
		}
	}

	/**
	 * 登录
	 */
	private void doLogin(final String username, final String password) {

		loginNeteaseIm();//网易IM SDK登录

		PrefsHelper.putBoolean("initIm", false);

		// Empty credentials show a toast and return without marking data or navigating.
		if (TextUtils.isEmpty(username) || TextUtils.isEmpty(password)) {
			Toast.makeText(context, context.getResources().getString(R.string.not_empty), Toast.LENGTH_SHORT).show();
			return;
		}

		NewLoginArgs loginArgs = new NewLoginArgs();
		loginArgs.setPassword(password);
		loginArgs.setUserName(username);

		// desTimestamp uses the same per-hospital key scheme as the credentials.
		String des = PrefsHelper.getString("desTimestamp" + PrefsHelper.getString("hospitalId"));
		loginArgs.setDesTimestamp(des);

		LoginCallback callback = new LoginCallback(LoginPresenter.this);

		AccountApiClient.getInstance().requestLogin(loginArgs, callback);

	}


	private void saveUserInfo(UserInfo userInfo) {
		if (userInfo == null) {
			return;
		}
		UserSessionManager.setCurrentUser(userInfo);
	}

	private static class LoginCallback implements ResultListener {
		/**
		 * Weak, so a pending request does not keep the presenter and its Context reachable; a
		 * cleared reference turns the callbacks into no-ops.
		 */
		private WeakReference<LoginPresenter> presenterRef;
		public LoginCallback(LoginPresenter presenter) {
			presenterRef = new WeakReference<LoginPresenter>(presenter);
		}

		@Override
		public void onSuccess(JSONObject json, int id) {
			LoginPresenter presenter = presenterRef.get();
			if (presenter == null || presenter.released) {
				return;
			}
			presenterRef.get().view.onComplete();
			if (JsonUtils2.isSuccess(json)) {
				UserInfo userInfo = JsonUtils2 .parseObject(JsonUtils2.getJSONObject("data", json).toString(), UserInfo.class);
				if (userInfo != null) {
					//登录成功时绑定别名,推送时可按别名推送指定用户
					String hrdHerenId = userInfo.getHerenId();
					// The alias uses the raw herenId, before any suffix is added below.
					PushAliasBinder.bindAlias(hrdHerenId);
					//使用herenid+hosId来统一
					if(Hospital2.isHospital44901Check()){
						// Example: herenId "A1" and hosId "H9" give "A1H9" when
						// isHospital44901Check() is true; otherwise herenId is kept as is.
						userInfo.setHerenId(hrdHerenId + userInfo.getHosId());
					}else{
						userInfo.setHerenId(hrdHerenId);
					}

					LogUtils.logDebug("\u767b\u5f55\u6210\u529f");
					presenterRef.get().saveUserInfo(userInfo);
					// Counts the login item; navigation happens here only if config was already
					// counted.
					presenterRef.get().markDataLoaded();

					presenterRef.get().gotoHome();
				} else {
					// A success response without parsable user data is handled as a failed login.
					presenterRef.get().gotoLogin();
				}
			} else {
				//登录失败
				presenterRef.get().view.onComplete();
				// The server message, if any, is shown before falling back to login.
				String message = JsonUtils2.getString("message", json);
				if (!TextUtils.isEmpty(message)) {
					Toast.makeText(presenter.context, message, Toast.LENGTH_SHORT).show();
				}
				presenterRef.get().gotoLogin();
			}
		}

		@Override
		public void onFailure(Call call, Exception e) {
			LoginPresenter presenter = presenterRef.get();
			if (presenter == null || presenter.released) {
				return;
			}
			presenterRef.get().view.onComplete();
			String message = e.getMessage();
			if (!TextUtils.isEmpty(message)) {
				Toast.makeText(presenterRef.get().context, message, Toast.LENGTH_SHORT).show();
			}
			presenterRef.get().gotoLogin();
		}
	}

	/**
	 * Only logs the IM init outcome; neither method touches the load counter, so IM failure never
	 * blocks home.
	 */
	private static class ImInitCallback implements ImInitHelper.InitCallback {

		@Override
		public void onSuccess() {
			LogUtils.logDebug("IM\u521d\u59cb\u5316\u6210\u529f");

		}

		@Override
		public void onFailure(String alarm) {
			LogUtils.logDebug("IM\u521d\u59cb\u5316\u5931\u8d25");
		}
	}

	private void initIm(String hrdHerenId) {
		// Without a herenId chat is not initialized, and autoLogin carries on regardless.
		if (TextUtils.isEmpty(hrdHerenId)) {
			return;
		}
		ChatInitializer chatInitializer = new ChatInitializer();
		chatInitializer.loadChat(hrdHerenId, new ImInitCallback());

	}

	private void onConfigLoaded(String systemConfig) {
		// A non-empty config counts as the second item; empty means neither a fresh nor a cached
		// value exists, so login opens and a toast is shown.
		if (!TextUtils.isEmpty(systemConfig)) {
			markDataLoaded();
			gotoHome();
		} else {
			//获取全局配置失败
			gotoLogin();
			Toast.makeText(context, "\u83b7\u53d6\u7cfb\u7edf\u914d\u7f6e\u5931\u8d25", Toast.LENGTH_SHORT).show();
		}
	}

	private static class SystemConfigCallback implements ResultListener {

		/**
		 * Typed as PresenterBase but cast back to LoginPresenter in each callback to reach its
		 * private fields.
		 */
		private WeakReference<PresenterBase> presenterRef;

		public SystemConfigCallback(PresenterBase presenterBase) {
			presenterRef = new WeakReference<PresenterBase>(presenterBase);
		}

		@Override
		public void onSuccess(JSONObject json, int id) {
			LoginPresenter presenter = (LoginPresenter) presenterRef.get();
			if (presenter == null || presenter.released) {
				return;
			}
			if (JsonUtils2.isSuccess(json)) {
				// The whole response JSON is kept, not one field, and saved under systemConfig
				// plus hospitalId.
				presenter.systemConfig = json.toJSONString();
				//保存systemConfig
				if (!TextUtils.isEmpty(presenter.systemConfig)) {
					PrefsHelper.putString("systemConfig" + PrefsHelper.getString("hospitalId"), presenter.systemConfig);//全局配置
				}
				LogUtils.logDebug("\u83b7\u53d6\u7cfb\u7edf\u914d\u7f6e\u6210\u529f");
			} else {
				//如果接口访问失败则采用上一次保存的systemConfig
				presenter.systemConfig = presenter.getCachedSystemConfig();
			}
			presenter.onConfigLoaded(presenter.systemConfig);
		}

		@Override
		public void onFailure(Call call, Exception e) {
			LoginPresenter presenter = (LoginPresenter) presenterRef.get();
			if (presenter == null || presenter.released) {
				return;
			}
			//如果接口访问失败则采用上一次保存的systemConfig
			presenter.systemConfig = presenter.getCachedSystemConfig();
			presenter.onConfigLoaded(presenter.systemConfig);
		}
	}

	/**
	 * Uses the same key as the save above, so a fallback returns the last config fetched for this
	 * hospital, or empty if none was saved.
	 */
	private String getCachedSystemConfig() {
		return PrefsHelper.getString("systemConfig" + PrefsHelper.getString("hospitalId"));
	}

	public void loadSystemConfig() {
		// Without a hospitalId no request is sent, so onConfigLoaded() is never reached and this
		// path never adds to the counter.
		if (!TextUtils.isEmpty(PrefsHelper.getString("hospitalId"))) {
			GetSystemConfigArgs systemConfigArgs = new GetSystemConfigArgs();
			systemConfigArgs.setConfigType("2");//配置类型
			systemConfigArgs.setPlatform("2");//设备类型
			// The appId comes from the branch selection that autoLogin() may have just cleared.
			String appID = PrefsHelper.getString("selectedAppId" + PrefsHelper.getString("herenId"));
			systemConfigArgs.setEmpId(CommonBusiConstant.getInstance().getDoctorHisId());
			systemConfigArgs.setAppId(appID);
			systemConfigArgs.setVersion(getAppVersion());
			systemConfigArgs.setSysCode("2017001");

			SystemConfigCallback callback = new SystemConfigCallback(this);
			AccountApiClient.getInstance().requestSystemConfig(systemConfigArgs, callback);
		}
	}

	//获取app版本号
	private String getAppVersion() {
		return VersionUtil.getAppVersionName(context);
	}

}
