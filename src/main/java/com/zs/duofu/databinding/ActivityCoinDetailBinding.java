/*
 * Typed binding base for the activity_coin_detail layout. It exposes twelve views as final fields:
 * a title row with a back row, a SmartRefreshLayout, a RecyclerView, a divider View and eight
 * TextViews. It also holds two bindable variables, a CoinDetailViewModel and a CoinDetailAdapter.
 * Each inflate and bind overload ends in ViewDataBinding with R.layout.activity_coin_detail, so
 * the library builds the concrete subclass and resolves the views. The setters are abstract. The
 * getters only return what the subclass last stored, or null before that.
 */
package com.zs.duofu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zs.duofu.R;
import com.zs.duofu.adapter.CoinDetailAdapter;
import com.zs.duofu.viewmodel.CoinDetailViewModel;

public abstract class ActivityCoinDetailBinding extends ViewDataBinding {
  @NonNull
  public final View cutOffLine;

  @NonNull
  public final TextView h5TitleTv;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView todayAdGainDetailTV;

  @NonNull
  public final TextView tvAchieveNum;

  @NonNull
  public final TextView tvCoinName;

  @NonNull
  public final TextView tvCoinNum;

  @NonNull
  public final TextView tvSkipToShop;

  @NonNull
  public final TextView tvUsedNum;

  /**
   * Protected so the subclass setter can assign it directly. The getter reads it without any
   * locking.
   */
  @Bindable
  protected CoinDetailViewModel mViewModel;

  @Bindable
  protected CoinDetailAdapter mAdapter;

  /**
   * Takes every view already resolved from the inflated layout, in the same order as the fields.
   * cutOffLine is typed as a plain View, and the rest use their concrete widget types.
   * _localFieldCount is passed through to ViewDataBinding as the number of observable slots the
   * subclass registers.
   */
  protected ActivityCoinDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View cutOffLine, TextView h5TitleTv, LinearLayout llBack, RecyclerView recyclerView,
      RelativeLayout rlTitle, SmartRefreshLayout smartRefreshLayout, TextView todayAdGainDetailTV,
      TextView tvAchieveNum, TextView tvCoinName, TextView tvCoinNum, TextView tvSkipToShop,
      TextView tvUsedNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cutOffLine = cutOffLine;
    this.h5TitleTv = h5TitleTv;
    this.llBack = llBack;
    this.recyclerView = recyclerView;
    this.rlTitle = rlTitle;
    this.smartRefreshLayout = smartRefreshLayout;
    this.todayAdGainDetailTV = todayAdGainDetailTV;
    this.tvAchieveNum = tvAchieveNum;
    this.tvCoinName = tvCoinName;
    this.tvCoinNum = tvCoinNum;
    this.tvSkipToShop = tvSkipToShop;
    this.tvUsedNum = tvUsedNum;
  }

  public abstract void setViewModel(@Nullable CoinDetailViewModel viewModel);

  public CoinDetailViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setAdapter(@Nullable CoinDetailAdapter adapter);

  public CoinDetailAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Uses the default DataBindingComponent. The view joins root only when attachToRoot is true,
   * otherwise root only supplies layout params.
   */
  @NonNull
  public static ActivityCoinDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component variant. The non-deprecated overload above funnels into this call.
   */
  @NonNull
  @Deprecated
  public static ActivityCoinDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCoinDetailBinding>inflateInternal(inflater, R.layout.activity_coin_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against any container.
   */
  @NonNull
  public static ActivityCoinDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes null and false as the parent and attach flag, so the returned binding's root stands
   * alone until the caller adds it somewhere.
   */
  @NonNull
  @Deprecated
  public static ActivityCoinDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCoinDetailBinding>inflateInternal(inflater, R.layout.activity_coin_detail, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, using the default component.
   */
  public static ActivityCoinDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind, which assumes the view was inflated from
   * activity_coin_detail.
   */
  @Deprecated
  public static ActivityCoinDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCoinDetailBinding)bind(component, view, R.layout.activity_coin_detail);
  }
}
