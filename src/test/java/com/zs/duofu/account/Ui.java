package com.zs.duofu.account;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.flyco.tablayout.CommonTabLayout;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.zs.duofu.AppTestSupport;
import com.zs.duofu.R;
import com.zs.duofu.app.AppConstant;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/** What the account tests share: the home tab bar, a stand-in WeChat app, and screen texts as "a|b|". */
final class Ui {

    private Ui() {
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

    /** All shown texts, in order, each followed by '|'. */
    static String texts(View v) {
        return AppTestSupport.texts(v, "", "|");
    }
}
