/*
 * Gives typed access to the two views of the item_my_top_menu layout, an icon and a label, and
 * holds a MyTopMenuItemViewModel under the variable name viewModel. Every static factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_my_top_menu. Calls
 * without a component argument use DataBindingUtil.getDefaultComponent(). A concrete subclass
 * supplies the located views and implements the setter.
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
import com.zs.duofu.viewmodel.MyTopMenuItemViewModel;

public abstract class ItemMyTopMenuBinding extends ViewDataBinding {

  @NonNull
  public final ImageView icoMenu;

  @NonNull
  public final TextView tvItemMineMenu;

  /**
   * Unlike the other item bindings, this variable is named viewModel, so code that sets it must
   * use that variable's id.
   */
  @Bindable
  protected MyTopMenuItemViewModel mViewModel;

  /**
   * The subclass passes the located views in the order icon, then label.
   */
  protected ItemMyTopMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icoMenu, TextView tvItemMineMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icoMenu = icoMenu;
    this.tvItemMineMenu = tvItemMineMenu;
  }

  /**
   * Abstract so the concrete binding decides whether storing the model queues a rebind.
   */
  public abstract void setViewModel(@Nullable MyTopMenuItemViewModel viewModel);

  @Nullable
  public MyTopMenuItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemMyTopMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false returns the tree detached and uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyTopMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyTopMenuBinding>inflateInternal(inflater, R.layout.item_my_top_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyTopMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyTopMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root view gets no parent-derived layout parameters.
    return ViewDataBinding.<ItemMyTopMenuBinding>inflateInternal(inflater, R.layout.item_my_top_menu, null, false, component);
  }

  @NonNull
  public static ItemMyTopMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyTopMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an item_my_top_menu layout for the registered binding to
    // match.
    return (ItemMyTopMenuBinding)bind(component, view, R.layout.item_my_top_menu);
  }
}
