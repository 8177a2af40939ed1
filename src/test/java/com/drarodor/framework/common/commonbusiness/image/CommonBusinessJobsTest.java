/*
 * Drives the framework's workspace, platform-doctor and image calls against a local BackendServer
 * through WorkspacePresenter, DocInfoPresenter and OssImageManager. The calls run for doctor D0001
 * at hospital 453, set in prefs before each test. Answers arrive asynchronously, so each test
 * polls with Screens.waitFor on a callback field or on Progress, which counts loading starts and
 * completions. The image tests cover a normal upload, listing and deletion, a path picked twice, a
 * file that is gone, and a manager released mid-request. A final test covers the refusals for an
 * unknown doctor and an empty memo id.
 */
package com.drarodor.framework.common.commonbusiness.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.base.ResultCallback;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.commonbusiness.api.CommonApiRepository;
import com.drarodor.framework.common.commonbusiness.bean.CommonWorkspaceBean;
import com.drarodor.framework.common.commonbusiness.bean.OssImgBean;
import com.drarodor.framework.common.commonbusiness.bean.PlatDocBean;
import com.drarodor.framework.common.commonbusiness.cache.PlatDocCache;
import com.drarodor.framework.common.commonbusiness.e.WardNoteType;
import com.drarodor.framework.common.constant.YszPreferenceConstants;
import com.drarodor.framework.common.tools.storage.PrefsHelper;
import com.drarodor.hrd.zljy.config.UrlConfig;
import com.drarodor.stub.backend.BackendServer;
import com.drarodor.testsupport.Screens;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The framework's common calls against the back-end stand-in: a doctor's workspaces (HRD102005),
 * the platform doctor (hos-doc-id) and a record's images (HRD10101103 / 04 / 05), each through its
 * presenter, as the screens use them, for doctor D0001 logged in at hospital 453.
 */
@RunWith(RobolectricTestRunner.class)
public class CommonBusinessJobsTest {

    /**
     * A fresh server for each test, so records stored by one test are never seen by another.
     */
    private BackendServer backend;

    @Before
    public void setUp() {
        backend = BackendServer.start(0);
        UrlConfig.getInstance().initAll(backend.hodHost(), backend.nethosHost());
        // This runs after initAll, so the repository is rebuilt only once the new hosts are in
        // place.
        CommonApiRepository.resetInstance();
        // Every call below runs for these ids; refusalsEndTheLoadingAndReportNothingLoaded
        // overrides the doctor id to get refused answers.
        PrefsHelper.putString(YszPreferenceConstants.hospitalId, "453");
        PrefsHelper.putString(YszPreferenceConstants.doctorHisId, "D0001");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void workspaceListHoldsTheDoctorsInPatientWorkspaces() {
        final List<CommonWorkspaceBean> loaded = new ArrayList<>();
        final Progress progress = new Progress();
        WorkspacePresenter presenter = new WorkspacePresenter("1", BaseApplication.getAppContext(), progress);
        presenter.setCallback(new WorkspacePresenter.WorkspaceCallback() {
            @Override
            public void onLoaded(List<CommonWorkspaceBean> workspaces) {
                loaded.addAll(workspaces);
            }

            @Override
            public void onEmpty() {
            }
        });

        presenter.loadWorkspaces();
        // The wait is on completion rather than onLoaded, because an onEmpty answer also ends the
        // load and the test must not hang on it.
        Screens.waitFor(() -> progress.completed > 0);

        assertEquals(1, loaded.size());
        assertEquals("心内科住院医生站", loaded.get(0).getApplication());
        assertEquals("0101", loaded.get(0).getDeptCode());
        // One load gives exactly one onLoading.
        assertEquals(1, progress.started);
    }

    @Test
    public void platformDoctorIsCachedForTheLoggedInDoctor() {
        // Slot 0 marks success and slot 1 marks error, so waiting on either ends on whichever
        // answer comes.
        final boolean[] done = new boolean[2];
        DocInfoPresenter presenter = new DocInfoPresenter(BaseApplication.getAppContext(), new Progress());
        presenter.setCallback(new DocInfoPresenter.DocInfoCallback() {
            @Override
            public void onSuccess() {
                done[0] = true;
            }

            @Override
            public void onError() {
                done[1] = true;
            }
        });

        presenter.loadDocInfo();
        Screens.waitFor(() -> done[0] || done[1]);

        assertTrue(done[0]);
        PlatDocBean doctor = PlatDocCache.getInstance().getDoctor();
        assertNotNull(doctor);
        assertEquals("张明", doctor.getDocName());
        assertEquals("D0001", doctor.getHosDocId());
        // The cache keeps the platform's own doctor id, P0001, separately from the hospital doctor
        // id D0001.
        assertEquals("P0001", PlatDocCache.getInstance().getDocId());
    }

    @Test
    public void imageIsUploadedListedAndDeleted() throws Exception {
        File photo = redPhoto();
        Images images = new Images();
        // The manager is keyed by the ward-memo type code, memo id and patient id. Later managers
        // reuse PAT-1 with other memo ids, so their images stay apart.
        OssImageManager manager = new OssImageManager(WardNoteType.WARDMEMO.getCode(), "MEMO-1", "PAT-1",
                BaseApplication.getAppContext(), new Progress());
        manager.setCallback(images);
        // A deletion is seen only as an EventBus message, so Images also subscribes; the finally
        // block unregisters it even when an assertion fails.
        EventBus.getDefault().register(images);
        try {
            manager.uploadImages(Collections.singletonList(photo.getPath()));
            Screens.waitFor(() -> images.uploaded != null);
            assertEquals(1, images.uploaded.size());
            // After a confirmed upload, getUploadedPaths is empty. In the missing-file test it
            // still holds the path, so it lists paths that are not yet confirmed.
            assertTrue(manager.getUploadedPaths().isEmpty());

            manager.downloadImages();
            Screens.waitFor(() -> images.downloaded != null);
            assertEquals(1, images.downloaded.size());
            OssImgBean stored = images.downloaded.get(0);
            // The listed image carries an http URL that a screen can load.
            assertTrue(stored.getFileUrl().startsWith("http://"));

            // Deletion goes by the file name taken from the listing, through the bean's
            // getFielName.
            manager.deleteImages(Collections.singletonList(stored.getFielName()));
            Screens.waitFor(() -> images.deleted);

            // Cleared so that the wait below ends only on the second listing's answer.
            images.downloaded = null;
            manager.downloadImages();
            Screens.waitFor(() -> images.downloaded != null);
            // After the delete, the memo lists no images.
            assertTrue(images.downloaded.isEmpty());
        } finally {
            EventBus.getDefault().unregister(images);
        }
    }

    @Test
    public void samePhotoPickedTwiceIsReportedUploadedOnce() throws Exception {
        // Guards the duplicate-path fault: the expected total counted the path twice but finished
        // paths are distinct, so success was never reported.
        File photo = redPhoto();
        Images images = new Images();
        OssImageManager manager = new OssImageManager(WardNoteType.WARDMEMO.getCode(), "MEMO-2", "PAT-1",
                BaseApplication.getAppContext(), new Progress());
        manager.setCallback(images);
        // The same path appears twice, so uploadImages gets two entries for one file.
        manager.uploadImages(java.util.Arrays.asList(photo.getPath(), photo.getPath()));
        // onUploadSuccess must still arrive even though the two entries are one distinct path.
        Screens.waitFor(() -> images.uploaded != null);

        // once the stand-in holds both and a later listing is back, both answers have been heard
        Screens.waitFor(() -> backend.store().images("453|PAT-1|MEMO-2|1").size() == 2);
        manager.downloadImages();
        Screens.waitFor(() -> images.downloaded != null);
        assertEquals(2, images.downloaded.size());
        // uploads counts onUploadSuccess calls, so success is reported once although two images
        // are stored.
        assertEquals(1, images.uploads);
    }

    @Test
    public void photoWhoseFileIsGoneIsNotSentAndStaysUnconfirmed() throws Exception {
        // the photo's file is deleted before the memo is saved: the run ends with nothing sent
        File photo = redPhoto();
        // The delete is asserted so that the test really runs on a file that is gone.
        assertTrue(photo.delete());
        Images images = new Images();
        OssImageManager manager = new OssImageManager(WardNoteType.WARDMEMO.getCode(), "MEMO-4", "PAT-1",
                BaseApplication.getAppContext(), new Progress());
        manager.setCallback(images);
        manager.uploadImages(Collections.singletonList(photo.getPath()));
        Screens.waitFor(() -> images.uploaded != null);

        assertTrue(images.uploaded.isEmpty());
        // The unsent path stays in getUploadedPaths as not yet confirmed.
        assertEquals(Collections.singletonList(photo.getPath()), manager.getUploadedPaths());
        // The server records every request; none of them targets the HRD10101103 upload path, so
        // nothing was sent.
        assertTrue(backend.store().requests().stream().noneMatch(r -> r.getString("path").endsWith("/HRD10101103")));
    }

    @Test
    public void releasedManagerHearsNoMoreAnswers() throws Exception {
        // the screen releases the manager while its photo upload and the memo's image list are on
        // their way: their answers must not reach it
        File photo = redPhoto();
        Images images = new Images();
        OssImageManager manager = new OssImageManager(WardNoteType.WARDMEMO.getCode(), "MEMO-3", "PAT-1",
                BaseApplication.getAppContext(), new Progress());
        manager.setCallback(images);
        manager.uploadImages(Collections.singletonList(photo.getPath()));
        // Waiting for onStart makes sure the upload is under way before the manager is released.
        Screens.waitFor(() -> images.started);
        manager.downloadImages();
        // Release comes straight after the listing request, while both requests are outstanding.
        manager.release();

        // a later listing of the same memo is answered after both
        Images later = new Images();
        OssImageManager other = new OssImageManager(WardNoteType.WARDMEMO.getCode(), "MEMO-3", "PAT-1",
                BaseApplication.getAppContext(), new Progress());
        other.setCallback(later);
        other.downloadImages();
        Screens.waitFor(() -> later.downloaded != null);
        // A further 500 ms of wall-clock time gives any late answer a chance to reach the released
        // manager before the checks.
        long end = System.currentTimeMillis() + 500;
        Screens.waitFor(() -> System.currentTimeMillis() > end);

        // Both fields stay null because neither answer reached the released manager's callback.
        assertEquals(null, images.uploaded);
        assertEquals(null, images.downloaded);
    }

    @Test
    public void refusalsEndTheLoadingAndReportNothingLoaded() {
        // The server has no workspaces or platform doctor for this id, so both calls below come
        // back refused.
        PrefsHelper.putString(YszPreferenceConstants.doctorHisId, "D9999");
        final boolean[] empty = new boolean[1];
        Progress progress = new Progress();
        WorkspacePresenter workspaces = new WorkspacePresenter("1", BaseApplication.getAppContext(), progress);
        workspaces.setCallback(new WorkspacePresenter.WorkspaceCallback() {
            @Override
            public void onLoaded(List<CommonWorkspaceBean> list) {
            }

            @Override
            public void onEmpty() {
                empty[0] = true;
            }
        });
        workspaces.loadWorkspaces();
        Screens.waitFor(() -> progress.completed > 0);
        // A refusal is reported through onEmpty, and Progress still counts the completion the wait
        // depends on.
        assertTrue(empty[0]);

        final boolean[] docError = new boolean[1];
        DocInfoPresenter docInfo = new DocInfoPresenter(BaseApplication.getAppContext(), new Progress());
        docInfo.setCallback(new DocInfoPresenter.DocInfoCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError() {
                docError[0] = true;
            }
        });
        docInfo.loadDocInfo();
        Screens.waitFor(() -> docError[0]);
        // A failed lookup leaves no doctor in PlatDocCache.
        assertEquals(null, PlatDocCache.getInstance().getDoctor());

        Images images = new Images();
        Progress imageProgress = new Progress();
        // The empty memo id makes the listing request fail.
        OssImageManager manager = new OssImageManager(WardNoteType.WARDMEMO.getCode(), "", "PAT-1",
                BaseApplication.getAppContext(), imageProgress);
        manager.setCallback(images);
        manager.downloadImages();
        Screens.waitFor(() -> images.downloadError != null);
        // The error text passed to onDownloadError is checked exactly.
        assertEquals("获取图片失败", images.downloadError);
        // The failed listing still completes the loading state exactly once.
        assertEquals(1, imageProgress.completed);
    }

    /** The loading state a screen shows around a request. */
    static class Progress implements ResultCallback {
        /**
         * started counts onLoading and completed counts onComplete; onMessage and onContentLoaded
         * are ignored.
         */
        int started;
        int completed;

        @Override
        public void onMessage(String message) {
        }

        @Override
        public void onComplete() {
            completed++;
        }

        @Override
        public void onContentLoaded() {
        }

        @Override
        public void onLoading() {
            started++;
        }
    }

    /** A small red JPEG, as a memo's camera photo. */
    private static File redPhoto() throws Exception {
        // The temp file holds real JPEG bytes, an 8x8 bitmap filled red at quality 90, so the
        // upload has an actual image to read.
        File photo = File.createTempFile("memo", ".jpeg");
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return photo;
    }

    /** What a memo screen hears from the image manager. */
    public static class Images implements OssImageManager.ImageCallback {
        /**
         * Every field stays null, zero or false until its callback fires, and the tests poll for
         * it to change.
         */
        List<OssImgBean> uploaded;
        int uploads;
        List<OssImgBean> downloaded;
        boolean deleted;
        String downloadError;
        boolean started;

        @Subscribe
        public void onEvent(MsgEvent event) {
            // Only message type 2082 marks a deletion; any other bus message is ignored.
            if (event.getMsgType() == 2082) {
                deleted = true;
            }
        }

        @Override
        public void onStart() {
            started = true;
        }

        @Override
        public void onProgress(String msg) {
        }

        @Override
        public void onUploadSuccess(List<OssImgBean> list) {
            uploaded = list;
            uploads++;
        }

        @Override
        public void onUploadError(String msg) {
        }

        @Override
        public void onDownloadSuccess(List<OssImgBean> list) {
            downloaded = list;
        }

        @Override
        public void onDeleteError(String msg) {
        }

        @Override
        public void onDownloadError(String msg) {
            downloadError = msg;
        }
    }
}
