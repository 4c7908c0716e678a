/*
 * Binds the MGC games screen to an MGCGamesViewModel and an MGCGameListAdapter, using six dirty
 * bits: three for observable view-model fields, one each for the adapter and viewModel, and one
 * for invalidate-all. Setters and observable callbacks only set bits and request a rebind.
 * executeBindings clears the bits and checks a separate mask for each view, so a view is touched
 * only when something it depends on has changed. The title bar gets backBg as its background and
 * backOnClickCommand as its click handler, tvTitle gets backTVBg as its text color, and the
 * RecyclerView gets the list, the item binding and the adapter.
 */
package com.zs.duofu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zs.duofu.R;

public class ActivityMgcGamesBindingImpl extends ActivityMgcGamesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These three views are found by id and stored in slots 4 to 6; slots 1 to 3 hold tagged
        // views and slot 0 holds the ConstraintLayout root.
        sViewsWithIds.put(R.id.scrollView, 4);
        sViewsWithIds.put(R.id.iv_top_back, 5);
        sViewsWithIds.put(R.id.tv_back, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityMgcGamesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots in total; the private constructor casts each one by index, so the indexes
        // must match sViewsWithIds and the layout tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMgcGamesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 is backTVBg, 1 is observableList and 2 is backBg, matching
        // onFieldChange and the updateRegistration calls.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.layoutTitle.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the invalidate-all bit and is contained in every mask below (0x3f, 0x31,
                // 0x3a, 0x30, 0x34).
                mDirtyFlags = 0x20L;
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
        // Unknown ids return false and leave state unchanged; ids 1 and 17 match the
        // notifyPropertyChanged calls in the two setters.
        if (1 == variableId) {
            setAdapter((com.zs.duofu.adapter.MGCGameListAdapter) variable);
        }
        else if (17 == variableId) {
            setViewModel((com.zs.duofu.viewmodel.MGCGamesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable com.zs.duofu.adapter.MGCGameListAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Adapter bit 0x8 appears only in the 0x3a mask, so a new adapter re-sets the
            // RecyclerView and nothing else.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.zs.duofu.viewmodel.MGCGamesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // View-model bit 0x10 is in every mask, so a new view model, or null, causes every
            // value to be reread and reapplied.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each handler sets only its own bit when field id 0 is reported, so only the views that
        // depend on that observable are rebound.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBackTVBg((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.zs.duofu.viewmodel.MGCGameItemViewModel>) object, fieldId);
            case 2 :
                return onChangeViewModelBackBg((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBackTVBg(androidx.databinding.ObservableInt ViewModelBackTVBg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.zs.duofu.viewmodel.MGCGameItemViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBackBg(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelBackBg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes made while binding set new bits and cause
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zs.duofu.adapter.MGCGameListAdapter adapter = mAdapter;
        int viewModelBackTVBgGet = 0;
        com.zs.duofu.viewmodel.MGCGamesViewModel viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        android.graphics.drawable.Drawable viewModelBackBgGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackOnClickCommand = null;
        androidx.databinding.ObservableList<com.zs.duofu.viewmodel.MGCGameItemViewModel> viewModelObservableList = null;
        androidx.databinding.ObservableInt viewModelBackTVBg = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelBackBg = null;

        if ((dirtyFlags & 0x3fL) != 0) {

                // Mask 0x31 covers a backTVBg change, a new view model or invalidate-all. Example:
                // backTVBg.set(c) sets 0x1; 0x1 & 0x31 is nonzero, but 0x1 & 0x34 and 0x1 & 0x3a
                // are zero, so only the title color is reapplied.
                if((dirtyFlags & 0x31L) != 0) {
                        if(viewModel != null) {
                            // read viewModel.backTVBg
                            viewModelBackTVBg = viewModel.backTVBg;
                        }
                        // Registers before reading, so later set() calls on this ObservableInt
                        // reach onChangeViewModelBackTVBg; with a null view model the registration
                        // becomes null and the old field stops triggering rebinds.
                        updateRegistration(0, viewModelBackTVBg);

                        // With no view model or no field, the color stays 0, which setTextColor
                        // treats as fully transparent.
                        if (viewModelBackTVBg != null) {
                            // read viewModel.backTVBg.get()
                            viewModelBackTVBgGet = viewModelBackTVBg.get();
                        }
                }
                // Mask 0x3a covers list edits, a new adapter, a new view model or invalidate-all,
                // which are exactly the inputs of the RecyclerView binding below.
                if ((dirtyFlags & 0x3aL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.observableList
                            viewModelObservableList = viewModel.observableList;
                            // read viewModel.itemBinding
                            viewModelItemBinding = viewModel.itemBinding;
                        }
                        updateRegistration(1, viewModelObservableList);
                }
                // backOnClickCommand has no observable slot, so it is reread only for a new view
                // model or invalidate-all.
                if ((dirtyFlags & 0x30L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.backOnClickCommand
                            viewModelBackOnClickCommand = viewModel.backOnClickCommand;
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.backBg
                            viewModelBackBg = viewModel.backBg;
                        }
                        // Registering slot 2 makes later backBg.set() calls mark bit 0x4 through
                        // onChangeViewModelBackBg.
                        updateRegistration(2, viewModelBackBg);

                        if (viewModelBackBg != null) {
                            // read viewModel.backBg.get()
                            viewModelBackBgGet = viewModelBackBg.get();
                        }
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // When the view model or backBg is null, the drawable passed here is null, which
            // clears the title bar's background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.layoutTitle, viewModelBackBgGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The title bar as a whole, not just a back icon, receives the back click command.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.layoutTitle, viewModelBackOnClickCommand, false);
        }
        if ((dirtyFlags & 0x3aL) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, adapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.tvTitle.setTextColor(viewModelBackTVBgGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.backTVBg
        flag 1 (0x2L): viewModel.observableList
        flag 2 (0x4L): viewModel.backBg
        flag 3 (0x8L): adapter
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
