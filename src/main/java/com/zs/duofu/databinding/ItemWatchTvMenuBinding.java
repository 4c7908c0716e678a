/*
 * Declares the row binding for the channel menu layout: it holds the ivPlay and tvChannel views
 * and the current WatchTVMenuItemViewModel, and its static inflate and bind methods create or
 * attach a binding for R.layout.item_watch_tv_menu. The overloads without a component pass
 * DataBindingUtil's default component.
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
import com.zs.duofu.viewmodel.WatchTVMenuItemViewModel;

/**
 * Subclasses implement setWatchTVMenuItemViewModel; the getter here returns the protected field
 * they assign.
 */
public abstract class ItemWatchTvMenuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final TextView tvChannel;

  @Bindable
  protected WatchTVMenuItemViewModel mWatchTVMenuItemViewModel;

  protected ItemWatchTvMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPlay, TextView tvChannel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlay = ivPlay;
    this.tvChannel = tvChannel;
  }

  public abstract void setWatchTVMenuItemViewModel(@Nullable WatchTVMenuItemViewModel watchTVMenuItemViewModel);

  @Nullable
  public WatchTVMenuItemViewModel getWatchTVMenuItemViewModel() {
    return mWatchTVMenuItemViewModel;
  }

  @NonNull
  public static ItemWatchTvMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWatchTvMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal uses the fixed layout id, so the result is the binding registered for that
    // layout; attachToRoot has LayoutInflater's meaning.
    return ViewDataBinding.<ItemWatchTvMenuBinding>inflateInternal(inflater, R.layout.item_watch_tv_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWatchTvMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWatchTvMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ItemWatchTvMenuBinding>inflateInternal(inflater, R.layout.item_watch_tv_menu, null, false, component);
  }

  public static ItemWatchTvMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWatchTvMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from this layout; the cast relies on the
    // view coming from item_watch_tv_menu.
    return (ItemWatchTvMenuBinding)bind(component, view, R.layout.item_watch_tv_menu);
  }
}
