package com.drarodor.ysz.scheduling.ui.view;

import com.drarodor.framework.common.widget.calendarView.view.ICalendarView;

/**
 * Declares nothing beyond ICalendarView.
 */
public interface DatePickerView extends ICalendarView {
}
