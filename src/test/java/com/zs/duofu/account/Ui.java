package com.zs.duofu.account;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.flyco.tablayout.CommonTabLayout;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.zs.duofu.AppTestSupport;
import com.zs.duofu.R;
import com.zs.duofu.app.AppConstant;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

/** Reads the screen as a user does: views by their text or hint, the toast text, the next screen. */
final class Ui {

    private Ui() {
    }

    /** The text of the latest DuoFuToast (its custom view), or null. */
    static String toast() {
        Toast t = ShadowToast.getLatestToast();
        return t == null ? null : ((TextView) t.getView().findViewById(R.id.tv_info)).getText().toString();
    }

    /** The next activity started, or null. */
    static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static final AtomicLong PHONES = new AtomicLong(System.nanoTime() / 1000);

    /** A phone number no other test has used in this JVM. */
    static String freshPhone() {
        return String.format("137%08d", PHONES.incrementAndGet() % 100_000_000L);
    }

    /** Taps tab i of the home tab bar and lets the fragment switch run. */
    static void tab(Activity home, int i) {
        CommonTabLayout tabs = home.findViewById(R.id.commonTabLayout);
        AppTestSupport.click(((ViewGroup) tabs.getChildAt(0)).getChildAt(i));
        AppTestSupport.waitUntil(() -> true);
    }

    /**
     * Stands in for the WeChat app: the requests the app hands to the WeChat SDK are kept (the
     * Application sets the real API again for the next test).
     */
    static List<BaseReq> recordWx() {
        List<BaseReq> sent = new ArrayList<>();
        AppConstant.wxApi = (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class},
                (proxy, m, args) -> {
                    if (m.getName().equals("sendReq")) {
                        sent.add((BaseReq) args[0]);
                    }
                    return m.getReturnType() == boolean.class ? Boolean.TRUE : null;
                });
        return sent;
    }

    static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** The shown TextView whose text or hint is s. */
    static TextView find(View v, String s) {
        if (v instanceof TextView && (s.equals(((TextView) v).getText().toString())
                || ((TextView) v).getHint() != null && s.equals(((TextView) v).getHint().toString()))) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView found = find(((ViewGroup) v).getChildAt(i), s);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** All shown texts, in order, joined by '|'. */
    static String texts(View v) {
        if (v.getVisibility() != View.VISIBLE) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            sb.append(((TextView) v).getText()).append('|');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                sb.append(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return sb.toString();
    }
}
