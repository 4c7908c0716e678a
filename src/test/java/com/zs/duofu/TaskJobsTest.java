/*
 * Tests the home screen's 换鸡蛋 task tab: the task list and coin count, rewarded videos that finish
 * a task, claims and their refusals, the recommended-task popup and the header links. openTaskTab
 * builds HomeActivity, taps tab 1 then tab 3 and idles the main looper, storing the activity in
 * home, which card, label and coins read. card finds a task by its visible name and returns its
 * award button, whose first child reads an award, 领取, 已完成 or a countdown. Claims and rewards
 * round-trip through the data sources, so the tests wait on label or coin text rather than
 * asserting at once.
 */
package com.zs.duofu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zs.duofu.activity.CoinDetailActivity;
import com.zs.duofu.activity.HomeActivity;
import com.zs.duofu.activity.InviteFriendActivity;
import com.zs.duofu.activity.LoginActivity;
import com.zs.duofu.activity.ShopActivity;
import com.zs.duofu.activity.WebViewActivity;
import com.zs.duofu.app.AppConstant;
import com.zs.duofu.app.Injection;
import com.zs.duofu.data.dto.WebViewDTO;
import com.zs.duofu.data.form.DiamondReceiveForm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

import me.goldze.mvvmhabit.utils.SPUtils;

/** The "换鸡蛋" tab, its tasks, rewarded videos, claims, the recommended-task popup and the header shortcuts. */
@RunWith(RobolectricTestRunner.class)
public class TaskJobsTest extends CommerceSupport {

    private HomeActivity home;

    /** Opens the home screen and taps "新闻", then "换鸡蛋" (a tab loads when it turns from hidden to shown). */
    private View openTaskTab() {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ViewGroup tabs = (ViewGroup) ((ViewGroup) home.findViewById(R.id.commonTabLayout)).getChildAt(0);
        click(tabs.getChildAt(1));
        click(tabs.getChildAt(3));
        // Idling the main looper lets the tab's load start before the first lookup.
        shadowOf(Looper.getMainLooper()).idle();
        return root(home);
    }

    /** The award button of a task row, or null while the list is (re)loading. */
    private View card(String task) {
        List<TextView> names = withText(home.findViewById(R.id.rv_task_list), task);
        // The task name and its award button share a parent in the row.
        return names.isEmpty() ? null : ((View) names.get(0).getParent()).findViewById(R.id.cv_coin_num);
    }

    private String label(String task) {
        View card = card(task);
        // The first child of the award button holds its text.
        return card == null ? null : ((TextView) ((ViewGroup) card).getChildAt(0)).getText().toString();
    }

    private String coins() {
        return ((TextView) home.findViewById(R.id.tv_price)).getText().toString();
    }

    @Test
    public void taskTabShowsCoinsAndTasks() {
        login(freshPhone());
        View root = openTaskTab();
        // A fresh account shows 0 coins and a video task offering 100.
        await(() -> "100元宝".equals(label("看视频赚元宝(0/5)")) && "0".equals(coins()));
        assertEquals(AppConstant.userLoginEntity.getNickname(), ((TextView) home.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("200元宝", label("分享给微信好友"));
        // The SMS login bound the phone, so that newbie task waits to be claimed.
        assertEquals("领取", label("绑定手机号"));
        assertTrue(withText(root, "看激励视频(0/3)").size() == 1);
    }

    @Test
    public void loggedOutTaskTabOpensLogin() {
        openTaskTab();
        // Opening the tab without a login routes to LoginActivity, and the header reads 请登录.
        assertEquals(LoginActivity.class.getName(), nextScreen().getComponent().getClassName());
        assertEquals("请登录", ((TextView) home.findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void rewardedVideoFinishesTaskAndClaimCreditsCoins() {
        login(freshPhone());
        openTaskTab();
        await(() -> card("看视频赚元宝(0/5)") != null);
        click(card("看视频赚元宝(0/5)"));
        // The video reports its reward, the server records the task, the list reloads.
        await(() -> "领取".equals(label("看视频赚元宝")));

        click(card("看视频赚元宝"));
        // Claiming 100 from a zero balance gives 100.
        await(() -> "100".equals(coins()));
        assertEquals("领取成功", toast());
        // Claimed video tasks cool down for five minutes.
        assertTrue(label("看视频赚元宝").matches("0[45]:\\d\\d"));
        // The cooldown's end is stored under csjvideocountDownTimer as a future time in
        // milliseconds.
        assertTrue(SPUtils.getInstance().getLong("csjvideocountDownTimer") > System.currentTimeMillis());

        // After the cooldown a tap plays the video again, and its reward waits to be claimed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5).plusSeconds(1));
        assertEquals("100元宝", label("看视频赚元宝"));
        click(card("看视频赚元宝"));
        quiet();
        // A new play must not be refused as having no reward.
        assertNotEquals("暂无可领取的奖励，请先完成任务", toast());
        await(() -> "领取".equals(label("看视频赚元宝")));
    }

    @Test
    public void everyRewardedVideoKindFinishesItsTask() {
        login(freshPhone());
        openTaskTab();
        await(() -> card("看广告视频(0/3)") != null);
        click(card("看激励视频(0/3)"));
        // Each video kind finishes its own task.
        await(() -> "领取".equals(label("看激励视频")));
        click(card("看广告视频(0/3)"));
        await(() -> "领取".equals(label("看广告视频")));
    }

    @Test
    public void lastClaimOfOnceTaskCompletesItAndHidesItOnReload() {
        login(freshPhone());
        openTaskTab();
        await(() -> "领取".equals(label("绑定手机号")));
        click(card("绑定手机号"));
        // The bind-phone claim lifts the balance from 0 to 300.
        await(() -> "300".equals(coins()));
        assertEquals("已完成", label("绑定手机号"));
        assertEquals("领取成功", toast());
        ViewGroup tabs = (ViewGroup) ((ViewGroup) home.findViewById(R.id.commonTabLayout)).getChildAt(0);
        // Switching away and back reloads the list, after which the done task is gone and 完善个人资料
        // is shown.
        click(tabs.getChildAt(1));
        click(tabs.getChildAt(3));
        await(() -> card("完善个人资料") != null && card("绑定手机号") == null);
    }

    @Test
    public void claimRefusedByServerShowsItsMessage() {
        login(freshPhone());
        openTaskTab();
        await(() -> "领取".equals(label("绑定手机号")));
        // The reward is claimed elsewhere (another device) while this card still offers it.
        DiamondReceiveForm form = new DiamondReceiveForm();
        form.setTaskcode("bindPhone");
        form.setDoubleX(false);
        // Code 200 means the direct claim succeeded, which leaves the card offering a reward that
        // the server will now refuse.
        assertEquals(200, Injection.provideTaskDataSource().receiveDiamond(form).blockingFirst().getCode());
        click(card("绑定手机号"));
        await(() -> "暂无可领取的奖励，请先完成任务".equals(toast()));
    }

    @Test
    public void navigationTaskOpensItsScreen() {
        login(freshPhone());
        openTaskTab();
        await(() -> card("分享给微信好友") != null);
        click(card("分享给微信好友"));
        assertEquals(InviteFriendActivity.class.getName(), nextScreen().getComponent().getClassName());
    }

    @Test
    public void recommendedTaskPopupOffersAnotherAndRunsIt() {
        login(freshPhone());
        openTaskTab();
        // The popup appears after a delay, and six seconds of looper time bring it up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        Dialog[] popup = new Dialog[1];
        await(() -> (popup[0] = shownDialogWith(R.id.tv_range_task_name)) != null && !name(popup[0]).isEmpty());
        assertEquals("看视频赚元宝", name(popup[0]));
        assertEquals("100元宝", ((TextView) popup[0].findViewById(R.id.tv_award_num)).getText().toString());

        // tv_exchange swaps the offer for another task, 看激励视频 at 80.
        click(popup[0].findViewById(R.id.tv_exchange));
        await(() -> "看激励视频".equals(name(popup[0])) && popup[0].isShowing());
        await(() -> "看激励视频".equals(name(popup[0])) && popup[0].isShowing());
        assertEquals("80元宝", ((TextView) popup[0].findViewById(R.id.tv_award_num)).getText().toString());

        // Tapping the award starts that task's video and closes the popup, and
        // ksvideocountDownTimer is then set to a future time.
        click(popup[0].findViewById(R.id.tv_award_num));
        assertFalse(popup[0].isShowing());
        assertTrue(SPUtils.getInstance().getLong("ksvideocountDownTimer") > System.currentTimeMillis());
        await(() -> "领取".equals(label("看激励视频")));
    }

    @Test
    public void headerShortcutsOpenRulesCoinDetailAndShop() {
        login(freshPhone());
        View root = openTaskTab();
        click(home.findViewById(R.id.tv_skip_to_rule));
        Intent rules = nextScreen();
        assertEquals(WebViewActivity.class.getName(), rules.getComponent().getClassName());
        assertEquals("活动规则", ((WebViewDTO) rules.getSerializableExtra("WebViewDTO")).getTitle());
        // 我的元宝 sits two levels inside its clickable container, and 元宝商城 one level.
        click((View) text(root, "我的元宝").getParent().getParent());
        assertEquals(CoinDetailActivity.class.getName(), nextScreen().getComponent().getClassName());
        click((View) text(root, "元宝商城").getParent());
        assertEquals(ShopActivity.class.getName(), nextScreen().getComponent().getClassName());
    }

    /**
     * The name of the task the popup offers, which is empty while the popup is still loading.
     */
    private static String name(Dialog popup) {
        return ((TextView) popup.findViewById(R.id.tv_range_task_name)).getText().toString();
    }
}
