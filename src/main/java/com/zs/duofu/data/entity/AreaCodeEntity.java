/*
 * Tree node with a code, a name and, as children, StreetCodeEntity items, so a district's children
 * are its streets.
 */
package com.zs.duofu.data.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One district of the pcas-code.json region tree (province, city, area, street).
 */
public class AreaCodeEntity implements Serializable {

    private String code;
    private String name;
    /**
     * Stays null until set, so a walker of the tree must allow a missing list.
     */
    private List<StreetCodeEntity> children;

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

    public List<StreetCodeEntity> getChildren() {
        return children;
    }

    public void setChildren(List<StreetCodeEntity> children) {
        this.children = children;
    }
}
