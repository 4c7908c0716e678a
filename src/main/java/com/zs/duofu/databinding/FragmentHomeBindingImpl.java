/*
 * Fills the home menu RecyclerView from HomeViewModel's observableList and itemBinding through the
 * HomeAdapter, tracking four dirty bits in mDirtyFlags. Setting the view model or the adapter, or
 * a change to the list, ORs a bit in under the lock and requests a rebind. executeBindings takes
 * and clears the bits, re-registers the list listener and resets the adapter. The two-column grid
 * layout manager is applied only on a full pass, which the constructor queues through
 * invalidateAll.
 */
package com.zs.duofu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zs.duofu.R;

/**
 * Binds the home menu grid to HomeViewModel's items and the HomeAdapter. The header and the
 * weather and almanac tiles have ids only; HomeFragment fills them.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_img1, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.iv_gif, 4);
        sViewsWithIds.put(R.id.rl_weather, 5);
        sViewsWithIds.put(R.id.iv_city, 6);
        sViewsWithIds.put(R.id.tv_temp, 7);
        sViewsWithIds.put(R.id.tv_day_weather, 8);
        sViewsWithIds.put(R.id.tv_day_temp, 9);
        sViewsWithIds.put(R.id.rl_zeji, 10);
        sViewsWithIds.put(R.id.tv_lunar, 11);
        sViewsWithIds.put(R.id.tv_calendar, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root, slot 1 the tagged RecyclerView and slots 2 to 12 the id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * The arguments must follow FragmentHomeBinding's constructor parameters, not the slot
     * numbers; for example, ivCity comes first but lives in slot 6.
     */
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: slot 0 is homeViewModel.observableList.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clearing the tags of the root and the RecyclerView frees them once the binding has found
        // its views.
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Queues a full pass, so the first executeBindings sets both the layout manager and the
        // adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-pass bit and lies in both masks used by executeBindings.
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
        // Unknown ids leave everything unchanged and return false.
        boolean variableSet = true;
        // 6 is homeViewModel and 1 is adapter.
        if (6 == variableId) {
            setHomeViewModel((com.zs.duofu.viewmodel.HomeViewModel) variable);
        }
        else if (1 == variableId) {
            setAdapter((com.zs.duofu.adapter.HomeAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 makes the next pass reread observableList and itemBinding from the new view model.
     */
    public void setHomeViewModel(@Nullable com.zs.duofu.viewmodel.HomeViewModel HomeViewModel) {
        this.mHomeViewModel = HomeViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    /**
     * Bit 0x4 reruns setAdapter with the current list and item binding. The grid layout manager is
     * not set again, because 0x4 & 0x8 is zero.
     */
    public void setAdapter(@Nullable com.zs.duofu.adapter.HomeAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHomeViewModelObservableList((androidx.databinding.ObservableList<com.zs.duofu.viewmodel.HomeItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomeViewModelObservableList(androidx.databinding.ObservableList<com.zs.duofu.viewmodel.HomeItemViewModel> HomeViewModelObservableList, int fieldId) {
        // fieldId 0 is the whole-object notice. Setting 0x1 and returning true leads the parent
        // binding to request a rebind.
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
        // Taking and zeroing the flags together lets a change made during this pass queue the next
        // pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zs.duofu.viewmodel.HomeViewModel homeViewModel = mHomeViewModel;
        com.zs.duofu.adapter.HomeAdapter adapter = mAdapter;
        androidx.databinding.ObservableList<com.zs.duofu.viewmodel.HomeItemViewModel> homeViewModelObservableList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.zs.duofu.viewmodel.HomeItemViewModel> homeViewModelItemBinding = null;

        // 0xf covers all four bits, so any change at all rereads the list and the item binding.
        if ((dirtyFlags & 0xfL) != 0) {



                if (homeViewModel != null) {
                    // read homeViewModel.observableList
                    homeViewModelObservableList = homeViewModel.observableList;
                    // read homeViewModel.itemBinding
                    homeViewModelItemBinding = homeViewModel.itemBinding;
                }
                // Moves the slot 0 listener to the current list. With a null view model the list
                // is null, and the old listener is dropped.
                updateRegistration(0, homeViewModelObservableList);
        }
        // For example, a list change gives flags 0x1; since 0x1 & 0x8 is zero, the layout manager
        // set on the first pass stays in place.
        if ((0x8L & dirtyFlags) != 0) {
            // Two columns of menu cards, set only on a full invalidate.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(2));
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // With a null view model, the item binding and the list are null here, and the adapter
            // is set with those nulls.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, homeViewModelItemBinding, homeViewModelObservableList, adapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeViewModel.observableList
        flag 1 (0x2L): homeViewModel
        flag 2 (0x4L): adapter
        flag 3 (0x8L): null
    flag mapping end*/
}
