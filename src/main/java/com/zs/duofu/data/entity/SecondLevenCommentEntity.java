/*
 * Holds one reply under a comment: its author's name and avatar, its text and date, the like state
 * and count, and, when it answers another reply, that reply's id and author name. Fields are plain
 * state with accessors and no checks.
 */
package com.zs.duofu.data.entity;

import java.io.Serializable;

/**
 * A reply to a comment.
 */
public class SecondLevenCommentEntity implements Serializable {

    private String id;
    private String nickname;
    private String avatar;
    private String content;
    private String date;
    private String likestate;
    /**
     * Boxed, so it is null until set; unboxing it directly into an int would throw
     * NullPointerException.
     */
    private Integer likenum;
    /**
     * Id of the reply this one answers; empty for a reply to the comment.
     */
    private String toid;
    /**
     * Paired with toid, but nothing here keeps the two consistent, so a name can be present while
     * the id is empty.
     */
    private String toname;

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

    public String getToid() {
        return toid;
    }

    public void setToid(String toid) {
        this.toid = toid;
    }

    public String getToname() {
        return toname;
    }

    public void setToname(String toname) {
        this.toname = toname;
    }
}
