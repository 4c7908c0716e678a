/*
 * Shows the user's saved addresses in a list and lets them add, edit, delete or mark one as
 * default, with each list action routed from AddressAdapter back here and on to AddressViewModel.
 * On start the view model is asked for the address list and for the province, city, area and
 * street hierarchy, which comes back through sendPcasData and is cached in pcasDataList. Adding or
 * editing opens an AddressAddDialog that shares that cache. When asked for a region picker, an
 * AreaSelector walks the cache level by level and copies the chosen names and area code into that
 * dialog.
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
import com.zs.duofu.adapter.AddressAdapter;
import com.zs.duofu.app.AppConstant;
import com.zs.duofu.data.entity.AddressListEntity;
import com.zs.duofu.data.entity.AreaCodeEntity;
import com.zs.duofu.data.entity.CityCodeEntity;
import com.zs.duofu.data.entity.ProvinceCodeEntity;
import com.zs.duofu.data.entity.StreetCodeEntity;
import com.zs.duofu.databinding.ActivityAddressBinding;
import com.zs.duofu.fragment.dialog.AddressAddDialog;
import com.zs.duofu.listener.ChooseAddressListener;
import com.zs.duofu.listener.PcasDataGetListener;
import com.zs.duofu.viewmodel.AddressViewModel;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

public class AddressActivity extends BaseActivity<ActivityAddressBinding, AddressViewModel> implements AddressAdapter.DoActionListener, ChooseAddressListener, PcasDataGetListener {

    int _talking_data_codeless_plugin_modified;
    private AddressAdapter adapter;
    private List<ProvinceCodeEntity> pcasDataList = new ArrayList<>();
    private AddressAddDialog addressAddDialog;
    private String currentProvince;
    private String currentCity;
    private String currentArea;
    private String currentStreet;
    /**
     * Holds the id of the chosen area-level item, not the street; this is the code handed to the
     * dialog as currentAddressCode.
     */
    private String currentAreaCode;
    /**
     * Children of the last chosen province and city; the next picker level indexes into these
     * lists by position.
     */
    private List<CityCodeEntity> currentCityList;
    private List<AreaCodeEntity> currentAreaList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //首先调用Xui的初始化方法
        XUI.initTheme(this);
        //注入路由
        ARouter.getInstance().inject(this);
        //调用沉浸式
        StatusBarUtils.setStatusBarLightMode(this);
    }

    // Keep text size independent of the system font scale
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        Configuration configuration = resources.getConfiguration();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        if (configuration.fontScale != 1) {
            configuration.fontScale = 1;
            Context configurationContext = createConfigurationContext(configuration);
            resources = configurationContext.getResources();
            displayMetrics = resources.getDisplayMetrics();
        }
        // fontScale is 1 here on both paths, so scaledDensity becomes AppConstant.appDensity; with
        // 3.0, a 14sp text is drawn 42px tall whatever the system font size.
        displayMetrics.scaledDensity = AppConstant.appDensity * configuration.fontScale;
        return resources;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.setContext(this);
        adapter = new AddressAdapter(1);
        adapter.setContext(this, this);
        binding.lvAddress.setAdapter(adapter);
        // Until the hierarchy reaches sendPcasData, pcasDataList stays the empty list it was
        // created with, so a picker opened earlier offers no provinces.
        viewModel.getPcasData();
        viewModel.getUserAddress();
        viewModel.setChooseAddressListener(this);
        viewModel.setPcasDataGetListener(this);

    }

    @Override
    public void refreshAddressList() {
        viewModel.getUserAddress();
    }

    @Override
    public void showAddressChooseSpinner() {
        new AreaSelector(this).setOnSelectedResultListener(new OnSelectedResultListener() {
            @Override
            public void SelectedData(String province, String city, String area, String street) {
                // The names come from the selector, but the code comes from currentAreaCode, which
                // was set when the area level was picked.
                String tempAddress = province + city + area + street;
                addressAddDialog.setSimpleAddress(tempAddress);
                addressAddDialog.currentProvince = province;
                addressAddDialog.currentCity = city;
                addressAddDialog.currentArea = area;
                addressAddDialog.currentStreet = street;
                addressAddDialog.currentAddressCode = currentAreaCode;
            }
        }).setOnItemClickListener(new OnSelectorItemClickListener() {
            @Override
            public List<AreaBean> setProvinceList() {
                // Built in pcasDataList order, so position n at the province step is pcasDataList
                // index n.
                List<AreaBean> provinceList = new ArrayList<>();
                for (ProvinceCodeEntity entity : pcasDataList) {
                    provinceList.add(new AreaBean(entity.getCode(), entity.getName()));
                }
                return provinceList;
            }

            @Override
            public List<AreaBean> setOnProvinceSelected(AreaBean item, int position) {
                List<AreaBean> cityList = new ArrayList<>();
                // Picking the third province (position 2) loads pcasDataList.get(2).getChildren()
                // as the city list; the city step then indexes into it, so the steps must come in
                // province, city, area order.
                currentCityList = pcasDataList.get(position).getChildren();
                for (CityCodeEntity entity : currentCityList) {
                    cityList.add(new AreaBean(entity.getCode(), entity.getName()));
                }
                currentProvince = item.getName();
                return cityList;
            }

            @Override
            public List<AreaBean> setOnCitySelected(AreaBean item, int position) {
                List<AreaBean> areaList = new ArrayList<>();
                currentAreaList = currentCityList.get(position).getChildren();
                for (AreaCodeEntity entity : currentAreaList) {
                    areaList.add(new AreaBean(entity.getCode(), entity.getName()));
                }
                currentCity = item.getName();
                return areaList;
            }

            @Override
            public List<AreaBean> setOnAreaSelected(AreaBean item, int position) {
                List<AreaBean> streetList = new ArrayList<>();
                // The street children are read straight from the chosen area and not cached, since
                // the street step only needs the picked item's name.
                for (StreetCodeEntity entity : currentAreaList.get(position).getChildren()) {
                    streetList.add(new AreaBean(entity.getCode(), entity.getName()));
                }
                currentArea = item.getName();
                // Only the area step sets the code; a later street pick leaves it unchanged.
                currentAreaCode = item.getId();
                return streetList;
            }

            @Override
            public void setOnStreetSelected(AreaBean item, int position) {
                currentStreet = item.getName();
                // The four names are joined without separators, so "A", "B", "C" and "D" give
                // "ABCD"; the dialog then receives the same fields as in SelectedData.
                String tempAddress = currentProvince + currentCity + currentArea + currentStreet;
                addressAddDialog.setSimpleAddress(tempAddress);
                addressAddDialog.currentProvince = currentProvince;
                addressAddDialog.currentCity = currentCity;
                addressAddDialog.currentArea = currentArea;
                addressAddDialog.currentStreet = currentStreet;
                addressAddDialog.currentAddressCode=currentAreaCode;
            }
        }).build().showSelector();
    }

    @Override
    public void addNewAddress() {
        // A new dialog is made on each call and replaces any earlier reference; it gets the
        // current cache and reports back through this activity.
        addressAddDialog = new AddressAddDialog(this, R.style.frm_dialog);
        addressAddDialog.provinceCodeEntityList = pcasDataList;
        addressAddDialog.setAddressListener(this);
        addressAddDialog.needExchange=false;
        addressAddDialog.show();
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_address;
    }


    @Override
    public void sendPcasData(List<ProvinceCodeEntity> pcasDataList) {
        this.pcasDataList = new ArrayList<>();
        this.pcasDataList = pcasDataList;
        // The same list reference is shared with the dialog. This is skipped while no dialog exists;
        // each dialog is handed the list where it is created.
        if (addressAddDialog != null) {
            addressAddDialog.provinceCodeEntityList=pcasDataList;
        }
    }

    @Override
    public void setDefaultAction(AddressListEntity entity) {
        // The delete and set-default callbacks pass only the entry's id to the view model.
        viewModel.setDefaultAddress(entity.getId());
    }

    @Override
    public void setEditAction(AddressListEntity entity) {
        // Built like addNewAddress, but isAdd=false marks an edit, and the entry is applied only
        // after show().
        addressAddDialog = new AddressAddDialog(this, R.style.frm_dialog);
        addressAddDialog.provinceCodeEntityList = pcasDataList;
        addressAddDialog.setAddressListener(this);
        addressAddDialog.needExchange=false;
        addressAddDialog.isAdd=false;
        addressAddDialog.show();
        addressAddDialog.setCurrentAddress(entity);
    }

    @Override
    public void setDeleteAction(AddressListEntity entity) {
        viewModel.deleteAddress(entity.getId());
    }
}
