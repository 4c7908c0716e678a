/*
 * Declares the binding type for the order screen layout. It holds references to the indicator, the
 * back button and the view pager, plus a bindable OrderViewModel that a subclass sets. Static
 * factories inflate R.layout.activity_order or attach to an existing view, either with the default
 * component or a given one.
 */
package com.zs.duofu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xuexiang.xui.widget.tabbar.EasyIndicator;
import com.zs.duofu.R;
import com.zs.duofu.viewmodel.OrderViewModel;
import com.zs.duofu.widget.view.FixedViewPager;

public abstract class ActivityOrderBinding extends ViewDataBinding {
  @NonNull
  public final EasyIndicator easyIndicator;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final FixedViewPager viewpager;

  /**
   * Stays null until setOrderViewModel runs, so getOrderViewModel can return null.
   */
  @Bindable
  protected OrderViewModel mOrderViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches.
   */
  protected ActivityOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EasyIndicator easyIndicator, LinearLayout llBack, FixedViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.easyIndicator = easyIndicator;
    this.llBack = llBack;
    this.viewpager = viewpager;
  }

  public abstract void setOrderViewModel(@Nullable OrderViewModel orderViewModel);

  @Nullable
  public OrderViewModel getOrderViewModel() {
    return mOrderViewModel;
  }

  /**
   * Same parent and attach rules as LayoutInflater.inflate, using the default binding component.
   */
  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderBinding>inflateInternal(inflater, R.layout.activity_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the root gets no layout params from a container.
    return ViewDataBinding.<ActivityOrderBinding>inflateInternal(inflater, R.layout.activity_order, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_order layout for the binding to resolve its
   * child views.
   */
  public static ActivityOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOrderBinding)bind(component, view, R.layout.activity_order);
  }
}
