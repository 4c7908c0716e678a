package com.zs.duofu.data.entity;

import java.io.Serializable;

/**
 * One street of the pcas-code.json region tree (province, city, area, street).
 * Streets are the leaves.
 */
public class StreetCodeEntity implements Serializable {

    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
