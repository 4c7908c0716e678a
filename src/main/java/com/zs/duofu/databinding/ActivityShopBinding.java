/*
 * Declares the typed binding for the shop layout. It holds public references to seven of the
 * layout's views and two bindable variables, the shop view model and the item adapter, each
 * readable through a getter. Storing either variable and refreshing the views are left to a
 * subclass's setters. Every static inflate and bind method resolves to R.layout.activity_shop. The
 * overloads without a component pass DataBindingUtil's default one; those that take a component
 * are deprecated.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.textview.MarqueeTextView;
import com.zs.duofu.R;
import com.zs.duofu.adapter.ShopAdapter;
import com.zs.duofu.viewmodel.ShopViewModel;

public abstract class ActivityShopBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNull;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llExchange;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final MarqueeTextView tvAnnounce;

  @NonNull
  public final TextView tvPriceTxt;

  /**
   * Assigned only through the subclass's setShopViewModel; getShopViewModel returns the last value
   * set, or null before any.
   */
  @Bindable
  protected ShopViewModel mShopViewModel;

  /**
   * Assigned only through the subclass's setAdapter; getAdapter returns the last value set, or
   * null before any.
   */
  @Bindable
  protected ShopAdapter mAdapter;

  /**
   * _localFieldCount sizes the subclass's table of observed fields. The view arguments are stored
   * exactly as received, in this order.
   */
  protected ActivityShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNull, LinearLayout llBack, LinearLayout llExchange, RecyclerView recyclerView,
      SmartRefreshLayout smartRefreshLayout, MarqueeTextView tvAnnounce, TextView tvPriceTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNull = ivNull;
    this.llBack = llBack;
    this.llExchange = llExchange;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvAnnounce = tvAnnounce;
    this.tvPriceTxt = tvPriceTxt;
  }

  public abstract void setShopViewModel(@Nullable ShopViewModel shopViewModel);

  @Nullable
  public ShopViewModel getShopViewModel() {
    return mShopViewModel;
  }

  public abstract void setAdapter(@Nullable ShopAdapter adapter);

  @Nullable
  public ShopAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * With attachToRoot true the inflated view is added to root. Otherwise root, which may be null,
   * only supplies layout parameters.
   */
  @NonNull
  public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShopBinding>inflateInternal(inflater, R.layout.activity_shop, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShopBinding>inflateInternal(inflater, R.layout.activity_shop, null, false, component);
  }

  /**
   * Takes a view already inflated from activity_shop; the binding found for it is cast to
   * ActivityShopBinding.
   */
  public static ActivityShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShopBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityShopBinding)bind(component, view, R.layout.activity_shop);
  }
}
