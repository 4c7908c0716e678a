/*
 * Maps Android layout resource ids and root-view tags to the binding classes that wrap inflated
 * views, and maps binding variable ids to their names. A layout id first passes through a sparse
 * table that turns it into a dense local number from 1 to 47. The single-view getDataBinder then
 * switches on that number, checks the root view's tag against one expected string and constructs
 * the matching binding. getLayoutId goes the other way, from a tag string to a layout resource id,
 * and convertBrIdToString resolves a variable id to its name, each through a nested table built on
 * first use. Lookups that find nothing return null or 0, and collectDependencies names two further
 * mappers for the framework to consult as well.
 */
package com.zs.duofu;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zs.duofu.databinding.ActivityAddressBindingImpl;
import com.zs.duofu.databinding.ActivityChessBindingImpl;
import com.zs.duofu.databinding.ActivityCoinDetailBindingImpl;
import com.zs.duofu.databinding.ActivityDuofuSplashBindingImpl;
import com.zs.duofu.databinding.ActivityHomeBindingImpl;
import com.zs.duofu.databinding.ActivityInviteFriendBindingImpl;
import com.zs.duofu.databinding.ActivityLoginBindingImpl;
import com.zs.duofu.databinding.ActivityMemeBindingImpl;
import com.zs.duofu.databinding.ActivityMgcGamesBindingImpl;
import com.zs.duofu.databinding.ActivityNewsBindingImpl;
import com.zs.duofu.databinding.ActivityOrderBindingImpl;
import com.zs.duofu.databinding.ActivityPersonInfoBindingImpl;
import com.zs.duofu.databinding.ActivityPhoneNumBindingBindingImpl;
import com.zs.duofu.databinding.ActivityReplyListBindingImpl;
import com.zs.duofu.databinding.ActivityShopBindingImpl;
import com.zs.duofu.databinding.ActivitySmscodeLoginBindingImpl;
import com.zs.duofu.databinding.ActivityVideoNewsBindingImpl;
import com.zs.duofu.databinding.ActivityWatchTvBindingImpl;
import com.zs.duofu.databinding.ActivityXmlyAlbumBindingImpl;
import com.zs.duofu.databinding.FragmentHomeBindingImpl;
import com.zs.duofu.databinding.FragmentMyBindingImpl;
import com.zs.duofu.databinding.FragmentNewsBindingImpl;
import com.zs.duofu.databinding.FragmentOrderBindingImpl;
import com.zs.duofu.databinding.FragmentRadioBindingImpl;
import com.zs.duofu.databinding.FragmentTaskBindingImpl;
import com.zs.duofu.databinding.FragmentWatchTvMenuBindingImpl;
import com.zs.duofu.databinding.ItemAddressActivityCardBindingImpl;
import com.zs.duofu.databinding.ItemAddressCardBindingImpl;
import com.zs.duofu.databinding.ItemCoinDetailBindingImpl;
import com.zs.duofu.databinding.ItemHomeCardBindingImpl;
import com.zs.duofu.databinding.ItemHomeMoreCardBindingImpl;
import com.zs.duofu.databinding.ItemInviteFriendBindingImpl;
import com.zs.duofu.databinding.ItemLogisticsCardBindingImpl;
import com.zs.duofu.databinding.ItemMemeCardAdBindingImpl;
import com.zs.duofu.databinding.ItemMemeCardSingleBindingImpl;
import com.zs.duofu.databinding.ItemMgcGameBindingImpl;
import com.zs.duofu.databinding.ItemMyTopMenuBindingImpl;
import com.zs.duofu.databinding.ItemNewsCardAdBindingImpl;
import com.zs.duofu.databinding.ItemNewsCardMultiBindingImpl;
import com.zs.duofu.databinding.ItemNewsCardSingleBindingImpl;
import com.zs.duofu.databinding.ItemNewsCardVideoBindingImpl;
import com.zs.duofu.databinding.ItemOrderCardBindingImpl;
import com.zs.duofu.databinding.ItemRadioListBindingImpl;
import com.zs.duofu.databinding.ItemSecondCommentBindingImpl;
import com.zs.duofu.databinding.ItemShopCardBindingImpl;
import com.zs.duofu.databinding.ItemTaskBindingImpl;
import com.zs.duofu.databinding.ItemWatchTvMenuBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each of the 47 layouts appears in four places that must agree: a LAYOUT_ constant, an entry in
 * INTERNAL_LAYOUT_ID_LOOKUP, a case with its tag string in the single-view getDataBinder, and an
 * entry in InnerLayoutIdLookup. Adding, renaming or removing a layout means editing all four.
 * Otherwise lookups for it return null or 0, or throw. All tables are static and filled once, so
 * every instance shares them and holds no state of its own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run densely from 1 to 47, in the same order as the table entries and
   * switch cases. 0 is never used, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder treats any value not above 0 as a layout it does not own. The capacities passed
   * to the lookup tables' constructors count these entries.
   */
  private static final int LAYOUT_ACTIVITYADDRESS = 1;

  private static final int LAYOUT_ACTIVITYCHESS = 2;

  private static final int LAYOUT_ACTIVITYCOINDETAIL = 3;

  private static final int LAYOUT_ACTIVITYDUOFUSPLASH = 4;

  private static final int LAYOUT_ACTIVITYHOME = 5;

  private static final int LAYOUT_ACTIVITYINVITEFRIEND = 6;

  private static final int LAYOUT_ACTIVITYLOGIN = 7;

  private static final int LAYOUT_ACTIVITYMEME = 8;

  private static final int LAYOUT_ACTIVITYMGCGAMES = 9;

  private static final int LAYOUT_ACTIVITYNEWS = 10;

  private static final int LAYOUT_ACTIVITYORDER = 11;

  private static final int LAYOUT_ACTIVITYPERSONINFO = 12;

  private static final int LAYOUT_ACTIVITYPHONENUMBINDING = 13;

  private static final int LAYOUT_ACTIVITYREPLYLIST = 14;

  private static final int LAYOUT_ACTIVITYSHOP = 15;

  private static final int LAYOUT_ACTIVITYSMSCODELOGIN = 16;

  private static final int LAYOUT_ACTIVITYVIDEONEWS = 17;

  private static final int LAYOUT_ACTIVITYWATCHTV = 18;

  private static final int LAYOUT_ACTIVITYXMLYALBUM = 19;

  private static final int LAYOUT_FRAGMENTHOME = 20;

  private static final int LAYOUT_FRAGMENTMY = 21;

  private static final int LAYOUT_FRAGMENTNEWS = 22;

  private static final int LAYOUT_FRAGMENTORDER = 23;

  private static final int LAYOUT_FRAGMENTRADIO = 24;

  private static final int LAYOUT_FRAGMENTTASK = 25;

  private static final int LAYOUT_FRAGMENTWATCHTVMENU = 26;

  private static final int LAYOUT_ITEMADDRESSACTIVITYCARD = 27;

  private static final int LAYOUT_ITEMADDRESSCARD = 28;

  private static final int LAYOUT_ITEMCOINDETAIL = 29;

  private static final int LAYOUT_ITEMHOMECARD = 30;

  private static final int LAYOUT_ITEMHOMEMORECARD = 31;

  private static final int LAYOUT_ITEMINVITEFRIEND = 32;

  private static final int LAYOUT_ITEMLOGISTICSCARD = 33;

  private static final int LAYOUT_ITEMMEMECARDAD = 34;

  private static final int LAYOUT_ITEMMEMECARDSINGLE = 35;

  private static final int LAYOUT_ITEMMGCGAME = 36;

  private static final int LAYOUT_ITEMMYTOPMENU = 37;

  private static final int LAYOUT_ITEMNEWSCARDAD = 38;

  private static final int LAYOUT_ITEMNEWSCARDMULTI = 39;

  private static final int LAYOUT_ITEMNEWSCARDSINGLE = 40;

  private static final int LAYOUT_ITEMNEWSCARDVIDEO = 41;

  private static final int LAYOUT_ITEMORDERCARD = 42;

  private static final int LAYOUT_ITEMRADIOLIST = 43;

  private static final int LAYOUT_ITEMSECONDCOMMENT = 44;

  private static final int LAYOUT_ITEMSHOPCARD = 45;

  private static final int LAYOUT_ITEMTASK = 46;

  private static final int LAYOUT_ITEMWATCHTVMENU = 47;

  /**
   * Translates a layout resource id, a value from R.layout, into the local number above. R ids are
   * large and not contiguous, so they are keyed in a sparse array rather than used as array
   * indexes. The initial capacity equals the 47 entries. The static block below fills it when the
   * class is initialised, before any method can run.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(47);

  static {
    // An id put here without a matching case in the single-view getDataBinder passes the tag check
    // and then returns null. An id that has a case but is not put here never reaches the switch at
    // all.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address, LAYOUT_ACTIVITYADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chess, LAYOUT_ACTIVITYCHESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coin_detail, LAYOUT_ACTIVITYCOINDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_duofu_splash, LAYOUT_ACTIVITYDUOFUSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite_friend, LAYOUT_ACTIVITYINVITEFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_meme, LAYOUT_ACTIVITYMEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mgc_games, LAYOUT_ACTIVITYMGCGAMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news, LAYOUT_ACTIVITYNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order, LAYOUT_ACTIVITYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_person_info, LAYOUT_ACTIVITYPERSONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_num_binding, LAYOUT_ACTIVITYPHONENUMBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reply_list, LAYOUT_ACTIVITYREPLYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop, LAYOUT_ACTIVITYSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_smscode_login, LAYOUT_ACTIVITYSMSCODELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_news, LAYOUT_ACTIVITYVIDEONEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_watch_tv, LAYOUT_ACTIVITYWATCHTV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_xmly_album, LAYOUT_ACTIVITYXMLYALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news, LAYOUT_FRAGMENTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order, LAYOUT_FRAGMENTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_radio, LAYOUT_FRAGMENTRADIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_task, LAYOUT_FRAGMENTTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_watch_tv_menu, LAYOUT_FRAGMENTWATCHTVMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_address_activity_card, LAYOUT_ITEMADDRESSACTIVITYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_address_card, LAYOUT_ITEMADDRESSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coin_detail, LAYOUT_ITEMCOINDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_card, LAYOUT_ITEMHOMECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_more_card, LAYOUT_ITEMHOMEMORECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invite_friend, LAYOUT_ITEMINVITEFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_logistics_card, LAYOUT_ITEMLOGISTICSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_meme_card_ad, LAYOUT_ITEMMEMECARDAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_meme_card_single, LAYOUT_ITEMMEMECARDSINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mgc_game, LAYOUT_ITEMMGCGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_top_menu, LAYOUT_ITEMMYTOPMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_card_ad, LAYOUT_ITEMNEWSCARDAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_card_multi, LAYOUT_ITEMNEWSCARDMULTI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_card_single, LAYOUT_ITEMNEWSCARDSINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_card_video, LAYOUT_ITEMNEWSCARDVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_card, LAYOUT_ITEMORDERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_radio_list, LAYOUT_ITEMRADIOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_second_comment, LAYOUT_ITEMSECONDCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_card, LAYOUT_ITEMSHOPCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task, LAYOUT_ITEMTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_watch_tv_menu, LAYOUT_ITEMWATCHTVMENU);
  }

  /**
   * Builds the binding for a single root view inflated from layoutId. Ids outside this module's
   * table give 0 from the lookup, and the method returns null without touching the view. For a
   * known id, the view must carry a non-null tag equal to that layout's tag string, or the method
   * throws. For example, R.layout.item_task gives local number 46: a view tagged
   * "layout/item_task_0" yields a new ItemTaskBindingImpl, while one tagged
   * "layout/item_shop_card_0" throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.activity_home gives 5 and lands on the LAYOUT_ACTIVITYHOME case, while
    // an id from another module's R gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so an untagged view is never an
      // error for layouts this mapper does not own.
      final Object tag = view.getTag();
      // A missing tag raises a plain RuntimeException, while a wrong tag raises
      // IllegalArgumentException. A caller catching only IllegalArgumentException therefore does
      // not catch this case.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case is its own block that either returns a new binding or throws, so no case falls
      // through into the next. All 47 local numbers have a case here.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDRESS: {
          // The constant string is the receiver of equals, so a tag of any type is compared
          // without a cast. A String naming a different layout and a non-String object both fail
          // the test and reach the throw below.
          if ("layout/activity_address_0".equals(tag)) {
            return new ActivityAddressBindingImpl(component, view);
          }
          // The message appends the received tag through string concatenation, which uses its
          // toString, so the offending value shows up in the exception text.
          throw new IllegalArgumentException("The tag for activity_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHESS: {
          if ("layout/activity_chess_0".equals(tag)) {
            return new ActivityChessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chess is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOINDETAIL: {
          if ("layout/activity_coin_detail_0".equals(tag)) {
            return new ActivityCoinDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_coin_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDUOFUSPLASH: {
          if ("layout/activity_duofu_splash_0".equals(tag)) {
            return new ActivityDuofuSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_duofu_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVITEFRIEND: {
          if ("layout/activity_invite_friend_0".equals(tag)) {
            return new ActivityInviteFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invite_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEME: {
          if ("layout/activity_meme_0".equals(tag)) {
            return new ActivityMemeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_meme is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMGCGAMES: {
          if ("layout/activity_mgc_games_0".equals(tag)) {
            return new ActivityMgcGamesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mgc_games is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWS: {
          if ("layout/activity_news_0".equals(tag)) {
            return new ActivityNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_news is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDER: {
          if ("layout/activity_order_0".equals(tag)) {
            return new ActivityOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONINFO: {
          if ("layout/activity_person_info_0".equals(tag)) {
            return new ActivityPersonInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_person_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHONENUMBINDING: {
          if ("layout/activity_phone_num_binding_0".equals(tag)) {
            return new ActivityPhoneNumBindingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_num_binding is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPLYLIST: {
          if ("layout/activity_reply_list_0".equals(tag)) {
            return new ActivityReplyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reply_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOP: {
          if ("layout/activity_shop_0".equals(tag)) {
            return new ActivityShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSMSCODELOGIN: {
          if ("layout/activity_smscode_login_0".equals(tag)) {
            return new ActivitySmscodeLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_smscode_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEONEWS: {
          if ("layout/activity_video_news_0".equals(tag)) {
            return new ActivityVideoNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_news is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWATCHTV: {
          if ("layout/activity_watch_tv_0".equals(tag)) {
            return new ActivityWatchTvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_watch_tv is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYXMLYALBUM: {
          if ("layout/activity_xmly_album_0".equals(tag)) {
            return new ActivityXmlyAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_xmly_album is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMY: {
          if ("layout/fragment_my_0".equals(tag)) {
            return new FragmentMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWS: {
          if ("layout/fragment_news_0".equals(tag)) {
            return new FragmentNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDER: {
          if ("layout/fragment_order_0".equals(tag)) {
            return new FragmentOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRADIO: {
          if ("layout/fragment_radio_0".equals(tag)) {
            return new FragmentRadioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_radio is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTASK: {
          if ("layout/fragment_task_0".equals(tag)) {
            return new FragmentTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_task is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWATCHTVMENU: {
          if ("layout/fragment_watch_tv_menu_0".equals(tag)) {
            return new FragmentWatchTvMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_watch_tv_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDRESSACTIVITYCARD: {
          if ("layout/item_address_activity_card_0".equals(tag)) {
            return new ItemAddressActivityCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_address_activity_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDRESSCARD: {
          if ("layout/item_address_card_0".equals(tag)) {
            return new ItemAddressCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_address_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOINDETAIL: {
          if ("layout/item_coin_detail_0".equals(tag)) {
            return new ItemCoinDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_coin_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMECARD: {
          if ("layout/item_home_card_0".equals(tag)) {
            return new ItemHomeCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEMORECARD: {
          if ("layout/item_home_more_card_0".equals(tag)) {
            return new ItemHomeMoreCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_more_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINVITEFRIEND: {
          if ("layout/item_invite_friend_0".equals(tag)) {
            return new ItemInviteFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_invite_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOGISTICSCARD: {
          if ("layout/item_logistics_card_0".equals(tag)) {
            return new ItemLogisticsCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_logistics_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEMECARDAD: {
          if ("layout/item_meme_card_ad_0".equals(tag)) {
            return new ItemMemeCardAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_meme_card_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEMECARDSINGLE: {
          if ("layout/item_meme_card_single_0".equals(tag)) {
            return new ItemMemeCardSingleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_meme_card_single is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMGCGAME: {
          if ("layout/item_mgc_game_0".equals(tag)) {
            return new ItemMgcGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mgc_game is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYTOPMENU: {
          if ("layout/item_my_top_menu_0".equals(tag)) {
            return new ItemMyTopMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_top_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWSCARDAD: {
          if ("layout/item_news_card_ad_0".equals(tag)) {
            return new ItemNewsCardAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_news_card_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWSCARDMULTI: {
          if ("layout/item_news_card_multi_0".equals(tag)) {
            return new ItemNewsCardMultiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_news_card_multi is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWSCARDSINGLE: {
          if ("layout/item_news_card_single_0".equals(tag)) {
            return new ItemNewsCardSingleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_news_card_single is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWSCARDVIDEO: {
          if ("layout/item_news_card_video_0".equals(tag)) {
            return new ItemNewsCardVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_news_card_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERCARD: {
          if ("layout/item_order_card_0".equals(tag)) {
            return new ItemOrderCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRADIOLIST: {
          if ("layout/item_radio_list_0".equals(tag)) {
            return new ItemRadioListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_radio_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSECONDCOMMENT: {
          if ("layout/item_second_comment_0".equals(tag)) {
            return new ItemSecondCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_second_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOPCARD: {
          if ("layout/item_shop_card_0".equals(tag)) {
            return new ItemShopCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTASK: {
          if ("layout/item_task_0".equals(tag)) {
            return new ItemTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_task is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWATCHTVMENU: {
          if ("layout/item_watch_tv_menu_0".equals(tag)) {
            return new ItemWatchTvMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_watch_tv_menu is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, meaning the id is not one of this module's 47 layouts;
    // every known id either returns from its case or throws. Returning null here, instead of
    // throwing, leaves the id to the mappers listed in collectDependencies.
    return null;
  }

  /**
   * Variant for a layout whose inflation yields several root views. A null or empty array returns
   * null at once, before any lookup, so views[0] below is always present.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same id translation as in the single-view method. An id not in the table returns null
    // without any tag being read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the tags of later views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Turns a root tag string into its layout resource id. A null tag gives 0 without touching the
   * map, and so does any tag that is not a key. For example, "layout/fragment_my_0" gives
   * R.layout.fragment_my, while "layout/fragment_my_1" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reading sKeys is the first active use of InnerLayoutIdLookup, so its table of 47 strings is
    // built on the first call here, not when this mapper is created. The Integer is unboxed only
    // after the null test on the next line, which keeps an unknown tag from raising
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a binding variable id, or null when the id has no entry, since
   * SparseArray.get returns null for a missing key. For example, 17 gives "viewModel", 21 gives
   * "xmlyAlbumViewModel", and 22 or any negative id gives null. The first call triggers the
   * initialisation of InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of two other modules, the data binding library's base adapters and the
   * mvvmhabit package, so their layouts and variable ids can be resolved alongside the ones here.
   * Each call builds a new list holding new mapper instances. The capacity of 2 matches the two
   * entries added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the binding variable names keyed by id. As a static nested class, it is initialised, and
   * its table built, only when convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 22 matches ids 0 to 21 put below. Ids must stay unique, since a second put with the
     * same key replaces the earlier name.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(22);

    static {
      // Id 0 is "_all", the id the data binding library uses for a change notification covering
      // every property rather than one. Ids 1 to 21 follow the names in case-sensitive
      // alphabetical order, for example "watchTVMenuItemViewModel" at 18 before "watchTVViewModel"
      // at 19.
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "addressItemViewModel");
      sKeys.put(3, "addressViewModel");
      sKeys.put(4, "coinDetailItemViewModel");
      sKeys.put(5, "homeItemViewModel");
      sKeys.put(6, "homeViewModel");
      sKeys.put(7, "inviteFriendItemViewModel");
      sKeys.put(8, "inviteFriendViewModel");
      sKeys.put(9, "itemViewModel");
      sKeys.put(10, "newsItemViewModel");
      sKeys.put(11, "orderItemViewModel");
      sKeys.put(12, "orderViewModel");
      sKeys.put(13, "personInfoViewModel");
      sKeys.put(14, "shopItemViewModel");
      sKeys.put(15, "shopViewModel");
      sKeys.put(16, "taskItemViewModel");
      sKeys.put(17, "viewModel");
      sKeys.put(18, "watchTVMenuItemViewModel");
      sKeys.put(19, "watchTVViewModel");
      sKeys.put(20, "xmlyAlbumItemViewModel");
      sKeys.put(21, "xmlyAlbumViewModel");
    }
  }

  /**
   * Holds the tag-to-layout map read by getLayoutId, built on first access like InnerBrLookup. Its
   * keys are the same 47 strings the single-view getDataBinder compares against. A layout's tag
   * must therefore be spelled identically in both places for the two directions to agree.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity of 47 up to 64 buckets. With the default load factor
     * of 0.75, that holds up to 48 entries, so the 47 puts below fit without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(47);

    static {
      // Values are the same R.layout ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP, so the two
      // directions compose. For example, "layout/item_task_0" gives R.layout.item_task here. That
      // id then maps to local number 46, whose case accepts exactly the tag "layout/item_task_0".
      sKeys.put("layout/activity_address_0", com.zs.duofu.R.layout.activity_address);
      sKeys.put("layout/activity_chess_0", com.zs.duofu.R.layout.activity_chess);
      sKeys.put("layout/activity_coin_detail_0", com.zs.duofu.R.layout.activity_coin_detail);
      sKeys.put("layout/activity_duofu_splash_0", com.zs.duofu.R.layout.activity_duofu_splash);
      sKeys.put("layout/activity_home_0", com.zs.duofu.R.layout.activity_home);
      sKeys.put("layout/activity_invite_friend_0", com.zs.duofu.R.layout.activity_invite_friend);
      sKeys.put("layout/activity_login_0", com.zs.duofu.R.layout.activity_login);
      sKeys.put("layout/activity_meme_0", com.zs.duofu.R.layout.activity_meme);
      sKeys.put("layout/activity_mgc_games_0", com.zs.duofu.R.layout.activity_mgc_games);
      sKeys.put("layout/activity_news_0", com.zs.duofu.R.layout.activity_news);
      sKeys.put("layout/activity_order_0", com.zs.duofu.R.layout.activity_order);
      sKeys.put("layout/activity_person_info_0", com.zs.duofu.R.layout.activity_person_info);
      sKeys.put("layout/activity_phone_num_binding_0", com.zs.duofu.R.layout.activity_phone_num_binding);
      sKeys.put("layout/activity_reply_list_0", com.zs.duofu.R.layout.activity_reply_list);
      sKeys.put("layout/activity_shop_0", com.zs.duofu.R.layout.activity_shop);
      sKeys.put("layout/activity_smscode_login_0", com.zs.duofu.R.layout.activity_smscode_login);
      sKeys.put("layout/activity_video_news_0", com.zs.duofu.R.layout.activity_video_news);
      sKeys.put("layout/activity_watch_tv_0", com.zs.duofu.R.layout.activity_watch_tv);
      sKeys.put("layout/activity_xmly_album_0", com.zs.duofu.R.layout.activity_xmly_album);
      sKeys.put("layout/fragment_home_0", com.zs.duofu.R.layout.fragment_home);
      sKeys.put("layout/fragment_my_0", com.zs.duofu.R.layout.fragment_my);
      sKeys.put("layout/fragment_news_0", com.zs.duofu.R.layout.fragment_news);
      sKeys.put("layout/fragment_order_0", com.zs.duofu.R.layout.fragment_order);
      sKeys.put("layout/fragment_radio_0", com.zs.duofu.R.layout.fragment_radio);
      sKeys.put("layout/fragment_task_0", com.zs.duofu.R.layout.fragment_task);
      sKeys.put("layout/fragment_watch_tv_menu_0", com.zs.duofu.R.layout.fragment_watch_tv_menu);
      sKeys.put("layout/item_address_activity_card_0", com.zs.duofu.R.layout.item_address_activity_card);
      sKeys.put("layout/item_address_card_0", com.zs.duofu.R.layout.item_address_card);
      sKeys.put("layout/item_coin_detail_0", com.zs.duofu.R.layout.item_coin_detail);
      sKeys.put("layout/item_home_card_0", com.zs.duofu.R.layout.item_home_card);
      sKeys.put("layout/item_home_more_card_0", com.zs.duofu.R.layout.item_home_more_card);
      sKeys.put("layout/item_invite_friend_0", com.zs.duofu.R.layout.item_invite_friend);
      sKeys.put("layout/item_logistics_card_0", com.zs.duofu.R.layout.item_logistics_card);
      sKeys.put("layout/item_meme_card_ad_0", com.zs.duofu.R.layout.item_meme_card_ad);
      sKeys.put("layout/item_meme_card_single_0", com.zs.duofu.R.layout.item_meme_card_single);
      sKeys.put("layout/item_mgc_game_0", com.zs.duofu.R.layout.item_mgc_game);
      sKeys.put("layout/item_my_top_menu_0", com.zs.duofu.R.layout.item_my_top_menu);
      sKeys.put("layout/item_news_card_ad_0", com.zs.duofu.R.layout.item_news_card_ad);
      sKeys.put("layout/item_news_card_multi_0", com.zs.duofu.R.layout.item_news_card_multi);
      sKeys.put("layout/item_news_card_single_0", com.zs.duofu.R.layout.item_news_card_single);
      sKeys.put("layout/item_news_card_video_0", com.zs.duofu.R.layout.item_news_card_video);
      sKeys.put("layout/item_order_card_0", com.zs.duofu.R.layout.item_order_card);
      sKeys.put("layout/item_radio_list_0", com.zs.duofu.R.layout.item_radio_list);
      sKeys.put("layout/item_second_comment_0", com.zs.duofu.R.layout.item_second_comment);
      sKeys.put("layout/item_shop_card_0", com.zs.duofu.R.layout.item_shop_card);
      sKeys.put("layout/item_task_0", com.zs.duofu.R.layout.item_task);
      sKeys.put("layout/item_watch_tv_menu_0", com.zs.duofu.R.layout.item_watch_tv_menu);
    }
  }
}
