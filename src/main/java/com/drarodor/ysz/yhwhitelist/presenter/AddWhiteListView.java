/*
 * Presenter contract for the add screen: submit a record, open the start or end picker, and
 * release through Releasable.
 */
package com.drarodor.ysz.yhwhitelist.presenter;

import com.drarodor.framework.common.base.Releasable;

public interface AddWhiteListView extends Releasable {
    /**添加白名单*/
    void addWhiteList( String patientId, String startTime, String endTime);
    void showEndTimePicker();
    void showStartTimePicker();
}
