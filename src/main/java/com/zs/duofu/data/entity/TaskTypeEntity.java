/*
 * Wraps a list of TaskEntity items; getList returns the stored list, or null if it was never set.
 */
package com.zs.duofu.data.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A group of tasks.
 */
public class TaskTypeEntity implements Serializable {

    private List<TaskEntity> list;

    public List<TaskEntity> getList() {
        return list;
    }

    public void setList(List<TaskEntity> list) {
        this.list = list;
    }
}
