package com.zs.duofu;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.zs.duofu.app.Injection;
import com.zs.duofu.data.form.LoginByPhoneForm;
import com.zs.duofu.data.form.SmsForm;

import org.junit.After;
import org.junit.BeforeClass;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** Starts the stub server once, waits for the app's background calls, and resets ARouter between tests. */
public abstract class AppTestSupport {

    @BeforeClass
    public static void startServer() {
        StubServer.startOnce(8089);
    }

    /** Runs the main looper until the condition holds (background work answers on it). */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("condition not reached in time", System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Clicks as a user would: the app's click guards drop taps within a second of the clock's start or the last tap. */
    public static void click(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertTrue(view.performClick());
    }

    /** Logs the phone in through the app's own data sources (SMS code, then login), as the SMS screen does. */
    public static void login(String phone) {
        SmsForm sms = new SmsForm();
        sms.setPhone(phone);
        Injection.provideAppDataSource().sendSms(sms).blockingFirst();
        LoginByPhoneForm form = new LoginByPhoneForm();
        form.setPhone(phone);
        form.setCode(StubServer.lastSmsCode(phone));
        form.setType("smsCodeLogin");
        Injection.provideLocalDataSource().saveUserInfo(Injection.provideUserDataSource().loginByPhone(form).blockingFirst().getData());
    }

    /** ARouter keeps its first application in static fields; the next test's application must init it again. */
    @After
    public void resetRouter() throws Exception {
        for (String name : new String[]{"com.alibaba.android.arouter.launcher.ARouter", "com.alibaba.android.arouter.launcher._ARouter"}) {
            Field f = Class.forName(name).getDeclaredField("hasInit");
            f.setAccessible(true);
            f.set(null, false);
        }
    }
}
