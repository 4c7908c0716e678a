/*
 * Registers every route of the "activity" group: loadInto fills a map supplied by the caller with
 * one RouteMeta per Activity, keyed by its path, so that a path string can be resolved to its
 * Activity class and to the extras that class declares. The caller owns the map and decides when
 * to call loadInto. Nothing is returned or cached here, and each call builds new RouteMeta
 * objects.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zs.duofu.activity.ActivityMenuActivity;
import com.zs.duofu.activity.AddressActivity;
import com.zs.duofu.activity.CancellationActivity;
import com.zs.duofu.activity.ChessActivity;
import com.zs.duofu.activity.CoinDetailActivity;
import com.zs.duofu.activity.FeedbackActivity;
import com.zs.duofu.activity.HomeActivity;
import com.zs.duofu.activity.InviteAcceptActivity;
import com.zs.duofu.activity.InviteCodeActivity;
import com.zs.duofu.activity.InviteFriendActivity;
import com.zs.duofu.activity.KSContentActivity;
import com.zs.duofu.activity.LoginActivity;
import com.zs.duofu.activity.MemeActivity;
import com.zs.duofu.activity.MgcGamesActivity;
import com.zs.duofu.activity.NewsActivity;
import com.zs.duofu.activity.OrderActivity;
import com.zs.duofu.activity.OrderHistoryActivity;
import com.zs.duofu.activity.PersonInfoActivity;
import com.zs.duofu.activity.PhoneNumBindingActivity;
import com.zs.duofu.activity.ReplyListActivity;
import com.zs.duofu.activity.SettingActivity;
import com.zs.duofu.activity.ShopActivity;
import com.zs.duofu.activity.SmsCodeLoginActivity;
import com.zs.duofu.activity.SquareDancingVideoActivity;
import com.zs.duofu.activity.WatchTVActivity;
import com.zs.duofu.activity.WebViewActivity;
import com.zs.duofu.activity.XmlyAlbumActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$activity implements IRouteGroup {
  /**
   * Adds 27 entries to atlas and returns nothing. Every key is distinct, so no entry replaces
   * another from this group. If the map already holds one of these paths, put overwrites that
   * entry.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The arguments to build are: route type, target class, the path in lower case, the group name
    // (which matches the path's first segment), a map from parameter name to an integer type code,
    // -1, and -2147483648 (Integer.MIN_VALUE). The double-brace map is an anonymous HashMap
    // subclass whose initializer runs put once for each parameter.
    atlas.put("/activity/ActivityMenuActivity", RouteMeta.build(RouteType.ACTIVITY, ActivityMenuActivity.class, "/activity/activitymenuactivity", "activity", new HashMap<String, Integer>() {{put("placeId", 8); }}, -1, -2147483648));
    // Passing null for the parameter map means the route declares no parameters.
    // ActivityMenuActivity above differs only in having a map with one entry, placeId.
    atlas.put("/activity/AddressActivity", RouteMeta.build(RouteType.ACTIVITY, AddressActivity.class, "/activity/addressactivity", "activity", null, -1, -2147483648));
    atlas.put("/activity/CancellationActivity", RouteMeta.build(RouteType.ACTIVITY, CancellationActivity.class, "/activity/cancellationactivity", "activity", null, -1, -2147483648));
    atlas.put("/activity/ChessActivity", RouteMeta.build(RouteType.ACTIVITY, ChessActivity.class, "/activity/chessactivity", "activity", null, -1, -2147483648));
    atlas.put("/activity/CoinDetailActivity", RouteMeta.build(RouteType.ACTIVITY, CoinDetailActivity.class, "/activity/coindetailactivity", "activity", null, -1, -2147483648));
    atlas.put("/activity/FeedbackActivity", RouteMeta.build(RouteType.ACTIVITY, FeedbackActivity.class, "/activity/feedbackactivity", "activity", null, -1, -2147483648));
    atlas.put("/activity/HomeActivity", RouteMeta.build(RouteType.ACTIVITY, HomeActivity.class, "/activity/homeactivity", "activity", null, -1, -2147483648));
    atlas.put("/activity/InviteAcceptActivity", RouteMeta.build(RouteType.ACTIVITY, InviteAcceptActivity.class, "/activity/inviteacceptactivity", "activity", null, -1, -2147483648));
    // The map key keeps the original casing of the path, while the third argument is the same path
    // in lower case. For example, "/activity/InviteCodeActivity" becomes
    // "/activity/invitecodeactivity".
    atlas.put("/activity/InviteCodeActivity", RouteMeta.build(RouteType.ACTIVITY, InviteCodeActivity.class, "/activity/invitecodeactivity", "activity", new HashMap<String, Integer>() {{put("inviteAddress", 8); }}, -1, -2147483648));
    atlas.put("/activity/InviteFriendActivity", RouteMeta.build(RouteType.ACTIVITY, InviteFriendActivity.class, "/activity/invitefriendactivity", "activity", null, -1, -2147483648));
    atlas.put("/activity/KSContentActivity", RouteMeta.build(RouteType.ACTIVITY, KSContentActivity.class, "/activity/kscontentactivity", "activity", null, -1, -2147483648));
    atlas.put("/activity/LoginActivity", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/activity/loginactivity", "activity", null, -1, -2147483648));
    atlas.put("/activity/MemeActivity", RouteMeta.build(RouteType.ACTIVITY, MemeActivity.class, "/activity/memeactivity", "activity", null, -1, -2147483648));
    atlas.put("/activity/MgcGamesActivity", RouteMeta.build(RouteType.ACTIVITY, MgcGamesActivity.class, "/activity/mgcgamesactivity", "activity", null, -1, -2147483648));
    // NewsActivity and ReplyListActivity (below) both declare newsid with code 8. Each route still
    // builds its own separate map.
    atlas.put("/activity/NewsActivity", RouteMeta.build(RouteType.ACTIVITY, NewsActivity.class, "/activity/newsactivity", "activity", new HashMap<String, Integer>() {{put("newsid", 8); }}, -1, -2147483648));
    // The parameter name position also appears in XmlyAlbumActivity's map with the same code 3.
    // The two maps are separate objects, so a change to one does not affect the other.
    atlas.put("/activity/OrderActivity", RouteMeta.build(RouteType.ACTIVITY, OrderActivity.class, "/activity/orderactivity", "activity", new HashMap<String, Integer>() {{put("position", 3); }}, -1, -2147483648));
    atlas.put("/activity/OrderHistoryActivity", RouteMeta.build(RouteType.ACTIVITY, OrderHistoryActivity.class, "/activity/orderhistoryactivity", "activity", new HashMap<String, Integer>() {{put("state", 3); }}, -1, -2147483648));
    atlas.put("/activity/PersonInfoActivity", RouteMeta.build(RouteType.ACTIVITY, PersonInfoActivity.class, "/activity/personinfoactivity", "activity", null, -1, -2147483648));
    atlas.put("/activity/PhoneNumBindingActivity", RouteMeta.build(RouteType.ACTIVITY, PhoneNumBindingActivity.class, "/activity/phonenumbindingactivity", "activity", null, -1, -2147483648));
    // One map can carry several parameters. Here it holds newsid and commentId, which share code
    // 8.
    atlas.put("/activity/ReplyListActivity", RouteMeta.build(RouteType.ACTIVITY, ReplyListActivity.class, "/activity/replylistactivity", "activity", new HashMap<String, Integer>() {{put("newsid", 8); put("commentId", 8); }}, -1, -2147483648));
    atlas.put("/activity/SettingActivity", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/activity/settingactivity", "activity", null, -1, -2147483648));
    atlas.put("/activity/ShopActivity", RouteMeta.build(RouteType.ACTIVITY, ShopActivity.class, "/activity/shopactivity", "activity", null, -1, -2147483648));
    atlas.put("/activity/SmsCodeLoginActivity", RouteMeta.build(RouteType.ACTIVITY, SmsCodeLoginActivity.class, "/activity/smscodeloginactivity", "activity", null, -1, -2147483648));
    atlas.put("/activity/SquareDancingVideoActivity", RouteMeta.build(RouteType.ACTIVITY, SquareDancingVideoActivity.class, "/activity/squaredancingvideoactivity", "activity", new HashMap<String, Integer>() {{put("channel", 8); }}, -1, -2147483648));
    atlas.put("/activity/WatchTVActivity", RouteMeta.build(RouteType.ACTIVITY, WatchTVActivity.class, "/activity/watchtvactivity", "activity", null, -1, -2147483648));
    // WebViewDTO is the only parameter of this route, and its code 9 differs from the 8 used by
    // the string-named ids above.
    atlas.put("/activity/WebViewActivity", RouteMeta.build(RouteType.ACTIVITY, WebViewActivity.class, "/activity/webviewactivity", "activity", new HashMap<String, Integer>() {{put("WebViewDTO", 9); }}, -1, -2147483648));
    // This route has the largest map, with five entries that use three distinct codes: 9 for
    // albums and tracks, 10 for album, and 3 for position and pn.
    atlas.put("/activity/XmlyAlbumActivity", RouteMeta.build(RouteType.ACTIVITY, XmlyAlbumActivity.class, "/activity/xmlyalbumactivity", "activity", new HashMap<String, Integer>() {{put("albums", 9); put("album", 10); put("position", 3); put("tracks", 9); put("pn", 3); }}, -1, -2147483648));
  }
}
