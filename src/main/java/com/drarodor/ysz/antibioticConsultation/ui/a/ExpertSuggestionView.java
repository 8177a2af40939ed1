package com.drarodor.ysz.antibioticConsultation.ui.a;

import com.drarodor.framework.common.base.ResultCallback;

/**
 * 描述： 专家意见 ui接口
 */
public interface ExpertSuggestionView extends ResultCallback{
    /**
     * 关闭弹窗
     */
    void dismissView();

    /**
     * 关闭上一个页面，提交成功后
     */
    void onSubmitSuccess();
}
