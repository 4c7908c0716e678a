package com.zs.duofu.data.entity;

import java.io.Serializable;

/**
 * A picture of a news card.
 */
public class NewsImageEntity implements Serializable {

    private String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
