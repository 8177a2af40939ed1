/*
 * Interface for the crop screen's presenter, which only adds release handling.
 */
package com.drarodor.ysz.fileUpdate.presenter;

import com.drarodor.framework.common.base.Releasable;

public interface CropPresenter extends Releasable {
}
