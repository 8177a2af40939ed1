/*
 * Drives the login screen: reads credentials from the LoginScreenView, applies the chosen
 * hospital, and runs the sign-in chain of AccountApiClient calls. A login first passes a
 * per-hospital captcha gate, then either fetches user info by name or posts a password login; both
 * success paths save the UserInfo, bind the push alias, start chat and call navigateAfterLogin.
 * That step either loads the workspace list, or starts messaging and fetches the system config,
 * whose live or cached JSON opens the home page. Hospital id, captcha flags and per-user choices
 * are shared through PrefsHelper keys, and CountdownState.remainingSeconds records whether a code
 * was already requested. The static callbacks hold the presenter weakly and stop once it is
 * collected.
 */
package com.drarodor.hrd.zljy.presenter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.commonBean.Hospital;
import com.drarodor.framework.common.commonBean.HospitalHolder;
import com.drarodor.framework.common.commonbusiness.cache.PlatDocCache;
import com.drarodor.framework.common.commonbusiness.contract.DocInfoView;
import com.drarodor.framework.common.commonbusiness.e.Hospital2;
import com.drarodor.framework.common.commonbusiness.e.HospitalSetting;
import com.drarodor.framework.common.commonbusiness.image.DocInfoPresenter;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.framework.common.http.callback.ResultListener;
import com.drarodor.framework.common.tools.common.BuildTypeUtil;
import com.drarodor.framework.common.tools.common.JsonUtils2;
import com.drarodor.framework.common.tools.common.LogUtils;
import com.drarodor.framework.common.tools.common.VersionUtil;
import com.drarodor.framework.common.tools.storage.PrefsHelper;
import com.drarodor.hrd.chat.imsdk.ImInitHelper;
import com.drarodor.hrd.chat.init.ChatInitializer;
import com.drarodor.hrd.zljy.common.CountdownState;
import com.drarodor.hrd.zljy.bean.ysz.DeptInfo;
import com.drarodor.hrd.zljy.bean.ysz.GetCaptchArgs;
import com.drarodor.hrd.zljy.bean.ysz.GetSystemConfigArgs;
import com.drarodor.hrd.zljy.bean.ysz.GetUserInfoArgs;
import com.drarodor.hrd.zljy.bean.ysz.GetWorkSpaceArgs;
import com.drarodor.hrd.zljy.bean.ysz.GroupInfo;
import com.drarodor.hrd.zljy.bean.ysz.NewLoginArgs;
import com.drarodor.hrd.zljy.bean.ysz.ResponseData;
import com.drarodor.hrd.zljy.bean.ysz.UserInfo;
import com.drarodor.hrd.zljy.bean.ysz.WorkspaceBean;
import com.drarodor.hrd.zljy.network.AccountApiClient;
import com.drarodor.hrd.zljy.session.UserSessionManager;
import com.drarodor.hrd.zljy.ui.app.CaptchaInputFragment;
import com.drarodor.hrd.zljy.ui.app.HospitalSelectFragment;
import com.drarodor.hrd.zljy.ui.view.LoginScreenView;
import com.drarodor.ysz.neteast.manager.NeteastInitManager;
import com.drarodor.ysz.notice.crisis.PushAliasBinder;
import com.drarodor.ysz.xy3.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class LoginPresenter3 implements LoginPresenter2{

	/**
	 * Created on the first showHospitalDialog call and reused afterwards.
	 */
	private HospitalSelectFragment hospitalDialog;

	public String userName;
	public String password,timestamp;
	public NewLoginArgs loginArgs;
	public Context context;
	/**
	 * passwordVisible starts false and flips on every togglePasswordVisibility call.
	 */
	private boolean passwordVisible = false,needHospitalRefresh=false;
	/**
	 * Set true only by restoreSavedCredentials when a saved user name exists.
	 */
	public boolean hasSavedCredentials=false;
	private LoginScreenView view;
	private Observable disposable;
	private GetCaptchArgs captchaArgs;
	/**
	 * captchaCode is cleared after each password login request, so a submitted code goes out once;
	 * captchaUser and captchaPhone are filled by CaptchaCallback; hospitalId comes from
	 * applyHospital or loadCachedHospital.
	 */
	private String captchaCode ="",captchaUser,captchaPhone,hospitalId,systemConfigJson;
	private DocInfoView loginHelper;


	public LoginPresenter3(Context context,LoginScreenView view){
		this.view = view;
		this.context = context;
		// Used by initMessaging to load doctor info before the Neteast login.
		loginHelper = new DocInfoPresenter(context, view);
	}


	@Override
	public void togglePasswordVisibility() {
		Drawable leftIcon = getBoundedDrawable(R.mipmap.login_password);
		// The right-hand icon is swapped on each toggle while the left icon stays the same.
		if (!passwordVisible) {
			Drawable rightIcon = getBoundedDrawable(R.mipmap.login_password_invisible);
			passwordVisible = true;
			view.showPassword();
			view.setPasswordDrawables(leftIcon, rightIcon);
		} else {
			Drawable rightIcon = getBoundedDrawable(R.mipmap.login_password_visible);
			passwordVisible = false;
			view.hidePassword();
			view.setPasswordDrawables(leftIcon, rightIcon);
		}
	}

	private Drawable getBoundedDrawable(int resId) {
		Drawable drawable = context.getResources().getDrawable(resId);
		// A Drawable's bounds start empty, so they are set to its minimum size before the view
		// receives it.
		drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
		return drawable;
	}


	@Override
	public void setStatusBarTransparent() {
		// Below Lollipop the window is left unchanged, since setStatusBarColor needs API 21.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			Window window = view.getHostWindow();
			// setStatusBarColor only takes effect with FLAG_TRANSLUCENT_STATUS cleared and
			// FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS added, hence this order.
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			window.getDecorView().setSystemUiVisibility(
					View.SYSTEM_UI_FLAG_LAYOUT_STABLE
					| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			//设置颜色
			window.setStatusBarColor(Color.TRANSPARENT);
			window.setNavigationBarColor(Color.TRANSPARENT);
		}
	}


	/**
	 * 从界面上读取账户名和密码
	 *
	 */
	@Override
	public void login() {
		userName = view.getUserName();
		password=view.getPassword();
		timestamp= password;
		// True means the attempt stops here: a field is empty, or a code must be requested or
		// typed first.
		if(handleCaptchaRequirement()) return;
		doLogin();
	}


	@Override
	public void restoreSavedCredentials() {
		// Keys carry the hospitalId suffix, so call this after applyHospital or
		// loadCachedHospital; with the field null Java appends the text "null".
		userName = PrefsHelper.getString("loginUserName" + hospitalId);
		password = PrefsHelper.getString("loginPassword" + hospitalId);

		// The password is read into the field but only the user name is shown.
		if (!TextUtils.isEmpty(userName)) {
			hasSavedCredentials = true;
			view.showUserName(userName);
		}
	}

	@Override
	public void applyHospital(Hospital hospital) {
		if (hospital != null) {
			String hosName = hospital.getHosName();
			String hosPhoto = hospital.getHosPhoto();
			String ifVerifyCode = hospital.getIfVerifyCode();

			view.showHospitalLogo(hosPhoto);
			view.showHospitalName(hosName);
			String hosId=hospital.getHosId();
			// handleCaptchaRequirement and fetchSystemConfig read these preferences, so a newly
			// chosen hospital changes both.
			PrefsHelper.putString("hospitalId",hosId);
			PrefsHelper.putString("hospitalIfverifyCode"+hosId,ifVerifyCode);
			hospitalId = hosId;
			needHospitalRefresh =false;
		}
	}

	@Override
	public void loadCachedHospital() {
		// Only the hospitalId field is set here; the "hospitalId" preference is not written.
		Hospital hospitalCache = HospitalHolder.getInstance().getHospitalCache();
		if (hospitalCache != null) {
			view.showHospitalLogo(hospitalCache.getHosPhoto());
			view.showHospitalName(hospitalCache.getHosName());
			updateAccountHint(hospitalCache);
			hospitalId = hospitalCache.getHosId();
		}
	}

	@Override
	public void showHospitalDialog() {
		// In single-hospital mode no dialog is ever shown.
		if (!HospitalSetting.getSharedInstance().isSingleHospitalMode()){
			if(hospitalDialog==null)
				hospitalDialog = new HospitalSelectFragment();
			// Skips show() when the reused fragment is already attached, so it is not added twice.
			if(!hospitalDialog.isAdded()){
				hospitalDialog.show(view.getFragmentHost(), "HospitalDialogFragment");
			}
		}
	}

	@Override
	public void updateAccountHint(Hospital h) {
		String hospName = h.getHosName();
		// Hint order: id "449" or the zhaohui name gives the employee-id hint, the haining name
		// gives the phone hint, anything else the user-name hint.
		if ("449".equals(h.getHosId()) || context.getResources().getString(R.string.login_zhaohui_hospital).equals(hospName)) {
			view.setUserNameHint(context.getResources().getString(R.string.login_employee_id));
		} else if (context.getResources().getString(R.string.login_haining_hospital).equals(hospName)) {
			view.setUserNameHint(context.getResources().getString(R.string.login_phone));
		} else {
			view.setUserNameHint(context.getResources().getString(R.string.login_user_name));
		}
	}

	@Override
	public void adjustTopSpacing() {
		// Truncated to int, e.g. a 1920-pixel screen gives 1920 / 2.273 = 844.7, so 844.
		int pageIndex = (int) (view.getScreenHeight() / 2.273);
		view.setTitleRes(pageIndex);
	}

	@Override
	public void updateWaterMarkVisibility(Hospital h) {
		// Only hides the watermark; no path here shows it again.
		if (h != null && "449".equals(h.getHosId())) {
			view.setWaterMarkVisible(false);
		}
	}

	@Override
	public void checkHospitalDialog() {
		// Without the extra the default false keeps the dialog closed.
		if (view.getIntent().getBooleanExtra("showHospitalDialog", false)) {
			showHospitalDialog();
		}
	}

	@Override
	public void logoutIm() {
		LogUtils.logDebugWithTag("neteast===", "\u6267\u884clogout");
		NeteastInitManager manager = new NeteastInitManager();
		manager.logout();
	}

	private void doLogin() {

		// Reset on every attempt, including ones that stop on the checks below.
		PrefsHelper.putBoolean("initIm", false);

		// Repeated here because submitCaptcha calls doLogin directly, using the fields login()
		// last read.
		if (TextUtils.isEmpty(userName)||TextUtils.isEmpty(password)) {
			Toast.makeText(context,context.getResources().getString(R.string.not_empty),Toast.LENGTH_SHORT).show();
			return;
		}
		// Without a cached hospital the picker opens and no request is sent.
		Hospital hospitalCache = HospitalHolder.getInstance().getHospitalCache();
		if (hospitalCache == null) {
			showHospitalDialog();
			return;
		}
		view.hideWaitDialog();
		// User-name-only screens skip the password request and load the user by name.
		if (view.isUserNameOnlyLogin()) {
			fetchUserInfo();
		} else {
			//登录
			loginArgs = new NewLoginArgs();
			loginArgs.setPassword(password);
			loginArgs.setUserName(userName);
			loginArgs.setTimestamp(timestamp);
			loginArgs.setVerificationCode(captchaCode);
			// Cleared right after copying, so a retry without a new code sends an empty one.
			captchaCode = "";
			LoginCallback callback = new LoginCallback(LoginPresenter3.this);
			AccountApiClient.getInstance().requestLogin(loginArgs, callback);
		}
	}




	/**
	 * get the user info according to the userName
	 */
	private void fetchUserInfo() {
		GetUserInfoArgs args = new GetUserInfoArgs();
		args.setUserName(userName);
		AccountApiClient.getInstance().requestUserInfo(args, new ResultListener() {
			@Override
			public void onSuccess(JSONObject responseStr, int id) {
				// A non-success response does nothing, so the view is not told the login ended.
				if (JsonUtils2.isSuccess(responseStr)) {
					JSONObject data = JsonUtils2.getJSONObject("data",responseStr);
					String docHisId = JsonUtils2.getString("userCode",data);//从这个接口接的，所以是docHisId
					String herenId = JsonUtils2.getString("employeeId",data);
					String legalName = JsonUtils2.getString("name",data);
					JSONArray deptList = JsonUtils2.getJSONArray("deptList",data);
					// Only the first department is kept; an empty list returns silently and the
					// flow stops.
					if(deptList == null||deptList.size() == 0) return;
					String deptId = deptList.getJSONObject(0).getString("deptId");
					String deptName = deptList.getJSONObject(0).getString("deptName");
					String deptType = deptList.getJSONObject(0).getString("deptType");
					JSONArray groupList = JsonUtils2.getJSONArray("groupList", data);
					String groupCode = "",groupName ="";
					// Without groups, a single GroupInfo with empty code and name is still stored.
					if(groupList != null&&groupList.size() != 0){
						groupCode = groupList.getJSONObject(0).getString("groupCode");
						groupName = groupList.getJSONObject(0).getString("groupName");
					}
					List<GroupInfo> gl = new ArrayList<GroupInfo>();
					GroupInfo gi = new GroupInfo();
					gi.setGroupCode(groupCode);
					gi.setGroupName(groupName);
					gl.add(gi);
					UserInfo userInfo = new UserInfo();
					userInfo.setGroupList(gl);
					userInfo.setDocHisId(docHisId);
					userInfo.setLegalName(legalName);
					userInfo.setEmployeeId(herenId);

					DeptInfo deptInfo = new DeptInfo();
					deptInfo.setDeptId(deptId);
					deptInfo.setDeptName(deptName);
					deptInfo.setDeptType(deptType);
					ArrayList<DeptInfo> dl = new ArrayList<DeptInfo>();
					dl.add(deptInfo);
					userInfo.setDeptList(dl);
					userInfo.setHerenId(herenId);
					// Holds only user name and password; saveUserInfo persists it per hospital.
					loginArgs = new NewLoginArgs();
					loginArgs.setPassword(password);
					loginArgs.setUserName(userName); 
					// saveUserInfo must run before navigateAfterLogin, because fetchWorkspaces
					// reads the current user.
					saveUserInfo(userInfo);
					//绑定别名
					PushAliasBinder.bindAlias(userInfo.getHerenId());
					navigateAfterLogin();	
					registerChat(userInfo);
				}
			}

			@Override
			public void onFailure(Call call, Exception e) {
				view.onLoginEnded();
				// Guards a null exception before reading its message.
				String message = e != null ? e.getMessage() : null;
				if (!TextUtils.isEmpty(message)) {
					Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
				}
			}
		});
	}


	@Override
	public void onDestroy() {
		if (disposable != null) {
			disposable.unsubscribeOn(Schedulers.io());
			disposable = null;
		}
	}


	private void fetchWorkspaces() {
		GetWorkSpaceArgs args = new GetWorkSpaceArgs();
		// Relies on saveUserInfo having set the current user; an empty docHisId is simply not
		// sent.
		String docHisId = UserSessionManager.getCurrentUser().getDocHisId();
		if (!TextUtils.isEmpty(docHisId)) {
			args.setDocHisId(docHisId);
		}
		WorkspaceCallback callback = new WorkspaceCallback(LoginPresenter3.this);
		AccountApiClient.getInstance().requestWorkSpaceList(args, callback);
	}

	private boolean isWorkspaceShown(){
		// Defaults to true, so a user with no stored flag gets the workspace request.
		return PrefsHelper.getBooleanWithDefault("showWorkSpace"+PrefsHelper.getString("herenId"),true);
	}
	private boolean hasSelectedApp(){
		return !TextUtils.isEmpty(PrefsHelper.getString("selectedAppId"+PrefsHelper.getString("herenId")));
	}
	/**
	 * 登录后的跳转逻辑
	 */
	private void navigateAfterLogin() {
		boolean showWorkSpace = isWorkspaceShown();
		boolean selectSpace = hasSelectedApp();
		// Workspace list is fetched only when shown and no app chosen; in both other cases
		// messaging starts and the config loads with navigation.
		if(showWorkSpace){
			if(!selectSpace) {
				fetchWorkspaces();
				return;
			}else {
				initMessaging();
				view.onLoginEnded();
				fetchSystemConfig(true);
				return;
			}
		}else {
			initMessaging();
			view.onLoginEnded();
			fetchSystemConfig(true);
		}
	}

	/**
	 * 打开首页
	 */
	private void openHome() {
		view.setTitleBarText("");
		//Scheme：本应用Activity的Scheme定义
		view.openPage("yszApp://HomeActivity");
		// The login view closes after the home page is opened.
		view.close();
	}


	private void registerChat(UserInfo userInfo) {
		if (userInfo == null) {
			return;
		}
		ChatInitializer init =new ChatInitializer();
		// EmptyChatListener ignores both outcomes of the chat load.
		init.loadChat(userInfo.getHerenId(), new EmptyChatListener());
	}


	private void saveUserInfo(UserInfo userInfo) {
		if (userInfo == null) {
			return;
		}
		UserSessionManager.setCurrentUser(userInfo);
		// Login args are stored against the current hospitalId field.
		UserSessionManager.saveLoginArgs(loginArgs,hospitalId);
	}

	public void fetchSystemConfig(final boolean isShowHome) {
		String hosId = PrefsHelper.getString("hospitalId");
		// Without a stored hospital id no request is made and home is never opened.
		if(TextUtils.isEmpty(hosId)) return;
		String version=getAppVersion();
		GetSystemConfigArgs systemConfigArgs=new GetSystemConfigArgs();
		// Config type, platform and system code are fixed strings sent unchanged.
		systemConfigArgs.setConfigType("2");
		systemConfigArgs.setPlatform("2");
		systemConfigArgs.setVersion(version);
		systemConfigArgs.setSysCode("2017001");
		// Same per-user key that hasSelectedApp checks.
		String appId = PrefsHelper.getString("selectedAppId"+PrefsHelper.getString("herenId"));
		systemConfigArgs.setEmpId(CommonBusiConstant.getInstance().getDoctorHisId());
		systemConfigArgs.setAppId(appId);
		SystemConfigCallback callback=new SystemConfigCallback(LoginPresenter3.this, isShowHome);
		AccountApiClient.getInstance().requestSystemConfig(systemConfigArgs, callback);
	}



	private String getAppVersion(){
		return VersionUtil.getAppVersionName(context);
	}


	@Override
	public void onPause() {
	}


	public void initMessaging(){
		//刷新科室医生的缓存
		PlatDocCache.getInstance().clear();
		loginHelper.setCallback(new NeteastLoginListener());
		loginHelper.loadDocInfo();
	}

	public static class NeteastLoginListener implements DocInfoPresenter.DocInfoCallback{
		@Override
		public void onSuccess() {
			LogUtils.logDebugWithTag("neteast===", "\u6267\u884clogin");
			NeteastInitManager manager = new NeteastInitManager();
			// Only a successful doc-info load triggers the Neteast login; onError does nothing.
			manager.doNeteastLogin();
		}

		@Override
		public void onError() {
			
		}
	}
	public synchronized void showCaptchaInput(String phoneNumber){
		// Each call builds a fresh fragment carrying the phone number as its argument.
		CaptchaInputFragment captchaInputFragment=new CaptchaInputFragment();
		Bundle b= new Bundle();
		b.putString("phone",phoneNumber);
		captchaInputFragment.setArguments(b);
		captchaInputFragment.showSafely(view.getFragmentHost(), "CaptchInputFragment");
	}
	@Override
	public void submitCaptcha(String code) {
		// The code is consumed by the next password request in doLogin.
		this.captchaCode =code;
		doLogin();
	}



	//验证码拦截(加锁防止多次调用)

	private synchronized boolean handleCaptchaRequirement() {
		// Returns true for empty fields after a toast, matching the later check in doLogin.
		if(TextUtils.isEmpty(userName)||TextUtils.isEmpty(password)){
			Toast.makeText(context, context.getResources().getString(R.string.not_empty), Toast.LENGTH_SHORT).show();
			return true;
		}
		String ifVerifyCodeStr=PrefsHelper.getString("hospitalIfverifyCode"+PrefsHelper.getString("hospitalId"));
		// The gate passes unless the hospital's stored flag is "1", and debug builds always pass.
		if (!"1".equals(ifVerifyCodeStr) || BuildTypeUtil.isDebugBuild()) {
			return false;
		}
		int remainingSeconds = CountdownState.remainingSeconds;
		// Example: first login by user a finds captchaUser null, resets to 60 and requests
		// (counter 59); a second login by a sees 59 and only reopens the code input.
		if (!userName.equals(this.captchaUser)) {
			CountdownState.running = false;
			CountdownState.remainingSeconds = 60;
			requestCaptcha(userName, password);
			return true;
		}
		// Still 60 means no request has been counted for this user, so one is sent.
		if (remainingSeconds == 60) {
			requestCaptcha(userName, password);
			return true;
		}
		showCaptchaInput(captchaPhone);
		return true;
	}


	public void requestCaptcha(String user,String pwd){
		captchaArgs=new GetCaptchArgs();
		captchaArgs.setPassword(pwd);
		captchaArgs.setUserName(user);
		// The decrement marks that a code has been requested for the current user.
		CountdownState.remainingSeconds--;
		CaptchaCallback callBack=new CaptchaCallback(LoginPresenter3.this);
		AccountApiClient.getInstance().requestCaptcha(captchaArgs, callBack);
	}


	//获取验证码的回调
	private static class CaptchaCallback implements ResultListener {
		private WeakReference<LoginPresenter3> presenterRef;

		public CaptchaCallback(LoginPresenter3 presenter) {
			this.presenterRef = new WeakReference<>(presenter);
		}

		@Override
		public void onSuccess(JSONObject responseStr, int id) {
			LoginPresenter3 presenter = presenterRef.get();
			if (presenter == null) return ;
			ResponseData responseData = new ResponseData(responseStr);
			// Both code 0 and the JSON success check are required before the input opens.
			if (responseData != null && responseData.getCode() == 0 && JsonUtils2.isSuccess(responseStr)) {
				// Records the name currently in the view, which the next gate check compares
				// against.
				presenter.captchaUser = presenter.view.getUserName();
				String phone = JsonUtils2.getString("phone", JsonUtils2.getJSONObject("data", responseStr));
				presenter.captchaPhone = phone;
				// An empty phone is still stored, but no input dialog opens.
				if (!TextUtils.isEmpty(phone)) {
					presenter.showCaptchaInput(phone);
				}
			} else {
				String message = JsonUtils2.getString("message", responseStr);
				if (!TextUtils.isEmpty(message)) {
					Toast.makeText(BaseApplication.getAppContext(), message, Toast.LENGTH_SHORT).show();
				} else {
					// Fallback text when the server gives no message.
					Toast.makeText(BaseApplication.getAppContext(), "服务异常，请稍后重试", Toast.LENGTH_SHORT).show();
				}
			}
		}

		@Override
		public void onFailure(Call call, Exception e) {
			if (presenterRef.get() == null) return ;
			String message = e.getMessage();
			if (!TextUtils.isEmpty(message)) {
				Toast.makeText(BaseApplication.getAppContext(), message, Toast.LENGTH_SHORT).show();
			}
		}
	}




	/**
	 * Both callbacks are deliberately empty handlers.
	 */
	static class EmptyChatListener implements ImInitHelper.InitCallback{

		@Override
		public void onSuccess() {

		}

		@Override
		public void onFailure(String errorMsg) {

		}
	}
	//登录的回调
	private static class LoginCallback implements ResultListener {
		private WeakReference<LoginPresenter3> presenterRef;

		public LoginCallback(LoginPresenter3 presenter) {
			this.presenterRef = new WeakReference<>(presenter);
		}

		@Override
		public void onSuccess(JSONObject responseStr, int id) {
			// Every branch below reads the presenter again through the reference, which was
			// checked here.
			if (presenterRef.get() == null) return ;
			if (JsonUtils2.isSuccess(responseStr)) {
				JSONObject data = JsonUtils2.getJSONObject("data",responseStr);
				UserInfo userInfo = JsonUtils2.parseObject(data.toString(),UserInfo.class);
				if (userInfo != null) {
					//绑定别名
					PushAliasBinder.bindAlias(userInfo.getHerenId());
					// registerChat runs before the rewrite below, so chat gets the unchanged
					// herenId.
					presenterRef.get().registerChat(userInfo);
					String iuId = userInfo.getHerenId();
					// When the check holds, herenId "A" with hosId "B" becomes "AB" before saving.
					userInfo.setHerenId(Hospital2.isHospital44901Check()?iuId+userInfo.getHosId():iuId);

					presenterRef.get().saveUserInfo(userInfo);
					presenterRef.get().navigateAfterLogin();
				}
			} else {
				// The view is told the login ended before the server message is shown.
				presenterRef.get().view.onLoginEnded();
				String message = JsonUtils2.getString("message",responseStr);
				if (!TextUtils.isEmpty(message)) {
					Toast.makeText(presenterRef.get().context,message, Toast.LENGTH_SHORT).show();
				}
			}
		}

		@Override
		public void onFailure(Call call, Exception e) {
			if (presenterRef.get() == null) return ;
			presenterRef.get().view.onLoginEnded();
			String message = e.getMessage();
			if (!TextUtils.isEmpty(message)) {
				Toast.makeText(presenterRef.get().context, message, Toast.LENGTH_SHORT).show();
			}
		}
	}

	private static class SystemConfigCallback implements ResultListener {
		private WeakReference<LoginPresenter3> presenterRef;
		/**
		 * True on every call in this class; home opens only when it is set.
		 */
		private boolean navigateAfterLoad = false;

		public SystemConfigCallback(LoginPresenter3 presenter,boolean isNavigate) {
			this.presenterRef = new WeakReference<>(presenter);
			this.navigateAfterLoad = isNavigate;
		}

		@Override
		public void onSuccess(JSONObject responseStr, int id) {
			LoginPresenter3 presenter = presenterRef.get();
			if (presenter == null) return ;
			if (JsonUtils2.isSuccess(responseStr)) {
				// The whole response is cached per hospital for later fallback.
				presenter.systemConfigJson = responseStr.toJSONString();
				if (!TextUtils.isEmpty(presenter.systemConfigJson)) {
					// save the cache
					PrefsHelper.putString("systemConfig"+PrefsHelper.getString("hospitalId"),presenter.systemConfigJson);
				}
			} else {
				// A non-success response falls back to the last cached config.
				presenter.systemConfigJson = presenter.getCachedSystemConfig();
			}
			// Home opens only with navigation requested and a non-empty live or cached config.
			if (navigateAfterLoad && !TextUtils.isEmpty(presenter.systemConfigJson)) {
				presenter.openHome();
			} else {
				Toast.makeText(presenter.context, "获取系统配置失败", Toast.LENGTH_SHORT).show();
			}
		}

		@Override
		public void onFailure(Call call, Exception e) {
			LoginPresenter3 presenter = presenterRef.get();
			if (presenter == null) return ;
			// The transport-failure path ends the login on the view before trying the cache.
			presenter.view.onLoginEnded();
			presenter.systemConfigJson = presenter.getCachedSystemConfig();
			if (navigateAfterLoad && !TextUtils.isEmpty(presenter.systemConfigJson)) {
				presenter.openHome();
			} else {
				Toast.makeText(presenter.context, "获取系统配置失败", Toast.LENGTH_SHORT).show();
			}
		}
	}

	
	private String getCachedSystemConfig() {
		// Same key that SystemConfigCallback writes.
		return PrefsHelper.getString("systemConfig"+PrefsHelper.getString("hospitalId"));
	}

	private static class WorkspaceCallback implements ResultListener {
		private WeakReference<LoginPresenter3> presenterRef;

		public WorkspaceCallback(LoginPresenter3 presenter) {
			this.presenterRef = new WeakReference<>(presenter);
		}

		@Override
		public void onFailure(Call call, Exception e) {
			LoginPresenter3 presenter = presenterRef.get();
			if (presenter == null) return ;
			// Used when the exception is null or has no message.
			String errorMsg = "请求失败";
			if(e!=null&& !TextUtils.isEmpty(e.getMessage())){
				errorMsg = e.getMessage();
			}
			Toast.makeText(presenter.context, errorMsg, Toast.LENGTH_SHORT).show();
			presenter.view.onLoginEnded();
		}

		@Override
		public void onSuccess(JSONObject responseStr, int id) {
			LoginPresenter3 presenter = presenterRef.get();
			if (presenter == null) return ;
			// Ends the login on the view first, whatever the response holds.
			presenter.view.onLoginEnded();
			if (JsonUtils2.isSuccess(responseStr)) {
				JSONArray data = JsonUtils2.getJSONArray("data",responseStr);
				String herenId = PrefsHelper.getString("herenId");
				if(data != null){
					// A non-empty list opens the workspace page and sets the per-user flag to
					// true.
					if(data.size()!=0){
						//有工作间项目
						ArrayList<WorkspaceBean> workspace =JsonUtils2.parseList(data.toJSONString(), WorkspaceBean.class);
						Bundle bundle = new Bundle();
						bundle.putSerializable("workspace", workspace);
						bundle.putString("fromWhere","login");
						presenter.view.navigateToWithBundle("login://WorkSpaceActivity",bundle);
						PrefsHelper.putBoolean("showWorkSpace"+herenId,true);
					}else{
						//没有工作项目
						PrefsHelper.putBoolean("showWorkSpace"+herenId,false);
						presenter.initMessaging();
						//获取系统配置
						presenter.fetchSystemConfig(true);
					}
				}
			}
		}
	}

}
