/*
 * Carries one article's full content as HTML text and a link, together with its date, like state,
 * like total and comment total. All fields are plain, unchecked bean state with getters and
 * setters.
 */
package com.zs.duofu.data.entity;

import java.io.Serializable;

/**
 * An article with its like and comment counts.
 */
public class NewsDetailEntity implements Serializable {

    private String id;
    private String title;
    private String html;
    private String url;
    private String date;
    /**
     * Like state is a string, not a boolean, and its allowed values are not fixed here.
     */
    private String likestate;
    /**
     * Counts are boxed Integers, so they are null until set; unboxing a null count into an int
     * throws NullPointerException.
     */
    private Integer likenum;
    private Integer commentnum;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getHtml() {
        return html;
    }

    public void setHtml(String html) {
        this.html = html;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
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

    public Integer getCommentnum() {
        return commentnum;
    }

    public void setCommentnum(Integer commentnum) {
        this.commentnum = commentnum;
    }
}
