/*
 * Presenter contract that declares nothing beyond what it inherits from Releasable.
 */
package com.drarodor.ysz.familydoctor.presenter;

import com.drarodor.framework.common.base.Releasable;

public interface HistoryQuestionPresenter extends Releasable {
}
