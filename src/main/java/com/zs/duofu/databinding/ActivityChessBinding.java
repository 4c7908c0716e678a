/*
 * Typed binding base for the activity_chess layout. It exposes the back row, a RecyclerView, the
 * title bar and a SmartRefreshLayout as final view fields. It also holds two bindable variables, a
 * ChesssVideoAdapter and a ChessVideoViewModel. All inflate and bind overloads resolve to
 * R.layout.activity_chess through ViewDataBinding, which produces ActivityChessBindingImpl. The
 * setters are abstract. The getters return the stored field unchanged, which is null until a
 * setter has run.
 */
package com.zs.duofu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zs.duofu.R;
import com.zs.duofu.adapter.ChesssVideoAdapter;
import com.zs.duofu.viewmodel.ChessVideoViewModel;

public abstract class ActivityChessBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rvTitle;

  @NonNull
  public final SmartRefreshLayout videoRefresh;

  @Bindable
  protected ChesssVideoAdapter mAdapter;

  @Bindable
  protected ChessVideoViewModel mViewModel;

  /**
   * Views arrive already resolved from the inflated layout, in the order the fields are declared.
   * _localFieldCount goes straight to ViewDataBinding; the Impl passes 0.
   */
  protected ActivityChessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBack, RecyclerView recyclerView, RelativeLayout rvTitle,
      SmartRefreshLayout videoRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBack = llBack;
    this.recyclerView = recyclerView;
    this.rvTitle = rvTitle;
    this.videoRefresh = videoRefresh;
  }

  public abstract void setAdapter(@Nullable ChesssVideoAdapter adapter);

  public ChesssVideoAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable ChessVideoViewModel viewModel);

  public ChessVideoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent. The view is added to root only when attachToRoot is
   * true.
   */
  @NonNull
  public static ActivityChessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses an explicit component instead of the default one. Every other inflate path ends in this
   * call or its parentless twin.
   */
  @NonNull
  @Deprecated
  public static ActivityChessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChessBinding>inflateInternal(inflater, R.layout.activity_chess, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against a container.
   */
  @NonNull
  public static ActivityChessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChessBinding>inflateInternal(inflater, R.layout.activity_chess, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The cast below assumes the view was inflated from
   * activity_chess.
   */
  public static ActivityChessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChessBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChessBinding)bind(component, view, R.layout.activity_chess);
  }
}
