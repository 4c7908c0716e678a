/*
 * Checks HomeActivity's tab bar and the page each tab shows, the login screen opened by a
 * logged-out first tap on "我的", the TabEvent route, leaving by pressing back twice, and the
 * one-time auto-start prompt. shown is the common probe: among the fragments in the viewpager
 * container it requires exactly one that is not hidden and returns its class. Each test builds the
 * activity through an ActivityController and ends it with pause, stop and destroy.
 */
package com.zs.duofu.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.flyco.tablayout.CommonTabLayout;
import com.zs.duofu.AppTestSupport;
import com.zs.duofu.R;
import com.zs.duofu.activity.HomeActivity;
import com.zs.duofu.activity.LoginActivity;
import com.zs.duofu.app.AppConstant;
import com.zs.duofu.app.event.TabEvent;
import com.zs.duofu.fragment.BaiduNewsFragment;
import com.zs.duofu.fragment.HomeFragment;
import com.zs.duofu.fragment.MyFragment;
import com.zs.duofu.fragment.RadioFragment;
import com.zs.duofu.fragment.TaskFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.SPUtils;

/** Home shell: its tab bar switches the shown fragment (the start that reaches Home is LaunchTest's). */
@RunWith(RobolectricTestRunner.class)
public class HomeShellTest extends AppTestSupport {

    /** The class of the one fragment of the tab pages that is shown. */
    static Class<?> shown(HomeActivity home) {
        List<Class<?>> shown = new ArrayList<>();
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            // Filtering on the viewpager container ignores fragments held elsewhere. The assertion
            // message lists every visible class when the count is not one.
            if (f.getId() == R.id.viewpager && !f.isHidden()) {
                shown.add(f.getClass());
            }
        }
        assertEquals(shown.toString(), 1, shown.size());
        return shown.get(0);
    }

    @Test
    public void homeFiveTabsSwitchTheShownFragment() {
        ActivityController<HomeActivity> c = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = c.get();
        waitUntil(() -> true);

        CommonTabLayout tabs = home.findViewById(R.id.commonTabLayout);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(tabs.getTitleView(i).getText().toString());
        }
        // The third tab has an empty title; pages maps it to RadioFragment.
        assertEquals(List.of("首页", "新闻", "", "换鸡蛋", "我的"), titles);
        assertEquals(HomeFragment.class, shown(home));
        Class<?>[] pages = {HomeFragment.class, BaiduNewsFragment.class, RadioFragment.class, TaskFragment.class, MyFragment.class};
        // The order starts away from the default tab 0, so every tap is a real switch, and the
        // last tap returns to 0.
        for (int i : new int[]{4, 1, 2, 3, 0}) {
            Ui.tab(home, i);
            assertEquals(pages[i], shown(home));
        }
        c.pause().stop().destroy();
    }

    @Test
    public void firstTapOnMyTabWhenLoggedOutOpensLogin() {
        // every tab page starts its work when first shown: a first tap must report it shown
        ActivityController<HomeActivity> c = Robolectric.buildActivity(HomeActivity.class).setup();
        waitUntil(() -> true);
        // The started intent already queued is discarded, so the next call returns the one caused
        // by the tab tap.
        nextStarted();
        assertFalse(AppConstant.hasLogin);
        Ui.tab(c.get(), 4);
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());

        // backing out of the login screen returns Home to its first tab
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The back key goes straight to onKeyDown rather than through key dispatch.
        login.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(login.isFinishing());
        waitUntil(() -> true);
        assertEquals(HomeFragment.class, shown(c.get()));
        c.pause().stop().destroy();
    }

    @Test
    public void tabEventSelectsItsTabAndBackTwiceLeaves() {
        // Setting autoStart beforehand marks the prompt as already asked; the last test shows the
        // first start stores this flag.
        SPUtils.getInstance().put("autoStart", true);
        ActivityController<HomeActivity> c = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = c.get();
        waitUntil(() -> true);
        // The event names the tab by its index as a string: "3" is the fourth tab, TaskFragment.
        EventBus.getDefault().post(new TabEvent("3"));
        waitUntil(() -> true);
        assertEquals(TaskFragment.class, shown(home));

        // The first back only shows the toast; only a second back finishes the activity.
        home.onBackPressed();
        assertEquals("再按一次退出应用", toast());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
        c.pause().stop().destroy();
    }

    @Test
    public void firstStartAsksOnceForAutoStart() {
        ActivityController<HomeActivity> c = Robolectric.buildActivity(HomeActivity.class).setup();
        // The prompt is checked right after setup, with no wait, against its texts joined by "|".
        assertTrue(Ui.texts(root(ShadowDialog.getLatestDialog())).startsWith("为了更好的接收优质消息，建议前往打开自启动权限|稍后|前往|"));
        assertTrue(SPUtils.getInstance().getBoolean("autoStart"));
        c.pause().stop().destroy();
    }
}
