/*
 * Shows a list of orders for one order type. The type comes from the constructor, is written to
 * the saved-state bundle and read back in onCreate, then handed to the view model in initData
 * before the first page is requested. The fragment is also the list adapter's listener, so the
 * logistics and explain actions of each row open dialogs here.
 */
package com.zs.duofu.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zs.duofu.R;
import com.zs.duofu.adapter.OrderListAdapter;
import com.zs.duofu.data.entity.OrderEntity;
import com.zs.duofu.databinding.FragmentOrderBinding;
import com.zs.duofu.fragment.dialog.GoodsExplainDialog;
import com.zs.duofu.fragment.dialog.LogisticsDialog;
import com.zs.duofu.viewmodel.OrderViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

public class OrderFragment extends BaseFragment<FragmentOrderBinding, OrderViewModel> implements OrderListAdapter.CheckOrderListener {


    private GoodsExplainDialog goodsExplainDialog;
    private LogisticsDialog logisticsDialog;
    /**
     * Set only by the one-argument constructor; when the system recreates the fragment through the
     * no-argument constructor it stays 0 until onCreate restores it from the bundle.
     */
    private int orderType;
    private static final String KEY_ORDER_TYPE = "orderType";

    public OrderFragment() {
        super();
    }

    public OrderFragment(int currentOrderType) {
        super();
        orderType = currentOrderType;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // The current value is the fallback, so a bundle without the key leaves the type
            // unchanged.
            orderType = savedInstanceState.getInt(KEY_ORDER_TYPE, orderType);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_ORDER_TYPE, orderType);
    }

    @Override
    public void initData() {
        super.initData();
        OrderListAdapter orderListAdapter = new OrderListAdapter(1);
        // Passing this as the listener routes each row's actions to checkLogistics and
        // checkExplain below.
        orderListAdapter.initSetting(getContext(), this);
        binding.setAdapter(orderListAdapter);
        viewModel.setMyListView(binding.lvOrder);
        viewModel.setMySmartRefreshLayout(binding.smartRefreshLayout);
        // Assigned before requestOrder(1), so the type is already in place when page 1 is
        // requested.
        viewModel.currentOrderType = orderType;
        viewModel.requestOrder(1);

    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_order;
    }

    @Override
    public int initVariableId() {
        return 12;
    }

    @Override
    public void checkLogistics(OrderEntity order) {
        // A new dialog is built for the chosen order on each call, replacing any earlier reference
        // held in the field.
        logisticsDialog = new LogisticsDialog(getContext(), R.style.frm_dialog, order);
        logisticsDialog.show();
    }

    @Override
    public void checkExplain() {
        goodsExplainDialog = new GoodsExplainDialog(getContext(), R.style.frm_dialog);
        goodsExplainDialog.show();
    }
}
