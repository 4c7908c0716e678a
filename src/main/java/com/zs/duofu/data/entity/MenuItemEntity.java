/*
 * Holds one menu entry as four strings: title, icon, open type and path, each with a plain getter
 * and setter.
 */
package com.zs.duofu.data.entity;

import java.io.Serializable;

/**
 * An entry of the menu on the 我的 tab.
 */
public class MenuItemEntity implements Serializable {

    private String title;
    private String icon;
    /**
     * Plain text; nothing here limits it to the values HomeMenuEntity lists for its own openType.
     */
    private String openType;
    private String path;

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
}
