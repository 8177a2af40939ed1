/*
 * Presenter contract for death records that adds nothing to Releasable.
 */
package com.drarodor.ysz.familydoctor.presenter;

public interface DeadRecordContract extends com.drarodor.framework.common.base.Releasable {
}
