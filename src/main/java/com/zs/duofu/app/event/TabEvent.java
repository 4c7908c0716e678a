/*
 * Carries one String tabTag, set by the constructor and replaceable by the setter.
 */
package com.zs.duofu.app.event;

public class TabEvent {
    private String tabTag;

    public TabEvent(String tabTag) {
        this.tabTag = tabTag;
    }

    public String getTabTag() {
        return tabTag;
    }

    public void setTabTag(String tabTag) {
        this.tabTag = tabTag;
    }
}
