/*
 * Declares the abstract binding for the video news layout: it holds final references to the
 * layout's views and the bindable NewsDetailViewModel, and offers static inflate and bind
 * factories that all resolve to R.layout.activity_video_news. Subclasses supply the view instances
 * through the constructor and implement setViewModel, which decides when a new view model is
 * pushed into the views.
 */
package com.zs.duofu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dueeeke.videoplayer.player.VideoView;
import com.zs.duofu.R;
import com.zs.duofu.viewmodel.NewsDetailViewModel;

public abstract class ActivityVideoNewsBinding extends ViewDataBinding {

    public final TextView allComments;

    public final LinearLayout commentBottomBarContainer;

    public final LinearLayout commentEmpty;

    public final View cutOffLine1;

    public final View cutOffLine2;

    public final ImageView ivLike;

    public final LinearLayout llBack;

    public final VideoView player;

    public final RecyclerView recyclerViewComment;

    public final RecyclerView recyclerViewNews;

    public final ScrollView scrollView;

    public final TextView tvComment;

    public final TextView tvForwardnum;

    public final TextView tvGuess;

    public final TextView tvLikeCount;

    public final TextView tvTemp;

    public final TextView tvTime;

    public final TextView tvTitle;

    /**
     * Read by getViewModel; only a subclass's setViewModel assigns it.
     */
    @Bindable
    protected NewsDetailViewModel mViewModel;

    /**
     * The view arguments arrive in a fixed order from the subclass and are stored as-is;
     * _localFieldCount is the number of observable slots the subclass will register.
     */
    protected ActivityVideoNewsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView allComments, LinearLayout commentBottomBarContainer, LinearLayout commentEmpty
        , View cutOffLine1, View cutOffLine2, ImageView ivLike, LinearLayout llBack
        , VideoView player, RecyclerView recyclerViewComment, RecyclerView recyclerViewNews
        , ScrollView scrollView, TextView tvComment, TextView tvForwardnum, TextView tvGuess
        , TextView tvLikeCount, TextView tvTemp, TextView tvTime, TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allComments = allComments;
        this.commentBottomBarContainer = commentBottomBarContainer;
        this.commentEmpty = commentEmpty;
        this.cutOffLine1 = cutOffLine1;
        this.cutOffLine2 = cutOffLine2;
        this.ivLike = ivLike;
        this.llBack = llBack;
        this.player = player;
        this.recyclerViewComment = recyclerViewComment;
        this.recyclerViewNews = recyclerViewNews;
        this.scrollView = scrollView;
        this.tvComment = tvComment;
        this.tvForwardnum = tvForwardnum;
        this.tvGuess = tvGuess;
        this.tvLikeCount = tvLikeCount;
        this.tvTemp = tvTemp;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    /**
     * Each subclass stores the view model and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable NewsDetailViewModel viewModel);

    @Nullable
    public NewsDetailViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the app's default binding component; when attachToRoot is true the inflated view is
     * added to root.
     */
    @NonNull
    public static ActivityVideoNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVideoNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_video_news and returns the binding created for that
        // layout.
        return ViewDataBinding.<ActivityVideoNewsBinding>inflateInternal(inflater, R.layout.activity_video_news, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, leaving the caller to add the root view.
     */
    @NonNull
    public static ActivityVideoNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVideoNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityVideoNewsBinding>inflateInternal(inflater, R.layout.activity_video_news, null, false, component);
    }
    /**
     * Wraps a view that was already inflated, using the default component.
     */
    public static ActivityVideoNewsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityVideoNewsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view passed in must come from the activity_video_news layout for the cast to this
        // type to hold.
        return (ActivityVideoNewsBinding)bind(component, view, R.layout.activity_video_news);
    }
}
