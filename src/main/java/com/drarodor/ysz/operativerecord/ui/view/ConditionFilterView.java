/*
 * View contract for a condition filter. It shows or hides the room and status filters and exposes
 * the TagFlowLayout that holds each group of tags.
 */
package com.drarodor.ysz.operativerecord.ui.view;

import com.drarodor.framework.common.base.ResultCallback;
import com.zhy.view.flowlayout.TagFlowLayout;

public interface ConditionFilterView extends ResultCallback {
    void setRoomFilterVisible(boolean visible);

    void setStatusFilterVisible(boolean visible);

    TagFlowLayout getRoomFlowLayout();

    TagFlowLayout getStatusFlowLayout();
}
