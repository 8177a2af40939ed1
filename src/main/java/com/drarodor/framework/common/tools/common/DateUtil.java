/*
 * Converts between date strings, epoch-millisecond strings and Date or Calendar values, using
 * SimpleDateFormat with the caller's pattern and the default locale. Most methods swallow failures
 * and return a fallback (null, "" or 0) instead of throwing, so callers must check for these
 * values.
 */
package com.drarodor.framework.common.tools.common;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

	/**
	 * Expects epoch milliseconds; an empty or non-numeric string yields null.
	 */
	public static Calendar toCalendar(String timestamp) {
		try {
			if (TextUtils.isEmpty(timestamp)) {
				return null;
			} else {
				long timeLong = Long.parseLong(timestamp);
				Calendar calendar = Calendar.getInstance();
				calendar.setTime(new Date(timeLong));
				return calendar;
			}
		} catch (Exception e) {
			return null;
		}
	}

	public static Date parseDate(String strDate, String strFormatPattern) {
		if (TextUtils.isEmpty(strDate)) {
			return null;
		}
		Date result = null;
		try {
			SimpleDateFormat sdf = new SimpleDateFormat(strFormatPattern);
			result = sdf.parse(strDate);
		} catch (Exception e) {
			com.google.devtools.build.android.desugar.runtime.ThrowableExtension.printStackTrace(e);
		}
		return result;
	}

	public static boolean isDigits(String str){
		if (TextUtils.isEmpty(str)){
			return false;
		}
		return str.matches("[0-9]+");
	}

	/**
	 * Returns 0 when parsing fails, which cannot be told apart from the epoch itself.
	 */
	public static long parseTimeMillis(String strTime, String strFormat) {
		SimpleDateFormat sdf = new SimpleDateFormat(strFormat);
		long date = 0;
		try {
			date = sdf.parse(strTime).getTime();
		} catch (Exception e) {
			com.google.devtools.build.android.desugar.runtime.ThrowableExtension.printStackTrace(e);
		}
		return date;
	}

	public static String reformatDate(String strDate, String fromFormat,
			String toFormat) {
		if (TextUtils.isEmpty(strDate)) {
			return "";
		}
		String result = "";
		try {
			SimpleDateFormat sdf = new SimpleDateFormat(fromFormat);
			Date date = sdf.parse(strDate);
			sdf = new SimpleDateFormat(toFormat);
			result = sdf.format(date);
		} catch (Exception e) {
			com.google.devtools.build.android.desugar.runtime.ThrowableExtension.printStackTrace(e);
		}
		return result;
	}

	public static String getWeekDay(String datetime, String fromFormat) {
		try {
			SimpleDateFormat format = new SimpleDateFormat(fromFormat);
			String[] weekDays = new String[] { "", "", "", "", "",
					"", "" };

			Calendar cal = Calendar.getInstance(); // 获得一个日历
			try {
				cal.setTime(format.parse(datetime));
			} catch (Exception e) {
				com.google.devtools.build.android.desugar.runtime.ThrowableExtension.printStackTrace(e);
			} // 设置为解析出的日期
			// DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so the index is 0 to 6. If
			// parsing failed, the calendar still holds the current time and today's entry is
			// returned.
			int number = cal.get(Calendar.DAY_OF_WEEK) - 1;
			if (number < 0) {
				number = 0;
			}
			return weekDays[number];
		} catch (Exception e) {
			return "";
		}
	}

	public static String formatDate(Date date, String format) {
		String result = "";
		// A null date gives "" rather than an exception.
		if (date != null) {
			SimpleDateFormat sdf = new SimpleDateFormat(format);
			result = sdf.format(date);
		}
		return result;
	}

	public static String formatTimestamp(String timestamp, String format) {
		if (TextUtils.isEmpty(timestamp) || "0".equals(timestamp)) {
			return "";
		} else {
			String result = "";
			try {
				// Turns scientific notation into plain digits, so "1.5E12" becomes
				// "1500000000000". A value left with a fraction, such as "1.5", then fails
				// parseLong and yields "".
				timestamp = new BigDecimal(timestamp).toPlainString(); // 将科学计数法转换为普通数字字符串
				long timeLong = Long.parseLong(timestamp);
				Date date = new Date(timeLong);
				SimpleDateFormat sdf = new SimpleDateFormat(format);
				result = sdf.format(date);
				return result;
			} catch (Exception e) {
				return "";
			}
		}
	}

	public static String getCurrentTime(String format) {
		// The locale only picks the calendar system. getTime returns the current instant, and the
		// output uses the formatter's default locale.
		Calendar calendar = Calendar.getInstance(Locale.CHINA);
		Date date = calendar.getTime();
		SimpleDateFormat sdf = new SimpleDateFormat(format);
		return sdf.format(date);
	}

	/**
	 * 日期减去天数然后生成新的日期
	 */
	public static String minusDays(String strDate, String format,
			int minusDays) {
		if (TextUtils.isEmpty(strDate) || TextUtils.isEmpty(format)) {
			return "";
		}
		SimpleDateFormat sdf = new SimpleDateFormat(format);
		String result = "";
		try {
			Date date = sdf.parse(strDate);
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(date);
			// The lenient calendar rolls underflow into earlier months. Day 3 minus 5 sets day -2,
			// which becomes the third-to-last day of the previous month; a negative count moves
			// the date forward instead.
			calendar.set(Calendar.DAY_OF_MONTH,
					calendar.get(Calendar.DAY_OF_MONTH) - minusDays);
			result = sdf.format(calendar.getTime());
		} catch (Exception e) {
			com.google.devtools.build.android.desugar.runtime.ThrowableExtension.printStackTrace(e);
		}
		return result;
	}

	/**
	 * 日期减去月数生成新的日期
	 */
	public static String minusMonths(String strDate, String format,
			int minusMonths) {
		if (TextUtils.isEmpty(strDate) || TextUtils.isEmpty(format)) {
			return "";
		}
		SimpleDateFormat sdf = new SimpleDateFormat(format);
		String result = "";
		try {
			Date date = sdf.parse(strDate);
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(date);
			// Months are 0-based, so January minus 1 gives -1 and rolls to December of the
			// previous year; a day that does not exist in the target month spills into the next
			// month.
			calendar.set(Calendar.MONTH,
					calendar.get(Calendar.MONTH) - minusMonths);
			result = sdf.format(calendar.getTime());
		} catch (Exception e) {
			com.google.devtools.build.android.desugar.runtime.ThrowableExtension.printStackTrace(e);
		}
		return result;
	}

	/**
	 * 日期减去年数生成新的日期
	 */
	public static String minusYears(String strDate, String format,
			int minusYears) {
		if (TextUtils.isEmpty(strDate) || TextUtils.isEmpty(format)) {
			return "";
		}
		SimpleDateFormat sdf = new SimpleDateFormat(format);
		String result = "";
		try {
			Date date = sdf.parse(strDate);
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(date);
			// A leap day shifted into a non-leap year rolls over to March 1, because the calendar
			// is lenient.
			calendar.set(Calendar.YEAR,
					calendar.get(Calendar.YEAR) - minusYears);
			result = sdf.format(calendar.getTime());
		} catch (Exception e) {
			com.google.devtools.build.android.desugar.runtime.ThrowableExtension.printStackTrace(e);
		}
		return result;
	}

}
