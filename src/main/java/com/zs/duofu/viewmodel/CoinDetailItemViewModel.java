/*
 * Wraps one CoinDetailEntity for a row of the coin detail list. The constructor stores the entity
 * in an observable field so the item layout can bind to it.
 */
package com.zs.duofu.viewmodel;

import androidx.databinding.ObservableField;

import com.zs.duofu.data.entity.CoinDetailEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;

public class CoinDetailItemViewModel extends ItemViewModel<CoinDetailViewModel>
{

    public ObservableField<CoinDetailEntity> entity = new ObservableField<>();



    public CoinDetailItemViewModel(CoinDetailViewModel viewModel, CoinDetailEntity data)
    {
        super(viewModel);
        entity.set(data);
    }
}
