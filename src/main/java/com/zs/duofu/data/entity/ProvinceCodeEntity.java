/*
 * Holds one top-level node of a region tree: its code, its name and a child list of CityCodeEntity
 * nodes.
 */
package com.zs.duofu.data.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One province of the pcas-code.json region tree (province, city, area, street).
 */
public class ProvinceCodeEntity implements Serializable {

    private String code;
    private String name;
    /**
     * Null for a province whose children were never set; the list reference is stored as given,
     * not copied.
     */
    private List<CityCodeEntity> children;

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

    public List<CityCodeEntity> getChildren() {
        return children;
    }

    public void setChildren(List<CityCodeEntity> children) {
        this.children = children;
    }
}
