/*
 * Declares the binding type for the phone-number binding layout. It exposes four views from the
 * layout as final fields and keeps a bindable SmsCodeLoginViewModel slot, which concrete
 * subclasses fill through setViewModel. Its static factories either inflate
 * R.layout.activity_phone_num_binding or bind to a view already inflated from it. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() on to the Object-typed
 * overloads.
 */
package com.zs.duofu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zs.duofu.R;
import com.zs.duofu.viewmodel.SmsCodeLoginViewModel;
import com.zs.duofu.widget.view.LogoWithNameView;

public abstract class ActivityPhoneNumBindingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LogoWithNameView logoWrapper;

  @NonNull
  public final RelativeLayout rvTitle;

  @NonNull
  public final RelativeLayout wrapper;

  /**
   * Stays null until a subclass stores a model in it through setViewModel. getViewModel returns it
   * as is.
   */
  @Bindable
  protected SmsCodeLoginViewModel mViewModel;

  /**
   * The views arrive already located by the subclass and are fixed for the life of the binding.
   * _localFieldCount is passed unchanged to ViewDataBinding.
   */
  protected ActivityPhoneNumBindingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llBack, LogoWithNameView logoWrapper,
      RelativeLayout rvTitle, RelativeLayout wrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBack = llBack;
    this.logoWrapper = logoWrapper;
    this.rvTitle = rvTitle;
    this.wrapper = wrapper;
  }

  public abstract void setViewModel(@Nullable SmsCodeLoginViewModel viewModel);

  @Nullable
  public SmsCodeLoginViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates the layout under root. The new views are added to root only when attachToRoot is
   * true.
   */
  @NonNull
  public static ActivityPhoneNumBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityPhoneNumBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPhoneNumBindingBinding>inflateInternal(inflater, R.layout.activity_phone_num_binding, root, attachToRoot, component);
  }

  /**
   * Inflates the layout with no parent and without attaching it. The caller must add
   * binding.getRoot() to a view tree itself.
   */
  @NonNull
  public static ActivityPhoneNumBindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityPhoneNumBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPhoneNumBindingBinding>inflateInternal(inflater, R.layout.activity_phone_num_binding, null, false, component);
  }

  /**
   * Wraps an existing view hierarchy rather than inflating a new one, using the default binding
   * component.
   */
  @NonNull
  public static ActivityPhoneNumBindingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityPhoneNumBindingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityPhoneNumBindingBinding)bind(component, view, R.layout.activity_phone_num_binding);
  }
}
