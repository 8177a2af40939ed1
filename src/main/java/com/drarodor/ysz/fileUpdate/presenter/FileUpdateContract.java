package com.drarodor.ysz.fileUpdate.presenter;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.drarodor.framework.common.base.Releasable;
import com.drarodor.ysz.fileUpdate.bean.UpdateFileBean;

/**
 * Contract for the upload screen: the uploaded-file list, delete on file action, and photo capture
 * through a picker. FileUpdatePresenter2 also unregisters from EventBus in release().
 */
public interface FileUpdateContract extends Releasable {

    /**
     * 加载标题
     */
    void updateTitle();

    /**
     * 获取拍照结果
     *
     * @param requestCode
     * @param resultCode
     * @param resultData
     */
    void handleActivityResult(int requestCode, int resultCode, Intent resultData);

    /**
     * 初始化列表
     *
     * @param listView
     */
    void setupList(RecyclerView listView);

    /**
     * 处理文件操作
     *
     * @param file
     */
    void onFileAction(UpdateFileBean file);

    /**
     * 打开文件
     *
     * @param file
     */
    void openFile(UpdateFileBean file);

    /**
     * 显示图片选择器
     */
    void showPicker();

    /**
     * 请求图片权限
     */
    void requestPermissions();

    /**
     * 异步加载文件列表
     */
    void loadFiles();
}
