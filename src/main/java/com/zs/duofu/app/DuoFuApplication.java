/*
 * Fills AppConstant at process start, context, density, server addresses from string resources and
 * device id first, so anything built later reads them, then starts the UI helpers, the router, the
 * stored login and the third-party SDKs. The static fields keep the application instance and the
 * id reported by MiitHelper for the getters.
 */
package com.zs.duofu.app;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tendcloud.tenddata.TCAgent;
import com.xuexiang.xui.XUI;
import com.xuexiang.xutil.XUtil;
import com.zs.duofu.R;
import com.zs.duofu.utils.DeviceIdUtils;
import com.zs.duofu.utils.JVerificationUtils;
import com.zs.duofu.utils.KSAdSDKInitUtil;
import com.zs.duofu.utils.MiitHelper;
import com.zs.duofu.utils.XMLYSDKInitUtil;

import java.lang.reflect.Method;

import cn.jpush.android.api.JPushInterface;

public class DuoFuApplication extends Application {

    /**
     * Set in onCreate right after super.onCreate; getApplication returns null before then.
     */
    private static DuoFuApplication application;
    /**
     * Replaced by the MiitHelper callback in onCreate; getOaid returns whatever value is current.
     */
    private static String oaid = "";
    private static boolean isSupportOaid = true;
    private static int errorCode;

    static {
        // 布局里的 SmartRefreshLayout 都没有声明头尾，下拉刷新、上拉加载用这两个默认的
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        AppConstant.context = this;
        AppConstant.appDensity = getResources().getDisplayMetrics().density;
        // 服务器地址来自配置
        AppConstant.baseUrl = getString(R.string.base_url);
        AppConstant.heWeatherUrl = getString(R.string.weather_url);
        AppConstant.logisticsUrl = getString(R.string.logistics_url);
        AppConstant.areaUrl = getString(R.string.area_url);
        AppConstant.mgcUrl = getString(R.string.mgc_url);
        AppConstant.deviceId = DeviceIdUtils.getDeviceId(this);

        XUI.init(this);
        XUtil.init(this);
        initRouter();
        Injection.provideLocalDataSource().initUserInfo();

        // The true argument asks the WeChat SDK to check the app signature; registerApp then binds
        // this api to the same id.
        AppConstant.wxApi = WXAPIFactory.createWXAPI(this, AppConstant.wxAppId, true);
        AppConstant.wxApi.registerApp(AppConstant.wxAppId);
        TCAgent.init(this, AppConstant.TalkingDataAppId, AppConstant.channel);
        JPushInterface.init(this);
        JVerificationUtils.init(this);
        KSAdSDKInitUtil.initSDK(this);
        // The callback writes the static oaid field read by getOaid.
        new MiitHelper(ids -> oaid = ids).getDeviceIds(this);
        XMLYSDKInitUtil.initSDk(this);
    }

    /**
     * 路由表由构建插件登记；这里没有可扫描的 dex，所以在 init 之前手动登记。
     */
    private void initRouter() {
        try {
            // register(String) is not public on LogisticsCenter, so it is looked up with
            // getDeclaredMethod and opened with setAccessible; it is static, hence the null
            // receiver.
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            // Registers the app root above plus the arouterapi root and providers by class name.
            register.invoke(null, "com.alibaba.android.arouter.routes.ARouter$$Root$$app");
            register.invoke(null, "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi");
            register.invoke(null, "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi");
        } catch (Exception e) {
            Log.e("DuoFuApplication", "route register failed", e);
        }
        ARouter.init(this);
    }

    public static Context getApplication() {
        return application;
    }

    public static String getOaid() {
        return oaid;
    }

    public static void setIsSupportOaid(boolean isSupport) {
        // Shorthand that records error code 0.
        setIsSupportOaid(isSupport, 0);
    }

    public static void setIsSupportOaid(boolean isSupport, int errCode) {
        isSupportOaid = isSupport;
        errorCode = errCode;
    }
}
