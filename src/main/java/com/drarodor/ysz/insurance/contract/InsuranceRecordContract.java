/*
 * Declares the Releasable operations of a record screen's presenter: loading detail, approving
 * with a type code, picking dates and options, and refreshing displayed text.
 */
package com.drarodor.ysz.insurance.contract;

import com.drarodor.framework.common.base.Releasable;

public interface InsuranceRecordContract extends Releasable
{
    void loadDetail();

    void approve(String approveType);

    void selectBeginDate(String dateInitTime);

    void refreshTitle();

    void selectEndDate(String dateInitTime);

    void showTreatPeriodPicker();

    void showInjectRoutePicker();

    void showSidePicker();

    void showDegreePicker();

    void refreshApproveFormat();

}
