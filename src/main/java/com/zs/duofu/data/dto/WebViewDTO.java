/*
 * Holder of a page title, a URL and a title-bar flag with plain getters and setters.
 */
package com.zs.duofu.data.dto;

import java.io.Serializable;

/**
 * What WebViewActivity opens; it travels in the intent.
 */
public class WebViewDTO implements Serializable {

    private String title;
    private String url;
    /**
     * Defaults to false, so a DTO built without setNeedTitle asks for no title.
     */
    private boolean needTitle;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean getNeedTitle() {
        return needTitle;
    }

    public void setNeedTitle(boolean needTitle) {
        this.needTitle = needTitle;
    }
}
