/*
 * One row of the address list: holds an address entry in an observable field for the card layout
 * to bind, with the owning AddressViewModel passed to the base class.
 */
package com.zs.duofu.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.zs.duofu.data.entity.AddressListEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;

public class AddressItemViewModel extends ItemViewModel<AddressViewModel> {
  public ObservableField<AddressListEntity> entity = new ObservableField<>();

  public AddressItemViewModel(@NonNull AddressViewModel viewModel) {
    super(viewModel);
  }

  public AddressItemViewModel(@NonNull AddressViewModel viewModel, AddressListEntity entity) {
    super(viewModel);
    this.entity.set(entity);
  }
}
