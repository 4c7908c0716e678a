/*
 * Binds a MyTopMenuItemViewModel to a menu row made of a LinearLayout root, an ImageView and a
 * TextView. Setters and observable-field callbacks record what changed as bits in mDirtyFlags and
 * call requestRebind. executeBindings later takes and clears those bits, reads only the view-model
 * values the set bits touch, and pushes them to the views. The entity field drives the icon and
 * title, the index field drives the root's top margin, and itemClick drives the root's click
 * handler. Bits: 0x1 entity changed, 0x2 index changed, 0x4 view model replaced, 0x8 full refresh.
 */
package com.zs.duofu.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zs.duofu.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ItemMyTopMenuBindingImpl extends ItemMyTopMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts with every bit set; the constructor narrows it to the full-refresh bit 0x8 through
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemMyTopMenuBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings collects the three views into an array: 0 is the root, 1 the ImageView and 2
        // the TextView. With no includes and no id table, it finds them by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMyTopMenuBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Two local observable slots: 0 for viewModel.entity and 1 for viewModel.index, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
        );
        // Clearing the tags that mapBindings used to locate each view leaves each view's tag free
        // for other use.
        this.icoMenu.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvItemMineMenu.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind fills all views even if no view model is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, because 0x8 falls inside every mask checked in
                // executeBindings, so narrower pending bits add nothing.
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
        // Any other id returns false so the caller knows this binding has no such variable.
        if (17 == variableId) {
            setViewModel((com.zs.duofu.viewmodel.MyTopMenuItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.zs.duofu.viewmodel.MyTopMenuItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in masks 0xd, 0xc and 0xe, so a new view model refreshes icon, title,
            // margin and click handler together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((androidx.databinding.ObservableField<com.zs.duofu.data.entity.MenuItemEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelIndex((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.zs.duofu.data.entity.MenuItemEntity> ViewModelEntity, int fieldId) {
        // ObservableField.set reports through notifyChange with field id 0; returning true tells
        // the binding a rebind is needed, and other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIndex(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change arriving while views are
            // being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zs.duofu.data.entity.MenuItemEntity viewModelEntityGet = null;
        androidx.databinding.ObservableField<com.zs.duofu.data.entity.MenuItemEntity> viewModelEntity = null;
        java.lang.Integer viewModelIndexGet = null;
        boolean viewModelIndexGet2 = false;
        java.lang.String viewModelEntityIcon = null;
        BindingCommand viewModelItemClick = null;
        com.zs.duofu.viewmodel.MyTopMenuItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelIndex = null;
        java.lang.String viewModelEntityTitle = null;
        int topMargin = 0;

        // Example: only index.set(5) has fired, so dirtyFlags is 0x2; 0xd and 0xc miss, 0xe
        // matches, so only the margin is recomputed and the entity is never read.
        if ((dirtyFlags & 0xfL) != 0) {
                if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.entity
                            viewModelEntity = viewModel.entity;
                        }
                        // Runs even when viewModelEntity is null, so switching to a view model
                        // without an entity drops the listener on the old field.
                        updateRegistration(0, viewModelEntity);


                        if (viewModelEntity != null) {
                            // read viewModel.entity.get()
                            viewModelEntityGet = viewModelEntity.get();
                        }


                        // A null entity leaves icon and title null, and those nulls are still
                        // passed to the adapters below.
                        if (viewModelEntityGet != null) {
                            // read viewModel.entity.get().icon
                            viewModelEntityIcon = viewModelEntityGet.getIcon();
                            // read viewModel.entity.get().title
                            viewModelEntityTitle = viewModelEntityGet.getTitle();
                        }
                }
                if ((dirtyFlags & 0xcL) != 0) {



                                if (viewModel != null) {
                                    // read viewModel.itemClick
                                    viewModelItemClick = viewModel.itemClick;
                                }
                }
                if ((dirtyFlags & 0xeL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.index
                            viewModelIndex = viewModel.index;
                        }
                        updateRegistration(1, viewModelIndex);


                        // A null field or null value leaves viewModelIndexGet null; safeUnbox then
                        // yields 0, so 0 > 2 is false and the row gets the dp_0 margin.
                        if (viewModelIndex != null) {
                            // read viewModel.index.get()
                            viewModelIndexGet = viewModelIndex.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.index.get()) > 2
                        viewModelIndexGet2 = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelIndexGet)) > (2);
                    if((dirtyFlags & 0xeL) != 0) {
                        if(viewModelIndexGet2) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                }
        }

        if ((dirtyFlags & 0xdL) != 0) {
            com.zs.duofu.widget.adapter.ImageViewAdapter.loadImage(this.icoMenu, viewModelEntityIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemMineMenu, viewModelEntityTitle);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // items after the first three get a top margin
            if(viewModelIndexGet2) {
                // getDimension returns a float in pixels; the int cast drops any fraction.
                topMargin = (int) this.mboundView0.getResources().getDimension(R.dimen.dp_24);
            }
            else {
                topMargin = (int) this.mboundView0.getResources().getDimension(R.dimen.dp_0);
            }
            com.zs.duofu.widget.adapter.LinearLayoutAdapter.setTopMargin(this.mboundView0, topMargin);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // itemClick is a plain field with no observable slot, so it is re-read only on a view
            // model change or full refresh; reassigning it on the same view model does not reach
            // this view until then.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false);
        }
    }
}
