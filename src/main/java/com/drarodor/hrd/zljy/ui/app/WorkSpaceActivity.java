/*
 * Shows a list of workstations for the current user to pick one, with its behaviour chosen by the
 * "fromWhere" intent extra (login, me, patientUi, nurseUi, clinic or orderPerform). The list comes
 * from the "workspace" intent extra, or from a server request when that extra is missing or empty.
 * Either source ends in applyWorkspaceList, which marks the entry whose app id matches the id
 * saved in preferences for the mode and moves it to the top. selectWorkspace records a new choice.
 * Confirm copies the choice onto the current UserInfo, posts a mode-specific event, and then
 * either returns RESULT_OK or, from login, requests system config and starts the IM login. Network
 * results arrive in static callbacks that hold the activity weakly and skip their work once it is
 * gone.
 */
package com.drarodor.hrd.zljy.ui.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.ResultCallback;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.commonbusiness.cache.PlatDocCache;
import com.drarodor.framework.common.commonbusiness.contract.DocInfoView;
import com.drarodor.framework.common.commonbusiness.image.DocInfoPresenter;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.framework.common.http.callback.ResultListener;
import com.drarodor.framework.common.router.RouterHelper;
import com.drarodor.framework.common.tools.common.AppManager;
import com.drarodor.framework.common.tools.common.EventBusUtil;
import com.drarodor.framework.common.tools.common.JsonUtils2;
import com.drarodor.framework.common.tools.common.LogUtils;
import com.drarodor.framework.common.tools.common.VersionUtil;
import com.drarodor.framework.common.tools.device.SystemBarTintManager;
import com.drarodor.framework.common.tools.storage.PrefsHelper;
import com.drarodor.framework.common.widget.LoadingDialog2;
import com.drarodor.hrd.zljy.adapter.WorkspaceAdapter;
import com.drarodor.hrd.zljy.bean.ysz.GetSystemConfigArgs;
import com.drarodor.hrd.zljy.bean.ysz.GetWorkSpaceArgs;
import com.drarodor.hrd.zljy.bean.ysz.UserInfo;
import com.drarodor.hrd.zljy.bean.ysz.WorkspaceBean;
import com.drarodor.hrd.zljy.network.AccountApiClient;
import com.drarodor.hrd.zljy.session.UserSessionManager;
import com.drarodor.ysz.neteast.manager.NeteastInitManager;
import com.drarodor.ysz.xy3.R;

import org.greenrobot.eventbus.EventBus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import okhttp3.Call;

/**
 * 设置首页工作站
 */
@Route("login://WorkSpaceActivity")
public class WorkSpaceActivity extends Activity implements ResultCallback {
    /**
     * Backing list handed to the adapter; it is only cleared and refilled in place, never
     * reassigned, so the adapter sees new data after notifyDataSetChanged.
     */
    private ArrayList<WorkspaceBean> workspaceList;
    //底部消失部分
    private View contentView;
    //空白处
    private View blankView;
    //底部边距的View
    private View marginView;
    /**
     * 系统配置字符串
     */
    private String systemConfig;
    /**
     * Value of the "fromWhere" extra; when it is absent it stays null, so every is...Mode check
     * returns false, no saved app id is read and no workgroup type is set.
     */
    private String fromWhere;
    /**
     * Current choice, set either from the saved app id in applyWorkspaceList or by
     * selectWorkspace; while it is null, confirming is refused.
     */
    private WorkspaceBean selectedWorkspace;
    /**
     * 工作站RecyclerView
     */
    private RecyclerView recyclerView;
    private WorkspaceAdapter adapter;
    private LoadingDialog2 loadingDialog;
    private TextView titleView;

    private TextView confirmButton;
    private TextView cancelButton;
    private ImageView closeButton;

    private SystemBarTintManager tintManager;

    /**
     * Built in initData as a DocInfoPresenter; startLoginFlow uses it to load doctor info before
     * the IM login.
     */
    private DocInfoView presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 将此activity添加到缓存管理器中
        AppManager.getInstance().addActivity(this);
        setContentView(R.layout.activity_work_space);
        // Views must be bound before initData, because initData changes the visibility of the
        // confirm, cancel and close buttons.
        bindViews();
        initData();
        setListeners();
        initStatusBar(R.color.transparent);
        // Runs after initData because fromWhere is only read there; called earlier, the title
        // would always be the "please choose" text.
        updateTitle();
    }

    private void updateTitle() {
        if ("me".equals(fromWhere)) {
            titleView.setText("默认工作站");
        } else {
            titleView.setText("请选择工作站");
        }
    }

    protected void initData() {
        presenter = new DocInfoPresenter(this, this);
        // Must come before the adapter setup and the mode checks below, since all of them read
        // fromWhere.
        readFromWhere();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        workspaceList = new ArrayList<>();
        adapter = new WorkspaceAdapter(this, workspaceList, this);
        // From the "me" page, confirm is removed (GONE) and cancel is hidden but keeps its space
        // (INVISIBLE), leaving only the close icon, so this page never saves a choice in that
        // mode.
        if ("me".equals(fromWhere)) {
            // 从我的页面进入，工作站列表不可编辑
            adapter.setEditable(false);
            confirmButton.setVisibility(View.GONE);
            cancelButton.setVisibility(View.INVISIBLE);
            closeButton.setVisibility(View.VISIBLE);
        }
        recyclerView.setAdapter(adapter);

        // A non-empty list from the caller is shown as is and no request is made; a null or empty
        // one triggers the server request.
        ArrayList<WorkspaceBean> workspace = getWorkspaceFromIntent();
        if (workspace == null || workspace.size() == 0) {
            loadWorkspacesFromServer();
        } else {
            applyWorkspaceList(workspace);
        }
    }

    /**
     * Returns null when there is no intent or no "workspace" extra; the cast relies on the caller
     * having put an ArrayList of WorkspaceBean under that key.
     */
    private ArrayList<WorkspaceBean> getWorkspaceFromIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            return (ArrayList<WorkspaceBean>) intent.getSerializableExtra("workspace");
        }
        return null;
    }

    private void readFromWhere() {
        Intent intent = getIntent();
        if (intent != null) {
            fromWhere = intent.getStringExtra("fromWhere");
        }
    }

    protected void bindViews() {
        titleView = (TextView) findViewById(R.id.tv_title);
        blankView = findViewById(R.id.blank_view);
        marginView = findViewById(R.id.margin_view);
        contentView = findViewById(R.id.content_layout);
        closeButton = (ImageView) findViewById(R.id.close_img);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        confirmButton = (TextView) findViewById(R.id.tv_confirm);
        cancelButton = (TextView) findViewById(R.id.tv_cancle);
    }

    protected void setListeners() {
        // The blank area, the margin view, the close icon and cancel all just close the page
        // without saving anything.
        blankView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closePage();
            }
        });
        marginView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closePage();
            }
        });
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closePage();
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // saveSelection shows its own toast when nothing is chosen, so this only stops the
                // click.
                if (!saveSelection()) {
                    return;
                }
                // At most one event is posted, chosen by mode; login and me match none of these
                // branches and post nothing. The order-perform mode sends a MsgEvent with code
                // 2073 instead of a string.
                if (isPatientUiMode()) {
                    EventBus.getDefault().post("changeHospitalWorkSpace");
                } else if (isNurseUiMode()) {
                    EventBus.getDefault().post("changeNurseWorkSpace");
                } else if (isClinicMode()) {
                    EventBus.getDefault().post("changeClinicWorkSpace");
                } else if (isOrderPerformMode()) {
                    EventBusUtil.post(new MsgEvent(2073));
                }
                // 登录入口：获取系统配置并登录网易IM
                if ("login".equals(fromWhere)) {
                    // fetchSystemConfig is asynchronous and startLoginFlow starts at once without
                    // waiting for it; in this branch the page is left through goToHome in
                    // SystemConfigCallback rather than closePage.
                    fetchSystemConfig(true, selectedWorkspace);
                    startLoginFlow();
                } else {
                    // Every other mode reports success to the caller and closes straight away.
                    setResult(RESULT_OK);
                    closePage();
                }
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closePage();
            }
        });
    }

    /**
     * Clears the cached doctor info before the presenter reloads it; the IM login runs only if
     * that load succeeds.
     */
    public void startLoginFlow() {
        // 网易 IM 的登录
        PlatDocCache.getInstance().clear();

        presenter.setCallback(new NeteastLoginCallback());// 网易IM登录回调
        presenter.loadDocInfo();
    }

    /**
     * Static, so it holds no reference to the activity; a failed load is ignored.
     */
    public static class NeteastLoginCallback implements DocInfoPresenter.DocInfoCallback {
        @Override
        public void onSuccess() {
            LogUtils.logDebugWithTag("neteast===", "执行login");
            new NeteastInitManager().doNeteastLogin();
        }

        @Override
        public void onError() {

        }
    }

    /**
     * Finishes, then replaces the default transition with no enter animation and a
     * slide-out-to-bottom exit; onBackPressed applies the same exit.
     */
    @Override
    public void closePage() {
        finish();

        // 退出动画
        overridePendingTransition(0, com.garnetia.imsdk.R.anim.anim_exit_bottom);
    }

    /**
     * 设置工作站列表，其中保存有用户的选择
     */
    private void applyWorkspaceList(ArrayList<WorkspaceBean> workspaces) {
        // The preference key is a per-mode prefix plus the "herenId" preference, except for
        // order-perform, which appends the doctor HIS id instead; login and me share the
        // "selectedAppId" key.
        String selectedAppId = "";
        if (isPatientUiMode()) {
            selectedAppId = PrefsHelper.getString("selectedHospitalAppId" + PrefsHelper.getString("herenId"));
        } else if (isNurseUiMode()) {
            selectedAppId = PrefsHelper.getString("selectedNurseAppId" + PrefsHelper.getString("herenId"));
        } else if (isClinicMode()) {
            selectedAppId = PrefsHelper.getString("selectedClinicAppId" + PrefsHelper.getString("herenId"));
        } else if (isOrderPerformMode()) {
            selectedAppId = PrefsHelper.getString("selectedOrderPerformAppId" + CommonBusiConstant.getInstance().getDoctorHisId());
        } else if (isLoginMode()) {
            selectedAppId = PrefsHelper.getString("selectedAppId" + PrefsHelper.getString("herenId"));
        }
        // Turns a null result into "" so the equals call below always has a non-null receiver.
        if (TextUtils.isEmpty(selectedAppId)) {
            selectedAppId = "";
        }
        // A null or empty list leaves the current list and adapter untouched.
        if (workspaces != null && workspaces.size() != 0) {
            workspaceList.clear();
            workspaceList.addAll(workspaces);
            // Only the first entry whose app id matches is marked, because the loop breaks there.
            for (final WorkspaceBean workspace : workspaceList) {
                if (selectedAppId.equals(workspace.getAppId())) {
                    workspace.setSelected(true);
                    selectedWorkspace = workspace;
                    break;
                }
            }

            if (selectedWorkspace != null) {
                // Moves the selected entry to the front: with [A, B, C] and C saved, indexOf gives
                // 2, remove(2) returns C, and add(0, C) gives [C, A, B].
                workspaceList.add(0, workspaceList.remove(workspaceList.indexOf(selectedWorkspace)));
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 请求获取列表
     */
    private void loadWorkspacesFromServer() {
        GetWorkSpaceArgs getWorkSpaceArgs = new GetWorkSpaceArgs();
        // 1住院端 2门诊端 5护士端 7医嘱执行
        if (isPatientUiMode()) {
            getWorkSpaceArgs.setWorkgroupType("1");
        } else if (isClinicMode()) {
            getWorkSpaceArgs.setWorkgroupType("2");
        } else if (isOrderPerformMode()) {
            getWorkSpaceArgs.setWorkgroupType("7");
        } else if (isNurseUiMode()) {
            getWorkSpaceArgs.setWorkgroupType("5");
        }

        String docHisId = UserSessionManager.getCurrentUser().getDocHisId();
        // The doctor HIS id is sent only when it is non-empty; otherwise the field is left unset.
        if (!TextUtils.isEmpty(docHisId)) {
            getWorkSpaceArgs.setDocHisId(docHisId);
        }

        WorkspaceListCallback workspaceListCallback = new WorkspaceListCallback(this);
        AccountApiClient.getInstance().requestWorkSpaceList(getWorkSpaceArgs, workspaceListCallback);
    }

    /**
     * 跳转到首页
     */
    private void goToHome() {
        // Opens the home screen and finishes this page, so back does not return here.
        RouterHelper.startWithSlideIn("yszApp://HomeActivity", this);
        finish();
    }

    /**
     * 选择了哪一个工作站
     *
     * @param index
     */
    public void selectWorkspace(int index) {
        // Exactly one entry ends up selected and all others are cleared. The title switches to
        // that entry's application name. index must lie within 0..size-1, since get throws
        // IndexOutOfBoundsException otherwise.
        for (int i = 0; i < workspaceList.size(); i++) {
            if (i == index) {
                workspaceList.get(i).setSelected(true);
                titleView.setText(workspaceList.get(i).getApplication());
            } else {
                workspaceList.get(i).setSelected(false);
            }
        }
        selectedWorkspace = workspaceList.get(index);
        adapter.notifyDataSetChanged();
    }

    /**
     * 进行选择工作站的确认操作
     */
    private boolean saveSelection() {
        // Returns false only when nothing is selected; otherwise it saves and returns true.
        if (selectedWorkspace == null) {
            Toast.makeText(this, "请选择您常用的工作站", Toast.LENGTH_SHORT).show();
            return false;
        } else {
            UserInfo user = UserSessionManager.getCurrentUser();

            // Copies the six fields of the chosen workstation onto the current user, then persists
            // them through the save method that matches the mode.
            user.setSelectedDeptCode(selectedWorkspace.getDeptCode());
            user.setSelectedDeptName(selectedWorkspace.getDeptName());
            user.setSelectedAppId(selectedWorkspace.getAppId());
            user.setSelectedApplication(selectedWorkspace.getApplication());
            user.setSelectedBranchHosp(selectedWorkspace.getBranchHosp());
            user.setWorkstationType(selectedWorkspace.getWorkstationType());
            if (isLoginMode()) {
                // 如果是登录入口
                UserSessionManager.saveSelectedDeptInfo(user);
            } else if (isPatientUiMode()) {
                UserSessionManager.saveHospitalDeptInfo(user);
            } else if (isNurseUiMode()) {
                UserSessionManager.saveNurseDeptInfo(user);
            } else if (isClinicMode()) {
                UserSessionManager.saveClinicDeptInfo(user);
            } else if (isOrderPerformMode()) {
                UserSessionManager.saveOrderPerformDeptInfo(user);
            }
            return true;
        }
    }

    /**
     * 判断是否登录入口的工作站切换，例如进登录界面和个人帐户管理的默认科室选择
     */
    private boolean isLoginMode() {
        // True for both the login entry and the "me" page, so both read and save the same
        // selection keys.
        return "login".equals(fromWhere) ||
                "me".equals(fromWhere);
    }

    /**
     * 判断是否医嘱执行入口的工作站切换
     */
    private boolean isOrderPerformMode() {
        return "orderPerform".equals(fromWhere);
    }

    /**
     * 判断是否在住院UI模式中进的切换
     */
    private boolean isPatientUiMode() {
        return "patientUi".equals(fromWhere);
    }

    /**
     * 判断是否在护士端UI模式中进的切换
     */
    private boolean isNurseUiMode() {
        return "nurseUi".equals(fromWhere);
    }

    /**
     * 判断是否在门诊UI模式中进的切换
     */
    private boolean isClinicMode() {
        return "clinic".equals(fromWhere);
    }

    /**
     * 获取系统配置并缓存 @param doGoHome 是否要去首页
     */
    public void fetchSystemConfig(final boolean doGoHome, WorkspaceBean selectedWorkspace) {
        // The parameter shadows the field of the same name. Nothing happens when no workstation is
        // given or no "hospitalId" preference is stored; in either case no request is sent and the
        // page stays open.
        if (selectedWorkspace == null) {
            return;
        }
        if (!TextUtils.isEmpty(PrefsHelper.getString("hospitalId"))) {
            showLoading();
            // 请求SystemConfig接口
            GetSystemConfigArgs systemConfigArgs = new GetSystemConfigArgs();
            systemConfigArgs.setConfigType("2");
            systemConfigArgs.setPlatform("2");
            // The request carries the app version name, the doctor HIS id and the app id of the
            // given workstation, together with fixed type, platform and system codes.
            systemConfigArgs.setVersion(getAppVersion());
            systemConfigArgs.setSysCode("2017001");
            systemConfigArgs.setEmpId(CommonBusiConstant.getInstance().getDoctorHisId());
            systemConfigArgs.setAppId(selectedWorkspace.getAppId());
            // Carries doGoHome so the callback can choose between opening home and returning a
            // result.
            SystemConfigCallback systemConfigCallback = new SystemConfigCallback(this, doGoHome);
            AccountApiClient.getInstance().requestSystemConfig(systemConfigArgs, systemConfigCallback);
        }
    }

    private String getCachedSystemConfig() {
        // Reads the same per-hospital key that SystemConfigCallback writes on success, so a failed
        // request can fall back to the last saved config.
        return PrefsHelper.getString("systemConfig" + PrefsHelper.getString("hospitalId"));
    }

    /**
     * 获取App版本号
     *
     * @return 版本号
     */
    private String getAppVersion() {
        return VersionUtil.getAppVersionName(this);
    }

    /**
     * 显示正在加载的对话框
     */
    public void showLoading() {
        // The dialog is created on first use and reused afterwards; a later call shows the
        // existing one again and writes an error log.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog2(this);
            loadingDialog.show();
        } else {
            loadingDialog.show();
            Log.e("ImageViewActivity", "loadingDialog show error:已经存在，但是没有show出来");
        }
    }

    /**
     * 关闭正在加载的对话框
     */
    public void hideLoading() {
        // Does nothing if the dialog was never created or onDestroy has already dropped it.
        if (loadingDialog != null) {
            loadingDialog.dismissLoading();
        }
    }

    /**
     * 设置头部颜色
     *
     * @param id
     */
    private void initStatusBar(int id) {
        // On API 19–20 the status bar is made translucent and coloured by the tint manager. On API
        // 21 and later, setStatusBarColor clears the translucent flags again and sets the colour
        // on the window directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT < 21) {
            setTranslucentStatus(true);
        }
        tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintResource(id);// 通知栏所需颜色

        setStatusBarColor(getResources().getColor(id));
    }

    /**
     * 设置状态栏全透明
     *
     * @param on 是否开启
     */
    private void setTranslucentStatus(boolean on) {

        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            // Sets or clears only the translucent-status bit and leaves other flags as they are;
            // setAttributes is what applies the changed params to the window.
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    /**
     * 设置状态栏颜色
     *
     * @param color
     */
    protected void setStatusBarColor(int color) {
        // Window.setStatusBarColor exists from API 21, so older devices rely only on the tint
        // manager.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            // 加上FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
            // 需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏颜色
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // 设置颜色
            window.setStatusBarColor(color);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // 退出动画
        overridePendingTransition(0, com.garnetia.imsdk.R.anim.anim_exit_bottom);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the dialog reference; a later hideLoading then does nothing.
        loadingDialog = null;

        // 出栈
        AppManager.getInstance().removeActivity(this);
    }

    /**
     * Hooks of ResultCallback that this page leaves empty.
     */
    @Override
    public void onRequestStart() {

    }

    @Override
    public void onContentLoaded() {

    }

    @Override
    public void onLoading() {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onMessage(String message) {

    }

    /**
     * Holds the activity weakly. On a successful response it saves the config and uses it; on a
     * non-successful response or a failure it falls back to the cached config. With a non-empty
     * config it navigates or returns RESULT_OK; with none it only shows a toast and the page stays
     * open.
     */
    private static class SystemConfigCallback implements ResultListener {
        /**
         * 是否要去首页
         */
        private boolean goHome;
        private WeakReference<WorkSpaceActivity> activityRef;

        public SystemConfigCallback(WorkSpaceActivity activity, boolean goHome) {
            super();
            this.activityRef = new WeakReference<>(activity);
            this.goHome = goHome;
        }

        @Override
        public void onSuccess(JSONObject result, int apiVersion) {
            if (activityRef == null) {
                return;
            }
            WorkSpaceActivity activity = activityRef.get();
            // Skips all UI work once the activity has been collected or is finishing; the dialog
            // is then not hidden either.
            if (activity == null || activity.isFinishing()) {
                return;
            }
            Context context = activity;
            activity.hideLoading();
            if (JsonUtils2.isSuccess(result)) {
                // The whole response object is stored as the config string, not just one field of
                // it.
                activity.systemConfig = result.toJSONString();
                if (!TextUtils.isEmpty(activity.systemConfig)) {
                    PrefsHelper.putString("systemConfig" + PrefsHelper.getString("hospitalId"), activity.systemConfig);
                    // Only the "me" entry broadcasts onConfigChanged so that the profile screen
                    // can reload.
                    if ("me".equals(activity.fromWhere)) {//如果是从个人信息进来 发送消息
                        // 下面代码为告知个人信息处接口响应成功，重新请求刷新界面
                        MsgEvent msgEvent = new MsgEvent(MsgEvent.onConfigChanged);
                        EventBus.getDefault().post(msgEvent);
                    }
                }
            } else {
                // A response that is not successful falls back to the config cached for the
                // current hospital.
                activity.systemConfig = activity.getCachedSystemConfig();
            }
            if (!TextUtils.isEmpty(activity.systemConfig)) {
                if (goHome) {
                    activity.goToHome();
                } else {
                    activity.setResult(RESULT_OK);
                    activity.closePage();
                }
            } else {
                Toast.makeText(context, "获取系统配置失败", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onFailure(Call call, Exception e) {
            WorkSpaceActivity activity = activityRef.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            Context context = activity;
            activity.hideLoading();
            // Network failures use the same cached-config fallback and the same navigation as a
            // non-successful response.
            activity.systemConfig = activity.getCachedSystemConfig();
            if (!TextUtils.isEmpty(activity.systemConfig)) {
                if (goHome) {
                    activity.goToHome();
                } else {
                    activity.setResult(RESULT_OK);
                    activity.closePage();
                }
            } else {
                Toast.makeText(context, "获取系统配置失败", Toast.LENGTH_SHORT).show();
            }
        }


    }

    /**
     * Static, so the activity is held only weakly; isLoginMode reads that activity's fromWhere.
     */
    private static class WorkspaceListCallback implements ResultListener{
        private WeakReference<WorkSpaceActivity> activityRef;

        public WorkspaceListCallback(WorkSpaceActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onSuccess(JSONObject response, int apiVersion) {
            // Unlike the other callbacks, this one only checks that the activity still exists, not
            // whether it is finishing.
            WorkSpaceActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            if (JsonUtils2.isSuccess(response)) {
                // 获取工作站列表
                JSONArray jsonArray = JsonUtils2.getJSONArray("data", response);
                String herenId = PrefsHelper.getString("herenId");
                if (jsonArray != null) {
                    if (jsonArray.size() != 0) {
                        ArrayList<WorkspaceBean> workspaceBeanArrayList = JsonUtils2.parseList(jsonArray.toJSONString(), WorkspaceBean.class);
                        activity.applyWorkspaceList(workspaceBeanArrayList);
                        if (activity.isLoginMode()) {
                            // In login or me mode, it records per "herenId" whether this user has
                            // any workstation: true for a non-empty list, false for an empty one.
                            PrefsHelper.putBoolean("showWorkSpace" + herenId, true);
                        }
                    } else {
                        // 人员无工作站
                        if (activity.isLoginMode()) {
                            PrefsHelper.putBoolean("showWorkSpace" + herenId, false);
                        }
                    }
                }
            } else {
                // Both a non-successful response and a network failure show the same toast, and
                // the list stays as it was.
                Toast.makeText(activity, "获取工作站列表失败", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onFailure(Call call, Exception exception) {
            WorkSpaceActivity activity = activityRef.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            Toast.makeText(activity, "获取工作站列表失败", Toast.LENGTH_SHORT).show();
        }
    }
}
