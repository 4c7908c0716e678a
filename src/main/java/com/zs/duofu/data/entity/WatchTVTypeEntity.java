/*
 * Holds an int id, a satelliteTV String and a list of WatchTVMenuEntity, the same type that
 * TVPlayEvent carries singly with a position. id reads 0 when unset and the list reads null.
 */
package com.zs.duofu.data.entity;

import java.io.Serializable;
import java.util.List;

public class WatchTVTypeEntity implements Serializable {

    private int id;
    private String satelliteTV;
    private List<WatchTVMenuEntity> tvChannelForms;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSatelliteTV() {
        return satelliteTV;
    }

    public void setSatelliteTV(String satelliteTV) {
        this.satelliteTV = satelliteTV;
    }

    public List<WatchTVMenuEntity> getTvChannelForms() {
        return tvChannelForms;
    }

    public void setTvChannelForms(List<WatchTVMenuEntity> tvChannelForms) {
        this.tvChannelForms = tvChannelForms;
    }
}
