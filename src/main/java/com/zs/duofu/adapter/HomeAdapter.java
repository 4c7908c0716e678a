/*
 * Sizes each home card so two fit side by side on the screen, and hides the card image when the
 * item's icon string is empty.
 */
package com.zs.duofu.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.xuexiang.xutil.display.ScreenUtils;
import com.zs.duofu.databinding.ItemHomeCardBinding;
import com.zs.duofu.utils.DisplayUtils;
import com.zs.duofu.viewmodel.HomeItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class HomeAdapter extends BindingRecyclerViewAdapter<HomeItemViewModel> {

    @Override
    public void onBindBinding(ViewDataBinding binding, int bindingVariable, int layoutRes, int position, HomeItemViewModel item) {
        super.onBindBinding(binding, bindingVariable, layoutRes, position, item);
        ItemHomeCardBinding itemHomeCardBinding = (ItemHomeCardBinding) binding;
        int screenWidth = ScreenUtils.getScreenWidth();
        ViewGroup.LayoutParams layoutParams = itemHomeCardBinding.llMenu.getLayoutParams();
        // Half the screen width minus 10dp, with height kept at 165:83; e.g. a 1080px screen and a
        // 30px margin give width 510 and height 510*83/165 = 256.
        layoutParams.width = screenWidth/2 - DisplayUtils.dp2px(10);
        layoutParams.height  = layoutParams.width * 83/165;
        itemHomeCardBinding.llMenu.setLayoutParams(layoutParams);
        if (item.entity.get().getIcon().equals("")){
            itemHomeCardBinding.cardImage.setVisibility(View.GONE);
        }else {
            itemHomeCardBinding.cardImage.setVisibility(View.VISIBLE);
        }
    }
}
