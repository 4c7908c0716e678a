/*
 * Declares the fourteen views of the radio fragment layout and one bindable RadioViewModel, with
 * static factories that inflate or bind R.layout.fragment_radio through ViewDataBinding. The views
 * include a SeekBar and two time TextViews alongside three image/text pairs and several
 * containers. The view model setter is abstract, so a subclass must store it and decide what to
 * rebind.
 */
package com.zs.duofu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zs.duofu.R;
import com.zs.duofu.viewmodel.RadioViewModel;

public abstract class FragmentRadioBinding extends ViewDataBinding {
  // Views
  @NonNull
  public final ImageView ivCo1;
  @NonNull
  public final ImageView ivCo2;
  @NonNull
  public final ImageView ivCo3;
  @NonNull
  public final LinearLayout llBack;
  @NonNull
  public final LinearLayout llList;
  @NonNull
  public final RelativeLayout rlImg;
  @NonNull
  public final RelativeLayout rlTitle;
  @NonNull
  public final RelativeLayout rlTop;
  @NonNull
  public final SeekBar seekPlay;
  @NonNull
  public final TextView tvCo1;
  @NonNull
  public final TextView tvCo2;
  @NonNull
  public final TextView tvCo3;
  @NonNull
  public final TextView tvTimeCurrent;
  @NonNull
  public final TextView tvTimeTotal;

  // Bindable Variables
  @Bindable
  protected RadioViewModel mViewModel;

  // Constructor
  protected FragmentRadioBinding(Object bindingComponent, View root, int localFieldCount,
      ImageView ivCo1, ImageView ivCo2, ImageView ivCo3, LinearLayout llBack, LinearLayout llList,
      RelativeLayout rlImg, RelativeLayout rlTitle, RelativeLayout rlTop, SeekBar seekPlay,
      TextView tvCo1, TextView tvCo2, TextView tvCo3, TextView tvTimeCurrent,
      TextView tvTimeTotal) {
    super(bindingComponent, root, localFieldCount);
    this.ivCo1 = ivCo1;
    this.ivCo2 = ivCo2;
    this.ivCo3 = ivCo3;
    this.llBack = llBack;
    this.llList = llList;
    this.rlImg = rlImg;
    this.rlTitle = rlTitle;
    this.rlTop = rlTop;
    this.seekPlay = seekPlay;
    this.tvCo1 = tvCo1;
    this.tvCo2 = tvCo2;
    this.tvCo3 = tvCo3;
    this.tvTimeCurrent = tvTimeCurrent;
    this.tvTimeTotal = tvTimeTotal;
  }

  // Getters
  public RadioViewModel getViewModel() {
    return mViewModel;
  }

  // Inflater (Recommended)
  @NonNull
  public static FragmentRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent) {
    return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentRadioBinding>inflateInternal(inflater, R.layout.fragment_radio, container, attachToParent, component);
  }

  // Inflater (Not Recommended)
  @NonNull
  public static FragmentRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRadioBinding>inflateInternal(inflater, R.layout.fragment_radio, null, false, component);
  }

  // Bind (Recommended)
  @NonNull
  public static FragmentRadioBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRadioBinding bind(@NonNull View root, @Nullable Object component) {
    return ViewDataBinding.<FragmentRadioBinding>bind(component, root, R.layout.fragment_radio);
  }

  // Setters
  public abstract void setViewModel(@Nullable RadioViewModel viewModel);
}
