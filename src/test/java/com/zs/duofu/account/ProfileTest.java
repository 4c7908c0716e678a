/*
 * Tests the profile screen with users registered by phone and by WeChat. wechatUser logs in a
 * WeChat user directly through the data source, and then saves it as the local user. Edits made
 * through the profile screen's dialogs are checked in AppConstant and by reopening the screen,
 * which reloads the profile. The binding tests run the phone-binding screen with SMS codes read
 * from StubServer, and record the requests sent to WeChat. The last test logs out from settings
 * and checks that the open HomeActivity goes back to its first tab.
 */
package com.zs.duofu.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.zs.duofu.AppTestSupport;
import com.zs.duofu.R;
import com.zs.duofu.activity.HomeActivity;
import com.zs.duofu.activity.PersonInfoActivity;
import com.zs.duofu.activity.PhoneNumBindingActivity;
import com.zs.duofu.activity.SettingActivity;
import com.zs.duofu.app.AppConstant;
import com.zs.duofu.app.Injection;
import com.zs.duofu.data.form.LoginByWXForm;
import com.zs.duofu.fragment.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import me.goldze.mvvmhabit.utils.SPUtils;
import stubserver.StubServer;

/** Profile, bind phone, bind WeChat, log out. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest extends AppTestSupport {

    /** Logs in a user WeChat registered (what WXEntryActivity sends once WeChat has answered). */
    private static void wechatUser(String nickname) {
        // The union id is built from a fresh phone number, so each call registers a new WeChat
        // user even when nicknames repeat.
        LoginByWXForm.UserInfo info = new LoginByWXForm.UserInfo();
        info.setNickname(nickname);
        info.setUnionId("union-" + freshPhone());
        info.setOpenId("open-" + nickname);
        LoginByWXForm form = new LoginByWXForm();
        form.setFrom("appwx");
        form.setUserInfo(info);
        // The user returned by loginByWX is saved locally, which makes it the logged-in user for
        // the screens built afterwards.
        Injection.provideLocalDataSource().saveUserInfo(Injection.provideUserDataSource().loginByWX(form).blockingFirst().getData());
    }

    /**
     * Builds a profile screen and waits until the given text appears, since the profile data
     * arrives asynchronously.
     */
    private static Activity profile(String shows) {
        Activity a = Robolectric.buildActivity(PersonInfoActivity.class).setup().get();
        waitUntil(() -> find(root(a), shows) != null);
        return a;
    }

    /**
     * Taps the parent of a label, which is the whole row.
     */
    private static void row(Activity a, String label) {
        click((View) find(root(a), label).getParent());
    }

    @Test
    public void profileEditsReachTheServer() throws Exception {
        String phone = freshPhone();
        login(phone);
        Activity a = profile(phone);
        // A new phone user starts as 男 (male), with WeChat 未绑定 (unbound) and the signature prompt
        // 点击添加 (tap to add).
        assertTrue(Ui.texts(root(a)).contains("|昵称|用户" + phone.substring(7) + "|用户ID|" + AppConstant.userLoginEntity.getUid() + "|性别|男|手机号|" + phone + "|微信|未绑定|个性签名|点击添加|"));

        row(a, "昵称");
        // The dialog just opened by the row.
        Dialog name = ShadowDialog.getLatestDialog();
        ((EditText) name.findViewById(R.id.name_edit)).setText("王大妈");
        click(find(root(name), "确定"));
        waitUntil(() -> "昵称修改完成".equals(toast()));
        // A successful edit closes the dialog.
        assertFalse(name.isShowing());
        assertEquals("王大妈", AppConstant.userLoginEntity.getNickname());

        row(a, "性别");
        click(find(root(ShadowDialog.getLatestDialog()), "女"));
        waitUntil(() -> "性别修改完成".equals(toast()));

        row(a, "个性签名");
        Dialog sign = ShadowDialog.getLatestDialog();
        ((EditText) sign.findViewById(R.id.et_signature)).setText("爱跳广场舞");
        click(sign.findViewById(R.id.tv_confirm));
        waitUntil(() -> "个人说明修改完成".equals(toast()));

        // An 8×8 PNG in the cache directory serves as the picked picture.
        File png = new File(a.getCacheDir(), "head.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        row(a, "头像");
        Intent pick = nextStarted();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Answers the gallery pick as if the user had chosen the file.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        waitUntil(() -> "头像修改完成".equals(toast()));
        // The uploaded PNG comes back as a .jpg URL on the local server.
        assertTrue(AppConstant.userLoginEntity.getAvatar().startsWith("http://localhost:8089/img/u/"));
        assertTrue(AppConstant.userLoginEntity.getAvatar().endsWith(".jpg"));

        // A new screen reloads the profile, so its values show what was saved, not what the old
        // screen kept; the signature prompt becomes 点击修改 (tap to change).
        Activity again = profile("王大妈");
        assertTrue(Ui.texts(root(again)).contains("|性别|女|手机号|" + phone + "|微信|未绑定|个性签名|点击修改|爱跳广场舞|"));
    }

    @Test
    public void emptyNicknameIsRefusedAndTheDialogStays() {
        String phone = freshPhone();
        login(phone);
        Activity a = profile(phone);
        row(a, "昵称");
        Dialog name = ShadowDialog.getLatestDialog();
        // Confirming with an empty field is refused on the device; the dialog stays open.
        click(find(root(name), "确定"));
        assertEquals("请输入昵称", toast());
        assertTrue(name.isShowing());
    }

    @Test
    public void wechatUserBindsAPhone() {
        wechatUser("微信老李");
        Activity a = profile("微信老李");
        // A WeChat user starts without a phone, and with WeChat bound.
        assertTrue(Ui.texts(root(a)).contains("|手机号|未绑定|微信|已绑定|"));
        row(a, "手机号");
        // The binding screen is built from the intent the phone row started.
        Activity bind = Robolectric.buildActivity(PhoneNumBindingActivity.class, nextStarted()).setup().get();
        View root = root(bind);
        String phone = freshPhone();
        find(root, "请输入手机号").setText(phone);
        TextView send = find(root, "获取验证码");
        click(send);
        waitUntil(() -> send.getVisibility() == View.GONE);
        find(root, "请输入验证码").setText(StubServer.lastSmsCode(phone));
        click((View) find(root, "绑定").getParent());
        waitUntil(bind::isFinishing);
        assertEquals("绑定成功！", toast());
        // The open profile screen updates in place after binding.
        assertTrue(Ui.texts(root(a)).contains("|手机号|" + phone + "|"));
        quiet();
        row(a, "手机号");
        // Once a phone is bound, its row starts no screen.
        assertNull(nextStarted());
        assertTrue(Ui.texts(root(profile(phone))).contains("|手机号|" + phone + "|微信|已绑定|"));
    }

    @Test
    public void phoneOfAnotherAccountIsNotBound() {
        String taken = freshPhone();
        // Logging in by SMS registers this phone with its own account, before the session is
        // switched to a WeChat user.
        login(taken);
        wechatUser("微信老赵");
        Activity bind = Robolectric.buildActivity(PhoneNumBindingActivity.class).setup().get();
        View root = root(bind);
        find(root, "请输入手机号").setText(taken);
        TextView send = find(root, "获取验证码");
        click(send);
        waitUntil(() -> send.getVisibility() == View.GONE);
        find(root, "请输入验证码").setText(StubServer.lastSmsCode(taken));
        click((View) find(root, "绑定").getParent());
        // The server refuses the bind, and the binding screen stays open.
        waitUntil(() -> "该手机号已绑定其他账号".equals(toast()));
        assertFalse(bind.isFinishing());
    }

    @Test
    public void wechatRowAsksWechatOnlyWhileUnbound() {
        List<BaseReq> sent = Ui.recordWx();
        wechatUser("微信老孙");
        // A WeChat-bound user's row sends nothing to WeChat.
        row(profile("微信老孙"), "微信");
        waitUntil(() -> true);
        assertTrue(sent.isEmpty());

        String phone = freshPhone();
        login(phone);
        row(profile(phone), "微信");
        // For an unbound user, the auth request carries state "binding", which sets it apart from
        // a login.
        assertEquals("binding", ((SendAuth.Req) sent.get(0)).state);
        assertEquals("snsapi_userinfo", ((SendAuth.Req) sent.get(0)).scope);
    }

    @Test
    public void logOutFromSettingsClearsTheUserAndHomeShowsItsFirstTab() {
        login(freshPhone());
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        waitUntil(() -> true);
        // Moves home off its first tab, so the final check shows that the logout sent it back.
        Ui.tab(home.get(), 4);
        Activity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(settings.findViewById(R.id.rl_login_out));
        waitUntil(() -> !AppConstant.hasLogin);
        waitUntil(() -> true);

        assertEquals("您已成功退出", toast());
        assertTrue(settings.isFinishing());
        assertNull(AppConstant.userLoginEntity);
        assertEquals("", SPUtils.getInstance().getString("userInfo"));
        // HomeShellTest.shown reports the fragment that is showing.
        assertEquals(HomeFragment.class, HomeShellTest.shown(home.get()));
        home.pause().stop().destroy();
    }
}
