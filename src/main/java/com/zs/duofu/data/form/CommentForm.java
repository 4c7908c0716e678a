/*
 * Carries the fields of a new comment: the article or video it belongs to, the comment and reply
 * it answers if any, its text and a landscape flag.
 */
package com.zs.duofu.data.form;

/**
 * Body of news/comment and video/comment.
 */
public class CommentForm {

    /**
     * The two target ids are independent fields, and nothing here requires that exactly one of
     * them is set.
     */
    private String articleid;
    private String videoid;
    /**
     * Comment replied to; empty for a top-level comment.
     */
    private String commentid;
    /**
     * Reply answered, if any.
     */
    private String replyid;
    private String content;
    /**
     * Boxed, so it can stay null and be told apart from an explicit false.
     */
    private Boolean landscape;

    public String getArticleid() {
        return articleid;
    }

    public void setArticleid(String articleid) {
        this.articleid = articleid;
    }

    public String getVideoid() {
        return videoid;
    }

    public void setVideoid(String videoid) {
        this.videoid = videoid;
    }

    public String getCommentid() {
        return commentid;
    }

    public void setCommentid(String commentid) {
        this.commentid = commentid;
    }

    public String getReplyid() {
        return replyid;
    }

    public void setReplyid(String replyid) {
        this.replyid = replyid;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Boolean getLandscape() {
        return landscape;
    }

    public void setLandscape(Boolean landscape) {
        this.landscape = landscape;
    }
}
