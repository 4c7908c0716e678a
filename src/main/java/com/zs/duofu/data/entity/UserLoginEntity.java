package com.zs.duofu.data.entity;

import java.io.Serializable;

/**
 * The signed-in user, kept in AppConstant and in the userInfo preference.
 */
public class UserLoginEntity implements Serializable {

    /**
     * Sent back as the token header on every call.
     */
    private String token;
    private String uid;
    private String nickname;
    private String avatar;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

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
}
