/*
 * Task-list adapter that, after the normal binding, makes the coin view clickable only when the
 * item's enableClick is true.
 */
package com.zs.duofu.adapter;

import androidx.databinding.ViewDataBinding;

import com.zs.duofu.databinding.ItemTaskBinding;
import com.zs.duofu.viewmodel.TaskItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class TaskAdapter extends BindingRecyclerViewAdapter<TaskItemViewModel> {

    @Override
    public void onBindBinding(ViewDataBinding binding, int bindingVariable, int layoutRes, int position, TaskItemViewModel item) {
        super.onBindBinding(binding, bindingVariable, layoutRes, position, item);

        ItemTaskBinding dataBinding = (ItemTaskBinding) binding;

        // The value is read once per bind; a later change to enableClick takes effect only when
        // the row is bound again.
        dataBinding.cvCoinNum.setClickable(item.enableClick.get());

    }
}
