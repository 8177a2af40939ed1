/*
 * Declares what the document edit page forwards to its presenter: the mode switches, the link and
 * submit clicks, back press, the Android lifecycle and activity-result callbacks, the photo
 * results, the template choice, and swapping or picking the A/B side.
 */
package com.drarodor.ysz.fileUpdate.presenter;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * 文档编辑页（UpdatedFileEditActivity）的 presenter：新增、详情、修改三种状态，A/B 面照片，
 * 文档类型与模板选择，提交上传。
 */
public interface FileUpdatePresenter {

    void showModifyMode();

    void showDetailMode();

    /** 点击关联病历文书 */
    void onActionClick();

    /** 提交 */
    void onSubmitClick();

    void onBackPressed();

    void onStop();

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onDestroy();

    /** 处理页面参数中的照片（拍照、选图或裁剪后） */
    void start();

    void onPhotoPicked(String path);

    void onPhotoTaken(String path);

    void showTemplateDialog();

    /** 交换 A/B 面 */
    void animateSlide(TextView left, TextView right, ImageView exchangeIcon);

    void setFrontSide();

    void setBackSide();
}
