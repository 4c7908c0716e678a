/*
 * Sets up the invite-friends screen: onCreate applies the theme and light status bar, gives the
 * friend list an adapter, then hands the view model the views it fills and this activity as its
 * share-dialog listener, and only after that starts the loads for invite code, share link,
 * announcement and friend list. When the view model calls showShareDialog, a dialog is built from
 * the view model's inviteAddress and inviteText.
 */
package com.zs.duofu.activity;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;

import com.alibaba.android.arouter.launcher.ARouter;
import com.xuexiang.xui.XUI;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.zs.duofu.R;
import com.zs.duofu.adapter.InviteFriendListAdapter;
import com.zs.duofu.app.AppConstant;
import com.zs.duofu.databinding.ActivityInviteFriendBinding;
import com.zs.duofu.fragment.dialog.InviteShareDialog;
import com.zs.duofu.listener.ShowShareDialogListener;
import com.zs.duofu.viewmodel.InviteFriendViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * 邀请好友页面
 */
public class InviteFriendActivity extends BaseActivity<ActivityInviteFriendBinding, InviteFriendViewModel> implements ShowShareDialogListener {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        XUI.initTheme(this);

        ARouter.getInstance().inject(this);

        StatusBarUtils.setStatusBarLightMode(this);

        binding.lvFriend.setAdapter(new InviteFriendListAdapter(1, this));

        //獲取視圖
        viewModel.setInvite_none(binding.rlInviteNone);//展示無好友界面獲取視圖
        viewModel.setHeaders(binding.ivHead1, binding.ivHead2, binding.ivHead3, binding.ivHead4);//頭像集
        viewModel.setMyListView(binding.lvFriend);//獲取好友列表


        //绑定事件
        viewModel.setShowShareDialogListener(this);

        viewModel.setContext(this);//上下文

        viewModel.setInviteCodeTextView(binding.tvInviteCode);//邀请码文章

        // The loads start only after every view, the listener and the context have been handed to
        // the view model.
        viewModel.getInviteCode();//获取邀请码


        viewModel.getInviteAddress();//获取分享链接

        viewModel.getAnnounce(binding.tvAnnounce);//公告

        viewModel.getFriendList(binding.tvInviteNum);//邀请好友列表

    }


    @Override
    public Resources getResources() {

        Resources resources = super.getResources();
        Configuration configuration = resources.getConfiguration();
        DisplayMetrics metrics = resources.getDisplayMetrics();

        if (configuration.fontScale != 1){
            // 固定字体缩放比例，不跟随系统字体大小
            configuration.fontScale = (float) 1;

            Context configurationContext = createConfigurationContext(configuration);
            resources = configurationContext.getResources();
            metrics = resources.getDisplayMetrics();

        }


        // fontScale is 1 on both branches here, so scaledDensity always ends as appDensity; for
        // example, a system scale of 1.3 is reset to 1, and sp text is then sized by appDensity
        // alone rather than by the user's font setting.
        metrics.scaledDensity = configuration.fontScale * AppConstant.appDensity;

        return resources;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_invite_friend;
    }

    @Override
    public int initVariableId() {
        return 8;
    }


    @Override
    public void showShareDialog() {

        // inviteAddress and inviteText are read at the moment of the call, so the dialog shows
        // whatever the view model holds then.
        InviteShareDialog inviteShareDialog = new InviteShareDialog(this, R.style.frm_dialog, viewModel.inviteAddress,
                viewModel.inviteText);
        inviteShareDialog.show();

    }

}
