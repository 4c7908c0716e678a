/*
 * Holds clock_state and a list of VideoItemEntity. Here clock_state is a String, while ClockEntity
 * and GainRedenvAwardEntity declare their clock_state as a boxed Boolean.
 */
package com.zs.duofu.data.entity;

import java.io.Serializable;
import java.util.List;

public class VideoEntity implements Serializable {

    private String clock_state;
    private List<VideoItemEntity> list;

    public String getClock_state() {
        return clock_state;
    }

    public void setClock_state(String clock_state) {
        this.clock_state = clock_state;
    }

    public List<VideoItemEntity> getList() {
        return list;
    }

    public void setList(List<VideoItemEntity> list) {
        this.list = list;
    }

}
