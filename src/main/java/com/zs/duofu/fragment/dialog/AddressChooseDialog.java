/*
 * Dialog that lists the user's addresses and lets them pick one, set a default, delete one or add
 * a new one, then exchanges a goods item for the picked address. Tapping a row only moves the
 * selection. Confirm opens a second confirmation before the exchange is posted. Set-default and
 * delete don't edit the list themselves: on success they ask the listener to refresh, and new rows
 * arrive through changeDataList. Every network call goes into one CompositeDisposable, and each
 * turns errors into a response carrying a message instead of failing the stream.
 */
package com.zs.duofu.fragment.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.tendcloud.dot.DotOnItemClickListener;
import com.tendcloud.dot.DotOnclickListener;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xutil.display.ScreenUtils;
import com.zs.duofu.R;
import com.zs.duofu.adapter.AddressListAdapter;
import com.zs.duofu.api.net.BaseResponse;
import com.zs.duofu.api.net.MyConsumer;
import com.zs.duofu.api.source.AddressDataSource;
import com.zs.duofu.api.source.ShopDataSource;
import com.zs.duofu.app.Injection;
import com.zs.duofu.app.event.FreshShopListEvent;
import com.zs.duofu.data.entity.AddressListEntity;
import com.zs.duofu.listener.ChooseAddressListener;
import com.zs.duofu.listener.NoDoubleClickListener;
import com.zs.duofu.utils.DisplayUtils;
import com.zs.duofu.utils.DuoFuToast;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the adapter's DoAddressListener, so the delete and set-default actions on each row are
 * routed back to this dialog.
 */
public class AddressChooseDialog extends Dialog implements AddressListAdapter.DoAddressListener{

    private Context mContext;
    private List<AddressListEntity> dataList;//地址列表数据
    private AddressListAdapter addressListAdapter;
    /**
     * Row that confirm will use. It starts at 0, so confirming without tapping a row takes the
     * first address. Each tap keeps it in step with the adapter's choosedPosition.
     */
    private int currentChoosedPosition;

    /**
     * Product id sent as productId in the exchange request; callers set it before the user
     * confirms.
     */
    public String goodsId;

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private final AddressDataSource addressDataSource = Injection.provideAddressDataSource();
    private final ShopDataSource shopDataSource = Injection.provideShopDataSource();

    private ListView lv;
    private TextView tv_add_address;
    private TextView btn_confirm;

    /**
     * Receives addNewAddress and refreshAddressList. It is called without a null check, so it must
     * be set before the add button is tapped or a set-default or delete call succeeds.
     */
    private ChooseAddressListener chooseAddressListener;

    public void setAddAddressListener(ChooseAddressListener listener){
        this.chooseAddressListener = listener;
    }

    /**
     * Clears and refills the same list the adapter was built on, so notifyDataSetChanged shows the
     * new rows. Because that list is the one passed to the constructor, the caller's list changes
     * too. Unlike getAddress, this doesn't resize the ListView.
     */
    public void changeDataList(List<AddressListEntity> list){
        dataList.clear();
        dataList.addAll(list);
        addressListAdapter.notifyDataSetChanged();
    }

    /**
     * Only stores state. The adapter and views are built in onCreate, so changeDataList and
     * getAddress work only after the dialog has been shown once.
     */
    public AddressChooseDialog(Context context, int themeResId, List<AddressListEntity> dataList) {
        super(context, themeResId);
        this.mContext=context;
        this.dataList=dataList;
        currentChoosedPosition=0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_address_choose);
        // Full width, and the screen height minus 70dp converted to pixels.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenHeight()- DisplayUtils.dp2px(70f));
        setCanceledOnTouchOutside(true);
        initView();
    }

    private void initView(){
        addressListAdapter=new AddressListAdapter(dataList,mContext,this);
        lv=(ListView) findViewById(R.id.lv_address);
        lv.setAdapter(addressListAdapter);
        lv.setOnItemClickListener(DotOnItemClickListener.getDotOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap only marks the row as chosen and redraws so the adapter can show it.
                // Nothing is sent until confirm.
                currentChoosedPosition=position;
                addressListAdapter.choosedPosition=position;
                addressListAdapter.notifyDataSetChanged();
            }
        }));

        ((ImageView) findViewById(R.id.iv_close)).setOnClickListener(DotOnclickListener.getDotOnclickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // hide() rather than dismiss() keeps this dialog instance, so showing it again
                // reuses the views built in onCreate.
                hide();
            }
        }));
        tv_add_address=(TextView) findViewById(R.id.tv_add_address);
        tv_add_address.setOnClickListener(DotOnclickListener.getDotOnclickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The dialog hides first, and the listener decides how a new address is entered.
                hide();
                chooseAddressListener.addNewAddress();
            }
        }));

        btn_confirm=(TextView) findViewById(R.id.btn_confirm);
        btn_confirm.setOnClickListener(DotOnclickListener.getDotOnclickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Takes the address id from the remembered row, not from adapter state.
                exchangeGoods(dataList.get(currentChoosedPosition).getId());
            }
        }));

        getAddress();
    }

    /**
     * Fetches nothing: it redraws the current rows and sizes the ListView to show at most two
     * 127dp rows. For 1 address the height is 127dp; for 5 it is min(254, 635) = 254dp, in pixels;
     * for 0 it is 0.
     */
    public void getAddress(){
        addressListAdapter.notifyDataSetChanged();
        int itemHeight= DisplayUtils.dp2px(127f);
        ViewGroup.LayoutParams viewGroupParams=lv.getLayoutParams();
        viewGroupParams.height=Math.min(itemHeight*2,itemHeight*dataList.size());
        lv.setLayoutParams(viewGroupParams);
    }

    @Override
    public void setDefaultAddress(String addressId) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("id",addressId);//地址id
        // Posts a body holding only the id. On code 200 the listener is asked to reload; otherwise
        // the server or error message is toasted.
        compositeDisposable.add(addressDataSource.postNewDefaultAddress(jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(new Function<Throwable, BaseResponse<String>>() {
                    @Override
                    public BaseResponse<String> apply(Throwable throwable) throws Exception {
                        BaseResponse<String> baseResponse = new BaseResponse<>();
                        baseResponse.setMessage("网络出错");
                        return baseResponse;
                    }
                }).subscribe(new MyConsumer<BaseResponse<String>>() {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        if (response.getCode() == 200){//设置默认成功
                            chooseAddressListener.refreshAddressList();
                        } else {
                            DuoFuToast.toast(response.getMessage());
                        }
                    }
                }));
    }

    @Override
    public void deleteAddress(String addressId) {
        // Asks first; deleteAction runs only on the positive button.
        new MaterialDialog.Builder(mContext)
                .content("是否删除地址")
                .positiveText("确定")
                .negativeText("取消")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        deleteAction(addressId);
                    }
                })
                .show();
    }

    /**
     * On code 200 it asks the listener to reload. The rows shown here stay as they are until
     * changeDataList is called.
     */
    public void deleteAction(String addressId){
        compositeDisposable.add(addressDataSource.deleteUserAddress(addressId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(new Function<Throwable, BaseResponse<String>>() {
                    @Override
                    public BaseResponse<String> apply(Throwable throwable) throws Exception {
                        BaseResponse<String> baseResponse = new BaseResponse<>();
                        baseResponse.setMessage("网络出错");
                        return baseResponse;
                    }
                }).subscribe(new MyConsumer<BaseResponse<String>>() {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        if (response.getCode() == 200){//删除地址成功
                            chooseAddressListener.refreshAddressList();
                        } else {
                            DuoFuToast.toast(response.getMessage());
                        }
                    }
                }));
    }

    /**
     * Opens a confirmation, then posts productId, addressID and a fixed quantity of 1.
     */
    public void exchangeGoods(String addressId){
        new MaterialDialog.Builder(mContext)
                .content("是否用此地址来兑换商品？")
                .positiveText("确定")
                .negativeText("再想想")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        JsonObject jsonObject = new JsonObject();
                        jsonObject.addProperty("productId",goodsId);//商品id
                        jsonObject.addProperty("addressID",addressId);// 地址ID
                        jsonObject.addProperty("sum",1);// 兑换件数
                        compositeDisposable.add(shopDataSource.postExchange(jsonObject)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .onErrorReturn(new Function<Throwable, BaseResponse<String>>() {
                                    @Override
                                    public BaseResponse<String> apply(Throwable throwable) throws Exception {
                                        BaseResponse<String> baseResponse = new BaseResponse<>();
                                        baseResponse.setMessage("网络出错");
                                        return baseResponse;
                                    }
                                }).subscribe(new MyConsumer<BaseResponse<String>>() {
                                    @Override
                                    public void onSuccess(BaseResponse<String> response) {
                                        if (response.getCode() == 200){//兑换商品成功
                                            DuoFuToast.toast("您已成功兑换此商品，可在兑换订单中查看动态");
                                            // Posts FreshShopListEvent on the default EventBus so
                                            // any subscriber can reload.
                                            EventBus.getDefault().post(new FreshShopListEvent());
                                        } else {
                                            DuoFuToast.toast(response.getMessage());
                                        }
                                        // Runs on both branches, so the dialog closes even when
                                        // the exchange is refused or fails.
                                        hide();
                                    }
                                }));
                    }
                })
                .show();
    }
}
