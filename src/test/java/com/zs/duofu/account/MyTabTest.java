/*
 * Covers the "我的" (mine) tab of HomeActivity for a user who has just logged in. The header is
 * checked for the nickname and invite code, the copy button for the clipboard, and the order
 * shortcut, profile header and menu rows for the screens they start. The last check posts
 * UpdateUserInfoEvent to see that the header picks up a changed nickname.
 */
package com.zs.duofu.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zs.duofu.AppTestSupport;
import com.zs.duofu.R;
import com.zs.duofu.activity.HomeActivity;
import com.zs.duofu.app.AppConstant;
import com.zs.duofu.app.Injection;
import com.zs.duofu.app.event.UpdateUserInfoEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The "我的" tab. */
@RunWith(RobolectricTestRunner.class)
public class MyTabTest extends AppTestSupport {

    @Test
    public void myTabShowsTheUserAndLeadsOn() {
        String phone = freshPhone();
        login(phone);
        // The invite code is fetched straight from the data source, to compare with what the
        // header shows.
        String code = Injection.provideInviteFriendDataSource().getInviteCode().blockingFirst().getData();
        ActivityController<HomeActivity> c = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = c.get();
        waitUntil(() -> true);
        // Index 4 is the fifth tab, counting from zero.
        Ui.tab(home, 4);
        RecyclerView menu = home.findViewById(R.id.rv_mine_menu);
        // Both the nine-item menu and the header's invite code load asynchronously, so the test
        // waits for both.
        waitUntil(() -> menu.getAdapter().getItemCount() == 9 && find(home.findViewById(R.id.mineInfo_RelativeLayout), code) != null);
        assertTrue(Ui.texts(home.findViewById(R.id.mineInfo_RelativeLayout)).startsWith("用户" + phone.substring(7) + "|邀请码：|" + code + "|复制|"));
        // A new user has no orders, so the count text stays empty.
        assertEquals("", ((TextView) home.findViewById(R.id.tv_order_num)).getText().toString());

        click(home.findViewById(R.id.tv_copy));
        assertEquals("您已复制成功", toast());
        ClipboardManager clip = (ClipboardManager) home.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(code, clip.getPrimaryClip().getItemAt(0).getText().toString());

        // Drains any intent started earlier, so the next call returns the one this tap starts.
        nextStarted();
        // The tap goes to the parent of the 待发货 (awaiting shipment) label; it must open
        // OrderActivity at position 1.
        click((View) find((View) home.findViewById(R.id.mineInfo_RelativeLayout).getParent(), "待发货").getParent());
        Intent orders = nextStarted();
        assertEquals("com.zs.duofu.activity.OrderActivity", orders.getComponent().getClassName());
        assertEquals(1, orders.getIntExtra("position", -1));
        click(home.findViewById(R.id.user_info_relative_layout));
        assertEquals("com.zs.duofu.activity.PersonInfoActivity", nextStarted().getComponent().getClassName());

        // The RecyclerView creates no child views until it is measured and laid out; 2000 px is
        // tall enough for all nine rows, so getChildAt(8) exists.
        menu.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        menu.layout(0, 0, 320, 2000);
        assertEquals("元宝明细|元宝商城|兑换订单|收货地址|邀请好友|填邀请码|意见反馈|个人资料|设置|", Ui.texts(menu));
        // Child 8 is the ninth row, 设置 (settings).
        click(menu.getChildAt(8));
        assertEquals("com.zs.duofu.activity.SettingActivity", nextStarted().getComponent().getClassName());

        // a changed nickname reaches the header through UpdateUserInfoEvent
        AppConstant.userLoginEntity.setNickname("李奶奶");
        EventBus.getDefault().post(new UpdateUserInfoEvent());
        waitUntil(() -> "李奶奶".equals(((TextView) home.findViewById(R.id.mine_name_tv)).getText().toString()));
        // Destroys the home screen so it does not outlive the test.
        c.pause().stop().destroy();
    }
}
