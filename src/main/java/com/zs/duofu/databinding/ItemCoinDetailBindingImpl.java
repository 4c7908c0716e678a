/*
 * Keeps a coin record row's title and time in step with its CoinDetailItemViewModel by using three
 * dirty bits: entity changed, model changed, and full rebind. The setter and entity-field
 * notifications set bits and request a rebind. executeBindings takes and clears the bits,
 * re-registers on the current entity field, reads title and time through null checks, and writes
 * both texts. Only the flag word is guarded by the lock.
 */
package com.zs.duofu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zs.duofu.R;

/**
 * Binds a coin record row's title and time to CoinDetailItemViewModel.entity. The amount
 * and its colour are set by CoinDetailAdapter.
 */
public class ItemCoinDetailBindingImpl extends ItemCoinDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the amount view is found by id. Slots 1 and 2 (title, time) are filled by
        // mapBindings from the views with binding expressions, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_price, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemCoinDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root, title, time, price.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCoinDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: slot 0 is coinDetailItemViewModel.entity.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x4, so the first pass reads the model even if none has been set,
        // and shows empty texts in that case.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, covered by the 0x7 mask in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 4 returns false, meaning this layout does not declare that variable.
        boolean variableSet = true;
        // 4 is the only variable accepted.
        if (4 == variableId) {
            setCoinDetailItemViewModel((com.zs.duofu.viewmodel.CoinDetailItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCoinDetailItemViewModel(@Nullable com.zs.duofu.viewmodel.CoinDetailItemViewModel CoinDetailItemViewModel) {
        this.mCoinDetailItemViewModel = CoinDetailItemViewModel;
        synchronized(this) {
            // 0x2 marks the model itself as changed, so the next pass reads its entity field again
            // and moves the listener onto it.
            mDirtyFlags |= 0x2L;
        }
        // Property id 4 matches the id accepted in setVariable.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the entity field registered in executeBindings; no other slot exists.
                return onChangeCoinDetailItemViewModelEntity((androidx.databinding.ObservableField<com.zs.duofu.data.entity.CoinDetailEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCoinDetailItemViewModelEntity(androidx.databinding.ObservableField<com.zs.duofu.data.entity.CoinDetailEntity> CoinDetailItemViewModelEntity, int fieldId) {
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
            // Copying and zeroing under the lock means a change made during the pass sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zs.duofu.viewmodel.CoinDetailItemViewModel coinDetailItemViewModel = mCoinDetailItemViewModel;
        androidx.databinding.ObservableField<com.zs.duofu.data.entity.CoinDetailEntity> coinDetailItemViewModelEntity = null;
        com.zs.duofu.data.entity.CoinDetailEntity coinDetailItemViewModelEntityGet = null;
        java.lang.String coinDetailItemViewModelEntityTitle = null;
        java.lang.String coinDetailItemViewModelEntityTime = null;

        // For example, setting a model leaves 0x2, and 0x2 & 0x7 = 2, so the whole read chain
        // runs.
        if ((dirtyFlags & 0x7L) != 0) {



                if (coinDetailItemViewModel != null) {
                    // read coinDetailItemViewModel.entity
                    coinDetailItemViewModelEntity = coinDetailItemViewModel.entity;
                }
                // Passing the current field, even null, replaces any earlier registration, so an
                // old model's field stops triggering rebinds.
                updateRegistration(0, coinDetailItemViewModelEntity);


                if (coinDetailItemViewModelEntity != null) {
                    // read coinDetailItemViewModel.entity.get()
                    coinDetailItemViewModelEntityGet = coinDetailItemViewModelEntity.get();
                }


                // If the model, field or entity is null, title and time stay null and the views
                // are written empty.
                if (coinDetailItemViewModelEntityGet != null) {
                    // read coinDetailItemViewModel.entity.get().title
                    coinDetailItemViewModelEntityTitle = coinDetailItemViewModelEntityGet.getTitle();
                    // read coinDetailItemViewModel.entity.get().time
                    coinDetailItemViewModelEntityTime = coinDetailItemViewModelEntityGet.getTime();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, coinDetailItemViewModelEntityTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, coinDetailItemViewModelEntityTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): coinDetailItemViewModel.entity
        flag 1 (0x2L): coinDetailItemViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
