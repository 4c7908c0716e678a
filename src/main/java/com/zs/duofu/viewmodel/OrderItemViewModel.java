/*
 * Wraps one OrderEntity in an observable field for a single order card, linked to its parent
 * OrderViewModel.
 */
package com.zs.duofu.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.zs.duofu.data.entity.OrderEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;

public class OrderItemViewModel extends ItemViewModel<OrderViewModel> {
    public ObservableField<OrderEntity> entity = new ObservableField<>();

    /**
     * This constructor leaves entity empty until it is set.
     */
    public OrderItemViewModel(@NonNull OrderViewModel viewModel) {
        super(viewModel);
    }

    public OrderItemViewModel(@NonNull OrderViewModel viewModel, OrderEntity entity) {
        super(viewModel);
        this.entity.set(entity);
    }
}
