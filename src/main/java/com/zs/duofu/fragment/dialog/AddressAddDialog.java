/*
 * A full-screen dialog that collects a receiver's name, phone, region and detailed address, saves
 * it to the server as a new or edited address, and can then redeem a goods item using the saved
 * address. On creation it starts a high-accuracy location client. The first successful fix
 * triggers a nearby POI search, whose deduplicated results fill a hidden list; picking one fills
 * the region text and detailed address, and looks up a region code in provinceCodeEntityList. The
 * current* fields are the shared state read by validation and by both save requests. Saving runs
 * judgeInfo, then addAddressRequest routes by needExchange and isAdd, and a successful add with
 * needExchange passes the returned id to exchangeGoods.
 */
package com.zs.duofu.fragment.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.google.gson.JsonObject;
import com.tendcloud.dot.DotOnItemClickListener;
import com.tendcloud.dot.DotOnclickListener;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.zs.duofu.R;
import com.zs.duofu.adapter.SingleTextListAdapter;
import com.zs.duofu.api.net.BaseResponse;
import com.zs.duofu.api.net.MyConsumer;
import com.zs.duofu.api.source.AddressDataSource;
import com.zs.duofu.api.source.ShopDataSource;
import com.zs.duofu.app.Injection;
import com.zs.duofu.app.event.FreshShopListEvent;
import com.zs.duofu.data.entity.AddressListEntity;
import com.zs.duofu.data.entity.AreaCodeEntity;
import com.zs.duofu.data.entity.CityCodeEntity;
import com.zs.duofu.data.entity.ProvinceCodeEntity;
import com.zs.duofu.listener.ChooseAddressListener;
import com.zs.duofu.listener.NoDoubleClickListener;
import com.zs.duofu.utils.DuoFuToast;
import com.zs.duofu.utils.PhoneNumberUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as its own location listener and POI-search listener, so the callbacks below write straight
 * into this dialog's views and fields.
 */
public class AddressAddDialog extends Dialog implements PoiSearch.OnPoiSearchListener, AMapLocationListener {
    private EditText et_name;
    private EditText et_phone;
    private EditText et_address;
    private TextView tv_area;
    private TextView btn_save;
    private CardView card_back;
    private ListView lv_poi;
    private LinearLayout ll_location;
    private ImageView iv_close;
    /**
     * Receives area-spinner and refresh requests; it is called without a null check, so it must be
     * set before the area text is tapped or a save succeeds.
     */
    private ChooseAddressListener chooseAddressListener;
    /**
     * Holds the filtered POI results; it stays null until a search succeeds, which onStart and the
     * location toggle use to tell whether results exist.
     */
    private List<PoiItem> dataList;
    private PoiSearch.Query query;
    private PoiSearch poiSearch;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private final AddressDataSource addressDataSource = Injection.provideAddressDataSource();
    private final ShopDataSource shopDataSource = Injection.provideShopDataSource();
    public AMapLocationClient mlocationClient;
    public AMapLocationClientOption mLocationOption = null;
    /**
     * The four region names and the region code below are sent as they are by both save requests;
     * judgeInfo requires province, city and area to be non-empty, but not the street or the code.
     */
    public String currentProvince = "";
    public String currentCity = "";
    public String currentArea = "";
    public String currentStreet = "";
    public String currentAddressCode = "";
    /**
     * When true, saving asks for confirmation and always creates a new address, then redeems
     * goodsId with it, whatever isAdd says.
     */
    public boolean needExchange = true;
    /**
     * Read only when needExchange is false: true posts a new address, false updates
     * currentAddress.
     */
    public boolean isAdd = true;
    /**
     * Product id sent by exchangeGoods.
     */
    public String goodsId;
    /**
     * Source of the id used by updateUserAddress, so an update requires setCurrentAddress to have
     * been called.
     */
    private AddressListEntity currentAddress;
    /**
     * Province → city → area name tree used to turn a picked POI into a region code; if it is
     * empty, a picked POI leaves the code empty.
     */
    public List<ProvinceCodeEntity> provinceCodeEntityList = new ArrayList<>();
    private Context mContext;

    /**
     * Keeps the context for the location client, the POI search and the confirmation dialog.
     */
    public AddressAddDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
    }

    public void setAddressListener(ChooseAddressListener addressListener) {
        this.chooseAddressListener = addressListener;
    }

    /**
     * Writes into the views bound in onCreate, so it only works after the dialog has been created
     * (for example after show()). The area text is the four names joined with no separator, e.g.
     * "A" + "B" + "C" + "" gives "ABC".
     */
    public void setCurrentAddress(AddressListEntity currentAddress) {
        this.currentAddress = currentAddress;
        currentProvince = currentAddress.getProvince();
        currentCity = currentAddress.getCity();
        currentArea = currentAddress.getArea();
        currentStreet = currentAddress.getStreet();
        currentAddressCode = currentAddress.getRegion();
        et_name.setText(currentAddress.getReceiver());
        et_phone.setText(currentAddress.getPhone());
        tv_area.setText(currentProvince + currentCity + currentArea + currentStreet);
        et_address.setText(currentAddress.getAddress());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_address_add);
        // Makes the window fill the screen instead of wrapping the layout.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        setCanceledOnTouchOutside(true);
        et_name = findViewById(R.id.et_name);
        et_phone = findViewById(R.id.et_phone);
        et_address = findViewById(R.id.et_address);
        tv_area = findViewById(R.id.tv_area);
        // The area picker lives with the listener; this dialog only learns the outcome through the
        // public fields and setSimpleAddress.
        tv_area.setOnClickListener(DotOnclickListener.getDotOnclickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                chooseAddressListener.showAddressChooseSpinner();
            }
        }));
        btn_save = findViewById(R.id.btn_save);
        btn_save.setOnClickListener(DotOnclickListener.getDotOnclickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Validation failures show a toast and send no request.
                if (judgeInfo()) addAddressRequest();
            }
        }));
        card_back = findViewById(R.id.card_back);
        lv_poi = findViewById(R.id.lv_poi);
        ll_location = findViewById(R.id.ll_location);
        ll_location.setOnClickListener(DotOnclickListener.getDotOnclickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Toggles the POI list: hides it if shown, otherwise shows it only when a search
                // has returned at least one usable entry.
                if (card_back.getVisibility() == View.VISIBLE)
                    card_back.setVisibility(View.GONE);
                else if (dataList != null && dataList.size() > 0)
                    card_back.setVisibility(View.VISIBLE);
                else DuoFuToast.toast("定位失败");

            }
        }));
        iv_close = findViewById(R.id.iv_close);
        iv_close.setOnClickListener(DotOnclickListener.getDotOnclickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                dismiss();
            }
        }));
        // Location starts as soon as the views exist, so the first fix can arrive before the user
        // touches anything.
        getLocations();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Relocates after a stop only if there is no client and no results yet. Once a search has
        // filled dataList, reopening does not search again.
        if (mlocationClient == null && dataList == null) getLocations();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            // Releases the client and nulls it so onStart can tell it was torn down and a later
            // stopLocation in the callback is skipped.
            mlocationClient.onDestroy();
            mlocationClient = null;
        }
    }

    /**
     * Replaces any existing client without stopping it, so callers rely on mlocationClient having
     * been released or never set.
     */
    public void getLocations() {
        mlocationClient = new AMapLocationClient(mContext);
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位监听
        mlocationClient.setLocationListener(this);
        //设置定位模式为高精度模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(2000);
        //给定位客户端对象设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
        //启动定位
        mlocationClient.startLocation();
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        // Ignores failed or empty searches and keeps any earlier dataList.
        if (i != AMapException.CODE_AMAP_SUCCESS || poiResult == null || poiResult.getPois() == null) return;
        dataList = new ArrayList<>();
        for (PoiItem poiItem : poiResult.getPois()) {
            // Drops POIs with an empty snippet and any whose snippet repeats an earlier one. For
            // snippets "X", "", "X", "Y" the list holds "X" and "Y".
            if (!poiItem.getSnippet().isEmpty()) {
                boolean hasSame = false;
                // Linear scan per item; with a page size of 10 the quadratic cost is small.
                for (PoiItem item : dataList) {
                    if (item.getSnippet().equals(poiItem.getSnippet())) {
                        hasSame = true;
                    }
                }
                if (!hasSame) dataList.add(poiItem);
            }
        }
        // A fresh adapter is attached each time, so the list always shows the latest search only.
        SingleTextListAdapter listAdapter = new SingleTextListAdapter(dataList, mContext);
        lv_poi.setAdapter(listAdapter);
        lv_poi.setOnItemClickListener(DotOnItemClickListener.getDotOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Uses the clicked row's index in dataList, which matches because the adapter was
                // built from that same list.
                currentProvince = dataList.get(i).getProvinceName();
                currentCity = dataList.get(i).getCityName();
                currentArea = dataList.get(i).getAdName();
                // A POI gives no street and no direct code, so both are cleared before the lookup
                // to avoid keeping values from an earlier choice.
                currentStreet = "";
                currentAddressCode = "";
                // The code is set only when province, city and area names all match exactly. For
                // province P, city C, area A present in the tree it becomes A's code; any mismatch
                // leaves it empty, which still passes judgeInfo.
                for (ProvinceCodeEntity provinceCodeEntity : provinceCodeEntityList)
                    if (provinceCodeEntity.getName().equals(currentProvince)) {
                        for (CityCodeEntity cityCodeEntity : provinceCodeEntity.getChildren())
                            if (cityCodeEntity.getName().equals(currentCity)) {
                                for (AreaCodeEntity areaCodeEntity : cityCodeEntity.getChildren())
                                    if (areaCodeEntity.getName().equals(currentArea))
                                        currentAddressCode = areaCodeEntity.getCode();
                            }
                    }
                tv_area.setText(currentProvince + currentCity + currentArea + currentStreet);
                // The POI snippet becomes the editable detailed address.
                et_address.setText(dataList.get(i).getSnippet());
                card_back.setVisibility(View.GONE);
            }
        }));
    }

    /**
     * Required by the interface; only the area search is issued, so there is nothing to handle.
     */
    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {
    }

    /**
     * Runs for each fix the client delivers; failed fixes are skipped, so the client keeps trying
     * every 2000 ms until one succeeds.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation == null || aMapLocation.getErrorCode() != AMapLocation.LOCATION_SUCCESS) return;
        //构造查询参数
        query = new PoiSearch.Query("", "");
        query.setExtensions("all");
        //构造查询条数
        query.setPageSize(10);
        poiSearch = new PoiSearch(mContext, query);
        poiSearch.setOnPoiSearchListener(this);
        //设置搜索中心点，纬度、经度、搜索半径(米)
        poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(aMapLocation.getLatitude(), aMapLocation.getLongitude()), 1000));
        // Results arrive later in onPoiSearched.
        poiSearch.searchPOIAsyn();
        // Location stops after the first successful fix, so the 2000 ms interval never yields a
        // second search and each dialog runs exactly one nearby search.
        if (mlocationClient != null) mlocationClient.stopLocation();
    }

    /**
     * Changes only the displayed text; the current* fields read by judgeInfo and the save requests
     * are left as they were.
     */
    public void setSimpleAddress(String address) {
        tv_area.setText(address);
    }

    /**
     * Expects judgeInfo to have passed, as the save button ensures.
     */
    public void addAddressRequest() {
        if (!needExchange) {
            if (isAdd) addAndExchange();
            else updateUserAddress();
        } else {
            // Nothing happens if the user declines, so the form stays open for edits.
            new MaterialDialog.Builder(mContext)
                    .content("是否用此地址来兑换商品？")
                    .positiveText("确定")
                    .negativeText("再想想")
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            addAndExchange();
                        }
                    }).show();
        }
    }

    /**
     * Checks run in the order name, phone, region, detailed address; only the first failure is
     * toasted. The phone rule is whatever PhoneNumberUtil.isMobileNO accepts.
     */
    public boolean judgeInfo() {
        if (et_name.getText().toString().equals("")) {
            DuoFuToast.toast("请填写姓名");
            return false;
        } else if (!PhoneNumberUtil.isMobileNO(et_phone.getText().toString())) {
            DuoFuToast.toast("请填写正确手机号");
            return false;
        } else if (currentProvince.equals("")
                || currentCity.equals("")
                || currentArea.equals("")) {
            DuoFuToast.toast("请选择地区");
            return false;
        } else if (et_address.getText().toString().equals("")) {
            DuoFuToast.toast("请填写详细地址");
            return false;
        } else return true;
    }

    /**
     * Builds the entity from the current form text and current* fields at call time, so edits made
     * while the confirmation is open are included.
     */
    public void addAndExchange() {
        AddressListEntity addressListEntity = new AddressListEntity();
        addressListEntity.setReceiver(et_name.getText().toString());
        addressListEntity.setPhone(et_phone.getText().toString());
        addressListEntity.setAddress(et_address.getText().toString());
        addressListEntity.setRegion(currentAddressCode);
        addressListEntity.setProvince(currentProvince);
        addressListEntity.setCity(currentCity);
        addressListEntity.setArea(currentArea);
        addressListEntity.setStreet(currentStreet);
        // Runs on the IO thread and delivers on the main thread so the callback can touch views
        // and show toasts.
        compositeDisposable.add(addressDataSource.postNewAddress(addressListEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(new Function<Throwable, BaseResponse<String>>() {
                    @Override
                    public BaseResponse<String> apply(Throwable throwable) throws Exception {
                        BaseResponse<String> baseResponse = new BaseResponse<>();
                        baseResponse.setMessage("网络出错");
                        return baseResponse;
                    }
                })
                .subscribe(new MyConsumer<BaseResponse<String>>() {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        // Only code 200 counts as success; on any other code the dialog stays open
                        // with the server's message so the user can retry.
                        if (baseResponse.getCode() == 200) {
                            if (needExchange) {
                                // The response data is taken as the new address id. The dialog is
                                // dismissed right after starting the exchange, so its outcome is
                                // reported only by toast and event.
                                exchangeGoods(baseResponse.getData());
                            } else {
                                DuoFuToast.toast("新增地址成功");
                                chooseAddressListener.refreshAddressList();
                            }
                            dismiss();
                        } else DuoFuToast.toast(baseResponse.getMessage());
                    }
                }));
    }

    public void updateUserAddress() {
        AddressListEntity addressListEntity = new AddressListEntity();
        addressListEntity.setReceiver(et_name.getText().toString());
        addressListEntity.setPhone(et_phone.getText().toString());
        addressListEntity.setAddress(et_address.getText().toString());
        addressListEntity.setRegion(currentAddressCode);
        addressListEntity.setProvince(currentProvince);
        addressListEntity.setCity(currentCity);
        addressListEntity.setArea(currentArea);
        addressListEntity.setStreet(currentStreet);
        // Keeps the server record's id so the request edits that address instead of creating one.
        addressListEntity.setId(currentAddress.getId());
        compositeDisposable.add(addressDataSource.updateAddress(addressListEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(new Function<Throwable, BaseResponse<String>>() {
                    @Override
                    public BaseResponse<String> apply(Throwable throwable) throws Exception {
                        BaseResponse<String> baseResponse = new BaseResponse<>();
                        baseResponse.setMessage("网络出错");
                        return baseResponse;
                    }
                })
                .subscribe(new MyConsumer<BaseResponse<String>>() {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        if (baseResponse.getCode() == 200) {
                            DuoFuToast.toast("地址更新成功");
                            chooseAddressListener.refreshAddressList();
                        } else DuoFuToast.toast(baseResponse.getMessage());
                        // Dismisses whether or not the update succeeded, unlike addAndExchange,
                        // which stays open on failure.
                        dismiss();
                    }
                }));
    }

    /**
     * Redeems one unit of goodsId, delivered to the given address id.
     */
    public void exchangeGoods(String addressId) {
        JsonObject object = new JsonObject();
        object.addProperty("productId", goodsId);
        object.addProperty("addressID", addressId);
        // Quantity is fixed at one per redemption.
        object.addProperty("sum", 1);
        compositeDisposable.add(shopDataSource.postExchange(object)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(new Function<Throwable, BaseResponse<String>>() {
                    @Override
                    public BaseResponse<String> apply(Throwable throwable) throws Exception {
                        BaseResponse<String> baseResponse = new BaseResponse<>();
                        baseResponse.setMessage("网络出错");
                        return baseResponse;
                    }
                })
                .subscribe(new MyConsumer<BaseResponse<String>>() {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        if (baseResponse.getCode() == 200) {
                            DuoFuToast.toast("您已成功兑换此商品，可在兑换订单中查看动态");
                            // Tells subscribers of FreshShopListEvent to reload their shop data
                            // after a successful redemption.
                            EventBus.getDefault().post(new FreshShopListEvent());
                        } else DuoFuToast.toast(baseResponse.getMessage());
                    }
                }));
    }
}
