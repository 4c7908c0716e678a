/*
 * Declares the typed view handle for the item_news_card_single layout: one public ImageView and
 * the NewsItemViewModel variable, with the setter left abstract for a concrete binding class. The
 * static inflate and bind overloads all end in ViewDataBinding, which resolves
 * R.layout.item_news_card_single and returns the binding created for that layout.
 */
package com.zs.duofu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zs.duofu.R;
import com.zs.duofu.viewmodel.NewsItemViewModel;

public abstract class ItemNewsCardSingleBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgShow;

    /**
     * Returned as-is by getNewsItemViewModel; null until a setter has run.
     */
    @Bindable
    protected NewsItemViewModel mNewsItemViewModel;

    protected ItemNewsCardSingleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgShow
    ) {
        // _localFieldCount tells ViewDataBinding how many observable slots the concrete class
        // registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgShow = imgShow;
    }

    public abstract void setNewsItemViewModel(@Nullable NewsItemViewModel newsItemViewModel);

    @Nullable
    public NewsItemViewModel getNewsItemViewModel() {
        return mNewsItemViewModel;
    }

    @NonNull
    public static ItemNewsCardSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNewsCardSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemNewsCardSingleBinding>inflateInternal(inflater, R.layout.item_news_card_single, root, attachToRoot, component);
    }
    @NonNull
    public static ItemNewsCardSingleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller adds the returned root
        // view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNewsCardSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemNewsCardSingleBinding>inflateInternal(inflater, R.layout.item_news_card_single, null, false, component);
    }
    public static ItemNewsCardSingleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemNewsCardSingleBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_news_card_single.
        return (ItemNewsCardSingleBinding)bind(component, view, R.layout.item_news_card_single);
    }
}
