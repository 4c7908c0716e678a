/*
 * Drives the address screen with Robolectric against the stub server, acting through its views and
 * dialogs as a user would. Each test logs in a new phone so the address list starts empty, then
 * opens AddressActivity. openAddresses stores the screen that card and openForm read, so it must
 * run before them. Results are checked twice: on the cards shown, and by fetching the list again
 * from the address data source, which shows what the server kept. The last test points the region
 * list at an unreachable host and restores it afterwards.
 */
package com.zs.duofu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.zs.duofu.activity.AddressActivity;
import com.zs.duofu.api.imp.AreaListDataSourceImpl;
import com.zs.duofu.app.AppConstant;
import com.zs.duofu.app.Injection;
import com.zs.duofu.data.entity.AddressListEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The address screen (add, edit, make default, delete) and the address form's checks. */
@RunWith(RobolectricTestRunner.class)
public class AddressJobsTest extends CommerceSupport {

    /**
     * Set by openAddresses and read by card and openForm; it is null until a test opens the
     * screen.
     */
    private AddressActivity screen;

    /** Opens the screen and lets its lists (addresses, the region list) arrive, as a user waits for them. */
    private void openAddresses() {
        screen = Robolectric.buildActivity(AddressActivity.class).setup().get();
        // quiet waits until no HTTP call has run for three rounds in a row, so the lists requested
        // at start are on screen before the test looks.
        quiet();
    }

    /** The address card of a receiver, or null while it is not shown. */
    private View card(String receiver) {
        // withText matches by prefix and in tree order, so the first text view whose text starts
        // with the receiver's name is taken.
        List<TextView> found = withText(screen.findViewById(R.id.lv_address), receiver);
        if (found.isEmpty()) {
            return null;
        }
        View v = found.get(0);
        // Climbs from that text view to its first ancestor holding an edit button, which is the
        // whole card, so its default, edit and delete controls can be found from it.
        while (v.findViewById(R.id.tv_edit) == null) {
            v = (View) v.getParent();
        }
        return v;
    }

    private Dialog openForm() {
        click(screen.findViewById(R.id.btn_confirm));
        // Null if no showing dialog has a save button, that is, if the form did not open.
        return shownDialogWith(R.id.btn_save);
    }

    private static String textOf(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void addAndEditAddress() {
        login(freshPhone());
        openAddresses();
        Dialog form = openForm();
        type(form, "钱建华", "13612345678", "建国门外大街1号");
        click(form.findViewById(R.id.tv_area));
        // Taps one row per level of the area dialog (0, 0, 1, 0); the asserts below expect this
        // pick to give the area text 北京市市辖区朝阳区建外街道 and the region code 110105.
        pick(ShadowDialog.getLatestDialog(), 0, 0, 1, 0);
        click(form.findViewById(R.id.btn_save));
        await(() -> card("钱建华") != null);
        assertEquals("新增地址成功", toast());
        assertFalse(form.isShowing());
        View card = card("钱建华");
        // The circle shows the receiver's last character: "钱建华" gives "华".
        assertEquals("华", textOf(card, R.id.tv_circle_name));
        // The card joins the area text and the detail, with nothing between them.
        assertEquals("北京市市辖区朝阳区建外街道建国门外大街1号", textOf(card, R.id.tv_address));
        // The only address of a new user is shown as the default.
        assertTrue(((CompoundButton) card.findViewById(R.id.rb_default)).isChecked());
        assertEquals("110105", Injection.provideAddressDataSource().getAddressList().blockingFirst().getData().get(0).getRegion());

        click(card.findViewById(R.id.tv_edit));
        Dialog edit = shownDialogWith(R.id.btn_save);
        assertEquals("钱建华", ((EditText) edit.findViewById(R.id.et_name)).getText().toString());
        assertEquals("北京市市辖区朝阳区建外街道", textOf(root(edit), R.id.tv_area));
        ((EditText) edit.findViewById(R.id.et_address)).setText("建国门外大街2号");
        click(edit.findViewById(R.id.btn_save));
        // The old card stays until the list reloads, so this waits for the card whose address ends
        // with the new "2号" detail.
        await(() -> card("钱建华") != null && textOf(card("钱建华"), R.id.tv_address).endsWith("2号"));
        assertEquals("地址更新成功", toast());
        assertFalse(edit.isShowing());
        // One address after saving proves the edit replaced the entry rather than adding one.
        assertEquals(1, Injection.provideAddressDataSource().getAddressList().blockingFirst().getData().size());
    }

    @Test
    public void nearbyPlacePickFillsTheWholeAddress() {
        login(freshPhone());
        // The fix is set before the screen opens, so the form's nearby search has a position.
        deviceAt(113.2648, 23.1337);
        openAddresses();
        Dialog form = openForm();
        ListView nearby = form.findViewById(R.id.lv_poi);
        // The nearby list fills after the search answers, so its adapter can be null or empty at
        // first.
        await(() -> nearby.getAdapter() != null && nearby.getAdapter().getCount() > 0);
        // Within the form's 1000 m of the fix, nearest first; 北京路198号 (about 1.2 km) is beyond it.
        assertEquals(2, nearby.getAdapter().getCount());
        assertEquals("东风中路259号", ((PoiItem) nearby.getAdapter().getItem(0)).getSnippet());
        assertEquals("解放北路988号", ((PoiItem) nearby.getAdapter().getItem(1)).getSnippet());
        click(form.findViewById(R.id.ll_location));
        // Tapping the location row shows the nearby panel.
        assertEquals(View.VISIBLE, form.findViewById(R.id.card_back).getVisibility());
        // Position 1 picks the second place, which fills both the area and the detail and hides
        // the panel again.
        nearby.performItemClick(null, 1, 1);
        assertEquals("广东省广州市越秀区", textOf(root(form), R.id.tv_area));
        assertEquals("解放北路988号", textOf(root(form), R.id.et_address));
        assertEquals(View.GONE, form.findViewById(R.id.card_back).getVisibility());
        ((EditText) form.findViewById(R.id.et_name)).setText("何志明");
        ((EditText) form.findViewById(R.id.et_phone)).setText("13612345678");
        click(form.findViewById(R.id.btn_save));
        await(() -> card("何志明") != null);
        AddressListEntity saved = Injection.provideAddressDataSource().getAddressList().blockingFirst().getData().get(0);
        // The saved region code is the one for the picked place's area.
        assertEquals("440104", saved.getRegion());
        assertEquals("解放北路988号", saved.getAddress());
    }

    @Test
    public void makeDefaultAndDelete() {
        login(freshPhone());
        // Both addresses are posted through the data source before the screen opens, so its first
        // load shows both cards.
        Injection.provideAddressDataSource().postNewAddress(ShopJobsTest.address("吴凤英")).blockingFirst();
        Injection.provideAddressDataSource().postNewAddress(ShopJobsTest.address("郑国强")).blockingFirst();
        openAddresses();
        await(() -> card("郑国强") != null);
        click(card("郑国强").findViewById(R.id.rb_default));
        // Waits until the new default is checked and the old one unchecked, since both change only
        // after the server answers.
        await(() -> ((CompoundButton) card("郑国强").findViewById(R.id.rb_default)).isChecked()
                && !((CompoundButton) card("吴凤英").findViewById(R.id.rb_default)).isChecked());

        click(card("吴凤英").findViewById(R.id.tv_delete));
        // Confirms the delete in the dialog it opens.
        press("确定");
        await(() -> card("吴凤英") == null);
        List<AddressListEntity> left = Injection.provideAddressDataSource().getAddressList().blockingFirst().getData();
        assertEquals(1, left.size());
        // The remaining address is the one made default before the delete.
        assertTrue(left.get(0).isDefault());
    }

    @Test
    public void formChecksFieldsInOrderAndFindsNoPlaceNearby() {
        login(freshPhone());
        openAddresses();
        Dialog form = openForm();
        // Each save reports only the first failing field, in the order name, phone, area, detail,
        // and keeps the form open.
        click(form.findViewById(R.id.btn_save));
        assertEquals("请填写姓名", toast());
        // Seven digits are rejected as a phone number; the 11-digit number below passes.
        type(form, "冯丽", "1361234", "");
        click(form.findViewById(R.id.btn_save));
        assertEquals("请填写正确手机号", toast());
        type(form, "冯丽", "13612345678", "");
        click(form.findViewById(R.id.btn_save));
        assertEquals("请选择地区", toast());
        click(form.findViewById(R.id.tv_area));
        pick(ShadowDialog.getLatestDialog(), 2, 0, 0, 1);
        click(form.findViewById(R.id.btn_save));
        assertEquals("请填写详细地址", toast());
        assertTrue(form.isShowing());
        // Without a location fix no place is near, so there is nothing to suggest.
        click(form.findViewById(R.id.ll_location));
        // No deviceAt call here, so there is no fix to search around.
        assertEquals("定位失败", toast());
        // None of the failed saves reached the server.
        assertTrue(Injection.provideAddressDataSource().getAddressList().blockingFirst().getData().isEmpty());
    }

    @Test
    public void unreachableRegionListShowsNetworkError() {
        String areaUrl = AppConstant.areaUrl;
        AreaListDataSourceImpl.destroyInstance();
        // Nothing listens on port 1 of localhost, so the region request fails and the screen shows
        // the network-error toast.
        AppConstant.areaUrl = "http://localhost:1/";
        try {
            openAddresses();
            waitUntil(() -> "网络出错".equals(toast()));
        } finally {
            AppConstant.areaUrl = areaUrl;
            AreaListDataSourceImpl.destroyInstance();
        }
    }
}
