/*
 * Keeps the image grid of a feedback screen and adds photos to it from the camera or the gallery.
 * bindRecyclerView creates the image list with a trailing add tile and attaches a five-column
 * grid. showActionSheet offers the two sources, each of which asks the view for permissions and
 * launches an intent with request code 102 (camera) or 85 (gallery). The screen then forwards the
 * result to onActivityResult, which inserts the new image just before the add tile. The camera
 * path is kept in a field between launch and result, and bindRecyclerView must run before any
 * result arrives because the list and adapter are created there.
 */
package com.drarodor.hod.me.listener;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.Toast;

import com.drarodor.framework.common.tools.common.LogUtils;
import com.drarodor.framework.common.tools.device.PermissionHelper;
import com.drarodor.framework.common.tools.storage.DiskCacheUtils;
import com.drarodor.framework.common.tools.storage.StorageDirs;
import com.drarodor.framework.common.widget.BottomPopupMenu;
import com.drarodor.hod.me.MeResources;
import com.drarodor.hod.me.adapter.FeedbackPhotoAdapter;
import com.drarodor.hod.me.bean.FeedbackResource;
import com.drarodor.hod.me.ui.contract.FeedbackView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 意见反馈界面选择图片逻辑
 */

public class FeedbackImagePresenter implements FeedbackImageView {


    private FeedbackPhotoAdapter adapter;
    /**
     * The last element is always the add tile, because picked images are inserted at size() - 1.
     * Example: with two images and the tile (size 3), a new image goes to index 2 and the tile
     * moves to index 3.
     */
    private ArrayList<FeedbackResource> images;
    private FeedbackView view;
    private Context context;
    private BottomPopupMenu actionSheet;
    /**
     * Absolute path of the file the camera was told to write; it is set in takePhoto before
     * launching and read when result 102 arrives.
     */
    private String cameraImagePath;

    public FeedbackImagePresenter(Context context, FeedbackView view) {

        this.view = view;
        this.context = context;
        // The sheet is built at construction, so showActionSheet normally finds it ready.
        initActionSheet();


    }



    @Override
    public void bindRecyclerView(RecyclerView recyclerView) {
        // A fresh list is made on each call, so binding again discards images picked before.
        images = new ArrayList<>();

        int addImageRes = MeResources.DrawableIds.feedback_image_add;

        FeedbackResource addImage = new FeedbackResource();
        addImage.setImageResId(addImageRes);
        images.add(addImage);

        adapter = new FeedbackPhotoAdapter(context, images, this);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 5));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void showActionSheet() {
        if (actionSheet == null) {

            initActionSheet();


        }

        // When isKeyboardVisible() is true the sheet appears after a 200 ms delay; otherwise it
        // appears at once.
        if (view.isKeyboardVisible()) {
            view.hideKeyboard();
            // new Handler() uses the calling thread's Looper, so this path must run on a thread
            // that has one, such as the UI thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    actionSheet.showPopup();
                }
            }, 200);

        } else {
            actionSheet.showPopup();
        }


    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 85) {
            // Gallery result: only an OK result carrying a URI adds an image; a cancelled result
            // or empty data leaves the list unchanged.
            if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
                //处理获取到的结果
                Uri uri = data.getData();
                LogUtils.logDebug("choseimage feedbackimage = " + uri.getPath());
                int pos = images.size() - 1;
                FeedbackResource resource = new FeedbackResource();
                resource.setImageUri(uri);
                images.add(pos, resource);
                adapter.notifyItemInserted(pos);
            }
        } else if (requestCode == 102 && resultCode == Activity.RESULT_OK) {
            if (!TextUtils.isEmpty(cameraImagePath)) {
                LogUtils.logDebug("takephoto feedbackimage = " + cameraImagePath);

                int pos = images.size() - 1;
                FeedbackResource resource = new FeedbackResource();
                resource.setImagePath(cameraImagePath);
                images.add(pos, resource);
                adapter.notifyItemInserted(pos);
            }

        }
    }



    private void initActionSheet() {

        actionSheet = new BottomPopupMenu(context);
        Resources resources = context.getResources();
        actionSheet.setBackgroundRes(MeResources.SelectorIds.common_pop_white_btn_select);
        actionSheet.setPaddingRemoved();
        actionSheet.setOptions(new String[]{resources.getString(MeResources.StringRes.me_take_photo), resources.getString(MeResources.StringRes.me_chose_from_alarm)});
        actionSheet.setOptionTextColors(new int[]{resources.getColor(MeResources.ColorIds.commonColorPrimary), resources.getColor(MeResources.ColorIds.commonColorPrimary)});
        actionSheet.setOptionClickListener(new BottomPopupMenu.OnOptionClickListener() {
            @Override
            public void onOptionClick(int position) {
                // Positions follow the order passed to setOptions: 0 runs takePhoto, 1 runs
                // pickFromGallery, and any other position only dismisses the sheet.
                if (position == 0) {
                    takePhoto();
                    actionSheet.dismiss();
                } else if (position == 1) {

                    pickFromGallery();


                    actionSheet.dismiss();
                } else {
                    actionSheet.dismiss();
                }
            }
        });


    }


    /**
     * 从图库获取图片
     */
    private void pickFromGallery() {

        view.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, new PermissionHelper.PermissionCallback() {

            @Override
            public void onGranted() {
                //跳转到图片选择
                try {
                    Intent intent = new Intent();
                    intent.setType("image/*");
                    intent.setAction(Intent.ACTION_GET_CONTENT);
                    // Exceptions from launching are printed and swallowed, so a failure to start
                    // the picker leaves the screen unchanged.
                    view.launchForResult(intent, 85);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onDenied(List<String> deniedPermissions) {
                // A toast appears only for the storage permission, but the settings dialog is
                // shown for any denial.
                for (String permission : deniedPermissions) {
                    if (permission.equals(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        Toast.makeText(context, "被拒绝的权限：读取sd卡权限,如果拒绝将无法读取照片文件", Toast.LENGTH_SHORT).show();
                    }
                }
                showPermissionSettingsDialog();

            }
        });


    }

    public void takePhoto() {

        view.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, new PermissionHelper.PermissionCallback() {

            @Override
            public void onGranted() {
                try {
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);


                    // If no app can handle the capture intent, nothing is launched and
                    // cameraImagePath keeps its previous value.
                    if (intent.resolveActivity(context.getPackageManager()) != null) {
                        // A millisecond timestamp prefix gives each capture its own file name in
                        // the disk cache directory.
                        String name = System.currentTimeMillis() + "_feedbackimage.png";
                        cameraImagePath = DiskCacheUtils.getCacheDirPath()+ StorageDirs.pathSeparator + name;
                        File file = new File(cameraImagePath);
                        cameraImagePath = file.getAbsolutePath();
                        Uri uri = null;
                        if (file != null) {
                            //Android 7.0以下使用原来的方法调用相机，7.0需要通过fileProvider去调用
                            if (Build.VERSION.SDK_INT >= 24) {
                                uri = FileProvider.getUriForFile(context, context.getPackageName() + ".android7.fileprovider", file);
                                // These flags let the camera app write to the granted content URI.
                                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                            } else {
                                uri = Uri.fromFile(file);
                            }
                        }
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                        view.launchForResult(intent,102);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }

            @Override
            public void onDenied(List<String> deniedPermissions) {
                for (String permission : deniedPermissions) {
                    // Toasts cover storage and camera denials; a denied WRITE_EXTERNAL_STORAGE
                    // gets no toast but still leads to the settings dialog.
                    if (permission.equals(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        Toast.makeText(context, "被拒绝的权限：读取sd卡权限,如果拒绝将无法正常使用聊天功能", Toast.LENGTH_SHORT).show();
                    } else if (permission.equals(Manifest.permission.CAMERA)) {
                        Toast.makeText(context, "被拒绝的权限：摄像头权限，如果拒绝将无法正常使用聊天功能", Toast.LENGTH_SHORT).show();
                    }
                }
                showPermissionSettingsDialog();

            }
        });


    }


    /**
     * 提示需要开启权限才能使用此功能
     */
    private void showPermissionSettingsDialog() {
        new AlertDialog.Builder(context).setMessage("需要开启权限才能使用此功能，否则无法正常使用").setPositiveButton("设置", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Opens this app's details page in system settings, where the user can grant the
                // denied permissions.
                Intent localIntent = new Intent();
                localIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                localIntent.setData(Uri.fromParts("package", context.getPackageName(), null));
                context.startActivity(localIntent);

            }
        }).setNegativeButton("取消", null)
                .create().show();
    }
}
