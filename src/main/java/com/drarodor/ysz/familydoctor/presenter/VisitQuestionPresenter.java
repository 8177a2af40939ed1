/*
 * Presenter contract with no members of its own beyond those inherited from Releasable.
 */
package com.drarodor.ysz.familydoctor.presenter;

import com.drarodor.framework.common.base.Releasable;

public interface VisitQuestionPresenter extends Releasable {
}
