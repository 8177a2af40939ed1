/*
 * List screen callbacks, adding one way to clear its search text.
 */
package com.drarodor.ysz.yhwhitelist.ui.contract;

import com.drarodor.framework.common.base.ResultCallback;

public interface WhiteListActivity extends ResultCallback {

    void clearSearchText();
}
