/*
 * Adds no methods; it gives ResultCallback implementers a distinct view type.
 */
package com.drarodor.ysz.nethospital.ui.contract;

import com.drarodor.framework.common.base.ResultCallback;

public interface PlainView extends ResultCallback {
}
