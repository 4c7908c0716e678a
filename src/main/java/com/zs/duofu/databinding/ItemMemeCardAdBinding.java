/*
 * Gives typed access to the two views of the item_meme_card_ad layout, a RelativeLayout card and a
 * FrameLayout content container, and holds the MemeItemViewModel variable for that layout. Every
 * static factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_meme_card_ad, so the concrete subclass does the view lookup. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). Callers set the model through the abstract
 * setter and read it back with getItemViewModel.
 */
package com.zs.duofu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zs.duofu.R;
import com.zs.duofu.viewmodel.MemeItemViewModel;

public abstract class ItemMemeCardAdBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout layoutAdCard;

  @NonNull
  public final FrameLayout llContent;

  /**
   * Holds the bindable itemViewModel variable; only the subclass setter writes it, so it stays
   * null until a model is set.
   */
  @Bindable
  protected MemeItemViewModel mItemViewModel;

  /**
   * The subclass locates the views and passes them in; _localFieldCount is the number of
   * observable fields it tracks, handed on to ViewDataBinding unchanged.
   */
  protected ItemMemeCardAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layoutAdCard, FrameLayout llContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutAdCard = layoutAdCard;
    this.llContent = llContent;
  }

  /**
   * Abstract so the concrete binding decides whether setting a model schedules a rebind.
   */
  public abstract void setItemViewModel(@Nullable MemeItemViewModel itemViewModel);

  @Nullable
  public MemeItemViewModel getItemViewModel() {
    return mItemViewModel;
  }

  @NonNull
  public static ItemMemeCardAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated tree is
    // returned detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMemeCardAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMemeCardAdBinding>inflateInternal(inflater, R.layout.item_meme_card_ad, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMemeCardAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMemeCardAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view gets no parent-derived layout
    // parameters.
    return ViewDataBinding.<ItemMemeCardAdBinding>inflateInternal(inflater, R.layout.item_meme_card_ad, null, false, component);
  }

  @NonNull
  public static ItemMemeCardAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMemeCardAdBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding registered for item_meme_card_ad, so the view should be the root of
    // that layout.
    return (ItemMemeCardAdBinding)bind(component, view, R.layout.item_meme_card_ad);
  }
}
