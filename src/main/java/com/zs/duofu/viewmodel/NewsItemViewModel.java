/*
 * Row model for one entry in a news list, tied to its parent NewsViewModel. The two-argument
 * constructor stores the entity and, except for entries of type "ad", sets the three picture
 * fields from the image list. A tap routes to the news detail activity with the entry's id passed
 * as "newsid".
 */
package com.zs.duofu.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zs.duofu.data.entity.NewsEntity;
import com.zs.duofu.data.entity.NewsImageEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class NewsItemViewModel extends ItemViewModel<NewsViewModel> {

    public ObservableField<NewsEntity> entity = new ObservableField<>();
    public ObservableField<String> showPic1 = new ObservableField<>();
    public ObservableField<String> showPic2 = new ObservableField<>();
    public ObservableField<String> showPic3 = new ObservableField<>();

    public NewsItemViewModel(@NonNull NewsViewModel viewModel) {
        super(viewModel);

    }

    public NewsItemViewModel(@NonNull NewsViewModel viewModel, NewsEntity e) {
        super(viewModel);
        entity.set(e);
        // Entries of type "ad" skip this, so their picture fields stay null. getType must not be
        // null, since equals is called on it.
        if (!e.getType().equals("ad")) {
            // With one or two images only the first is shown. For example, two images set showPic1
            // and leave showPic2 and showPic3 empty. Three or more show the first three, and zero
            // images clear all three.
            if (e.getImageItem().size() >= 1 && e.getImageItem().size() < 3) {
                showPic1.set(((NewsImageEntity) e.getImageItem().get(0)).getPath());
                showPic2.set("");
                showPic3.set("");
            } else if (e.getImageItem().size() >= 3) {
                showPic1.set(((NewsImageEntity) e.getImageItem().get(0)).getPath());
                showPic2.set(((NewsImageEntity) e.getImageItem().get(1)).getPath());
                showPic3.set(((NewsImageEntity) e.getImageItem().get(2)).getPath());
            } else {
                showPic1.set("");
                showPic2.set("");
                showPic3.set("");
            }
        }

    }

    public BindingCommand itemClick = new BindingCommand<>(
            new BindingAction() {
                @Override
                public void call() {
                    // The id is read when the tap happens, so it follows whatever entity holds at
                    // that moment.
                    String id = entity.get().getId();
                    ARouter.getInstance().build("/activity/NewsActivity")
                            .withString("newsid", id)
                            .navigation();
                }
            });

}
