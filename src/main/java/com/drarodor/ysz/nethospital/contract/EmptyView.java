/*
 * Marker contract with no members of its own; it only inherits release.
 */
package com.drarodor.ysz.nethospital.contract;

import com.drarodor.framework.common.base.Releasable;

public interface EmptyView extends Releasable {
}
