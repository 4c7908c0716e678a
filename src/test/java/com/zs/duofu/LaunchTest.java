/*
 * Drives the splash screen through its two launch paths. On a first run, the consent popup must be
 * accepted: that stores "hasAgreed", fills the device uuid and both timed-award clocks in
 * AppConstant, and starts the home screen. On a later run, a stored flag skips the popup. Both
 * tests check the intent the splash started instead of running HomeActivity.
 */
package com.zs.duofu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import com.zs.duofu.activity.DuoFuSplashActivity;
import com.zs.duofu.activity.HomeActivity;
import com.zs.duofu.app.AppConstant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import me.goldze.mvvmhabit.utils.SPUtils;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest extends AppTestSupport {

    @Test
    public void firstLaunchAsksConsentThenInitsAndOpensHome() {
        // Clearing these three statics first means the later non-null and key checks prove the
        // agree path set them, not an earlier test in the same process.
        AppConstant.uuid = null;
        AppConstant.videoClockEntity = null;
        AppConstant.newsClockEntity = null;
        Robolectric.buildActivity(DuoFuSplashActivity.class).setup();
        Dialog popup = ShadowDialog.getLatestDialog();
        assertNotNull(popup);
        assertTrue(popup.isShowing());
        // The flag must still be false before the tap, so the agree button alone is what writes
        // it.
        assertFalse(SPUtils.getInstance().getBoolean("hasAgreed"));

        click(popup.findViewById(R.id.agree_btn));
        assertTrue(SPUtils.getInstance().getBoolean("hasAgreed"));
        Intent[] home = new Intent[1];
        // A one-slot array lets the lambda keep the intent it polled, since a lambda can only
        // capture effectively final locals.
        waitUntil(() -> (home[0] = nextStarted()) != null);
        assertEquals(HomeActivity.class.getName(), home[0].getComponent().getClassName());
        assertNotNull(AppConstant.uuid);
        assertEquals("clockvideo", AppConstant.videoClockEntity.getKey());
        assertEquals("clocknews", AppConstant.newsClockEntity.getKey());
    }

    @Test
    public void laterLaunchSkipsConsent() {
        // Presetting the flag is the only difference from the first test; with it stored, no
        // dialog may be recorded at all.
        SPUtils.getInstance().put("hasAgreed", true);
        Robolectric.buildActivity(DuoFuSplashActivity.class).setup();
        assertNull(ShadowDialog.getLatestDialog());
        Intent[] home = new Intent[1];
        waitUntil(() -> (home[0] = nextStarted()) != null);
        assertEquals(HomeActivity.class.getName(), home[0].getComponent().getClassName());
    }
}
