/*
 * Contract for a memo's image grid: binding it to a RecyclerView, counting and replacing images,
 * switching to edit mode, listing paths, previewing, picking new images, forwarding activity
 * results and uploadImages.
 */
package com.drarodor.ysz.patient.presenter2;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.drarodor.ysz.patient.bean.MemoImgResource;

import java.util.List;

public interface MemoImageController {
    void bindRecyclerView(RecyclerView recyclerView);

    boolean hasAddButton();

    int getImageCount();

    void setImages(List<MemoImgResource> images);

    void enterEditMode();

    List<String> getImagePaths();

    void previewImage(int position);

    void openImagePicker();

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void uploadImages();
}
