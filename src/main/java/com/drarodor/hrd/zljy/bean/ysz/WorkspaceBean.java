/*
 * Adds to the shared workspace bean a selection flag that only the list UI uses.
 */
package com.drarodor.hrd.zljy.bean.ysz;

import com.drarodor.framework.common.commonbusiness.bean.CommonWorkspaceBean;

/**
 * 工作站（HRD102005 返回的列表项）；selected 只在界面上标记当前选择
 */
public class WorkspaceBean extends CommonWorkspaceBean {
    private boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

}
