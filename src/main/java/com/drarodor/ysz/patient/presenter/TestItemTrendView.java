package com.drarodor.ysz.patient.presenter;

import com.drarodor.framework.common.base.Releasable;
import com.drarodor.ysz.patient.bean.TestItemTrendBean;
import com.drarodor.ysz.patient.constant.ScreenOrientation;

import java.util.List;

/**
 * View contract for the test item trend screen. It extends Releasable so the owner can release it
 * with the screen.
 */
public interface TestItemTrendView extends Releasable {

    /**
     * 设置横竖屏
     * @param orientation Orientation
     */
    void setOrientation(ScreenOrientation orientation);

    /**
     * 展示检验项目
     * @param args 检验类型分页
     */
    void showItems(List<TestItemTrendBean> args);

    /**
     * 展示趋势
     * @param startDateTime 开始时间
     * @param endDateTime 结束时间
     * @param minValue 最小值
     * @param maxValue 最大值
     * @param standardMin 标准最小值
     * @param standardMax 标准最大值
     * @param unit 单位
     * @param itemName 项目名字
     */
    void showTrend(long startDateTime, long endDateTime, float minValue, float maxValue, float standardMin, float standardMax, String unit, String itemName);

    /**
     * 展示错误
     */
    void showError(String errorMsg);

    /**
     * Shows a titled message. showError takes only the message text.
     */
    void showTip(String title, String msg);

}
