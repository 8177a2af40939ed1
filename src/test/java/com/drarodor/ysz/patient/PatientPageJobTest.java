package com.drarodor.ysz.patient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drarodor.framework.common.AppResources;
import com.drarodor.framework.common.commonbusiness.c.PatientUrlBuilder;
import com.drarodor.framework.common.commonbusiness.cache.HospitalizedPatientCache;
import com.drarodor.framework.common.commonbusiness.d.PatientSession;
import com.drarodor.framework.common.tools.storage.ObjectCache;
import com.drarodor.framework.common.tools.storage.PrefsHelper;
import com.drarodor.testsupport.Screens;
import com.drarodor.testsupport.SignIn;
import com.drarodor.ysz.patient.ui.app.AllergyActivity;
import com.drarodor.ysz.patient.ui.app.DoctorAdviceActivity;
import com.drarodor.ysz.patient.ui.app.OperationHistoryActivity;
import com.drarodor.ysz.patient.ui.app.PatientBasicInfoActivity;
import com.drarodor.ysz.patient.ui.app.PatientHomePageActivity;
import com.drarodor.ysz.patient.ui.app.PatientSearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Jobs 3 to 6: the search of the in-patient list (its search icon, HRD102200 by name), the
 * patient's page it opens (header, menu grid, diagnosis to UpToDate), the basic information
 * (HRD102201), allergy (HRD102202) and operation history (HRD102203), against the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class PatientPageJobTest extends PatientJobTestBase {

    /** The list's search icon, the name typed (searched after a pause), its rows. */
    private Activity search(String name) {
        Activity list = open("hospitalizedPatient://HospitalizedPatientsActivity", new Bundle());
        list.findViewById(PatientResources.IdRes.search_image).performClick();
        Activity search = started(list);
        assertTrue(search instanceof PatientSearchActivity);
        ((EditText) search.findViewById(PatientResources.IdRes.search_edit)).setText(name);
        idle(900);
        return search;
    }

    /** The patient's page as the search opens it: the row of the one patient found. */
    private Activity patientPage(String name) {
        Activity search = search(name);
        waitUntil(() -> search.findViewById(PatientResources.IdRes.item_layout) != null);
        search.findViewById(PatientResources.IdRes.item_layout).performClick();
        return started(search);
    }

    /** A woman without a photo gets the women's default head in the search rows. */
    @Test
    public void searchShowsTheWomensDefaultHeadForAWomanWithoutPhoto() {
        Activity search = search("陈");
        waitForText(search, "陈二");
        ImageView head = search.findViewById(PatientResources.IdRes.patient_head_image);
        assertEquals("the women's default head", PatientResources.Drawable2.patient_default_women,
                shadowOf(head.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void searchOpensThePatientsPageWithItsMenus() {
        Activity search = search("王");
        waitUntil(() -> search.findViewById(PatientResources.IdRes.no_content_layout).getVisibility() == View.VISIBLE);
        ((EditText) search.findViewById(PatientResources.IdRes.search_edit)).setText("孙");
        idle(900);
        waitForText(search, "孙三");
        assertTrue(Screens.texts(search).containsAll(Arrays.asList("72岁", "心内一病区，05床", "P1003")));

        search.findViewById(PatientResources.IdRes.item_layout).performClick();
        Activity page = started(search);
        assertTrue(page instanceof PatientHomePageActivity);
        assertTrue(Screens.texts(page).toString(), Screens.texts(page).containsAll(Arrays.asList("72岁", "床号：05",
                "病区：心内一病区", "ID：P1003", "主诊：张明", "费别：医保", "过敏：磺胺类", "慢性心力衰竭")));

        // each menu item opens its screen
        Map<String, String> menus = new LinkedHashMap<>();
        menus.put("患者信息", "PatientBasicInfoActivity");
        menus.put("病历文书", "MedicalRecordListActivity");
        menus.put("就诊记录", "SeeADoctorHistoryActivity");
        menus.put("备忘录", "MemoActivity");
        menus.put("检查", "CheckReportActivity");
        menus.put("检验", "TestReportActivity");
        menus.put("医嘱", "DoctorAdviceActivity");
        menus.put("过敏史", "AllergyActivity");
        menus.put("手术史", "OperationHistoryActivity");
        for (Map.Entry<String, String> menu : menus.entrySet()) {
            tap(root(page), menu.getKey());
            Intent next = shadowOf(page).getNextStartedActivity();
            assertTrue(menu.getKey(), next.getComponent().getClassName().endsWith("." + menu.getValue()));
        }

        // the diagnosis opens the UpToDate search of the hospital (its url as the home page keeps it)
        PrefsHelper.putString("uptodateUrl453", server.baseUrl() + "/web/uptodate");
        tap(root(page), "慢性心力衰竭");
        Intent uptodate = shadowOf(page).getNextStartedActivity();
        assertEquals(server.baseUrl() + "/web/uptodate?search=%E6%85%A2%E6%80%A7%E5%BF%83%E5%8A%9B%E8%A1%B0%E7%AB%AD", uptodate.getStringExtra("url"));
    }

    @Test
    public void basicInformationAndCallingTheContact() {
        Activity page = patientPage("刘一");
        tap(root(page), "患者信息");
        Activity info = started(page);
        assertTrue(info instanceof PatientBasicInfoActivity);
        waitForText(info, "13900000011");
        List<String> texts = Screens.texts(info);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("P1001", "心内一病区 01床", "急性心肌梗死", "危",
                "医保", "￥12860.50", "￥20000.00", "￥7139.5", "20%", "杭州市西湖区文三路100号", "刘小一（儿子）")));

        // without the call permission the request is refused: the hint, no call
        tap(root(info), "13900000011");
        ShadowActivity.PermissionsRequest request = shadowOf(info).getLastRequestedPermission();
        shadowOf(info).getNextStartedActivity();
        info.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED});
        assertEquals("当前操作需要拨打电话权限，请前往设置", ShadowToast.getTextOfLatestToast());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        tap(root(info), "13900000011");
        Intent call = shadowOf(info).getNextStartedActivity();
        assertEquals(Uri.parse("tel:13900000011"), call.getData());
    }

    /** Opened while no patient is cached (none chosen, none in the session): the screen opens without one. */
    @Test
    public void basicInformationWithoutACachedPatient() throws ReflectiveOperationException {
        java.lang.reflect.Field cached = HospitalizedPatientCache.class.getDeclaredField("patient");
        cached.setAccessible(true);
        cached.set(null, null);
        java.lang.reflect.Field store = PatientSession.class.getDeclaredField("store");
        store.setAccessible(true);
        ((ObjectCache) store.get(PatientSession.getInstance())).remove("currentPatient");

        Activity info = open("hospitalizedpatient://PatientBasicInfoActivity", new Bundle());
        assertTrue(info instanceof PatientBasicInfoActivity);
        assertFalse(info.isFinishing());
    }

    @Test
    public void allergyAndOperationHistory() {
        Activity page = patientPage("刘一");
        tap(root(page), "过敏史");
        Activity allergies = started(page);
        assertTrue(allergies instanceof AllergyActivity);
        waitForText(allergies, "海鲜");
        assertTrue(Screens.texts(allergies).containsAll(Arrays.asList("药物过敏", "青霉素", "食物过敏", "自述", "张明")));

        tap(root(page), "手术史");
        Activity operations = started(page);
        assertTrue(operations instanceof OperationHistoryActivity);
        waitForText(operations, "阑尾切除术");
        assertTrue(Screens.texts(operations).contains("经皮冠状动脉介入术（PCI）"));

        // a patient without any: the empty notice
        Activity other = patientPage("陈二");
        tap(root(other), "过敏史");
        Activity none = started(other);
        waitForText(none, "暂无过敏史");
    }

    /**
     * Hospital 460 sets if_full_patient_menu. 卢一's page lists 外来资料, 文档上传, 血糖
     * and 评估表, each opening its screen with what the page hands on: the visit's documents
     * (HRD103004), the visit's uploads (HRD103011), the visit's glucose (HRD200038) and the patient's
     * evaluation page (its URL as PatientUrlBuilder builds it; the WebView here loads nothing).
     */
    @Test
    public void fullMenuPageOpensDocumentsUploadsGlucoseAndEvaluation() {
        signIn("460", "zhoujie");
        Activity page = patientPage("卢一");
        assertTrue(Screens.texts(page).containsAll(Arrays.asList("外来资料", "备忘录", "文档上传", "血糖", "评估表")));

        tap(root(page), "外来资料");
        waitForText(started(page), "外院出院记录.txt");

        tap(root(page), "文档上传");
        Activity uploads = started(page);
        assertEquals("P6001", uploads.getIntent().getStringExtra("patientId"));
        assertEquals("V6001", uploads.getIntent().getStringExtra("visitNo"));
        waitForText(uploads, "外院胃镜报告");

        tap(root(page), "血糖");
        Activity glucose = started(page);
        assertEquals("V6001", glucose.getIntent().getStringExtra("visitNo"));
        waitUntil(() -> server.store().requests().stream().anyMatch(r -> r.getString("path").endsWith("HRD200038")));
        for (JSONObject request : server.store().requests()) {
            if (request.getString("path").endsWith("HRD200038")) {
                JSONObject args = JSON.parseObject(request.getString("body")).getJSONObject("args");
                assertEquals("P6001", args.getString("patientId"));
                assertEquals("V6001", args.getString("visitNo"));
            }
        }

        tap(root(page), "评估表");
        Activity sheet = started(page);
        String url = sheet.getIntent().getStringExtra("url");
        assertTrue(url, url.startsWith(PatientUrlBuilder.buildPatientUrl(null) + "?params=") && !url.endsWith("="));
        assertEquals(url, shadowOf((WebView) sheet.findViewById(AppResources.Id.webView)).getLastLoadedUrl());
    }

    /**
     * Hospital 460 signed in from the launcher: in group mode (if_group_mode) the
     * home in-patient card names the doctor's group and counts it (HRD102212 scope GROUP); the
     * clinic card keeps an afternoon with no session (if_half_day_schedule); an exam report's
     * impression is titled 检查结论 (if_conclusion_title) and a record's table keeps its width
     * (if_keep_table_size).
     */
    @Test
    public void groupHospitalsCardsReportTitleAndRecordTables() {
        Activity home = SignIn.chooseWorkspace(SignIn.logIn("示例机构十一", "zhoujie", "zj2024"), "内科住院医生站");
        waitForText(home, "我的患者 (内科一组)");
        waitForText(home, "8/25");
        List<String> texts = Screens.texts(home);
        assertEquals(Arrays.asList("8/25", "上午", "无排班", "下午"), texts.subList(texts.indexOf("8/25"), texts.indexOf("8/25") + 4));
        for (JSONObject request : server.store().requests()) {
            if (request.getString("path").endsWith("HRD102212")) {
                assertEquals("GROUP", JSON.parseObject(request.getString("body")).getJSONObject("args").getString("scope"));
            }
        }

        tap(root(home), "我的患者 (内科一组)");
        Activity list = started(home);
        ViewPager filters = list.findViewById(PatientResources.IdRes.patient_list_viewpager);
        waitUntil(() -> pageTexts(filters).contains("卢一"));
        tap(page(filters), "卢一");
        Activity page = started(list);

        tap(root(page), "检查");
        Activity reports = started(page);
        waitForText(reports, "腹部B超");
        tap(root(reports), "腹部B超");
        Activity report = started(reports);
        waitForText(report, "肝硬化声像。");
        assertTrue(Screens.texts(report).contains("检查结论"));

        tap(root(page), "病历文书");
        Activity records = started(page);
        waitForText(records, "入院记录");
        tap(root(records), "入院记录");
        WebView web = started(records).findViewById(PatientResources.IdRes.webview);
        waitUntil(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        String html = shadowOf(web).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("<table width=\"800\"") && html.contains("入院记录：呕血2小时。"));
    }

    /**
     * Hospital 461 signed in from the launcher: the home in-patient card's short
     * form (if_simplified_card), whose 30天 and 危重 tiles open the list on their tabs (if_all_patients);
     * the patient's page with the orders among its first functions (if_advice_on_home) and its reports
     * titled 报告 without the history (if_reports_without_history).
     */
    @Test
    public void simplifiedCardAndAReportOnlyPageWithOrdersFirst() {
        Activity home = SignIn.chooseWorkspace(SignIn.logIn("示例机构十二", "heping", "hp2024"), "外科住院医生站");
        waitForText(home, "30天");
        List<String> texts = Screens.texts(home);
        int row = texts.indexOf("危重") - 1;
        assertEquals(Arrays.asList("1", "危重", "1", "30天", "0", "入院", "0", "出院"), texts.subList(row, row + 8));
        assertFalse(texts.contains("全部") || texts.contains("我的患者 (外科一组)"));

        tap(root(home), "30天");
        ViewPager thirty = started(home).findViewById(PatientResources.IdRes.patient_list_viewpager);
        assertEquals(2, thirty.getCurrentItem());
        View longStay = ((FragmentPagerAdapter) thirty.getAdapter()).getItem(2).getView();
        waitUntil(() -> Screens.texts(longStay).contains("白二"));
        assertFalse(Screens.texts(longStay).contains("白一"));

        tap(root(home), "危重");
        Activity list = started(home);
        ViewPager filters = list.findViewById(PatientResources.IdRes.patient_list_viewpager);
        assertEquals(1, filters.getCurrentItem());
        View critical = ((FragmentPagerAdapter) filters.getAdapter()).getItem(1).getView();
        waitUntil(() -> Screens.texts(critical).contains("白一"));
        assertFalse(Screens.texts(critical).contains("白二"));
        tap(critical, "白一");
        Activity page = started(list);
        texts = Screens.texts(page);
        assertEquals(Arrays.asList("患者信息", "医嘱", "就诊记录", "备忘录", "报告", "检查", "检验"),
                texts.subList(texts.indexOf("患者信息"), texts.indexOf("患者信息") + 7));
        assertFalse(texts.toString(), texts.contains("病历文书") || texts.contains("历史信息") || texts.contains("过敏史"));
        tap(root(page), "医嘱");
        assertTrue(started(page) instanceof DoctorAdviceActivity);
    }
}
