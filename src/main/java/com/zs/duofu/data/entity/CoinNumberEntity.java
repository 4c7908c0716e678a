/*
 * Holds one boxed total, which stays null until set rather than reading as 0.
 */
package com.zs.duofu.data.entity;

import java.io.Serializable;

/**
 * The user's coin balance.
 */
public class CoinNumberEntity implements Serializable {

    private Integer total;

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }
}
