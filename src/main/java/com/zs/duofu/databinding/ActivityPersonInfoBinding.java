/*
 * Declares the binding type for the personal-info screen layout. It exposes fifteen views (header
 * image, setting icons, text fields, back button and confirm button) as final fields set once in
 * the constructor, plus a bindable PersonInfoViewModel. A subclass supplies setPersonInfoViewModel
 * and decides which views react to it. Static factories inflate R.layout.activity_person_info,
 * either on their own or into a parent, or attach to a view that is already inflated.
 */
package com.zs.duofu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.zs.duofu.R;
import com.zs.duofu.viewmodel.PersonInfoViewModel;

public abstract class ActivityPersonInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final RadiusImageView ivHead;

  @NonNull
  public final ImageView ivSet1;

  @NonNull
  public final ImageView ivSet2;

  @NonNull
  public final ImageView ivSet3;

  @NonNull
  public final ImageView ivSet4;

  @NonNull
  public final ImageView ivSet5;

  @NonNull
  public final ImageView ivSet6;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RelativeLayout rvTitle;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvWx;

  @NonNull
  public final TextView txt1;

  /**
   * Written only by the subclass setter. Until then getPersonInfoViewModel returns null.
   */
  @Bindable
  protected PersonInfoViewModel mPersonInfoViewModel;

  /**
   * The view arguments must come in this order, because each one is stored in the field of the
   * same name without any checks.
   */
  protected ActivityPersonInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnConfirm, RadiusImageView ivHead, ImageView ivSet1, ImageView ivSet2,
      ImageView ivSet3, ImageView ivSet4, ImageView ivSet5, ImageView ivSet6, LinearLayout llBack,
      RelativeLayout rlHead, RelativeLayout rvTitle, TextView tvAdd, TextView tvPhone, TextView tvWx,
      TextView txt1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.ivHead = ivHead;
    this.ivSet1 = ivSet1;
    this.ivSet2 = ivSet2;
    this.ivSet3 = ivSet3;
    this.ivSet4 = ivSet4;
    this.ivSet5 = ivSet5;
    this.ivSet6 = ivSet6;
    this.llBack = llBack;
    this.rlHead = rlHead;
    this.rvTitle = rvTitle;
    this.tvAdd = tvAdd;
    this.tvPhone = tvPhone;
    this.tvWx = tvWx;
    this.txt1 = txt1;
  }

  /**
   * Assigning the model should mark the binding dirty so the views are updated on the next pass.
   */
  public abstract void setPersonInfoViewModel(@Nullable PersonInfoViewModel personInfoViewModel);

  @Nullable
  public PersonInfoViewModel getPersonInfoViewModel() {
    return mPersonInfoViewModel;
  }

  /**
   * Uses the default binding component, and parent and attach rules follow LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonInfoBinding>inflateInternal(inflater, R.layout.activity_person_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root keeps no container layout params until the caller adds it
   * somewhere.
   */
  @NonNull
  @Deprecated
  public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonInfoBinding>inflateInternal(inflater, R.layout.activity_person_info, null, false, component);
  }

  /**
   * Binds a view that already exists, using the default component. The view must be the root of an
   * activity_person_info layout.
   */
  public static ActivityPersonInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast works only when the layout id resolves to this binding type.
    return (ActivityPersonInfoBinding)bind(component, view, R.layout.activity_person_info);
  }
}
