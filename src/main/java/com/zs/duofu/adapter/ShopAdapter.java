/*
 * Shop grid adapter that sizes each product card to the screen width and styles it by remaining
 * stock. Each bind makes the product image a square half the screen wide less 10dp, with a
 * sold-out overlay half that size. The overlay and the button colour then reflect whether stock is
 * zero. The exchange button passes the product to ExchangeListener only while stock remains and
 * otherwise shows a sold-out toast.
 */
package com.zs.duofu.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.tendcloud.dot.DotOnclickListener;
import com.xuexiang.xutil.display.ScreenUtils;
import com.zs.duofu.R;
import com.zs.duofu.data.entity.ShopGoodsEntity;
import com.zs.duofu.databinding.ItemShopCardBinding;
import com.zs.duofu.listener.NoDoubleClickListener;
import com.zs.duofu.utils.DisplayUtils;
import com.zs.duofu.utils.DuoFuToast;
import com.zs.duofu.viewmodel.ShopItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class ShopAdapter extends BindingRecyclerViewAdapter<ShopItemViewModel> {
    private Context context;
    private ExchangeListener exchangeListener;

    public ShopAdapter(Context context, ExchangeListener exchangeListener) {
        this.context = context;
        this.exchangeListener = exchangeListener;
    }

    @Override
    public void onBindBinding(ViewDataBinding binding, int bindingVariable, int layoutRes, int position, ShopItemViewModel item) {
        // The superclass binds the item to the layout first, and the size and style changes below
        // are applied on top of that.
        super.onBindBinding(binding, bindingVariable, layoutRes, position, item);
        ItemShopCardBinding dataBinding = (ItemShopCardBinding) binding;

        int screenWidth = ScreenUtils.getScreenWidth();
        ViewGroup.LayoutParams layoutParams = dataBinding.imgGoods.getLayoutParams();
        // If the screen is 1080 px wide and dp2px(10) returns 30, the image becomes 540 - 30 = 510
        // px on each side.
        layoutParams.width = (screenWidth / 2) - DisplayUtils.dp2px(10);
        layoutParams.height = layoutParams.width;
        // Assigning the params back is what makes the view lay out again with the new size.
        dataBinding.imgGoods.setLayoutParams(layoutParams);

        ViewGroup.LayoutParams layoutParams1 = dataBinding.imgGoodsNone.getLayoutParams();
        // The overlay is half the image side, so 255 px in the 1080 px example.
        layoutParams1.width = ((screenWidth / 2) - DisplayUtils.dp2px(10)) / 2;
        layoutParams1.height = layoutParams1.width;
        dataBinding.imgGoodsNone.setLayoutParams(layoutParams1);

        // Zero stock shows the overlay at 60% opacity with a grey button. Any other count hides it
        // with alpha 0 and uses red, so a recycled card is reset either way.
        if (item.entity.get().getRemnantNum() == 0) {
            dataBinding.imgGoodsNone.setAlpha(.6f);
            dataBinding.btnExchange.setBackground(context.getDrawable(R.drawable.btn_corner_grey_17));
        } else {
            dataBinding.imgGoodsNone.setAlpha(0f);
            dataBinding.btnExchange.setBackground(context.getDrawable(R.drawable.btn_corner_red_17));
        }

        dataBinding.btnExchange.setOnClickListener(DotOnclickListener.getDotOnclickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Stock is read again when tapped, not taken from bind time, so the check uses the
                // entity's value at click time.
                if (item.entity.get().getRemnantNum() > 0) {
                    exchangeListener.setSelectedEntity(item.entity.get());
                } else {
                    DuoFuToast.toast("今日商品已被兑换光啦，每天早上9点会重新供货，明天再来吧！");
                }
            }
        }));
    }

    public interface ExchangeListener {
        void setSelectedEntity(ShopGoodsEntity entity);
    }
}
