// Replacement for XUtil (com.xuexiang.xutil), not served: string checks.
package com.xuexiang.xutil.common;

public class StringUtils {

    /** True for null or "". */
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
