/*
 * Shows and edits the user's profile. PersonInfoViewModel loads the data and calls back through
 * the PersonInfoListener methods here, which open pickers and dialogs and update rows. The choices
 * the user makes go back to the view model. A new avatar comes from the system image picker and
 * returns in onActivityResult. A signature is edited in PersonSignatureDialog, which reports back
 * through EditSignatureListener. EventBus registration in onCreate and removal in onDestroy
 * bracket the handlers for WeChat and phone binding success. Those handlers update rows directly
 * or reload the profile.
 */
package com.zs.duofu.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.xuexiang.xui.XUI;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.dialog.bottomsheet.BottomSheet;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.zs.duofu.R;
import com.zs.duofu.app.AppConstant;
import com.zs.duofu.app.event.ExitLoginEvent;
import com.zs.duofu.app.event.PhoneNumBindingSuccessEvent;
import com.zs.duofu.app.event.WXBindingSuccessEvent;
import com.zs.duofu.databinding.ActivityPersonInfoBinding;
import com.zs.duofu.fragment.dialog.PersonSignatureDialog;
import com.zs.duofu.listener.EditSignatureListener;
import com.zs.duofu.utils.DuoFuToast;
import com.zs.duofu.viewmodel.PersonInfoViewModel;

import java.io.FileNotFoundException;

import me.goldze.mvvmhabit.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PersonInfoActivity extends BaseActivity<ActivityPersonInfoBinding,PersonInfoViewModel>
implements PersonInfoViewModel.PersonInfoListener, EditSignatureListener {

    /**
     * Request code that onActivityResult checks to recognise the image picker's result among any
     * others.
     */
    private static final int IMAGE_REQUEST_CODE = 1000;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_person_info;
    }

    @Override
    public int initVariableId() {
        // Binding variable id that BaseActivity uses to bind the view model into the layout.
        return 13;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        XUI.initTheme(this);
        ARouter.getInstance().inject(this);
        // Paired with unregister in onDestroy, so the @Subscribe handlers below receive events
        // only while this activity exists.
        EventBus.getDefault().register(this);
        StatusBarUtils.setStatusBarLightMode(this);
    }

    /**
     * 字体不随系统变化
     */
    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        Configuration config = res.getConfiguration();
        DisplayMetrics metrics = res.getDisplayMetrics();
        // Same font pinning as the other screens: a non-1 scale is reset to 1 and the Resources
        // are rebuilt from that configuration.
        if (config.fontScale != 1) {
            config.fontScale = 1;
            Context configurationContext = createConfigurationContext(config);
            res = configurationContext.getResources();
            metrics = res.getDisplayMetrics();
        }
        // fontScale is always 1 here, so sp text uses AppConstant.appDensity directly.
        metrics.scaledDensity = config.fontScale * AppConstant.appDensity;
        return res;
    }

    @Override
    public void initData() {
        super.initData();
        // Context, listener and avatar view are all handed to the view model before getUserInfo,
        // so they are in place when loading starts.
        viewModel.setContext(this);
        viewModel.setPersonInfoListener(this);
        viewModel.setImageView(findViewById(R.id.iv_head));
        viewModel.getUserInfo();
    }

    /**
     * 更换头像
     */
    @Override
    public void chooseHead() {
        // ACTION_PICK on external image media opens the gallery; the chosen image's URI comes back
        // to onActivityResult under IMAGE_REQUEST_CODE.
        Intent intent = new Intent(Intent.ACTION_PICK,MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent,IMAGE_REQUEST_CODE);
    }

    /**
     * 编辑昵称
     */
    @Override
    public void editNickName(String nickName) {
        // autoDismiss(false) keeps the dialog open on an empty name; 确定 closes it once a name is
        // sent. cancelable(false) blocks back press and outside taps.
        new MaterialDialog.Builder(this)
                .customView(R.layout.dialog_edit_text,true)
                .title("昵称")
                .positiveText("确定")
                .autoDismiss(false)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        EditText editText = dialog.findViewById(R.id.name_edit);
                        // Only an exactly empty string is rejected: the toast shows and the dialog
                        // stays open because of autoDismiss(false). A name of one space is not
                        // empty, so it is sent.
                        if(!editText.getText().toString().equals("")) {
                            viewModel.changeNickName(editText.getText().toString());
                            dialog.dismiss();
                        }else{
                            DuoFuToast.toast("请输入昵称");
                        }
                    }
                })
                .negativeText("取消")
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .cancelable(false)
                .show();
    }

    /**
     * 选择性别
     */
    @Override
    public void editSex() {
        new BottomSheet.BottomListSheetBuilder(this)
                .addItem("男")
                .addItem("女")
                .setOnSheetItemClickListener(new BottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
                    @Override
                    public void onClick(BottomSheet dialog, View itemView, int position, String tag) {
                        // The sheet is dismissed before the clicked item's tag is passed to
                        // changeSex.
                        dialog.dismiss();
                        viewModel.changeSex(tag);
                    }
                }).build().show();
    }

    /**
     * 编辑个性签名
     */
    @Override
    public void editSignature(String signature) {
        // Receives the current signature and this activity as its listener, so a saved signature
        // comes back through sendNewSignature.
        PersonSignatureDialog personSignatureDialog = new PersonSignatureDialog(this,R.style.frm_dialog,signature,this);
        personSignatureDialog.show();
    }

    /**
     * 绑定手机号
     */
    @Override
    public void changePhoneStatus(String phone) {
        // An empty phone leaves the row untouched, and the ivSet4 icon stays visible.
        if(!phone.isEmpty()) {
            binding.tvPhone.setText(phone);
            binding.ivSet4.setVisibility(View.GONE);
        }
    }

    /**
     * 绑定微信
     */
    @Override
    public void changeWXStatus(boolean isBound) {
        // Only a bound account changes the row; false leaves the text and the ivSet6 icon as they
        // are.
        if(isBound){
            binding.tvWx.setText("已绑定");
            binding.ivSet6.setVisibility(View.GONE);
        }
    }

    @Override
    public void changeAddSignature() {
        binding.tvAdd.setText("点击修改");
    }

    @Override
    public void exitLogin() {
        DuoFuToast.toast("您已成功退出");
        finish();
        // Tells other EventBus subscribers that the user has logged out.
        EventBus.getDefault().post(new ExitLoginEvent());
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBindingSuccessEvent(WXBindingSuccessEvent event){
        viewModel.getUserInfo();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on this screen's picker request with RESULT_OK and non-null data; a cancelled
        // pick is ignored.
        if(requestCode == IMAGE_REQUEST_CODE && resultCode == RESULT_OK && data!= null) {
            Uri uri = data.getData();
            try {
                // A FileNotFoundException for the chosen URI is only printed, and the user sees no
                // message.
                viewModel.setHeadImage(uri);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 向上传递新签名
     */
    @Override
    public void sendNewSignature(String signature) {
        viewModel.changeSignature(signature);
        // The label switches to the edit prompt right away, without waiting for changeSignature to
        // finish.
        binding.tvAdd.setText("点击修改");
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void onWXBindingSuccessEvent(WXBindingSuccessEvent event) {
        this.binding.tvWx.setText("已绑定");
        // Alpha 0 hides the icon, but unlike GONE in changeWXStatus the view still takes its space
        // and still receives touches.
        this.binding.ivSet6.setAlpha(0);
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void onPhoneBindingSuccessEvent(PhoneNumBindingSuccessEvent event) {
        // An empty phone in the event is ignored, and the row is left unchanged.
        if(!event.getPhone().isEmpty()) {
            binding.tvPhone.setText(event.getPhone());
            binding.ivSet4.setAlpha(0);
            // Reloads the profile so the view model knows the phone and the row stops opening binding.
            viewModel.getUserInfo();
        }
    }
}
