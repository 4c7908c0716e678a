/*
 * Holds coin, expenditure and gainnum as Strings, so any arithmetic on them needs the caller to
 * parse the text first. Each field stays null until it is set.
 */
package com.zs.duofu.data.entity;

import java.io.Serializable;

public class AccountSumEntity implements Serializable {

    private String coin;
    private String expenditure;
    private String gainnum;

    public String getCoin() {
        return coin;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public String getExpenditure() {
        return expenditure;
    }

    public void setExpenditure(String expenditure) {
        this.expenditure = expenditure;
    }

    public String getGainnum() {
        return gainnum;
    }

    public void setGainnum(String gainnum) {
        this.gainnum = gainnum;
    }
}
