/*
 * Wraps the friend list in one object; getFriend returns the stored list itself, or null if none
 * was set.
 */
package com.zs.duofu.data.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The user's invited friends.
 */
public class InviteListEntity implements Serializable {

    private List<FriendEntity> friend;

    public List<FriendEntity> getFriend() {
        return friend;
    }

    public void setFriend(List<FriendEntity> friend) {
        this.friend = friend;
    }
}
