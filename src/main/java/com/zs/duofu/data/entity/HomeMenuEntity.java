/*
 * Describes one grid card as six strings: title, icon, how it opens, its target path, and a start
 * and an end colour, all with plain accessors and no checks.
 */
package com.zs.duofu.data.entity;

import java.io.Serializable;

/**
 * A card of the home menu grid.
 */
public class HomeMenuEntity implements Serializable {

    private String title;
    private String icon;
    /**
     * h5, h5-notitle, navigateTo or switchTab.
     */
    private String openType;
    /**
     * Its meaning depends on openType; nothing here checks that the two agree.
     */
    private String path;
    /**
     * Colours are kept as text and are neither parsed nor validated here.
     */
    private String startColor;
    private String endColor;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getOpenType() {
        return openType;
    }

    public void setOpenType(String openType) {
        this.openType = openType;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getStartColor() {
        return startColor;
    }

    public void setStartColor(String startColor) {
        this.startColor = startColor;
    }

    public String getEndColor() {
        return endColor;
    }

    public void setEndColor(String endColor) {
        this.endColor = endColor;
    }
}
