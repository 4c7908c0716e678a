/*
 * Declares the binding for the fragment_news layout: six views held as final fields, plus two
 * @Bindable variables, a NewsViewModel and a NewsAdapter. Their getters are defined here, but a
 * subclass must supply the setters. The static inflate and bind methods load or attach
 * R.layout.fragment_news and return the binding, using DataBindingUtil's default component when
 * none is given.
 */
package com.zs.duofu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.zs.duofu.R;
import com.zs.duofu.adapter.NewsAdapter;
import com.zs.duofu.viewmodel.NewsViewModel;

public abstract class FragmentNewsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGif;

  @NonNull
  public final RadiusImageView ivImg1;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected NewsViewModel mViewModel;

  @Bindable
  protected NewsAdapter mAdapter;

  /**
   * The subclass passes in views already located in the layout; _localFieldCount tells the base
   * class how many observable fields it tracks.
   */
  protected FragmentNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGif, RadiusImageView ivImg1, LinearLayout llRight, RecyclerView recyclerView,
      SmartRefreshLayout smartRefreshLayout, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGif = ivGif;
    this.ivImg1 = ivImg1;
    this.llRight = llRight;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvName = tvName;
  }

  /**
   * The setter is abstract, so the subclass decides how a new value is applied; getViewModel only
   * returns whatever is stored in mViewModel.
   */
  public abstract void setViewModel(@Nullable NewsViewModel viewModel);

  @Nullable
  public NewsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * As with the view model, the subclass applies the adapter, and getAdapter only returns the
   * stored mAdapter.
   */
  public abstract void setAdapter(@Nullable NewsAdapter adapter);

  @Nullable
  public NewsAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. As with LayoutInflater, root provides layout parameters and
    // is attached to only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The overloads that take an explicit component are marked deprecated; the other overloads
    // reach them with the default component.
    return ViewDataBinding.<FragmentNewsBinding>inflateInternal(inflater, R.layout.fragment_news, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is not attached
    // anywhere.
    return ViewDataBinding.<FragmentNewsBinding>inflateInternal(inflater, R.layout.fragment_news, null, false, component);
  }

  public static FragmentNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of an inflated fragment_news layout.
    return (FragmentNewsBinding)bind(component, view, R.layout.fragment_news);
  }
}
