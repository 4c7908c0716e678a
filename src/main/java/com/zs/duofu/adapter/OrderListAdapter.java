/*
 * Binds order cards in a ListView through the data-binding collection library, filling price,
 * state and button text from the order entity. Type 0 and type 1 orders get different labels, and
 * the check button asks the CheckOrderListener either for an explanation or for the logistics
 * view. initSetting must be called before any button is tapped, because the click handlers use the
 * context and listener it stores.
 */
package com.zs.duofu.adapter;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.tendcloud.dot.DotOnclickListener;
import com.zs.duofu.R;
import com.zs.duofu.data.entity.OrderEntity;
import com.zs.duofu.databinding.ItemOrderCardBinding;
import com.zs.duofu.listener.NoDoubleClickListener;
import com.zs.duofu.utils.ClipboardUtils;
import com.zs.duofu.utils.DuoFuToast;
import com.zs.duofu.viewmodel.OrderItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingListViewAdapter;

public class OrderListAdapter extends BindingListViewAdapter<OrderItemViewModel> {

    private Context context;
    private CheckOrderListener checkOrderListener;

    public OrderListAdapter(int layout) {
        super(layout);
    }

    public void initSetting(Context context,CheckOrderListener checkOrderListener){
        this.context=context;
        this.checkOrderListener=checkOrderListener;
    }

    @Override
    public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, OrderItemViewModel item) {
        super.onBindBinding(binding, variableId, layoutRes, position, item);

        ItemOrderCardBinding itemBinding = (ItemOrderCardBinding) binding;
        // Copies the order id through ClipboardUtils and then shows the copy confirmation toast.
        itemBinding.btnCopy.setOnClickListener(DotOnclickListener.getDotOnclickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                ClipboardUtils.copyText(context,item.entity.get().getOrderId());
                DuoFuToast.toast("您已复制成功");
            }
        }));
        itemBinding.tvPrice.setText("消耗:"+item.entity.get().getDiamond()+"元宝");
        // Reset to the red background on every bind so a recycled card that was grey does not stay
        // grey; only a type 1 order in state 0 switches it back to grey.
        itemBinding.btnCheck.setBackgroundResource(R.drawable.btn_corner_red_17);
        //虚拟
        if (item.entity.get().getType()==0){
            itemBinding.btnCheck.setText("发放说明");
            // State values other than the ones handled here leave tvState's text unchanged.
            if (item.entity.get().getState()==0){
                itemBinding.tvState.setText("发放中");
            }else if (item.entity.get().getState()==1){
                itemBinding.tvState.setText("已发放");
            }
        }
        //实物
        else if (item.entity.get().getType()==1){
            itemBinding.btnCheck.setText("查看物流");
            if (item.entity.get().getState()==0){
                itemBinding.tvState.setText("待发货");
                itemBinding.btnCheck.setBackgroundResource(R.drawable.btn_corner_grey);
            }else if (item.entity.get().getState()==1){
                itemBinding.tvState.setText("待收货");
            }else if (item.entity.get().getState()==2){
                itemBinding.tvState.setText("已收货");
            }
        }
        // Reads the entity at tap time: type 0 always requests the explanation, type 1 opens
        // logistics only once state is not 0, matching the grey button, and other types do
        // nothing.
        itemBinding.btnCheck.setOnClickListener(DotOnclickListener.getDotOnclickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                if (item.entity.get().getType()==0){
                    checkOrderListener.checkExplain();
                }
                else if (item.entity.get().getType()==1&&item.entity.get().getState()!=0){
                    checkOrderListener.checkLogistics(item.entity.get());
                }
            }
        }));
    }


    public interface CheckOrderListener{
        void checkExplain();
        void checkLogistics(OrderEntity entity);
    }
}
