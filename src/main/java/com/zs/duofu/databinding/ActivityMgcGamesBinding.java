/*
 * Declares the views and bindable variables of the activity_mgc_games layout, together with static
 * factories that inflate the layout or bind an existing view; ActivityMgcGamesBindingImpl supplies
 * the setters and the binding logic. The factories without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads, which hand
 * R.layout.activity_mgc_games to ViewDataBinding. Each view field is final and is assigned once in
 * the constructor from the views the subclass has mapped.
 */
package com.zs.duofu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zs.duofu.R;
import com.zs.duofu.adapter.MGCGameListAdapter;
import com.zs.duofu.viewmodel.MGCGamesViewModel;

public abstract class ActivityMgcGamesBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivTopBack;
    @NonNull
    public final RelativeLayout layoutTitle;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView tvBack;
    @NonNull
    public final TextView tvTitle;

    /**
     * Assigned by the subclass's setViewModel and returned by getViewModel; it stays null until a
     * view model is set.
     */
    @Bindable
    protected MGCGamesViewModel mViewModel;

    /**
     * Assigned by the subclass's setAdapter and later handed to the RecyclerView binding together
     * with the item list.
     */
    @Bindable
    protected MGCGameListAdapter mAdapter;

    /**
     * Views are positional arguments, and tvBack and tvTitle share a type, so a subclass passing
     * them out of order still compiles but points the fields at the wrong views.
     */
    protected ActivityMgcGamesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivTopBack
        , RelativeLayout layoutTitle
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , NestedScrollView scrollView
        , TextView tvBack
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTopBack = ivTopBack;
        this.layoutTitle = layoutTitle;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.tvBack = tvBack;
        this.tvTitle = tvTitle;
    }

    public abstract void setViewModel(@Nullable MGCGamesViewModel viewModel);

    @Nullable
    public MGCGamesViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setAdapter(@Nullable MGCGameListAdapter adapter);

    @Nullable
    public MGCGameListAdapter getAdapter() {
        return mAdapter;
    }

    @NonNull
    public static ActivityMgcGamesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMgcGamesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMgcGamesBinding>inflateInternal(inflater, R.layout.activity_mgc_games, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMgcGamesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMgcGamesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityMgcGamesBinding>inflateInternal(inflater, R.layout.activity_mgc_games, null, false, component);
    }
    /**
     * Wraps a view already inflated from activity_mgc_games instead of inflating a new one.
     */
    public static ActivityMgcGamesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMgcGamesBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMgcGamesBinding)bind(component, view, R.layout.activity_mgc_games);
    }
}
