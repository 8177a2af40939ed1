/*
 * The setters are independent and none clears the others. A reader must check which field is set:
 * imageResId 0 and null Uri or path mean that kind is absent.
 */
package com.drarodor.hod.me.bean;

import android.net.Uri;

/**
 * 意见反馈图片：资源图片（添加入口）、图库选择的 Uri 或拍照保存的路径，三者取其一
 */
public class FeedbackResource {
    private int imageResId;
    private Uri imageUri;
    private String imagePath;

    public int getImageResId() {
        return imageResId;
    }

    public void setImageResId(int imageResId) {
        this.imageResId = imageResId;
    }

    public Uri getImageUri() {
        return imageUri;
    }

    public void setImageUri(Uri imageUri) {
        this.imageUri = imageUri;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }
}
