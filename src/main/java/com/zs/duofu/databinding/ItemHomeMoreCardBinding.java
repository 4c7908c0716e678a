/*
 * Typed holder for the R.layout.item_home_more_card views: a card image and a name label, plus a
 * bindable slot of type BaseViewModel. The static inflate overloads create the layout through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view that is already inflated. Each
 * overload without a component argument forwards DataBindingUtil.getDefaultComponent(). The
 * subclass implements setViewModel; here the model is only stored and returned by getViewModel.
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

import me.goldze.mvvmhabit.base.BaseViewModel;

public abstract class ItemHomeMoreCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final TextView cardName;

  /**
   * Whatever setViewModel stored, or null; getViewModel returns it as is.
   */
  @Bindable
  protected BaseViewModel mViewModel;

  /**
   * _localFieldCount is handed to the base class for its listener slots; the subclass passes 0.
   */
  protected ItemHomeMoreCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cardImage, TextView cardName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardImage = cardImage;
    this.cardName = cardName;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemHomeMoreCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeMoreCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root only supplies layout params and the view is not added to
    // it.
    return ViewDataBinding.<ItemHomeMoreCardBinding>inflateInternal(inflater, R.layout.item_home_more_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeMoreCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeMoreCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeMoreCardBinding>inflateInternal(inflater, R.layout.item_home_more_card, null, false, component);
  }

  public static ItemHomeMoreCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeMoreCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on the given view and casts it to this type.
    return (ItemHomeMoreCardBinding)bind(component, view, R.layout.item_home_more_card);
  }
}
