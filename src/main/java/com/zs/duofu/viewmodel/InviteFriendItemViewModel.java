/*
 * Item model for one invited-friend row, holding the friend entity in an observable field for the
 * row layout to bind.
 */
package com.zs.duofu.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.zs.duofu.data.entity.FriendEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;

public class InviteFriendItemViewModel extends ItemViewModel<InviteFriendViewModel> {


    public InviteFriendItemViewModel(@NonNull InviteFriendViewModel viewModel) {
        super(viewModel);
    }


    /**
     * Stays empty when the one-argument constructor is used; only the two-argument constructor
     * fills it.
     */
    public ObservableField<FriendEntity> entity = new ObservableField<>();

    public InviteFriendItemViewModel(@NonNull InviteFriendViewModel viewModel, FriendEntity entity) {
        super(viewModel);
        this.entity.set(entity);

    }
}
