/*
 * Adds no members of its own; it only names ResultCallback.
 */
package com.drarodor.ysz.insurance.ui.view;

import com.drarodor.framework.common.base.ResultCallback;

public interface InsuranceBaseView extends ResultCallback {

}
