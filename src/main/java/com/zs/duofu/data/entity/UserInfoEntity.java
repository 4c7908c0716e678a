/*
 * Holds profile details: nickname, avatar, gender, phone, signature and the weixinBind flag, all
 * as plain accessor-backed fields.
 */
package com.zs.duofu.data.entity;

import java.io.Serializable;

/**
 * The account details shown on the profile page.
 */
public class UserInfoEntity implements Serializable {

    private String nickname;
    private String avatar;
    /**
     * Gender as an int code whose values are not defined here; an unset value reads as 0.
     */
    private int gender;
    private String phone;
    private String signature;
    /**
     * A primitive boolean, so an unset value reads as false and cannot be told apart from an
     * explicit false.
     */
    private boolean weixinBind;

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

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public boolean isWeixinBind() {
        return weixinBind;
    }

    public void setWeixinBind(boolean weixinBind) {
        this.weixinBind = weixinBind;
    }
}
