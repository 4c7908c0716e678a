/*
 * Declares seven private fields and no accessors, constructors or other members.
 */
package com.zs.duofu.data.entity;

public class UserBehaviorVideoEntity {

    private String id;
    private String topic;
    private int duration;
    private int commentNum;
    private String type;
    private int likeNum;
    private String[] tag;
}
