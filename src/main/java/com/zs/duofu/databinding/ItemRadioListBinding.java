/*
 * Declares the views and factories for the radio list item layout, along with a bindable
 * XmlyAlbumItemViewModel whose setter a concrete subclass provides. The three views are fixed at
 * construction from the subclass's mapped view array. inflate builds item_radio_list and returns
 * its binding, and bind wraps a view already built from it. The overloads without a component use
 * DataBindingUtil's default.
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
import com.zs.duofu.viewmodel.XmlyAlbumItemViewModel;

public abstract class ItemRadioListBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivIsPlay;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the view model last set through the subclass setter; getXmlyAlbumItemViewModel returns
   * it unchanged, and it stays null until the first set.
   */
  @Bindable
  protected XmlyAlbumItemViewModel mXmlyAlbumItemViewModel;

  protected ItemRadioListBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageView ivIsPlay, @NonNull TextView tvNum,
      @NonNull TextView tvTitle) {
    // _localFieldCount is the number of observable slots the subclass registers for its bindings.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIsPlay = ivIsPlay;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
  }

  public abstract void setXmlyAlbumItemViewModel(
      @Nullable XmlyAlbumItemViewModel xmlyAlbumItemViewModel);

  @Nullable
  public XmlyAlbumItemViewModel getXmlyAlbumItemViewModel() {
    return mXmlyAlbumItemViewModel;
  }

  @NonNull
  public static ItemRadioListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths inflate
    // the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRadioListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRadioListBinding>inflateInternal(inflater, R.layout.item_radio_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRadioListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRadioListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root view is created unattached, without parent layout params.
    return ViewDataBinding.<ItemRadioListBinding>inflateInternal(inflater, R.layout.item_radio_list, null, false, component);
  }

  public static ItemRadioListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRadioListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup resolves the binding for the item_radio_list layout id, and the cast narrows
    // it to this type.
    return (ItemRadioListBinding)bind(component, view, R.layout.item_radio_list);
  }
}
