/*
 * Marker type: presenters take on Releasable's contract and add nothing.
 */
package com.drarodor.hrd.zljy.presenter;

import com.drarodor.framework.common.base.Releasable;

public interface PresenterBase extends Releasable {
}
