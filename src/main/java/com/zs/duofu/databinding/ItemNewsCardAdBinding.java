/*
 * Declares the typed view handle for the item_news_card_ad layout. It exposes the llContent
 * FrameLayout and holds the NewsItemViewModel variable, leaving setNewsItemViewModel to
 * ItemNewsCardAdBindingImpl. The static inflate and bind methods all end in ViewDataBinding, which
 * resolves R.layout.item_news_card_ad and returns the concrete binding for it.
 */
package com.zs.duofu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zs.duofu.R;
import com.zs.duofu.viewmodel.NewsItemViewModel;

public abstract class ItemNewsCardAdBinding extends ViewDataBinding {

    /**
     * FrameLayout inside the card, located by the ll_content id; the binding itself never writes
     * to it.
     */
    public final FrameLayout llContent;

    /**
     * Stored by the subclass setter and returned unchanged by getNewsItemViewModel; null until a
     * setter runs.
     */
    @Bindable
    protected NewsItemViewModel mNewsItemViewModel;

    protected ItemNewsCardAdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout llContent
    ) {
        // _localFieldCount sizes the table of observable slots; the Ad implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.llContent = llContent;
    }

    public abstract void setNewsItemViewModel(@Nullable NewsItemViewModel newsItemViewModel);

    @Nullable
    public NewsItemViewModel getNewsItemViewModel() {
        return mNewsItemViewModel;
    }

    @NonNull
    public static ItemNewsCardAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent from DataBindingUtil, which is null
        // unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNewsCardAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemNewsCardAdBinding>inflateInternal(inflater, R.layout.item_news_card_ad, root, attachToRoot, component);
    }
    @NonNull
    public static ItemNewsCardAdBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNewsCardAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemNewsCardAdBinding>inflateInternal(inflater, R.layout.item_news_card_ad, null, false, component);
    }
    public static ItemNewsCardAdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemNewsCardAdBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view; the cast assumes the view came from item_news_card_ad.
        return (ItemNewsCardAdBinding)bind(component, view, R.layout.item_news_card_ad);
    }
}
