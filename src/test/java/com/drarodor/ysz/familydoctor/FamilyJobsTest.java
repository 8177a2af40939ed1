package com.drarodor.ysz.familydoctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.drarodor.framework.common.router.RouterHelper;
import com.drarodor.framework.common.tools.storage.PrefsHelper;
import com.drarodor.hrd.zljy.config.UrlConfig;
import com.drarodor.stub.backend.BackendServer;
import com.drarodor.testsupport.Screens;
import com.drarodor.ysz.bloodglucose.ui.app.BloodChartActivity;
import com.github.mikephil.charting.data.LineData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.List;

/**
 * The family part's screens, opened by their router keys as the home grid opens them (or by the
 * taps that open them), against the back-end stand-in with the seed doctor zhangsan (herenId
 * 100001, hospital 453) logged in, on a tall screen so that whole lists show.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class FamilyJobsTest {

    private BackendServer server;

    @Before
    public void logIn() {
        server = BackendServer.start(0);
        UrlConfig.getInstance().initAll(server.hodHost(), server.nethosHost());
        PrefsHelper.putString("hospitalId", "453");
        PrefsHelper.putString("herenId", "100001");
        PrefsHelper.putString("name", "张明");
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void familyDoctorHubShowsItsThreeTabsSearchAndMoreMenu() {
        Activity hub = open("familydoctor://SignMainActivity", new Bundle());
        see(hub, "王秀英");
        List<String> texts = Screens.texts(hub);
        assertTrue(texts.toString(), texts.contains("李建国") && texts.contains("待审核") && texts.contains("待随访"));
        // another doctor's sign-up, and a family already signed, are not in this tab
        assertFalse(texts.contains("孙丽"));
        assertFalse(texts.contains("赵敏"));

        tap(hub, "已签约");
        see(hub, "赵敏家庭");
        see(hub, "高血压(2)");

        tap(hub, "待随访");
        see(hub, "钱志强");
        hub.findViewById(R.id.search_image).performClick();
        assertEquals("unserver", nextIntent().getStringExtra("fromWhere"));

        hub.findViewById(R.id.more_image).performClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tap(menu.getContentView(), "我的团队");
        assertEquals(com.drarodor.ysz.familydoctor.ui.activity.FamdocGroupInfoActivity.class.getName(),
                nextIntent().getComponent().getClassName());
    }

    @Test
    public void renewalsDueListTheDoctorsSignsDueAndNoneForAnotherDoctor() {
        // the home card's 待续签 tile: the signed tab, its second sub-tab
        Bundle renewals = new Bundle();
        renewals.putString("towhere", "clickToSign");
        renewals.putInt("subIndex", 1);
        Activity hub = open("familydoctor://SignMainActivity", renewals);
        see(hub, "吴伟");
        assertTrue(Screens.texts(hub).contains("签约时间"));
        assertFalse(Screens.texts(hub).contains("王秀英"));

        // a doctor with no renewals due gets the empty notice
        PrefsHelper.putString("herenId", "100002");
        Activity other = open("familydoctor://SignMainActivity", renewals);
        see(other, "暂无已签约患者");
    }

    @Test
    public void approvingASignUpSavesItsLabelsAndRefusingMarksItRefused() {
        Activity hub = open("familydoctor://SignMainActivity", new Bundle());
        see(hub, "王秀英");
        tap(hub, "王秀英");
        Activity confirm = next();
        see(confirm, "110101195001010021");
        List<String> texts = Screens.texts(confirm);
        assertTrue(texts.toString(), texts.contains("女") && texts.contains("1950-01-01") && texts.contains("13900000001"));
        see(confirm, "健康人群");

        // the healthy-population label can't go with others: the screen refuses before sending
        tap(confirm, "健康人群");
        tap(confirm, "同意");
        confirm(YES);
        assertEquals("存在与健康人群标签冲突标签，请确认！",
                shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).getMessage().toString());
        assertEquals("20", sign(3001).getString("signStatus"));

        tap(confirm, "健康人群");
        tap(confirm, "糖尿病");
        tap(confirm, "同意");
        confirm(YES);
        Screens.waitFor(() -> "0".equals(sign(3001).getString("signStatus")));
        assertEquals(1 + 2 + 4, sign(3001).getIntValue("label"));
        Intent detail = nextIntent();
        assertEquals("3001", detail.getStringExtra("signId"));

        // refusing another: its labels stay as they were, the screen marks it refused
        Activity hub2 = open("familydoctor://SignMainActivity", new Bundle());
        see(hub2, "李建国");
        tap(hub2, "李建国");
        Activity refuse = next();
        see(refuse, "110101194802020033");
        tap(refuse, "拒绝");
        confirm(YES);
        Screens.waitFor(() -> "30".equals(sign(3002).getString("signStatus")));
        Screens.waitFor(() -> refuse.findViewById(R.id.confirm_layout).getVisibility() == View.GONE);
        assertTrue(((TextView) refuse.findViewById(R.id.combo_name_text)).getText().toString().endsWith("已拒绝"));
    }

    @Test
    public void signedFamiliesOpenTheirMembersAndLabelsTheirPeopleWithTheAbnormalToggle() {
        Bundle signed = new Bundle();
        signed.putString("towhere", "clickToSign");
        signed.putInt("subIndex", 0);
        Activity hub = open("familydoctor://SignMainActivity", signed);
        see(hub, "赵敏家庭");
        see(hub, "糖尿病(1)");
        List<String> texts = Screens.texts(hub);
        assertTrue(texts.toString(), texts.contains("周芳家庭") && texts.contains("2人"));

        // a household: its members, the master marked
        tap(hub, "赵敏家庭");
        Activity family = next();
        see(family, "钱志强");
        texts = Screens.texts(family);
        assertTrue(texts.toString(), texts.contains("赵敏家庭") && texts.contains("户主") && texts.contains("血压值：150/95mmHg"));

        // a label of abnormal values: its people; the toggle keeps those with abnormal readings
        tap(hub, "血压异常(2)");
        Activity label = next();
        see(label, "周芳");
        assertTrue(Screens.texts(label).contains("钱志强"));
        View toggle = ((com.drarodor.framework.common.base.BaseActivity) label).rightImageView;
        assertEquals(View.VISIBLE, toggle.getVisibility());
        toggle.performClick();
        see(label, "钱志强");
        assertFalse(Screens.texts(label).contains("周芳"));

        // a label nobody carries shows the empty notice
        tap(hub, "健康人群(0)");
        see(next(), "暂无签约患者");
    }

    @Test
    public void memberDetailShowsThePersonAndSavesEditedLabels() {
        Bundle extras = new Bundle();
        extras.putString("signId", "3006");
        extras.putString("patName", "周芳");
        Activity detail = open("familydoctor://SignDetailActivity", extras);
        see(detail, "110101196506060062");
        List<String> texts = Screens.texts(detail);
        assertTrue(texts.toString(), texts.contains("周芳") && texts.contains("血压异常") && texts.contains("老年人")
                && texts.contains("1965-06-06") && texts.contains("东城区和平路12号"));

        tap(detail, "编辑");
        see(detail, "健康人群");
        // nothing chosen: the screen asks for a label and sends nothing
        tap(detail, "高血压");
        tap(detail, "老年人");
        tap(detail, "血压异常");
        tap(detail, "保存");
        assertEquals("请选择患者标签", toast());
        assertEquals(13, sign(3006).getIntValue("label"));

        tap(detail, "糖尿病");
        tap(detail, "保存");
        Screens.waitFor(() -> sign(3006).getIntValue("label") == 2);
        see(detail, "编辑");
        Screens.waitFor(() -> "修改成功".equals(toast()));
    }

    private JSONObject sign(int signId) {
        for (JSONObject sign : server.store().list("familySigns")) {
            if (sign.getIntValue("signId") == signId) {
                return sign;
            }
        }
        throw new AssertionError("no sign " + signId);
    }

    @Test
    public void healthEducationListsTheDepartmentsFiles() {
        PrefsHelper.putString("selectedDeptCode100001", "0101");
        Activity list = open("healtheducation://HealthEducationsActivity", new Bundle());
        Screens.waitFor(() -> Screens.texts(list).contains("高血压饮食指导.pdf"));
        List<String> texts = Screens.texts(list);
        assertTrue(texts.toString(), texts.contains("糖尿病足护理.docx"));
        assertTrue(texts.toString(), texts.contains("200.00KB"));
    }

    @Test
    public void bloodChartDrawsOneLinePerDayWithTheNormalBand() {
        long now = System.currentTimeMillis();
        SimpleDateFormat time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        addReading("空腹", "6.2", time.format(new Date(now - 86_400_000L)));
        addReading("餐后", "12.5", time.format(new Date(now - 86_400_000L + 60_000L)));
        addReading("空腹", "5.4", time.format(new Date(now)));
        BloodChartActivity chart = (BloodChartActivity) open("bloodglucose://BloodChartActivity?visitNo=V9&patientId=P2002", new Bundle());
        Screens.waitFor(() -> chart.getChart().getData() != null);
        LineData data = chart.getChart().getData();
        assertEquals(2, data.getDataSetCount());
        assertEquals(3, data.getEntryCount());
        // twenty limit lines from 3.9 up towards 10.0 (the stand-in's normal range) make the band
        assertEquals(20, chart.getChart().getAxisLeft().getLimitLines().size());
        assertEquals(3.9f, chart.getChart().getAxisLeft().getLimitLines().get(0).getLimit(), 0.001f);
        RecyclerView labels = chart.findViewById(R.id.label_recycler);
        assertEquals(2, labels.getAdapter().getItemCount());
    }

    private void addReading(String name, String value, String at) {
        JSONObject reading = new JSONObject();
        reading.put("patientId", "P2002");
        reading.put("visitNo", "V9");
        reading.put("dataName", name);
        reading.put("dataValue", value);
        reading.put("time", at);
        server.store().add("bloodGlucose", reading);
    }

    // ---- helpers: open a screen as the program does, follow its taps, read what it shows

    /** Opens the screen of a router key with the bundle the opening screen hands on. */
    static Activity open(String key, Bundle bundle) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        RouterHelper.startWithBundle(key, from, bundle);
        return next();
    }

    /** The next screen started, as Android would start it. */
    static Activity next() {
        Intent intent = nextIntent();
        try {
            @SuppressWarnings("unchecked")
            Class<Activity> type = (Class<Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().visible().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static Intent nextIntent() {
        Screens.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Waits (the pages' visibility hints arrive after 300 ms) until the screen shows the text. */
    static void see(Activity activity, String text) {
        Screens.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return Screens.texts(activity).contains(text);
        });
    }

    static void tap(Activity activity, String text) {
        assertTrue("nothing to tap: " + text, tap(activity.getWindow().getDecorView(), text));
        shadowOf(Looper.getMainLooper()).idle();
    }

    static boolean tap(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v.hasOnClickListeners()) {
                    return v.performClick();
                }
            }
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (tap(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Presses a button of the latest dialog. */
    static void confirm(int which) {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String toast() {
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    static final int YES = DialogInterface.BUTTON_POSITIVE;
}
