/*
 * Main tabbed screen: the bottom TabView picks pages, and HomeFragmentPresenter shows them in this
 * activity, which acts as its FragmentHost. On creation it reads the system config cached in
 * preferences for the current hospital. It posts the home function list as a sticky bus event and
 * stores the parameter map in SystemConfigHolder before showing the default fragment. onCreate
 * uses tabView right after super returns, so it relies on initView having run by then. Bus events
 * refresh the unread badge, switch tabs, reload the config or start a service-phone call.
 */
package com.drarodor.app.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.baidu.mobstat.StatService;
import com.chenenyu.router.annotation.Route;
import com.drarodor.app.R;
import com.drarodor.app.config.AppConfig;
import com.drarodor.app.presenter.HomeFragmentPresenter;
import com.drarodor.app.presenter.HomeMessageHandler;
import com.drarodor.app.view.FragmentHost;
import com.drarodor.app.view.TabView;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.commonBean.SystemConfigHolder;
import com.drarodor.framework.common.commonbusiness.c.HospitalFlags;
import com.drarodor.framework.common.tools.common.EventBusUtil;
import com.drarodor.framework.common.tools.common.JsonUtils2;
import com.drarodor.framework.common.tools.common.LogUtils;
import com.drarodor.framework.common.tools.common.ManifestMetaUtil;
import com.drarodor.framework.common.tools.common.StatUtil;
import com.drarodor.framework.common.tools.device.PermissionHelper;
import com.drarodor.framework.common.tools.storage.PrefsHelper;
import com.drarodor.updateapp.UpdateManager;
import com.drarodor.updateapp.core.UpdateHandler;
import com.drarodor.updateapp.view.PermissionRequester;
import com.drarodor.ysz.home.bean.FunctionItem;
import com.drarodor.ysz.home.function.HomeFunctionManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页activity 界面
 *
 */
@Route("yszApp://HomeActivity")
public class HomeActivity extends BaseActivity
        implements TabView.OnTabSelectedListener, FragmentHost, PermissionRequester {
    /**
     * Created in onCreate. onTabSelected calls it without a null check, so tab clicks must not
     * arrive before onCreate has set it.
     */
    private HomeFragmentPresenter fragmentController;
    private TabView tabView;
    /**
     * Created in initListener before checkUpdate, which hands it to the UpdateManager, so it must
     * exist first.
     */
    private UpdateHandler updateDialogController;
    /**
     * Also assigned to the inherited releasable field in initListener; used to reset and update
     * unread badges.
     */
    private HomeMessageHandler messageDispatcher;
    private UpdateManager updateChecker;

    @Override
    protected void initIntent() {
        // tabView is only looked up in initView, so code using it must tolerate null until then.
        setContentView(R.layout.activity_home);
        setStatusBarEnabled(true);
        setTitleLayoutVisible(false);
    }

    @Override
    protected void initView() {
        tabView = (TabView) findViewById(R.id.tabView);
    }

    @Override
    protected void initData() {
        // Setting the listener also registers the TabView on EventBus; onDestroy undoes this
        // through tabView.onDestory.
        tabView.setOnTabSelectedListener(this);
        // rightImageView is not declared here, so it comes from BaseActivity; a click opens the
        // crisis history screen by its route.
        rightImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigateTo("notice://HistoryCrisisActivity");
            }

        });

    }

    @Override
    protected void initListener() {
        messageDispatcher = new HomeMessageHandler(this);
        releasable=messageDispatcher;
        updateDialogController = new UpdateHandler(this, this);

        messageDispatcher.resetUnread();

        ManifestMetaUtil.getMetaData(AppConfig.hospitalFullName);

        PrefsHelper.putBoolean("loginSucess", true);

        setTitleBarText("示例诊疗中心");

        // Runs last, because it needs updateDialogController to have been created above.
        checkUpdate();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // After setIntent, later getIntent calls return this intent instead of the one that first
        // launched the activity.
        setIntent(intent);
        if (intent != null) {
            // A missing extra defaults to tab 0; for example indexPage=2 selects the third tab.
            int requestTab = intent.getIntExtra("indexPage", 0);
            selectTab(requestTab);
        }
        //延时刷新
        refreshTabDelayed();
    }




    /**
     * Waits 300 ms on the tab view's handler, then forces tab 1 if HospitalFlags.needsIndex.
     * TabView.showHomeTab uses the same 300 ms delay to hide the home tab in that case, so a new
     * intent asking for tab 0 ends up on tab 1 for those hospitals.
     */
    private void refreshTabDelayed() {
        tabView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (HospitalFlags.needsIndex()) {
                    selectTab(1);
                }
            }
        }, 300);
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Starts the mobstat statistics service with debug logging turned on.
        StatService.start(this);
        StatService.setDebugOn(true);

        // The config is loaded and the function list posted before the fragments are created. The
        // list is sticky, so a subscriber that registers later still gets it.
        loadSystemConfig();
        logLaunchEvent();
        setStatChannel();

        fragmentController = new HomeFragmentPresenter(this, this);
        fragmentController.showDefaultFragment(savedInstanceState);
        // TabView chose its tab before the config was loaded: highlight the page shown.
        tabView.setTabSelected(fragmentController.getCurrentIndex());

        //注册EventBus
        EventBus.getDefault().register(this);

    }

    /**
     * Without super, the fragment and view state is not saved, so the system restores nothing from
     * it after the activity is recreated.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // 不调用super，不保存实例状态
    }

    /**
     * 从缓存读取系统配置并初始化，根据本地缓存的数据展示首页快捷入口和参数配置
     */
    private void loadSystemConfig() {
        // An empty or missing cache leaves the registered functions and the parameter map
        // unchanged, and posts no list event.
        String configStr = getSystemConfigCache();

        if (!TextUtils.isEmpty(configStr)) {

            JSONObject config = JsonUtils2.parseObject(configStr);
            if (config != null) {
                // A null data object makes both apply methods return at once.
                JSONObject data = JsonUtils2.getJSONObject("data", config);
                applyFunctionConfig(data);
                applyParamsConfig(data);
            }
        }
    }


    /**
     * Only a non-empty hod_fun_config array replaces the registered functions. An absent or empty
     * array still posts whatever HomeFunctionManager already holds.
     */
    private void applyFunctionConfig(JSONObject data) {
        if (data == null) {
            return;
        }
        JSONArray functionArray = JsonUtils2.getJSONArray("hod_fun_config", data);
        if (functionArray == null || functionArray.size() == 0) {
            postFunctionList();
            return;
        }

        ArrayList<FunctionItem> functionList =
                JsonUtils2.parseList(functionArray.toJSONString(), FunctionItem.class);
        HomeFunctionManager.getInstance().registerAccessibleFunctions(functionList);
        postFunctionList();
    }

    private void postFunctionList() {
        ArrayList<FunctionItem> functionList =
                HomeFunctionManager.getInstance().getDisplayItems();
        MsgEvent eventRefresh = new MsgEvent<ArrayList<FunctionItem>>(65);
        eventRefresh.setMsgBean(functionList);
        // Posted sticky so subscribers that register later still receive the latest list.
        EventBus.getDefault().postSticky(eventRefresh);
    }

    private void applyParamsConfig(JSONObject data) {
        if (data == null) {
            return;
        }
        JSONObject paramsObj =
                JsonUtils2.getJSONObject("hod_params_config", data);
        if (paramsObj != null) {
            // The whole map is replaced at once; an absent params object keeps the previous map.
            Map configMap = JsonUtils2.parseMap(paramsObj.toJSONString());
            SystemConfigHolder.getInstance().setConfigMap(configMap);
        }
    }

    /**
     * 读取缓存的系统配置
     */
    private String getSystemConfigCache() {
        // The key is "systemConfig" followed by the stored hospital id. For example, hospitalId
        // 1024 reads systemConfig1024, so each hospital keeps its own cached config.
        return PrefsHelper.getString("systemConfig" + PrefsHelper.getString(
                "hospitalId"));
    }

    /**
     * 记录启动事件
     */
    private void logLaunchEvent() {
        StatUtil.onEvent(
                "launch_app", "启动程序");
    }

    private void setStatChannel() {
        // An empty id leaves the statistics channel unset.
        String hospitalId = PrefsHelper.getStringWithDefault("hospitalId", "");
        if (!TextUtils.isEmpty(hospitalId)) {
            StatService.setAppChannel(BaseApplication.getAppContext(), hospitalId, true);
        }
    }

    /**
     * 切换并应用指定索引的状态
     *
     * @param index 索引
     */
    private void selectTab(int index) {
        // Guards against calls that arrive before onCreate built the presenter or before initView
        // found the tab view, such as onNewIntent or the delayed refresh.
        if (fragmentController == null || tabView == null) {
            return;
        }
        // Changes both the highlight and the page. onTabSelected changes only the page, because
        // TabView updates its own highlight.
        tabView.setTabSelected(index);
        fragmentController.showFragment(index);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgReceve(MsgEvent msgEvent) {
        if(msgEvent == null){
            return;
        }

        if (msgEvent.getMsgType() == MsgEvent.UnreadImMsg) {
            LogUtils.logDebug(msgEvent.getMsg());
            // messageDispatcher is null until initListener runs, so unread events must not arrive
            // before then.
            messageDispatcher.updateUnreadBadge(msgEvent,tabView);
        } else if (msgEvent.getMsgType() == 134) {
            callServicePhone();
        } else if (msgEvent.getMsgType() == 2065) {
            selectTab(1);
        } else if (msgEvent.getMsgType() == MsgEvent.onConfigChanged) {
            // Reruns the same load as onCreate, which posts a fresh sticky function list.
            loadSystemConfig();
        }
    }

    private void callServicePhone() {
        // If permission is missing, the callback dials once it is granted. If it is already
        // granted, no call is made here; only a bus event is posted.
        int checkPe = ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE);
        if (checkPe != PackageManager.PERMISSION_GRANTED) {
            this.requestPermissions(new String[] {
                            Manifest.permission.CALL_PHONE
                    },
                    new PermissionHelper.PermissionCallback() {
                        @Override
                        public void onGranted() {
                            // The number comes from the parameter map stored by applyParamsConfig.
                            String servicePhone =
                                    SystemConfigHolder.getInstance().getConfig("service_phone");
                            Intent intent = new Intent(Intent.ACTION_CALL,
                                    Uri.parse("tel:" + servicePhone));
                            HomeActivity.this.startActivity(intent);
                        }

                        @Override
                        public void onDenied(List<String> deniedList) {
                            Toast.makeText(HomeActivity.this, "当前操作需要拨打电话权限，请前往设置",
                                    Toast.LENGTH_SHORT).show();
                        }
                    });
        } else {
            notifyCallPermissionReady();
        }


    }

    private void notifyCallPermissionReady() {
        EventBusUtil.post(new MsgEvent(135));
    }


    @Override
    public void onTabSelected(int index) {
        // Only switches the fragment; TabView.onClick updates its own highlight after this
        // returns.
        fragmentController.showFragment(index);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public FragmentManager getHostFragmentManager() {
        return getSupportFragmentManager();
    }

    @Override
    public int getCurrentTab() {
        // Requires initView to have run; tabView is not null-checked here.
        return tabView.getCurrentTab();
    }



    // PermissionRequester asks for requestPermissions, which BaseActivity implements; this older
    // form overrides nothing.
    public void requestPermission(String[] permissions,
            PermissionHelper.PermissionCallback callback) {
        requestPermissions(permissions, callback);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the shared function registry so a later HomeActivity does not start with the old
        // list.
        HomeFunctionManager.getInstance().clearAll();
        //反注册EventBus
        EventBus.getDefault().unregister(this);
        // tabView.onDestory unregisters the tab view from EventBus; it registered when initData
        // set its listener.
        if(tabView!=null){
            tabView.onDestory();
        }

    }

    /**
     * Builds a new UpdateManager on each call; initListener runs it once.
     */
    private void checkUpdate() {
        updateChecker = new UpdateManager(this);
        updateChecker.setUpdateConfig(updateDialogController);
        updateChecker.checkUpdate(this, false);
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
