/*
 * Keeps the goods card's image, name and price in step with the entity held in the
 * ShopItemViewModel's ObservableField. Setting the model, a change of the entity's value and
 * invalidateAll each set their own bit in mDirtyFlags and request a rebind. executeBindings then
 * takes and clears the bits, moves its listener to the current entity field and rewrites all three
 * views. img_goods_none and btn_exchange are only located by id.
 */
package com.zs.duofu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zs.duofu.R;

/**
 * Binds a goods card's image, name and price to ShopItemViewModel.entity. Sizes, the sold-out
 * look and the exchange button are handled by ShopAdapter.
 */
public class ItemShopCardBindingImpl extends ItemShopCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 and 5 hold views that have ids but no expressions. Slots 1 to 3 are the bound
        // views, found through their tags, and slot 0 is the root, six slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_goods_none, 4);
        sViewsWithIds.put(R.id.btn_exchange, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemShopCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemShopCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: slot 0 is shopItemViewModel.entity.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.imgGoods.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGoodsName.setTag(null);
        this.tvGoodsPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; it falls inside the 0x7 mask, so the next pass
                // recomputes every view.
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
        // 14 is the only variable accepted.
        if (14 == variableId) {
            setShopItemViewModel((com.zs.duofu.viewmodel.ShopItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShopItemViewModel(@Nullable com.zs.duofu.viewmodel.ShopItemViewModel ShopItemViewModel) {
        this.mShopItemViewModel = ShopItemViewModel;
        synchronized(this) {
            // Marks the model as changed. Notifying id 14 informs observers of this binding, and
            // requestRebind schedules executeBindings rather than running it now.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field, registered by updateRegistration(0, ...) in
                // executeBindings.
                return onChangeShopItemViewModelEntity((androidx.databinding.ObservableField<com.zs.duofu.data.entity.ShopGoodsEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShopItemViewModelEntity(androidx.databinding.ObservableField<com.zs.duofu.data.entity.ShopGoodsEntity> ShopItemViewModelEntity, int fieldId) {
        // ObservableField.set reports its change with field id 0, so a new entity value sets bit
        // 0x1; returning true makes the base class schedule a rebind.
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
            // Flags are copied and cleared under the lock, so a change that arrives while the
            // views are being written sets fresh bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zs.duofu.viewmodel.ShopItemViewModel shopItemViewModel = mShopItemViewModel;
        androidx.databinding.ObservableField<com.zs.duofu.data.entity.ShopGoodsEntity> shopItemViewModelEntity = null;
        com.zs.duofu.data.entity.ShopGoodsEntity shopItemViewModelEntityGet = null;
        java.lang.String shopItemViewModelEntityImageUrl = null;
        java.lang.String shopItemViewModelEntityTitle = null;
        java.lang.String shopItemViewModelEntityDiamondJavaLangString = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (shopItemViewModel != null) {
                    // read shopItemViewModel.entity
                    shopItemViewModelEntity = shopItemViewModel.entity;
                }
                // Moves the listener to the current model's entity field, or drops it when there
                // is no model or field, so replacing the model stops updates from the old one.
                updateRegistration(0, shopItemViewModelEntity);


                if (shopItemViewModelEntity != null) {
                    // read shopItemViewModel.entity.get()
                    shopItemViewModelEntityGet = shopItemViewModelEntity.get();
                }


                // A null model, field or value leaves all three strings null, and those nulls are
                // still written to the views below.
                if (shopItemViewModelEntityGet != null) {
                    // read shopItemViewModel.entity.get().imageUrl
                    shopItemViewModelEntityImageUrl = shopItemViewModelEntityGet.getImageUrl();
                    // read shopItemViewModel.entity.get().title
                    shopItemViewModelEntityTitle = shopItemViewModelEntityGet.getTitle();
                    // read shopItemViewModel.entity.get().diamond + "元宝"
                    shopItemViewModelEntityDiamondJavaLangString = shopItemViewModelEntityGet.getDiamond() + "元宝";
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.zs.duofu.widget.adapter.ImageViewAdapter.loadImage(this.imgGoods, shopItemViewModelEntityImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsName, shopItemViewModelEntityTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsPrice, shopItemViewModelEntityDiamondJavaLangString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shopItemViewModel.entity
        flag 1 (0x2L): shopItemViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
