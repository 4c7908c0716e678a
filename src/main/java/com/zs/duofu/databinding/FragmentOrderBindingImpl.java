/*
 * Implements the order fragment binding: setOrderViewModel, setAdapter and changes to the view
 * model's observable list each set a bit in mDirtyFlags and request a rebind. executeBindings then
 * feeds the ListView through BindingCollectionAdapters and wires refresh and load-more commands
 * onto the SmartRefreshLayout. Flag 0x1 is the list, 0x2 the view model, 0x4 the adapter and 0x8 a
 * full invalidation. Reading and clearing the flags happens under synchronized(this), so changes
 * made during a pass set bits for the following pass.
 */
package com.zs.duofu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zs.duofu.R;

public class FragmentOrderBindingImpl extends FragmentOrderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the ImageView is found by id, in slot 2; slots 0 and 1 hold the SmartRefreshLayout
        // root and the ListView.
        sViewsWithIds.put(R.id.iv_null, 2);
    }

    public FragmentOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots match the three views handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed-field slot, index 0, is used for the view model's observable list.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ListView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            );
        // The ImageView is not tagged here because no binding writes to it.
        this.lvOrder.setTag(null);
        this.smartRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside both the 0xf and 0xa masks, so one full invalidation runs every
                // block of executeBindings.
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
        // Unknown ids return false and change nothing; a value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (12 == variableId) {
            setOrderViewModel((com.zs.duofu.viewmodel.OrderViewModel) variable);
        }
        else if (1 == variableId) {
            setAdapter((com.zs.duofu.adapter.OrderListAdapter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOrderViewModel(@Nullable com.zs.duofu.viewmodel.OrderViewModel OrderViewModel) {
        this.mOrderViewModel = OrderViewModel;
        synchronized(this) {
            // Unlike the news binding, the view model here is flag 0x2 and the adapter 0x4.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.zs.duofu.adapter.OrderListAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOrderViewModelObservableList((androidx.databinding.ObservableList<com.zs.duofu.viewmodel.OrderItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrderViewModelObservableList(androidx.databinding.ObservableList<com.zs.duofu.viewmodel.OrderItemViewModel> OrderViewModelObservableList, int fieldId) {
        // Only fieldId 0 sets flag 0x1; returning true lets the base class act on the change.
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
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock so binding work runs outside it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zs.duofu.viewmodel.OrderViewModel orderViewModel = mOrderViewModel;
        com.zs.duofu.adapter.OrderListAdapter adapter = mAdapter;
        me.goldze.mvvmhabit.binding.command.BindingCommand orderViewModelOnLoadMoreCommand = null;
        androidx.databinding.ObservableList<com.zs.duofu.viewmodel.OrderItemViewModel> orderViewModelObservableList = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand orderViewModelOnRefreshCommand = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.zs.duofu.viewmodel.OrderItemViewModel> orderViewModelItemBinding = null;

        if ((dirtyFlags & 0xfL) != 0) {



                if (orderViewModel != null) {
                    // read orderViewModel.observableList
                    orderViewModelObservableList = orderViewModel.observableList;
                    // read orderViewModel.itemBinding
                    orderViewModelItemBinding = orderViewModel.itemBinding;
                }
                // With a null view model this registers null, dropping the earlier list so its
                // changes stop causing rebinds.
                updateRegistration(0, orderViewModelObservableList);
            // 0xa covers the view model flag and the full-invalidation flag. Example: setAdapter
            // alone gives 0x4, and 0x4 & 0xa is 0, so the commands are left untouched.
            if ((dirtyFlags & 0xaL) != 0) {

                        if (orderViewModel != null) {
                            // read orderViewModel.onRefreshCommand
                            orderViewModelOnRefreshCommand = orderViewModel.onRefreshCommand;
                            // read orderViewModel.onLoadMoreCommand
                            orderViewModelOnLoadMoreCommand = orderViewModel.onLoadMoreCommand;
                        }
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // The null Integer and 0 leave the optional adapter settings unset; the adapter, item
            // binding and list are reapplied on any dirty flag.
            me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.setAdapter(this.lvOrder, orderViewModelItemBinding, (java.lang.Integer)(null), orderViewModelObservableList, adapter, 0, (me.tatarka.bindingcollectionadapter2.BindingListViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingListViewAdapter.ItemIsEnabled)null);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            com.zs.duofu.widget.adapter.SmartRefreshLayoutAdapter.OnLoadMore(this.smartRefreshLayout, orderViewModelOnLoadMoreCommand);
            com.zs.duofu.widget.adapter.SmartRefreshLayoutAdapter.onRefresh(this.smartRefreshLayout, orderViewModelOnRefreshCommand);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderViewModel.observableList
        flag 1 (0x2L): orderViewModel
        flag 2 (0x4L): adapter
        flag 3 (0x8L): null
    flag mapping end*/
}
