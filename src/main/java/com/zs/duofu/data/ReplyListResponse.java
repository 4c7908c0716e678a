/*
 * Pairs one FirstLevelCommentEntity with a list of SecondLevenCommentEntity. There is no explicit
 * constructor, so both fields stay null until their setters run, and the class does not implement
 * Serializable.
 */
package com.zs.duofu.data;

import com.zs.duofu.data.entity.FirstLevelCommentEntity;
import com.zs.duofu.data.entity.SecondLevenCommentEntity;

import java.util.List;

public class ReplyListResponse {
    private FirstLevelCommentEntity comment;
    private List<SecondLevenCommentEntity> list;

    public FirstLevelCommentEntity getComment() {
        return comment;
    }

    public void setComment(FirstLevelCommentEntity comment) {
        this.comment = comment;
    }

    public List<SecondLevenCommentEntity> getList() {
        return list;
    }

    public void setList(List<SecondLevenCommentEntity> list) {
        this.list = list;
    }
}
