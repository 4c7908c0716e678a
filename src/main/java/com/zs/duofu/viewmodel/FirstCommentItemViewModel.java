/*
 * Item view model with no state of its own; its constructor only passes the parent view model up.
 */
package com.zs.duofu.viewmodel;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;

public class FirstCommentItemViewModel extends ItemViewModel {




    public FirstCommentItemViewModel(BaseViewModel viewModel) {
        super(viewModel);
    }
}
