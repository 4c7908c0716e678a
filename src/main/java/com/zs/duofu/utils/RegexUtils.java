package com.zs.duofu.utils;

public class RegexUtils {

    /**
     * 是否为合法的中国大陆手机号（11位，1开头，第二位3-9）
     */
    public static boolean isPhoneLegal(String phone) {
        // Same pattern as PhoneNumberUtil, but String.matches compiles it again on every call.
        return phone != null && phone.matches("^1[3-9]\\d{9}$");
    }
}
