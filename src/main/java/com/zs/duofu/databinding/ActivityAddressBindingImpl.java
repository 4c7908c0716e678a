/*
 * Concrete binding for activity_address that pushes AddressViewModel state into the views. Each
 * setter ORs a bit into mDirtyFlags and requests a rebind. executeBindings then snapshots and
 * clears those bits under the lock and applies only the parts whose bits are set. The view model's
 * observable list is registered in local slot 0. Changes to that list come back through
 * onFieldChange and set bit 0x1, which re-runs the list adapter binding. Every access to
 * mDirtyFlags is synchronized on this, so a change made while bindings run leaves bits for the
 * next pass instead of being lost.
 */
package com.zs.duofu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.zs.duofu.R;
import com.zs.duofu.adapter.AddressAdapter;
import com.zs.duofu.viewmodel.AddressItemViewModel;
import com.zs.duofu.viewmodel.AddressViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityAddressBindingImpl extends ActivityAddressBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only the title bar is found by id, into bindings slot 4. Slots 0 to 3 hold the root, back
    // row, confirm button and list, which the constructor casts by index.
    sViewsWithIds.put(R.id.rv_title, 4);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public ActivityAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the length of the bindings array, one entry for each index 0 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 1 matches the single observable slot 0, which holds the view
    // model's list.
    super(bindingComponent, root, 1
        , (RelativeLayout) bindings[2]
        , (LinearLayout) bindings[1]
        , (ListView) bindings[3]
        , (RelativeLayout) bindings[4]
        );
    // Clears the lookup tags once the views are mapped. The root instead receives this binding via
    // setRootTag.
    this.btnConfirm.setTag(null);
    this.llBack.setTag(null);
    this.lvAddress.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets flag 0x8, which both masks in executeBindings contain, so the first pass binds
    // everything.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. 0x8 alone is enough because every branch of executeBindings
        // tests a mask that includes it.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Any id other than 1 or 3 returns false, meaning this layout has no such variable. An object
    // of the wrong type makes the cast throw ClassCastException.
    boolean variableSet = true;
    if (1 == variableId) {
      setAdapter((AddressAdapter) variable);
    }
    else if (3 == variableId) {
      setAddressViewModel((AddressViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setAdapter(@Nullable AddressAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
      // Bit 0x2 is only in the 0xf mask, so a new adapter re-runs the list binding but leaves the
      // click commands alone.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  public void setAddressViewModel(@Nullable AddressViewModel AddressViewModel) {
    this.mAddressViewModel = AddressViewModel;
    synchronized(this) {
      // Bit 0x4 is in both the 0xf and 0xc masks, so a new view model re-reads its list, item
      // binding and both commands.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the only registered observable: the view model's list, registered in
        // executeBindings.
        return onChangeAddressViewModelObservableList((ObservableList<AddressItemViewModel>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeAddressViewModelObservableList(ObservableList<AddressItemViewModel> AddressViewModelObservableList, int fieldId) {
    // Only fieldId 0 marks the list dirty. Returning true tells ViewDataBinding to schedule a
    // rebind.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and zeroed inside the lock. A setter that runs during this pass sets
    // fresh bits and requests another pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.zs.duofu.adapter.AddressAdapter adapter = mAdapter;
    com.zs.duofu.viewmodel.AddressViewModel addressViewModel = mAddressViewModel;
    me.tatarka.bindingcollectionadapter2.ItemBinding<com.zs.duofu.viewmodel.AddressItemViewModel> addressViewModelItemBinding = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand addNewAddressAction = null;
    androidx.databinding.ObservableList<com.zs.duofu.viewmodel.AddressItemViewModel> addressViewModelObservableList = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand backOnClickCommand = null;

    // Example: after setAdapter alone, dirtyFlags is 0x2. 0x2 & 0xf is nonzero, so the list
    // binding runs. 0x2 & 0xc is zero, so the commands are not reapplied.
    if ((dirtyFlags & 0xfL) != 0) {



        // With a null view model, the list and item binding stay null and are still passed to the
        // registration and list binding below.
        if (addressViewModel != null) {
          // read addressViewModel.observableList
          addressViewModelObservableList = addressViewModel.observableList;
          // read addressViewModel.itemBinding
          addressViewModelItemBinding = addressViewModel.itemBinding;
        }
        // Re-registers slot 0 on every pass, so the listener follows whichever list the view model
        // currently holds.
        updateRegistration(0, addressViewModelObservableList);
    }
    // Mask 0xc means only a new view model or a full invalidation re-reads the commands. List or
    // adapter changes skip this block.
    if ((dirtyFlags & 0xcL) != 0) {



        if (addressViewModel != null) {
          // read addressViewModel.addNewAddressAction
          addNewAddressAction = addressViewModel.addNewAddressAction;
          // read addressViewModel.backOnClickCommand
          backOnClickCommand = addressViewModel.backOnClickCommand;
        }
    }
    if ((dirtyFlags & 0xcL) != 0) {

      ViewAdapter.onClickCommand(this.btnConfirm, addNewAddressAction, false);
      ViewAdapter.onClickCommand(this.llBack, backOnClickCommand, false);
    }
    if ((dirtyFlags & 0xfL) != 0) {

      // Binds the ListView from the item binding, the observable list and the custom adapter. The
      // remaining arguments are passed as null or 0, so no item ids or enabled-state callbacks are
      // supplied.
      me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.setAdapter(this.lvAddress, addressViewModelItemBinding, (java.lang.Integer) null, addressViewModelObservableList, adapter, 0, (me.tatarka.bindingcollectionadapter2.BindingListViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingListViewAdapter.ItemIsEnabled) null);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): addressViewModel.observableList
      flag 1 (0x2L): adapter
      flag 2 (0x4L): addressViewModel
      flag 3 (0x8L): null
    flag mapping end*/
}
