/*
 * Fills a RecyclerView from WatchTVViewModel's observableList and itemBinding through a
 * TVMenuAdapter, tracking four dirty bits in mDirtyFlags. The setters and the list callback OR a
 * bit in under the lock and request a rebind. executeBindings takes and clears the bits,
 * re-registers the list listener and resets the adapter. A linear layout manager is applied only
 * on a full pass, which the constructor queues through invalidateAll.
 */
package com.zs.duofu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the channel list of one TV menu page to WatchTVViewModel's items and the TVMenuAdapter.
 */
public class FragmentWatchTvMenuBindingImpl extends FragmentWatchTvMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no id-only views, so mapBindings fills just the root and the
        // tagged RecyclerView.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentWatchTvMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root and slot 1 the tagged RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentWatchTvMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: slot 0 is watchTVViewModel.observableList.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Clears the tags of both views once they are mapped; setRootTag then links the root to
        // this binding.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Queues the full pass that sets the layout manager and the first adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-pass bit and is present in both masks of executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean a change is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 is watchTVViewModel and 1 is adapter.
        if (19 == variableId) {
            setWatchTVViewModel((com.zs.duofu.viewmodel.WatchTVViewModel) variable);
        }
        else if (1 == variableId) {
            setAdapter((com.zs.duofu.adapter.TVMenuAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 makes the next pass reread the list and the item binding. notifyPropertyChanged(19)
     * reports the variable change to this binding's listeners.
     */
    public void setWatchTVViewModel(@Nullable com.zs.duofu.viewmodel.WatchTVViewModel WatchTVViewModel) {
        this.mWatchTVViewModel = WatchTVViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    /**
     * Bit 0x4 resets the adapter with the current list but not the layout manager, since 0x4 & 0x8
     * is zero.
     */
    public void setAdapter(@Nullable com.zs.duofu.adapter.TVMenuAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed; other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeWatchTVViewModelObservableList((androidx.databinding.ObservableList<com.zs.duofu.viewmodel.WatchTVMenuItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWatchTVViewModelObservableList(androidx.databinding.ObservableList<com.zs.duofu.viewmodel.WatchTVMenuItemViewModel> WatchTVViewModelObservableList, int fieldId) {
        // fieldId 0 is the whole-object notice from the list. Marking 0x1 and returning true leads
        // to a rebind.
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
        // Taking and zeroing the flags in one locked step keeps a change that arrives mid-pass for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zs.duofu.viewmodel.WatchTVViewModel watchTVViewModel = mWatchTVViewModel;
        com.zs.duofu.adapter.TVMenuAdapter adapter = mAdapter;
        androidx.databinding.ObservableList<com.zs.duofu.viewmodel.WatchTVMenuItemViewModel> watchTVViewModelObservableList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.zs.duofu.viewmodel.WatchTVMenuItemViewModel> watchTVViewModelItemBinding = null;

        // 0xf covers every bit, so any change rereads the list and the item binding.
        if ((dirtyFlags & 0xfL) != 0) {



                if (watchTVViewModel != null) {
                    // read watchTVViewModel.observableList
                    watchTVViewModelObservableList = watchTVViewModel.observableList;
                    // read watchTVViewModel.itemBinding
                    watchTVViewModelItemBinding = watchTVViewModel.itemBinding;
                }
                // Points the slot 0 listener at the current list. A null list drops the listener,
                // so a cleared view model stops sending updates.
                updateRegistration(0, watchTVViewModelObservableList);
        }
        if ((0x8L & dirtyFlags) != 0) {
            // A vertical list, set only on a full invalidate.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // For example, adding an item sets 0x1. Since 0x1 & 0xf is nonzero, the adapter is set
            // again; since 0x1 & 0x8 is zero, the layout manager stays as it was.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, watchTVViewModelItemBinding, watchTVViewModelObservableList, adapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): watchTVViewModel.observableList
        flag 1 (0x2L): watchTVViewModel
        flag 2 (0x4L): adapter
        flag 3 (0x8L): null
    flag mapping end*/
}
