/*
 * Declares the views and bindable variables of the order fragment layout, a ListView inside a
 * SmartRefreshLayout plus an ImageView, and gives static factories that inflate or bind that
 * layout. Every factory delegates to ViewDataBinding with R.layout.fragment_order. The setters are
 * abstract, so a concrete subclass must store the variables and drive the rebinds.
 */
package com.zs.duofu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zs.duofu.R;
import com.zs.duofu.adapter.OrderListAdapter;
import com.zs.duofu.viewmodel.OrderViewModel;

public abstract class FragmentOrderBinding extends ViewDataBinding {
  // Views
  @NonNull
  public final ImageView ivNull;
  @NonNull
  public final ListView lvOrder;
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  // Bindable Variables
  @Bindable
  protected OrderViewModel mOrderViewModel;

  @Bindable
  protected OrderListAdapter mAdapter;

  // Constructor
  protected FragmentOrderBinding(Object bindingComponent, View root, int localFieldCount,
      ImageView ivNull, ListView lvOrder, SmartRefreshLayout smartRefreshLayout) {
    super(bindingComponent, root, localFieldCount);
    this.ivNull = ivNull;
    this.lvOrder = lvOrder;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  // Getters
  public OrderViewModel getOrderViewModel() {
    return mOrderViewModel;
  }

  public OrderListAdapter getAdapter() {
    return mAdapter;
  }

  // Inflater (Recommended)
  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent) {
    return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderBinding>inflateInternal(inflater, R.layout.fragment_order, container, attachToParent, component);
  }

  // Inflater (Not Recommended)
  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderBinding>inflateInternal(inflater, R.layout.fragment_order, null, false, component);
  }

  // Bind (Recommended)
  @NonNull
  public static FragmentOrderBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderBinding bind(@NonNull View root, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderBinding>bind(component, root, R.layout.fragment_order);
  }

  // Setters
  public abstract void setOrderViewModel(@Nullable OrderViewModel orderViewModel);

  public abstract void setAdapter(@Nullable OrderListAdapter adapter);
}
