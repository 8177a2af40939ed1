package com.drarodor.ysz.scheduling.ui.view;

import com.drarodor.framework.common.widget.calendarView.view.CalendarPicker;

/**
 * Declares nothing beyond CalendarPicker.
 */
public interface DatePickerView extends CalendarPicker {
}
