package com.drarodor.ysz.patient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.drarodor.framework.common.AppResources;
import com.drarodor.framework.common.router.RouterHelper;
import com.drarodor.framework.common.tools.storage.DiskCacheUtils;
import com.drarodor.ysz.patient.tools.FileUtils;
import com.drarodor.ysz.patient.ui.widget.RichEditor;
import com.drarodor.framework.common.tools.storage.StorageDirs;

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
import java.util.Base64;
import java.util.List;

/**
 * Ward memos of 刘一, opened by the patient page's 备忘录 key (MemoActivity): the doctor's own memos
 * (HRD101010), one deleted by its swipe menu (HRD10101102); a new memo with a photo (HRD101011, its
 * image through OssImageManager, HRD10101103); a saved memo opened for editing, its text changed
 * (HRD10101101) and its photo deleted (HRD10101105).
 */
@RunWith(RobolectricTestRunner.class)
public class WardMemoJobTest extends PatientRecordsTestBase {

    /**
     * Every list test starts here.
     */
    private Activity openList() {
        Activity list = open("hospitalizedpatient://MemoActivity", new Bundle());
        waitForText(list, "联系家属签署介入同意书");
        return list;
    }

    @Test
    public void listShowsTheDoctorsMemosAndASwipeDeletesOne() {
        Activity list = openList();
        List<String> texts = texts(list);
        // The doctor's memo shows with its author's name, while a memo text that must not be
        // listed stays off the screen.
        assertTrue(texts.toString(), texts.contains("明早复查心肌酶谱") && texts.contains("张明"));
        assertFalse(texts.toString(), texts.contains("夜间监测血压"));

        // Row 0 is 联系家属签署介入同意书, so after the swipe delete the store holds two memos and that text
        // is gone.
        tapSwipeMenu(list.findViewById(PatientResources.IdRes.swipe_target), 0);
        waitForToast("删除成功");
        assertEquals(2, server.store().list("wardMemos").size());
        assertFalse(texts(list).contains("联系家属签署介入同意书"));
    }

    @Test
    public void voiceMemoIsRecordedAndKept() throws Exception {
        Activity list = openList();
        list.findViewById(PatientResources.IdRes.voice_memo_button).performClick();
        // Idling commits the dialog fragment before it is looked up by its tag.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        android.app.DialogFragment dialog = (android.app.DialogFragment) list.getFragmentManager().findFragmentByTag("HospitalDialogFragment");
        View record = dialog.getView().findViewById(R.id.patient_memo_record);
        // A press on the record view starts recording; the release below ends it.
        record.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // the microphone's recording, where the recorder was told to write it
        File recording = new File(FileUtils.getAudioFilePath());
        // No microphone writes here, so the test puts a file, headed with the AMR magic and a few
        // payload bytes, where the recorder was pointed.
        recording.getParentFile().mkdirs();
        Files.write(recording.toPath(), new byte[] {'#', '!', 'A', 'M', 'R', '\n', 1, 2, 3});
        // The press is held for over a second of wall-clock time, and the up event's time of 1100
        // ms matches it.
        Thread.sleep(1100);
        record.dispatchTouchEvent(MotionEvent.obtain(0, 1100, MotionEvent.ACTION_UP, 0, 0, 0));
        waitForToast("添加成功");
        // The new voice memo is the fourth; mimeType "2" marks audio, and its content names the
        // .amr recording.
        JSONObject memo = server.store().list("wardMemos").get(3);
        assertEquals("2", memo.getString("mimeType"));
        assertTrue(memo.getString("content"), memo.getString("content").endsWith(".amr"));
        waitForText(list, memo.getString("content"));
    }

    /** The 护理提醒 page, by its route key in a host screen (nothing in the tree opens it): the same memos. */
    @Test
    public void nursingReminderFragmentListsTheMemos() {
        android.support.v4.app.FragmentActivity host = Robolectric.buildActivity(android.support.v4.app.FragmentActivity.class).setup().visible().get();
        android.support.v4.app.Fragment page = RouterHelper.getSupportFragment("hospitalizedpatient://WardMemoFragment", host);
        // commitNow creates the fragment's views at once, so they exist before the visible hint
        // below.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // The page is told it is visible, as a pager would, before its memos are expected.
        page.setUserVisibleHint(true);
        waitForText(host, "联系家属签署介入同意书");
        assertTrue(texts(host).contains("明早复查心肌酶谱"));
    }

    /** The rich-text memo editor (its route key; no screen of the tree opens it): text and a photo, read back as HTML. */
    @Test
    public void richMemoEditorKeepsTextAndAPhoto() throws Exception {
        Activity editor = open("hospitalizedpatient://MemoEditActivity", new Bundle());
        RichEditor text = editor.findViewById(PatientResources.IdRes.editor);
        text.setText("查房要点");
        TextView preview = editor.findViewById(PatientResources.IdRes.tv_preview);
        // The preview holds the text as an HTML paragraph, each Chinese character written as a
        // numeric character reference.
        assertEquals("<p dir=\"ltr\">&#26597;&#25151;&#35201;&#28857;</p>\n", preview.getText().toString());
        answerCamera(editor, () -> tap(editor, "拍照"));
        // The photo arrives in the preview as an inline base64 PNG image.
        waitFor(() -> preview.getText().toString().contains("<img src=\"data:image/png;base64,"));
    }

    /** The photo's upload progress reaches the screen on the main thread, so the upload runs. */
    @Test
    public void newMemoWithAPhotoIsSavedWithItsImage() throws Exception {
        Activity list = openList();
        // The title bar's right icon opens the add screen, which started() then brings up.
        list.findViewById(AppResources.Id.iv_right).performClick();
        Activity add = started(list);
        tap(add, "完成");
        // The empty save is refused at once, so the toast is read without waiting.
        assertEquals("内容为空", ShadowToast.getTextOfLatestToast());
        ((CheckBox) add.findViewById(PatientResources.IdRes.control_record_box)).setChecked(true);
        // Ticking the record box asks for a speech engine, and the test environment has none.
        waitForToast("没有可用的语音引擎");

        // takePhoto asserts the list grows from the add tile alone to the tile plus one photo.
        takePhoto(add);
        ((EditText) add.findViewById(PatientResources.IdRes.et_medical_notes)).setText("术后第一天换药");
        tap(add, "完成");
        waitForToast("保存成功");
        assertTrue(add.isFinishing());
        JSONObject memo = server.store().list("wardMemos").get(3);
        assertEquals("术后第一天换药", memo.getString("content"));
        // Images are keyed hosId|patientId|memoId|type, the same fields a direct HRD10101103 post
        // sends as hosId, ownerId, foreignId and type.
        assertEquals(1, server.store().images("453|P1001|" + memo.getString("id") + "|1").size());
        waitForText(list, "术后第一天换药");
    }

    /** A saved memo opens read-only with 编辑, which turns it editable (保存, delete marks). */
    @Test
    public void savedMemoIsEditedAndItsPhotoDeleted() throws Exception {
        // Storing one photo under key 453|P1001|M1|1 first gives the tapped memo, M1, a saved
        // image.
        post("HRD10101103", "{\"hosId\":\"453\",\"args\":{\"foreignId\":\"M1\",\"ownerId\":\"P1001\",\"type\":\"1\","
                + "\"fileList\":[{\"fileName\":\"ecg.jpg\",\"fileBase64\":\"data:img/jpg;base64," + Base64.getEncoder().encodeToString(jpeg()) + "\"}]}}");
        Activity list = openList();
        tap(list, "明早复查心肌酶谱");
        Activity memo = started(list);
        RecyclerView photos = memo.findViewById(PatientResources.IdRes.photo_recyclerview);
        // A read-only memo shows only its photos, so the count is exactly 1.
        waitFor(() -> photos.getAdapter().getItemCount() == 1);
        assertTrue(texts(memo).toString(), texts(memo).contains("编辑"));
        assertFalse(memo.findViewById(PatientResources.IdRes.et_medical_notes).isEnabled());

        tap(memo, "编辑");
        assertTrue(texts(memo).contains("保存"));
        // Without a measure and layout the recycler binds no rows, and
        // findViewHolderForAdapterPosition would return null.
        photos.measure(0, 0);
        photos.layout(0, 0, 1000, 1000);
        View delete = photos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.image_delete);
        assertEquals(View.VISIBLE, delete.getVisibility());
        delete.performClick();
        ((EditText) memo.findViewById(PatientResources.IdRes.et_medical_notes)).setText("明早复查心肌酶谱及肌钙蛋白");
        tap(memo, "保存");
        waitForToast("保存成功");
        assertEquals("明早复查心肌酶谱及肌钙蛋白", server.store().list("wardMemos").get(0).getString("content"));
        assertTrue(server.store().images("453|P1001|M1|1").isEmpty());
    }

    /**
     * A saved memo with three photos (no add tile): a save with nothing changed is refused, then the
     * changed text saved from back's 保存此备忘录？ finishes the screen and keeps picNum 3.
     */
    @Test
    public void savedMemoWithThreePhotosIsSavedFromTheBackDialog() throws Exception {
        // The %d in the template is formatted three times to give three file names.
        String photo = "{\"fileName\":\"ecg%d.jpg\",\"fileBase64\":\"data:img/jpg;base64," + Base64.getEncoder().encodeToString(jpeg()) + "\"}";
        post("HRD10101103", "{\"hosId\":\"453\",\"args\":{\"foreignId\":\"M1\",\"ownerId\":\"P1001\",\"type\":\"1\","
                + "\"fileList\":[" + String.format(photo, 1) + "," + String.format(photo, 2) + "," + String.format(photo, 3) + "]}}");
        Activity list = openList();
        tap(list, "明早复查心肌酶谱");
        Activity memo = started(list);
        RecyclerView photos = memo.findViewById(PatientResources.IdRes.photo_recyclerview);
        // Three photos and no add tile make exactly three items.
        waitFor(() -> photos.getAdapter().getItemCount() == 3);

        tap(memo, "编辑");
        tap(memo, "保存");
        // With nothing changed, 保存 is refused.
        waitForToast("未进行修改，不需要保存");
        ((EditText) memo.findViewById(PatientResources.IdRes.et_medical_notes)).setText("明早复查心肌酶谱及肌钙蛋白");
        // Back on changed text asks before leaving, and the positive button saves.
        memo.onBackPressed();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("保存此备忘录？", shadowOf(confirm).getMessage().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForToast("保存成功");
        assertTrue(memo.isFinishing());
        JSONObject saved = server.store().list("wardMemos").get(0);
        assertEquals("明早复查心肌酶谱及肌钙蛋白", saved.getString("content"));
        // Changing only the text keeps the picture count at "3".
        assertEquals("3", saved.getString("picNum"));
    }

    /** The camera answers with a picture written where the app asked (its file provider's address, in the cache folder). */
    private void takePhoto(Activity add) throws Exception {
        RecyclerView photos = add.findViewById(PatientResources.IdRes.photo_recyclerview);
        Application app = RuntimeEnvironment.getApplication();
        answerCamera(add, () -> {
            // Tapping the add tile at position 0 opens a popup window, not a new activity.
            photos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.feedback_image).performClick();
            // The popup is found through the application's shadow because it has no activity of
            // its own.
            waitFor(() -> shadowOf(app).getLatestPopupWindow() != null && shadowOf(app).getLatestPopupWindow().isShowing());
            tapIn(shadowOf(app).getLatestPopupWindow().getContentView(), "拍照");
        });
        assertEquals(2, photos.getAdapter().getItemCount());
    }

    private void answerCamera(Activity screen, Runnable askForPhoto) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Registering an activity for ACTION_IMAGE_CAPTURE lets the app's camera intent resolve to
        // something.
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new android.content.pm.ActivityInfo();
        camera.activityInfo.packageName = "camera";
        camera.activityInfo.name = "Camera";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        askForPhoto.run();
        // Other results the screen started for are skipped until the capture intent comes up.
        ShadowActivity.IntentForResult capture = shadowOf(screen).getNextStartedActivityForResult();
        while (!MediaStore.ACTION_IMAGE_CAPTURE.equals(capture.intent.getAction())) {
            capture = shadowOf(screen).getNextStartedActivityForResult();
        }
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The output URI's last path segment names the file in the cache folder, which the base
        // class made the file provider's cache root.
        Files.write(new File(DiskCacheUtils.getCacheDirPath(), output.getLastPathSegment()).toPath(), jpeg());
        // The result carries no data, so the app reads the picture from its own output file.
        shadowOf(screen).receiveResult(capture.intent, Activity.RESULT_OK, null);
    }

    /**
     * A blank 40 by 30 RGB picture encoded as JPEG stands in for both camera photos and posted
     * images.
     */
    private static byte[] jpeg() throws Exception {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(40, 30, java.awt.image.BufferedImage.TYPE_INT_RGB);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "jpeg", out);
        return out.toByteArray();
    }
}
