/*
 * Implements FragmentTaskBinding by filling the view fields from a 15-slot array. It tracks
 * changes to the adapter, the view model, and the model's coinNum field and observableList in
 * mDirtyFlags, and applies them in executeBindings. A pass wires four click commands and sets a
 * linear layout manager on the task RecyclerView only on full invalidation. It also rebuilds the
 * list adapter from the item binding, list and adapter, and shows the coin count in tvPrice.
 */
package com.zs.duofu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zs.duofu.R;

public class FragmentTaskBindingImpl extends FragmentTaskBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 7 to 14 are the views that have ids but take no bound value; slots 0 to 6 are the root
    // and the views that do.
    sViewsWithIds.put(R.id.rv_top, 7);
    sViewsWithIds.put(R.id.iv_img1, 8);
    sViewsWithIds.put(R.id.tv_name, 9);
    sViewsWithIds.put(R.id.ns_scroll, 10);
    sViewsWithIds.put(R.id.ll_center, 11);
    sViewsWithIds.put(R.id.layout_rv1, 12);
    sViewsWithIds.put(R.id.iv_task_list_fold, 13);
    sViewsWithIds.put(R.id.tv_list_title, 14);
  }

  // views
  @NonNull
  private final androidx.cardview.widget.CardView mboundView2;

  /**
   * The two CardViews in slots 2 and 4 serve only as click targets for getCoinDetail and
   * skipToShop.
   */
  @NonNull
  private final androidx.cardview.widget.CardView mboundView4;

  /**
   * Bits: 0x1 coinNum, 0x2 observableList, 0x4 adapter, 0x8 view model, 0x10 full invalidation; -1
   * until the constructor's invalidateAll sets 0x10.
   */
  private long mDirtyFlags = -1L;

  public FragmentTaskBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private FragmentTaskBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, @NonNull Object[] bindings) {
    // 2 observable slots: 0 for coinNum and 1 for observableList.
    super(bindingComponent, root, 2
        , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[8]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.RelativeLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[11]
        , (androidx.core.widget.NestedScrollView) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
    );
    // views
    this.mboundView2 = (androidx.cardview.widget.CardView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView4 = (androidx.cardview.widget.CardView) bindings[4];
    this.mboundView4.setTag(null);
    this.rvTaskList.setTag(null);
    this.skipToCoinDetail.setTag(null);
    this.taskView.setTag(null);
    this.tvPrice.setTag(null);
    this.tvSkipToRule.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 1 routes to setAdapter and id 17 to setViewModel; any other id returns false.
    if (1 == variableId) {
      setAdapter((com.zs.duofu.adapter.TaskAdapter) variable);
    } else if (17 == variableId) {
      setViewModel((com.zs.duofu.viewmodel.TaskViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setAdapter(@Nullable com.zs.duofu.adapter.TaskAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized (this) {
      // Bit 0x4 lies only in mask 0x1e, so a new adapter reconnects the RecyclerView without
      // touching click commands or the coin text. Example: with flags 0x4, 0x4 & 0x1e is 0x4,
      // while 0x4 & 0x18 and 0x4 & 0x19 are 0.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  public void setViewModel(@Nullable com.zs.duofu.viewmodel.TaskViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized (this) {
      // Bit 0x8 is in masks 0x18, 0x19 and 0x1e, so every value is re-read from the new model, but
      // the 0x10 layout manager step does not run.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the coinNum field and slot 1 the task item list, as registered in executeBindings.
    switch (localFieldId) {
      case 0:
      return onChangeViewModelCoinNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1:
      return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.zs.duofu.viewmodel.TaskItemViewModel>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelCoinNum(
      androidx.databinding.ObservableField<java.lang.String> ViewModelCoinNum, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelObservableList(
      androidx.databinding.ObservableList<com.zs.duofu.viewmodel.TaskItemViewModel> ViewModelObservableList,
      int fieldId) {
    // Only field id 0 marks the list dirty; other ids return false.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Bits are copied and cleared together under the lock, so changes during the pass lead to
    // another one.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelCoinNumGet = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSkipToShop = null;
    com.zs.duofu.adapter.TaskAdapter adapter = mAdapter;
    com.zs.duofu.viewmodel.TaskViewModel viewModel = mViewModel;
    androidx.databinding.ObservableField<java.lang.String> viewModelCoinNum = null;
    androidx.databinding.ObservableList<com.zs.duofu.viewmodel.TaskItemViewModel> viewModelObservableList = null;
    me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSkipToRule = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand viewModelGetCoinDetail = null;

    if ((dirtyFlags & 0x18L) != 0) {

      if (viewModel != null) {
        // read viewModel.skipToShop
        viewModelSkipToShop = viewModel.skipToShop;
        // viewModel.getCoinDetail
        viewModelGetCoinDetail = viewModel.getCoinDetail;
        // viewModel.skipToRule
        viewModelSkipToRule = viewModel.skipToRule;
      }
    }
    if ((dirtyFlags & 0x19L) != 0) {

        if (viewModel != null) {
          // read viewModel.coinNum
          viewModelCoinNum = viewModel.coinNum;
        }
        updateRegistration(0, viewModelCoinNum);

        if (viewModelCoinNum != null) {
          // read viewModel.coinNum.get()
          viewModelCoinNumGet = viewModelCoinNum.get();
        }
    }
    // Mask 0x1e covers list, adapter, model and full invalidation; itemBinding is read from the
    // model here, so it is refreshed only with those bits.
    if ((dirtyFlags & 0x1eL) != 0) {

        if (viewModel != null) {
          // read viewModel.observableList
          viewModelObservableList = viewModel.observableList;
          // read viewModel.itemBinding
          viewModelItemBinding = viewModel.itemBinding;
        }
        // Moves the slot 1 listener onto the current list, or drops it when the model or list is
        // null.
        updateRegistration(1, viewModelObservableList);
    }
    if ((dirtyFlags & 0x18L) != 0) {

      me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelGetCoinDetail, false);
      me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelSkipToShop, false);
      // skipToCoinDetail and the CardView in slot 2 share the same getCoinDetail command.
      me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.skipToCoinDetail, viewModelGetCoinDetail, false);
      me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvSkipToRule, viewModelSkipToRule, false);
    }
    // Bit 0x10 alone triggers this, and only invalidateAll sets it, so the linear layout manager
    // is installed on the first pass and after later full invalidations, never on model or adapter
    // changes.
    if ((dirtyFlags & 0x10L) != 0) {

      me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rvTaskList, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
    }
    if ((dirtyFlags & 0x1eL) != 0) {

      // Passes the model's item binding, its list and the bound adapter, with no item ids or view
      // holder factory; any of these may be null when the model or adapter is unset.
      me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvTaskList, viewModelItemBinding, viewModelObservableList, adapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
    }
    // The coin text follows coinNum.get(), or null when the model or field is null.
    if ((dirtyFlags & 0x19L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, viewModelCoinNumGet);
    }
  }
}
