/*
 * Checks CoinDetailActivity against the account sum and coin-detail rows the user data source
 * returns, the "no more" footer once paging passes a one-row list, and the binder mapper's refusal
 * of a root inflated from another layout. The screen tests log in, read the expected values
 * straight from Injection's data sources, build the activity and wait until its views match.
 * allRows forces a tall layout so that each adapter row has a child view to inspect. The binding
 * test needs no login and only inflates a layout.
 */
package com.zs.duofu.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zs.duofu.AppTestSupport;
import com.zs.duofu.DataBinderMapperImpl;
import com.zs.duofu.R;
import com.zs.duofu.activity.CoinDetailActivity;
import com.zs.duofu.activity.ShopActivity;
import com.zs.duofu.app.Injection;
import com.zs.duofu.data.entity.AccountSumEntity;
import com.zs.duofu.data.entity.CoinDetailEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

/** Coin detail: a BaseActivity screen with the server behind it; a binding refusing another layout's root. */
@RunWith(RobolectricTestRunner.class)
public class CoinDetailTest extends AppTestSupport {

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Lays the list out tall enough for every row to be bound. */
    private static RecyclerView allRows(Activity a) {
        RecyclerView list = a.findViewById(R.id.recycler_view);
        // An exact 320×4000 px layout gives the list enough room to create a view for each row
        // without scrolling. Rows beyond 4000 px would get no child.
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 320, 4000);
        return list;
    }

    @Test
    public void coinSumAndDetailRowsComeFromTheServer() {
        login("13800000001");
        AccountSumEntity sum = Injection.provideUserDataSource().getUserAccountSum().blockingFirst().getData();
        // Only page 1 of 10 is read, so the row checks hold while this account's detail rows fit
        // in that page.
        List<CoinDetailEntity> rows = Injection.provideUserDataSource().getUserCoinDetailList(1, 10).blockingFirst().getData();
        Activity a = Robolectric.buildActivity(CoinDetailActivity.class).setup().get();
        waitUntil(() -> sum.getCoin().equals(text(a, R.id.tv_coin_num)));
        assertEquals(sum.getGainnum(), text(a, R.id.tv_achieve_num));
        assertEquals(sum.getExpenditure(), text(a, R.id.tv_used_num));

        waitUntil(() -> ((RecyclerView) a.findViewById(R.id.recycler_view)).getAdapter().getItemCount() == rows.size());
        RecyclerView list = allRows(a);
        assertEquals(rows.size(), list.getChildCount());
        for (int i = 0; i < rows.size(); i++) {
            CoinDetailEntity row = rows.get(i);
            // Only "in" gets "+" and the orange colour. Any other direction, null included, shows
            // "-" and grey.
            boolean in = "in".equals(row.getDirection());
            View item = list.getChildAt(i);
            TextView price = item.findViewById(R.id.tv_price);
            // Each text in the row is followed by "|". A row with title "签到" and diamond 50 in
            // direction "in" must read "签到|<time>|+50元宝|".
            assertEquals(row.getTitle() + "|" + row.getTime() + "|" + (in ? "+" : "-") + row.getDiamond() + "元宝|", Ui.texts(item));
            assertEquals(Color.parseColor(in ? "#ff9102" : "#9e9e9e"), price.getCurrentTextColor());
        }
        click(a.findViewById(R.id.tv_skip_to_shop));
        assertEquals(ShopActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(a.findViewById(R.id.ll_back));
        assertTrue(a.isFinishing());
    }

    @Test
    public void loadingPastTheLastPageShowsNoMore() {
        login(freshPhone());
        // The first fresh user's code is submitted by a second fresh user, so the second account
        // has exactly one coin row: the invite reward.
        String inviter = Injection.provideInviteFriendDataSource().getInviteCode().blockingFirst().getData();
        login(freshPhone());
        JsonObject code = new JsonObject();
        code.addProperty("inviteCode", inviter);
        Injection.provideInviteFriendDataSource().submitInviteCode(code).blockingFirst();
        Activity a = Robolectric.buildActivity(CoinDetailActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.recycler_view);
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        TextView noMore = find(root(a), "没有更多了");
        // The "没有更多了" footer is laid out but INVISIBLE until paging reaches the end.
        assertEquals(View.INVISIBLE, noMore.getVisibility());

        ((SmartRefreshLayout) a.findViewById(R.id.smart_refresh_layout)).autoLoadMore();
        waitUntil(() -> {
            // Each check idles the main looper for 100 ms so the load-more callbacks can run
            // between checks.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return noMore.getVisibility() == View.VISIBLE;
        });
        assertEquals(1, list.getAdapter().getItemCount());
        // The third "|" field of the row is its signed amount.
        assertEquals("+200元宝", Ui.texts(allRows(a).getChildAt(0)).split("\\|")[2]);
    }

    @Test
    public void bindingRefusesARootTaggedForAnotherLayout() {
        View login = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.activity_login, null);
        try {
            // A root tagged for activity_login is passed with activity_coin_detail's layout id. If
            // the binder is returned, the next line fails the test.
            new DataBinderMapperImpl().getDataBinder(DataBindingUtil.getDefaultComponent(), login, R.layout.activity_coin_detail);
            throw new AssertionError("bound a foreign layout");
        } catch (IllegalArgumentException e) {
            assertEquals("The tag for activity_coin_detail is invalid. Received: layout/activity_login_0", e.getMessage());
        }
    }
}
