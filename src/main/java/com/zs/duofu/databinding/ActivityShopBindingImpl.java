/*
 * Binds a ShopViewModel and a ShopAdapter to the shop screen: the back and exchange buttons, a
 * price text, a refresh-and-load-more layout, and a RecyclerView fed from the view model's
 * observable list. Each change source sets a bit in mDirtyFlags and requests a rebind: one of the
 * two variable setters, a change in the observed list or price field through onFieldChange, or
 * invalidateAll. executeBindings takes and clears the bits under the lock, re-reads what the masks
 * call for, re-registers listeners on the list and the price field, and writes only the affected
 * views. The grid layout manager is applied only on a full invalidate. The adapter and list are
 * re-applied whenever the list, the view model or the adapter changes.
 */
package com.zs.duofu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zs.duofu.R;

public class ActivityShopBindingImpl extends ActivityShopBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These id-only views take slots 6 to 8, after the tagged slots 0 to 5, so the array size
        // 9 passed to mapBindings must exceed 8.
        sViewsWithIds.put(R.id.tv_price_txt, 6);
        sViewsWithIds.put(R.id.tv_announce, 7);
        sViewsWithIds.put(R.id.iv_null, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityShopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves listener slots for observableList (0) and hasprice (1). The views follow
        // ActivityShopBinding's constructor order.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (com.xuexiang.xui.widget.textview.MarqueeTextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Tags are cleared only on views that carry expressions. The id-only views tvPriceTxt,
        // tvAnnounce and ivNull are left untouched.
        this.llBack.setTag(null);
        this.llExchange.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView.setTag(null);
        this.smartRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone suffices because every mask in executeBindings contains it. It is
                // also the only bit that applies the layout manager.
                mDirtyFlags = 0x10L;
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
        // Variable id 15 selects the shop view model and id 1 the adapter; any other id returns
        // false.
        if (15 == variableId) {
            setShopViewModel((com.zs.duofu.viewmodel.ShopViewModel) variable);
        }
        else if (1 == variableId) {
            setAdapter((com.zs.duofu.adapter.ShopAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShopViewModel(@Nullable com.zs.duofu.viewmodel.ShopViewModel ShopViewModel) {
        this.mShopViewModel = ShopViewModel;
        synchronized(this) {
            // 0x4 appears in masks 0x1d, 0x16 and 0x14 but not in the 0x10-only check. A new view
            // model therefore rebinds everything except the layout manager.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.zs.duofu.adapter.ShopAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Example: swapping the adapter sets 0x8. Since 0x8 & 0x1d is non-zero, setAdapter
            // runs again with the current list and item binding. Since 0x8 & 0x16 and 0x8 & 0x14
            // are zero, the price text and commands are untouched.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the updateRegistration slot: 0 for the item list, 1 for the price
        // field.
        switch (localFieldId) {
            case 0 :
                return onChangeShopViewModelObservableList((androidx.databinding.ObservableList<com.zs.duofu.viewmodel.ShopItemViewModel>) object, fieldId);
            case 1 :
                return onChangeShopViewModelHasprice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShopViewModelObservableList(androidx.databinding.ObservableList<com.zs.duofu.viewmodel.ShopItemViewModel> ShopViewModelObservableList, int fieldId) {
        // Only fieldId 0 counts; other ids return false and cause no rebind. The price handler
        // below follows the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShopViewModelHasprice(androidx.databinding.ObservableField<java.lang.String> ShopViewModelHasprice, int fieldId) {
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
        // The flags are copied and cleared inside the lock, so a change arriving mid-pass sets
        // fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<com.zs.duofu.viewmodel.ShopItemViewModel> shopViewModelObservableList = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand exchangeCommandOnClickCommandJavaLangObjectNull = null;
        me.tatarka.bindingcollectionadapter2.LayoutManagers.LayoutManagerFactory recyclerViewLayoutManagerAdapterShopViewModelObservableListItemBinding = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand onLoadMoreCommandCommandJavaLangObjectNull = null;
        java.lang.String shopViewModelHaspriceGet = null;
        com.zs.duofu.viewmodel.ShopViewModel shopViewModel = mShopViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand onRefreshCommandCommandJavaLangObjectNull = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding shopViewModelItemBinding = null;
        androidx.databinding.ObservableField<java.lang.String> shopViewModelHasprice = null;
        com.zs.duofu.adapter.ShopAdapter adapter = mAdapter;
        me.goldze.mvvmhabit.binding.command.BindingCommand backCommandOnClickCommandJavaLangObjectNull = null;

        // 0x1d is the list (0x1), the view model (0x4), the adapter (0x8) or a full invalidate
        // (0x10).
        if ((dirtyFlags & 0x1dL) != 0) {



                if (shopViewModel != null) {
                    // read shopViewModel.observableList
                    shopViewModelObservableList = shopViewModel.observableList;
                    // read shopViewModel.itemBinding
                    shopViewModelItemBinding = shopViewModel.itemBinding;
                }
                updateRegistration(0, shopViewModelObservableList);
                // A two-column grid factory is built on every pass through this block, but it is
                // applied only under 0x10 further down.
                recyclerViewLayoutManagerAdapterShopViewModelObservableListItemBinding = me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(2);
        }
        // 0x16 is the price field (0x2), the view model or a full invalidate.
        if ((dirtyFlags & 0x16L) != 0) {


                if (shopViewModel != null) {
                    // read shopViewModel.hasprice
                    shopViewModelHasprice = shopViewModel.hasprice;
                }
                updateRegistration(1, shopViewModelHasprice);


                if (shopViewModelHasprice != null) {
                    // read shopViewModel.hasprice.get()
                    shopViewModelHaspriceGet = shopViewModelHasprice.get();
                }
        }
        // The four commands depend only on which view model is set, so 0x14 is enough.
        if ((dirtyFlags & 0x14L) != 0) {



                if (shopViewModel != null) {
                    // read shopViewModel.backOnClickCommand
                    backCommandOnClickCommandJavaLangObjectNull = shopViewModel.backOnClickCommand;
                    // read shopViewModel.exchangeOnClickCommand
                    exchangeCommandOnClickCommandJavaLangObjectNull = shopViewModel.exchangeOnClickCommand;
                    // read shopViewModel.onLoadMoreCommand
                    onLoadMoreCommandCommandJavaLangObjectNull = shopViewModel.onLoadMoreCommand;
                    // read shopViewModel.onRefreshCommand
                    onRefreshCommandCommandJavaLangObjectNull = shopViewModel.onRefreshCommand;
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llBack, backCommandOnClickCommandJavaLangObjectNull, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llExchange, exchangeCommandOnClickCommandJavaLangObjectNull, false);
            // Refresh and load-more commands are both attached to the same SmartRefreshLayout
            // through the project's SmartRefreshLayoutAdapter.
            com.zs.duofu.widget.adapter.SmartRefreshLayoutAdapter.onRefresh(this.smartRefreshLayout, onRefreshCommandCommandJavaLangObjectNull);
            com.zs.duofu.widget.adapter.SmartRefreshLayoutAdapter.OnLoadMore(this.smartRefreshLayout, onLoadMoreCommandCommandJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, shopViewModelHaspriceGet);
        }
        // Because 0x10 is part of 0x1d, the factory has always been built when this runs. A view
        // model or adapter change alone never replaces the layout manager.
        if ((dirtyFlags & 0x10L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, recyclerViewLayoutManagerAdapterShopViewModelObservableListItemBinding);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // Item binding, list and adapter are applied together, so a change to any one of them
            // re-applies all three.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, shopViewModelItemBinding, shopViewModelObservableList, adapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shopViewModel.observableList
        flag 1 (0x2L): shopViewModel.hasprice
        flag 2 (0x4L): shopViewModel
        flag 3 (0x8L): adapter
        flag 4 (0x10L): null
    flag mapping end*/
}
