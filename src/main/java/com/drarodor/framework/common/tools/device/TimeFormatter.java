/*
 * Turns a date string or a millisecond timestamp into a short relative label in Chinese. The label
 * is the full date for earlier years, minutes ago within the last hour, a clock time for today, a
 * yesterday-prefixed time for yesterday, and month-day otherwise. Both methods compute three
 * boundaries (start of the current year, start of today, start of yesterday) by formatting now and
 * parsing it back. They test these boundaries in a fixed order, so the first matching branch wins.
 * Empty input, and any exception, which is printed, both give an empty string.
 */
package com.drarodor.framework.common.tools.device;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeFormatter {
    /**
     * pattern describes how createdAt is written and is used only for parsing; the output formats
     * are fixed below.
     */
    public static String formatDateWithPattern(String createdAt,String pattern) {

        String formattedTime = "";
        if (!TextUtils.isEmpty(createdAt)) {
            try {
                SimpleDateFormat f = new SimpleDateFormat(pattern);
                Date d = f.parse(createdAt);
                Date now = new Date();
                // get the current year
                SimpleDateFormat sdfYear = new SimpleDateFormat("yyyy");
                SimpleDateFormat sdfDay = new SimpleDateFormat("yyyy-MM-dd");
                // Formatting now with yyyy and parsing it back keeps only the year, giving
                // midnight on January 1 in the default time zone; the same round trip with
                // yyyy-MM-dd gives midnight today.
                Date currentYearDate = sdfYear.parse(sdfYear.format(now));
                Date todayDate = sdfDay.parse(sdfDay.format(now));
                // Yesterday starts 24 × 60 × 60 × 1000 = 86,400,000 ms before midnight today.
                Date yesterdayDate = new Date(todayDate.getTime() - 24 * 60 * 60 * 1000);
                currentYearDate = new Date(currentYearDate.getTime());
                todayDate = new Date(todayDate.getTime());

                if (d != null) {
                    SimpleDateFormat formatter = new SimpleDateFormat("MM月dd日");
                    // The year test runs first, so an item from ten minutes before midnight on the
                    // last day of the year, seen twenty minutes after midnight, shows its full
                    // date rather than 30分前.
                    long diff = now.getTime() - d.getTime();
                    // before this year
                    if (d.before(currentYearDate)) {
                        formatter = new SimpleDateFormat("yyyy年MM月dd日");
                        formattedTime = formatter.format(d);
                    } else if (diff < 1 * 60 * 60 * 1000) { // in 1 hour
                        // diff / 60000.0 is floating division, so ceil rounds up: 150,000 ms
                        // gives 3, and under 60,000 ms gives 1. A time later than now gives a
                        // negative diff, lands here and also shows as 1.
                        int minutes = Math.max(1, (int) Math.ceil(diff / (60 * 1000.0)));
                        formattedTime = minutes + "分前";
                    } else if (diff < 24 * 60 * 60 * 1000 && d.after(todayDate)) { // today
                        // Both tests must hold. An item from 23:00 yesterday seen at 01:00 has a
                        // 2-hour diff but is not after midnight today, so it falls to the
                        // yesterday branch.
                        formatter = new SimpleDateFormat("HH:mm");
                        formattedTime = "今天" + formatter.format(d);
                    } else if (d.after(yesterdayDate) && d.before(todayDate)) { // yesterday
                        // An item exactly at midnight today or exactly at midnight yesterday
                        // passes neither strict after/before test and falls through to the
                        // month-day branch.
                        formatter = new SimpleDateFormat("HH:mm");
                        formattedTime = "昨天" + formatter.format(d);
                    } else { // earlier this year
                        formattedTime = formatter.format(d);
                    }
                }
            } catch (Exception ex) {
                com.google.devtools.build.android.desugar.runtime.ThrowableExtension.printStackTrace(ex);
            }
        }

        return formattedTime;
    }

    /**
     * Uses the same branch order as formatDateWithPattern, with three differences. Earlier years
     * use yyyy-MM-dd, today shows HH:mm with no prefix, and a non-numeric string throws
     * NumberFormatException, which the catch turns into an empty result.
     */
    public static String formatTimestamp(String timestamp) {
        String formattedTimestamp = "";
        if (!TextUtils.isEmpty(timestamp)) {
            try {
                long createdAt = Long.parseLong(timestamp);
                Date d = new Date(createdAt);
                Date now = new Date();
                // get the current year
                SimpleDateFormat sdfYear = new SimpleDateFormat("yyyy");
                SimpleDateFormat sdfDay = new SimpleDateFormat("yyyy-MM-dd");
                Date currentYearDate = sdfYear.parse(sdfYear.format(now));
                Date todayDate = sdfDay.parse(sdfDay.format(now));
                Date yesterdayDate = new Date(todayDate.getTime() - 24 * 60 * 60 * 1000);
                currentYearDate = new Date(currentYearDate.getTime());
                todayDate = new Date(todayDate.getTime());

                if (d != null) {
                    SimpleDateFormat formatter = new SimpleDateFormat("MM月dd日");
                    long diff = now.getTime() - d.getTime();
                    // before this year
                    if (d.before(currentYearDate)) {
                        formatter = new SimpleDateFormat("yyyy-MM-dd");
                        formattedTimestamp = formatter.format(d);
                    } else if (diff < 1 * 60 * 60 * 1000) { // in 1 hour
                        int minutes = Math.max(1, (int) Math.ceil(diff / (60 * 1000.0)));
                        formattedTimestamp = minutes + "分前";
                    } else if (diff < 24 * 60 * 60 * 1000 && d.after(todayDate)) { // today
                        formatter = new SimpleDateFormat("HH:mm");
                        formattedTimestamp = formatter.format(d);
                    } else if (d.after(yesterdayDate) && d.before(todayDate)) { // yesterday
                        formatter = new SimpleDateFormat("HH:mm");
                        formattedTimestamp = "昨天" + formatter.format(d);
                    } else { // earlier this year
                        formattedTimestamp = formatter.format(d);
                    }
                }
            } catch (Exception ex) {
                com.google.devtools.build.android.desugar.runtime.ThrowableExtension.printStackTrace(ex);
            }
        }

        return formattedTimestamp;
    }
}
