/*
 * Binds address card rows backed by AddressItemViewModel items and passes each row's default, edit
 * and delete taps to a DoActionListener. setContext must be called before any tap, since the
 * handlers call the listener and it is null until set. Each handler reads item.entity when tapped,
 * so it passes the entity held at that moment.
 */
package com.zs.duofu.adapter;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.tendcloud.dot.DotOnclickListener;
import com.zs.duofu.data.entity.AddressListEntity;
import com.zs.duofu.databinding.ItemAddressActivityCardBinding;
import com.zs.duofu.listener.NoDoubleClickListener;
import com.zs.duofu.viewmodel.AddressItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingListViewAdapter;

public class AddressAdapter extends BindingListViewAdapter<AddressItemViewModel> {
    private DoActionListener doActionListener;
    private Context context;
    public AddressAdapter(int view_type) {
        super(view_type);
    }

    public void setContext(Context context,DoActionListener doActionListener){
        this.context=context;
        this.doActionListener=doActionListener;
    }


    @Override
    public void onBindBinding(ViewDataBinding binding, int bindingVariable, int layoutRes, int position, AddressItemViewModel item) {
        super.onBindBinding(binding, bindingVariable, layoutRes, position, item);
        ItemAddressActivityCardBinding itemBinding = (ItemAddressActivityCardBinding) binding;
        //圆圈中显示收货人姓名的最后一个字
        if(!item.entity.get().getReceiver().isEmpty()){
            itemBinding.tvCircleName.setText(item.entity.get().getReceiver().substring(item.entity.get().getReceiver().length()-1));
        }

        // The address parts are joined with no separator, in the order province, city, area,
        // street, address.
        String addressDetail= item.entity.get().getProvince()+ item.entity.get().getCity()+item.entity.get().getArea()+
                item.entity.get().getStreet()+item.entity.get().getAddress();
        itemBinding.tvAddress.setText(addressDetail);

        // The checked state is set in both branches so a row never keeps the state from an earlier
        // bind.
        if(item.entity.get().isDefault()){
            itemBinding.rbDefault.setChecked(true);
        }else {
            itemBinding.rbDefault.setChecked(false);
        }

        // New listeners are attached on every bind and replace the ones already on the view.
        itemBinding.rbDefault.setOnClickListener(DotOnclickListener.getDotOnclickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                doActionListener.setDefaultAction(item.entity.get());
            }
        }));

        itemBinding.tvEdit.setOnClickListener(DotOnclickListener.getDotOnclickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                doActionListener.setEditAction(item.entity.get());
            }
        }));

        itemBinding.tvDelete.setOnClickListener(DotOnclickListener.getDotOnclickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                doActionListener.setDeleteAction(item.entity.get());
            }
        }));
    }

    //回调处理
    public interface DoActionListener{
        /**
         * Each callback receives the tapped row's entity; the listener decides what default, edit
         * and delete do.
         */
        void setDefaultAction(AddressListEntity entity);
        void setEditAction(AddressListEntity entity);
        void setDeleteAction(AddressListEntity entity);
    }
}
