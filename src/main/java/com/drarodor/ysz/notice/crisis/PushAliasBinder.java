/*
 * Binds the given alias with the push SDK's PushManager in non-debug builds only, logging the
 * alias followed by what bindAlias returns.
 */
package com.drarodor.ysz.notice.crisis;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.tools.common.BuildTypeUtil;
import com.drarodor.framework.common.tools.common.LogUtils;
import com.igexin.sdk.PushManager;

/**
 * 绑定推送别名
 */

public class PushAliasBinder {


    public static void bindAlias(String alias) {
        if (!BuildTypeUtil.isDebugBuild()) {
            String info = "绑定别名" + alias + PushManager.getInstance().bindAlias(BaseApplication.getAppContext(), alias);
            LogUtils.logDebug(info);
        }
    }
}
