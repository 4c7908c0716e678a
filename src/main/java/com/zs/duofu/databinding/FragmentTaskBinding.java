/*
 * Declares the task screen's binding. Public final fields hold the layout's views, and two
 * bindable properties, a TaskAdapter and a TaskViewModel, are stored for a subclass to apply.
 * Static inflate and bind methods create or attach instances for R.layout.fragment_task. The
 * shorter overloads fill in DataBindingUtil's default component and delegate to the deprecated
 * ones that take it explicitly.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.zs.duofu.R;
import com.zs.duofu.adapter.TaskAdapter;
import com.zs.duofu.viewmodel.TaskViewModel;

public abstract class FragmentTaskBinding extends ViewDataBinding {
  @NonNull
  public final RadiusImageView ivImg1;

  @NonNull
  public final ImageView ivTaskListFold;

  @NonNull
  public final RelativeLayout layoutRv1;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final NestedScrollView nsScroll;

  @NonNull
  public final RecyclerView rvTaskList;

  @NonNull
  public final RelativeLayout rvTop;

  @NonNull
  public final TextView skipToCoinDetail;

  @NonNull
  public final LinearLayout taskView;

  @NonNull
  public final TextView tvListTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSkipToRule;

  /**
   * Set only through the abstract setAdapter; the getter returns whatever was last stored, null
   * until then.
   */
  @Bindable
  protected TaskAdapter mAdapter;

  @Bindable
  protected TaskViewModel mViewModel;

  /**
   * The view arguments are stored unchanged; _localFieldCount tells the base class how many
   * observable slots the subclass will register.
   */
  protected FragmentTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadiusImageView ivImg1, ImageView ivTaskListFold, RelativeLayout layoutRv1,
      LinearLayout llCenter, NestedScrollView nsScroll, RecyclerView rvTaskList,
      RelativeLayout rvTop, TextView skipToCoinDetail, LinearLayout taskView, TextView tvListTitle,
      TextView tvName, TextView tvPrice, TextView tvSkipToRule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg1 = ivImg1;
    this.ivTaskListFold = ivTaskListFold;
    this.layoutRv1 = layoutRv1;
    this.llCenter = llCenter;
    this.nsScroll = nsScroll;
    this.rvTaskList = rvTaskList;
    this.rvTop = rvTop;
    this.skipToCoinDetail = skipToCoinDetail;
    this.taskView = taskView;
    this.tvListTitle = tvListTitle;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvSkipToRule = tvSkipToRule;
  }

  /**
   * The implementation stores the adapter and schedules a rebind; the instance reaches the
   * RecyclerView when bindings run.
   */
  public abstract void setAdapter(@Nullable TaskAdapter adapter);

  @Nullable
  public TaskAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable TaskViewModel viewModel);

  @Nullable
  public TaskViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTaskBinding>inflateInternal(inflater, R.layout.fragment_task, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTaskBinding>inflateInternal(inflater, R.layout.fragment_task, null, false, component);
  }

  @NonNull
  public static FragmentTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding class registered for
    // R.layout.fragment_task.
    return (FragmentTaskBinding)bind(component, view, R.layout.fragment_task);
  }
}
