/*
 * Gives typed access to three views of the item_meme_card_single layout, an image view and two
 * text views, and holds the MemeItemViewModel variable that drives them. Every static factory ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_meme_card_single.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The concrete
 * subclass receives the located views through the constructor and implements the setter.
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
import com.zs.duofu.viewmodel.MemeItemViewModel;

public abstract class ItemMemeCardSingleBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imgShow;

  @NonNull
  public final TextView tvEmojiLoad;

  @NonNull
  public final TextView tvEmojiShare;

  /**
   * Current model, written by the subclass setter and read during its binding pass; null until one
   * is set, and the views then get null values.
   */
  @Bindable
  protected MemeItemViewModel mItemViewModel;

  /**
   * Views arrive in constructor order imgShow, tvEmojiLoad, tvEmojiShare, which need not match
   * their order in the layout tree.
   */
  protected ItemMemeCardSingleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgShow, TextView tvEmojiLoad, TextView tvEmojiShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgShow = imgShow;
    this.tvEmojiLoad = tvEmojiLoad;
    this.tvEmojiShare = tvEmojiShare;
  }

  /**
   * The implementation marks the model dirty and requests a rebind, so image and click handlers
   * refresh on the next pass.
   */
  public abstract void setItemViewModel(@Nullable MemeItemViewModel itemViewModel);

  @Nullable
  public MemeItemViewModel getItemViewModel() {
    return mItemViewModel;
  }

  @NonNull
  public static ItemMemeCardSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false returns the tree detached and uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMemeCardSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMemeCardSingleBinding>inflateInternal(inflater, R.layout.item_meme_card_single, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMemeCardSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMemeCardSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root view gets no parent-derived layout parameters.
    return ViewDataBinding.<ItemMemeCardSingleBinding>inflateInternal(inflater, R.layout.item_meme_card_single, null, false, component);
  }

  @NonNull
  public static ItemMemeCardSingleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMemeCardSingleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an item_meme_card_single layout for the registered binding to
    // match.
    return (ItemMemeCardSingleBinding)bind(component, view, R.layout.item_meme_card_single);
  }
}
