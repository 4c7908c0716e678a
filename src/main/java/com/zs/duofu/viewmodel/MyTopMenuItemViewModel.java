/*
 * Represents one entry of the header menu on the "my" screen and routes its click by the entity's
 * open type. The type selects an ARouter navigation, a web page through WebViewActivity, or a
 * bottom-tab switch posted on the default EventBus. An empty type, or one not listed in the
 * switch, does nothing.
 */
package com.zs.duofu.viewmodel;

import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.xuexiang.xutil.common.StringUtils;
import com.zs.duofu.app.event.TabEvent;
import com.zs.duofu.data.dto.WebViewDTO;
import com.zs.duofu.data.entity.MenuItemEntity;
import com.zs.duofu.utils.ActivityUtils;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

import org.greenrobot.eventbus.EventBus;

/**
 * 我的界面头部功能栏itemviewmodel
 */
public class MyTopMenuItemViewModel extends ItemViewModel<MyViewModel> {
    public ObservableField<MenuItemEntity> entity = new ObservableField<>();
    /**
     * Position supplied by the creator; this class only stores it.
     */
    public ObservableField<Integer> index = new ObservableField<>();

    public MyTopMenuItemViewModel(MyViewModel viewModel, MenuItemEntity menuItemEntity, int i) {
        super(viewModel);
        entity.set(menuItemEntity);
        index.set(i);
    }

    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            String openType = entity.get().getOpenType();
            String path = entity.get().getPath();
            // Nothing happens when the open type is empty.
            if (!StringUtils.isEmpty(openType)) {
                switch (openType) {
                    case "bx-activity"://活动中心
                        // Navigation waits for the image-path callback, and placeId is the entity
                        // path, not the file path the callback returns.
                        ActivityUtils.getImagePath(entity.get().getPath(), "click", new ActivityUtils.GetImageCallBack() {
                            @Override
                            public void imagePath(String filePath) {
                                ARouter.getInstance()
                                        .build("/activity/ActivityMenuActivity")
                                        .withString("placeId", entity.get().getPath())
                                        .navigation();
                            }
                        });
                        break;
                    // Both web types build the same WebViewDTO; only the title flag differs, and
                    // it is false for h5-notitle.
                    case "h5-notitle":
                    case "h5"://h5
                        WebViewDTO webViewDTO = new WebViewDTO();
                        webViewDTO.setTitle(entity.get().getTitle());
                        webViewDTO.setUrl(path);
                        if ("h5-notitle".equals(openType)) {
                            webViewDTO.setNeedTitle(false);
                        } else {
                            webViewDTO.setNeedTitle(true);
                        }

                        ARouter.getInstance()
                                .build("/activity/WebViewActivity")
                                .withSerializable("WebViewDTO", webViewDTO)
                                .navigation();
                        break;

                    case "navigateTo"://跳转原生界面
                        // The entity path is used directly as the route.
                        ARouter.getInstance()
                                .build(path)
                                .navigation();
                        break;
                    case "switchTab"://切换首页底部tab
                        // The path is sent as the tab identifier for any subscriber of TabEvent.
                        EventBus.getDefault().post(new TabEvent(path));
                        break;
                }
            }
        }
    });

}
