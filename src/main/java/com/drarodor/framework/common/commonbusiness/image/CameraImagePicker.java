/*
 * Lets a screen get an image from the camera or the gallery and hands the resulting file paths to
 * a MediaPickerListener. openPicker, openScanner and openAlbum check permissions through the
 * ImageSourceHost, then launch an intent with request code 100, 300 or 200. The host must forward
 * the matching result to onActivityResult, which dispatches on that code. The camera flows share
 * photoPath: startCaptureIntent sets it to the file the camera app writes, and onActivityResult
 * reads it back, so a capture result refers to the path set by the latest launch. When compression
 * is enabled, camera and gallery images are reloaded and rewritten through a BitmapStore.
 */
package com.drarodor.framework.common.commonbusiness.image;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.widget.Toast;

import com.drarodor.framework.common.commonbusiness.contract.BitmapStore;
import com.drarodor.framework.common.commonbusiness.contract.MediaPickerView;
import com.drarodor.framework.common.commonbusiness.ui.dialog.ImageSourceHost;
import com.drarodor.framework.common.tools.common.CameraChecker;
import com.drarodor.framework.common.tools.common.LogUtils;
import com.drarodor.framework.common.tools.common.MediaUriUtil;
import com.drarodor.framework.common.tools.common.PermissionDialogUtil;
import com.drarodor.framework.common.tools.device.PermissionHelper;
import com.drarodor.framework.common.tools.storage.DiskCacheUtils;
import com.drarodor.framework.common.tools.storage.StorageDirs;

import java.io.File;
import java.util.List;

/**
 * 描述：图片选择器
 **/

public class CameraImagePicker implements MediaPickerView {
    private Context context;
    /**
     * Target file of the latest camera launch. While it is empty, results for request codes 100
     * and 300 are ignored.
     */
    private String photoPath;
    /**
     * Appended to a millisecond timestamp to name cache files; for example, 1234567890 becomes
     * 1234567890_external.jpg.
     */
    private String photoSuffix = "_external.jpg";
    private ImageSourceHost activityHost;
    private BitmapStore imageCompressor;
    private MediaPickerListener callback;
    /**
     * Off by default. When on, results for request codes 100 and 200 are re-encoded through
     * imageCompressor before the callback runs.
     */
    private boolean compressEnabled = false;

    public CameraImagePicker(Context context, ImageSourceHost activityHost) {
        this.context = context;
        this.activityHost = activityHost;
        imageCompressor = new BitmapProcessorImpl();
    }

    @Override
    public void setCompressEnabled(boolean enableCompress) {
        compressEnabled = enableCompress;
    }

    @Override
    public void release() {
    }

    @Override
    public void setCallback(MediaPickerListener callback) {
        this.callback = callback;
    }

    /**
     * Builds the output file, points the camera intent at it and launches it with the given
     * request code, which onActivityResult later uses to choose between capture and scan handling.
     */
    private void startCaptureIntent(int requestCode) {
        try {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // resolveActivity is null when no installed app handles image capture; then nothing is
            // launched and photoPath stays unchanged.
            ComponentName componentName = intent.resolveActivity(context.getPackageManager());
            if (componentName != null) {
                photoPath = DiskCacheUtils.getCacheDirPath() + StorageDirs.pathSeparator + System.currentTimeMillis() + photoSuffix;

                // Shows a toast saying the memory card is unavailable and returns without
                // launching.
                if(!StorageDirs.isExternalStorageMounted()){
                    Toast.makeText(context,"内存卡不可用",Toast.LENGTH_SHORT).show();
                    return;
                }

                File outputFile = new File(photoPath);
                // The camera app writes straight to this file, so its cache directory must exist
                // before the launch.
                if (outputFile != null && !outputFile.getParentFile().exists()) {
                    outputFile.getParentFile().mkdirs();
                }
                Uri outputUri = null;
                if (outputFile != null) {
                    if (Build.VERSION.SDK_INT >= 24) {
                        outputUri = FileProvider.getUriForFile(context, context.getPackageName() + ".android7.fileprovider", outputFile);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    } else {
                        outputUri = Uri.fromFile(outputFile);
                    }
                }
                intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
                activityHost.launchActivityForResult(intent, requestCode);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void openPicker() {
        // Runtime permissions exist only from Android 6.0, so older versions probe the camera
        // through CameraChecker instead of asking.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // android 6.0以下做兼容处理
            if (CameraChecker.isCameraAvailable()) { //当前相机可用
                startCaptureIntent(100);
            } else {
                PermissionDialogUtil.showPermissionDialog(context);
            }
        } else {
            // All three permissions are requested together. A denial of any of them shows the
            // permission dialog instead of launching.
            activityHost.requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE}, new PermissionHelper.PermissionCallback() {
                        @Override
                        public void onGranted() {
                            startCaptureIntent(100);
                        }

                        @Override
                        public void onDenied(List<String> permission) {
                            PermissionDialogUtil.showPermissionDialog(context);
                        }
                    }
            );
        }
    }

    /**
     * Same capture flow as openPicker but with request code 300. That result goes to
     * callback.onScanned without compression.
     */
    @Override
    public void openScanner() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // android 6.0以下做兼容处理
            if (CameraChecker.isCameraAvailable()) { //当前相机可用
                startCaptureIntent(300);
            } else {
                PermissionDialogUtil.showPermissionDialog(context);
            }
        } else {
            activityHost.requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE}, new PermissionHelper.PermissionCallback() {
                        @Override
                        public void onGranted() {
                            startCaptureIntent(300);
                        }

                        @Override
                        public void onDenied(List<String> permission) {
                            PermissionDialogUtil.showPermissionDialog(context);
                        }
                    }
            );
        }
    }

    @Override
    public void openAlbum() {
        // The gallery only needs storage access, so no camera check is done on any version.
        activityHost.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted() {
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                // Resolves with the host's package manager; on a device with no gallery app,
                // nothing is launched and nothing is reported.
                ComponentName componentName = intent.resolveActivity(activityHost.providePackageManager());
                if (componentName != null) {
                    activityHost.launchActivityForResult(intent, 200);
                }
            }

            @Override
            public void onDenied(List<String> permission) {
                PermissionDialogUtil.showPermissionDialog(context);
            }
        });


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Camera result: with compression on, the bitmap is loaded and saved over the same file,
        // so both callback arguments are photoPath.
        if (requestCode == 100 && !TextUtils.isEmpty(photoPath) && resultCode == Activity.RESULT_OK) {
            if (compressEnabled) {
                Bitmap bitmap = imageCompressor.loadBitmap(photoPath);
                imageCompressor.saveBitmap(bitmap, new File(photoPath));
            }
            callback.onCaptured(photoPath, photoPath);
        } else if (requestCode == 200 && data != null && data.getData() != null && resultCode == Activity.RESULT_OK) {
            // The gallery returns a URI, which is turned into a file path through the MediaStore
            // DATA column; an empty string comes back when the lookup finds no row.
            String path = getPathFromUri(data.getData());
            // outPath is a fresh cache file name. It is written here only when compression is
            // enabled, while the original path is passed unchanged as the first argument.
            String outPath = DiskCacheUtils.getCacheDirPath() + StorageDirs.pathSeparator + System.currentTimeMillis() + photoSuffix;
            if (compressEnabled) {
                Bitmap bitmap = imageCompressor.loadBitmap(path);
                imageCompressor.saveBitmap(bitmap, new File(outPath));
            }

            callback.onSelected(path, outPath);
        } else if (requestCode == 300 && !TextUtils.isEmpty(photoPath) && resultCode == Activity.RESULT_OK) {
            callback.onScanned(photoPath, photoPath);
        }
    }

    @Override
    public void deleteImages(List<String> filePaths) {
        // A null or empty list does nothing.
        if (filePaths == null || filePaths.size() == 0) {
            return;
        }

        for (String path : filePaths) {
            LogUtils.logDebug("删除图片=" + path);
            deleteFile(path);
        }
    }

    /**
     * Skips empty paths and files that do not exist. The result of delete is not checked, so a
     * file that cannot be removed is kept without notice.
     */
    private void deleteFile(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return;
        }
        File file = new File(filePath);
        if (file != null && file.exists()) {
            file.delete();
        }
    }

    /**
     * Reads only the first row of the query. A null or empty cursor leaves the result as the empty
     * string, and the cursor is closed in both cases.
     */
    private String getPathFromUri(Uri uri) {
        uri = MediaUriUtil.getImageContentUri(uri);
        String[] columns = new String[]{MediaStore.Images.Media.DATA};
        Cursor cursor = activityHost.provideContentResolver().query(uri, columns, null, null, null);
        String filePath = "";

        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            int index = cursor.getColumnIndex(columns[0]);
            filePath = cursor.getString(index);
        }
        if (cursor != null) {
            cursor.close();
        }
        return filePath;
    }

}
