/*
 * Declares the binding for the home fragment layout: public final fields for its views, bindable
 * homeViewModel and adapter variables, and static inflate and bind factories. A subclass receives
 * the views through the constructor and implements the two setters, which store into the protected
 * fields that the getters return. Every factory ends in ViewDataBinding, which inflates or looks
 * up R.layout.fragment_home and returns the concrete binding.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.zs.duofu.R;
import com.zs.duofu.adapter.HomeAdapter;
import com.zs.duofu.viewmodel.HomeViewModel;

/**
 * Binding for R.layout.fragment_home: user header, weather and almanac tiles and the menu
 * card grid, with a HomeViewModel and a HomeAdapter variable. The tiles are filled by
 * HomeFragment itself.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
    @NonNull
    public final TextView ivCity;

    @NonNull
    public final ImageView ivGif;

    @NonNull
    public final RadiusImageView ivImg1;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout rlWeather;

    @NonNull
    public final RelativeLayout rlZeji;

    @NonNull
    public final TextView tvCalendar;

    @NonNull
    public final TextView tvDayTemp;

    @NonNull
    public final TextView tvDayWeather;

    @NonNull
    public final TextView tvLunar;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTemp;

    /**
     * Written by the subclass setter and null until then; getHomeViewModel returns the last value
     * written.
     */
    @Bindable
    protected HomeViewModel mHomeViewModel;

    @Bindable
    protected HomeAdapter mAdapter;

    /**
     * The views arrive in this fixed parameter order. _localFieldCount is the number of observable
     * fields the subclass watches.
     */
    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView ivCity, ImageView ivGif, RadiusImageView ivImg1, RecyclerView recyclerView,
            RelativeLayout rlWeather, RelativeLayout rlZeji, TextView tvCalendar,
            TextView tvDayTemp, TextView tvDayWeather, TextView tvLunar, TextView tvName,
            TextView tvTemp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCity = ivCity;
        this.ivGif = ivGif;
        this.ivImg1 = ivImg1;
        this.recyclerView = recyclerView;
        this.rlWeather = rlWeather;
        this.rlZeji = rlZeji;
        this.tvCalendar = tvCalendar;
        this.tvDayTemp = tvDayTemp;
        this.tvDayWeather = tvDayWeather;
        this.tvLunar = tvLunar;
        this.tvName = tvName;
        this.tvTemp = tvTemp;
    }

    /**
     * FragmentHomeBindingImpl stores the value, marks it dirty and requests a rebind.
     */
    public abstract void setHomeViewModel(@Nullable HomeViewModel homeViewModel);

    @Nullable
    public HomeViewModel getHomeViewModel() {
        return mHomeViewModel;
    }

    public abstract void setAdapter(@Nullable HomeAdapter adapter);

    @Nullable
    public HomeAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * Uses the default binding component. attachToRoot follows LayoutInflater: when true, the
     * inflated view is added to root.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_home and casts the binding it creates to this
        // type.
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is not attached and gets no layout params from a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
    }

    /**
     * Binds an already inflated view tree with the default component instead of inflating a new
     * one.
     */
    public static FragmentHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated fragment_home layout.
        return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
    }
}
