/*
 * Declares the binding for the my fragment layout: twelve public final view fields, bindable
 * adapter and viewModel variables, and static inflate and bind factories. A subclass passes the
 * views through the constructor and implements the two setters, which store into the protected
 * fields that the getters return. Every factory ends in ViewDataBinding, which inflates or looks
 * up R.layout.fragment_my and yields the concrete binding.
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

import com.zs.duofu.R;
import com.zs.duofu.adapter.MyTopMenuAdapter;
import com.zs.duofu.viewmodel.MyViewModel;
import com.zs.duofu.widget.view.CircleImageView;

/**
 * Binding for R.layout.fragment_my: the user header, order counters, the top menu grid and the
 * coin gif, with a MyViewModel and a MyTopMenuAdapter variable.
 */
public abstract class FragmentMyBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView civHead;

    @NonNull
    public final ImageView ivGif;

    @NonNull
    public final LinearLayout llRight;

    @NonNull
    public final LinearLayout llTopRight;

    @NonNull
    public final RelativeLayout mineInfoRelativeLayout;

    @NonNull
    public final TextView mineNameTv;

    @NonNull
    public final RecyclerView rvMineMenu;

    @NonNull
    public final TextView tvCopy;

    @NonNull
    public final TextView tvDuihuanTitle;

    @NonNull
    public final TextView tvMineAll;

    @NonNull
    public final TextView tvOrderNum;

    @NonNull
    public final RelativeLayout userInfoRelativeLayout;

    /**
     * Holds the last adapter stored by a setAdapter implementation; it is null until then.
     */
    @Bindable
    protected MyTopMenuAdapter mAdapter;

    /**
     * Holds the last view model stored by a setViewModel implementation; it is null until then.
     */
    @Bindable
    protected MyViewModel mViewModel;

    /**
     * The views arrive in this fixed parameter order. _localFieldCount tells ViewDataBinding how
     * many observable fields the subclass watches.
     */
    protected FragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CircleImageView civHead, ImageView ivGif, LinearLayout llRight,
            LinearLayout llTopRight, RelativeLayout mineInfoRelativeLayout, TextView mineNameTv,
            RecyclerView rvMineMenu, TextView tvCopy, TextView tvDuihuanTitle, TextView tvMineAll,
            TextView tvOrderNum, RelativeLayout userInfoRelativeLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.civHead = civHead;
        this.ivGif = ivGif;
        this.llRight = llRight;
        this.llTopRight = llTopRight;
        this.mineInfoRelativeLayout = mineInfoRelativeLayout;
        this.mineNameTv = mineNameTv;
        this.rvMineMenu = rvMineMenu;
        this.tvCopy = tvCopy;
        this.tvDuihuanTitle = tvDuihuanTitle;
        this.tvMineAll = tvMineAll;
        this.tvOrderNum = tvOrderNum;
        this.userInfoRelativeLayout = userInfoRelativeLayout;
    }

    /**
     * Abstract, so the concrete binding decides how storing the adapter updates the views.
     */
    public abstract void setAdapter(@Nullable MyTopMenuAdapter adapter);

    @Nullable
    public MyTopMenuAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * Abstract like setAdapter; getViewModel only reads back what the implementation stored in
     * mViewModel.
     */
    public abstract void setViewModel(@Nullable MyViewModel viewModel);

    @Nullable
    public MyViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component. attachToRoot follows LayoutInflater: when true, the
     * inflated view is added to root.
     */
    @NonNull
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_my and casts the binding it creates to this
        // type.
        return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is not attached and gets no layout params from a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, null, false, component);
    }

    /**
     * Binds an already inflated view tree with the default component instead of inflating a new
     * one.
     */
    public static FragmentMyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMyBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated fragment_my layout.
        return (FragmentMyBinding)bind(component, view, R.layout.fragment_my);
    }
}
