/*
 * Manages a memo's image grid in a three-column RecyclerView, where one shared sentinel entry
 * serves as the trailing add cell. bindRecyclerView creates the image list and adapter, so it must
 * run before any other call that reads them. openImagePicker shows a camera-or-album dialog. The
 * picker reports each chosen or captured file through MemoUploadCallback into addImage, which
 * inserts the file before the add cell and drops that cell once three images are held. setImages
 * and enterEditMode rework the same list, and getImagePaths and uploadImages act on its local file
 * paths.
 */
package com.drarodor.ysz.patient.presenter2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.drarodor.framework.common.commonbusiness.contract.MediaPickerView;
import com.drarodor.framework.common.commonbusiness.image.CameraImagePicker;
import com.drarodor.framework.common.commonbusiness.ui.dialog.ImageSourceDialog;
import com.drarodor.framework.common.commonbusiness.ui.dialog.ImageSourceHost;
import com.drarodor.framework.common.router.RouterHelper;
import com.drarodor.ysz.patient.PatientResources;
import com.drarodor.ysz.patient.adapter.MemoImageAdapter;
import com.drarodor.ysz.patient.bean.MemoImgResource;
import com.drarodor.ysz.patient.ui.view.ToggleView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class MemoImageControllerImpl implements MemoImageController {

    private Context context;
    private ToggleView view;
    /**
     * Backing list handed to the adapter; null until bindRecyclerView runs. While the add cell is
     * present, it is the last entry.
     */
    private List<MemoImgResource> images;
    /**
     * Sentinel add cell. Most methods recognise it by identity; previewImage uses isAddImg
     * instead.
     */
    private MemoImgResource addButtonResource;
    private MemoImageAdapter adapter;
    /**
     * Performs the capture or selection and reports each result to MemoUploadCallback.
     */
    private MediaPickerView uploader;
    private ImageSourceDialog imagePicker;

    public MemoImageControllerImpl(Context context, ToggleView view, ImageSourceHost host) {
        this.view = view;
        this.context = context;
        this.uploader = new CameraImagePicker(context, host);
        // Both sources are offered; the two flags are combined by addition.
        this.imagePicker = new ImageSourceDialog(context, uploader,
                ImageSourceDialog.CAMERA_FLAG + ImageSourceDialog.ALBUM_FLAG);
        // Set here, before any picking can start, so that results reach addImage.
        this.uploader.setCallback(new MemoUploadCallback(this));
        this.uploader.setCompressEnabled(true);
        initAddButton();
    }

    private void initAddButton() {
        addButtonResource = new MemoImgResource();
        addButtonResource.setImageResId(PatientResources.Drawable2.memo_image_add);
        addButtonResource.setEditMode(false);
        addButtonResource.setAddImg(true);
    }

    @Override
    public void bindRecyclerView(RecyclerView recyclerView) {
        // Each bind starts a fresh list that holds only the add cell, discarding any earlier
        // images.
        images = new ArrayList<>();
        images.add(addButtonResource);
        adapter = new MemoImageAdapter(context, images, this);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void openImagePicker() {
        if (imagePicker == null) {
            return;
        }
        // When the view reports ready, prepare() runs first and the dialog is posted 200 ms later
        // on the current thread's Looper; otherwise the dialog shows at once.
        if (view.isReady()) {
            view.prepare();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    imagePicker.show();
                }
            }, 200);
        } else {
            imagePicker.show();
        }

    }

    private void addImage(String title, String imgPath) {
        // Null or empty paths are ignored.
        if (!TextUtils.isEmpty(imgPath)) {
            // Inserts just before the last entry, which is the add cell while it is present; for
            // example, [add] gives index 0, which yields [img, add].
            int position = images.size() - 1;
            MemoImgResource res = new MemoImgResource();
            res.setImagePath(imgPath);
            res.setAddImg(false);
            res.setEditMode(true);
            images.add(position, res);
            // Four entries means three images plus the add cell, so the add cell is removed and
            // the whole grid refreshed; for example, [a, b, add] plus c becomes [a, b, c].
            if (images.size() == 4) {
                images.remove(addButtonResource);
                adapter.notifyDataSetChanged();
            } else
                adapter.notifyItemInserted(position);
        }
    }

    @Override
    public List<String> getImagePaths() {
        List<String> paths = new ArrayList<>();
        if (images == null || images.size() == 0) {
            return paths;
        }
        for (MemoImgResource res : images) {
            String path = res.getImagePath();
            // Entries with an empty path and remote paths starting with "http" are skipped, so
            // only local files are returned.
            if (!TextUtils.isEmpty(path) && !path.startsWith("http")) {
                paths.add(path);
            }
        }
        return paths;
    }

    /**
     * Routes picker results to the controller: selected and captured files both go through
     * addImage, and scanned results are dropped.
     */
    static class MemoUploadCallback implements MediaPickerView.MediaPickerListener {
        private WeakReference<MemoImageControllerImpl> controllerRef;
        private MemoImageControllerImpl controller;

        public MemoUploadCallback(MemoImageControllerImpl controller) {
            controllerRef = new WeakReference<>(controller);
            this.controller = controllerRef.get();
        }

        @Override
        public void onSelected(String title, String imgPath) {
            if (controller != null) {
                controller.addImage(title, imgPath);
            }
        }

        @Override
        public void onCaptured(String title, String imgPath) {
            if (controller != null) {
                controller.addImage(title, imgPath);
            }
        }

        @Override
        public void onScanned(String title, String imgPath) {

        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (uploader != null) {
            // Forwarded to the picker unchanged.
            uploader.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void setImages(List<MemoImgResource> data) {
        // Null or empty input leaves the current list untouched.
        if (data == null || data.size() == 0) {
            return;
        }

        // Replaces the whole content, add cell included. The add cell comes back only through
        // enterEditMode.
        images.clear();
        images.addAll(data);
        adapter.notifyDataSetChanged();
    }

    /**
     * 进入编辑模式
     */
    @Override
    public void enterEditMode() {
        if (images == null || images.size() == 0) {
            return;
        }
        // Marks each real image editable; the add cell keeps edit mode off.
        for (MemoImgResource res : images) {
            if (res != addButtonResource) {
                res.setEditMode(true);
            }
        }

        // The add cell is appended only while there are fewer than three entries. Two images get
        // it back as the third cell; three images do not.
        if (images.size() < 3 && !images.contains(addButtonResource)) {
            images.add(addButtonResource);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public int getImageCount() {
        // Leaves out the add cell: [a, add] gives 1, and [a, b, c] gives 3.
        return images.contains(addButtonResource) ? images.size() - 1 : images.size();
    }

    @Override
    public void previewImage(int index) {
        ArrayList<String> data = new ArrayList<>();
        // Collects the paths of all non-add entries in grid order, remote ones included. Because
        // the add cell is last, the index matches the tapped image's position.
        for (MemoImgResource res : images) {
            if (!res.isAddImg()) {
                data.add(res.getImagePath());
            }
        }
        Bundle bundle = new Bundle();
        bundle.putInt("position", index);
        bundle.putStringArrayList("imgUrlList", data);
        RouterHelper.startWithBundle("common://CommonImgReaderActivity", bundle, context);
    }

    @Override
    public boolean hasAddButton() {
        return images.contains(addButtonResource);
    }

    @Override
    public void uploadImages() {
        // Only local paths are passed on, to the uploader's deleteImages, and nothing happens when
        // there are none.
        List<String> paths = this.getImagePaths();

        if (paths != null && paths.size() != 0) {
            if (uploader != null) {
                uploader.deleteImages(paths);
            }
        }
    }
}
