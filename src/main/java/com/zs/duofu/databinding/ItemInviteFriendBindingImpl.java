/*
 * Shows the nickname of the FriendEntity held in an InviteFriendItemViewModel's observable entity
 * field in the tvName label. The other four child views are found by resource id and get no values
 * from the model. Setting the model or a change in entity sets bits in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits and rewrites tvName when any bit was
 * set.
 */
package com.zs.duofu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zs.duofu.R;

public class ItemInviteFriendBindingImpl extends ItemInviteFriendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Head image, extra, success and price are found by id in slots 2 to 5; tvName has no
        // entry and is found by its binding tag in slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_head, 2);
        sViewsWithIds.put(R.id.tv_extra, 3);
        sViewsWithIds.put(R.id.tv_success, 4);
        sViewsWithIds.put(R.id.tv_price, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemInviteFriendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root RelativeLayout at 0, tvName at 1, and the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemInviteFriendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the entity ObservableField, registered as slot 0.
        super(bindingComponent, root, 1
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // tvName is the only child found by binding tag, so it is the only child whose tag is
        // cleared.
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 (0x4) falls inside the 0x7 mask, so the first pass writes tvName.
                mDirtyFlags = 0x4L;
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
        // Accepts only variable id 7; any other id returns false.
        if (7 == variableId) {
            setInviteFriendItemViewModel((com.zs.duofu.viewmodel.InviteFriendItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInviteFriendItemViewModel(@Nullable com.zs.duofu.viewmodel.InviteFriendItemViewModel InviteFriendItemViewModel) {
        this.mInviteFriendItemViewModel = InviteFriendItemViewModel;
        synchronized(this) {
            // Flag 1 (0x2) marks a new model, which re-reads the entity chain on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observable; any other localFieldId reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeInviteFriendItemViewModelEntity((androidx.databinding.ObservableField<com.zs.duofu.data.entity.FriendEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInviteFriendItemViewModelEntity(androidx.databinding.ObservableField<com.zs.duofu.data.entity.FriendEntity> InviteFriendItemViewModelEntity, int fieldId) {
        // ObservableField signals a new value with field id 0; other ids return false.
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
        // Copies and clears the flags under the lock, so changes made during the pass raise flags
        // again for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zs.duofu.viewmodel.InviteFriendItemViewModel inviteFriendItemViewModel = mInviteFriendItemViewModel;
        java.lang.String inviteFriendItemViewModelEntityNickname = null;
        androidx.databinding.ObservableField<com.zs.duofu.data.entity.FriendEntity> inviteFriendItemViewModelEntity = null;
        com.zs.duofu.data.entity.FriendEntity inviteFriendItemViewModelEntityGet = null;

        // 0x7 covers all three flags, so a new entity value, a new model or full invalidation each
        // re-read the whole chain.
        if ((dirtyFlags & 0x7L) != 0) {


            if (inviteFriendItemViewModel != null) {
                // read inviteFriendItemViewModel.entity
                inviteFriendItemViewModelEntity = inviteFriendItemViewModel.entity;
            }
            // Runs even when the model is null, moving the listener to the new field or dropping
            // it.
            updateRegistration(0, inviteFriendItemViewModelEntity);


            if (inviteFriendItemViewModelEntity != null) {
                // read inviteFriendItemViewModel.entity.get()
                inviteFriendItemViewModelEntityGet = inviteFriendItemViewModelEntity.get();
            }


            // A missing model, field or entity leaves the nickname null, and tvName is then set to
            // null.
            if (inviteFriendItemViewModelEntityGet != null) {
                // read inviteFriendItemViewModel.entity.get().nickname
                inviteFriendItemViewModelEntityNickname = inviteFriendItemViewModelEntityGet.getNickname();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, inviteFriendItemViewModelEntityNickname);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inviteFriendItemViewModel.entity
        flag 1 (0x2L): inviteFriendItemViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
