/*
 * Formats millisecond times for display.
 */
package com.cq.hifrult.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    /** time in milliseconds as year-month-day hour:minute. */
    public static String getYMDHM(long time) {
        // 24-hour clock in the device's default time zone; Locale.CHINA fixes the digits used.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(time));
    }
}
