/*
 * Backs one home menu tile. The full constructor stores the HomeMenuEntity, builds a top-to-bottom
 * gradient background from the entity's start and end colors, and keeps a Context. itemClick
 * records an analytics event for the tile, then acts on the entity's open type: it opens a web
 * view with or without a title, follows an ARouter route, or posts a tab switch on EventBus.
 * Clicks need the four-argument constructor, because the one-argument form leaves entity and the
 * Context unset.
 */
package com.zs.duofu.viewmodel;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;

import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tendcloud.tenddata.TCAgent;
import com.xuexiang.xutil.common.StringUtils;
import com.zs.duofu.app.AppConstant;
import com.zs.duofu.app.event.TabEvent;
import com.zs.duofu.data.dto.WebViewDTO;
import com.zs.duofu.data.entity.HomeMenuEntity;
import com.zs.duofu.utils.AppUtils;
import com.zs.duofu.utils.DeviceIdUtils;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

import org.greenrobot.eventbus.EventBus;

public class HomeItemViewModel extends ItemViewModel<HomeViewModel> {

    public ObservableField<HomeMenuEntity> entity = new ObservableField<>();
    //banner的背景色
    public ObservableField<GradientDrawable> cardbgColor = new ObservableField<>();


    // 点击了啥？
    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

            int index = viewModel.observableList.indexOf(HomeItemViewModel.this);

            String openType = entity.get().getOpenType();

            String path = entity.get().getPath();

            Log.e("地址",path);
            // 首页点击统计
            Map<String, Object> map = new HashMap<>();
            map.put("home_name", entity.get().getTitle());
            map.put("device", DeviceIdUtils.getDeviceId(mContext));
            map.put("user_id", AppUtils.getUserId());
            // The tap is counted before any navigation, so it is recorded even when the open type
            // matches no case.
            TCAgent.onEvent(mContext, AppConstant.TalkingAction_Function, AppConstant.TalkingAction_Function_Label, map);

            // A null or empty open type does nothing beyond the log line and the analytics event.
            if (!StringUtils.isEmpty(openType)) {
                switch (openType) {
                    // The two web cases differ only in needTitle, which is false here and true for
                    // the h5 case.
                    case "h5-notitle":
                        WebViewDTO dto = new WebViewDTO();
                        dto.setTitle(entity.get().getTitle());
                        dto.setUrl(path);
                        dto.setNeedTitle(false);
                        ARouter.getInstance()
                                .build("/activity/WebViewActivity")
                                .withSerializable("WebViewDTO", dto)
                                .navigation();
                        break;
                    case "h5":
                        WebViewDTO dto2 = new WebViewDTO();
                        dto2.setTitle(entity.get().getTitle());
                        dto2.setUrl(path);
                        dto2.setNeedTitle(true);
                        ARouter.getInstance()
                                .build("/activity/WebViewActivity")
                                .withSerializable("WebViewDTO", dto2)
                                .navigation();
                        break;
                    case "navigateTo":
                        String[] routeList = path.split("/?");
                        // 将首页老歌修改为广场舞
                        if ("/activity/OldSongActivity".equals(path)) {
                            ARouter.getInstance()
                                    .build("/activity/SquareDancingVideoActivity")
                                    .withString("channel", "tinglaoge")
                                    .navigation();
                        } else {
                            ARouter.getInstance()
                                    .build(path)
                                    .navigation();
                        }
                        break;
                    case "switchTab":
                        // The tab switch is left to whatever subscribes to TabEvent, which
                        // receives path as the target.
                        EventBus.getDefault()
                                .post(new TabEvent(path));
                        break;
                    // Open types other than the four above are ignored.
                    default:
                        break;
                }
            }
        }
    });

    public int totalNum;
    private Context mContext;

    public HomeItemViewModel(HomeViewModel viewModel) {
        super(viewModel);
    }

    public HomeItemViewModel(HomeViewModel viewModel, HomeMenuEntity entity, int totalNum, Context mContext) {
        super(viewModel);
        this.entity.set(entity);
        // A missing color falls back to opaque white, so a tile with neither color gets a plain
        // white background. A non-empty string that Color.parseColor cannot read makes it throw,
        // and the constructor fails.
        String startColor = "#FFFFFFFF";
        if (!StringUtils.isEmpty(entity.getStartColor())) {
            startColor = entity.getStartColor();
        }
        String endColor = "#FFFFFFFF";
        if (!StringUtils.isEmpty(entity.getEndColor())) {
            endColor = entity.getEndColor();
        }
        int[] colors = {Color.parseColor(startColor), Color.parseColor(endColor)};

        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);

        cardbgColor.set(gradientDrawable);

        this.totalNum = totalNum;
        this.mContext = mContext;
    }


}
