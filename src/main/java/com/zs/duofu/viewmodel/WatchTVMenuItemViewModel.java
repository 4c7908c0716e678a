/*
 * Backs one entry in the TV channel menu. It holds a WatchTVMenuEntity for binding and, when
 * tapped, publishes its own position in the parent WatchTVViewModel's observableList as a
 * TVMenuItemClickEvent on the default EventBus, so subscribers to that event learn which entry was
 * chosen.
 */
package com.zs.duofu.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.zs.duofu.app.event.TVMenuItemClickEvent;
import com.zs.duofu.data.entity.WatchTVMenuEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

import org.greenrobot.eventbus.EventBus;

public class WatchTVMenuItemViewModel extends ItemViewModel<WatchTVViewModel> {

    public ObservableField<WatchTVMenuEntity> entity = new ObservableField<>();

    /**
     * Leaves entity empty; the two-argument constructor is the one that supplies data to show.
     */
    public WatchTVMenuItemViewModel(@NonNull WatchTVViewModel viewModel) {
        super(viewModel);
    }

    public WatchTVMenuItemViewModel(@NonNull WatchTVViewModel viewModel, WatchTVMenuEntity entity) {
        super(viewModel);
        this.entity.set(entity);
    }


    //选择自己的频道
    public BindingCommand chooseChannel = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //通过ViewModel的成员变量observableList获取当前Item的索引
            int position = viewModel.observableList.indexOf(WatchTVMenuItemViewModel.this);
            //通过EventBus发射出Item的索引
            EventBus.getDefault().post(new TVMenuItemClickEvent(position));
        }
    });
}
