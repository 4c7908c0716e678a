/*
 * Holds one invited friend as plain bean state: nickname, avatar, award and a gain marker, each
 * with a getter and a setter and no checks.
 */
package com.zs.duofu.data.entity;

import java.io.Serializable;

/**
 * A friend the user invited, with the award earned from them.
 */
public class FriendEntity implements Serializable {

    private String nickname;
    private String avatar;
    /**
     * Boxed, so it stays null when no award is set instead of defaulting to 0.
     */
    private Integer award;
    /**
     * "gainAll", "isGainDay" or "noGainDay".
     */
    private String gain;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public Integer getAward() {
        return award;
    }

    public void setAward(Integer award) {
        this.award = award;
    }

    public String getGain() {
        return gain;
    }

    public void setGain(String gain) {
        this.gain = gain;
    }
}
