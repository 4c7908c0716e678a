/*
 * Drives the news feed page. The first time the page is shown, it creates a NewsAdapter with
 * itself as the dislike listener, gives the recycler and refresh layout to the view model, and
 * starts loading. Every show then updates the header with the logged-in user's name and avatar or
 * a login prompt. Page-start and page-end events for "看新闻" are sent to TCAgent as the page shows
 * and hides. Any visibility change pauses the audio player.
 */
package com.zs.duofu.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.tendcloud.tenddata.TCAgent;
import com.ximalaya.ting.android.opensdk.player.XmPlayerManager;
import com.zs.duofu.R;
import com.zs.duofu.adapter.NewsAdapter;
import com.zs.duofu.app.AppConstant;
import com.zs.duofu.databinding.FragmentNewsBinding;
import com.zs.duofu.viewmodel.NewsViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

public class NewsFragment extends BaseFragment<FragmentNewsBinding, NewsViewModel> implements NewsAdapter.NewsDislikeListener {

    /**
     * True until the first show; it limits adapter and view-model setup to one run.
     */
    private boolean isInit = true;
    /**
     * Created on the first show and used by showDislikeDialog to update the ad layout.
     */
    NewsAdapter adapter;
    public static Fragment newInstance() {
        return new NewsFragment();
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        XmPlayerManager.getInstance(getContext()).pause();
        if(!hidden){
            // Matched by onPageEnd in the hidden branch, so each visible period is reported as one
            // page session.
            TCAgent.onPageStart(getContext(),"看新闻");
            if (isInit) {
                isInit = false;
                 adapter = new NewsAdapter(getContext(),this);
                binding.setAdapter(adapter);
                viewModel.setContext(getContext());
                viewModel.setMyRecyclerView(binding.recyclerView);
                viewModel.setMySmartRefreshLayout(binding.smartRefreshLayout);
                // The view model gets the recycler and refresh layout before this first load.
                viewModel.addItems(1);
                Glide.with(this).load(R.drawable.yuanbao_gif).into(binding.ivGif);
            }
            // With no login entity, the name and avatar fall back to the "请登录" prompt and the
            // default icon.
            if(AppConstant.userLoginEntity!=null){
                binding.tvName.setText(AppConstant.userLoginEntity.getNickname());
                Glide.with(getContext())
                        .load(AppConstant.userLoginEntity.getAvatar())
                        .placeholder(R.mipmap.ic_nav_home)
                        .into(binding.ivImg1);
            }else{
                binding.tvName.setText("请登录");
                binding.ivImg1.setImageResource(R.mipmap.ic_nav_home);
            }
        }else {
            TCAgent.onPageEnd(getContext(),"看新闻");
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_news;
    }

    @Override
    public int initVariableId() {
        return 17;
    }


    @Override
    public void showDislikeDialog(TTNativeExpressAd ttNativeExpressAd) {
        ttNativeExpressAd.setDislikeCallback(getActivity(), new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value, boolean enforce) {
                ttNativeExpressAd.destroy();
                adapter.changeAdLayout();
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onShow() {

            }
        });
    }
}
