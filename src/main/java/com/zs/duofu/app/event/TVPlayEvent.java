/*
 * Pairs one WatchTVMenuEntity with an int position. Both are set by the constructor and can be
 * replaced through setters, so every holder of a shared instance sees each change.
 */
package com.zs.duofu.app.event;

import com.zs.duofu.data.entity.WatchTVMenuEntity;

public class TVPlayEvent {
    private WatchTVMenuEntity entity;
    private int position;

    public TVPlayEvent(WatchTVMenuEntity entity, int position) {
        this.entity = entity;
        this.position = position;
    }

    public void setEntity(WatchTVMenuEntity entity) {
        this.entity = entity;
    }

    public WatchTVMenuEntity getEntity() {
        return entity;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
