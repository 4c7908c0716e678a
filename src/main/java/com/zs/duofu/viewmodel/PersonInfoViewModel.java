/*
 * Backs a profile screen by loading the user's profile from UserDataSource into observable fields
 * that the layout binds to. Each edit (avatar, nickname, gender, signature) is sent to
 * updateUserInfo as a JSON body with one field. Most click commands hand off to a
 * PersonInfoListener registered by the view. The view must call setContext, setImageView and
 * setPersonInfoListener before any command fires or getUserInfo runs, because those paths use them
 * without null checks. All requests share one CompositeDisposable that onDestroy disposes, and
 * successful avatar and nickname updates are written to AppConstant.userLoginEntity, saved locally
 * and announced with UpdateUserInfoEvent.
 */
package com.zs.duofu.viewmodel;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.dialog.MiniLoadingDialog;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xutil.XUtil;
import com.zs.duofu.R;
import com.zs.duofu.api.net.BaseResponse;
import com.zs.duofu.api.net.MyConsumer;
import com.zs.duofu.api.source.LocalDataSource;
import com.zs.duofu.api.source.UserDataSource;
import com.zs.duofu.app.AppConstant;
import com.zs.duofu.app.Injection;
import com.zs.duofu.app.event.UpdateUserInfoEvent;
import com.zs.duofu.data.entity.UserInfoEntity;
import com.zs.duofu.utils.DuoFuToast;
import com.zs.duofu.utils.ImageUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

import org.greenrobot.eventbus.EventBus;

public class PersonInfoViewModel extends BaseViewModel {

    /**
     * Holds every request subscription so that onDestroy can cancel any request still in flight.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    private final UserDataSource userDataSource;
    private final LocalDataSource localDataSource;
    private Context context;
    private RadiusImageView imageView;
    public ObservableField<String> nickName = new ObservableField<>();
    public ObservableField<String> sex = new ObservableField<>();
    public ObservableField<String> signature = new ObservableField<>();
    public ObservableField<String> uid = new ObservableField<>();
    /**
     * Both fields are set only by getUserInfo. Until it answers, a null phone counts as empty, so
     * the phone-binding route still opens, while a null isWXbindind blocks the binding request.
     */
    private String phone;
    private Boolean isWXbindind;

    /**
     * These are the last known values handed to the edit dialogs. getUserInfo sets both, and
     * changeSignature also updates currentSignature.
     */
    private String currentNickName;
    private String currentSignature;
    private PersonInfoListener personInfoListener;

    public BindingCommand backOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public BindingCommand chooseHeadAction = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            personInfoListener.chooseHead();
        }
    });

    public BindingCommand updateNickNameAction = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            personInfoListener.editNickName(currentNickName);
        }
    });

    public BindingCommand updataSexAction = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            personInfoListener.editSex();
        }
    });

    public BindingCommand bindingPhoneAction = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Navigation happens only when no phone is known, so once a number is bound this row
            // does nothing.
            if (TextUtils.isEmpty(phone)){
                ARouter.getInstance().build("/activity/PhoneNumBindingActivity").navigation();
            }
        }
    });

    public BindingCommand bindingWXAction = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // This needs a loaded false value. Null (profile not loaded yet) and true (already
            // bound) both skip the request.
            if (isWXbindind != null && !isWXbindind){
                wxBinding();
            }
        }
    });

    public BindingCommand updateUserExplainAction = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            personInfoListener.editSignature(currentSignature);
        }
    });

    public BindingCommand exitLoginAction = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            personInfoListener.exitLogin();
        }
    });

    public PersonInfoViewModel(Application application) {
        super(application);
        userDataSource = Injection.provideUserDataSource();
        localDataSource = Injection.provideLocalDataSource();
        // userLoginEntity is null when no login is stored, and in that case uid stays unset.
        if (AppConstant.userLoginEntity != null){
            uid.set(AppConstant.userLoginEntity.getUid());
        }
    }

    public void setContext(Context context){
        this.context = context;
    }

    public void setImageView(RadiusImageView imageView){
        this.imageView = imageView;
    }

    public void setPersonInfoListener(PersonInfoListener personInfoListener) {
        this.personInfoListener = personInfoListener;
    }

    /**
     * Shows the picked image at once through Glide, then decodes the same Uri into a Bitmap,
     * encodes it as Base64 and uploads it with filetype jpg. If openInputStream throws
     * FileNotFoundException, the exception reaches the caller before any request is sent, but
     * after the Glide preview has been started.
     */
    public void setHeadImage(Uri uri) throws FileNotFoundException {
        Glide.with(imageView.getContext()).load(uri).placeholder(R.mipmap.ic_mine_profile48).into(imageView);

        InputStream inputStream = XUtil.getContentResolver().openInputStream(uri);
        Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
        // The stream is closed right after decoding. A failure to close is ignored because the
        // bitmap is already in memory.
        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (IOException ignored) {
            }
        }
        String base64Image = ImageUtils.bitmapToBase64(bitmap);
        // bitmapToBase64 always encodes JPEG, whatever file was picked.
        String filetype = "jpg";
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("avatar", base64Image);
        jsonObject.addProperty("filetype", filetype);
        // The dialog is dismissed only inside onSuccess, in both the 200 branch and the failure
        // branch.
        MiniLoadingDialog miniLoadingDialog = WidgetUtils.getMiniLoadingDialog(context);
        miniLoadingDialog.show();
        compositeDisposable.add(userDataSource.updateUserInfo(jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(new Function<Throwable, BaseResponse<String>>() {
                    @Override
                    public BaseResponse<String> apply(Throwable throwable) throws Exception {
                        BaseResponse<String> baseResponse = new BaseResponse<>();
                        baseResponse.setMessage("网络出错");
                        return baseResponse;
                    }
                })
                .subscribe(new MyConsumer<BaseResponse<String>>(){

                    @Override
                    public void onSuccess(BaseResponse<String> value) {
                        if (value.getCode() == 200){
                            DuoFuToast.toast("头像修改完成");
                            // The response data becomes the new avatar value on the shared login
                            // entity before it is persisted, so listeners of the event read the
                            // updated entity.
                            AppConstant.userLoginEntity.setAvatar(value.getData());
                            localDataSource.saveUserInfo(AppConstant.userLoginEntity);
                            EventBus.getDefault().post(new UpdateUserInfoEvent());
                        }else{
                            DuoFuToast.toast("头像修改失败");
                        }
                        miniLoadingDialog.dismiss();
                    }

                })
        );
    }

    /**
     * The bound field changes before the request is sent, so the screen shows the new name
     * whatever the server answers. The shared login entity is updated only on code 200.
     */
    public void changeNickName(String nickName){
        this.nickName.set(nickName);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("nickname", nickName);
        compositeDisposable.add(userDataSource.updateUserInfo(jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(new Function<Throwable, BaseResponse<String>>() {
                    @Override
                    public BaseResponse<String> apply(Throwable throwable) throws Exception {
                        BaseResponse<String> baseResponse = new BaseResponse<>();
                        baseResponse.setMessage("网络出错");
                        return baseResponse;
                    }
                })
                .subscribe(new MyConsumer<BaseResponse<String>>(){

                    @Override
                    public void onSuccess(BaseResponse<String> value) {
                        if (value.getCode() == 200){
                            DuoFuToast.toast("昵称修改完成");
                            AppConstant.userLoginEntity.setNickname(nickName);
                            localDataSource.saveUserInfo(AppConstant.userLoginEntity);
                            EventBus.getDefault().post(new UpdateUserInfoEvent());
                        }else {
                            DuoFuToast.toast("昵称修改失败");
                        }
                    }

                })
        );
    }

    public void changeSex(String sex){
        this.sex.set(sex);
        int gender;
        // Any value other than exactly 女 is sent as 1; for example, 男 gives gender 1. This mirrors
        // getUserInfo, which shows 女 only for 0.
        if (sex.equals("女")){
            gender = 0;
        }else {
            gender = 1;
        }
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("gender", gender);
        compositeDisposable.add(userDataSource.updateUserInfo(jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(new Function<Throwable, BaseResponse<String>>() {
                    @Override
                    public BaseResponse<String> apply(Throwable throwable) throws Exception {
                        BaseResponse<String> baseResponse = new BaseResponse<>();
                        baseResponse.setMessage("网络出错");
                        return baseResponse;
                    }
                })
                .subscribe(new MyConsumer<BaseResponse<String>>(){

                    @Override
                    public void onSuccess(BaseResponse<String> value) {
                        // Only a toast follows. The shared login entity and the local store are
                        // not touched for this field.
                        if (value.getCode() == 200){
                            DuoFuToast.toast("性别修改完成");
                        }else {
                            DuoFuToast.toast("性别修改失败");
                        }
                    }

                })
        );
    }

    /**
     * currentSignature is replaced immediately, so the next edit dialog opens with the new text
     * regardless of the server's answer.
     */
    public void changeSignature(String newSignature){
        this.signature.set(newSignature);
        this.currentSignature = newSignature;
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("signature", newSignature);
        compositeDisposable.add(userDataSource.updateUserInfo(jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(new Function<Throwable, BaseResponse<String>>() {
                    @Override
                    public BaseResponse<String> apply(Throwable throwable) throws Exception {
                        BaseResponse<String> baseResponse = new BaseResponse<>();
                        baseResponse.setMessage("网络出错");
                        return baseResponse;
                    }
                })
                .subscribe(new MyConsumer<BaseResponse<String>>(){

                    @Override
                    public void onSuccess(BaseResponse<String> value) {
                        if (value.getCode() == 200){
                            DuoFuToast.toast("个人说明修改完成");
                        }else {
                            DuoFuToast.toast("个人说明修改失败");
                        }
                    }

                })
        );
    }

    /**
     * Builds a SendAuth request with the user-info scope and the state value binding. Any
     * exception from sendReq is shown to the user as the client app not being installed.
     */
    private void wxBinding() {
        if (checkWXApi()) {
            try {
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "binding";
                AppConstant.wxApi.sendReq(req);
            } catch (Exception e) {
                DuoFuToast.toast("您的设备未安装微信客户端");
            }
        }

    }

    /**
     * Returns false and shows a try-again toast when AppConstant.wxApi has not been created.
     */
    private boolean checkWXApi() {
        if (AppConstant.wxApi != null) {
            return true;
        } else {
            DuoFuToast.toast("微信绑定失败，请稍后再试！");
            return false;
        }
    }

    /**
     * Requests the profile with the argument app. On the main thread it copies the result into the
     * bound fields and into the current and binding-state fields that the commands read. It then
     * passes the phone and binding status to the listener so the view can update those rows.
     */
    public void getUserInfo(){
        compositeDisposable.add(userDataSource.getUserInfo("app")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(new Function<Throwable, BaseResponse<UserInfoEntity>>() {
                    @Override
                    public BaseResponse<UserInfoEntity> apply(Throwable throwable) throws Exception {
                        BaseResponse<UserInfoEntity> baseResponse = new BaseResponse<>();
                        baseResponse.setMessage("网络出错");
                        return baseResponse;
                    }
                })
                .subscribe(new MyConsumer<BaseResponse<UserInfoEntity>>() {
                    @Override
                    public void onSuccess(BaseResponse<UserInfoEntity> value) {
                        UserInfoEntity userInfoEntity = value.getData();

                        Glide.with(imageView.getContext()).load(userInfoEntity.getAvatar()).placeholder(R.mipmap.ic_mine_profile48).into(imageView);
                        nickName.set(userInfoEntity.getNickname());
                        if (userInfoEntity.getGender() == 0){  // 0 为女，其余按男显示
                            sex.set("女");
                        }else{
                            sex.set("男");
                        }
                        signature.set(userInfoEntity.getSignature());
                        // The listener is told only when a non-empty signature comes back.
                        if (!userInfoEntity.getSignature().isEmpty()){
                            personInfoListener.changeAddSignature();
                        }

                        currentNickName = userInfoEntity.getNickname();
                        currentSignature = userInfoEntity.getSignature();
                        phone = userInfoEntity.getPhone();
                        // The boolean is autoboxed into the Boolean field, so bindingWXAction can
                        // act after the first load.
                        isWXbindind = userInfoEntity.isWeixinBind();
                        personInfoListener.changePhoneStatus(userInfoEntity.getPhone());
                        personInfoListener.changeWXStatus(userInfoEntity.isWeixinBind());
                    }
                })
        );
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing cancels pending requests, so their callbacks no longer run after the screen is
        // destroyed.
        compositeDisposable.dispose();
    }

    /**
     * Callbacks that the view implements. The command fields call the edit methods on clicks, and
     * getUserInfo calls the status methods after a load.
     */
    public interface PersonInfoListener{

        void chooseHead();

        void editNickName(String currentNickName);

        void editSex();

        void changeAddSignature();

        void editSignature(String currentSignature);

        void exitLogin();

        /**
         * 给手机号码状态使用的，传入后台返回的手机号码
         *
         * @param phoneNum 手机号码
         */
        void changePhoneStatus(String phoneNum);

        /**
         * 给微信绑定状态使用
         * @param isWXbind  true:已绑定
         */
        void changeWXStatus(boolean isWXbind);
    }
}
