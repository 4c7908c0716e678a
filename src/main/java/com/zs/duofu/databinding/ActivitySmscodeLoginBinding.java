/*
 * Declares the typed binding for the SMS-code login layout. It holds public references to a logo
 * view and a wrapping RelativeLayout, plus a bindable SmsCodeLoginViewModel with a getter. The
 * setter is abstract, leaving both storage of the view model and refreshing of the views to a
 * subclass. Every static inflate and bind method resolves to R.layout.activity_smscode_login,
 * using DataBindingUtil's default component unless one is passed through a deprecated overload.
 */
package com.zs.duofu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zs.duofu.R;
import com.zs.duofu.viewmodel.SmsCodeLoginViewModel;
import com.zs.duofu.widget.view.LogoWithNameView;

public abstract class ActivitySmscodeLoginBinding extends ViewDataBinding {
  @NonNull
  public final LogoWithNameView logoWrapper;

  @NonNull
  public final RelativeLayout wrapper;

  /**
   * Null until the subclass setter assigns it; getViewModel returns it unchanged.
   */
  @Bindable
  protected SmsCodeLoginViewModel mViewModel;

  /**
   * _localFieldCount sizes the subclass's table of observed fields; both views are stored as
   * passed.
   */
  protected ActivitySmscodeLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LogoWithNameView logoWrapper, RelativeLayout wrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoWrapper = logoWrapper;
    this.wrapper = wrapper;
  }

  public abstract void setViewModel(@Nullable SmsCodeLoginViewModel viewModel);

  @Nullable
  public SmsCodeLoginViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root, which may be null, only supplies layout parameters; with true,
   * the inflated view is added to it.
   */
  @NonNull
  public static ActivitySmscodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmscodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySmscodeLoginBinding>inflateInternal(inflater, R.layout.activity_smscode_login, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root
   * view.
   */
  @NonNull
  public static ActivitySmscodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmscodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySmscodeLoginBinding>inflateInternal(inflater, R.layout.activity_smscode_login, null, false, component);
  }

  /**
   * Takes a view already inflated from activity_smscode_login and casts the binding found for it.
   */
  public static ActivitySmscodeLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySmscodeLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySmscodeLoginBinding)bind(component, view, R.layout.activity_smscode_login);
  }
}
