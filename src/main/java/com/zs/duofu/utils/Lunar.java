/*
 * Turns a Gregorian Calendar date into a lunar year, month, day and leap flag once, in the
 * constructor, by counting days from a fixed base date and walking a packed per-year table.
 * toString and getFestival then only read those fields and the kept solar month and day. epochDay
 * supplies the day count, while yearDays and monthDays read each entry's month lengths and leap
 * field.
 */
package com.zs.duofu.utils;

import java.util.Calendar;

/**
 * 农历（阴历）日期与节日。公历日期按下表换算，支持 1900-01-31（农历1900年正月初一）至农历2100年年底。
 */
public class Lunar {

    /**
     * 农历1900-2100年每年的月份数据：第0-12位依次为该年各月（含闰月，按先后顺序）是否大月（30天，否则29天），
     * 第13-16位为闰几月（0表示无闰月）。由朔日与中气时刻（东八区，1929年前为北京地方时）按无中气置闰推算；
     * 1900-2049年与通行历表逐日核对，其中与历史历书不同的9个月份按历书。
     */
    private static final int[] LUNAR_INFO = {
            0x116d2, 0x00752, 0x00ea5, 0x0b64a, 0x0064b, 0x00a9b, 0x09556, 0x0056a, 0x00b59, 0x05752,
            0x00752, 0x0db25, 0x00b25, 0x00a4b, 0x0b4ab, 0x002ad, 0x0056b, 0x04b69, 0x00da9, 0x0fd92,
            0x00e92, 0x00d25, 0x0ba4d, 0x00a56, 0x002b6, 0x095b5, 0x006d4, 0x00ea9, 0x05e92, 0x00e92,
            0x0cd26, 0x0052b, 0x00a57, 0x0b2d6, 0x00b5a, 0x006d4, 0x06ec9, 0x00749, 0x0f693, 0x00a93,
            0x0052b, 0x0ca5b, 0x00aad, 0x0056a, 0x09b55, 0x00ba4, 0x00b49, 0x05a93, 0x00a95, 0x0f52d,
            0x00536, 0x00aad, 0x0b5aa, 0x005b2, 0x00ba5, 0x07d4a, 0x00b4a, 0x10a95, 0x00a97, 0x00556,
            0x0cab5, 0x00ad5, 0x006d2, 0x08ea5, 0x00ea5, 0x0064a, 0x06c97, 0x00a9b, 0x0f55a, 0x0056a,
            0x00b69, 0x0b752, 0x00b52, 0x00b25, 0x0964b, 0x00a4b, 0x114ab, 0x002ad, 0x005ad, 0x0cb69,
            0x00da9, 0x00d92, 0x09d25, 0x00d25, 0x15a4d, 0x00a56, 0x002b6, 0x0c5b5, 0x006d5, 0x00ea9,
            0x0be92, 0x00e92, 0x00d26, 0x06a56, 0x00a57, 0x114d6, 0x0035a, 0x006d5, 0x0b6c9, 0x00749,
            0x00693, 0x0952b, 0x0052b, 0x00a5b, 0x0555a, 0x0056a, 0x0fb55, 0x00ba4, 0x00b49, 0x0ba93,
            0x00a95, 0x0052d, 0x08aad, 0x00ab5, 0x135aa, 0x005d2, 0x00da5, 0x0dd4a, 0x00d4a, 0x00c95,
            0x0952e, 0x00556, 0x00ab5, 0x055b2, 0x006d2, 0x0cea5, 0x00725, 0x0064b, 0x0ac97, 0x00cab,
            0x0055a, 0x06ad6, 0x00b69, 0x17752, 0x00b52, 0x00b25, 0x0da4b, 0x00a4b, 0x004ab, 0x0a55b,
            0x005ad, 0x00b6a, 0x05b52, 0x00d92, 0x0fd25, 0x00d25, 0x00a55, 0x0b4ad, 0x004b6, 0x005b5,
            0x06daa, 0x00ec9, 0x11e92, 0x00e92, 0x00d26, 0x0ca56, 0x00a57, 0x004d6, 0x086d5, 0x00755,
            0x00749, 0x06e93, 0x00693, 0x0f52b, 0x0052b, 0x00a5b, 0x0b55a, 0x0056a, 0x00b65, 0x0974a,
            0x00b4a, 0x11a95, 0x00a95, 0x0052d, 0x0caad, 0x00ab5, 0x005aa, 0x08ba5, 0x00da5, 0x00d4a,
            0x07c95, 0x00c96, 0x0f94e, 0x00556, 0x00ab5, 0x0b5b2, 0x006d2, 0x00ea5, 0x08e4a, 0x0068b,
            0x10c97, 0x004ab, 0x0055b, 0x0cad6, 0x00b6a, 0x00752, 0x09725, 0x00b25, 0x00a8b, 0x0549b,
            0x004ab
    };
    private static final int BASE_YEAR = 1900;
    /**
     * 1900-01-31（农历1900年正月初一）距1970-01-01的天数
     */
    private static final long BASE_EPOCH_DAY = -25537;

    private static final String[] MONTH_NAMES = {"正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"};
    private static final String[] DAY_PREFIX = {"初", "十", "廿", "三"};
    private static final String[] NUMBERS = {"十", "一", "二", "三", "四", "五", "六", "七", "八", "九"};

    private static final String[][] LUNAR_FESTIVALS = {
            {"0101", "春节"}, {"0115", "元宵节"}, {"0505", "端午节"}, {"0707", "七夕节"}, {"0715", "中元节"},
            {"0815", "中秋节"}, {"0909", "重阳节"}, {"1208", "腊八节"}};
    private static final String[][] SOLAR_FESTIVALS = {
            {"0101", "元旦"}, {"0214", "情人节"}, {"0308", "妇女节"}, {"0312", "植树节"}, {"0501", "劳动节"},
            {"0504", "青年节"}, {"0601", "儿童节"}, {"0701", "建党节"}, {"0801", "建军节"}, {"0910", "教师节"},
            {"1001", "国庆节"}, {"1225", "圣诞节"}};

    private int year;
    private int month;
    private int day;
    private boolean leap;
    private int monthDays;
    private final int solarMonth;
    private final int solarDay;

    public Lunar(Calendar calendar) {
        solarMonth = calendar.get(Calendar.MONTH) + 1;
        solarDay = calendar.get(Calendar.DAY_OF_MONTH);
        // Days since the 1900 lunar new year; for 1900-01-31 it is 0, which ends as year 1900,
        // index 0, day 1, shown as 正月初一. The date must lie inside the table's range, since neither
        // loop below has its own bound.
        long offset = epochDay(calendar.get(Calendar.YEAR), solarMonth, solarDay) - BASE_EPOCH_DAY;
        year = BASE_YEAR;
        while (offset >= yearDays(LUNAR_INFO[year - BASE_YEAR])) {
            offset -= yearDays(LUNAR_INFO[year - BASE_YEAR]);
            year++;
        }
        int info = LUNAR_INFO[year - BASE_YEAR];
        int leapMonth = info >> 13;
        int index = 0;
        while (offset >= monthDays(info, index)) {
            offset -= monthDays(info, index);
            index++;
        }
        monthDays = monthDays(info, index);
        day = (int) offset + 1;
        leap = leapMonth != 0 && index == leapMonth;
        // Months after a leap month shift by one index: with leap month 4, indexes 0 to 3 are
        // months 1 to 4, index 4 is leap month 4 and index 5 is month 5.
        month = (leapMonth != 0 && index >= leapMonth) ? index : index + 1;
    }

    /**
     * 农历月日，如 "正月初一"、"闰二月十五"
     */
    @Override
    public String toString() {
        // Examples: 1 gives 初一, 10 gives 初十, 15 gives 十五, 20 gives 二十, 21 gives 廿一, 30 gives 三十.
        String dayName = day % 10 == 0 && day != 10 ? NUMBERS[day / 10] + "十" : DAY_PREFIX[(day - 1) / 10] + NUMBERS[day % 10];
        return (leap ? "闰" : "") + MONTH_NAMES[month - 1] + "月" + dayName;
    }

    /**
     * 当天的农历和公历节日，多个以空格分隔，没有时为 ""
     */
    public String getFestival() {
        StringBuilder festival = new StringBuilder();
        // Lunar festivals and 除夕 are skipped inside a leap month, so its repeated dates match
        // nothing.
        if (!leap) {
            String md = String.format("%02d%02d", month, day);
            for (String[] item : LUNAR_FESTIVALS) {
                if (item[0].equals(md)) {
                    festival.append(item[1]);
                }
            }
            // The last day of month 12, the 29th or 30th depending on its length, is 除夕.
            if (month == 12 && day == monthDays) {
                festival.append("除夕");
            }
        }
        String solarMd = String.format("%02d%02d", solarMonth, solarDay);
        for (String[] item : SOLAR_FESTIVALS) {
            if (item[0].equals(solarMd)) {
                // A space is added only after earlier text, so a lunar and a solar festival on one
                // day read as, for example, 春节 元旦.
                festival.append(festival.length() > 0 ? " " : "").append(item[1]);
            }
        }
        return festival.toString();
    }

    private static int monthDays(int info, int index) {
        return (info >> index & 1) == 1 ? 30 : 29;
    }

    private static int yearDays(int info) {
        int days = 0;
        // Thirteen months are summed when the leap field is non-zero; a year with no leap month
        // and all twelve bits clear would total 12 × 29 = 348 days.
        for (int i = 0, count = (info >> 13) == 0 ? 12 : 13; i < count; i++) {
            days += monthDays(info, i);
        }
        return days;
    }

    /**
     * 公历日期距1970-01-01的天数
     */
    private static long epochDay(int year, int month, int day) {
        // Counting years from March puts the leap day at the end of the year, so January and
        // February belong to the previous year.
        int y = month <= 2 ? year - 1 : year;
        long era = Math.floorDiv(y, 400);
        int yearOfEra = (int) (y - era * 400);
        // Day within the March-based year: March gives 0, April 31, January 306.
        int dayOfYear = (153 * ((month + 9) % 12) + 2) / 5 + day - 1;
        int dayOfEra = yearOfEra * 365 + yearOfEra / 4 - yearOfEra / 100 + dayOfYear;
        // 146097 is the day count of a 400-year cycle, and 719468 moves the origin to 1970-01-01.
        // 1970-01-01 gives 0, and 1900-01-31 gives 584388 + 109543 - 719468 = -25537.
        return era * 146097 + dayOfEra - 719468;
    }
}
