/*
 * Opens the check-report screen directly by its route and walks from the list into a report's
 * details, then into key images, cloud-image pages, the report file and the 未出报告 tab, asserting at
 * each step on what the server returns. The second test adds an order with two exam details to the
 * reports collection before opening the screen. That gives the detail pager two pages, and the
 * test checks that each page's cloud-image key uses its own DICOM list. Both tests keep using the
 * list activity after the details screen opens, which assumes the list stays alive underneath it.
 */
package com.drarodor.ysz.patient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.webkit.WebView;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drarodor.framework.common.tools.storage.DiskCacheUtils;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.services.FileDownloadService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import java.util.List;

/**
 * Exam reports of 刘一's visit, opened by the patient page's 检查 key: the reported orders (HRD102213,
 * orderClass D), a report's findings (HRD102215) in its details page, the report file downloaded,
 * a DICOM page's image (HRD10221602); the booked order under 未出报告.
 */
@RunWith(RobolectricTestRunner.class)
public class ExamReportJobTest extends PatientRecordsTestBase {

    @Test
    public void reportsFindingsFileAndImagesShowWhatTheStandInHolds() {
        Activity list = open("hospitalizedpatient://CheckReportActivity", new Bundle());
        waitForText(list, "胸部CT平扫");
        tap(list, "胸部CT平扫");
        Activity details = started(list);
        waitForText(details, "双肺下叶炎症。");
        List<String> texts = texts(details);
        // The findings and the verifier only appear after HRD102215 answers, which is why the
        // impression was waited for first.
        assertTrue(texts.toString(), texts.contains("双肺下叶见斑片状模糊影。") && texts.contains("王影"));

        tap(details, "关键图像");
        // This tap ends in a toast and starts no screen.
        assertEquals("该影像还未成功上传至云端", ShadowToast.getTextOfLatestToast());

        tap(details, "云影像");
        // The cloud-image key lists its pages in a PopupWindow. tapIn searches the popup's content
        // view for the page label.
        PopupWindow pages = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tapIn(pages.getContentView(), "第2页");
        Activity image = started(details);
        WebView web = image.findViewById(R.id.wv);
        // The image page loads its URL asynchronously, and the URL must end in the file name for
        // page 2.
        waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().endsWith("/files/DC1001-2.png"));
        assertTrue(texts(image).contains("第2页"));

        // 图文报告 downloads the report file into the disk cache.
        tap(details, "图文报告");
        // FileDownloader asks for its service; Robolectric starts none, so the test does, as Android would
        if (!FileDownloader.getImpl().isServiceConnected()) {
            // peekNextStartedService waits without taking the intent. getNextStartedService then
            // takes that same intent to build the service, and startCommand(0, 1) delivers it with
            // flags 0 and start id 1.
            Application app = RuntimeEnvironment.getApplication();
            waitFor(() -> shadowOf(app).peekNextStartedService() != null);
            Robolectric.buildService(FileDownloadService.SharedMainProcessService.class,
                    shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        }
        // The downloaded file is named after the exam number. The file existing is the only proof
        // that the download ran.
        File pdf = new File(DiskCacheUtils.getCacheDirPath(), "CT1001.pdf");
        waitFor(pdf::isFile);

        tap(list, "未出报告");
        // The booked order must show both its status and its booking place.
        waitFor(() -> texts(list).contains("心脏彩超已预约") && texts(list).contains("预约地点：超声科2诊室"));
    }

    /** After the pages picker of a report's first exam, the second exam's single image opens itself. */
    @Test
    public void eachExamPageOpensItsOwnImages() {
        // The two details each have their own dicomList. The first has two pages, so 云影像 shows a
        // picker; the second has one, so its image opens without a picker.
        JSONObject mri = JSON.parseObject("{\"hosId\": \"453\", \"patientId\": \"P1001\", "
                + "\"visitNo\": \"V1001\", \"orderClass\": \"D\", \"orderId\": \"E1003\", \"orderTxt\": \"头颅MRI\", "
                + "\"resultStatus\": \"4\", \"resultStatusName\": \"已出报告\", \"doctor\": \"张明\", \"enterDaysAgo\": 1, "
                + "\"reportDaysAgo\": 1, \"examDaysAgo\": 1, \"details\": ["
                + "{\"reportId\": \"R1003\", \"serialNo\": \"1\", \"examNo\": \"MR1003\", \"verifier\": \"王影\", \"verifyDaysAgo\": 1, "
                + "\"impression\": \"未见异常。\", \"dicomList\": [\"DC1003-1\", \"DC1003-2\"], \"keyPicList\": []}, "
                + "{\"reportId\": \"R1004\", \"serialNo\": \"2\", \"examNo\": \"MR1004\", \"verifier\": \"王影\", \"verifyDaysAgo\": 1, "
                + "\"impression\": \"增强未见异常。\", \"dicomList\": [\"DC1004-1\"], \"keyPicList\": []}]}");
        // The order is added before the screen opens, so the list's first HRD102213 load already
        // contains it.
        server.store().add("reports", mri);
        Activity list = open("hospitalizedpatient://CheckReportActivity", new Bundle());
        waitForText(list, "头颅MRI");
        tap(list, "头颅MRI");
        Activity details = started(list);
        waitForText(details, "未见异常。");
        tap(details, "云影像");
        PopupWindow pages = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tapIn(pages.getContentView(), "第1页");
        // The dicomId extra of the started intent shows which DICOM page was opened.
        assertEquals("DC1003-1", shadowOf(details).getNextStartedActivity().getExtras().getString("dicomId"));

        details.findViewById(R.id.next_img).performClick();
        // next_img moves the report pager. Waiting until getCurrentItem() is 1 makes sure the
        // second detail is current before 云影像 is tapped.
        waitFor(() -> ((ViewPager) details.findViewById(R.id.report_viewpager)).getCurrentItem() == 1);
        tap(details, "云影像");
        assertEquals("DC1004-1", shadowOf(details).getNextStartedActivity().getExtras().getString("dicomId"));
        PopupWindow latest = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // A single page must not bring up a picker: either no popup is recorded at all, or the
        // latest one, the first exam's picker, is no longer showing.
        assertTrue("the first exam's pages picker came back", latest == null || !latest.isShowing());
    }
}
