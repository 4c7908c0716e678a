/*
 * Checks whether a string is a mainland mobile number against one precompiled pattern; null gives
 * false.
 */
package com.zs.duofu.utils;

import java.util.regex.Pattern;

public class PhoneNumberUtil {

    /**
     * 中国大陆手机号：1开头，第二位3-9，共11位
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isMobileNO(String mobile) {
        return mobile != null && MOBILE.matcher(mobile).matches();
    }
}
