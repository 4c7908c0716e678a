/*
 * Connects the meme screen layout to a MemeViewModel and a MemeAdapter. Setters and list callbacks
 * only set bits in mDirtyFlags and request a rebind; executeBindings later reads and clears those
 * bits and updates only the views those bits affect. The back row gets the view model's click
 * command, and the refresh layout gets its refresh and load-more commands. The RecyclerView gets
 * the item list, the item binding and the adapter. One observable slot (local field 0) tracks
 * viewModel.observableList, so edits to the list cause a rebind, and every access to mDirtyFlags
 * happens inside synchronized(this).
 */
package com.zs.duofu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zs.duofu.R;

public class ActivityMemeBindingImpl extends ActivityMemeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // rv_title is found by its id and stored in slot 4 of the bindings array, which the
        // constructor casts to the RelativeLayout passed up as the title view.
        sViewsWithIds.put(R.id.rv_title, 4);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityMemeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root LinearLayout, 1 the back row, 2 the refresh layout, 3 the
        // RecyclerView and 4 the title bar; the private constructor casts them by these indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMemeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable registration slots, matching the single
        // updateRegistration(0, ...) in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            );
        // Clears the tags that mapBindings used to locate these views; setRootTag then ties the
        // root view to this binding.
        this.llBack.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.smartRefreshLayout.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings pass apply every value, even if no setter has run yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 (invalidate-all) is inside both masks used
                // in executeBindings (0xf and 0xc), so every binding runs anyway.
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
        boolean variableSet = true;
        // Ids 1 and 17 are the ids these setters pass to notifyPropertyChanged; a value of the
        // wrong type throws ClassCastException, and any other id returns false and changes
        // nothing.
        if (1 == variableId) {
            setAdapter((com.zs.duofu.adapter.MemeAdapter) variable);
        }
        else if (17 == variableId) {
            setViewModel((com.zs.duofu.viewmodel.MemeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable com.zs.duofu.adapter.MemeAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x2 only passes the 0xf mask, so a new adapter re-sets the RecyclerView but does
            // not rewire the click or refresh commands (mask 0xc).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.zs.duofu.viewmodel.MemeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both masks, so a new view model, or null, rewires the commands and the
            // list together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.zs.duofu.viewmodel.MemeItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.zs.duofu.viewmodel.MemeItemViewModel> ViewModelObservableList, int fieldId) {
        // Only field id 0 marks the list dirty; returning true tells the base class to schedule a
        // rebind, and false ignores the event.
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
        // Snapshot and clear under the lock, so changes that arrive during binding set fresh bits
        // and trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zs.duofu.adapter.MemeAdapter adapter = mAdapter;
        com.zs.duofu.viewmodel.MemeViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnLoadMoreCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnRefreshCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackOnClickCommand = null;
        androidx.databinding.ObservableList<com.zs.duofu.viewmodel.MemeItemViewModel> viewModelObservableList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;

        if ((dirtyFlags & 0xfL) != 0) {

                // Commands are reread only for a new view model or invalidate-all; after a
                // list-only change (0x1) they stay null, but they are also not applied below.
                if ((dirtyFlags & 0xcL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.onLoadMoreCommand
                            viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                            // read viewModel.onRefreshCommand
                            viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                            // read viewModel.backOnClickCommand
                            viewModelBackOnClickCommand = viewModel.backOnClickCommand;
                        }
                }
                // The list and item binding are read for any dirty bit, because the RecyclerView
                // binding below runs for all of them.
                if (viewModel != null) {
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.observableList;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                // Moves the list listener to the current list; with a null view model the
                // registration becomes null, so the old list no longer triggers rebinds.
                updateRegistration(0, viewModelObservableList);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llBack, viewModelBackOnClickCommand, false);
            com.zs.duofu.widget.adapter.SmartRefreshLayoutAdapter.OnLoadMore(this.smartRefreshLayout, viewModelOnLoadMoreCommand);
            com.zs.duofu.widget.adapter.SmartRefreshLayoutAdapter.onRefresh(this.smartRefreshLayout, viewModelOnRefreshCommand);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Example: adding an item to observableList sets 0x1, which passes 0xf here but not
            // 0xc above, so only the RecyclerView is rebound.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, adapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observableList
        flag 1 (0x2L): adapter
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
