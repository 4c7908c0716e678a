/*
 * Loads tracking events for one order and lists them in a tall dialog, collapsed to the first
 * three entries, with a label that toggles the full list. requestLogistics builds the query from
 * the order's carrier name and tracking number, signs it, and on success appends the results to
 * allDataList. freshList then copies either a prefix or all of allDataList into dataList, the list
 * the adapter is bound to. Requests are tracked in a CompositeDisposable that onStop clears, and
 * onStart uses that count together with the loaded list to decide whether to fetch again.
 */
package com.zs.duofu.fragment.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tendcloud.dot.DotOnclickListener;
import com.xuexiang.xutil.display.ScreenUtils;
import com.zs.duofu.R;
import com.zs.duofu.adapter.LogisticsListAdapter;
import com.zs.duofu.api.net.MyConsumer;
import com.zs.duofu.api.source.LogisticsDataSource;
import com.zs.duofu.app.Injection;
import com.zs.duofu.data.entity.LogisticsEntity;
import com.zs.duofu.data.entity.LogisticsResultEntity;
import com.zs.duofu.data.entity.OrderEntity;
import com.zs.duofu.listener.NoDoubleClickListener;
import com.zs.duofu.utils.DisplayUtils;
import com.zs.duofu.utils.DuoFuToast;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.util.MD5;

public class LogisticsDialog extends Dialog {
    public OrderEntity orderEntity;
    private TextView tv_add_address;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private final LogisticsDataSource logisticsDataSource = Injection.provideLogisticsDataSource();
    private LogisticsListAdapter logisticsListAdapter;
    private ListView lv;
    /**
     * Every entry returned by the server; appended to on each successful response and never
     * cleared in this class.
     */
    private List<LogisticsEntity> allDataList = new ArrayList<>();
    /**
     * The adapter holds this same list object, so it is changed in place and each change is
     * followed by notifyDataSetChanged.
     */
    private List<LogisticsEntity> dataList = new ArrayList<>();
    private Context mContext;

    public LogisticsDialog(Context context,int themeResId,OrderEntity orderEntity) {
        super(context,themeResId);
        mContext = context;
        this.orderEntity = orderEntity;
    }

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_logistics);
        // Full width, and the screen height minus 70dp.
        getWindow().setLayout(-1,
                ScreenUtils.getScreenHeight()- DisplayUtils.dp2px(70.0F));
        initView();
        requestLogistics();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Dialog.show calls onStart after onCreate, so on first show the request added by onCreate
        // keeps size at 1 and no duplicate is sent. After onStop has cleared the disposables, a
        // dialog with no loaded data fetches again when shown.
        if (compositeDisposable.size() == 0 && allDataList.isEmpty()) {
            requestLogistics();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        compositeDisposable.clear();
    }

    private void initView() {
        findViewById(R.id.iv_close).setOnClickListener(DotOnclickListener.getDotOnclickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // hide rather than dismiss, so onStop does not run and the loaded list and label
                // state remain when the dialog is shown again.
                hide();
            }
        }));
        logisticsListAdapter = new LogisticsListAdapter(dataList,mContext);
        lv = findViewById(R.id.lv_logistics);
        lv.setAdapter(logisticsListAdapter);
        tv_add_address = (TextView) findViewById(R.id.tv_add_address);
        tv_add_address.setOnClickListener(DotOnclickListener.getDotOnclickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The label text itself stores whether the list is expanded; any other text makes
                // the tap do nothing.
                if (tv_add_address.getText().toString().equals("点击查看更多物流信息")){
                    freshList(2);
                    tv_add_address.setText("点击收起");
                }else if(tv_add_address.getText().toString().equals("点击收起")){
                    freshList(1);
                    tv_add_address.setText("点击查看更多物流信息");
                }

            }
        }));
    }


    private void requestLogistics() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("com",orderEntity.getPostname());
        jsonObject.addProperty("num",orderEntity.getPostcode());
        jsonObject.addProperty("resultv2",1);
        // JsonObject keeps insertion order (com, num, resultv2), which fixes the exact string that
        // is signed below.
        String strJson = new Gson().toJson(jsonObject);
        // Request signature: upper-case MD5 of the params followed by key and customer id
        String sign = strJson+"YOUR_API_KEY"+"YOUR_CUSTOMER_ID";
        String md5Sign = MD5.md5(sign).toUpperCase();
        Disposable disposable = logisticsDataSource.getGoodsLogistics("YOUR_CUSTOMER_ID",
                md5Sign, jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<LogisticsResultEntity>() {
                    @Override
                    public void onSuccess(LogisticsResultEntity response) {
                        List<LogisticsEntity> data = response.getData();
                        // A null or empty list is treated as a failure and the response message is
                        // toasted; the expand label is made visible only when there is data.
                        if (data!=null&&data.size()>0){
                            tv_add_address.setVisibility(View.VISIBLE);
                            allDataList.addAll(data);
                            freshList(1);
                        }else {
                            DuoFuToast.toast(response.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        DuoFuToast.toast("网络出错");
                    }
                });
        compositeDisposable.add(disposable);
    }
    // 1 shows the first three entries, 2 shows all of them
    private void freshList(int type){
        if (type==1){
            dataList.clear();
            // Takes at most the first three positions and skips nulls among them, so five entries
            // with a null at index 1 yield two rows.
            for(int n=0;n<3&&n<allDataList.size();n++){
                if (allDataList.get(n)!=null){
                    dataList.add(allDataList.get(n));
                }
            }
            logisticsListAdapter.notifyDataSetChanged();
        }else if (type==2){
            dataList.clear();
            // The expanded view copies every entry, including any nulls.
            dataList.addAll(allDataList);
            logisticsListAdapter.notifyDataSetChanged();

        }




    }
}
