/*
 * Declares a sign-detail view type that extends Releasable and adds no members.
 */
package com.drarodor.ysz.familydoctor.presenter;

import com.drarodor.framework.common.base.Releasable;

public interface SignDetailBaseView extends Releasable {
}
