/*
 * Turns counts into short display strings with thousand, ten-thousand or hundred-million units,
 * using letter suffixes for PY and Chinese characters for CH. Each public formatter first converts
 * the input with numberFormat; input it cannot convert comes back as txt + "", so null gives
 * "null". Thresholds are checked from largest to smallest, and the first match wins. A number
 * below every threshold, or any other language code, gives the plain digits.
 */
package com.zs.duofu.utils;

import android.util.Log;

import java.math.BigDecimal;

/**
 * @decs: 数字展示类
 */
public class RelativeNumUtils {

    /**
     * Language codes are matched with equals, so they are case-sensitive; a null code throws
     * NullPointerException once the input has converted.
     */
    public static final String PY = "PY";//拼音
    public static final String CH = "CH";//中文


    private static final Long THOUSAND = 1000L;
    private static final Long TEN_THOUSAND = 10000L;//万W
    private static final Long ONE_HUNDRED_THOUSAND = 100000L;
    private static final Long ONE_HUNDRED_MILLION = 100000000L;//亿Y


    /**
     * 按条件格式化数字
     */
    public static String relativeNumberFormat(Object txt, String languageCode) {
        Long number = null;
        // The assignment inside the condition stores the converted value and also tests it, so the
        // later branches only ever see a non-null Long.
        if ((number = numberFormat(txt)) == null) return txt + "";
        if (languageCode.equals(PY)) {
            // Long.compareTo returns -1, 0 or 1, so "== 1 || == 0" means greater than or equal.
            if (number.compareTo(ONE_HUNDRED_MILLION) == 1 || number.compareTo(ONE_HUNDRED_MILLION) == 0) {

                // Every value at or above one hundred million gets the same capped text, whatever
                // its size.
                return 9999 + "W+";
            } else if (number.compareTo(TEN_THOUSAND) == 1 || number.compareTo(TEN_THOUSAND) == 0) {
                // Long division truncates: 123456 / 10000 = 12, which gives "12W+".
                return number / TEN_THOUSAND + "W+";
            } else if (number.compareTo(THOUSAND) == 1 || number.compareTo(THOUSAND) == 0) {
                // 1500 / 1000 = 1, which gives "1K+"; 999 falls through and stays "999".
                return number / THOUSAND + "K+";
            }

        } else if (languageCode.equals(CH)) {
            if (number.compareTo(ONE_HUNDRED_MILLION) == 1 || number.compareTo(ONE_HUNDRED_MILLION) == 0) {
                return 9999 + "万+";
            } else if (number.compareTo(TEN_THOUSAND) == 1 || number.compareTo(TEN_THOUSAND) == 0) {
                return number / TEN_THOUSAND + "万+";

            } else if (number.compareTo(THOUSAND) == 1 || number.compareTo(THOUSAND) == 0) {
                return number / THOUSAND + "千+";
            }
        }


        // This is also reached for negative numbers and zero.
        return number + "";
    }

    /**
     * 格式化数字不带 + 号
     */
    public static String relativeNumberFormatWithOutPlusSign(Object txt, String languageCode) {
        Long number = null;
        if ((number = numberFormat(txt)) == null) return txt + "";
        // A BigDecimal built from a long is exact, so the only rounding happens in the divide
        // calls below.
        BigDecimal decimal = new BigDecimal(number);
        if (languageCode.equals(PY)) {
            if (number.compareTo(ONE_HUNDRED_MILLION) == 1 || number.compareTo(ONE_HUNDRED_MILLION) == 0) {

                // The result is cut to one decimal place with ROUND_DOWN: 123456789 / 100000000 =
                // 1.23..., which gives "1.2Y".
                return decimal.divide(new BigDecimal(ONE_HUNDRED_MILLION), 1, BigDecimal.ROUND_DOWN).toString() + "Y";
            } else if (number.compareTo(TEN_THOUSAND) == 1 || number.compareTo(TEN_THOUSAND) == 0) {
                // 15999 / 10000 = 1.5999, cut down to "1.5W"; 10000 gives "1.0W".
                return decimal.divide(new BigDecimal(TEN_THOUSAND), 1, BigDecimal.ROUND_DOWN).toString() + "W";
            } else if (number.compareTo(THOUSAND) == 1 || number.compareTo(THOUSAND) == 0) {
                // 1999 / 1000 gives "1.9K".
                return decimal.divide(new BigDecimal(THOUSAND), 1, BigDecimal.ROUND_DOWN).toString() + "K";
            }

        } else if (languageCode.equals(CH)) {
            if (number.compareTo(ONE_HUNDRED_MILLION) == 1 || number.compareTo(ONE_HUNDRED_MILLION) == 0) {
                return decimal.divide(new BigDecimal(ONE_HUNDRED_MILLION), 1, BigDecimal.ROUND_DOWN).toString() + "亿";
            } else if (number.compareTo(TEN_THOUSAND) == 1 || number.compareTo(TEN_THOUSAND) == 0) {
                return decimal.divide(new BigDecimal(TEN_THOUSAND), 1, BigDecimal.ROUND_DOWN).toString() + "万";

            } else if (number.compareTo(THOUSAND) == 1 || number.compareTo(THOUSAND) == 0) {
                return decimal.divide(new BigDecimal(THOUSAND), 1, BigDecimal.ROUND_DOWN).toString() + "千";
            }
        }


        return number + "";
    }


    /**
     * 按条件格式化数字,10W及以上以W为单位
     */
    public static String OneHundredTHOUSANDNumberFormat(Object txt, String languageCode) {
        Long number = null;
        if ((number = numberFormat(txt)) == null) return txt + "";
        BigDecimal decimal = new BigDecimal(number);
        if (languageCode.equals(PY)) {
            if (number.compareTo(ONE_HUNDRED_MILLION) == 1 || number.compareTo(ONE_HUNDRED_MILLION) == 0) {

                return decimal.divide(new BigDecimal(ONE_HUNDRED_MILLION), 1, BigDecimal.ROUND_DOWN).toString() + "Y";
            } else if (number.compareTo(ONE_HUNDRED_THOUSAND) == 1 || number.compareTo(ONE_HUNDRED_THOUSAND) == 0) {
                // The threshold is one hundred thousand, but the divisor is ten thousand: 123456
                // gives "12.3W", and 99999 falls through as "99999".
                return decimal.divide(new BigDecimal(TEN_THOUSAND), 1, BigDecimal.ROUND_DOWN).toString() + "W";
            }

        } else if (languageCode.equals(CH)) {
            if (number.compareTo(ONE_HUNDRED_MILLION) == 1 || number.compareTo(ONE_HUNDRED_MILLION) == 0) {
                return decimal.divide(new BigDecimal(ONE_HUNDRED_MILLION), 1, BigDecimal.ROUND_DOWN).toString() + "亿";
            } else if (number.compareTo(ONE_HUNDRED_THOUSAND) == 1 || number.compareTo(ONE_HUNDRED_THOUSAND) == 0) {
                return decimal.divide(new BigDecimal(TEN_THOUSAND), 1, BigDecimal.ROUND_DOWN).toString() + "万";

            }
        }


        return number + "";
    }


    /**
     * Returns null for empty or unconvertible input, and the callers treat null as "show as is".
     */
    public static Long numberFormat(Object txt) {
        // "".equals only matches an empty String; other types with empty content go on to the type
        // checks.
        if (txt == null || "".equals(txt)) return null;
        if (txt instanceof BigDecimal) {

            // longValue drops any fraction, so 12.9 becomes 12.
            return ((BigDecimal) txt).longValue();
        } else if (txt instanceof Integer) {
            return ((Integer) txt).longValue();
        } else if (txt instanceof Long) {
            return ((Long) txt);
        } else if (txt instanceof String) {
            try {
                // Long.valueOf accepts only integer text; "12.5" or " 12" throws, and the failure
                // is logged and turned into null.
                return Long.valueOf(txt + "");
            } catch (Exception e) {
                Log.e("tag", "字符串数字转换失败，请检查！" + e.getMessage());
                return null;
            }
        }
        // Other types, such as Double, Float or Short, are not converted and return null.
        return null;
    }
}
