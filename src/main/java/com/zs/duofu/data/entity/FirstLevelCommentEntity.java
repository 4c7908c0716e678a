/*
 * Plain holder of one comment: author, text, date, like state, like and reply counts, and a list
 * of replies, with getters and setters.
 */
package com.zs.duofu.data.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A top-level comment on an article or a video.
 */
public class FirstLevelCommentEntity implements Serializable {

    private String id;
    private String nickname;
    private String avatar;
    private String content;
    /**
     * Kept as the text the server sends.
     */
    private String date;
    /**
     * "1" when the user likes it, "0" otherwise.
     */
    private String likestate;
    /**
     * Both counts are boxed Integers, null when the reply omits them; unboxing a null throws
     * NullPointerException.
     */
    private Integer likenum;
    private Integer replynum;
    /**
     * The first replies, shown under the comment.
     */
    private List<SecondLevenCommentEntity> sub;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * Compare with "1".equals(getLikestate()) so that a null state reads as not liked.
     */
    public String getLikestate() {
        return likestate;
    }

    public void setLikestate(String likestate) {
        this.likestate = likestate;
    }

    public Integer getLikenum() {
        return likenum;
    }

    public void setLikenum(Integer likenum) {
        this.likenum = likenum;
    }

    public Integer getReplynum() {
        return replynum;
    }

    public void setReplynum(Integer replynum) {
        this.replynum = replynum;
    }

    /**
     * Null when unset; entries are SecondLevenCommentEntity replies.
     */
    public List<SecondLevenCommentEntity> getSub() {
        return sub;
    }

    public void setSub(List<SecondLevenCommentEntity> sub) {
        this.sub = sub;
    }
}
