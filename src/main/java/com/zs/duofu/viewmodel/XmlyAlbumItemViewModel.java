/*
 * Row view model for the album track list: it holds one RadioListEntity in an ObservableField so
 * the row layout can bind its title and play flag.
 */
package com.zs.duofu.viewmodel;

import androidx.databinding.ObservableField;

import com.zs.duofu.data.entity.RadioListEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;

public class XmlyAlbumItemViewModel extends ItemViewModel<XmlyAlbumViewModel> {

    public ObservableField<RadioListEntity> entity = new ObservableField<>();

    public XmlyAlbumItemViewModel(XmlyAlbumViewModel viewModel) {
        super(viewModel);

    }

    public XmlyAlbumItemViewModel(XmlyAlbumViewModel viewModel, RadioListEntity entity) {
        super(viewModel);
        this.entity.set(entity);

    }


}
