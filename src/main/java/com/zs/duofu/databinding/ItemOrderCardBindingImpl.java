/*
 * Fills an order card from an OrderItemViewModel: the image comes from the entity's imageUrl, and
 * the title, order id and time texts come from its other getters. Its one observable slot watches
 * the view model's entity field. Bit 0x1 marks that field changing, 0x2 a new view model and 0x4 a
 * full invalidation. Every refresh checks the mask 0x7, so any pending bit reloads the image and
 * all three texts together.
 */
package com.zs.duofu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zs.duofu.R;

public class ItemOrderCardBindingImpl extends ItemOrderCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These four views carry no binding expression, so they are found by id at indexes 5 to 8;
        // with the tagged views 0 to 4 they make up the array of 9 passed to mapBindings.
        sViewsWithIds.put(R.id.tv_state, 5);
        sViewsWithIds.put(R.id.tv_price, 6);
        sViewsWithIds.put(R.id.btn_check, 7);
        sViewsWithIds.put(R.id.btn_copy, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.TextView orderIdView;
    private long mDirtyFlags = -1L;

    public ItemOrderCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemOrderCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the single observable slot, used for entity. The views from the id map go to
        // btnCheck, btnCopy, tvPrice and tvState, which this class fills with no data.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.imgOrder.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        this.orderIdView = (android.widget.TextView) bindings[4];
        this.orderIdView.setTag(null);
        // Only views with binding expressions, including tvTime at index 3, have their mapping
        // tags cleared.
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes the 0x7 mask, so the first pass after construction fills every
                // bound view.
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
        // Only variable id 11 is routed to setOrderItemViewModel; other ids return false.
        if (11 == variableId) {
            setOrderItemViewModel((com.zs.duofu.viewmodel.OrderItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrderItemViewModel(@Nullable com.zs.duofu.viewmodel.OrderItemViewModel OrderItemViewModel) {
        this.mOrderItemViewModel = OrderItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOrderItemViewModelEntity((androidx.databinding.ObservableField<com.zs.duofu.data.entity.OrderEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrderItemViewModelEntity(androidx.databinding.ObservableField<com.zs.duofu.data.entity.OrderEntity> OrderItemViewModelEntity, int fieldId) {
        // Field id 0, sent when the ObservableField's value is set, sets 0x1 and returns true so a
        // rebind is scheduled; other ids return false and leave the card as it is.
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
            // Clearing the flags in the same locked step lets changes that arrive during the pass
            // set new bits and schedule another pass.
            mDirtyFlags = 0;
        }
        java.lang.String orderItemViewModelEntityGetTime = null;
        androidx.databinding.ObservableField<com.zs.duofu.data.entity.OrderEntity> orderItemViewModelEntity = null;
        com.zs.duofu.viewmodel.OrderItemViewModel orderItemViewModel = mOrderItemViewModel;
        java.lang.String orderItemViewModelEntityGetOrderId = null;
        java.lang.String orderItemViewModelEntityGetTitle = null;
        com.zs.duofu.data.entity.OrderEntity orderItemViewModelEntityGet = null;
        java.lang.String orderItemViewModelEntityGetImageUrl = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (orderItemViewModel != null) {
                    // read orderItemViewModel.entity
                    orderItemViewModelEntity = orderItemViewModel.entity;
                }
                // Moves the slot 0 listener onto the current entity field and off any earlier one;
                // a null view model registers null.
                updateRegistration(0, orderItemViewModelEntity);


                if (orderItemViewModelEntity != null) {
                    // read orderItemViewModel.entity.get()
                    orderItemViewModelEntityGet = orderItemViewModelEntity.get();
                }


                // A null view model, field or entity leaves all four strings null, so the texts
                // are set from null and loadImage receives a null URL.
                if (orderItemViewModelEntityGet != null) {
                    // read orderItemViewModel.entity.get().title
                    orderItemViewModelEntityGetTitle = orderItemViewModelEntityGet.getTitle();
                    // read orderItemViewModel.entity.get().time
                    orderItemViewModelEntityGetTime = orderItemViewModelEntityGet.getTime();
                    // read orderItemViewModel.entity.get().orderId
                    orderItemViewModelEntityGetOrderId = orderItemViewModelEntityGet.getOrderId();
                    // read orderItemViewModel.entity.get().imageUrl
                    orderItemViewModelEntityGetImageUrl = orderItemViewModelEntityGet.getImageUrl();
                }
        }
        // Repeats the 0x7 test, so the reads above always come with the view updates. Example:
        // entity.set(order) sets 0x1, and 0x1 & 0x7 is 1, so the image and all three texts are
        // reapplied.
        if ((dirtyFlags & 0x7L) != 0) {

                com.zs.duofu.widget.adapter.ImageViewAdapter.loadImage(this.imgOrder, orderItemViewModelEntityGetImageUrl);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, orderItemViewModelEntityGetTitle);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderIdView, orderItemViewModelEntityGetOrderId);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, orderItemViewModelEntityGetTime);
        }
    }
}
