/*
 * Holds typed references to the goods card's five views and the ShopItemViewModel last handed to
 * it. It also provides the static factories that inflate the card layout or wrap an already
 * inflated card. The concrete subclass implements setShopItemViewModel, which is where a new model
 * triggers a rebind; the getter here only returns the stored reference. All factories route
 * through ViewDataBinding with the card's layout id, using the default component unless one is
 * passed.
 */
package com.zs.duofu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zs.duofu.R;
import com.zs.duofu.viewmodel.ShopItemViewModel;

/**
 * Binding for R.layout.item_shop_card: goods image with its sold-out overlay, name, price and
 * the exchange button, bound to one ShopItemViewModel.
 */
public abstract class ItemShopCardBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnExchange;

    @NonNull
    public final ImageView imgGoods;

    @NonNull
    public final ImageView imgGoodsNone;

    @NonNull
    public final TextView tvGoodsName;

    @NonNull
    public final TextView tvGoodsPrice;

    @Bindable
    protected ShopItemViewModel mShopItemViewModel;

    /**
     * Called by the concrete binding with views it has already found; the parameter order fixes
     * which argument becomes which field.
     */
    protected ItemShopCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnExchange, ImageView imgGoods, ImageView imgGoodsNone, TextView tvGoodsName,
            TextView tvGoodsPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnExchange = btnExchange;
        this.imgGoods = imgGoods;
        this.imgGoodsNone = imgGoodsNone;
        this.tvGoodsName = tvGoodsName;
        this.tvGoodsPrice = tvGoodsPrice;
    }

    public abstract void setShopItemViewModel(@Nullable ShopItemViewModel shopItemViewModel);

    @Nullable
    public ShopItemViewModel getShopItemViewModel() {
        return mShopItemViewModel;
    }

    @NonNull
    public static ItemShopCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemShopCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemShopCardBinding>inflateInternal(inflater, R.layout.item_shop_card, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the card root's layout_ attributes are ignored at inflation; pass a
     * parent through the three-argument overload when they matter.
     */
    @NonNull
    public static ItemShopCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemShopCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemShopCardBinding>inflateInternal(inflater, R.layout.item_shop_card, null, false, component);
    }

    public static ItemShopCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemShopCardBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated item_shop_card layout.
        return (ItemShopCardBinding)bind(component, view, R.layout.item_shop_card);
    }
}
