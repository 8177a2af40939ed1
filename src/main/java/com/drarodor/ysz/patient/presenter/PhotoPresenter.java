/*
 * Starts a camera capture, a camera scan or a gallery pick for a screen and sends each result on
 * to an edit or crop screen. takePhoto and scanPhoto both end in launchCamera and differ only in
 * request code, 100 or 300. Below Android 6.0 they check camera availability directly; from 6.0 on
 * they ask the view for camera and storage permissions. launchCamera records a timestamped
 * cache-file path in photoPath and gives it to the camera as the output URI. handleActivityResult
 * reads photoPath back, so a capture result is handled only after launchCamera ran on this same
 * instance. pickPhoto uses code 200; its result is resolved to a file path and given a fresh cache
 * path as the edit target.
 */
package com.drarodor.ysz.patient.presenter;

import android.Manifest;
import android.app.Activity;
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

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.drarodor.framework.common.router.RouterHelper;
import com.drarodor.framework.common.tools.common.CameraChecker;
import com.drarodor.framework.common.tools.common.PermissionDialogUtil;
import com.drarodor.framework.common.tools.common.MediaUriUtil;
import com.drarodor.framework.common.tools.storage.DiskCacheUtils;
import com.drarodor.framework.common.tools.storage.StorageDirs;
import com.drarodor.framework.common.tools.device.PermissionHelper;
import com.drarodor.ysz.patient.presenter2.ActivityResultView2;
import com.drarodor.ysz.patient.ui.view.ActivityContextView;

import java.io.File;
import java.util.List;

public class PhotoPresenter implements ActivityResultView2 {

    private ActivityContextView view;
    private Context context;
    /**
     * Appended after a millisecond timestamp to name each new cache image.
     */
    private String fileSuffix = "_external.jpg";  //照片后缀
    /**
     * Written by launchCamera before the storage check, so it changes even when the camera is not
     * started. It is read back for result codes 100 and 300.
     */
    private String photoPath;

    public PhotoPresenter(Context context, ActivityContextView view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void takePhoto() {
        // Android below 6.0 grants permissions at install time, so only camera presence is
        // checked; a missing camera shows the same permission dialog as a denial.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            if (CameraChecker.isCameraAvailable()) {
                this.launchCamera(100);
            } else {
                // 无摄像头的异常处理
                PermissionDialogUtil.showPermissionDialog(this.context);
            }
        } else {
            // If the permissions are granted, the camera opens with code 100; if any is denied,
            // the permission dialog is shown instead.
            String[] premission = {Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE};
            this.view.requestPermissionsWithCallback(premission, new PermissionHelper.PermissionCallback() {
                @Override
                public void onGranted() {
                    PhotoPresenter.this.launchCamera(100);
                }

                @Override
                public void onDenied(List<String> deniedPermission) {
                    PermissionDialogUtil.showPermissionDialog(PhotoPresenter.this.context);
                }
            });
        }
    }

    @Override
    public void scanPhoto() {
        // Same flow as takePhoto, but code 300 makes handleActivityResult open the crop screen
        // instead of the edit screen.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            if (CameraChecker.isCameraAvailable()) {
                this.launchCamera(300);
            } else {
                // 无摄像头的异常处理
                PermissionDialogUtil.showPermissionDialog(this.context);
            }
        } else {
            String[] premission = {Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE};
            this.view.requestPermissionsWithCallback(premission, new PermissionHelper.PermissionCallback() {
                @Override
                public void onGranted() {
                    PhotoPresenter.this.launchCamera(300);
                }

                @Override
                public void onDenied(List<String> deniedPermission) {
                    PermissionDialogUtil.showPermissionDialog(PhotoPresenter.this.context);
                }
            });

        }
    }

    @Override
    public void pickPhoto() {
        // Picking needs no camera, so only the storage permissions are requested and there is no
        // Android version branch.
        String[] premission = {Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};
        this.view.requestPermissionsWithCallback(premission, new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted() {
                Intent i = new Intent(Intent.ACTION_PICK);
                i.setType("image/*");
                // If no installed app handles the pick intent, resolveActivity returns null and
                // nothing starts, with no message to the user.
                if (i.resolveActivity(PhotoPresenter.this.view.providePackageManager()) != null) {
                    PhotoPresenter.this.view.startActivityForResultIntent(i, 200);
                }
            }

            @Override
            public void onDenied(List<String> deniedPermission) {
                PermissionDialogUtil.showPermissionDialog(PhotoPresenter.this.context);
            }
        });
    }

    /**
     * requestCode is passed through unchanged so handleActivityResult can tell a capture (100)
     * from a scan (300).
     */
    private void launchCamera(int requestCode) {
        try {
            Intent i = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (i.resolveActivity(this.context.getPackageManager()) != null) {
                // The path has the form <cache dir><separator><current millis>_external.jpg, so
                // each launch gets a new file name.
                this.photoPath = DiskCacheUtils.getCacheDirPath() + StorageDirs.pathSeparator + System.currentTimeMillis() + this.fileSuffix;
                // When external storage is not mounted, a toast is shown and the camera is not
                // started.
                if (!StorageDirs.isExternalStorageMounted()) {
                    Toast.makeText(this.context, "内存卡不可用", Toast.LENGTH_SHORT).show();
                    return;
                }

                File out = new File(this.photoPath);
                // Creates the cache directory when it is missing, so the camera app has a folder
                // to write the file into.
                if (out != null && !out.getParentFile().exists()) {
                    out.getParentFile().mkdirs();
                }

                Uri outUri = null;
                if (out != null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        outUri = FileProvider.getUriForFile(this.context, this.context.getPackageName() + ".android7.fileprovider", out);
                        i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
                                | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    } else {
                        outUri = Uri.fromFile(out);
                    }
                }

                i.putExtra(MediaStore.EXTRA_OUTPUT, outUri);
                this.view.startActivityForResultIntent(i, requestCode);
            }
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }
    }

    @Override
    public void release() {
    }

    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // One bundle per result; each branch adds "photoType" and the open methods add the paths.
        // A result that is not RESULT_OK, or has an unknown code, starts nothing.
        Bundle bundle = new Bundle();
        // After a capture, the same photoPath is passed as both source and target of the edit
        // screen.
        if (requestCode == 100 && !TextUtils.isEmpty(photoPath) && resultCode == Activity.RESULT_OK) {
            // 拍照后的处理
            bundle.putString("photoType", "TAKE_PHOTO");
            this.openExternalEdit(photoPath, photoPath, bundle);
        } else if (requestCode == 200 && data != null
                && data.getData() != null && resultCode == Activity.RESULT_OK) {
            // 选择照片后的处理
            String tempPhotoPath = this.getPathFromUri(data.getData());
            // For a picked image the source is the resolved media path and the target is a new
            // timestamped cache path, so the two differ.
            String storagePath = DiskCacheUtils.getCacheDirPath() + StorageDirs.pathSeparator + System.currentTimeMillis() + this.fileSuffix;
            bundle.putString("photoType", "SELECT_PHOTO");
            this.openExternalEdit(tempPhotoPath, storagePath, bundle);
        } else if (requestCode == 300 && !TextUtils.isEmpty(photoPath) && resultCode == Activity.RESULT_OK) {
            // 扫描相片后的处理，跳转到裁剪界面进行处理
            String storagePath = photoPath;
            bundle.putString("photoType", "SCAN_PHOTO");
            // After a scan, the crop screen gets photoPath as both the image and the crop output
            // path.
            this.openCropScreen(photoPath, storagePath, bundle);
        }
    }

    /**
     * 打开裁剪界面
     *
     * @param imagePath 图片路径
     * @param cropPath  裁剪后图片路径
     */
    private void openCropScreen(String imagePath, String cropPath, Bundle bundle) {
        // When either path is empty, the crop screen is not opened and any existing file at either
        // path is deleted instead.
        if (!TextUtils.isEmpty(imagePath) && !TextUtils.isEmpty(cropPath)) {
            bundle.putString("imagePath", imagePath);
            bundle.putString("cropPath", cropPath);
            RouterHelper.startWithBundleSlideIn("hospitalizedpatient://CropScanActivity", this.context, bundle);
        } else {
            this.deleteFile(imagePath);
            this.deleteFile(cropPath);
        }
    }

    private void openExternalEdit(String tempPhotoPath, String cropPath, Bundle bundle) {
        // Only cropPath is required; tempPhotoPath may be the empty string when getPathFromUri
        // found no row, and it is passed on as is.
        if (!TextUtils.isEmpty(cropPath)) {
            bundle.putString("tempPhotoPath", tempPhotoPath);
            bundle.putString("cropPath", cropPath);
            RouterHelper.startWithBundleSlideIn("hospitalizedpatient://ExternalEditActivity", this.context, bundle);
        }
    }

    /**
     * Empty paths and files that do not exist are skipped; the result of delete is ignored.
     */
    private void deleteFile(String path) {
        if (!TextUtils.isEmpty(path)) {
            File file = new File(path);
            if (file != null && file.exists()) {
                file.delete();
            }
        }
    }

    /**
     * 从媒体目录中获取真实路径
     */
    private String getPathFromUri(Uri contentUri) {
        String realPath = "";
        // The picked URI is first normalised through MediaUriUtil and then queried for the DATA
        // column; a null cursor or no rows yields "" rather than null.
        contentUri = MediaUriUtil.getImageContentUri(contentUri);
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = this.view.provideContentResolver().query(contentUri, proj, null, null, null);
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            int columnIndex = cursor.getColumnIndex(proj[0]);
            realPath = cursor.getString(columnIndex);
        }
        // The cursor is closed whether or not it had rows.
        if (cursor != null) {
            cursor.close();
        }
        return realPath;
    }

}
