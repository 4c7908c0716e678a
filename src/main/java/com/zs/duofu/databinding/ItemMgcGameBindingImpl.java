/*
 * Binds an MGCGameItemViewModel into the game item. The icon and game name come from the entity
 * observable, the player count from playNum, and itemClick becomes the click command on llGame.
 * Each group of views has its own mask over mDirtyFlags, so a change rebinds only the views that
 * depend on it. playNum and entity are registered as local fields 0 and 1, and their changes come
 * back through onFieldChange. executeBindings takes and clears the flags under the lock before
 * reading anything.
 */
package com.zs.duofu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ItemMgcGameBindingImpl extends ItemMgcGameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemMgcGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: 0 the root llGame, 1 ivGameIcon, 2 tvGameName, 3 tvPlayernum.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMgcGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: playNum as field 0 and entity as field 1.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.ivGameIcon.setTag(null);
        this.llGame.setTag(null);
        this.tvGameName.setTag(null);
        this.tvPlayernum.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside all three masks (0xd, 0xc, 0xe), so a full invalidate rebinds
                // every view.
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
        // variable id of itemViewModel
        if (9 == variableId) {
            setItemViewModel((com.zs.duofu.viewmodel.MGCGameItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemViewModel(@Nullable com.zs.duofu.viewmodel.MGCGameItemViewModel ItemViewModel) {
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            // 0x4 is likewise in all three masks, so a new model rebinds every view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        // Needed because the model reference is not observable; without it a new model would wait
        // for some other change.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field index order must match the updateRegistration calls: 0 is playNum, 1 is entity.
        switch (localFieldId) {
            case 0 :
                return onChangeItemViewModelPlayNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemViewModelEntity((androidx.databinding.ObservableField<com.zs.duofu.data.entity.MGCGameEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemViewModelPlayNum(androidx.databinding.ObservableField<java.lang.String> ItemViewModelPlayNum, int fieldId) {
        // ObservableField.set notifies with fieldId 0, the whole value; other ids return false and
        // queue nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelEntity(androidx.databinding.ObservableField<com.zs.duofu.data.entity.MGCGameEntity> ItemViewModelEntity, int fieldId) {
        // Same rule as for playNum, but it raises 0x2, which only the icon and name mask includes.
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
            // Snapshot and clear under one lock, so flags raised during the pass are kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemViewModelPlayNumGet = null;
        com.zs.duofu.viewmodel.MGCGameItemViewModel itemViewModel = mItemViewModel;
        java.lang.String itemViewModelEntityGetIcon = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelPlayNum = null;
        java.lang.String itemViewModelEntityGetGameName = null;
        com.zs.duofu.data.entity.MGCGameEntity pojoItemViewModelEntityGet = null;
        androidx.databinding.ObservableField<com.zs.duofu.data.entity.MGCGameEntity> itemViewModelEntity = null;
        BindingCommand itemViewModelItemClick = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is playNum, model or full invalidate. For example, entity set alone gives 0x2,
            // and 0x2 & 0xd is 0, so playNum is not read.
            if ((dirtyFlags & 0xdL) != 0) {

                if (itemViewModel != null) {
                    // read itemViewModel.playNum
                    itemViewModelPlayNum = itemViewModel.playNum;
                }
                // Re-registers field 0 to the current playNum object; null drops the old listener.
                updateRegistration(0, itemViewModelPlayNum);


                if (itemViewModelPlayNum != null) {
                    // read itemViewModel.playNum.get()
                    itemViewModelPlayNumGet = itemViewModelPlayNum.get();
                }
            }
            // 0xc covers only model or full invalidate, because the click command depends only on
            // the model reference.
            if ((dirtyFlags & 0xcL) != 0) {

                if (itemViewModel != null) {
                    // read itemViewModel.itemClick
                    itemViewModelItemClick = itemViewModel.itemClick;
                }
            }
            // 0xe is entity, model or full invalidate, which covers everything that affects the
            // icon and the name.
            if ((dirtyFlags & 0xeL) != 0) {

                if (itemViewModel != null) {
                    // read itemViewModel.entity
                    itemViewModelEntity = itemViewModel.entity;
                }
                // Re-registers field 1 to the current entity observable so later set calls are
                // heard.
                updateRegistration(1, itemViewModelEntity);


                if (itemViewModelEntity != null) {
                    // read itemViewModel.entity.get()
                    pojoItemViewModelEntityGet = itemViewModelEntity.get();
                }


                // A null model, observable or entity leaves the icon URL and the name null, and
                // those nulls are pushed to the views.
                if (pojoItemViewModelEntityGet != null) {
                    // read itemViewModel.entity.get().getIcon()
                    itemViewModelEntityGetIcon = pojoItemViewModelEntityGet.getIcon();
                    // read itemViewModel.entity.get().getGame_name()
                    itemViewModelEntityGetGameName = pojoItemViewModelEntityGet.getGame_name();
                }
            }
        }
        // Icon and name share the 0xe mask, so they are always updated together.
        if ((dirtyFlags & 0xeL) != 0) {

            com.zs.duofu.widget.adapter.ImageViewAdapter.loadImage(this.ivGameIcon, itemViewModelEntityGetIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGameName, itemViewModelEntityGetGameName);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            ViewAdapter.onClickCommand(this.llGame, itemViewModelItemClick, false);
        }
        // For example, playNum set alone gives 0x1, which passes only this mask, so only the
        // player count text changes.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlayernum, itemViewModelPlayNumGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemViewModel.playNum
        flag 1 (0x2L): itemViewModel.entity
        flag 2 (0x4L): itemViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
