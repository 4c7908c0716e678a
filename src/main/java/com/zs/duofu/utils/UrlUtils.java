/*
 * Pulls a file-type suffix from the last path segment of a URL, ignoring any query string.
 */
package com.zs.duofu.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UrlUtils {
    /**
     * find() succeeds when a '?' appears anywhere in a run of non-whitespace characters.
     */
    static final Pattern pattern = Pattern.compile("\\S*[?]\\S*");

    /**
     * 解析url后缀类型
     */
    public static String parseSuffix(String url) {
        if (url != null) {
            Matcher matcher = pattern.matcher(url);
            String[] s1 = url.toString().split("\\?", 2)[0].split("/");
            String s = s1[s1.length - 1];
            if (matcher.find()) {
                //如果带参数
                String[] split1 = s.split("\\?");
                String[] split = split1[0].split("\\.");
                if (split.length > 1) {
                    // This returns the piece after the first dot, so "b.tar.gz" gives "tar".
                    return split[1];
                }
            } else {
                //不带参数
                String[] split = s.split("\\.");
                if (split.length > 1) {
                    return split[1];
                }
            }
        }
        // Null for a null URL or for a last segment with no dot.
        return null;
    }
}
