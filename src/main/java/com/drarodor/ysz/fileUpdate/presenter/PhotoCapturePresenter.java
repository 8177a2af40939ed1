/*
 * Captures a photo with the camera or picks one from the gallery through the view, then routes the
 * resulting image path to a crop-scan or edit screen. takePhoto and pickFromGallery obtain
 * permissions first and start the external activity with request codes 300 and 200; the camera
 * path is kept in photoPath between the launch and the result. handleActivityResult then chooses
 * the target screen from the request code and result code. deleteImages removes local files by
 * path, and release has nothing to clean up.
 */
package com.drarodor.ysz.fileUpdate.presenter;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.widget.Toast;

import com.drarodor.framework.common.router.RouterHelper;
import com.drarodor.framework.common.tools.common.CameraChecker;
import com.drarodor.framework.common.tools.common.LogUtils;
import com.drarodor.framework.common.tools.common.MediaUriUtil;
import com.drarodor.framework.common.tools.common.PermissionDialogUtil;
import com.drarodor.framework.common.tools.device.PermissionHelper;
import com.drarodor.framework.common.tools.storage.DiskCacheUtils;
import com.drarodor.framework.common.tools.storage.StorageDirs;
import com.drarodor.ysz.fileUpdate.ui.view.ActivityContext;

import java.io.File;
import java.util.List;

public class PhotoCapturePresenter implements PhotoCaptureContract {
    private Context context;
    private ActivityContext view;
    /**
     * Assigned in launchCamera before the storage check and read back in handleActivityResult; it
     * holds the last path even if the launch was aborted.
     */
    private String photoPath;
    private String fileSuffix = "_external.jpg";

    public PhotoCapturePresenter(Context context, ActivityContext view) {
        this.context = context;
        this.view = view;
    }

    /**
     * Runs only if some activity resolves the capture intent. Example: with current time 12345 the
     * path is the cache directory, the separator and "12345_external.jpg".
     */
    private void launchCamera(int requestCode){
        try {
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // Ensure that there's a camera activity to handle the intent
            if (takePictureIntent.resolveActivity(context.getPackageManager()) != null) {
                // Create the File where the photo should go
                photoPath = DiskCacheUtils.getCacheDirPath() + StorageDirs.pathSeparator +
                        System.currentTimeMillis() + fileSuffix;

                //检查外部存储是否可用
                if (!StorageDirs.isExternalStorageMounted()) {
                    Toast.makeText(context, "内存卡不可用", Toast.LENGTH_SHORT).show();
                    // photoPath already holds the new path at this point, although no camera is
                    // started.
                    return;
                }
                File photoFile = new File(photoPath);
                if (photoFile != null && !photoFile.getParentFile().exists()) {
                    photoFile.getParentFile().mkdirs();
                }

                Uri photoUri = null;
                if (photoFile != null) {
                    // From Android N file URIs cannot be handed to other apps, so a FileProvider
                    // content URI is used with read and write grants; the authority must match a
                    // provider declared as the package name plus ".android7.fileprovider",
                    // otherwise getUriForFile throws and the catch below swallows it.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        photoUri = FileProvider.getUriForFile(context, context.getPackageName() + ".android7.fileprovider", photoFile);
                        takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    } else {
                        photoUri = Uri.fromFile(photoFile);
                    }
                }
                // With EXTRA_OUTPUT the camera writes the full image to photoPath instead of
                // returning data in the result intent.
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);

                view.launchActivityForResult(takePictureIntent, requestCode);
            }
        }catch (Exception ex){
            // Any failure is only printed; the user gets no message and no activity starts.
            ex.printStackTrace();
        }
    }

    @Override
    public void takePhoto() {
        //如果小于6.0兼容6.0及以上
        if (Build.VERSION.SDK_INT < 23) {
            // Below API 23 permissions are granted at install, so only camera availability decides
            // between launching and the permission dialog; both launch paths use request code 300.
            if (CameraChecker.isCameraAvailable()) {
                launchCamera(300);
            } else {
                PermissionDialogUtil.showPermissionDialog(context);
            }
        } else {
            view.requestPermissionsWithCallback(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE}
                    , new PermissionHelper.PermissionCallback() {
                        @Override
                        public void onGranted() {
                            launchCamera(300);
                        }

                        @Override
                        public void onDenied(List<String> list) {
                            PermissionDialogUtil.showPermissionDialog(context);
                        }
                    });
        }
    }

    @Override
    public void pickFromGallery() {
        // Unlike takePhoto, permissions are requested here on every API level; the picker starts
        // only after a grant and only when an activity can handle ACTION_PICK for images.
        view.requestPermissionsWithCallback(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        Intent intent = new Intent(Intent.ACTION_PICK);
                        intent.setType("image/*");
                        if (intent.resolveActivity(view.providePackageManager()) != null) {
                            view.launchActivityForResult(intent, 200);
                        }
                    }

                    @Override
                    public void onDenied(List<String> list) {
                        PermissionDialogUtil.showPermissionDialog(context);
                    }
                });
    }

    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent resultData) {//处理拍照结果
        Bundle bundle = new Bundle();
        // Request code 100 opens the editor with photoPath as both temp and crop path, 200
        // resolves the picked URI to a file path for crop-scan, and 300 sends photoPath to
        // crop-scan; each branch needs RESULT_OK, and other results are ignored.
        if (requestCode == 100 && !TextUtils.isEmpty(photoPath)
                && resultCode == Activity.RESULT_OK) {
            String path = photoPath;
            bundle.putString("photoType", "TAKE_PHOTO");
            openEditor(path, path, bundle);
        } else if (requestCode == 200 && resultData != null
                && resultData.getData() != null && resultCode == Activity.RESULT_OK) {
            // May yield an empty string or null when the media store has no matching value;
            // openCropScan then takes its delete branch.
            String path = getPathFromUri(resultData.getData());
            bundle.putString("photoType", "SCAN_PHOTO");
            openCropScan(path, path, bundle);
        } else if (requestCode == 300 && !TextUtils.isEmpty(photoPath)
                && resultCode == Activity.RESULT_OK) {
            String path = photoPath;
            String cropPath = photoPath;
            bundle.putString("photoType", "SCAN_PHOTO");
            openCropScan(path, cropPath, bundle);
        }
    }

    @Override
    public void deleteImages(List<String> imagePaths) {
        // A null or empty list does nothing; each path is deleted only if the file exists.
        if (imagePaths != null && imagePaths.size() != 0) {
            for (String key : imagePaths){
                LogUtils.logDebug("删除图片="+key);
                deleteFile(key);
            }
        }
    }

    private void openCropScan(String path, String cropPath, Bundle bundle) {
        // Routing needs both paths non-empty; otherwise the files at those paths are deleted.
        if (!TextUtils.isEmpty(path) && !TextUtils.isEmpty(cropPath)) {
            bundle.putString("imagePath", path);
            bundle.putString("cropPath", cropPath);
            RouterHelper.startWithBundleSlideIn("fileUpdate://FileCropScanActivity",
                    context, bundle);
        } else {
            deleteFile(path);
            deleteFile(cropPath);
        }
    }

    private void openEditor(String tempPhotoPath, String cropPath, Bundle bundle) {
        // Only cropPath is checked; the temp path is passed as given.
        if (!TextUtils.isEmpty(cropPath)) {
            bundle.putString("tempPhotoPath", tempPhotoPath);
            bundle.putString("cropPath", cropPath);
            RouterHelper.startWithBundleSlideIn("fileUpdate://UpdatedFileEditActivity",
                    context, bundle);
        }
    }

    private void deleteFile(String path) {
        if (!TextUtils.isEmpty(path)) {
            File file = new File(path);
            // A missing file is skipped and the result of delete is not checked.
            if (file != null && file.exists()) {
                file.delete();
            }
        }
    }

    private String getPathFromUri(Uri orginalUri) {
        // The picked URI is first converted to an image content URI, then its DATA column is
        // queried for the file path.
        Uri res = MediaUriUtil.getImageContentUri(orginalUri);
        String path = "";
        String[] proj = {MediaStore.Images.Media.DATA};
        ContentResolver resolver = view.provideContentResolver();
        Cursor cursor = resolver.query(res, proj, null, null, null);
        // A null cursor or no rows yields the empty string; the cursor is closed on both paths.
        if (null == cursor || cursor.getCount() <= 0) {
            if (cursor != null) {
                cursor.close();
            }
            return path;
        } else {
            int column_index = 0;
            if (proj.length > 0) {
                column_index = cursor.getColumnIndex(proj[0]);
            }
            cursor.moveToFirst();
            // Reads the first row only; any further rows are ignored.
            path = cursor.getString(column_index);
            cursor.close();
            return path;
        }
    }

    @Override
    public void release() {
        //无观察者关系
    }
}
