/*
 * Declares the view fields and factory methods for the video news card layout, along with a
 * bindable NewsItemViewModel that a concrete subclass applies in setNewsItemViewModel. The inflate
 * overloads build item_news_card_video and return its binding, and bind wraps a view already
 * inflated from that layout. The overloads without a component pass DataBindingUtil's default
 * component.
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

public abstract class ItemNewsCardVideoBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgPlay;

  @NonNull
  public final android.widget.ImageView imgShow;

  /**
   * Holds the view model last set through the subclass setter; getNewsItemViewModel returns it
   * unchanged, and it is null until the first set.
   */
  @Bindable
  protected NewsItemViewModel mNewsItemViewModel;

  protected ItemNewsCardVideoBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageView imgPlay, @NonNull ImageView imgShow) {
    // _localFieldCount tells the base class how many observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPlay = imgPlay;
    this.imgShow = imgShow;
  }

  public abstract void setNewsItemViewModel(@Nullable NewsItemViewModel newsItemViewModel);

  @Nullable
  public NewsItemViewModel getNewsItemViewModel() {
    return mNewsItemViewModel;
  }

  @NonNull
  public static ItemNewsCardVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewsCardVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNewsCardVideoBinding>inflateInternal(inflater, R.layout.item_news_card_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewsCardVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewsCardVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root view is inflated unattached, so no parent layout params are applied
    // to it.
    return ViewDataBinding.<ItemNewsCardVideoBinding>inflateInternal(inflater, R.layout.item_news_card_video, null, false, component);
  }

  public static ItemNewsCardVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewsCardVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup resolves the binding for the item_news_card_video layout id, and the cast
    // narrows it to this type.
    return (ItemNewsCardVideoBinding)bind(component, view, R.layout.item_news_card_video);
  }
}
