package com.drarodor.ysz.nethospital;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.drarodor.framework.common.commonbusiness.cache.PlatDocCache;
import com.drarodor.framework.common.commonbusiness.image.DocInfoPresenter;
import com.drarodor.framework.common.router.RouterHelper;
import com.drarodor.framework.common.tools.storage.PrefsHelper;
import com.drarodor.testsupport.Screens;
import com.drarodor.ysz.neteast.manager.NeteastInitManager;
import com.drarodor.ysz.nethospital.ui.app.NetHosPatientDetailsActivity;
import com.drarodor.ysz.notice.ui.app.HistoryCrisisActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The consultation inbox (the home shell's second tab, nethos://NetHosHomeFragment) for
 * platform doctor P0001: tab counts (out-regist/statistics_doctor_number), the three lists
 * (nethos://RegistListFragment, out-regist/doc-id by regState) with the IM's recent contacts on the
 * visiting tab; and the notice key the shell's right icon opens.
 */
@RunWith(RobolectricTestRunner.class)
public class NetHosHomeTest extends NethosTestBase {

    /**
     * The inbox as the home shell shows it, for a doctor whose platform profile was fetched before
     * (the shell's fetch posts event 130). The waiting and visiting lists load as their pages
     * resume, the finished one when shown.
     */
    private AppCompatActivity openInbox(String doctorHisId) {
        PrefsHelper.putString("doctorHisId", doctorHisId);
        new DocInfoPresenter(app, null).loadDocInfo();
        waitFor(() -> !PlatDocCache.getInstance().getDocId().isEmpty());
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Fragment inbox = RouterHelper.getSupportFragmentWithBundle("nethos://NetHosHomeFragment", null, host);
        assertNotNull(inbox);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, inbox).commitNow();
        return host;
    }

    @Test
    public void inboxListsTheDoctorsRegistrationsWithTheirChats() {
        new NeteastInitManager().doNeteastLogin();
        NIMClient.receiveMessage(MessageBuilder.createTextMessage("pat1003", SessionTypeEnum.P2P, "医生，药吃完了"));
        NIMClient.receiveMessage(MessageBuilder.createTextMessage("stranger01", SessionTypeEnum.P2P, "你好"));
        AppCompatActivity host = openInbox("D0001");

        waitFor(() -> texts(host).contains("网患一") && texts(host).contains("待接收(2)"));
        List<String> texts = texts(host);
        System.out.println("Screen: NetHosHomeFragment " + texts);
        assertTrue(texts.containsAll(Arrays.asList("咨询", "待接收(2)", "处理中(1)", "已结束(3)",
                "网患二", "咨询信息：高血压复诊开药", "复诊开药", "未接诊")));
        assertTrue(texts.contains("剩余：21小时59分") || texts.contains("剩余：22小时0分"));

        // the visiting tab: the registration's chat gives its last-message time and unread count;
        // a chat that belongs to no registration is dropped from the recent contacts
        ViewPager pager = host.findViewById(NetHospitalResources.Id.regist_viewpager);
        pager.setCurrentItem(1);
        waitFor(() -> texts(host).contains("网患三") && texts(host).contains("1"));
        List<String> recents = new ArrayList<>();
        NIMClient.getService(MsgService.class).queryRecentContacts().setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
            @Override
            public void onResult(int code, List<RecentContact> result, Throwable exception) {
                for (RecentContact contact : result) {
                    recents.add(contact.getContactId());
                }
            }
        });
        assertEquals(Arrays.asList("pat1003"), recents);

        // the ended tab loads when shown
        pager.setCurrentItem(2);
        waitFor(() -> texts(host).containsAll(Arrays.asList("网患四", "网患五", "网患六", "已完成")));

        // a waiting registration's row opens its detail
        pager.setCurrentItem(0);
        waitFor(() -> Screens.viewWithText(host.getWindow().getDecorView(), "网患一") != null);
        ((View) Screens.viewWithText(host.getWindow().getDecorView(), "网患一").getParent().getParent().getParent()).performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(NetHosPatientDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("R1001", next.getStringExtra("registId"));
    }

    @Test
    public void aDoctorWithoutConsultationsSeesTheEmptyNotices() {
        AppCompatActivity host = openInbox("D0002");
        waitFor(() -> texts(host).containsAll(Arrays.asList("暂无待接诊数据", "待接收(0)", "处理中(0)", "已结束(0)")));
        assertFalse(texts(host).contains("网患一"));
    }

    @Test
    public void noticeKeyOpensTheCrisisHistory() {
        Activity from = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RouterHelper.start("notice://HistoryCrisisActivity", from);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(HistoryCrisisActivity.class.getName(), next.getComponent().getClassName());
    }
}
