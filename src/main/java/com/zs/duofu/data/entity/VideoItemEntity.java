/*
 * Holds one video entry: its id, link, title, text and cover picture, its author's id, name and
 * avatar, the like and comment totals, and the user's own follow and like flags. Several fields
 * use snake_case names, and their accessors copy them, as in getLike_num.
 */
package com.zs.duofu.data.entity;

import java.io.Serializable;

/**
 * A video with its author and counts.
 */
public class VideoItemEntity implements Serializable {

    private String video_id;
    private String video_url;
    private String title;
    private String content;
    private String nickname;
    private String avatar;
    private String videoImage;
    private String userid;
    /**
     * Boxed counts are null until set, and unboxing a null into an int throws
     * NullPointerException.
     */
    private Integer like_num;
    private Integer comment_num;
    /**
     * Whether the user follows the author.
     */
    private Boolean attention;
    /**
     * Whether the user likes the video.
     */
    private Boolean check;

    public String getVideo_id() {
        return video_id;
    }

    public void setVideo_id(String video_id) {
        this.video_id = video_id;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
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

    public String getVideoImage() {
        return videoImage;
    }

    public void setVideoImage(String videoImage) {
        this.videoImage = videoImage;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public Integer getLike_num() {
        return like_num;
    }

    /**
     * Stores the given count unchanged, so zero or negative values are kept as they are.
     */
    public void setLike_num(Integer like_num) {
        this.like_num = like_num;
    }

    public Integer getComment_num() {
        return comment_num;
    }

    public void setComment_num(Integer comment_num) {
        this.comment_num = comment_num;
    }

    /**
     * Returns a Boolean that may be null, a third state beside true and false; Boolean.TRUE.equals
     * on the result treats null as false without throwing.
     */
    public Boolean getAttention() {
        return attention;
    }

    public void setAttention(Boolean attention) {
        this.attention = attention;
    }

    /**
     * Follows the same three-state rule as getAttention: null, true or false.
     */
    public Boolean getCheck() {
        return check;
    }

    public void setCheck(Boolean check) {
        this.check = check;
    }
}
