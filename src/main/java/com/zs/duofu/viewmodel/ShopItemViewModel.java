/*
 * Holds one ShopGoodsEntity in an observable field so a shop card row can bind to it, with a
 * reference to its parent ShopViewModel.
 */
package com.zs.duofu.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.zs.duofu.data.entity.ShopGoodsEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;

public class ShopItemViewModel extends ItemViewModel<ShopViewModel> {

    public ObservableField<ShopGoodsEntity> entity = new ObservableField<>();

    public ShopItemViewModel(@NonNull ShopViewModel viewModel) {
        super(viewModel);
    }
    public ShopItemViewModel(@NonNull ShopViewModel viewModel, ShopGoodsEntity shopGoodsEntity) {
        super(viewModel);
        entity.set(shopGoodsEntity);
    }

}
