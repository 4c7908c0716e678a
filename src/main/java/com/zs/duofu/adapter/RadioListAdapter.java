/*
 * Binds radio album rows in a ListView, numbering them from 1 and highlighting the one whose
 * entity reports it is playing.
 */
package com.zs.duofu.adapter;

import android.graphics.Color;

import androidx.databinding.ViewDataBinding;

import com.zs.duofu.R;
import com.zs.duofu.databinding.ItemRadioListBinding;
import com.zs.duofu.viewmodel.XmlyAlbumItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingListViewAdapter;

public class RadioListAdapter extends BindingListViewAdapter<XmlyAlbumItemViewModel> {
    public RadioListAdapter(int layout) {
        super(layout);
    }

    @Override
    public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, XmlyAlbumItemViewModel item) {
        super.onBindBinding(binding, variableId, layoutRes, position, item);
        ItemRadioListBinding itemBinding = (ItemRadioListBinding) binding;
        // Numbers are 1-based: position 0 shows "1".
        itemBinding.tvNum.setText(String.valueOf(position+1));
        // Both branches set all three views so a recycled row never keeps another row's highlight;
        // alpha 0 hides the play indicator while keeping its space.
        if (item.entity.get().getPlay()){
            itemBinding.ivIsPlay.setAlpha(1.0f);
            itemBinding.tvNum.setBackgroundResource(R.drawable.btn_corner_red_3);
            itemBinding.tvTitle.setTextColor(Color.parseColor("#ff5757"));
        }else{
            itemBinding.ivIsPlay.setAlpha(0.0f);
            itemBinding.tvNum.setBackgroundResource(R.drawable.btn_corner_grey_3);
            itemBinding.tvTitle.setTextColor(Color.parseColor("#000000"));
        }
    }
}
