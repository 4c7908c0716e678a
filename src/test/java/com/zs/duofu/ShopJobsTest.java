/*
 * Exercises the goods shop: the goods and balance shown, loading a further page, and the exchange
 * flow through either the new-address form or the address chooser, ending in a success or a
 * refusal toast. Each test logs in with a fresh phone, may earn coins and add addresses through
 * the Injection data sources, and then calls openShop, which waits for a known card before calling
 * quiet. Results are checked on screen and also by reading addresses and orders back from the data
 * sources. address builds a fixed sample entry that OrderJobsTest also uses.
 */
package com.zs.duofu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.textview.MarqueeTextView;
import com.zs.duofu.activity.OrderActivity;
import com.zs.duofu.activity.ShopActivity;
import com.zs.duofu.app.AppConstant;
import com.zs.duofu.app.Injection;
import com.zs.duofu.data.entity.AddressListEntity;
import com.zs.duofu.data.entity.OrderEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/** Browsing the shop, exchanging goods (address chooser or new address with the region picker), refusals. */
@RunWith(RobolectricTestRunner.class)
public class ShopJobsTest extends CommerceSupport {

    private ShopActivity shop;

    private void openShop() {
        shop = Robolectric.buildActivity(ShopActivity.class).setup().get();
        // Waits for the 10元话费 card as the sign that the first page has bound.
        await(() -> exchangeButton("10元话费") != null);
        quiet();
    }

    /** The "兑换" button of a goods card, or null while it is not shown. */
    private View exchangeButton(String goods) {
        List<TextView> names = withText(shop.findViewById(R.id.recycler_view), goods);
        // The goods name and its exchange button share a parent view in the card.
        return names.isEmpty() ? null : ((View) names.get(0).getParent()).findViewById(R.id.btn_exchange);
    }

    private String balance() {
        View label = shop.findViewById(R.id.tv_price_txt);
        ViewGroup row = (ViewGroup) label.getParent();
        // The balance is the view just after the tv_price_txt label in the same row, so this
        // depends on the order of that layout.
        return ((TextView) row.getChildAt(row.indexOfChild(label) + 1)).getText().toString();
    }

    private static List<AddressListEntity> addresses() {
        return Injection.provideAddressDataSource().getAddressList().blockingFirst().getData();
    }

    /**
     * Package-private so that other tests can post the same sample address; region 310101 is also
     * what the picker saves for these names in exchangeWithNewAddressPickedByRegion.
     */
    static AddressListEntity address(String receiver) {
        AddressListEntity a = new AddressListEntity();
        a.setReceiver(receiver);
        a.setPhone("13912345678");
        a.setProvince("上海市");
        a.setCity("市辖区");
        a.setArea("黄浦区");
        a.setStreet("外滩街道");
        a.setAddress("中山东一路1号");
        a.setRegion("310101");
        return a;
    }

    @Test
    public void shopShowsGoodsBalanceAndAnnouncements() {
        login(freshPhone());
        openShop();
        // A fresh account starts with 0 coins.
        await(() -> "0".equals(balance()));
        // The card priced 1000 shows its price with the 元宝 unit.
        assertEquals("1000元宝", text(shop.findViewById(R.id.recycler_view), "1000").getText().toString());
        assertTrue(((MarqueeTextView) shop.findViewById(R.id.tv_announce)).getText().toString().contains("成功兑换了"));
        click(shop.findViewById(R.id.ll_exchange));
        // The exchange-records entry opens the order screen.
        assertEquals(OrderActivity.class.getName(), nextScreen().getComponent().getClassName());
    }

    @Test
    public void soldOutGoodsOnLaterPageRefuseExchange() {
        login(freshPhone());
        openShop();
        ((SmartRefreshLayout) shop.findViewById(R.id.smart_refresh_layout)).autoLoadMore();
        RecyclerView list = shop.findViewById(R.id.recycler_view);
        long t = System.currentTimeMillis();
        await(() -> { if (System.currentTimeMillis() - t > 8000) System.out.println("DBG " + list.getAdapter().getItemCount() + " " + ((SmartRefreshLayout) shop.findViewById(R.id.smart_refresh_layout)).getState()); return list.getAdapter().getItemCount() == 7; });
        // Scrolls to the last item so its card is laid out and can be found.
        list.scrollToPosition(6);
        await(() -> exchangeButton("老花镜") != null);
        // Two parents up from the button is the card, whose sold-out overlay is drawn at alpha
        // 0.6.
        View card = (View) exchangeButton("老花镜").getParent().getParent();
        assertEquals(0.6f, card.findViewById(R.id.img_goods_none).getAlpha(), 0.001f);
        click(exchangeButton("老花镜"));
        assertEquals("今日商品已被兑换光啦，每天早上9点会重新供货，明天再来吧！", toast());
        // A refused exchange opens neither the address form nor the chooser.
        assertTrue(shownDialogWith(R.id.btn_save) == null && shownDialogWith(R.id.btn_confirm) == null);
    }

    @Test
    public void exchangeWithNewAddressPickedByRegion() {
        login(freshPhone());
        earnCoins();
        openShop();
        // earnCoins brings the account to 800, which is the 800 the eggs cost in OrderJobsTest, so
        // the exchange leaves 0.
        await(() -> "800".equals(balance()));
        click(exchangeButton("土鸡蛋10枚"));
        Dialog[] form = new Dialog[1];
        // With no saved address, the form dialog identified by btn_save appears.
        await(() -> (form[0] = shownDialogWith(R.id.btn_save)) != null);
        type(form[0], "王秀英", "13912345678", "南京东路100号");
        click(form[0].findViewById(R.id.tv_area));
        Dialog picker = ShadowDialog.getLatestDialog();
        // Selecting indexes 1, 0, 0, 0 in the picker yields the four names checked below and
        // closes the picker.
        pick(picker, 1, 0, 0, 0);
        assertFalse(picker.isShowing());
        assertEquals("上海市市辖区黄浦区南京东路街道", ((TextView) form[0].findViewById(R.id.tv_area)).getText().toString());
        click(form[0].findViewById(R.id.btn_save));
        // Confirms the prompt that follows saving.
        press("确定");
        await(() -> "您已成功兑换此商品，可在兑换订单中查看动态".equals(toast()));
        assertFalse(form[0].isShowing());
        await(() -> "0".equals(balance()));
        // The marquee now leads with this exchange and lists each notice once.
        String nickname = AppConstant.userLoginEntity.getNickname();
        TextView marquee = shop.findViewById(R.id.tv_announce);
        await(() -> marquee.getText().toString().startsWith(nickname + " 成功兑换了土鸡蛋10枚"));
        // Notices are joined by runs of eight spaces; splitting on them and comparing the size
        // with a set shows that no notice repeats.
        List<String> notices = Arrays.asList(marquee.getText().toString().split(" {8}"));
        assertEquals(notices.size(), new HashSet<>(notices).size());

        // The new address becomes the default and comes first in the list; its street comes from
        // the picker, not from the typed address line.
        AddressListEntity saved = addresses().get(0);
        assertEquals("310101", saved.getRegion());
        assertEquals("南京东路街道", saved.getStreet());
        assertTrue(saved.isDefault());
        // The first order returned by getOrder("1", "5", "0") is expected to be this exchange,
        // with state 0.
        OrderEntity order = Injection.provideOrderDataSource().getOrder("1", "5", "0").blockingFirst().getData().get(0);
        assertEquals("土鸡蛋10枚", order.getTitle());
        assertEquals(0, order.getState());
    }

    @Test
    public void exchangeWithChosenAddress() {
        login(freshPhone());
        earnCoins();
        // Two saved addresses make the shop show the chooser rather than the form.
        Injection.provideAddressDataSource().postNewAddress(address("李桂兰")).blockingFirst();
        Injection.provideAddressDataSource().postNewAddress(address("赵春花")).blockingFirst();
        openShop();
        await(() -> "800".equals(balance()));
        click(exchangeButton("土鸡蛋10枚"));
        Dialog[] chooser = new Dialog[1];
        await(() -> (chooser[0] = shownDialogWith(R.id.btn_confirm)) != null);
        // The default (first added) address is listed first and chosen.
        assertEquals("李桂兰", text(root(chooser[0]), "李桂兰").getText().toString());
        // Selects the second address in the chooser before confirming.
        pick(chooser[0], 1);
        click(chooser[0].findViewById(R.id.btn_confirm));
        press("确定");
        await(() -> "您已成功兑换此商品，可在兑换订单中查看动态".equals(toast()));
        assertFalse(chooser[0].isShowing());
        await(() -> "0".equals(balance()));
    }

    @Test
    public void exchangeRefusedForTooFewCoins() {
        login(freshPhone());
        // One address is enough to reach the chooser, and with 0 coins the 10元话费 exchange is
        // refused.
        Injection.provideAddressDataSource().postNewAddress(address("周玉梅")).blockingFirst();
        openShop();
        click(exchangeButton("10元话费"));
        Dialog[] chooser = new Dialog[1];
        await(() -> (chooser[0] = shownDialogWith(R.id.btn_confirm)) != null);
        click(chooser[0].findViewById(R.id.btn_confirm));
        press("确定");
        await(() -> "元宝不足，快去做任务赚元宝吧".equals(toast()));
        // After the refusal the chooser stays open, and no order is listed under state "-1".
        assertTrue(chooser[0].isShowing());
        assertTrue(Injection.provideOrderDataSource().getOrder("1", "5", "-1").blockingFirst().getData().isEmpty());
    }
}
