/*
 * Robolectric tests drive the login hub, the SMS-code screen and the WeChat entry screen by
 * tapping views found by their text. They then check toasts, started intents and the login state
 * held in AppConstant and SPUtils. A screen opened by a tap is built from the intent the previous
 * screen started, so its extras arrive as they would in the app. SMS codes are read back from
 * StubServer, and WeChat requests are caught through Ui.recordWx. The last test gives the session
 * a token the server refuses and expects a logout and the login hub.
 */
package com.zs.duofu.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.zs.duofu.AppTestSupport;
import com.zs.duofu.activity.CoinDetailActivity;
import com.zs.duofu.activity.HomeActivity;
import com.zs.duofu.activity.LoginActivity;
import com.zs.duofu.activity.SmsCodeLoginActivity;
import com.zs.duofu.app.AppConstant;
import com.zs.duofu.app.Injection;
import com.zs.duofu.data.form.DiamondReceiveForm;
import com.zs.duofu.wxapi.WXEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import me.goldze.mvvmhabit.utils.SPUtils;
import stubserver.StubServer;

/** Login hub and its three ways (one-tap, WeChat, SMS), forced re-login. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends AppTestSupport {

    /**
     * Returns the parent of the view showing the given text, for buttons whose label sits inside a
     * clickable container.
     */
    private static View card(View root, String text) {
        return (View) find(root, text).getParent();
    }

    /**
     * Taps the first child of the row that holds the agreement text, which the hub treats as
     * accepting the user agreement and privacy policy.
     */
    private static void agree(View root) {
        ((android.view.ViewGroup) find(root, "我已阅读并同意《用户协议》和《隐私政策》").getParent()).getChildAt(0).performClick();
    }

    @Test
    public void smsCodeLoginFromTheHub() throws Exception {
        String phone = freshPhone();
        Activity hub = Robolectric.buildActivity(LoginActivity.class).setup().get();
        agree(root(hub));
        click(find(root(hub), "手机验证码登录"));
        // The SMS screen is built from the intent the hub started, so it gets the hub's extras.
        Activity sms = Robolectric.buildActivity(SmsCodeLoginActivity.class, nextStarted()).setup().get();
        View root = root(sms);
        find(root, "请输入手机号").setText(phone);
        TextView send = find(root, "获取验证码");
        click(send);
        // Once a code is sent, the send button is hidden, and a countdown is shown in its place.
        waitUntil(() -> send.getVisibility() == View.GONE);
        // Texts are joined as "a|b|", so "|59|" matches a text that is exactly 59, not one that
        // merely contains it.
        assertTrue(Ui.texts(root).contains("|59|"));
        // The code the server generated for this phone, read back from the server.
        find(root, "请输入验证码").setText(StubServer.lastSmsCode(phone));
        click(card(root, "登录"));
        waitUntil(() -> AppConstant.hasLogin);

        assertEquals("登录成功", toast());
        // For an 11-digit number, substring(7) is the last four digits, so 13712345678 gives the
        // nickname 用户5678.
        assertEquals("用户" + phone.substring(7), AppConstant.userLoginEntity.getNickname());
        // The saved "userInfo" preference must hold the new token, so the login survives a
        // restart.
        assertTrue(SPUtils.getInstance().getString("userInfo").contains(AppConstant.userLoginEntity.getToken()));
        // a new user's default avatar is an image the server serves
        HttpURLConnection avatar = (HttpURLConnection) new URL(AppConstant.userLoginEntity.getAvatar()).openConnection();
        assertEquals(200, avatar.getResponseCode());
        assertEquals("image/png", avatar.getContentType());
        Intent home = nextStarted();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // HomeActivity is started with extra code = 1; a missing extra would read as 0 and fail
        // here.
        assertEquals(1, home.getIntExtra("code", 0));
        assertTrue(sms.isFinishing());
        assertTrue(hub.isFinishing());
    }

    /**
     * The phone is checked on the device, and the code is checked only by the server.
     */
    @Test
    public void smsScreenChecksThePhoneAndTheServerChecksTheCode() {
        String phone = freshPhone();
        Activity sms = Robolectric.buildActivity(SmsCodeLoginActivity.class).setup().get();
        View root = root(sms);
        // A 7-digit number is refused before any request is made, so the toast can be read at
        // once.
        find(root, "请输入手机号").setText("1370000");
        click(find(root, "获取验证码"));
        assertEquals("请输入正确的手机号", toast());

        find(root, "请输入手机号").setText(phone);
        // Six digits pass the screen's check, so the wrong code reaches the server, whose refusal
        // arrives asynchronously; hence the wait on the toast.
        find(root, "请输入验证码").setText("000000");
        click(card(root, "登录"));
        waitUntil(() -> "验证码错误或已过期".equals(toast()));
        assertFalse(AppConstant.hasLogin);
        assertFalse(sms.isFinishing());
    }

    @Test
    public void hubWantsTheAgreementAndOneTapFallsBackToOtherWays() {
        Activity hub = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Without the agreement, one-tap login is refused and the SMS route starts no screen.
        click(card(root(hub), "本机号码一键登录"));
        assertEquals("请先同意用户协议和隐私政策", toast());
        click(find(root(hub), "手机验证码登录"));
        assertNull(nextStarted());

        agree(root(hub));
        click(card(root(hub), "本机号码一键登录"));
        waitUntil(() -> true);
        // With the agreement, one-tap login falls back to this toast, and the hub stays open for
        // the other ways.
        assertEquals("您的手机不支持手机号码一键登录，请使用其他方式登录", toast());
        assertFalse(hub.isFinishing());
    }

    @Test
    public void wechatLoginAsksWechatForAuthorisation() {
        List<BaseReq> sent = Ui.recordWx();
        Activity hub = Robolectric.buildActivity(LoginActivity.class).setup().get();
        agree(root(hub));
        click(card(root(hub), "微信登录"));
        waitUntil(() -> !sent.isEmpty());
        // The first request sent to WeChat must be an auth request; its state "login" sets it
        // apart from the profile's "binding" request.
        SendAuth.Req req = (SendAuth.Req) sent.get(0);
        assertEquals("snsapi_userinfo", req.scope);
        assertEquals("login", req.state);
    }

    @Test
    public void wechatResultsHandedToTheEntryScreen() {
        // A logged-in user is needed so that the share task's coins can be claimed below.
        login(freshPhone());
        WXEntryActivity auth = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        SendAuth.Resp cancelled = new SendAuth.Resp();
        cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        cancelled.state = "login";
        // A cancelled auth closes the entry screen and shows no toast.
        auth.onResp(cancelled);
        assertTrue(auth.isFinishing());
        assertNull(toast());

        // a share WeChat reports done finishes the share task: its coins can then be taken
        WXEntryActivity share = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        SendMessageToWX.Resp shared = new SendMessageToWX.Resp();
        shared.errCode = BaseResp.ErrCode.ERR_OK;
        share.onResp(shared);
        assertEquals("分享成功", toast());
        assertEquals("action.wx.shareSuccess", shadowOf(share.getApplication()).getBroadcastIntents().get(0).getAction());
        DiamondReceiveForm take = new DiamondReceiveForm();
        take.setTaskcode(AppConstant.WXSHARETaskCode);
        // Polled until the server accepts the claim for the WeChat share task, which it does only
        // after the share was reported.
        waitUntil(() -> Injection.provideTaskDataSource().receiveDiamond(take).blockingFirst().getCode() == 200);

        SendMessageToWX.Resp failed = new SendMessageToWX.Resp();
        failed.errCode = BaseResp.ErrCode.ERR_SENT_FAILED;
        // A failed share gets its own toast from a fresh entry screen.
        Robolectric.buildActivity(WXEntryActivity.class).setup().get().onResp(failed);
        assertEquals("分享失败", toast());
    }

    @Test
    public void tokenTheServerRefusesLogsOutAndOpensLogin() {
        login(freshPhone());
        // Any authenticated request now carries a token the server refuses.
        AppConstant.userLoginEntity.setToken("expired");
        // Opening the coin detail screen triggers such a request.
        Robolectric.buildActivity(CoinDetailActivity.class).setup();
        Intent[] next = new Intent[1];
        // The intent is stored in a one-element array because the lambda can only capture
        // effectively final locals.
        waitUntil(() -> (next[0] = nextStarted()) != null);
        assertEquals(LoginActivity.class.getName(), next[0].getComponent().getClassName());
        assertFalse(AppConstant.hasLogin);
        assertNull(AppConstant.userLoginEntity);
        // Logout clears the saved user as well as the in-memory one.
        assertEquals("", SPUtils.getInstance().getString("userInfo"));
    }
}
