/*
 * Plain holder of the feedback text, a contact and a picture list.
 */
package com.zs.duofu.data.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Body of user/feedback.
 */
public class FeedBackEntity implements Serializable {

    private String content;
    /**
     * Contact the user left for a reply.
     */
    private String relation;
    /**
     * Pictures as base64 text.
     */
    private List<String> imgs;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getRelation() {
        return relation;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }

    /**
     * Base64 grows data by a third: a 3,000-byte picture becomes a 4,000-character entry.
     */
    public List<String> getImgs() {
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }
}
