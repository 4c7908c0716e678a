/*
 * Abstract binding for the invite-friend layout. It holds the layout's id views: two cards, seven
 * plain image views, four round head images, a back area, a friend ListView, three relative
 * layouts, a marquee announcement, and the invite code and count texts. It also holds two bindable
 * variables, an InviteFriendListAdapter and an InviteFriendViewModel. A concrete subclass passes
 * the views through the constructor and implements both setters, and static inflate and bind
 * methods create it from activity_invite_friend.
 */
package com.zs.duofu.databinding;

public abstract class ActivityInviteFriendBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final androidx.cardview.widget.CardView cardExplain;
    @androidx.annotation.NonNull
    public final androidx.cardview.widget.CardView cardInvite;
    @androidx.annotation.NonNull
    public final android.widget.ImageView imgShow1;
    @androidx.annotation.NonNull
    public final android.widget.ImageView imgShow2;
    @androidx.annotation.NonNull
    public final android.widget.ImageView imgShow3;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivCopy;
    @androidx.annotation.NonNull
    public final com.xuexiang.xui.widget.imageview.RadiusImageView ivHead1;
    @androidx.annotation.NonNull
    public final com.xuexiang.xui.widget.imageview.RadiusImageView ivHead2;
    @androidx.annotation.NonNull
    public final com.xuexiang.xui.widget.imageview.RadiusImageView ivHead3;
    @androidx.annotation.NonNull
    public final com.xuexiang.xui.widget.imageview.RadiusImageView ivHead4;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivInvite;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivStep1;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivStep2;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout llBack;
    @androidx.annotation.NonNull
    public final android.widget.ListView lvFriend;
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout rlInvite;
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout rlInviteNone;
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout rvTitle;
    @androidx.annotation.NonNull
    public final com.xuexiang.xui.widget.textview.MarqueeTextView tvAnnounce;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvInviteCode;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvInviteNum;
    /**
     * Bindable adapter variable, written by the subclass's setAdapter and read by getAdapter.
     */
    @androidx.databinding.Bindable
    protected com.zs.duofu.adapter.InviteFriendListAdapter mAdapter;
    /**
     * Bindable view-model variable, written by setInviteFriendViewModel and read by
     * getInviteFriendViewModel.
     */
    @androidx.databinding.Bindable
    protected com.zs.duofu.viewmodel.InviteFriendViewModel mInviteFriendViewModel;

    /**
     * Views arrive in a fixed order that the caller must match one for one; many parameters share
     * a type, such as the seven ImageView and four RadiusImageView ones, so a swap would still
     * compile but store the wrong view in a field.
     */
    protected ActivityInviteFriendBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardExplain
        , androidx.cardview.widget.CardView cardInvite
        , android.widget.ImageView imgShow1
        , android.widget.ImageView imgShow2
        , android.widget.ImageView imgShow3
        , android.widget.ImageView ivCopy
        , com.xuexiang.xui.widget.imageview.RadiusImageView ivHead1
        , com.xuexiang.xui.widget.imageview.RadiusImageView ivHead2
        , com.xuexiang.xui.widget.imageview.RadiusImageView ivHead3
        , com.xuexiang.xui.widget.imageview.RadiusImageView ivHead4
        , android.widget.ImageView ivInvite
        , android.widget.ImageView ivStep1
        , android.widget.ImageView ivStep2
        , android.widget.LinearLayout llBack
        , android.widget.ListView lvFriend
        , android.widget.RelativeLayout rlInvite
        , android.widget.RelativeLayout rlInviteNone
        , android.widget.RelativeLayout rvTitle
        , com.xuexiang.xui.widget.textview.MarqueeTextView tvAnnounce
        , android.widget.TextView tvInviteCode
        , android.widget.TextView tvInviteNum
    ) {
        // The base constructor runs first and receives _localFieldCount, the number of observable
        // slots the subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardExplain = cardExplain;
        this.cardInvite = cardInvite;
        this.imgShow1 = imgShow1;
        this.imgShow2 = imgShow2;
        this.imgShow3 = imgShow3;
        this.ivCopy = ivCopy;
        this.ivHead1 = ivHead1;
        this.ivHead2 = ivHead2;
        this.ivHead3 = ivHead3;
        this.ivHead4 = ivHead4;
        this.ivInvite = ivInvite;
        this.ivStep1 = ivStep1;
        this.ivStep2 = ivStep2;
        this.llBack = llBack;
        this.lvFriend = lvFriend;
        this.rlInvite = rlInvite;
        this.rlInviteNone = rlInviteNone;
        this.rvTitle = rvTitle;
        this.tvAnnounce = tvAnnounce;
        this.tvInviteCode = tvInviteCode;
        this.tvInviteNum = tvInviteNum;
    }
    /**
     * Implemented by the concrete class, which stores the view model in mInviteFriendViewModel.
     */
    public abstract void setInviteFriendViewModel(@androidx.annotation.Nullable com.zs.duofu.viewmodel.InviteFriendViewModel InviteFriendViewModel);
    @androidx.annotation.Nullable
    public com.zs.duofu.viewmodel.InviteFriendViewModel getInviteFriendViewModel() {
        return mInviteFriendViewModel;
    }
    /**
     * Implemented by the concrete class, which stores the adapter in mAdapter.
     */
    public abstract void setAdapter(@androidx.annotation.Nullable com.zs.duofu.adapter.InviteFriendListAdapter Adapter);
    @androidx.annotation.Nullable
    public com.zs.duofu.adapter.InviteFriendListAdapter getAdapter() {
        return mAdapter;
    }

    @androidx.annotation.NonNull
    public static ActivityInviteFriendBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent so callers need not supply one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static ActivityInviteFriendBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable java.lang.Object component) {
        // inflateInternal inflates activity_invite_friend; when attachToRoot is false, root only
        // supplies layout parameters.
        return androidx.databinding.ViewDataBinding.<ActivityInviteFriendBinding>inflateInternal(inflater, com.zs.duofu.R.layout.activity_invite_friend, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static ActivityInviteFriendBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Single-argument form, which goes on with the default component and no parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static ActivityInviteFriendBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable java.lang.Object component) {
        // Inflates with no parent, so the root is not attached and gets no container layout
        // parameters.
        return androidx.databinding.ViewDataBinding.<ActivityInviteFriendBinding>inflateInternal(inflater, com.zs.duofu.R.layout.activity_invite_friend, null, false, component);
    }

    public static ActivityInviteFriendBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // Binds to a view inflated elsewhere, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityInviteFriendBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable java.lang.Object component) {
        // Looks up the binding for the view by the activity_invite_friend layout id and casts it
        // to this type.
        return (ActivityInviteFriendBinding)bind(component, view, com.zs.duofu.R.layout.activity_invite_friend);
    }
}
