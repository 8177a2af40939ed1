/*
 * ResultCallback plus access to the launching Intent, which an Activity already provides.
 */
package com.drarodor.ysz.familydoctor.ui.contract;

import android.content.Intent;

import com.drarodor.framework.common.base.ResultCallback;

public interface IntentView extends ResultCallback {
    Intent getIntent();
}
