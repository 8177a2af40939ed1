package com.drarodor.ysz.patient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.drarodor.framework.common.tools.storage.PrefsHelper;
import com.drarodor.testsupport.Screens;
import com.drarodor.ysz.patient.ui.app.AllergyActivity;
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
        assertEquals(server.baseUrl() + "/web/uptodate?search=慢性心力衰竭", uptodate.getStringExtra("url"));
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
}
