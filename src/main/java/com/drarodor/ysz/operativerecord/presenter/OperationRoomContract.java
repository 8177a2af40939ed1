/*
 * Actions a room-and-status condition filter presenter offers its view, plus release from
 * Releasable.
 */
package com.drarodor.ysz.operativerecord.presenter;

import com.drarodor.framework.common.base.Releasable;

public interface OperationRoomContract extends Releasable {

    //加载条件
    void loadConditions();

    //选择重置
    void resetSelection();

    //选择确认
    void confirmSelection();

    void onRoomSelectionChanged();
}
