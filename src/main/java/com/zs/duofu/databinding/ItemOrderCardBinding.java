/*
 * Declares the views and factories for the order card layout, along with a bindable
 * OrderItemViewModel that a concrete subclass applies in setOrderItemViewModel. The six view
 * fields are fixed at construction from the subclass's mapped view array. inflate builds
 * item_order_card and returns its binding, and bind wraps a view already built from that layout.
 * The overloads without a component use DataBindingUtil's default.
 */
package com.zs.duofu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.zs.duofu.R;
import com.zs.duofu.viewmodel.OrderItemViewModel;

public abstract class ItemOrderCardBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView btnCheck;

  @NonNull
  public final TextView btnCopy;

  @NonNull
  public final RadiusImageView imgOrder;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  /**
   * Holds the view model last set through the subclass setter; getOrderItemViewModel returns it as
   * is, and it is null before the first set.
   */
  @Bindable
  protected OrderItemViewModel mOrderItemViewModel;

  protected ItemOrderCardBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull TextView btnCheck, @NonNull TextView btnCopy,
      @NonNull RadiusImageView imgOrder, @NonNull TextView tvPrice, @NonNull TextView tvState,
      @NonNull TextView tvTime) {
    // _localFieldCount is the number of observable slots the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheck = btnCheck;
    this.btnCopy = btnCopy;
    this.imgOrder = imgOrder;
    this.tvPrice = tvPrice;
    this.tvState = tvState;
    this.tvTime = tvTime;
  }

  public abstract void setOrderItemViewModel(@Nullable OrderItemViewModel orderItemViewModel);

  @Nullable
  public OrderItemViewModel getOrderItemViewModel() {
    return mOrderItemViewModel;
  }

  @NonNull
  public static ItemOrderCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; either way the returned
    // binding is for the inflated layout.
    return ViewDataBinding.<ItemOrderCardBinding>inflateInternal(inflater, R.layout.item_order_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root view is created unattached, without parent layout params.
    return ViewDataBinding.<ItemOrderCardBinding>inflateInternal(inflater, R.layout.item_order_card, null, false, component);
  }

  public static ItemOrderCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup resolves the binding for the item_order_card layout id, and the cast narrows
    // it to this type.
    return (ItemOrderCardBinding)bind(component, view, R.layout.item_order_card);
  }
}
