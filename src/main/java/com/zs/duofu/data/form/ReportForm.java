package com.zs.duofu.data.form;

/**
 * Body of app/report: the reported comment and the chosen reason.
 */
public class ReportForm {

    private String commentid;
    private String content;

    public void setCommentid(String commentid) {
        this.commentid = commentid;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
