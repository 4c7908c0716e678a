/*
 * Formats today's date and names today's weekday, both from the device's default time zone.
 */
package com.zs.duofu.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    private static final String[] WEEKS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    /**
     * 今天的日期，年月日以separator分隔，如 getFormatDate("/") 为 "2024/02/10"
     */
    public static String getFormatDate(String separator) {
        return new SimpleDateFormat("yyyy" + separator + "MM" + separator + "dd", Locale.CHINA).format(new Date());
    }

    /**
     * 今天是星期几，如 "星期六"
     */
    public static String getWeek() {
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting one indexes WEEKS.
        return WEEKS[Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1];
    }
}
