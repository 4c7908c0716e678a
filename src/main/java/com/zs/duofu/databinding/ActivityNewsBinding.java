/*
 * Declares the eighteen views of the activity_news layout that code can reach directly, the
 * bindable NewsDetailViewModel variable, and static factories that inflate the layout or bind an
 * existing view. The constructor stores each view once in a final field, and setViewModel is left
 * abstract for a subclass to implement. getViewModel returns whatever is in mViewModel, which is
 * null until it is assigned. The factories without a component argument forward DataBindingUtil's
 * default component to the deprecated overloads, which pass R.layout.activity_news to
 * ViewDataBinding.
 */
package com.zs.duofu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zs.duofu.R;
import com.zs.duofu.viewmodel.NewsDetailViewModel;

public abstract class ActivityNewsBinding extends ViewDataBinding {
    @NonNull
    public final TextView allComments;
    @NonNull
    public final LinearLayout commentBottomBarContainer;
    @NonNull
    public final LinearLayout commentEmpty;
    @NonNull
    public final SmartRefreshLayout commentsRefresh;
    @NonNull
    public final ImageView ivLike;
    @NonNull
    public final RelativeLayout layoutAdCard;
    @NonNull
    public final TextView lisNewsBtn;
    @NonNull
    public final LinearLayout llBack;
    @NonNull
    public final FrameLayout llContent;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final ScrollView scrollview;
    @NonNull
    public final TextView tvComment;
    @NonNull
    public final TextView tvForwardnum;
    @NonNull
    public final TextView tvLike;
    @NonNull
    public final TextView tvLikeCount;
    @NonNull
    public final TextView tvTemp;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final WebView webView;

    /**
     * This is the only bindable variable here; unlike the games binding, there is no adapter
     * variable.
     */
    @Bindable
    protected NewsDetailViewModel mViewModel;

    /**
     * Eight parameters are TextViews and three are LinearLayouts, so a subclass passing them in
     * the wrong order still compiles but wires the fields to the wrong views.
     */
    protected ActivityNewsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView allComments
        , LinearLayout commentBottomBarContainer
        , LinearLayout commentEmpty
        , SmartRefreshLayout commentsRefresh
        , ImageView ivLike
        , RelativeLayout layoutAdCard
        , TextView lisNewsBtn
        , LinearLayout llBack
        , FrameLayout llContent
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , ScrollView scrollview
        , TextView tvComment
        , TextView tvForwardnum
        , TextView tvLike
        , TextView tvLikeCount
        , TextView tvTemp
        , TextView tvTitle
        , WebView webView
    ) {
        // _localFieldCount comes from the subclass and sizes the base class's table of observable
        // registrations.
        super(_bindingComponent, _root, _localFieldCount);
        this.allComments = allComments;
        this.commentBottomBarContainer = commentBottomBarContainer;
        this.commentEmpty = commentEmpty;
        this.commentsRefresh = commentsRefresh;
        this.ivLike = ivLike;
        this.layoutAdCard = layoutAdCard;
        this.lisNewsBtn = lisNewsBtn;
        this.llBack = llBack;
        this.llContent = llContent;
        this.recyclerView = recyclerView;
        this.scrollview = scrollview;
        this.tvComment = tvComment;
        this.tvForwardnum = tvForwardnum;
        this.tvLike = tvLike;
        this.tvLikeCount = tvLikeCount;
        this.tvTemp = tvTemp;
        this.tvTitle = tvTitle;
        this.webView = webView;
    }

    public abstract void setViewModel(@Nullable NewsDetailViewModel viewModel);

    @Nullable
    public NewsDetailViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityNewsBinding>inflateInternal(inflater, R.layout.activity_news, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityNewsBinding>inflateInternal(inflater, R.layout.activity_news, null, false, component);
    }
    /**
     * Wraps a view already inflated from activity_news instead of inflating a new one.
     */
    public static ActivityNewsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityNewsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityNewsBinding)bind(component, view, R.layout.activity_news);
    }
}
