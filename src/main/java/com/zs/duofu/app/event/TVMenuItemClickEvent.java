package com.zs.duofu.app.event;

/**
 * Posted when a TV channel is tapped.
 */
public class TVMenuItemClickEvent {

    private int position;

    public TVMenuItemClickEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
