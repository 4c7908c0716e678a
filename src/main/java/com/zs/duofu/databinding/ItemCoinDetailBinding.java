/*
 * Holds the title, time and amount views of a coin record layout plus one bindable
 * CoinDetailItemViewModel, and offers factories that hand R.layout.item_coin_detail to the data
 * binding library. The concrete subclass fills the view fields in its constructor and implements
 * the setter that stores the model and triggers a rebind.
 */
package com.zs.duofu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zs.duofu.R;
import com.zs.duofu.viewmodel.CoinDetailItemViewModel;

/**
 * Binding for R.layout.item_coin_detail: title, time and amount of one coin record, bound to
 * one CoinDetailItemViewModel. The amount text is written by CoinDetailAdapter.
 */
public abstract class ItemCoinDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    /**
     * Stored by setCoinDetailItemViewModel along with a dirty flag; the getter below only returns
     * it and starts no binding.
     */
    @Bindable
    protected CoinDetailItemViewModel mCoinDetailItemViewModel;

    /**
     * View order is price, time, title; the subclass passes them from binding slots 3, 2 and 1.
     */
    protected ItemCoinDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvPrice, TextView tvTime, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvPrice = tvPrice;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    /**
     * Null is accepted; the next rebind then leaves the title and time empty.
     */
    public abstract void setCoinDetailItemViewModel(@Nullable CoinDetailItemViewModel coinDetailItemViewModel);

    @Nullable
    public CoinDetailItemViewModel getCoinDetailItemViewModel() {
        return mCoinDetailItemViewModel;
    }

    /**
     * Default-component overload. Root supplies layout parameters even when attachToRoot is false.
     */
    @NonNull
    public static ItemCoinDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCoinDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCoinDetailBinding>inflateInternal(inflater, R.layout.item_coin_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCoinDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCoinDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemCoinDetailBinding>inflateInternal(inflater, R.layout.item_coin_detail, null, false, component);
    }

    /**
     * Binds an existing view instead of inflating a new one.
     */
    public static ItemCoinDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCoinDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated item_coin_detail layout.
        return (ItemCoinDetailBinding)bind(component, view, R.layout.item_coin_detail);
    }
}
