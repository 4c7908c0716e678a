/*
 * Binds top menu icons in a RecyclerView; for items whose open type is "bx-activity" it fetches an
 * image path asynchronously and loads it into the icon with Glide.
 */
package com.zs.duofu.adapter;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.zs.duofu.databinding.ItemMyTopMenuBinding;
import com.zs.duofu.utils.ActivityUtils;
import com.zs.duofu.viewmodel.MyTopMenuItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class MyTopMenuAdapter extends BindingRecyclerViewAdapter<MyTopMenuItemViewModel> {

    private Context context;

    public MyTopMenuAdapter(Context context){
        this.context=context;
    }

    @Override
    public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, MyTopMenuItemViewModel item) {
        ItemMyTopMenuBinding itemBinding = (ItemMyTopMenuBinding) binding;
        // Cancels any Glide load still targeting this recycled icon before binding the new item,
        // so an earlier request cannot overwrite it.
        Glide.with(context).clear(itemBinding.icoMenu);
        super.onBindBinding(binding, variableId, layoutRes, position, item);
        // Tags the icon with the item being bound; the callback compares against this tag to drop
        // results for an item the row no longer shows.
        itemBinding.icoMenu.setTag(item);
        // Other open types skip the fetch and keep whatever data binding put on the icon.
        if (item.entity.get().getOpenType().equals("bx-activity")){
            ActivityUtils.getImagePath(item.entity.get().getPath(), "exposure", new ActivityUtils.GetImageCallBack() {
                @Override
                public void imagePath(String path) {
                    // The load targets the binding captured when this item was bound and uses the
                    // adapter's context, and only applies while the row still shows this item.
                    if (itemBinding.icoMenu.getTag() != item) {
                        return;
                    }
                    Glide.with(context).load(path).into(itemBinding.icoMenu);
                }
            });
        }
    }

}
