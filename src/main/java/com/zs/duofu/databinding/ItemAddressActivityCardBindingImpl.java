/*
 * Connects an address card's views to its AddressItemViewModel by recording in a bit set which
 * inputs changed and refreshing the two texts when any did. The constructor locates the views,
 * clears their binding tags and marks everything dirty. setAddressItemViewModel and changes to the
 * model's entity field add bits and request a rebind. executeBindings later takes and clears the
 * bits under the lock, re-registers a listener on the current entity field, and writes the
 * receiver and phone texts.
 */
package com.zs.duofu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zs.duofu.R;

/**
 * Binds an address card's receiver and phone to AddressItemViewModel.entity. The circle
 * name, the address line, the default radio and the edit and delete taps are handled by
 * AddressAdapter.
 */
public class ItemAddressActivityCardBindingImpl extends ItemAddressActivityCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 2, used for the root, name and phone, have no entry here; mapBindings fills
        // them from the views that carry binding expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_circle_name, 3);
        sViewsWithIds.put(R.id.tv_address, 4);
        sViewsWithIds.put(R.id.rb_default, 5);
        sViewsWithIds.put(R.id.tv_edit, 6);
        sViewsWithIds.put(R.id.tv_delete, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemAddressActivityCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, name and phone, then the five views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemAddressActivityCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: slot 0 is addressItemViewModel.entity.
        super(bindingComponent, root, 1
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The binding tags are needed only to locate views, so they are cleared once the views are
        // held in fields.
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvPhone.setTag(null);
        // Tags the root with this binding so the binding can be found from its root view later.
        setRootTag(root);
        // The field initializer set every bit, and this replaces them with the full-rebind flag.
        // The first pass therefore reads the model, or writes empty texts if no model is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind flag. It lies inside the 0x7 mask that executeBindings
                // tests, so everything is reread.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from the moment any flag is set until executeBindings clears them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other id returns false, so generic callers can tell that this layout has no such
        // variable.
        boolean variableSet = true;
        // 2 is the only variable accepted.
        if (2 == variableId) {
            setAddressItemViewModel((com.zs.duofu.viewmodel.AddressItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAddressItemViewModel(@Nullable com.zs.duofu.viewmodel.AddressItemViewModel AddressItemViewModel) {
        this.mAddressItemViewModel = AddressItemViewModel;
        synchronized(this) {
            // 0x2 records that the model object itself changed, which forces its entity field to
            // be read and registered again.
            mDirtyFlags |= 0x2L;
        }
        // Property id 2 matches the id accepted in setVariable, so listeners on this binding learn
        // that the variable changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the entity field registered by updateRegistration(0, ...) in
                // executeBindings.
                return onChangeAddressItemViewModelEntity((androidx.databinding.ObservableField<com.zs.duofu.data.entity.AddressListEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAddressItemViewModelEntity(androidx.databinding.ObservableField<com.zs.duofu.data.entity.AddressListEntity> AddressItemViewModelEntity, int fieldId) {
        // fieldId 0 is the whole-value notification an ObservableField sends when its value is
        // set. Returning true makes the base class schedule a rebind; any other id returns false
        // and schedules nothing.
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
            // The flags are copied and zeroed under the lock, so a change arriving during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zs.duofu.viewmodel.AddressItemViewModel addressItemViewModel = mAddressItemViewModel;
        androidx.databinding.ObservableField<com.zs.duofu.data.entity.AddressListEntity> addressItemViewModelEntity = null;
        com.zs.duofu.data.entity.AddressListEntity addressItemViewModelEntityGet = null;
        java.lang.String addressItemViewModelEntityReceiver = null;
        java.lang.String addressItemViewModelEntityPhone = null;

        // Any of the three flags gets here: 0x1 entity, 0x2 model, 0x4 full. For example, after
        // construction the flags are 0x4, and 0x4 & 0x7 = 4.
        if ((dirtyFlags & 0x7L) != 0) {



                if (addressItemViewModel != null) {
                    // read addressItemViewModel.entity
                    addressItemViewModelEntity = addressItemViewModel.entity;
                }
                // Runs even when the field is null, so a listener on a replaced model's entity
                // field is dropped.
                updateRegistration(0, addressItemViewModelEntity);


                if (addressItemViewModelEntity != null) {
                    // read addressItemViewModel.entity.get()
                    addressItemViewModelEntityGet = addressItemViewModelEntity.get();
                }


                // A null model, field or entity leaves both strings null, which blanks the name
                // and phone views.
                if (addressItemViewModelEntityGet != null) {
                    // read addressItemViewModel.entity.get().receiver
                    addressItemViewModelEntityReceiver = addressItemViewModelEntityGet.getReceiver();
                    // read addressItemViewModel.entity.get().phone
                    addressItemViewModelEntityPhone = addressItemViewModelEntityGet.getPhone();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, addressItemViewModelEntityReceiver);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, addressItemViewModelEntityPhone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): addressItemViewModel.entity
        flag 1 (0x2L): addressItemViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
