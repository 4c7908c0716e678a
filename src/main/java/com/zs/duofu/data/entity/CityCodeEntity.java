/*
 * Tree node whose children are AreaCodeEntity items, so the tree goes city, district, then street.
 */
package com.zs.duofu.data.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One city of the pcas-code.json region tree (province, city, area, street).
 */
public class CityCodeEntity implements Serializable {

    private String code;
    private String name;
    /**
     * Null until set; code that descends the tree has to handle a city without a list.
     */
    private List<AreaCodeEntity> children;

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

    public List<AreaCodeEntity> getChildren() {
        return children;
    }

    public void setChildren(List<AreaCodeEntity> children) {
        this.children = children;
    }
}
