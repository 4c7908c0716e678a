/*
 * Drives the user's own page. It builds the menu adapter and loads its data the first time the
 * page becomes visible, and on each show either refreshes order and invite data (when logged in)
 * or routes to the login screen. EventBus is registered in initData and unregistered in
 * onDestroyView; while registered, it receives user-info updates and logout events.
 */
package com.zs.duofu.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.ximalaya.ting.android.opensdk.player.XmPlayerManager;
import com.zs.duofu.R;
import com.zs.duofu.adapter.MyTopMenuAdapter;
import com.zs.duofu.api.source.LocalDataSource;
import com.zs.duofu.app.AppConstant;
import com.zs.duofu.app.Injection;
import com.zs.duofu.app.event.CancelLoginEvent;
import com.zs.duofu.app.event.ExitLoginEvent;
import com.zs.duofu.app.event.UpdateUserInfoEvent;
import com.zs.duofu.databinding.FragmentMyBinding;
import com.zs.duofu.viewmodel.MyViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MyFragment extends BaseFragment<FragmentMyBinding,MyViewModel> {

    /**
     * True until the first time the page is shown; it makes the adapter, menu and GIF setup run
     * only once.
     */
    private boolean isInit = true;

    private final LocalDataSource localDataSource;

    public MyFragment(){
        localDataSource = Injection.provideLocalDataSource();
    }

    public static Fragment newInstance() {
        return new MyFragment();
    }

    @Override
    public void initData() {
        super.initData();
        // Paired with unregister in onDestroyView, so events are received only while the view
        // exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The audio player is paused on every show or hide of this page.
        XmPlayerManager.getInstance(getContext()).pause();
        if(!hidden){
            if (isInit) {
                isInit = false;
                binding.setAdapter(new MyTopMenuAdapter(getContext()));
                viewModel.setContext(getContext());
                viewModel.getMenu();
                Glide.with(this).load(R.drawable.yuanbao_gif).into(binding.ivGif);
            }
            // Without a login, the "/activity/LoginActivity" route is opened each time the page is
            // shown.
            if(AppConstant.hasLogin){
                viewModel.getOrderNum();
                viewModel.getInviteCode();
            }else {
                ARouter.getInstance().build("/activity/LoginActivity").navigation();
            }


        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_my;
    }

    @Override
    public int initVariableId() {
        return 17;
    }


    @Override
    public void initViewObservable() {

    }

    @Subscribe
    public void onEvent(UpdateUserInfoEvent event) {
        viewModel.getOrderNum();
        viewModel.freshUserInfo();
        viewModel.getInviteCode();
    }

    @Subscribe
    public void onEvent(ExitLoginEvent event) {
        localDataSource.clearUserInfo();
        EventBus.getDefault().post(new CancelLoginEvent());
    }

}
