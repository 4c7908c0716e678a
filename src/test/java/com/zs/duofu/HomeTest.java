/*
 * Checks HomeActivity and the WebViewActivity pages it opens. openHome grants storage, places the
 * device in Guangzhou, builds the screen and waits for the "看电视" card, keeping the controller so
 * the @After can destroy it. Tests cover the weather and almanac tiles, a location fix that
 * arrives late, an unreachable weather host, the logged-out greeting, where each menu card leads,
 * and the web page's loader, back key and script bridge. One test only formats lunar days and
 * opens no screen.
 */
package com.zs.duofu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.zs.duofu.activity.HomeActivity;
import com.zs.duofu.activity.SquareDancingVideoActivity;
import com.zs.duofu.activity.WatchTVActivity;
import com.zs.duofu.activity.WebViewActivity;
import com.zs.duofu.app.AppConstant;
import com.zs.duofu.data.dto.WebViewDTO;
import com.zs.duofu.utils.Lunar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.Calendar;
import java.util.GregorianCalendar;

/** The home tab with weather and almanac, its menu cards, and the H5 pages they open. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest extends ContentSupport {

    /**
     * Null in tests that never open the home screen, and then closeHome does nothing.
     */
    private ActivityController<HomeActivity> home;

    /** Opens the home screen in Guangzhou with location granted, as after the permission prompt. */
    private HomeActivity openHome() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        deviceAt(113.2648, 23.1337);
        home = Robolectric.buildActivity(HomeActivity.class).setup();
        View root = root(home.get());
        // The menu card text shows that the card list has loaded.
        waitUntil(() -> withText(root, "看电视").size() > 0);
        return home.get();
    }

    /** HomeActivity stays registered on EventBus until destroyed. */
    @After
    public void closeHome() {
        if (home != null) {
            home.pause().stop().destroy();
        }
    }

    private static String text(HomeActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The card (its clickable ll_menu) titled so, scrolled into view. */
    private static View card(HomeActivity a, String title) {
        // shown scrolls the list until a row starts with the title; the parent of that text view
        // is the card that gets clicked.
        return (View) shown(a.findViewById(R.id.recyclerView), title).getParent();
    }

    @Test
    public void homeShowsMenuWeatherAndAlmanac() {
        loginFresh();
        HomeActivity a = openHome();
        // Weather arrives after the screen opens, so this waits for both temperature fields.
        waitUntil(() -> text(a, R.id.tv_day_temp).length() > 0 && text(a, R.id.tv_temp).length() > 0);
        assertEquals("广州市", text(a, R.id.iv_city));
        assertEquals("30", text(a, R.id.tv_temp));
        assertEquals("雷阵雨", text(a, R.id.tv_day_weather));
        assertEquals("25/32", text(a, R.id.tv_day_temp));
        assertEquals(AppConstant.userLoginEntity.getNickname(), text(a, R.id.tv_name));
        // Four-digit year, two-digit month and day separated by slashes, then the weekday.
        assertTrue(text(a, R.id.tv_calendar).matches("\\d{4}/\\d{2}/\\d{2} 星期[一二三四五六日]"));
        assertFalse(text(a, R.id.tv_lunar).trim().isEmpty());
    }

    @Test
    public void lateLocationFixStillReachesWeatherTile() {
        // Location is granted but no fix is set yet, so the first lookup finds nothing.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        home = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity a = home.get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        deviceAt(113.2648, 23.1337);
        // The fix is set only after five seconds have passed; two more seconds are then given for
        // the weather tile to pick it up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitUntil(() -> "广州市".equals(text(a, R.id.iv_city)));
    }

    @Test
    public void tenthLunarDayIsChuShi() {
        assertEquals("正月初十", new Lunar(new GregorianCalendar(2024, Calendar.FEBRUARY, 19)).toString());
        // The tenth lunar day prints as 初十, while the eleventh prints as 十一.
        assertEquals("正月十一", new Lunar(new GregorianCalendar(2024, Calendar.FEBRUARY, 20)).toString());
    }

    @Test
    public void unreachableWeatherShowsNetworkError() {
        String weatherUrl = AppConstant.heWeatherUrl;
        AppConstant.heWeatherUrl = "http://localhost:1/";
        try {
            HomeActivity a = openHome();
            waitUntil(() -> "网络出错".equals(toast()));
            // A failed weather request leaves the temperature empty.
            assertEquals("", text(a, R.id.tv_temp));
        } finally {
            AppConstant.heWeatherUrl = weatherUrl;
        }
    }

    @Test
    public void loggedOutHomeAsksToLogIn() {
        // With no logged-in user, the name field asks the user to log in.
        AppConstant.userLoginEntity = null;
        HomeActivity a = openHome();
        assertEquals("请登录", text(a, R.id.tv_name));
    }

    @Test
    public void menuCardsOpenTheirScreensOrTabs() {
        HomeActivity a = openHome();
        // nextStarted returns started intents in order, so each card's intent is read right after
        // its click.
        click(card(a, "看电视"));
        assertEquals(WatchTVActivity.class.getName(), nextStarted().getComponent().getClassName());

        click(card(a, "听老歌"));
        Intent song = nextStarted();
        assertEquals(SquareDancingVideoActivity.class.getName(), song.getComponent().getClassName());
        assertEquals("tinglaoge", song.getStringExtra("channel"));

        click(card(a, "看新闻"));
        // The news card switches the pager to its second page instead of starting a screen; idle
        // lets that switch land.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ((ViewPager) a.findViewById(R.id.viewpager)).getCurrentItem());
    }

    @Test
    public void weatherAndAlmanacTilesOpenH5Pages() {
        HomeActivity a = openHome();
        click(a.findViewById(R.id.rl_weather));
        Intent weather = nextStarted();
        // open builds the page from the intent the tile sent.
        WebViewActivity page = open(WebViewActivity.class, weather);
        assertEquals("看天气", text(root(page), "看天气").getText().toString());
        assertTrue(shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl().contains("weather"));
        // The weather page shows its title bar, while the almanac page below hides it.
        assertEquals(View.VISIBLE, page.findViewById(R.id.rv_title).getVisibility());

        click(a.findViewById(R.id.rl_zeji));
        WebViewActivity almanac = open(WebViewActivity.class, nextStarted());
        assertEquals("老黄历", ((WebViewDTO) almanac.getIntent().getSerializableExtra("WebViewDTO")).getTitle());
        assertEquals(View.GONE, almanac.findViewById(R.id.rv_title).getVisibility());
    }

    @Test
    public void webPageHidesLoaderGoesBackAndClosesFromScript() throws Exception {
        WebViewDTO dto = new WebViewDTO();
        dto.setTitle("");
        dto.setUrl("http://localhost:8089/page.html");
        dto.setNeedTitle(true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtra("WebViewDTO", dto);
        WebViewActivity page = open(WebViewActivity.class, intent);
        // With an empty title, the header shows "多福盒子".
        assertEquals("多福盒子", ((TextView) page.findViewById(R.id.title_tv)).getText().toString());
        WebView web = page.findViewById(R.id.webView);
        ShadowWebView shadow = shadowOf(web);
        assertEquals(View.VISIBLE, page.findViewById(R.id.layout_load).getVisibility());
        // The page-finished callback is called directly on the page's WebViewClient; after it the
        // loader is hidden and the web view is shown.
        shadow.getWebViewClient().onPageFinished(web, dto.getUrl());
        assertEquals(View.GONE, page.findViewById(R.id.layout_load).getVisibility());
        assertEquals(View.VISIBLE, web.getVisibility());

        shadow.setCanGoBack(true);
        // When the web view can go back, the back key goes back once in its history and the
        // activity does not finish.
        assertTrue(page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(1, shadow.getGoBackInvocations());
        assertFalse(page.isFinishing());

        // The "duofu" script bridge is looked up and its goBack is called reflectively, as page
        // script would call it, which finishes the activity.
        Object bridge = shadow.getJavascriptInterface("duofu");
        Method goBack = bridge.getClass().getMethod("goBack");
        goBack.setAccessible(true);
        goBack.invoke(bridge);
        assertTrue(page.isFinishing());
    }
}
