/*
 * Typed holder for the R.layout.item_invite_friend views: a round head image, name, extra, price
 * and success labels, plus a bindable InviteFriendItemViewModel. The static inflate overloads
 * create the layout through ViewDataBinding.inflateInternal. The bind overloads wrap a view that
 * is already inflated. Each overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent(). The subclass implements setInviteFriendItemViewModel and
 * the rebinding; this class holds the views and returns the current model.
 */
package com.zs.duofu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.zs.duofu.R;
import com.zs.duofu.viewmodel.InviteFriendItemViewModel;

public abstract class ItemInviteFriendBinding extends ViewDataBinding {
  @NonNull
  public final RadiusImageView ivHead;

  @NonNull
  public final TextView tvExtra;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSuccess;

  /**
   * The model last passed to setInviteFriendItemViewModel, or null before any is set.
   */
  @Bindable
  protected InviteFriendItemViewModel mInviteFriendItemViewModel;

  /**
   * The view parameters are in name order: ivHead, tvExtra, tvName, tvPrice, tvSuccess. The
   * subclass must pass its mapped slots in that same order.
   */
  protected ItemInviteFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadiusImageView ivHead, TextView tvExtra, TextView tvName, TextView tvPrice,
      TextView tvSuccess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.tvExtra = tvExtra;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvSuccess = tvSuccess;
  }

  public abstract void setInviteFriendItemViewModel(@Nullable InviteFriendItemViewModel inviteFriendItemViewModel);

  @Nullable
  public InviteFriendItemViewModel getInviteFriendItemViewModel() {
    return mInviteFriendItemViewModel;
  }

  @NonNull
  public static ItemInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false keeps the inflated view out of root while still using root for layout
    // params.
    return ViewDataBinding.<ItemInviteFriendBinding>inflateInternal(inflater, R.layout.item_invite_friend, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInviteFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no container layout params are applied.
    return ViewDataBinding.<ItemInviteFriendBinding>inflateInternal(inflater, R.layout.item_invite_friend, null, false, component);
  }

  public static ItemInviteFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInviteFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for this layout id on the given view, cast to this type.
    return (ItemInviteFriendBinding)bind(component, view, R.layout.item_invite_friend);
  }
}
