/*
 * Declares a presenter that loads templates into a RecyclerView and reports the chosen one, with
 * release inherited from Releasable.
 */
package com.drarodor.ysz.fileUpdate.presenter;

import android.support.v7.widget.RecyclerView;

import com.drarodor.framework.common.base.Releasable;
import com.drarodor.ysz.fileUpdate.bean.TemplateBean;

public interface TemplateListContract extends Releasable {

    /**
     * 异步加载模板
     */
    void loadTemplates();

    /**
     * 初始化列表
     *
     * @param listView
     */
    void setupList(RecyclerView listView);

    /**
     * 选择模板
     *
     * @param template
     */
    void selectTemplate(TemplateBean template);
}
