/*
 * Declares the TV menu screen's binding: one RecyclerView field plus two bindable properties, a
 * WatchTVViewModel and a TVMenuAdapter, that a subclass stores and applies. Static inflate and
 * bind methods create or attach instances for R.layout.fragment_watch_tv_menu, with the shorter
 * overloads supplying DataBindingUtil's default component.
 */
package com.zs.duofu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zs.duofu.R;
import com.zs.duofu.adapter.TVMenuAdapter;
import com.zs.duofu.viewmodel.WatchTVViewModel;

public abstract class FragmentWatchTvMenuBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Read back through getWatchTVViewModel; written only by the subclass's setter, so null until it
   * is called.
   */
  @Bindable
  protected WatchTVViewModel mWatchTVViewModel;

  @Bindable
  protected TVMenuAdapter mAdapter;

  /**
   * Only the RecyclerView is exposed; _localFieldCount passes on how many observable slots the
   * subclass registers.
   */
  protected FragmentWatchTvMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setWatchTVViewModel(@Nullable WatchTVViewModel watchTVViewModel);

  @Nullable
  public WatchTVViewModel getWatchTVViewModel() {
    return mWatchTVViewModel;
  }

  public abstract void setAdapter(@Nullable TVMenuAdapter adapter);

  @Nullable
  public TVMenuAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentWatchTvMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWatchTvMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWatchTvMenuBinding>inflateInternal(inflater, R.layout.fragment_watch_tv_menu, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWatchTvMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWatchTvMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWatchTvMenuBinding>inflateInternal(inflater, R.layout.fragment_watch_tv_menu, null, false, component);
  }

  @NonNull
  public static FragmentWatchTvMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWatchTvMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWatchTvMenuBinding)bind(component, view, R.layout.fragment_watch_tv_menu);
  }
}
