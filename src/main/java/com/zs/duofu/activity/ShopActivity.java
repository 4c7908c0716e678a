/*
 * Goods exchange screen: ShopViewModel holds the list, paging and announcement, while the activity
 * runs the address dialogs an exchange needs. When the adapter reports a chosen item through
 * setSelectedEntity, the view model fetches the user's addresses and calls back showAddressDialog,
 * which opens an add dialog or a choose dialog. Both dialogs read currentShopGoods, so an item
 * must be selected first. Province, city, area and street data arrive asynchronously through
 * sendPcasData and feed the add dialog and the cascading selector in showAddressChooseSpinner,
 * whose steps share the current* fields. A FreshShopListEvent reloads the first page and the
 * announcement.
 */
package com.zs.duofu.activity;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.areaselectorlibrary.AreaBean;
import com.example.areaselectorlibrary.AreaSelector;
import com.example.areaselectorlibrary.OnSelectedResultListener;
import com.example.areaselectorlibrary.OnSelectorItemClickListener;
import com.xuexiang.xui.XUI;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.zs.duofu.R;
import com.zs.duofu.adapter.ShopAdapter;
import com.zs.duofu.app.AppConstant;
import com.zs.duofu.app.event.FreshShopListEvent;
import com.zs.duofu.data.entity.AddressListEntity;
import com.zs.duofu.data.entity.AreaCodeEntity;
import com.zs.duofu.data.entity.CityCodeEntity;
import com.zs.duofu.data.entity.ProvinceCodeEntity;
import com.zs.duofu.data.entity.ShopGoodsEntity;
import com.zs.duofu.data.entity.StreetCodeEntity;
import com.zs.duofu.databinding.ActivityShopBinding;
import com.zs.duofu.fragment.dialog.AddressAddDialog;
import com.zs.duofu.fragment.dialog.AddressChooseDialog;
import com.zs.duofu.listener.ChooseAddressListener;
import com.zs.duofu.listener.PcasDataGetListener;
import com.zs.duofu.viewmodel.ShopViewModel;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ShopActivity extends BaseActivity<ActivityShopBinding, ShopViewModel> implements ShopAdapter.ExchangeListener, ShopViewModel.ShowDialogListener,
        ChooseAddressListener, PcasDataGetListener {

    private AddressChooseDialog addressChooseDialog;

    /**
     * The item the user chose to exchange; it is null until setSelectedEntity runs, and the dialog
     * builders read its id.
     */
    private ShopGoodsEntity currentShopGoods;
    /**
     * The most recently created add dialog. The area selector writes the chosen address into this
     * instance, so one must exist before showAddressChooseSpinner is used.
     */
    private AddressAddDialog addressAddDialog;
    /**
     * Starts empty and is replaced when the view model delivers the region tree; a dialog created
     * before that is handed the empty list.
     */
    private List<ProvinceCodeEntity> pcasDataList = new ArrayList<>();


    private String currentProvince;
    private String currentCity;
    private String currentArea;
    private String currentStreet;

    /**
     * Code of the chosen area, the third level; this code, not the street's, becomes the dialog's
     * address code.
     */
    private String currentAreaCode;

    /**
     * Children of the chosen province and of the chosen city. The next selector step indexes into
     * them by position, so the step before it must have set them.
     */
    private List<CityCodeEntity> currentCityList;
    private List<AreaCodeEntity> currentAreaList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        XUI.initTheme(this);
        ARouter.getInstance().inject(this);
        EventBus.getDefault().register(this);
        StatusBarUtils.setStatusBarLightMode(this);
    }

    /**
     * Ignores the system font size. If fontScale is not 1, it is reset to 1 and resources are
     * taken from a context built with that configuration; then scaledDensity is set to 1 ×
     * AppConstant.appDensity. For example, with fontScale 1.3 and appDensity 3, scaledDensity ends
     * up 3, so sp text is sized like dp.
     */
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        Configuration configuration = resources.getConfiguration();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        if (configuration.fontScale != 1.0f) {
            configuration.fontScale = 1.0f;
            Context configurationContext = createConfigurationContext(configuration);
            resources = configurationContext.getResources();
            displayMetrics = resources.getDisplayMetrics();
        }
        displayMetrics.scaledDensity = configuration.fontScale * AppConstant.appDensity;
        return resources;
    }


    @Override
    public void initData() {
        super.initData();
        final ShopAdapter adapter = new ShopAdapter(this, this);
        binding.setAdapter(adapter);
        // Starts the asynchronous region-tree load, whose result is delivered through
        // sendPcasData.
        viewModel.getPcasData();
        viewModel.setMyRecyclerView(binding.recyclerView);
        viewModel.setMySmartRefreshLayout(binding.smartRefreshLayout);
        // Loads page 1 of the goods list; the FreshShopListEvent handler below repeats this call
        // to refresh.
        viewModel.addItems(1);
        viewModel.setInfos(binding.tvAnnounce);
        viewModel.setListener(this);
        viewModel.setPcasListener(this);
    }

    @Override
    public void setSelectedEntity(ShopGoodsEntity entity) {
        currentShopGoods = entity;
        viewModel.getUserAddress();
    }


    @Override
    public void showAddressDialog(int code, List<AddressListEntity> data) {
        // Code 1 opens an empty add dialog with the region tree. Any other code opens the choose
        // dialog listing the given addresses, with this activity as its add-address listener.
        if (code == 1) {
            addressAddDialog = new AddressAddDialog(ShopActivity.this, R.style.frm_dialog);
            addressAddDialog.provinceCodeEntityList = pcasDataList;
            addressAddDialog.goodsId = currentShopGoods.getId();
            addressAddDialog.setAddressListener(ShopActivity.this);
            addressAddDialog.show();
        } else {
            addressChooseDialog = new AddressChooseDialog(ShopActivity.this, R.style.frm_dialog, data);
            addressChooseDialog.goodsId = currentShopGoods.getId();
            addressChooseDialog.setAddAddressListener(this);
            addressChooseDialog.show();
        }


    }

    @Override
    public void freshDialogData(List<AddressListEntity> data) {
        // Relies on showAddressDialog having already created the choose dialog.
        addressChooseDialog.changeDataList(data);
    }

    @Override
    public void sendPcasData(List<ProvinceCodeEntity> data) {
        pcasDataList = new ArrayList<>();
        pcasDataList = data;
        // Skipped while no dialog exists; each dialog is handed the list where it is created.
        if (addressAddDialog != null) {
            addressAddDialog.provinceCodeEntityList = pcasDataList;
        }
    }

    @Override
    public void showAddressChooseSpinner() {
        // Each level's callback builds the next level's items from the stored tree, using the
        // tapped position as an index into the list saved by the level before.
        AreaSelector areaSelector = new AreaSelector(this);
        areaSelector.setOnSelectedResultListener(new OnSelectedResultListener() {
            // Final-result callback. It joins the four names with no separator (province A, city
            // B, area C and street D give ABCD) and copies them, plus the stored area code, into
            // the add dialog.
            @Override
            public void SelectedData(String s1, String s2, String s3, String s4) {
                String address = s1 + s2 + s3 + s4;
                addressAddDialog.setSimpleAddress(address);
                addressAddDialog.currentProvince = s1;
                addressAddDialog.currentCity = s2;
                addressAddDialog.currentArea = s3;
                addressAddDialog.currentStreet = s4;
                addressAddDialog.currentAddressCode = currentAreaCode;
            }
        });

        areaSelector.setOnItemClickListener(new OnSelectorItemClickListener() {
            @Override
            public List<AreaBean> setProvinceList() {
                List<AreaBean> list = new ArrayList<>();
                for (ProvinceCodeEntity provinceCodeEntity : pcasDataList) {
                    list.add(new AreaBean(provinceCodeEntity.getCode(), provinceCodeEntity.getName()));
                }
                return list;
            }

            @Override
            public List<AreaBean> setOnProvinceSelected(AreaBean areaBean, int position) {
                List<AreaBean> list = new ArrayList<>();
                // position indexes pcasDataList directly because the province list was built from
                // it in the same order.
                currentCityList = pcasDataList.get(position).getChildren();
                for (CityCodeEntity cityCodeEntity : currentCityList) {
                    list.add(new AreaBean(cityCodeEntity.getCode(), cityCodeEntity.getName()));
                }
                currentProvince = areaBean.getName();
                return list;
            }

            @Override
            public List<AreaBean> setOnCitySelected(AreaBean areaBean, int position) {
                List<AreaBean> list = new ArrayList<>();
                currentAreaList = currentCityList.get(position).getChildren();
                for (AreaCodeEntity areaCodeEntity : currentAreaList) {
                    list.add(new AreaBean(areaCodeEntity.getCode(), areaCodeEntity.getName()));
                }
                currentCity = areaBean.getName();
                return list;
            }

            @Override
            public List<AreaBean> setOnAreaSelected(AreaBean areaBean, int position) {
                List<AreaBean> list = new ArrayList<>();
                List<StreetCodeEntity> streetList = currentAreaList.get(position).getChildren();
                for (StreetCodeEntity streetCodeEntity : streetList) {
                    list.add(new AreaBean(streetCodeEntity.getCode(), streetCodeEntity.getName()));
                }
                currentArea = areaBean.getName();
                // The area's id is kept as the address code; the street step adds only its name.
                currentAreaCode = areaBean.getId();
                return list;
            }

            @Override
            public void setOnStreetSelected(AreaBean areaBean, int position) {
                // Fills the add dialog the same way as the result callback, using the names stored
                // by the earlier steps.
                currentStreet = areaBean.getName();
                String address = currentProvince + currentCity + currentArea + currentStreet;
                addressAddDialog.setSimpleAddress(address);
                addressAddDialog.currentProvince = currentProvince;
                addressAddDialog.currentCity = currentCity;
                addressAddDialog.currentArea = currentArea;
                addressAddDialog.currentStreet = currentStreet;
                addressAddDialog.currentAddressCode = currentAreaCode;
            }
        });

        areaSelector.build().showSelector();
    }

    @Override
    public void addNewAddress() {
        addressAddDialog = new AddressAddDialog(ShopActivity.this, R.style.frm_dialog);
        addressAddDialog.provinceCodeEntityList = pcasDataList;
        addressAddDialog.goodsId = currentShopGoods.getId();
        addressAddDialog.setAddressListener(ShopActivity.this);
        addressAddDialog.show();
    }

    @Override
    public void refreshAddressList() {
        viewModel.freshUserAddress();
    }

    @Override
    public int initContentView(final Bundle savedInstanceState) {
        return R.layout.activity_shop;
    }

    @Override
    public int initVariableId() {
        return 15;
    }

    /**
     * Registered in onCreate and unregistered in onDestroy. With EventBus's default thread mode it
     * runs on the posting thread, reloading page 1 and the announcement.
     */
    @Subscribe
    public void onEvent(FreshShopListEvent event) {
        viewModel.addItems(1);
        viewModel.setInfos(binding.tvAnnounce);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
