/*
 * Gives typed access to the game item layout item_mgc_game, with its icon, root container and two
 * text views, and holds the MGCGameItemViewModel variable that fills them. Every static factory
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_mgc_game.
 * Calls without a component argument fall back to DataBindingUtil.getDefaultComponent(). The
 * concrete subclass locates the views, implements the setter and decides which views a change
 * touches.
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
import com.zs.duofu.viewmodel.MGCGameItemViewModel;

public abstract class ItemMgcGameBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivGameIcon;

  /**
   * In the implementation this is the root of the layout and carries the item click command.
   */
  @NonNull
  public final LinearLayout llGame;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvPlayernum;

  /**
   * Current model, null until the subclass setter stores one; the binding pass reads its fields
   * from here.
   */
  @Bindable
  protected MGCGameItemViewModel mItemViewModel;

  /**
   * Views arrive in the order icon, container, name, player count, and the subclass casts its
   * mapped slots to match.
   */
  protected ItemMgcGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGameIcon, LinearLayout llGame, TextView tvGameName, TextView tvPlayernum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGameIcon = ivGameIcon;
    this.llGame = llGame;
    this.tvGameName = tvGameName;
    this.tvPlayernum = tvPlayernum;
  }

  /**
   * The implementation raises the model flag and requests a rebind, so every bound view refreshes.
   */
  public abstract void setItemViewModel(@Nullable MGCGameItemViewModel itemViewModel);

  @Nullable
  public MGCGameItemViewModel getItemViewModel() {
    return mItemViewModel;
  }

  @NonNull
  public static ItemMgcGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false returns the tree detached, with root used only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMgcGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMgcGameBinding>inflateInternal(inflater, R.layout.item_mgc_game, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMgcGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMgcGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root view gets no parent-derived layout parameters.
    return ViewDataBinding.<ItemMgcGameBinding>inflateInternal(inflater, R.layout.item_mgc_game, null, false, component);
  }

  @NonNull
  public static ItemMgcGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMgcGameBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an item_mgc_game layout for the registered binding to match.
    return (ItemMgcGameBinding)bind(component, view, R.layout.item_mgc_game);
  }
}
