package com.zs.duofu.utils;

/**
 * TAG常量
 */
public final class VideoViewTag {

    /**
     * String tags naming video view modes.
     */
    public static final String LIST = "list";
    public static final String SEAMLESS = "seamless";
    public static final String PIP = "pip";

}
