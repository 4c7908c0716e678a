/*
 * Shows one page of TV channels: the page number travels in the fragment arguments, and initData
 * binds a new TVMenuAdapter and asks WatchTVViewModel for that page's channels. freshMenu passes a
 * position and a play flag to the view model.
 */
package com.zs.duofu.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zs.duofu.R;
import com.zs.duofu.adapter.TVMenuAdapter;
import com.zs.duofu.databinding.FragmentWatchTvMenuBinding;
import com.zs.duofu.viewmodel.WatchTVViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

public class WatchTVMenuFragment extends BaseFragment<FragmentWatchTvMenuBinding, WatchTVViewModel> {


    private TVMenuAdapter tvMenuAdapter;
    private int page;

    public WatchTVMenuFragment() {
    }

    /**
     * The page is stored in the arguments Bundle rather than in a field, so it survives when the
     * system recreates the fragment through the empty constructor.
     */
    public WatchTVMenuFragment(int page) {
        Bundle args = new Bundle();
        args.putInt("page", page);
        setArguments(args);
    }

    @Override
    public void initData() {
        super.initData();
        tvMenuAdapter = new TVMenuAdapter();
        binding.setAdapter(tvMenuAdapter);

        // Read from the arguments after the adapter is bound, then used for the channel request.
        page = getArguments().getInt("page");
        viewModel.getTVChannels(page);

    }

    public void freshMenu(int position, boolean isPlay) {
        viewModel.freshMenu(position,isPlay);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_watch_tv_menu;
    }

    @Override
    public int initVariableId() {
        return 19;
    }
}
