/*
 * Drives the document-upload screens of an outpatient visit from start to end under Robolectric.
 * Each test reaches the document list through documentList, then deletes, scans and uploads, or
 * edits a document, and checks both the toasts and the records kept by OrdersHandlers. The @Before
 * method fakes a device with a camera, a gallery and mounted storage, and points the cache folder
 * and FileProvider at fresh folders; the @After method clears the FileProvider roots again.
 * photograph and Gallery answer the app's outside intents: the camera by writing a JPEG where
 * EXTRA_OUTPUT points, the gallery through a content provider whose cursor names a file the test
 * wrote.
 */
package com.drarodor.ysz.fileUpdate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.drarodor.app.AppResourceIds;
import com.drarodor.framework.common.commonbusiness.cache.HospitalizedPatientCache;
import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;
import com.drarodor.framework.common.tools.storage.DiskCacheUtils;
import com.drarodor.framework.common.tools.storage.StorageDirs;
import com.drarodor.stub.backend.OrdersHandlers;
import com.drarodor.testsupport.Screens;
import com.drarodor.ysz.OrdersJobsBase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.lang.reflect.Field;
import java.io.File;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Document upload for the outpatient 周五 (M2001, visit OP2001), opened from the outpatient page's
 * 文档上传: the stand-in holds 外院出院小结 (uploaded by zhangsan) and 心电图报告 (by lisi), and the
 * visit's medical documents 心电图报告 and 心脏彩超报告. The device has a camera and a gallery app
 * and a memory card.
 */
@RunWith(RobolectricTestRunner.class)
public class FileUpdateJobsTest extends OrdersJobsBase {

    @Before
    public void deviceWithCamera() throws ReflectiveOperationException {
        Application app = RuntimeEnvironment.getApplication();
        // Granting camera and storage permissions up front lets the app's runtime permission
        // checks succeed, so the capture and file-writing paths run.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        // One ResolveInfo is registered for both the capture intent and the pick intent, so a
        // package-manager query for either finds a handler.
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "camera.app";
        camera.activityInfo.name = "camera.app.Capture";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_PICK).setType("image/*"), camera);
        // The app writes its photos to external storage, so the storage state must read as
        // mounted.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // each test runs in fresh folders, while the app takes its cache folder once (StorageDirs)
        // and FileProvider its roots once
        StorageDirs.cacheDir = app.getExternalCacheDir();
        // Also run as the @After step; calling it here as well clears roots left by any test class
        // that ran earlier in the same process.
        forgetFileProviderRoots();
    }

    @After
    public void forgetFileProviderRoots() throws ReflectiveOperationException {
        // FileProvider keeps its parsed roots in this private static map, keyed by authority;
        // emptying it makes the provider rebuild its roots from the current cache folder the next
        // time it is used.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    /** The outpatient page of 周五, its 文档上传 tapped: the document list. */
    private Activity documentList() {
        // The patient goes into HospitalizedPatientCache before the page opens, with ipOrOp "OP"
        // and visit type 2, matching the "OP" visitType extra passed to the page.
        HospitalizedPatient patient = new HospitalizedPatient();
        patient.setPatientId("M2001");
        patient.setVisitNo("OP2001");
        patient.setName("周五");
        patient.setIpOrOp("OP");
        patient.setVisitType(2);
        HospitalizedPatientCache.getInstance().savePatient(patient);
        Bundle visit = new Bundle();
        visit.putString("visitType", "OP");
        Activity page = open("scheduling://ClinicPatientDetailsActivity", visit);
        page.findViewById(AppResourceIds.ViewIds.file_update_layout).performClick();
        Activity list = next(page);
        // Waiting for the first title means the rows are laid out before callers reach into the
        // RecyclerView by child index.
        Screens.waitFor(() -> Screens.texts(list).contains("外院出院小结"));
        return list;
    }

    @Test
    public void listShowsTheVisitsDocumentsAndDeletesTheDoctorsOwn() {
        Activity list = documentList();
        // swipe_target is the list's RecyclerView; row 0 holds the first document and row 1 the
        // second.
        RecyclerView rows = list.findViewById(FileUpdateResources.Id.swipe_target);
        List<String> texts = Screens.texts(list);
        assertTrue(texts.toString(), texts.contains("文档上传(周五)") && texts.contains("心电图报告"));
        // only the document zhangsan uploaded can be deleted
        assertEquals(View.VISIBLE, rows.getChildAt(0).findViewById(FileUpdateResources.Id.delete_text).getVisibility());
        assertEquals(View.GONE, rows.getChildAt(1).findViewById(FileUpdateResources.Id.delete_text).getVisibility());

        // Cancelling the dialog must leave record U1 in the backend store untouched.
        rows.getChildAt(0).findViewById(FileUpdateResources.Id.delete_text).performClick();
        tap("取消");
        assertNotNull(record(OrdersHandlers.UPLOADED_DOCUMENTS, "docID", "U1"));

        rows.getChildAt(0).findViewById(FileUpdateResources.Id.delete_text).performClick();
        // After confirming, the toast, the missing record and the vanished row together show that
        // the delete reached both the backend and the list, while the other document stays.
        tap("确认");
        Screens.waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(record(OrdersHandlers.UPLOADED_DOCUMENTS, "docID", "U1"));
        Screens.waitFor(() -> !Screens.texts(list).contains("外院出院小结"));
        assertTrue(Screens.texts(list).contains("心电图报告"));
    }

    @Test
    public void scannedPageIsCroppedLinkedToAMedicalDocumentAndUploaded() throws IOException {
        Activity list = documentList();
        // The right-hand title button opens a menu; choosing the scan entry starts the camera,
        // which photograph answers.
        list.findViewById(AppResourceIds.ViewIds.iv_right).performClick();
        tap("扫描文稿");
        Activity crop = photograph(list);
        // The crop screen must finish before next can return the edit screen it starts.
        crop.findViewById(FileUpdateResources.Id.btn_ok).performClick();
        Screens.waitFor(() -> crop.isFinishing());
        Activity edit = next(crop);

        // no document type chosen yet
        edit.findViewById(FileUpdateResources.Id.btn_ok).performClick();
        assertEquals("请选择上传文档类型", ShadowToast.getTextOfLatestToast());

        // Picking this radio and then tapping info_layout offers the visit's medical documents to
        // link the page to.
        edit.findViewById(FileUpdateResources.Id.file_instrument_radio).performClick();
        edit.findViewById(FileUpdateResources.Id.info_layout).performClick();
        tap("心脏彩超报告");
        assertEquals("心脏彩超报告", ((TextView) edit.findViewById(FileUpdateResources.Id.file_name_text)).getText().toString());
        edit.findViewById(FileUpdateResources.Id.btn_ok).performClick();
        Screens.waitFor(() -> "新增成功".equals(ShadowToast.getTextOfLatestToast()));

        // The new record is found by its title and must carry the document set and creator that
        // the backend handlers supply, plus a .jpg front page.
        JSONObject added = record(OrdersHandlers.UPLOADED_DOCUMENTS, "docTitle", "心脏彩超报告");
        assertEquals("S02", added.getString("docSetID"));
        assertEquals("E0001", added.getString("creatorID"));
        assertTrue(added.getString("frontFileUrl"), added.getString("frontFileUrl").endsWith(".jpg"));
        // the list reloads on the upload (event 71)
        Screens.waitFor(() -> ((RecyclerView) list.findViewById(FileUpdateResources.Id.swipe_target)).getAdapter().getItemCount() == 3);
    }

    @Test
    public void documentIsEditedWithATemplateAndABackPagePickedFromTheGallery() throws IOException {
        Activity list = documentList();
        ((RecyclerView) list.findViewById(FileUpdateResources.Id.swipe_target)).getChildAt(0).performClick();
        // The controller is kept, not just the activity, so that a new intent can be delivered to
        // the same edit screen later.
        ActivityController<? extends Activity> editing = nextController(list);
        Activity edit = editing.get();
        TextView name = edit.findViewById(FileUpdateResources.Id.customer_edit);
        assertEquals("外院出院小结", name.getText().toString());
        // Edit mode must be on before saving; saving with no changes only shows a toast and
        // uploads nothing.
        tap("编辑");
        // nothing changed yet
        edit.findViewById(FileUpdateResources.Id.btn_ok).performClick();
        assertEquals("未修改，无需上传", ShadowToast.getTextOfLatestToast());

        // Choosing a template and typing its name changes both the title and the type that the
        // later save sends.
        edit.findViewById(FileUpdateResources.Id.template_text).performClick();
        tap("知情同意书");
        name.setText("知情同意书");

        // B面 from the gallery: the media store tells where the picked image is
        File picked = new File(DiskCacheUtils.getCacheDirPath(), "gallery.jpg");
        // A real 60 by 80 JPEG is written so that cropping and uploading can decode the picked
        // file.
        ImageIO.write(new BufferedImage(60, 80, BufferedImage.TYPE_INT_RGB), "jpg", picked);
        // The path is static and set before registration because Robolectric creates the provider
        // instance itself.
        Gallery.path = picked.getPath();
        // Registering under the MediaStore authority routes the app's query on the returned
        // content Uri to Gallery.
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        edit.findViewById(FileUpdateResources.Id.take_b_side_text).performClick();
        tap("从相册选择");
        ShadowActivity.IntentForResult pick = shadowOf(edit).getNextStartedActivityForResult();
        // Other activities may have been started for a result first; the loop discards them until
        // it reaches the pick intent.
        while (!Intent.ACTION_PICK.equals(pick.intent.getAction())) {
            pick = shadowOf(edit).getNextStartedActivityForResult();
        }
        // The Uri ends in id 7, but Gallery ignores the id and answers every query with the same
        // path.
        shadowOf(edit).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "7")));
        Activity crop = next(edit);
        crop.findViewById(FileUpdateResources.Id.btn_ok).performClick();
        Screens.waitFor(() -> crop.isFinishing());
        // the edit screen is singleTask: the crop screen's start reaches it again
        editing.newIntent(shadowOf(crop).getNextStartedActivity());

        // Saving updates record U1 with the new title, the template's type id T12 and a back page
        // URL, and the list then shows the new title.
        edit.findViewById(FileUpdateResources.Id.btn_ok).performClick();
        Screens.waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        JSONObject changed = record(OrdersHandlers.UPLOADED_DOCUMENTS, "docID", "U1");
        assertEquals("知情同意书", changed.getString("docTitle"));
        assertEquals("T12", changed.getString("docTypeId"));
        assertNotNull(changed.getString("backFileUrl"));
        Screens.waitFor(() -> Screens.texts(list).contains("知情同意书"));
    }

    /** The device's media store: the picked image's file. */
    public static class Gallery extends ContentProvider {
        /**
         * Read by query; stays null until a test assigns it.
         */
        static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The cursor takes the caller's column names and one row holding path;
            // MatrixCursor.addRow throws unless exactly one column was asked for.
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[] {path});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // Every Uri is reported as a JPEG, whatever it names.
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Nothing is stored here: insert returns null and delete and update report zero rows.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** The camera app writes a page where it was asked to; the crop screen opens on it. */
    private Activity photograph(Activity from) throws IOException {
        // As with the pick intent, other activities started for a result are skipped until the
        // capture intent is found.
        ShadowActivity.IntentForResult camera = shadowOf(from).getNextStartedActivityForResult();
        while (!MediaStore.ACTION_IMAGE_CAPTURE.equals(camera.intent.getAction())) {
            camera = shadowOf(from).getNextStartedActivityForResult();
        }
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Only the Uri's last path segment is used, so the blank page lands directly in the cache
        // folder under the file name the app chose.
        BufferedImage page = new BufferedImage(60, 80, BufferedImage.TYPE_INT_RGB);
        // the file behind the app's FileProvider address (its cache folder)
        ImageIO.write(page, "jpg", new File(DiskCacheUtils.getCacheDirPath(), output.getLastPathSegment()));
        // The result carries no data, because with EXTRA_OUTPUT the image is read from the
        // location the app gave.
        shadowOf(from).receiveResult(camera.intent, Activity.RESULT_OK, null);
        // The activity the app starts after the capture result, the crop screen, is returned to
        // the caller.
        return next(from);
    }
}
