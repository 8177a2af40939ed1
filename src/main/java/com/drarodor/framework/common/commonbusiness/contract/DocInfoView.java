/*
 * Contract for loading the platform doctor's profile, reporting the outcome through a
 * DocInfoPresenter.DocInfoCallback and releasing resources via Releasable.
 */
package com.drarodor.framework.common.commonbusiness.contract;

import com.drarodor.framework.common.base.Releasable;
import com.drarodor.framework.common.commonbusiness.image.DocInfoPresenter;

/**
 * desc   :  获取平台医生用户信息
 */
public interface DocInfoView extends Releasable {

    void loadDocInfo();

    void setCallback(DocInfoPresenter.DocInfoCallback callback);
}
