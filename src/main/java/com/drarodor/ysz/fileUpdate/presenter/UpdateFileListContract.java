/*
 * Declares a presenter that loads files into a RecyclerView, handles an action on a chosen file
 * and opens one, with release inherited from Releasable.
 */
package com.drarodor.ysz.fileUpdate.presenter;

import android.support.v7.widget.RecyclerView;

import com.drarodor.framework.common.base.Releasable;
import com.drarodor.ysz.fileUpdate.bean.UpdateFileBean;

public interface UpdateFileListContract extends Releasable {

    /**
     * 异步加载文件列表
     */
    void loadFiles();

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
}
