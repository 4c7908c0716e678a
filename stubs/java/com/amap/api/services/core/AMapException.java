// Small working replacement for AMap search (com.amap.api.services): the success code its listeners get.
package com.amap.api.services.core;

public class AMapException extends Exception {

    /** The request succeeded. */
    public static final int CODE_AMAP_SUCCESS = 1000;
}
