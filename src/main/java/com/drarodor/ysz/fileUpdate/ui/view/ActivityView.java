package com.drarodor.ysz.fileUpdate.ui.view;

import android.app.FragmentManager;
import android.graphics.Bitmap;

import com.drarodor.framework.common.base.ResultCallback;

/**
 * The document edit screen (UpdatedFileEditActivity) as UpdateFilePresenter drives it in its three
 * modes (add, detail, modify). Front side = A side, back side = B side.
 */
public interface ActivityView extends ResultCallback, ActivityContext {

    /** 标题栏 */
    void setTitleBarVisible(boolean visible);

    /** 标题栏右侧操作按钮文案（编辑 / 取消） */
    void setActionText(String text);

    /** 自定义文档类型输入框是否可编辑 */
    void setInputEnabled(boolean enabled);

    /** 文档类型选择区（子标题） */
    void setFileTypeVisible(boolean visible);

    /** 上传进度条 */
    void setProgressVisible(boolean visible);

    /** 底部提交区 */
    void setSubmitAreaVisible(boolean visible);

    /** 底部提交区的提示文字 */
    void setFooterText(String text);

    /** A面图片 */
    void setASideImageVisible(boolean visible);

    void showASideImage(String path);

    /** B面图片 */
    void setBSideImageVisible(boolean visible);

    void showBSideImage(String path);

    /** A面已有图片的标记 */
    void setASideLabelVisible(boolean visible);

    /** B面已有图片的标记 */
    void setBSideLabelVisible(boolean visible);

    /** 大图预览：按路径或地址 */
    void loadPreview(String path);

    /** 大图预览：位图 */
    void showPreview(Bitmap bitmap);

    /** 选中的病历模板名称 */
    void setTemplateName(String text);

    /** 关联的病历文书（仪器）名称 */
    void setInstrumentName(String title);

    String getInstrumentName();

    /** 自定义文档名称 */
    void setCustomName(String text);

    /** 自定义文档区 */
    void setCustomLayoutVisible(boolean visible);

    /** 关联病历文书区 */
    void setInstrumentLayoutVisible(boolean visible);

    /** 模板选择 */
    void setTemplateVisible(boolean visible);

    /** 选中“自定义文档” */
    void selectCustom();

    /** 选中“关联病历文书” */
    void selectInstrument();

    /** 选中了关联病历文书 */
    boolean isInstrumentSelected();

    /** 选中了自定义文档 */
    boolean isCustomSelected();

    /** 新增时输入的自定义文档名称 */
    String getNewCustomName();

    /** 修改时输入的自定义文档名称 */
    String getModifiedCustomName();

    /** 返回时恢复界面（收起键盘与进度） */
    void resetState();

    /** 保存成功后 */
    void onSaved();

    FragmentManager provideFragmentManager();
}
