/*
 * Binds an invited-friend row in a list view: it maps the friend's gain code to a status label,
 * shows the award with the "元宝" suffix and loads the avatar through Glide.
 */
package com.zs.duofu.adapter;

import android.content.Context;

import androidx.annotation.LayoutRes;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.zs.duofu.R;
import com.zs.duofu.databinding.ItemInviteFriendBinding;
import com.zs.duofu.viewmodel.InviteFriendItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingListViewAdapter;

public class InviteFriendListAdapter extends BindingListViewAdapter<InviteFriendItemViewModel> {

    public Context context;

    /**
     * The context is stored only so Glide can load avatars in onBindBinding.
     */
    public InviteFriendListAdapter(@LayoutRes int layoutRes,Context context) {
        super(layoutRes);
        this.context = context;
    }

    @Override
    public void onBindBinding(ViewDataBinding binding, int bindingVariable, int layoutRes, int position, InviteFriendItemViewModel item) {
        super.onBindBinding(binding, bindingVariable, layoutRes, position, item);
        ItemInviteFriendBinding itemInviteFriendBinding = (ItemInviteFriendBinding) binding;
        // Only the three known gain codes change tvExtra; any other code leaves its text as it
        // was.
        if (item.entity.get().getGain().equals("gainAll")){
            itemInviteFriendBinding.tvExtra.setText("已获全部奖励");
        }else if (item.entity.get().getGain().equals("isGainDay")){
            itemInviteFriendBinding.tvExtra.setText("今日未观看视频");
        }else if (item.entity.get().getGain().equals("noGainDay")){
            itemInviteFriendBinding.tvExtra.setText("今日已观看视频");
        }
        itemInviteFriendBinding.tvPrice.setText(item.entity.get().getAward()+"元宝");
        // The placeholder image shows until the avatar loads.
        Glide.with(context).load(item.entity.get().getAvatar()).placeholder(R.mipmap.ic_mine_profile48).into(itemInviteFriendBinding.ivHead);
    }
}
