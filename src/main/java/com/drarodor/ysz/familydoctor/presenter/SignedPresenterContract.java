/*
 * Releasable contract that declares no methods of its own.
 */
package com.drarodor.ysz.familydoctor.presenter;

public interface SignedPresenterContract extends com.drarodor.framework.common.base.Releasable {
}
