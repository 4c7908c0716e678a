/*
 * Checks the order screen against data set up through the Injection data sources: an exchange
 * placed directly with postExchange shows as a to-ship order, and a fixed account's shipped orders
 * open the tracking or explanation dialog. openOrders builds OrderActivity with the starting tab
 * in the "position" extra and stores it in orders, which list and row then read, so openOrders
 * must run before either. row climbs from a matching text to the view holding btn_check, so a
 * returned row exposes that order's buttons and labels.
 */
package com.zs.duofu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.zs.duofu.activity.OrderActivity;
import com.zs.duofu.activity.OrderHistoryActivity;
import com.zs.duofu.app.Injection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The order tabs, the logistics and goods-explain dialogs, and the order state screen. */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest extends CommerceSupport {

    /**
     * Set by openOrders and null until then.
     */
    private OrderActivity orders;

    private void openOrders(int position) {
        // The "position" extra picks the tab shown first; the second test checks that the
        // ViewPager lands on item 2 when it is 2.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderActivity.class).putExtra("position", position);
        orders = Robolectric.buildActivity(OrderActivity.class, intent).setup().get();
    }

    /** The order list of a tab (0 all, 1 to ship, 2 shipped). */
    private ListView list(int tab) {
        // Relies on the fragment manager listing the tab fragments in tab order, each with its
        // view already created; a missing view would throw here.
        return orders.getSupportFragmentManager().getFragments().get(tab).getView().findViewById(R.id.lv_order);
    }

    /** The order row holding this text, or null while it is not shown. */
    private View row(int tab, String text) {
        // Takes the first text match and walks up its parents to the view containing btn_check,
        // which is the whole order row; the text must sit inside a row for the climb to stop.
        List<TextView> found = withText(list(tab), text);
        if (found.isEmpty()) {
            return null;
        }
        View v = found.get(0);
        while (v.findViewById(R.id.btn_check) == null) {
            v = (View) v.getParent();
        }
        return v;
    }

    private static String textOf(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void exchangedGoodsShowUnderAllAndToShipTabs() {
        login(freshPhone());
        earnCoins();
        JsonObject exchange = new JsonObject();
        exchange.addProperty("productId", "g3");
        // The address id returned by postNewAddress goes straight into the exchange request, so
        // the order gets a delivery address without going through the shop dialogs.
        exchange.addProperty("addressID", Injection.provideAddressDataSource().postNewAddress(ShopJobsTest.address("孙淑珍")).blockingFirst().getData());
        exchange.addProperty("sum", 1);
        // The order id returned here must later appear as it is, both in the row and on the
        // clipboard.
        String orderId = Injection.provideShopDataSource().postExchange(exchange).blockingFirst().getData();

        openOrders(0);
        // The list fills asynchronously, so the test waits for the row before reading it.
        await(() -> row(0, "土鸡蛋10枚") != null);
        View row = row(0, "土鸡蛋10枚");
        assertEquals("消耗:800元宝", textOf(row, R.id.tv_price));
        assertEquals("待发货", textOf(row, R.id.tv_state));
        assertEquals("查看物流", textOf(row, R.id.btn_check));
        // Exactly one text in the row carries the order id.
        assertTrue(withText(row, orderId).size() == 1);
        // Not shipped yet: nothing to track.
        click(row.findViewById(R.id.btn_check));
        assertNull(shownDialogWith(R.id.lv_logistics));
        click(row.findViewById(R.id.btn_copy));
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // Copying puts the order id into the first item of the primary clip.
        assertEquals(orderId, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("您已复制成功", toast());

        // Tapping the 待发货 indicator switches the pager to item 1.
        click(text(orders.findViewById(R.id.easy_indicator), "待发货"));
        assertEquals(1, ((ViewPager) orders.findViewById(R.id.viewpager)).getCurrentItem());
        await(() -> row(1, "土鸡蛋10枚") != null);
        // Nothing shipped: the list fades out and the empty picture shows.
        await(() -> list(2).getAlpha() == 0f);
        // The empty picture is a sibling of the list under the same parent.
        assertEquals(View.VISIBLE, ((View) list(2).getParent()).findViewById(R.id.iv_null).getVisibility());
    }

    @Test
    public void shippedOrderShowsTrackingAndVirtualOrderItsExplanation() {
        // Uses a fixed account because this test expects shipped orders that it does not create
        // itself.
        login("13800000001");
        openOrders(2);
        assertEquals(2, ((ViewPager) orders.findViewById(R.id.viewpager)).getCurrentItem());
        await(() -> row(2, "纯棉毛巾") != null);
        View towel = row(2, "纯棉毛巾");
        assertEquals("已收货", textOf(towel, R.id.tv_state));
        click(towel.findViewById(R.id.btn_check));
        Dialog[] tracking = new Dialog[1];
        // Polls until the dialog is showing and its list holds three steps; the one-slot array
        // lets the lambda hand back the dialog it found.
        await(() -> (tracking[0] = shownDialogWith(R.id.lv_logistics)) != null
                && ((ListView) tracking[0].findViewById(R.id.lv_logistics)).getAdapter().getCount() == 3);
        ListView steps = tracking[0].findViewById(R.id.lv_logistics);
        // The first rendered step is the signed-for entry.
        assertEquals("快件已签收，签收人：本人", steps.getAdapter().getView(0, null, steps).<TextView>findViewById(R.id.tv_context).getText().toString());
        TextView more = tracking[0].findViewById(R.id.tv_add_address);
        // tv_add_address toggles the list between 3 and 4 steps: after expanding, its label reads
        // 点击收起, and a second tap collapses the list back to 3.
        click(more);
        assertEquals(4, steps.getAdapter().getCount());
        assertEquals("点击收起", more.getText().toString());
        click(more);
        assertEquals(3, steps.getAdapter().getCount());
        click(tracking[0].findViewById(R.id.iv_close));
        assertFalse(tracking[0].isShowing());

        // Scrolls so the third row is laid out, because rows off screen have no views and row
        // would return null.
        list(2).setSelection(2);
        await(() -> row(2, "10元话费") != null);
        View voucher = row(2, "10元话费");
        assertEquals("已发放", textOf(voucher, R.id.tv_state));
        click(voucher.findViewById(R.id.btn_check));
        // A virtual goods row opens an explanation dialog instead of tracking, and the dialog is
        // read at once without waiting.
        Dialog explain = shownDialogWith(R.id.tv_explain);
        assertTrue(textOf(root(explain), R.id.tv_explain).startsWith("虚拟商品兑换后由平台发放"));
        click(explain.findViewById(R.id.btn_know));
        assertFalse(explain.isShowing());
    }

    @Test
    public void orderStateScreenShowsTheStatePassed() {
        // Navigates through ARouter with an int "state" of 2, and nextScreen captures the
        // resulting intent, which is replayed into Robolectric to build the screen; the screen
        // must then echo the state as 状态：2.
        ARouter.getInstance().build("/activity/OrderHistoryActivity").withInt("state", 2).navigation();
        Intent intent = nextScreen();
        OrderHistoryActivity screen = Robolectric.buildActivity(OrderHistoryActivity.class, intent).setup().get();
        assertEquals("状态：2", ((TextView) screen.findViewById(R.id.order_tv)).getText().toString());
    }
}
