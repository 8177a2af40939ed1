package com.drarodor.ysz;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.drarodor.framework.common.router.RouterHelper;
import com.drarodor.framework.common.tools.storage.PrefsHelper;
import com.drarodor.hrd.zljy.config.UrlConfig;
import com.drarodor.stub.backend.BackendServer;
import com.drarodor.stub.backend.OrdersHandlers;
import com.drarodor.testsupport.Screens;
import com.drarodor.ysz.fileUpdate.api.FileUpdateRepository;
import com.drarodor.ysz.insurance.api.InsuranceApi;
import com.drarodor.ysz.orderPerform.api.PerformService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The main screens of the insurance, order-execution and document-upload parts, each opened by its
 * router key, showing what the back-end stand-in holds (seed doctor zhangsan of hospital 453).
 */
@RunWith(RobolectricTestRunner.class)
public class OrdersJobsTest {

    private BackendServer server;
    private String docHisId;

    @Before
    public void logIn() {
        server = BackendServer.start(0);
        UrlConfig.getInstance().initAll(server.hodHost(), server.nethosHost());
        PerformService.resetInstance();
        InsuranceApi.resetInstance();
        FileUpdateRepository.resetInstance();
        JSONObject doctor = server.store().doctorByUserName("453", "zhangsan");
        docHisId = doctor.getString("docHisId");
        PrefsHelper.putString("hospitalId", "453");
        PrefsHelper.putString("herenId", doctor.getString("herenId"));
        PrefsHelper.putString("doctorHisId", docHisId);
        PrefsHelper.putString("name", doctor.getString("name"));
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void documentUploadListShowsTheVisitsDocuments() {
        server.store().add(OrdersHandlers.UPLOADED_DOCUMENTS, document("D1", "入院记录", "P300", "V1"));
        server.store().add(OrdersHandlers.UPLOADED_DOCUMENTS, document("D2", "其他就诊的文档", "P300", "V2"));
        Bundle visit = new Bundle();
        visit.putString("patientId", "P300");
        visit.putString("visitNo", "V1");
        visit.putString("visitType", "IP");
        visit.putString("patientName", "吴三");

        Activity screen = open("fileUpdate://FileUpdateListActivity", visit);
        RecyclerView list = screen.findViewById(com.drarodor.ysz.fileUpdate.FileUpdateResources.Id.swipe_target);
        Screens.waitFor(() -> list.getChildCount() > 0);

        List<String> texts = Screens.texts(screen);
        assertTrue(texts.toString(), texts.contains("文档上传(吴三)") && texts.contains("入院记录"));
        assertFalse(texts.toString(), texts.contains("其他就诊的文档"));
    }

    private static JSONObject document(String id, String title, String patientId, String visitNo) {
        JSONObject document = new JSONObject();
        document.put("docID", id);
        document.put("docTitle", title);
        document.put("patientID", patientId);
        document.put("visitID", visitNo);
        document.put("visitNo", visitNo);
        document.put("isCustomsize", "1");
        document.put("operatorName", "张明");
        document.put("oepratorTimeStr", "2026-12-16 08:00");
        return document;
    }

    /** Opens a screen the way the program does: RouterHelper from a running activity. */
    private static Activity open(String key, Bundle args) {
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        if (args == null) {
            RouterHelper.start(key, from);
        } else {
            RouterHelper.startWithBundle(key, from, args);
        }
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
