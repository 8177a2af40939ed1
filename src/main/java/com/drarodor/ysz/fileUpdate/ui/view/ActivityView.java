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
    void setInputText(String text);

    /** 自定义文档类型输入框是否可编辑 */
    void setInputEnabled(boolean enabled);

    /** 文档类型选择区（子标题） */
    void setSubtitleVisible(boolean visible);

    /** 上传进度条 */
    void setProgressVisible(boolean visible);

    /** 底部提交区 */
    void setFooterVisible(boolean visible);

    /** 底部提交区的提示文字 */
    void setFooterText(String text);

    /** A面图片 */
    void setHintVisible(boolean visible);

    void setSubtitleText(String path);

    /** B面图片 */
    void setMessageVisible(boolean visible);

    void setHintText(String path);

    /** A面已有图片的标记 */
    void setLeftButtonVisible(boolean visible);

    /** B面已有图片的标记 */
    void setRightButtonVisible(boolean visible);

    /** 大图预览：按路径或地址 */
    void setLeftButtonText(String path);

    /** 大图预览：位图 */
    void showPreview(Bitmap bitmap);

    /** 选中的病历模板名称 */
    void setRightButtonText(String text);

    /** 关联的病历文书（仪器）名称 */
    void setTitleText(String title);

    String getTitleString();

    /** 自定义文档名称 */
    void setMessageText(String text);

    /** 自定义文档区 */
    void setEmptyViewVisible(boolean visible);

    /** 关联病历文书区 */
    void setContentVisible(boolean visible);

    /** 模板选择 */
    void setSearchVisible(boolean visible);

    /** 选中“自定义文档” */
    void showContent();

    /** 选中“关联病历文书” */
    void showEmpty();

    /** 选中了关联病历文书 */
    boolean isProgressShowing();

    /** 选中了自定义文档 */
    boolean isEditable();

    /** 新增时输入的自定义文档名称 */
    String getSearchKeyword();

    /** 修改时输入的自定义文档名称 */
    String getSelectedPath();

    /** 返回时恢复界面（收起键盘与进度） */
    void resetState();

    /** 保存成功后 */
    void refreshContent();

    FragmentManager provideFragmentManager();
}
