/*
 * Typed holder for the views of the R.layout.item_home_card layout: a card image, a name label and
 * a menu container, plus a bindable HomeItemViewModel. The static inflate overloads create the
 * layout through ViewDataBinding.inflateInternal. The bind overloads attach to a view that is
 * already inflated. Each overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to the overload that takes one. The subclass implements
 * setHomeItemViewModel and the rebinding; this class stores the views and hands back the current
 * model.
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

import com.zs.duofu.R;
import com.zs.duofu.viewmodel.HomeItemViewModel;

public abstract class ItemHomeCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final TextView cardName;

  @NonNull
  public final LinearLayout llMenu;

  /**
   * Holds the model passed to setHomeItemViewModel; stays null until one is set, and
   * getHomeItemViewModel returns it as is.
   */
  @Bindable
  protected HomeItemViewModel mHomeItemViewModel;

  /**
   * The views arrive already located by the subclass; _localFieldCount tells the base class how
   * many observable slots to track for change listeners.
   */
  protected ItemHomeCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cardImage, TextView cardName, LinearLayout llMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardImage = cardImage;
    this.cardName = cardName;
    this.llMenu = llMenu;
  }

  public abstract void setHomeItemViewModel(@Nullable HomeItemViewModel homeItemViewModel);

  @Nullable
  public HomeItemViewModel getHomeItemViewModel() {
    return mHomeItemViewModel;
  }

  @NonNull
  public static ItemHomeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot false with a non-null root lets the root supply layout params without
    // adding the view to it.
    return ViewDataBinding.<ItemHomeCardBinding>inflateInternal(inflater, R.layout.item_home_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout params from a container.
    return ViewDataBinding.<ItemHomeCardBinding>inflateInternal(inflater, R.layout.item_home_card, null, false, component);
  }

  public static ItemHomeCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeCardBinding)bind(component, view, R.layout.item_home_card);
  }
}
