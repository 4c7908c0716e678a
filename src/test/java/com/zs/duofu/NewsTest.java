/*
 * Covers the home screen's news tab and the article screen. newsTab sets HomeActivity's private
 * newsType by reflection before setup, then switches tabs so the news fragment loads. The
 * controller is kept in a field so the @After method can pause, stop and destroy it. The article
 * tests open NewsActivity with a "newsid" extra and wait for its title before checking text,
 * comments, likes and sharing.
 */
package com.zs.duofu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.zs.duofu.activity.HomeActivity;
import com.zs.duofu.activity.NewsActivity;
import com.zs.duofu.app.AppConstant;
import com.zs.duofu.app.Injection;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;

/** The news tab (Baidu feed, or the own feed when newsType is 1) and the article screen. */
@RunWith(RobolectricTestRunner.class)
public class NewsTest extends ContentSupport {

    /**
     * Kept so closeHome can tear the activity down after each test; it stays null in tests that
     * never build the home screen.
     */
    private ActivityController<HomeActivity> home;

    /**
     * The home screen on its news tab; newsType 1 puts the own feed there, 2 the Baidu feed. A tab
     * loads when it turns from hidden to shown, so the user visits 我的 before tapping 新闻.
     */
    private HomeActivity newsTab(int newsType) throws Exception {
        home = Robolectric.buildActivity(HomeActivity.class);
        Field f = HomeActivity.class.getDeclaredField("newsType");
        f.setAccessible(true);
        // Written on the built but not yet created activity, so the value is already in place when
        // setup runs its lifecycle.
        f.setInt(home.get(), newsType);
        home.setup();
        ViewGroup tabs = (ViewGroup) ((ViewGroup) home.get().findViewById(R.id.commonTabLayout)).getChildAt(0);
        // Child 4 and then child 1 are the tabs the doc comment names; idling afterwards runs the
        // work the tab switch posted.
        click(tabs.getChildAt(4));
        click(tabs.getChildAt(1));
        shadowOf(Looper.getMainLooper()).idle();
        return home.get();
    }

    @After
    public void closeHome() {
        if (home != null) {
            home.pause().stop().destroy();
        }
    }

    @Test
    public void baiduTabShowsChannelsAndSwitchesFeed() throws Exception {
        loginFresh();
        HomeActivity a = newsTab(2);
        // With newsType 2, the header shows the logged-in user's nickname.
        assertEquals(AppConstant.userLoginEntity.getNickname(), ((TextView) a.findViewById(R.id.bd_news_name)).getText().toString());
        LinearLayout menu = (LinearLayout) ((ViewGroup) a.findViewById(R.id.bd_news_name).getParent().getParent()).findViewById(R.id.ll_menu);
        // Ten channel labels. The first starts highlighted in #ff5757, and the second is the
        // sports channel used below.
        assertEquals(10, menu.getChildCount());
        TextView first = (TextView) menu.getChildAt(0);
        TextView sports = (TextView) menu.getChildAt(1);
        assertEquals("体育", sports.getText().toString());
        assertEquals(Color.parseColor("#ff5757"), first.getCurrentTextColor());
        ViewGroup feed = a.findViewById(R.id.parent_block);
        View before = feed.getChildAt(0);
        // Switching channel moves the highlight, turns the old label black, and replaces the
        // single feed child with a different view.
        click(sports);
        assertEquals(Color.parseColor("#ff5757"), sports.getCurrentTextColor());
        assertEquals(Color.BLACK, first.getCurrentTextColor());
        assertEquals(1, feed.getChildCount());
        assertNotSame(before, feed.getChildAt(0));
    }

    @Test
    public void ownFeedListsArticlesPagesAndOpensDetail() throws Exception {
        // newsType 1 without a login shows the own article feed.
        HomeActivity a = newsTab(1);
        RecyclerView list = a.findViewById(R.id.recycler_view);
        waitUntil(() -> withText(list, "夏季养生").size() > 0);
        // Four articles in all; the category label text appears in exactly one row.
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals(1, withText(list, "健康生活 ").size());

        SmartRefreshLayout refresh = a.findViewById(R.id.smart_refresh_layout);
        // One load-more is accepted but adds nothing, so the count stays 4 and a second request is
        // refused.
        assertTrue(refresh.autoLoadMore());
        settle(() -> refresh.getState() == RefreshState.None);
        assertFalse(refresh.autoLoadMore());
        assertEquals(4, list.getAdapter().getItemCount());

        // Two parents up from the title is the clickable article row; tapping it starts
        // NewsActivity with the article's id.
        click((View) text(list, "夏季养生").getParent().getParent());
        Intent detail = nextStarted();
        assertEquals(NewsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("n1", detail.getStringExtra("newsid"));
    }

    private static NewsActivity openArticle(String id) {
        Intent intent = new Intent().setClassName("com.zs.duofu", NewsActivity.class.getName()).putExtra("newsid", id);
        NewsActivity a = open(NewsActivity.class, intent);
        waitUntil(() -> ((TextView) a.findViewById(R.id.tv_title)).getText().length() > 0);
        return a;
    }

    @Test
    public void articleShowsTextCountsCommentsAndTogglesLike() {
        loginFresh();
        NewsActivity a = openArticle("n2");
        assertEquals("社区开展免费体检活动，居民家门口享服务", ((TextView) a.findViewById(R.id.tv_title)).getText().toString());
        WebView web = a.findViewById(R.id.webView);
        // The body reaches the WebView through loadDataWithBaseURL, which the shadow records, so
        // its data can be searched for the article text.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("免费体检"));
        RecyclerView comments = a.findViewById(R.id.recyclerView);
        waitUntil(() -> withText(comments, "周六一定去").size() > 0);

        TextView likes = a.findViewById(R.id.tv_like);
        // The label reads "<n>人赞". Stripping the suffix gives n: the first tap shows n + 1 with
        // server likestate "1", and the second tap returns to n with "0".
        int before = Integer.parseInt(likes.getText().toString().replace("人赞", ""));
        click(likes);
        waitUntil(() -> likes.getText().toString().equals((before + 1) + "人赞"));
        assertEquals("1", Injection.provideNewsDataSource().getNewsDetail("n2").blockingFirst().getData().getLikestate());
        click(likes);
        waitUntil(() -> likes.getText().toString().equals(before + "人赞"));
        assertEquals("0", Injection.provideNewsDataSource().getNewsDetail("n2").blockingFirst().getData().getLikestate());

        // Tapping the forward counter opens the share dialog with its friend-share option visible.
        click(a.findViewById(R.id.tv_forwardnum));
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share.isShowing());
        assertEquals(View.VISIBLE, share.findViewById(R.id.tv_wx_friend).getVisibility());
    }

    @Test
    public void articleWithoutCommentsShowsEmptyNote() {
        // Article n3 has no comments, so the empty note must turn visible once loading ends; no
        // login is needed for that.
        NewsActivity a = openArticle("n3");
        waitUntil(() -> a.findViewById(R.id.comment_empty).getVisibility() == View.VISIBLE);
    }
}
