/*
 * Runs the outside-documents flow end to end in one test and checks the screens against the
 * server's externalFiles collection. It checks the list for kind headers and file names, opens one
 * file so its content lands in the disk cache and a view intent is sent, and deletes the row at
 * position 1. The add icon then starts a camera capture, which answerCamera fulfils with a JPEG
 * built by jpeg(). The crop and describe screens lead to the local upload queue, and
 * UploadingService is started by hand to send it. Later steps rely on the store's order: after the
 * delete, three files remain and the upload becomes the fourth.
 */
package com.drarodor.ysz.patient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.drarodor.framework.common.AppResources;
import com.drarodor.framework.common.tools.storage.DiskCacheUtils;
import com.drarodor.ysz.patient.service.UploadingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.List;

/**
 * 刘一's outside documents, opened by the patient page's 外来资料 key (ExternalDataActivity): the
 * visit's files by kind (HRD103004), one fetched and handed to a viewer (HRD103005), one deleted by
 * its swipe menu (HRD103008); a scanned page cropped (CropScanActivity), described with a kind
 * (HRD103006, ExternalEditActivity), queued in the local database (AddExternalFileActivity) and
 * uploaded by UploadingService (HRD103007) with its notifications.
 */
@RunWith(RobolectricTestRunner.class)
public class ExternalDocumentJobTest extends PatientRecordsTestBase {

    @Test
    public void filesAreListedOpenedDeletedAndAScanIsUploaded() throws Exception {
        Activity list = open("hospitalizedpatient://ExternalDataActivity", new Bundle());
        waitForText(list, "外院冠脉造影.txt");
        List<String> texts = texts(list);
        // The kind headers and a server-side description must show, while one stored file name
        // must be left out.
        assertTrue(texts.toString(), texts.contains("外院病历") && texts.contains("外院检查报告")
                && texts.contains("市二院出院小结") && !texts.contains("门诊病历.txt"));

        tap(list, "外院出院小结.txt");
        // The cached copy is named from the patient id and the file name, and the viewer intent
        // below must point at exactly this file.
        File local = new File(DiskCacheUtils.getCacheDirPath(), "P1001_外院出院小结.txt");
        waitFor(local::isFile);
        // Decoded as UTF-8, the cached bytes must equal the text the server holds.
        assertEquals("出院诊断：不稳定型心绞痛。", new String(Files.readAllBytes(local.toPath()), "UTF-8"));
        Intent viewer = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        assertEquals(Uri.fromFile(local), viewer.getData());

        RecyclerView rows = list.findViewById(PatientResources.IdRes.swipe_target);
        // Row 1 is the discharge summary, as the later wait for its name to vanish shows.
        // Confirming the dialog leaves three files in the store, with X1002 first.
        tapSwipeMenu(rows, 1);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> server.store().list("externalFiles").size() == 3);
        assertEquals("X1002", server.store().list("externalFiles").get(0).getString("externalDataId"));
        waitFor(() -> !texts(list).contains("外院出院小结.txt"));

        // a scanned page: the camera answers with a picture, which is cropped and described
        list.findViewById(AppResources.Id.iv_right).performClick();
        Activity crop = answerCamera(list, "扫描文稿");
        waitFor(() -> texts(crop).contains("确定"));
        tap(crop, "确定");
        Activity edit = started(crop);
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        tapIn(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "知情同意书");
        ((EditText) edit.findViewById(PatientResources.IdRes.desc_edit)).setText("介入手术同意书");
        tap(edit, "确定");
        // Saving queues the entry locally and starts the queue screen, which must list both the
        // description and the kind.
        waitForToast("保存成功");
        Activity queue = started(edit);
        waitForText(queue, "介入手术同意书");
        assertTrue(texts(queue).contains("知情同意书"));


        // upload_image only asks for UploadingService. Robolectric runs no started service on its
        // own, so the intent is taken from the application's shadow and the service is built and
        // started here.
        queue.findViewById(PatientResources.IdRes.upload_image).performClick();
        Application app = RuntimeEnvironment.getApplication();
        waitFor(() -> shadowOf(app).peekNextStartedService() != null);
        Intent upload = shadowOf(app).getNextStartedService();
        assertEquals(UploadingService.class.getName(), upload.getComponent().getClassName());
        Robolectric.buildService(UploadingService.class, upload).create().startCommand(0, 1);
        // The summary toast counts the queued files: one in total, one uploaded and none failed.
        waitForToast("上传完成，共1个，成功1个，失败0个");
        // Index 3 is the new upload, placed after the three files left by the delete.
        JSONObject uploaded = server.store().list("externalFiles").get(3);
        assertEquals("介入手术同意书", uploaded.getString("externalDesc"));
        // The stored upload keeps the chosen kind's code and the visit number of the current
        // visit.
        assertEquals("03", uploaded.getString("contentClass"));
        assertEquals("V1001", uploaded.getString("visitNo"));
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The first notification posted must carry the completion title.
        assertEquals("刘一的资料上传完成",
                shadowOf(notifications).getAllNotifications().get(0).extras.getString(android.app.Notification.EXTRA_TITLE));
        // After uploading, the queue is empty and the list has reloaded with the new file.
        // Pressing upload again on the empty queue is refused with a toast.
        waitForText(queue, "暂无待上传文件");
        waitForText(list, "介入手术同意书");
        queue.findViewById(PatientResources.IdRes.upload_image).performClick();
        assertEquals("暂无待上传文件", ShadowToast.getTextOfLatestToast());
    }

    /** Picks a source in the add popup and answers the camera with a picture written where the app asked. */
    private Activity answerCamera(Activity host, String source) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Registering a ResolveInfo for ACTION_IMAGE_CAPTURE lets package-manager queries for the
        // capture intent find an activity.
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "camera";
        camera.activityInfo.name = "Camera";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        waitFor(() -> shadowOf(app).getLatestPopupWindow() != null && shadowOf(app).getLatestPopupWindow().isShowing());
        tapIn(shadowOf(app).getLatestPopupWindow().getContentView(), source);
        // Other activities may have been started for a result first, so they are skipped until the
        // capture intent comes up.
        ShadowActivity.IntentForResult capture = shadowOf(host).getNextStartedActivityForResult();
        while (!MediaStore.ACTION_IMAGE_CAPTURE.equals(capture.intent.getAction())) {
            capture = shadowOf(host).getNextStartedActivityForResult();
        }
        // The app names the output file in EXTRA_OUTPUT. The picture is written into the disk
        // cache under that URI's last segment before RESULT_OK is delivered.
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Files.write(new File(DiskCacheUtils.getCacheDirPath(), output.getLastPathSegment()).toPath(), jpeg());
        shadowOf(host).receiveResult(capture.intent, Activity.RESULT_OK, null);
        // The screen the app starts in answer to the result, the crop screen, is returned.
        return started(host);
    }

    private static byte[] jpeg() throws Exception {
        // A blank 60×80 RGB image encoded by ImageIO gives real JPEG bytes for the crop screen to
        // decode.
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(60, 80, java.awt.image.BufferedImage.TYPE_INT_RGB);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "jpeg", out);
        return out.toByteArray();
    }
}
