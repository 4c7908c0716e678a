/*
 * Pairs a share path with its text as two plain string fields, each read and set with no checks.
 */
package com.zs.duofu.data.entity;

import java.io.Serializable;

/**
 * A share link and its text.
 */
public class UrlShareEntity implements Serializable {

    private String path;
    private String text;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
