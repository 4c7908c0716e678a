/*
 * Typed holder for the R.layout.item_logistics_card views: an icon image and state, time and
 * context labels. It has no bindable variable. The static inflate overloads create the layout
 * through ViewDataBinding.inflateInternal. The bind overloads wrap a view that is already
 * inflated. Each overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent(). Callers fill the views through the public fields.
 */
package com.zs.duofu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zs.duofu.R;

public abstract class ItemLogisticsCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView tvContext;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  /**
   * The view parameters are in name order: imgIcon, tvContext, tvState, tvTime. The subclass
   * passes its mapped slots in that order, whatever their index.
   */
  protected ItemLogisticsCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgIcon, TextView tvContext, TextView tvState, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.tvContext = tvContext;
    this.tvState = tvState;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemLogisticsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLogisticsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false uses root only for layout params and leaves the view unattached.
    return ViewDataBinding.<ItemLogisticsCardBinding>inflateInternal(inflater, R.layout.item_logistics_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLogisticsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLogisticsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout params are applied.
    return ViewDataBinding.<ItemLogisticsCardBinding>inflateInternal(inflater, R.layout.item_logistics_card, null, false, component);
  }

  public static ItemLogisticsCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLogisticsCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for this layout id on the given view, cast to this type.
    return (ItemLogisticsCardBinding)bind(component, view, R.layout.item_logistics_card);
  }
}
