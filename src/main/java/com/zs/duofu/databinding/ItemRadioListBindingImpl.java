/*
 * Keeps a track row's title in step with its XmlyAlbumItemViewModel using three dirty bits: entity
 * changed, model changed, and full rebind. setXmlyAlbumItemViewModel and notifications from the
 * model's entity field set bits and request a rebind. executeBindings then takes and clears the
 * bits, re-registers on the current entity field, and writes the title, or empty text when any
 * link in the chain is null.
 */
package com.zs.duofu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zs.duofu.R;

/**
 * Binds a track row's title to XmlyAlbumItemViewModel.entity. The number, the play mark and the
 * colours are set by RadioListAdapter.
 */
public class ItemRadioListBindingImpl extends ItemRadioListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The number and play-mark views are found by id. Slot 1 (title) is filled from its
        // binding expression, and slot 0 is the root.
        sViewsWithIds.put(R.id.tv_num, 2);
        sViewsWithIds.put(R.id.iv_is_play, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemRadioListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root, title, number, play mark.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemRadioListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: slot 0 is xmlyAlbumItemViewModel.entity.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x4, so the first pass reads the title even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit and falls inside the 0x7 mask.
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
        // Only id 20 is accepted; any other id returns false.
        boolean variableSet = true;
        // 20 is the only variable accepted.
        if (20 == variableId) {
            setXmlyAlbumItemViewModel((com.zs.duofu.viewmodel.XmlyAlbumItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setXmlyAlbumItemViewModel(@Nullable com.zs.duofu.viewmodel.XmlyAlbumItemViewModel XmlyAlbumItemViewModel) {
        this.mXmlyAlbumItemViewModel = XmlyAlbumItemViewModel;
        synchronized(this) {
            // 0x2 marks the model as replaced, so the entity field is read and registered again on
            // the next pass.
            mDirtyFlags |= 0x2L;
        }
        // Property id 20 matches the id accepted in setVariable.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only local field; it is the entity field registered in
                // executeBindings.
                return onChangeXmlyAlbumItemViewModelEntity((androidx.databinding.ObservableField<com.zs.duofu.data.entity.RadioListEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeXmlyAlbumItemViewModelEntity(androidx.databinding.ObservableField<com.zs.duofu.data.entity.RadioListEntity> XmlyAlbumItemViewModelEntity, int fieldId) {
        // fieldId 0 is the whole-value notification from ObservableField.set. Returning true makes
        // the base class schedule a rebind with bit 0x1 set.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock lets a change during the pass set fresh bits for
            // the next one.
            mDirtyFlags = 0;
        }
        com.zs.duofu.viewmodel.XmlyAlbumItemViewModel xmlyAlbumItemViewModel = mXmlyAlbumItemViewModel;
        androidx.databinding.ObservableField<com.zs.duofu.data.entity.RadioListEntity> xmlyAlbumItemViewModelEntity = null;
        com.zs.duofu.data.entity.RadioListEntity xmlyAlbumItemViewModelEntityGet = null;
        java.lang.String xmlyAlbumItemViewModelEntityTitle = null;

        // Any bit qualifies. For example, an entity change sets 0x1, and 0x1 & 0x7 = 1.
        if ((dirtyFlags & 0x7L) != 0) {



                if (xmlyAlbumItemViewModel != null) {
                    // read xmlyAlbumItemViewModel.entity
                    xmlyAlbumItemViewModelEntity = xmlyAlbumItemViewModel.entity;
                }
                // Registering the current field, even null, drops the listener on a replaced
                // model's field.
                updateRegistration(0, xmlyAlbumItemViewModelEntity);


                if (xmlyAlbumItemViewModelEntity != null) {
                    // read xmlyAlbumItemViewModel.entity.get()
                    xmlyAlbumItemViewModelEntityGet = xmlyAlbumItemViewModelEntity.get();
                }


                // A null entity leaves the title null, and the view is written empty.
                if (xmlyAlbumItemViewModelEntityGet != null) {
                    // read xmlyAlbumItemViewModel.entity.get().title
                    xmlyAlbumItemViewModelEntityTitle = xmlyAlbumItemViewModelEntityGet.getTitle();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, xmlyAlbumItemViewModelEntityTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlyAlbumItemViewModel.entity
        flag 1 (0x2L): xmlyAlbumItemViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
