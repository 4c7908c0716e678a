/*
 * Holds paging figures as three ints: pn, ps and total. All three default to 0 and accept any int,
 * including negative values.
 */
package com.zs.duofu.data.entity;

import java.io.Serializable;

/**
 * Paging data of a list page.
 */
public class PageInfoEntity implements Serializable {

    private int pn;
    private int ps;
    private int total;

    public int getPn() {
        return pn;
    }

    public void setPn(int pn) {
        this.pn = pn;
    }

    public int getPs() {
        return ps;
    }

    public void setPs(int ps) {
        this.ps = ps;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
