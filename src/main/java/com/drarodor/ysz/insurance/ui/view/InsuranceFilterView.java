/*
 * Declares what a filtered list screen exposes: eleven queries for option radio states, three
 * setters for the header labels, load-more control, and a call to open the filter panel, on top of
 * ResultCallback.
 */
package com.drarodor.ysz.insurance.ui.view;

import com.drarodor.framework.common.base.ResultCallback;

public interface InsuranceFilterView extends ResultCallback {
    boolean isPassChecked();

    boolean isTodoChecked();

    boolean isSelfPayChecked();

    boolean isAllStatusChecked();

    boolean isCityChecked();

    boolean isProvinceChecked();

    boolean isCardChecked();

    boolean isAllInsuranceChecked();

    boolean isFirstHosChecked();

    boolean isAllHosChecked();

    boolean isSecondHosChecked();

    /**
     * Header labels shown for the current selection in each filter group.
     */
    void setInsuranceTypeText(String type);

    void setHosText(String hos);

    void setStatusText(String status);


    void setLoadMoreEnabled(boolean enabled);

    void showFilterPanel();

    void stopLoadingMore();
}
