/*
 * Runs the app from its splash activity inside Robolectric and reports where it lands. It places
 * the device with deviceAt, accepts the consent popup if one is showing, then builds whichever
 * activity the splash started, from that same intent. It lets that screen settle for about three
 * seconds, prints its texts and writes a PNG of its decor view named after the class. Native
 * graphics mode lets the decor view draw real pixels into the bitmap.
 */
package com.zs.duofu;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.zs.duofu.activity.DuoFuSplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's start (README: mvn -Pstart test): the stub server, the device's location, then the
 * launcher activity, the consent popup accepted, and the screen it reaches, printed and drawn to target/screenshots/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTestSupport {

    @Test
    public void start() throws Exception {
        // The device stands at 中山纪念堂, Guangzhou, and the user allows location when asked.
        deviceAt(113.2648, 23.1337);
        Robolectric.buildActivity(DuoFuSplashActivity.class).setup();
        Dialog popup = ShadowDialog.getLatestDialog();
        // The popup may be absent, so only one that is showing gets clicked.
        if (popup != null && popup.isShowing()) {
            System.out.println("[start] consent popup: " + texts(root(popup)));
            click(popup.findViewById(R.id.agree_btn));
        }
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = nextStarted()) != null);
        System.out.println("[start] route opened: " + next[0].getComponent().getClassName());
        // Loads the class named in the intent and builds it as an Activity subclass, so any
        // destination the splash picks can be opened.
        Activity screen = Robolectric.buildActivity(Class.forName(next[0].getComponent().getClassName()).asSubclass(Activity.class), next[0]).setup().get();
        long end = System.currentTimeMillis() + 3000;
        // A wall-clock loop of about 30 rounds, each calling waitUntil with a condition that is
        // already true and then sleeping 100 ms, giving queued work time to run before the
        // capture.
        while (System.currentTimeMillis() < end) {
            waitUntil(() -> true);
            Thread.sleep(100);
        }
        View decor = root(screen);
        System.out.println("[start] " + screen.getClass().getSimpleName() + " shows: " + texts(decor));
        // The bitmap takes the decor view's laid-out size; a zero width or height would make
        // createBitmap throw.
        Bitmap bmp = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bmp));
        File out = new File("target/screenshots/" + screen.getClass().getSimpleName() + ".png");
        // Creates target/screenshots when needed, and each run overwrites the file for that class.
        out.getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        System.out.println("[start] screenshot: " + out.getAbsolutePath());
    }
}
