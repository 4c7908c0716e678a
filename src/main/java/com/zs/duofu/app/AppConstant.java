/*
 * Static state shared by the whole app with no locking: addresses and handles that
 * DuoFuApplication.onCreate fills, login and init values filled later, and fixed ids for the ad,
 * analytics, login and content SDKs. Mutable fields hold null, false or 0 until set.
 * RetrofitClient reads baseUrl only when its singleton is first built, so changing it afterwards
 * does not move the app-server calls.
 */
package com.zs.duofu.app;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.zs.duofu.data.entity.ClockEntity;
import com.zs.duofu.data.entity.UserLoginEntity;

/**
 * App-wide state and settings. The ids and keys of the outside services are neutral
 * placeholders; the server addresses come from the string resources.
 */
public class AppConstant {

    // Server addresses: DuoFuApplication sets them from base_url, weather_url, logistics_url,
    // area_url and mgc_url.
    public static String baseUrl;
    public static String heWeatherUrl;
    /**
     * logisticsUrl, areaUrl and mgcUrl are the bases of Injection's services built with
     * RetrofitClient.create(baseUrl, service), which send no token.
     */
    public static String logisticsUrl;
    public static String areaUrl;
    public static String mgcUrl;

    // Set by DuoFuApplication.
    public static Context context;
    public static IWXAPI wxApi;
    public static String deviceId;

    // Login state, kept in step with the userInfo preference by LocalDataSourceImpl.
    public static boolean hasLogin;
    /**
     * RetrofitClient's interceptor reads this on every app-server request and adds its token as
     * header token when it is non-empty, so a login or logout takes effect on the next call.
     */
    public static UserLoginEntity userLoginEntity;

    // From app/init.
    public static String uuid;
    public static ClockEntity videoClockEntity;
    public static ClockEntity newsClockEntity;

    /**
     * Screen density from DisplayMetrics; a dp size times this gives pixels, e.g. 16 dp at density
     * 3.0 is 48 px.
     */
    public static float appDensity;
    public static boolean jVerificationEnable;
    public static boolean isDebug = false;

    public static final String appName = "duofu";
    /**
     * Passed to TCAgent.init as the channel name along with TalkingDataAppId.
     */
    public static final String channel = "duofu_channel";

    /**
     * Task code of the WeChat share task.
     */
    public static final String WXSHARETaskCode = "wxshare";

    /**
     * Used both to create wxApi and to register it, so the two calls name the same app.
     */
    public static final String wxAppId = "duofu_wx_app_id";
    public static final String wxAppSecret = "duofu_wx_app_secret";
    public static final String heWeatherApiKey = "duofu_weather_key";

    public static final String TTAdAppId = "duofu_tt_app";
    public static final String TTAdScreenCodeId = "duofu_tt_splash";
    public static final String TTAdFeedCodeId = "duofu_tt_feed";
    public static final String GDTAppId = "duofu_gdt_app";
    public static final String GDTFeedCodeId = "duofu_gdt_feed";
    public static final String KsAppId = "duofu_ks_app";
    /**
     * Ad ids typed long, unlike the string ids above.
     */
    public static final long KsContentCodeId = 1L;
    public static final long KsFeedCodeId = 2L;
    public static final String XMLYAppKey = "duofu_xmly_key";
    public static final String XMLYAppSecret = "duofu_xmly_secret";
    public static final int MGCAPPID = 1;
    public static final String MGCAPPKEY = "duofu_mgc_key";
    public static final String xiaomanNovelPlaceId = "duofu_novel_place";

    // TalkingData app id and event ids/labels.
    public static final String TalkingDataAppId = "duofu_talkingdata";
    /**
     * Most event ids pair with a _Label constant of the same stem, while Comment_Check has _Btn
     * and _TextView variants instead.
     */
    public static final String TalkingAction_Login = "duofu_login";
    public static final String TalkingAction_Login_Label = "duofu_login_label";
    public static final String TalkingAction_Device = "duofu_device";
    public static final String TalkingAction_Device_Label = "duofu_device_label";
    public static final String TalkingAction_Share = "duofu_share";
    public static final String TalkingAction_Share_Label = "duofu_share_label";
    public static final String TalkingAction_Function = "duofu_function";
    public static final String TalkingAction_Function_Label = "duofu_function_label";
    public static final String TalkingAction_Like = "duofu_like";
    public static final String TalkingAction_Like_Label = "duofu_like_label";
    public static final String TalkingAction_Comment_Check = "duofu_comment_check";
    public static final String TalkingAction_Comment_Check_Btn = "duofu_comment_check_btn";
    public static final String TalkingAction_Comment_Check_TextView = "duofu_comment_check_textview";
    public static final String TalkingAction_Comment_Send = "duofu_comment_send";
    public static final String TalkingAction_Comment_Send_Label = "duofu_comment_send_label";
    public static final String TalkingAction_Task_Get = "duofu_task_get";
    public static final String TalkingAction_Task_Get_Label = "duofu_task_get_label";
    public static final String TalkingAction_Task_Complete = "duofu_task_complete";
    public static final String TalkingAction_Task_Complete_Label = "duofu_task_complete_label";
}
