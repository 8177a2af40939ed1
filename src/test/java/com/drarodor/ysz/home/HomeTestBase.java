package com.drarodor.ysz.home;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.chenenyu.router.Router;
import com.drarodor.framework.common.tools.storage.PrefsHelper;
import com.drarodor.hrd.zljy.config.UrlConfig;
import com.drarodor.stub.backend.BackendServer;
import com.drarodor.ysz.home.function.HomeFunctionManager;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Home part tests: the back-end stand-in runs on loopback, the app's hosts point at it, and the
 * signed-in state login leaves behind (hospital, doctor, the system config it fetched) is set.
 */
public abstract class HomeTestBase {
    protected BackendServer backend;
    protected Application app;

    @Before
    public void startBackend() throws Exception {
        backend = BackendServer.start(0);
        UrlConfig.getInstance().initAll(backend.hodHost(), backend.nethosHost());
        app = RuntimeEnvironment.getApplication();
        PrefsHelper.putString("hospitalId", "453");
        PrefsHelper.putString("hospitalName453", "示例机构六");
        PrefsHelper.putString("herenId", "100001");
        PrefsHelper.putString("doctorHisId", "D0001");
        PrefsHelper.putString("deptCode453", "0101");
        // What login stores after HRD101999: the reply as it came.
        PrefsHelper.putString("systemConfig453", post("HRD101999", "{\"hosId\":\"453\",\"args\":{\"sysCode\":\"2017001\"}}"));
    }

    @After
    public void stopBackend() {
        HomeFunctionManager.getInstance().clearAll();
        backend.stop();
        com.drarodor.testsupport.SignIn.newProcess();
    }

    /**
     * What HomeActivity does with the stored config on opening: the hospital's functions
     * (hod_fun_config) go to HomeFunctionManager.
     */
    protected void applyFunctionConfig() {
        com.alibaba.fastjson.JSONObject config = com.alibaba.fastjson.JSON.parseObject(PrefsHelper.getString("systemConfig453"));
        String functions = config.getJSONObject("data").getJSONArray("hod_fun_config").toJSONString();
        HomeFunctionManager.getInstance().registerAccessibleFunctions(
                com.drarodor.framework.common.tools.common.JsonUtils2.parseList(functions, com.drarodor.ysz.home.bean.FunctionItem.class));
    }

    protected static java.util.List<String> texts(android.app.Activity activity) {
        return com.drarodor.testsupport.Screens.texts(activity);
    }

    protected String post(String code, String json) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(backend.hodHost() + code).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        return new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** Opens a key the way the app does (Router) and starts the activity the router asked for. */
    protected <T extends Activity> ActivityController<T> open(String key, Class<T> type) {
        Router.build(key).go(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(type, intent).setup();
    }

    protected long requests(String path) {
        return backend.store().requests().stream().filter(r -> r.getString("path").endsWith(path)).count();
    }
}
