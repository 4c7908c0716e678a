/*
 * Builds the home screen. After the base class binds the layout, initData wires the view model,
 * requests the home menu, starts location, and fills the header with the login profile, lunar date
 * and calendar date. The first successful location fix goes to viewModel.requestWeather, and the
 * location client is then stopped. This fragment is registered as the view model's listener and
 * receives freshWeather and freshDayWeather, which set the temperature and weather texts. The
 * weather and almanac blocks log a TalkingData event and open WebViewActivity through ARouter, and
 * hiding or showing the fragment pauses audio and pairs page start and end analytics.
 */
package com.zs.duofu.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bumptech.glide.Glide;
import com.tendcloud.dot.DotOnclickListener;
import com.tendcloud.tenddata.TCAgent;
import com.ximalaya.ting.android.opensdk.player.XmPlayerManager;
import com.zs.duofu.R;
import com.zs.duofu.adapter.HomeAdapter;
import com.zs.duofu.app.AppConstant;
import com.zs.duofu.data.dto.WebViewDTO;
import com.zs.duofu.databinding.FragmentHomeBinding;
import com.zs.duofu.listener.NoDoubleClickListener;
import com.zs.duofu.listener.UpdateWeatherListener;
import com.zs.duofu.utils.AppUtils;
import com.zs.duofu.utils.DateUtils;
import com.zs.duofu.utils.DeviceIdUtils;
import com.zs.duofu.utils.Lunar;
import com.zs.duofu.viewmodel.HomeViewModel;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * 首页
 */
public class HomeFragment extends BaseFragment<FragmentHomeBinding, HomeViewModel> implements AMapLocationListener, UpdateWeatherListener {

    int _talking_data_codeless_plugin_modified;

    //声明AMapLocationClient类对象
    public AMapLocationClient mlocationClient;
    //声明AMapLocationClientOption对象
    public AMapLocationClientOption mLocationOption = null;

    public static Fragment newInstance() {
        HomeFragment fragment = new HomeFragment();
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_home;
    }


    @Override
    public int initVariableId() {
        // Binding variable id the base class uses to bind the view model into the layout.
        return 6;
    }

    @Override
    public void initData() {
        super.initData();
        Log.e("切换", "2222");
        // Context and listener are given to the view model before any request, so its weather
        // callbacks can reach this fragment.
        viewModel.setContext(getContext());

        viewModel.setListener(this);

        binding.setAdapter(new HomeAdapter());

        viewModel.requestHomeMenu();

        // Starts polling for a location; the result arrives later in onLocationChanged.
        getLocations();


        //加载元宝动图
        Glide.with(this).load(R.drawable.yuanbao_gif).into(binding.ivGif);

        TCAgent.onPageStart(getContext(), "首页");

        // Same header logic as in onHiddenChanged: nickname and avatar when logged in, otherwise
        // the text 请登录 and the home icon, which also serves as the avatar placeholder.
        if (AppConstant.userLoginEntity != null) {
            binding.tvName.setText(AppConstant.userLoginEntity.getNickname());
            Glide.with(this.getContext()).load(AppConstant.userLoginEntity.getAvatar())
                    .placeholder(R.mipmap.ic_nav_home).into(binding.ivImg1);
        } else {
            binding.tvName.setText("请登录");
            binding.ivImg1.setImageResource(R.mipmap.ic_nav_home);
        }

        //初始化老黄历
        Calendar a = Calendar.getInstance();
        // Lunar is built from the current time, and its text and festival are joined by a space.
        // The date line is the date formatted with "/" plus the weekday.
        Lunar lunar = new Lunar(a);
        binding.tvLunar.setText(lunar.toString() + " " + lunar.getFestival());
        binding.tvCalendar.setText(DateUtils.getFormatDate("/") + " " + DateUtils.getWeek());


        // Each tap logs a function event with the entry name, device id and user id, then opens
        // WebViewActivity with a WebViewDTO. The weather page keeps the title bar and the almanac
        // page below hides it.
        binding.rlWeather.setOnClickListener(DotOnclickListener.getDotOnclickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Map<String, Object> map = new HashMap<>();
                map.put("home_name", "看天气");
                map.put("device", DeviceIdUtils.getDeviceId(getContext()));
                map.put("user_id", AppUtils.getUserId());
                TCAgent.onEvent(getContext(), AppConstant.TalkingAction_Function,
                        AppConstant.TalkingAction_Function_Label, map);

                WebViewDTO dto = new WebViewDTO();
                dto.setTitle("看天气");
                dto.setUrl("https://widget-page.qweather.net/h5/index.html?md=0123456&bg=1&lc=accu" +
                        "&key=YOUR_QWEATHER_KEY&demo=true&v=_1621306551718");
                dto.setNeedTitle(true);
                ARouter.getInstance().build("/activity/WebViewActivity")
                        .withSerializable("WebViewDTO", dto)
                        .navigation();


            }
        }));

        binding.rlZeji.setOnClickListener(DotOnclickListener.getDotOnclickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Map<String, Object> map = new HashMap<>();
                map.put("home_name", "老黄历");
                map.put("device", DeviceIdUtils.getDeviceId(getContext()));
                map.put("user_id", AppUtils.getUserId());

                TCAgent.onEvent(getContext(), AppConstant.TalkingAction_Function,
                        AppConstant.TalkingAction_Function_Label, map);


                WebViewDTO dto = new WebViewDTO();
                dto.setTitle("老黄历");
                dto.setUrl("http://api.calendar.example/service/image/address/rili.html");
                dto.setNeedTitle(false);
                ARouter.getInstance().build("/activity/WebViewActivity")
                        .withSerializable("WebViewDTO", dto)
                        .navigation();

            }
        }));

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        //隐藏声音
        XmPlayerManager.getInstance(getContext()).pause();
        // Page timing for 首页 starts each time the fragment is shown and ends when it is hidden, in
        // addition to the start recorded in initData.
        if (!hidden) {
            TCAgent.onPageStart(getContext(), "首页");

            if (AppConstant.userLoginEntity != null) {
                binding.tvName.setText(AppConstant.userLoginEntity.getNickname());
                Glide.with(this.getContext()).load(AppConstant.userLoginEntity.getAvatar())
                        .placeholder(R.mipmap.ic_nav_home).into(binding.ivImg1);
            } else {
                binding.tvName.setText("请登录");
                binding.ivImg1.setImageResource(R.mipmap.ic_nav_home);
            }
        } else {
            TCAgent.onPageEnd(getContext(), "首页");
        }

    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A null location or any non-zero error code is ignored, and the client keeps retrying at
        // the 2-second interval.
        if (aMapLocation == null || aMapLocation.getErrorCode() != 0) {
            return;
        }
        // Coordinates are sent longitude first, e.g. longitude 116.4 and latitude 39.9 become
        // "116.4,39.9".
        String longitudeAndLatitude = aMapLocation.getLongitude() + "," + aMapLocation.getLatitude();

        viewModel.requestWeather(longitudeAndLatitude);

        binding.ivCity.setText(aMapLocation.getCity());

        // Stops after the first successful result, so the 2-second interval set in getLocations only
        // repeats until a location arrives.
        mlocationClient.stopLocation();
    }

    /**
     * Destroys any existing client before making a new one, so a repeated call does not leave an
     * old client running. This fragment is the listener for every fix.
     */
    public void getLocations() {
        if (mlocationClient != null) {
            mlocationClient.onDestroy();
        }
        //初始化定位
        mlocationClient = new AMapLocationClient(getContext());
        //初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
        mlocationClient.setLocationListener(this);


        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位间隔2秒：
        mLocationOption.setInterval(2000);
//给定位客户端对象设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
//使用高德地图-启动定位
        mlocationClient.startLocation();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the location client if one was made; setting the field to null keeps the null
        // checks here and in getLocations accurate.
        if (mlocationClient != null) {
            mlocationClient.onDestroy();
            mlocationClient = null;
        }
    }

    @Override
    public void freshWeather(String data, String weather) {

        binding.tvTemp.setText(data);
        binding.tvDayWeather.setText(weather);

    }

    @Override
    public void freshDayWeather(String tempDay) {
        binding.tvDayTemp.setText(tempDay);
    }


}
