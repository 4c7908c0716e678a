/*
 * Forwards invite-related calls to the InviteFriendApi it holds: fetching the user's code,
 * announcements, the friend list, submitting a code and getting a share address. One instance is
 * shared, created lazily under double-checked locking and reset by destroyInstance.
 */
package com.zs.duofu.api.imp;

import com.google.gson.JsonObject;
import com.zs.duofu.api.InviteFriendApi;
import com.zs.duofu.api.net.BaseResponse;
import com.zs.duofu.api.source.InviteFriendDataSource;
import com.zs.duofu.data.entity.InviteAnnounceEntity;
import com.zs.duofu.data.entity.InviteListEntity;
import com.zs.duofu.data.entity.UrlShareEntity;

import io.reactivex.Observable;

import java.util.List;

public class InviteFriendDataSourceImpl implements InviteFriendDataSource {

    /**
     * Volatile so the first, lock-free null check sees a completely constructed object.
     */
    private static volatile InviteFriendDataSourceImpl INSTANCE;
    private InviteFriendApi inviteFriendApi;

    /**
     * The inviteFriendApi argument matters only on the call that creates the instance; every other
     * call returns the cached one.
     */
    public static InviteFriendDataSourceImpl getInstance(InviteFriendApi inviteFriendApi) {
        if (INSTANCE == null) {
            synchronized (InviteFriendDataSourceImpl.class) {
                if (INSTANCE == null) {
                    INSTANCE = new InviteFriendDataSourceImpl(inviteFriendApi);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * 用于销毁实例
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    private InviteFriendDataSourceImpl(InviteFriendApi inviteFriendApi) {
        this.inviteFriendApi = inviteFriendApi;
    }


    @Override
    public Observable<BaseResponse<String>> getInviteCode() {
        return inviteFriendApi.getInviteCode();
    }

    @Override
    public Observable<BaseResponse<List<InviteAnnounceEntity>>> getInviteAnnounce(String ps) {
        return inviteFriendApi.getInviteAnnounce(ps);
    }

    @Override
    public Observable<BaseResponse<InviteListEntity>> getFriends() {
        return inviteFriendApi.getFriends();
    }

    @Override
    public Observable<BaseResponse<String>> submitInviteCode(JsonObject jsonObject) {
        return inviteFriendApi.submitInviteCode(jsonObject);
    }

    @Override
    public Observable<BaseResponse<UrlShareEntity>> getShareAddress(String inviteCode) {
        return inviteFriendApi.getShareAddress(inviteCode);
    }
}
