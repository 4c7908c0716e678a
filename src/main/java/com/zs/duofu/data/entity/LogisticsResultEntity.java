package com.zs.duofu.data.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of the parcel tracking query (poll/query.do); it has no code/message/data envelope.
 */
public class LogisticsResultEntity implements Serializable {

    private String message;
    private List<LogisticsEntity> data;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<LogisticsEntity> getData() {
        return data;
    }

    public void setData(List<LogisticsEntity> data) {
        this.data = data;
    }
}
