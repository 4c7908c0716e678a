/*
 * Declares the typed view handle for the item_news_card_multi layout: three public ImageViews for
 * the card's pictures and the NewsItemViewModel variable, with setNewsItemViewModel left to
 * ItemNewsCardMultiBindingImpl. Every static inflate and bind overload ends in ViewDataBinding.
 * ViewDataBinding looks up R.layout.item_news_card_multi and returns the binding created for it.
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

public abstract class ItemNewsCardMultiBinding extends ViewDataBinding {

    /**
     * Picture slots that the implementation fills from showPic1, showPic2 and showPic3. They are
     * public so callers can also reach the views directly.
     */
    public final ImageView imgShow1;
    public final ImageView imgShow2;
    public final ImageView imgShow3;

    /**
     * Written by the implementation's setter, which also schedules a rebind; read back by
     * getNewsItemViewModel.
     */
    @Bindable
    protected NewsItemViewModel mNewsItemViewModel;

    protected ItemNewsCardMultiBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgShow1
        , ImageView imgShow2
        , ImageView imgShow3
    ) {
        // The implementation passes 4 here, one slot per observed view-model field.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgShow1 = imgShow1;
        this.imgShow2 = imgShow2;
        this.imgShow3 = imgShow3;
    }

    public abstract void setNewsItemViewModel(@Nullable NewsItemViewModel newsItemViewModel);

    @Nullable
    public NewsItemViewModel getNewsItemViewModel() {
        return mNewsItemViewModel;
    }

    @NonNull
    public static ItemNewsCardMultiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Default component from DataBindingUtil, null unless the app installed one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNewsCardMultiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemNewsCardMultiBinding>inflateInternal(inflater, R.layout.item_news_card_multi, root, attachToRoot, component);
    }
    @NonNull
    public static ItemNewsCardMultiBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and attachToRoot false: the caller attaches the returned root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNewsCardMultiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemNewsCardMultiBinding>inflateInternal(inflater, R.layout.item_news_card_multi, null, false, component);
    }
    public static ItemNewsCardMultiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemNewsCardMultiBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding made for an existing view; the view must come from
        // item_news_card_multi.
        return (ItemNewsCardMultiBinding)bind(component, view, R.layout.item_news_card_multi);
    }
}
