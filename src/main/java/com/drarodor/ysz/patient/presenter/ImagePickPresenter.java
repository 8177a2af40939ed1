/*
 * Gets one image from the camera or the gallery and returns it to the screen as a base64 data URI.
 * takePhoto and pickFromGallery first obtain permission, then start a system activity through the
 * view with request code 100 (camera) or 200 (gallery). The host screen must forward its result to
 * onActivityResult. That method resolves a file path, decodes a downsampled bitmap, rotates it and
 * encodes it. imagePath is set when the camera is launched and read when the result arrives, so
 * the same instance must handle both steps.
 */
package com.drarodor.ysz.patient.presenter;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;

import com.drarodor.framework.common.widget.BitmapUtils;
import com.drarodor.framework.common.tools.common.CameraChecker;
import com.drarodor.framework.common.tools.common.PermissionDialogUtil;
import com.drarodor.framework.common.tools.device.PermissionHelper;
import com.drarodor.framework.common.tools.storage.DiskCacheUtils;
import com.drarodor.framework.common.tools.storage.StorageDirs;
import com.drarodor.ysz.patient.presenter2.ActivityResultView;
import com.drarodor.ysz.patient.ui.view.ResolverView;

import java.io.File;
import java.util.List;

/**
 *
 * 相机拍摄或图库选择图片的公用类
 */
public class ImagePickPresenter implements ActivityResultView {

    /**
     * Every capture writes to this same name in the cache directory.
     */
    private String tempFileName = "temp.jpg"; // 拍摄图片时，图片保存的文件名。
    /**
     * Stays null until launchCamera sets it, so a code 100 result before any launch leaves the
     * path empty and is ignored.
     */
    private String imagePath; // 拍摄图片保存的文件路径。
    private Context context;
    private ResolverView view;

    public ImagePickPresenter(ResolverView view, Context context) {
        this.context = context;
        this.view = view;
    }

    /**
     * 拍摄获取图片
     */
    @Override
    public void takePhoto() {
        // Android versions before 6.0 have no runtime permissions, so only the camera's
        // availability is checked.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            if (CameraChecker.isCameraAvailable()) {
                launchCamera();
            } else {
                // 提示权限
                PermissionDialogUtil.showPermissionDialog(context);
            }
        } else {
            String[] permission = {Manifest.permission.CAMERA};
            // From 6.0 on, the camera starts only after the CAMERA permission is granted; a denial
            // shows the permission dialog instead.
            view.requestPermissionsWithCallback(permission, new PermissionHelper.PermissionCallback() {
                @Override public void onGranted() {
                    launchCamera();
                }

                @Override public void onDenied(List<String> deniedPermission) {
                    PermissionDialogUtil.showPermissionDialog(context);
                }
            });
        }
    }

    private void launchCamera() {
        try {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

            // resolveActivity returns null when no app can capture images; then nothing is
            // launched and imagePath keeps its previous value.
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                imagePath = DiskCacheUtils.getCacheDirPath() + StorageDirs.pathSeparator + tempFileName;
                File file = new File(imagePath);
                Uri uri = null;
                if (file != null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        uri = FileProvider.getUriForFile(context, context.getPackageName() + ".android7.fileprovider", file);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    } else {
                        uri = Uri.fromFile(file);
                    }
                }
                // With EXTRA_OUTPUT, the camera writes the full image to the file rather than
                // returning data, which is why the code 100 branch reads imagePath instead.
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                view.startActivityForResultIntent(intent, 100);
            }
        } catch (Exception e) {
            // Any exception here is only logged, and the view gets no callback.
            e.printStackTrace();
        }
    }

    /**
     * 图库选择图片
     */
    @Override
    public void pickFromGallery() {
        // Both storage permissions are requested together, and the picker opens only in onGranted.
        String[] permission = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

        view.requestPermissionsWithCallback(permission, new PermissionHelper.PermissionCallback() {
            @Override public void onGranted() {
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");

                if (intent.resolveActivity(view.providePackageManager()) != null) {
                    view.startActivityForResultIntent(intent, 200);
                }
            }

            @Override public void onDenied(List<String> deniedPermission) {
                PermissionDialogUtil.showPermissionDialog(context);
            }
        });
    }

    /**
     * The path is chosen from requestCode together with the stored imagePath or the returned Uri;
     * an empty path skips all image work.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        String path = "";

        // 拍摄获取文件path为前面保存的path指定路径
        if (requestCode == 100 && !TextUtils.isEmpty(imagePath)) {
            path = imagePath;
        } else if (requestCode == 200) {
            // 获取手机图库文件path
            if (data != null && data.getData() != null) {
                // The gallery returns a content Uri, which is converted to a file path through the
                // MediaStore DATA column.
                path = queryFilePath(data.getData());
            }
        }

        // 将路径文件转换为压缩后的Bitmap，并返回到界面
        if (!TextUtils.isEmpty(path)) {
            // The bitmap is decoded first, then rotated by the degree BitmapUtils reads from the
            // file at the same path.
            uploadImage(BitmapUtils.rotate(BitmapUtils.getRotateDegree(path), decodeSampledBitmap(path)));
        }
    }

    /**
     * 将文件路径解析为压缩后的Bitmap
     * @param path 需要解析的文件路径
     * @return 压缩后的Bitmap
     */
    private Bitmap decodeSampledBitmap(String path) {
        // Decodes in two passes. The first pass, with inJustDecodeBounds, fills only the width and
        // height into options without allocating pixels. From those, inSampleSize is computed for
        // the second pass, so a sample size of 4 decodes a 4000x3000 photo as 1000x750.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // This must be reset before the real decode, or the second call would also return no
        // pixels.
        options.inJustDecodeBounds = false;
        options.inSampleSize = BitmapUtils.calculateInSampleSize(options, 400, 160000);
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * 通过Uri地址，查询出文件的路径
     * @param data Uri地址
     * @return 查询出的文件路径
     */
    private String queryFilePath(Uri data) {
        String[] filePathColumn = {MediaStore.Images.Media.DATA};

        ContentResolver contentResolver = view.provideContentResolver();

        Cursor cursor = contentResolver.query(data, filePathColumn, null, null, null);
        // A null cursor gives "", which onActivityResult treats as no image.
        if (cursor == null) {
            return "";
        }

        // Only the first row is read, and the cursor is closed after the string is taken.
        cursor.moveToFirst();
        int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
        String picturePath = cursor.getString(columnIndex);
        cursor.close();
        return picturePath;
    }

    @Override
    public void release() {

    }

    /**
     * 将图片转换为base64字符串，并返回到界面。
     * @param bitmap 需要转换的图片
     */
    private void uploadImage(Bitmap bitmap) {
        // A failed decode gives null, and then nothing is sent to the view.
        if (bitmap != null) {
            String baseCode = BitmapUtils.bitmapToBase64(bitmap);
            if (!TextUtils.isEmpty(baseCode)) {
                // Line breaks are removed so the data URI is a single unbroken string; finishPage
                // is called before the value is stored through setPreference.
                baseCode = baseCode.replace("\n", "");
                view.finishPage();
                view.setPreference("data:image/png;base64," + baseCode, "xxxxx");
            }
        }
    }
}
