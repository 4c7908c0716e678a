/*
 * Plain holder of the task's title, icon, button text, button type, path and task code with
 * getters and setters.
 */
package com.zs.duofu.data.entity;

import java.io.Serializable;

/**
 * The recommended task offered in the task popup.
 */
public class ExchangeTaskEntity implements Serializable {

    private String title;
    private String icon;
    /**
     * Award shown on the button, followed by 元宝.
     */
    private String button;
    private String buttontype;
    private String path;
    private String taskcode;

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

    public String getButton() {
        return button;
    }

    public void setButton(String button) {
        this.button = button;
    }

    public String getButtontype() {
        return buttontype;
    }

    public void setButtontype(String buttontype) {
        this.buttontype = buttontype;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getTaskcode() {
        return taskcode;
    }

    public void setTaskcode(String taskcode) {
        this.taskcode = taskcode;
    }
}
