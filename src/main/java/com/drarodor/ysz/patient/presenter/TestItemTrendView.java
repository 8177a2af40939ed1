/*
 * Contract for a screen that plots one test item's values over time: showTrend sets the time and
 * value ranges, reference limits and unit, setData supplies the points, and date selection and
 * orientation also pass through it.
 */
package com.drarodor.ysz.patient.presenter;

import com.drarodor.framework.common.base.Releasable;
import com.drarodor.ysz.patient.bean.TestItemTrendBean;
import com.drarodor.ysz.patient.constant.ScreenOrientation;

import java.util.List;

public interface TestItemTrendView extends Releasable {
    void showTrend(long startTime, long endTime, float minY, float maxY,
                          float refLow, float refHigh, String unit, String limitFlag);

    void setData(List<TestItemTrendBean> data);

    void showDatePicker(String admissionTime);

    void onDateSelected(String startDate, String endDate);

    void setOrientation(ScreenOrientation orientation);

    void release();
}
