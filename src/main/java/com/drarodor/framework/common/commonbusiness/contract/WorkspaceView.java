/*
 * Contract for fetching the doctor's workspace list, delivering it through a
 * WorkspacePresenter.WorkspaceCallback and releasing resources via Releasable.
 */
package com.drarodor.framework.common.commonbusiness.contract;

import com.drarodor.framework.common.base.Releasable;
import com.drarodor.framework.common.commonbusiness.image.WorkspacePresenter;

/**
 * desc   :  工作空间View
 */
public interface WorkspaceView extends Releasable {

    void loadWorkspaces();

    void setCallback(WorkspacePresenter.WorkspaceCallback callback);
}
