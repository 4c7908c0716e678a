/*
 * Highlights the channel now playing in the TV menu by giving it red text and a visible play icon.
 * Every other row gets black text and a hidden icon.
 */
package com.zs.duofu.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zs.duofu.databinding.ItemWatchTvMenuBinding;
import com.zs.duofu.viewmodel.WatchTVMenuItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class TVMenuAdapter extends BindingRecyclerViewAdapter<WatchTVMenuItemViewModel> {
    @Override
    public void onBindBinding(ViewDataBinding binding, int bindingVariable, int layoutRes, int position, WatchTVMenuItemViewModel item) {
        super.onBindBinding(binding, bindingVariable, layoutRes, position, item);

        ItemWatchTvMenuBinding dataBinding = (ItemWatchTvMenuBinding) binding;

        // Both branches set the colour and the icon visibility, so a recycled row never keeps the
        // playing style from its last item.
        if (item.entity.get().isPlaying()) {
            dataBinding.tvChannel.setTextColor(Color.parseColor("#C90100"));
            dataBinding.ivPlay.setVisibility(View.VISIBLE);
        }else{
            dataBinding.tvChannel.setTextColor(Color.parseColor("#FF000000"));
            dataBinding.ivPlay.setVisibility(View.GONE);
        }
    }
}
