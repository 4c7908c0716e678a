/*
 * Connects a SmartRefreshLayout's pull-to-refresh and load-more gestures to BindingCommand
 * objects. Each adapter installs a listener that calls execute() on the bound command, replacing
 * any earlier listener of that kind. Because requireAll is false, either attribute can be set
 * alone.
 */
package com.zs.duofu.widget.adapter;

import androidx.databinding.BindingAdapter;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class SmartRefreshLayoutAdapter {
    /**
     * 加载更多，对应控件的命令绑定
     *
     * @param smartRefreshLayout
     * @param bindingCommand
     */
    @BindingAdapter(value = {"onLoadMoreCommand"}, requireAll = false)
    public static void OnLoadMore(SmartRefreshLayout smartRefreshLayout,
                                  final BindingCommand bindingCommand) {
        // Each load-more gesture runs the command once; the RefreshLayout argument is ignored and
        // nothing here finishes the loading state.
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                bindingCommand.execute();
            }
        });
    }

    /**
     * 刷新，对应控件的命令绑定
     *
     * @param smartRefreshLayout
     * @param bindingCommand
     */
    @BindingAdapter(value = {"onRefreshCommand"}, requireAll = false)
    public static void onRefresh(SmartRefreshLayout smartRefreshLayout,
                                 final BindingCommand bindingCommand) {
        // Same pattern for pull-to-refresh: the bound command runs once per gesture and the
        // refresh indicator is not stopped here.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                bindingCommand.execute();
            }
        });
    }
}
