/*
 * Carries a login or bind request as a from string plus a nested UserInfo that holds the WeChat
 * nickname, avatar URL, gender, open id and union id. All members are plain mutable fields behind
 * getters and setters. A caller fills a UserInfo, sets it on the form and passes on the whole
 * object.
 */
package com.zs.duofu.data.form;

/**
 * Body of user/login and user/bindWeixin.
 */
public class LoginByWXForm {

    private String from;
    /**
     * Stays null until setUserInfo is called; getUserInfo returns whatever was last set.
     */
    private UserInfo userInfo;

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * The WeChat profile of the user.
     */
    public static class UserInfo {

        private String nickname;
        private String avatarUrl;
        /**
         * A primitive int, so an unset gender reads as 0 rather than null.
         */
        private int gender;
        private String openId;
        private String unionId;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public void setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
        }

        public int getGender() {
            return gender;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public String getOpenId() {
            return openId;
        }

        public void setOpenId(String openId) {
            this.openId = openId;
        }

        public String getUnionId() {
            return unionId;
        }

        public void setUnionId(String unionId) {
            this.unionId = unionId;
        }
    }
}
