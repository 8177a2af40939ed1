/*
 * Presenter contract for the death-record screen, adding nothing beyond Releasable.
 */
package com.drarodor.ysz.familydoctor.presenter;

import com.drarodor.framework.common.base.Releasable;

public interface DeadRecordPresenter extends Releasable {
}
