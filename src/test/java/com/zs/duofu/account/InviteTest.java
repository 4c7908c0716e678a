/*
 * Exercises the invite flow against the invite-friend and user data sources. This covers entering
 * or pasting a code, the codes the server refuses, the inviter's friend list and its shares, the
 * QR poster, and ShareDialog. Accounts come from freshPhone and login, and logging in first as one
 * phone and then another sets up inviter and invitee. inviteCode reads the code of whoever is
 * logged in, so the order of calls decides whose code it is. Share checks read the requests from
 * the list Ui.recordWx returns, by index in the order the taps sent them.
 */
package com.zs.duofu.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.lxj.xpopup.XPopup;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.zs.duofu.AppTestSupport;
import com.zs.duofu.R;
import com.zs.duofu.activity.InviteAcceptActivity;
import com.zs.duofu.activity.InviteCodeActivity;
import com.zs.duofu.activity.InviteFriendActivity;
import com.zs.duofu.activity.MineActivity;
import com.zs.duofu.app.AppConstant;
import com.zs.duofu.app.Injection;
import com.zs.duofu.fragment.dialog.ShareDialog;
import com.zs.duofu.viewmodel.InviteFriendViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

/** Invite friends, share invite, QR poster, enter a code, share sheet. */
@RunWith(RobolectricTestRunner.class)
public class InviteTest extends AppTestSupport {

    private static String inviteCode() {
        return Injection.provideInviteFriendDataSource().getInviteCode().blockingFirst().getData();
    }

    private static Activity accept(String code) {
        // Each call builds a new screen, so repeated accepts never reuse an earlier field or
        // state.
        Activity a = Robolectric.buildActivity(InviteAcceptActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.et_invite_code)).setText(code);
        click(a.findViewById(R.id.iv_accept));
        return a;
    }

    private static void waitForToast(String text) {
        // Server replies arrive later than the tap, so the exact toast text is waited for rather
        // than read at once.
        waitUntil(() -> text.equals(toast()));
    }

    @Test
    public void pastedCodeRewardsBothFriends() {
        login(freshPhone());
        String code = inviteCode();
        login(freshPhone());
        Activity a = Robolectric.buildActivity(InviteAcceptActivity.class).setup().get();
        ClipboardManager clip = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        clip.setPrimaryClip(ClipData.newPlainText("邀请码", code));
        click(a.findViewById(R.id.iv_paste));
        assertEquals(code, ((EditText) a.findViewById(R.id.et_invite_code)).getText().toString());
        click(a.findViewById(R.id.iv_accept));
        waitForToast("领取成功");
        // The account is fresh, so its coin sum is exactly the 200 reward.
        assertEquals("200", Injection.provideUserDataSource().getUserAccountSum().blockingFirst().getData().getCoin());
    }

    @Test
    public void codesTheServerRefuses() {
        String phone = freshPhone();
        login(phone);
        String own = inviteCode();
        // The empty code is refused with no wait, so its toast is read at once. The other codes
        // need the server's reply.
        accept("");
        assertEquals("请填写邀请码", toast());
        accept(own);
        waitForToast("不能填写自己的邀请码");
        accept("NOSUCH");
        waitForToast("邀请码不存在");

        // A different fresh user may accept this code once; the second attempt is refused.
        login(freshPhone());
        accept(own);
        waitForToast("领取成功");
        accept(own);
        waitForToast("您已经填写过邀请码");
    }

    @Test
    public void invitedFriendIsListedAndTheInviteIsShared() throws Exception {
        List<BaseReq> sent = Ui.recordWx();
        String inviter = freshPhone();
        login(inviter);
        String code = inviteCode();
        login(freshPhone());
        // The invitee's nickname is taken while the invitee is logged in, to find it later in the
        // inviter's list.
        String friend = AppConstant.userLoginEntity.getNickname();
        accept(code);
        waitForToast("领取成功");

        login(inviter);
        InviteFriendActivity page = Robolectric.buildActivity(InviteFriendActivity.class).setup().get();
        // The private viewModel field of BaseActivity is read by reflection to reach inviteText
        // and inviteAddress.
        Field vm = BaseActivity.class.getDeclaredField("viewModel");
        vm.setAccessible(true);
        InviteFriendViewModel model = (InviteFriendViewModel) vm.get(page);
        // Address, friend count and code load separately, so all three must be in place before the
        // checks.
        waitUntil(() -> model.inviteAddress != null && "已邀请1位好友".equals(((TextView) page.findViewById(R.id.tv_inviteNum)).getText().toString())
                && code.equals(((TextView) page.findViewById(R.id.tv_invite_code)).getText().toString()));
        assertEquals(code, ((TextView) page.findViewById(R.id.tv_invite_code)).getText().toString());
        assertEquals(View.GONE, page.findViewById(R.id.rl_invite_none).getVisibility());
        ListView friends = page.findViewById(R.id.lv_friend);
        // An explicit measure and layout make the ListView create its row views so they can be
        // counted.
        friends.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        friends.layout(0, 0, 320, 600);
        assertEquals(1, friends.getChildCount());
        assertTrue(Ui.texts(friends).startsWith(friend + "|已获全部奖励|500元宝|"));

        click(page.findViewById(R.id.iv_invite));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ll_share2));
        // ll_share2 must send one text request to the timeline scene, made of inviteText followed
        // by inviteAddress.
        SendMessageToWX.Req text = (SendMessageToWX.Req) sent.get(0);
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, text.scene);
        assertEquals(model.inviteText + model.inviteAddress, ((WXTextObject) text.message.mediaObject).text);
        assertTrue(model.inviteText.contains(code) && model.inviteAddress.endsWith("?code=" + code));

        // the QR poster carries the invite link
        click(page.findViewById(R.id.iv_invite));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ll_share3));
        // The poster is built from the intent the share option started, so it gets that intent's
        // extras.
        InviteCodeActivity poster = Robolectric.buildActivity(InviteCodeActivity.class, nextStarted()).setup().get();
        Bitmap qr = ((BitmapDrawable) ((ImageView) poster.findViewById(R.id.iv_qrCode)).getDrawable()).getBitmap();
        // getPixels yields ARGB ints, the form RGBLuminanceSource takes; decoding the QR bitmap
        // must give inviteAddress.
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        assertEquals(model.inviteAddress, new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText());
        click(poster.findViewById(R.id.iv_share));
        Dialog share = ShadowDialog.getLatestDialog();
        click(share.findViewById(R.id.iv_share));
        // The poster's share is the second request sent and must carry an image.
        assertTrue(((SendMessageToWX.Req) sent.get(1)).message.mediaObject instanceof WXImageObject);
        click(share.findViewById(R.id.iv_save));
        assertEquals("保存成功", toast());
        assertFalse(share.isShowing());
    }

    @Test
    public void shareSheetSendsTheTextToTheChosenScene() {
        List<BaseReq> sent = Ui.recordWx();
        Activity host = Robolectric.buildActivity(MineActivity.class).setup().get();
        ShareDialog sheet = new ShareDialog(host, "重阳节登高习俗：");
        // The sheet is shown through XPopup with no shadow background before its views are
        // clicked.
        new XPopup.Builder(host).hasShadowBg(false).asCustom(sheet).show();
        click(sheet.findViewById(R.id.tv_wx_friend));
        click(sheet.findViewById(R.id.tv_wx_moment));
        assertEquals(2, sent.size());
        // The friend option sends to the session scene and the moments option to the timeline
        // scene, in tap order, each with the sheet's text.
        assertEquals(SendMessageToWX.Req.WXSceneSession, ((SendMessageToWX.Req) sent.get(0)).scene);
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, ((SendMessageToWX.Req) sent.get(1)).scene);
        assertEquals("重阳节登高习俗：", ((WXTextObject) ((SendMessageToWX.Req) sent.get(1)).message.mediaObject).text);
        click(sheet.findViewById(R.id.iv_close));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
