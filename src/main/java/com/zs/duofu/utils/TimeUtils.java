/*
 * Formats times for display: a millisecond duration as minutes and seconds, and a server comment
 * time without a year as a relative span or a short date. The span code parses the string, gives
 * it a year so it is never in the future, and then picks a unit by comparing the age with fixed
 * millisecond constants.
 */
package com.zs.duofu.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    /**
     * 服务器给评论的日期格式，不带年份，按今年算（晚于现在的算去年）
     */
    private static final String DATE_PATTERN = "MM-dd HH:mm";

    /**
     * 毫秒转为 "mm:ss"（按秒四舍五入），如 65000 为 "01:05"
     */
    public static String timeParse(long duration) {
        // Adding 500 before dividing rounds to the nearest second: 59600 becomes 60 seconds and
        // prints "01:00". Minutes are not wrapped into hours, so 6000000 ms prints "100:00".
        long seconds = (duration + 500) / 1000;
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * 距今多久："刚刚"、"N分钟前"、"N小时前"、"N天前"（7天内），更早的显示 "MM-dd"（跨年为 "yyyy-MM-dd"）；
     * 解析不了的原样返回
     */
    public static String getTimeSpanByDateStr(String dateStr) {
        if (dateStr == null) {
            return "";
        }
        SimpleDateFormat format = new SimpleDateFormat(DATE_PATTERN, Locale.CHINA);
        // Strict parsing rejects values such as "13-40 25:00" and returns them unchanged, rather
        // than rolling them over into another date.
        format.setLenient(false);
        Date date;
        try {
            date = format.parse(dateStr.trim());
        } catch (ParseException e) {
            return dateStr;
        }
        // The current year is read before setTime replaces the fields with the parsed value, whose
        // year is the format's default. If the result lies ahead of now, it is moved back one
        // year: "12-31 23:00" read in early January becomes last year's date.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        calendar.setTime(date);
        calendar.set(Calendar.YEAR, year);
        if (calendar.getTimeInMillis() > System.currentTimeMillis()) {
            calendar.set(Calendar.YEAR, year - 1);
        }
        date = calendar.getTime();
        // The span is at least 0 here, because of the roll-back above. For example, 150 minutes
        // gives "2小时前", and 3 days gives "3天前".
        long span = System.currentTimeMillis() - date.getTime();
        if (span < MINUTE) {
            return "刚刚";
        } else if (span < HOUR) {
            return span / MINUTE + "分钟前";
        } else if (span < DAY) {
            return span / HOUR + "小时前";
        } else if (span < 7 * DAY) {
            return span / DAY + "天前";
        }
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        // The year differs from the current one only when the date was moved back a year.
        boolean sameYear = then.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR);
        return new SimpleDateFormat(sameYear ? "MM-dd" : "yyyy-MM-dd", Locale.CHINA).format(date);
    }
}
