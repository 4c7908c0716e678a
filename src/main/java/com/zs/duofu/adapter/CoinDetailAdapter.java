/*
 * Adds a direction-dependent price line after standard data binding of each coin detail row. An
 * "in" entry shows a plus sign in orange and an "out" entry a minus sign in grey, so diamond 5
 * reads "+5元宝" or "-5元宝". Any other direction leaves the price as binding set it.
 */
package com.zs.duofu.adapter;

import android.graphics.Color;

import androidx.databinding.ViewDataBinding;

import com.zs.duofu.databinding.ItemCoinDetailBinding;
import com.zs.duofu.viewmodel.CoinDetailItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class CoinDetailAdapter extends BindingRecyclerViewAdapter<CoinDetailItemViewModel> {

    @Override
    public void onBindBinding(ViewDataBinding binding, int bindingVariable, int layoutRes, int position, CoinDetailItemViewModel item) {
        // Calls super first so these text and color settings override whatever the layout binding
        // wrote.
        super.onBindBinding(binding, bindingVariable, layoutRes, position, item);
        ItemCoinDetailBinding dataBinding= (ItemCoinDetailBinding) binding;
        if("in".equals(item.entity.get().getDirection())){
            dataBinding.tvPrice.setText("+"+item.entity.get().getDiamond()+"元宝");
            dataBinding.tvPrice.setTextColor(Color.parseColor("#ff9102"));
        }else if("out".equals(item.entity.get().getDirection())){
            dataBinding.tvPrice.setText("-"+item.entity.get().getDiamond()+"元宝");
            dataBinding.tvPrice.setTextColor(Color.parseColor("#9e9e9e"));
        }
      
    }
}
