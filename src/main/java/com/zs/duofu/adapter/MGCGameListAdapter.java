/*
 * Data-binding RecyclerView adapter for game list items; after the library binds the view model it
 * casts the binding to the game item binding and reads the screen width, then leaves the row as
 * bound.
 */
package com.zs.duofu.adapter;

import androidx.databinding.ViewDataBinding;

import com.xuexiang.xutil.display.ScreenUtils;
import com.zs.duofu.databinding.ItemMgcGameBinding;
import com.zs.duofu.viewmodel.MGCGameItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class MGCGameListAdapter extends BindingRecyclerViewAdapter<MGCGameItemViewModel> {
    @Override
    public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, MGCGameItemViewModel item) {
        super.onBindBinding(binding, variableId, layoutRes, position, item);
        ItemMgcGameBinding itemBinding = (ItemMgcGameBinding) binding;
        int width = ScreenUtils.getScreenWidth();
    }
}
