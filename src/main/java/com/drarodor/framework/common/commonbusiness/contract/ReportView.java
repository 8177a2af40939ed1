/*
 * Marker contract for report views that adds nothing beyond Releasable's release.
 */
package com.drarodor.framework.common.commonbusiness.contract;

import com.drarodor.framework.common.base.Releasable;

public interface ReportView extends Releasable {
}
