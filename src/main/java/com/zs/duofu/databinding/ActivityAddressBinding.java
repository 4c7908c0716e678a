/*
 * Typed binding base for the activity_address layout. It exposes the confirm button, back row,
 * address list and title bar as final view fields. It also holds two bindable variables, an
 * AddressViewModel and an AddressAdapter. Every inflate and bind overload ends in ViewDataBinding
 * with R.layout.activity_address, so the library returns the concrete subclass for that layout.
 * The setters are abstract and are implemented by ActivityAddressBindingImpl, which stores the
 * value and schedules a rebind. The getters only return the last stored value, or null before any
 * set.
 */
package com.zs.duofu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zs.duofu.R;
import com.zs.duofu.adapter.AddressAdapter;
import com.zs.duofu.viewmodel.AddressViewModel;

public abstract class ActivityAddressBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout btnConfirm;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final ListView lvAddress;

  @NonNull
  public final RelativeLayout rvTitle;

  @Bindable
  protected AddressViewModel mAddressViewModel;

  @Bindable
  protected AddressAdapter mAdapter;

  /**
   * Receives views already resolved from the inflated layout. _localFieldCount is passed to
   * ViewDataBinding as the number of observable slots the subclass registers; the Impl passes 1.
   */
  protected ActivityAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout btnConfirm, LinearLayout llBack, ListView lvAddress,
      RelativeLayout rvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.llBack = llBack;
    this.lvAddress = lvAddress;
    this.rvTitle = rvTitle;
  }

  public abstract void setAddressViewModel(@Nullable AddressViewModel addressViewModel);

  public AddressViewModel getAddressViewModel() {
    return mAddressViewModel;
  }

  public abstract void setAdapter(@Nullable AddressAdapter adapter);

  public AddressAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Uses the default DataBindingComponent. attachToRoot has the LayoutInflater meaning: the
   * inflated view is added to root only when true.
   */
  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddressBinding>inflateInternal(inflater, R.layout.activity_address, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent container, so the root's XML layout params are not resolved against
   * any ViewGroup.
   */
  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddressBinding>inflateInternal(inflater, R.layout.activity_address, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The cast in the component overload assumes the view
   * came from activity_address.
   */
  public static ActivityAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddressBinding)bind(component, view, R.layout.activity_address);
  }
}
