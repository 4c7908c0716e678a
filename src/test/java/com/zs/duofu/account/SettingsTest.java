/*
 * Tests the settings screen: the routes of its rows, the update check against the server's
 * version, account cancellation and the feedback form. route turns a row tap into a short string,
 * so that each destination, and the page it opens, can be compared in one assertion.
 * installedVersionIsOld lowers the installed versionCode to 0 in Robolectric's package manager,
 * which makes the server's version newer. The update is offered both from settings and on
 * HomeActivity, and the download ends in an install intent. The feedback test puts a MediaStore
 * provider in place, so that picked images resolve to a real file.
 */
package com.zs.duofu.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import com.zs.duofu.AppTestSupport;
import com.zs.duofu.R;
import com.zs.duofu.activity.CancellationActivity;
import com.zs.duofu.activity.FeedbackActivity;
import com.zs.duofu.activity.HomeActivity;
import com.zs.duofu.activity.SettingActivity;
import com.zs.duofu.app.AppConstant;
import com.zs.duofu.data.dto.WebViewDTO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import me.goldze.mvvmhabit.utils.SPUtils;

/** Settings, app update, account cancellation, feedback. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends AppTestSupport {

    /**
     * Taps a row and reads the intent it started. getShortClassName gives a name relative to the
     * package, so ".activity.FeedbackActivity" becomes "FeedbackActivity". When a WebViewDTO extra
     * is present, its title and URL are appended after single spaces.
     */
    private static String route(Activity a, int row) {
        click(a.findViewById(row));
        Intent next = nextStarted();
        String screen = next.getComponent().getShortClassName().replace(".activity.", "");
        WebViewDTO page = (WebViewDTO) next.getSerializableExtra("WebViewDTO");
        return page == null ? screen : screen + " " + page.getTitle() + " " + page.getUrl();
    }

    /** Makes the installed app older than the server's current version. */
    private static void installedVersionIsOld() {
        // versionCode 0 is lower than the version the server reports, so the update check offers
        // an update.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionCode = 0;
    }

    @Test
    public void settingsRowsOpenTheirScreensAndTheVersionIsCurrent() {
        Activity s = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("PersonInfoActivity", route(s, R.id.rl_person));
        assertEquals("WebViewActivity 隐私政策 http://www.app.example/privacy.html", route(s, R.id.rl_privacy));
        assertEquals("WebViewActivity 用户协议 http://www.app.example/user.html", route(s, R.id.rl_userAgreement));
        assertEquals("FeedbackActivity", route(s, R.id.rl_feedback));
        assertEquals("WebViewActivity 联系客服 http://api.app.example/service/image/kefu/index.html", route(s, R.id.rl_server));
        assertEquals("CancellationActivity", route(s, R.id.rl_account_cancellation));
        // Lets the version check answer before the badge is read; a current app keeps the badge
        // hidden.
        waitUntil(() -> true);
        assertEquals(View.GONE, s.findViewById(R.id.version_new).getVisibility());
        click(s.findViewById(R.id.rl_check_version));
        assertEquals("已是最新版本", toast());
        click(s.findViewById(R.id.ll_back));
        assertTrue(s.isFinishing());
    }

    @Test
    public void olderAppDownloadsTheUpdateAndOffersToInstallIt() {
        installedVersionIsOld();
        // as on a device, the public folders lie inside external storage (the provider's root)
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        Activity s = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // With an older install, the badge appears once the check answers.
        waitUntil(() -> s.findViewById(R.id.version_new).getVisibility() == View.VISIBLE);
        click(s.findViewById(R.id.rl_check_version));
        Dialog update = ShadowDialog.getLatestDialog();
        assertEquals("修复已知问题\n优化使用体验", ((TextView) update.findViewById(R.id.tv_explain)).getText().toString());
        TextView button = update.findViewById(R.id.btn_update);
        click(button);
        // The button turns into 安装 (install) when the download is done, and the progress then
        // reads 100.
        waitUntil(() -> "安装".equals(button.getText().toString()));
        assertEquals(100, ((SeekBar) update.findViewById(R.id.seek_download)).getProgress());
        assertEquals("正在下载100%", ((TextView) update.findViewById(R.id.tv_progress)).getText().toString());

        // The second tap installs: an APK view intent whose URI comes from the app's file
        // provider, and the dialog closes.
        click(button);
        Intent install = nextStarted();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("com.zs.duofu.provider", install.getData().getAuthority());
        assertFalse(update.isShowing());
    }

    @Test
    public void olderAppIsOfferedTheUpdateOnHome() {
        installedVersionIsOld();
        // The autoStart preference is set before HomeActivity is built, and in this test the
        // update dialog then appears on home.
        SPUtils.getInstance().put("autoStart", true);
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog update = ShadowDialog.getLatestDialog();
        assertTrue(Ui.texts(root(update)).startsWith("发现新版本|关闭|修复已知问题\n优化使用体验|"));
        home.pause().stop().destroy();
    }

    @Test
    public void cancelledAccountIsGoneFromTheServerAndTheDevice() {
        String phone = freshPhone();
        login(phone);
        String uid = AppConstant.userLoginEntity.getUid();
        Activity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Activity cancel = Robolectric.buildActivity(CancellationActivity.class, nextStarted()).setup().get();
        click(cancel.findViewById(R.id.tv_confirm));
        Dialog ask = ShadowDialog.getLatestDialog();
        // Cancelling the confirmation closes it and keeps the user logged in.
        click(ask.findViewById(R.id.tv_cancel));
        assertFalse(ask.isShowing());
        assertTrue(AppConstant.hasLogin);

        click(cancel.findViewById(R.id.tv_confirm));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        waitUntil(cancel::isFinishing);
        assertEquals("您已成功注销", toast());
        // The settings screen is closed as well as the cancellation screen.
        assertTrue(settings.isFinishing());
        login(phone);
        // Logging in again with the same phone creates a new account with a different uid, which
        // shows the old one was removed on the server.
        assertNotEquals(uid, AppConstant.userLoginEntity.getUid());
    }

    @Test
    public void feedbackWithAPictureIsSent() throws Exception {
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "feedback.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // the gallery: the picked picture's file path
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new ContentProvider() {
            public boolean onCreate() {
                return true;
            }

            // Answers any query with one row whose DATA column is the PNG's path, so every picked
            // gallery URI resolves to that file.
            public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
                MatrixCursor c = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
                c.addRow(new Object[]{png.getAbsolutePath()});
                return c;
            }

            // The provider's other operations are not reached in this test, and return null or 0.
            public String getType(Uri uri) {
                return null;
            }

            public Uri insert(Uri uri, ContentValues values) {
                return null;
            }

            public int delete(Uri uri, String selection, String[] args) {
                return 0;
            }

            public int update(Uri uri, ContentValues values, String selection, String[] args) {
                return 0;
            }
        });
        Activity fb = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        TextView submit = fb.findViewById(R.id.tv_submit);
        // Submit stays disabled until both the feedback and the contact fields have text.
        assertFalse(submit.isEnabled());
        ((EditText) fb.findViewById(R.id.et_feed)).setText("字太小看不清");
        ((EditText) fb.findViewById(R.id.et_contact)).setText("13712345678");
        assertTrue(submit.isEnabled());
        // The counter shows the feedback's length against a limit of 300; 字太小看不清 is 6 characters.
        assertEquals("6/300", ((TextView) fb.findViewById(R.id.tv_feed_num)).getText().toString());

        // The URI's authority, media, is the one the provider above is registered for.
        Uri picture = Uri.parse("content://media/external/images/media/7");
        click(fb.findViewById(R.id.iv_pic1));
        shadowOf(fb).receiveResult(nextStarted(), Activity.RESULT_OK, new Intent().setData(picture));
        click(fb.findViewById(R.id.iv_pic2));
        shadowOf(fb).receiveResult(nextStarted(), Activity.RESULT_OK, new Intent().setData(picture));
        // Two pictures of at most four.
        assertEquals("2/4", ((TextView) fb.findViewById(R.id.tv_pic_num)).getText().toString());
        click(fb.findViewById(R.id.delete_1));
        // Deleting the first picture leaves one.
        assertEquals("1/4", ((TextView) fb.findViewById(R.id.tv_pic_num)).getText().toString());

        click(submit);
        waitUntil(fb::isFinishing);
        assertEquals("反馈成功", toast());
    }
}
