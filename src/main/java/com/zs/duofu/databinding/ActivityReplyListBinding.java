/*
 * Declares the view references and factory methods for the activity_reply_list layout, leaving
 * setViewModel to a subclass. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * that layout, and each bind overload ends in the superclass bind. Either way the caller gets an
 * instance of this type whose fifteen view fields were filled by the constructor. The deprecated
 * overloads take an explicit binding component, and the others pass DataBindingUtil's default one.
 */
package com.zs.duofu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zs.duofu.R;
import com.zs.duofu.viewmodel.ReplyListViewModel;
import com.zs.duofu.widget.view.CircleImageView;

public abstract class ActivityReplyListBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout backBtn;

    @NonNull
    public final LinearLayout commentBtn;

    @NonNull
    public final TextView commentContent;

    @NonNull
    public final TextView confirmTv;

    @NonNull
    public final ImageView likeIcon;

    @NonNull
    public final TextView likeNum;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView replyList;

    /**
     * Stays null until a subclass's setViewModel stores a model. getViewModel returns it as is.
     */
    @Bindable
    protected ReplyListViewModel mViewModel;

    @NonNull
    public final TextView replyNum;

    @NonNull
    public final RelativeLayout rvTitle;

    @NonNull
    public final TextView timeAgo;

    @NonNull
    public final TextView tvTemp;

    @NonNull
    public final View underline;

    @NonNull
    public final CircleImageView userAvatar;

    @NonNull
    public final TextView userNickname;

    /**
     * coreLayout is forwarded unchanged to ViewDataBinding. The views are stored exactly as
     * passed, with no null checks.
     */
    protected ActivityReplyListBinding(Object bindingComponent, View view, int coreLayout, LinearLayout backBtn, LinearLayout commentBtn, TextView commentContent, TextView confirmTv, ImageView likeIcon, TextView likeNum, SmartRefreshLayout refreshLayout, RecyclerView replyList, TextView replyNum, RelativeLayout rvTitle, TextView timeAgo, TextView tvTemp, View underline, CircleImageView userAvatar, TextView userNickname) {
        super(bindingComponent, view, coreLayout);
        this.backBtn = backBtn;
        this.commentBtn = commentBtn;
        this.commentContent = commentContent;
        this.confirmTv = confirmTv;
        this.likeIcon = likeIcon;
        this.likeNum = likeNum;
        this.refreshLayout = refreshLayout;
        this.replyList = replyList;
        this.replyNum = replyNum;
        this.rvTitle = rvTitle;
        this.timeAgo = timeAgo;
        this.tvTemp = tvTemp;
        this.underline = underline;
        this.userAvatar = userAvatar;
        this.userNickname = userNickname;
    }

    public abstract void setViewModel(@Nullable ReplyListViewModel viewModel);

    @Nullable
    public ReplyListViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityReplyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component. With attachToRoot false, root only supplies
        // layout parameters and the caller adds the view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityReplyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on activity_reply_list being inflated into an instance of this binding
        // type.
        return (ActivityReplyListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_reply_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityReplyListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityReplyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes no parent and no attachment, so the returned root view has no layout parameters
        // from a parent until it is added somewhere.
        return (ActivityReplyListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_reply_list, null, false, bindingComponent);
    }

    public static ActivityReplyListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityReplyListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view of activity_reply_list instead of inflating a new one.
        return (ActivityReplyListBinding)bind(bindingComponent, view, R.layout.activity_reply_list);
    }
}
