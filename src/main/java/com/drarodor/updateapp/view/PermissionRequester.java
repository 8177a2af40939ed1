/*
 * Implemented by screens that must ask for runtime permissions before an update download. The
 * result comes back through the callback.
 */
package com.drarodor.updateapp.view;

import com.drarodor.framework.common.tools.device.PermissionHelper;

/**
 * 下载更新前申请权限的界面（首页、关于我们）
 */
public interface PermissionRequester {

    void requestPermissions(String[] permissions, PermissionHelper.PermissionCallback callback);
}
