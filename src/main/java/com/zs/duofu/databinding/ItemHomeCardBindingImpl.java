/*
 * Pushes a HomeItemViewModel onto the item_home_card views: the entity's icon and title go to the
 * image and name, the card background drawable and the click command go to the menu container.
 * Setting the model or a change in either observable field sets bits in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits and updates only the views whose
 * inputs changed. The observable slots are numbered 0 for cardbgColor and 1 for entity, in both
 * onFieldChange and updateRegistration.
 */
package com.zs.duofu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemHomeCardBindingImpl extends ItemHomeCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no includes and no id-only views, mapBindings finds all four views by the binding
        // tags set on them in the layout.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemHomeCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root RelativeLayout at 0, then the menu container, image and name at 1,
        // 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHomeCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, matching the two ObservableFields watched through updateRegistration
        // slots 0 and 1.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Clears the tags mapBindings used to find each view, so the views' tags are free again.
        this.cardImage.setTag(null);
        this.cardName.setTag(null);
        this.llMenu.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first full binding pass before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 alone, 0x8, is enough for a full pass: every mask executeBindings tests
                // (0xf, 0xd, 0xc, 0xe) contains bit 3, so all three view groups are written.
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
        // Only variable id 5 is accepted; for any other id the method returns false and changes
        // nothing.
        if (5 == variableId) {
            setHomeItemViewModel((com.zs.duofu.viewmodel.HomeItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHomeItemViewModel(@Nullable com.zs.duofu.viewmodel.HomeItemViewModel HomeItemViewModel) {
        this.mHomeItemViewModel = HomeItemViewModel;
        synchronized(this) {
            // Flag 2 (0x4) is in masks 0xd, 0xc and 0xe, so replacing the model re-reads the
            // background, the click command and the entity.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration: 0 for cardbgColor, 1 for
        // entity; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeHomeItemViewModelCardbgColor((androidx.databinding.ObservableField<android.graphics.drawable.GradientDrawable>) object, fieldId);
            case 1 :
                return onChangeHomeItemViewModelEntity((androidx.databinding.ObservableField<com.zs.duofu.data.entity.HomeMenuEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomeItemViewModelCardbgColor(androidx.databinding.ObservableField<android.graphics.drawable.GradientDrawable> HomeItemViewModelCardbgColor, int fieldId) {
        // ObservableField reports a change of its whole value with field id 0; other ids are
        // ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeItemViewModelEntity(androidx.databinding.ObservableField<com.zs.duofu.data.entity.HomeMenuEntity> HomeItemViewModelEntity, int fieldId) {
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
            // Takes the flags and clears them under the lock, so a change that arrives during this
            // pass sets new flags for a later pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String homeItemViewModelEntityTitle = null;
        androidx.databinding.ObservableField<android.graphics.drawable.GradientDrawable> homeItemViewModelCardbgColor = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand homeItemViewModelItemClick = null;
        com.zs.duofu.viewmodel.HomeItemViewModel homeItemViewModel = mHomeItemViewModel;
        java.lang.String homeItemViewModelEntityIcon = null;
        android.graphics.drawable.GradientDrawable homeItemViewModelCardbgColorGet = null;
        androidx.databinding.ObservableField<com.zs.duofu.data.entity.HomeMenuEntity> homeItemViewModelEntity = null;
        com.zs.duofu.data.entity.HomeMenuEntity homeItemViewModelEntityGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd combines flags 0, 2 and 3: a new background value, a new model, or full
            // invalidation.
            if ((dirtyFlags & 0xdL) != 0) {
                if (homeItemViewModel != null) {
                    // read homeItemViewModel.cardbgColor
                    homeItemViewModelCardbgColor = homeItemViewModel.cardbgColor;
                }
                // Runs even when the model is null, so the listener moves to the new field or is
                // dropped from the old one.
                updateRegistration(0, homeItemViewModelCardbgColor);


                if (homeItemViewModelCardbgColor != null) {
                    // read homeItemViewModel.cardbgColor.get()
                    homeItemViewModelCardbgColorGet = homeItemViewModelCardbgColor.get();
                }
            }
            // 0xc is flags 2 and 3 only; itemClick is a plain field, so just a new model or full
            // invalidation re-reads it.
            if ((dirtyFlags & 0xcL) != 0) {



                    if (homeItemViewModel != null) {
                        // read homeItemViewModel.itemClick
                        homeItemViewModelItemClick = homeItemViewModel.itemClick;
                    }
            }
            // 0xe combines flags 1, 2 and 3: a new entity value, a new model, or full
            // invalidation.
            if ((dirtyFlags & 0xeL) != 0) {


                if (homeItemViewModel != null) {
                    // read homeItemViewModel.entity
                    homeItemViewModelEntity = homeItemViewModel.entity;
                }
                updateRegistration(1, homeItemViewModelEntity);


                if (homeItemViewModelEntity != null) {
                    // read homeItemViewModel.entity.get()
                    homeItemViewModelEntityGet = homeItemViewModelEntity.get();
                }


                // A null model, field or entity leaves title and icon null, and those nulls are
                // still written to the views below.
                if (homeItemViewModelEntityGet != null) {
                    // read homeItemViewModel.entity.get().title
                    homeItemViewModelEntityTitle = homeItemViewModelEntityGet.getTitle();
                    // read homeItemViewModel.entity.get().icon
                    homeItemViewModelEntityIcon = homeItemViewModelEntityGet.getIcon();
                }
            }
        }
        // If only the entity changed (0x2), 0x2 & 0xe is non-zero, so the image and name update,
        // while 0x2 & 0xd and 0x2 & 0xc are zero, so the background and click handler stay as they
        // are.
        if ((dirtyFlags & 0xeL) != 0) {

            com.zs.duofu.widget.adapter.ImageViewAdapter.loadImage(this.cardImage, homeItemViewModelEntityIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardName, homeItemViewModelEntityTitle);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Applies the current drawable of cardbgColor, or null when the model or field is
            // missing.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.llMenu, homeItemViewModelCardbgColorGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llMenu, homeItemViewModelItemClick, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeItemViewModel.cardbgColor
        flag 1 (0x2L): homeItemViewModel.entity
        flag 2 (0x4L): homeItemViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
