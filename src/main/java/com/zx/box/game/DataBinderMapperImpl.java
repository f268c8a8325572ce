/*
 * Maps layout resource ids from this module to the typed binding classes that wrap inflated views,
 * for the AndroidX data binding library that extends DataBinderMapper. Each known layout is given
 * a dense internal number from 1 to 71 by a static table built at class load. getDataBinder turns
 * the resource id into that number, checks that the root view carries a tag, and routes to one of
 * two switch methods by the number's block of fifty. Each switch case checks the view's tag string
 * against its layout before constructing the binding. Two nested lookup classes answer the reverse
 * questions, from a tag string to a layout id and from a numeric binding property id to its name,
 * while collectDependencies lists the mappers of other modules to consult alongside this one.
 */
package com.zx.box.game;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zx.box.game.databinding.DiscoverGameItemPopMoreBindingImpl;
import com.zx.box.game.databinding.Game2HorItemListBindingImpl;
import com.zx.box.game.databinding.Game2HorVideoItemListBindingImpl;
import com.zx.box.game.databinding.GameActivityAllGameBindingImpl;
import com.zx.box.game.databinding.GameActivityDownloadListBindingImpl;
import com.zx.box.game.databinding.GameActivityGameDetailBindingImpl;
import com.zx.box.game.databinding.GameActivityGameMoreBindingImpl;
import com.zx.box.game.databinding.GameActivityGameSearchBindingImpl;
import com.zx.box.game.databinding.GameActivityMainBindingImpl;
import com.zx.box.game.databinding.GameAdapterDiscoverListCommonBindingImpl;
import com.zx.box.game.databinding.GameAdapterDiscoverListRankBindingImpl;
import com.zx.box.game.databinding.GameAdapterGameDiscoverBindingImpl;
import com.zx.box.game.databinding.GameAdapterGameSortBindingImpl;
import com.zx.box.game.databinding.GameDiscoverItemListBindingImpl;
import com.zx.box.game.databinding.GameDiscoverRankItemListBindingImpl;
import com.zx.box.game.databinding.GameFourItemListBindingImpl;
import com.zx.box.game.databinding.GameFourItemPicBindingImpl;
import com.zx.box.game.databinding.GameFragmentBannerBindingImpl;
import com.zx.box.game.databinding.GameFragmentDiscoverBindingImpl;
import com.zx.box.game.databinding.GameFragmentGame2BindingImpl;
import com.zx.box.game.databinding.GameFragmentGame3BindingImpl;
import com.zx.box.game.databinding.GameFragmentGameBbsBindingImpl;
import com.zx.box.game.databinding.GameFragmentGameBindingImpl;
import com.zx.box.game.databinding.GameFragmentGameDetailBindingImpl;
import com.zx.box.game.databinding.GameFragmentGameDiscoverBindingImpl;
import com.zx.box.game.databinding.GameFragmentGameGiftBindingImpl;
import com.zx.box.game.databinding.GameFragmentGameListBindingImpl;
import com.zx.box.game.databinding.GameFragmentGameNew2BindingImpl;
import com.zx.box.game.databinding.GameFragmentGameSortBindingImpl;
import com.zx.box.game.databinding.GameFragmentMenuCommunityBindingImpl;
import com.zx.box.game.databinding.GameHomeFixedFourGameBindingImpl;
import com.zx.box.game.databinding.GameHomeFixedFourGamePicBindingImpl;
import com.zx.box.game.databinding.GameHomeOrientationListBindingImpl;
import com.zx.box.game.databinding.GameHomeOrientationSingleVideoBindingImpl;
import com.zx.box.game.databinding.GameHomeVerticalListBindingImpl;
import com.zx.box.game.databinding.GameItemBannerBindingImpl;
import com.zx.box.game.databinding.GameItemBannerListBindingImpl;
import com.zx.box.game.databinding.GameItemDetailAlbumImageBindingImpl;
import com.zx.box.game.databinding.GameItemDownloadListBindingImpl;
import com.zx.box.game.databinding.GameItemGame2RecentlyBindingImpl;
import com.zx.box.game.databinding.GameItemGame2RecommendBindingImpl;
import com.zx.box.game.databinding.GameItemGameDetailGiftBindingImpl;
import com.zx.box.game.databinding.GameItemLikeGameBindingImpl;
import com.zx.box.game.databinding.GameItemListBindingImpl;
import com.zx.box.game.databinding.GameItemNewBannerBindingImpl;
import com.zx.box.game.databinding.GameItemSearchHistoryBindingImpl;
import com.zx.box.game.databinding.GameItemSearchHotBindingImpl;
import com.zx.box.game.databinding.GameLayoutBannerBindingImpl;
import com.zx.box.game.databinding.GameLayoutBannerListBindingImpl;
import com.zx.box.game.databinding.GameLayoutDetailAlbumBindingImpl;
import com.zx.box.game.databinding.GameLayoutDetailBannerBindingImpl;
import com.zx.box.game.databinding.GameLayoutDetailBbsBindingImpl;
import com.zx.box.game.databinding.GameLayoutDetailDownloadBindingImpl;
import com.zx.box.game.databinding.GameLayoutDetailGiftBindingImpl;
import com.zx.box.game.databinding.GameLayoutDetailIntroductionBindingImpl;
import com.zx.box.game.databinding.GameLayoutDetailLikeBindingImpl;
import com.zx.box.game.databinding.GameLayoutDetailTabBindingImpl;
import com.zx.box.game.databinding.GameLayoutDownloadListLikeBindingImpl;
import com.zx.box.game.databinding.GameLayoutFindGameBindingImpl;
import com.zx.box.game.databinding.GameLayoutGameAdBindingImpl;
import com.zx.box.game.databinding.GameLayoutGameListBindingImpl;
import com.zx.box.game.databinding.GameLayoutGameRecentlyListBindingImpl;
import com.zx.box.game.databinding.GameLayoutGameRecomendListBindingImpl;
import com.zx.box.game.databinding.GameLayoutHotGameBindingImpl;
import com.zx.box.game.databinding.GameLayoutTopBarBindingImpl;
import com.zx.box.game.databinding.GameMoreItemListBindingImpl;
import com.zx.box.game.databinding.GameRecommendBannerListBindingImpl;
import com.zx.box.game.databinding.GameSortItemListBindingImpl;
import com.zx.box.game.databinding.GameSortItemListNewBindingImpl;
import com.zx.box.game.databinding.HomeGameActiveBannerBindingImpl;
import com.zx.box.game.databinding.HomeGameBannerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; every table it reads is static and filled once in static initializers,
 * so instances are interchangeable and each call depends only on its arguments. The internal
 * numbers, the tables, the tag strings in the switch cases and the keys of InnerLayoutIdLookup
 * must stay in step: a layout present in one place but not the others is either ignored, answered
 * with null, or rejected by an IllegalArgumentException.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout numbers run from 1 to 71 with no gaps and no repeats, in the same alphabetical
   * order as the layout names. Starting at 1 rather than 0 matters, because a lookup miss in
   * INTERNAL_LAYOUT_ID_LOOKUP yields 0 and getDataBinder treats any value that is not above 0 as
   * an unknown layout.
   */
  private static final int LAYOUT_DISCOVERGAMEITEMPOPMORE = 1;

  private static final int LAYOUT_GAME2HORITEMLIST = 2;

  private static final int LAYOUT_GAME2HORVIDEOITEMLIST = 3;

  private static final int LAYOUT_GAMEACTIVITYALLGAME = 4;

  private static final int LAYOUT_GAMEACTIVITYDOWNLOADLIST = 5;

  private static final int LAYOUT_GAMEACTIVITYGAMEDETAIL = 6;

  private static final int LAYOUT_GAMEACTIVITYGAMEMORE = 7;

  private static final int LAYOUT_GAMEACTIVITYGAMESEARCH = 8;

  private static final int LAYOUT_GAMEACTIVITYMAIN = 9;

  private static final int LAYOUT_GAMEADAPTERDISCOVERLISTCOMMON = 10;

  private static final int LAYOUT_GAMEADAPTERDISCOVERLISTRANK = 11;

  private static final int LAYOUT_GAMEADAPTERGAMEDISCOVER = 12;

  private static final int LAYOUT_GAMEADAPTERGAMESORT = 13;

  private static final int LAYOUT_GAMEDISCOVERITEMLIST = 14;

  private static final int LAYOUT_GAMEDISCOVERRANKITEMLIST = 15;

  private static final int LAYOUT_GAMEFOURITEMLIST = 16;

  private static final int LAYOUT_GAMEFOURITEMPIC = 17;

  private static final int LAYOUT_GAMEFRAGMENTBANNER = 18;

  private static final int LAYOUT_GAMEFRAGMENTDISCOVER = 19;

  private static final int LAYOUT_GAMEFRAGMENTGAME = 20;

  private static final int LAYOUT_GAMEFRAGMENTGAME2 = 21;

  private static final int LAYOUT_GAMEFRAGMENTGAME3 = 22;

  private static final int LAYOUT_GAMEFRAGMENTGAMEBBS = 23;

  private static final int LAYOUT_GAMEFRAGMENTGAMEDETAIL = 24;

  private static final int LAYOUT_GAMEFRAGMENTGAMEDISCOVER = 25;

  private static final int LAYOUT_GAMEFRAGMENTGAMEGIFT = 26;

  private static final int LAYOUT_GAMEFRAGMENTGAMELIST = 27;

  private static final int LAYOUT_GAMEFRAGMENTGAMENEW2 = 28;

  private static final int LAYOUT_GAMEFRAGMENTGAMESORT = 29;

  private static final int LAYOUT_GAMEFRAGMENTMENUCOMMUNITY = 30;

  private static final int LAYOUT_GAMEHOMEFIXEDFOURGAME = 31;

  private static final int LAYOUT_GAMEHOMEFIXEDFOURGAMEPIC = 32;

  private static final int LAYOUT_GAMEHOMEORIENTATIONLIST = 33;

  private static final int LAYOUT_GAMEHOMEORIENTATIONSINGLEVIDEO = 34;

  private static final int LAYOUT_GAMEHOMEVERTICALLIST = 35;

  private static final int LAYOUT_GAMEITEMBANNER = 36;

  private static final int LAYOUT_GAMEITEMBANNERLIST = 37;

  private static final int LAYOUT_GAMEITEMDETAILALBUMIMAGE = 38;

  private static final int LAYOUT_GAMEITEMDOWNLOADLIST = 39;

  private static final int LAYOUT_GAMEITEMGAME2RECENTLY = 40;

  private static final int LAYOUT_GAMEITEMGAME2RECOMMEND = 41;

  private static final int LAYOUT_GAMEITEMGAMEDETAILGIFT = 42;

  private static final int LAYOUT_GAMEITEMLIKEGAME = 43;

  private static final int LAYOUT_GAMEITEMLIST = 44;

  private static final int LAYOUT_GAMEITEMNEWBANNER = 45;

  private static final int LAYOUT_GAMEITEMSEARCHHISTORY = 46;

  private static final int LAYOUT_GAMEITEMSEARCHHOT = 47;

  private static final int LAYOUT_GAMELAYOUTBANNER = 48;

  private static final int LAYOUT_GAMELAYOUTBANNERLIST = 49;

  /**
   * Number 50 is the last one handled by internalGetViewDataBinding0: (50 - 1) / 50 is 0 in
   * integer division.
   */
  private static final int LAYOUT_GAMELAYOUTDETAILALBUM = 50;

  /**
   * Number 51 opens the second block: (51 - 1) / 50 is 1, so this and every later number is routed
   * to internalGetViewDataBinding1 rather than the first switch.
   */
  private static final int LAYOUT_GAMELAYOUTDETAILBANNER = 51;

  private static final int LAYOUT_GAMELAYOUTDETAILBBS = 52;

  private static final int LAYOUT_GAMELAYOUTDETAILDOWNLOAD = 53;

  private static final int LAYOUT_GAMELAYOUTDETAILGIFT = 54;

  private static final int LAYOUT_GAMELAYOUTDETAILINTRODUCTION = 55;

  private static final int LAYOUT_GAMELAYOUTDETAILLIKE = 56;

  private static final int LAYOUT_GAMELAYOUTDETAILTAB = 57;

  private static final int LAYOUT_GAMELAYOUTDOWNLOADLISTLIKE = 58;

  private static final int LAYOUT_GAMELAYOUTFINDGAME = 59;

  private static final int LAYOUT_GAMELAYOUTGAMEAD = 60;

  private static final int LAYOUT_GAMELAYOUTGAMELIST = 61;

  private static final int LAYOUT_GAMELAYOUTGAMERECENTLYLIST = 62;

  private static final int LAYOUT_GAMELAYOUTGAMERECOMENDLIST = 63;

  private static final int LAYOUT_GAMELAYOUTHOTGAME = 64;

  private static final int LAYOUT_GAMELAYOUTTOPBAR = 65;

  private static final int LAYOUT_GAMEMOREITEMLIST = 66;

  private static final int LAYOUT_GAMERECOMMENDBANNERLIST = 67;

  private static final int LAYOUT_GAMESORTITEMLIST = 68;

  private static final int LAYOUT_GAMESORTITEMLISTNEW = 69;

  private static final int LAYOUT_HOMEGAMEACTIVEBANNER = 70;

  /**
   * The highest internal number; 71 is also the count of layouts, and it matches the initial
   * capacities given to INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys so neither table
   * has to grow while being filled.
   */
  private static final int LAYOUT_HOMEGAMEBANNER = 71;

  /**
   * Translates an Android R.layout resource id, which is an arbitrary large int, into the small
   * internal number used by the switch methods. SparseIntArray.get returns 0 for a key that was
   * never put, which is how a layout from another module is recognised as not belonging here.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(71);

  static {
    // Each put pairs one layout resource with its internal number; a layout added later needs an
    // entry here, or getDataBinder will see 0 and return null for it even when a matching switch
    // case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.discover_game_item_pop_more, LAYOUT_DISCOVERGAMEITEMPOPMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_2_hor_item_list, LAYOUT_GAME2HORITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_2_hor_video_item_list, LAYOUT_GAME2HORVIDEOITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_activity_all_game, LAYOUT_GAMEACTIVITYALLGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_activity_download_list, LAYOUT_GAMEACTIVITYDOWNLOADLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_activity_game_detail, LAYOUT_GAMEACTIVITYGAMEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_activity_game_more, LAYOUT_GAMEACTIVITYGAMEMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_activity_game_search, LAYOUT_GAMEACTIVITYGAMESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_activity_main, LAYOUT_GAMEACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_adapter_discover_list_common, LAYOUT_GAMEADAPTERDISCOVERLISTCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_adapter_discover_list_rank, LAYOUT_GAMEADAPTERDISCOVERLISTRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_adapter_game_discover, LAYOUT_GAMEADAPTERGAMEDISCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_adapter_game_sort, LAYOUT_GAMEADAPTERGAMESORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_discover_item_list, LAYOUT_GAMEDISCOVERITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_discover_rank_item_list, LAYOUT_GAMEDISCOVERRANKITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_four_item_list, LAYOUT_GAMEFOURITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_four_item_pic, LAYOUT_GAMEFOURITEMPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_fragment_banner, LAYOUT_GAMEFRAGMENTBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_fragment_discover, LAYOUT_GAMEFRAGMENTDISCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_fragment_game, LAYOUT_GAMEFRAGMENTGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_fragment_game_2, LAYOUT_GAMEFRAGMENTGAME2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_fragment_game_3, LAYOUT_GAMEFRAGMENTGAME3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_fragment_game_bbs, LAYOUT_GAMEFRAGMENTGAMEBBS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_fragment_game_detail, LAYOUT_GAMEFRAGMENTGAMEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_fragment_game_discover, LAYOUT_GAMEFRAGMENTGAMEDISCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_fragment_game_gift, LAYOUT_GAMEFRAGMENTGAMEGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_fragment_game_list, LAYOUT_GAMEFRAGMENTGAMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_fragment_game_new_2, LAYOUT_GAMEFRAGMENTGAMENEW2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_fragment_game_sort, LAYOUT_GAMEFRAGMENTGAMESORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_fragment_menu_community, LAYOUT_GAMEFRAGMENTMENUCOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_home_fixed_four_game, LAYOUT_GAMEHOMEFIXEDFOURGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_home_fixed_four_game_pic, LAYOUT_GAMEHOMEFIXEDFOURGAMEPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_home_orientation_list, LAYOUT_GAMEHOMEORIENTATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_home_orientation_single_video, LAYOUT_GAMEHOMEORIENTATIONSINGLEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_home_vertical_list, LAYOUT_GAMEHOMEVERTICALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_item_banner, LAYOUT_GAMEITEMBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_item_banner_list, LAYOUT_GAMEITEMBANNERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_item_detail_album_image, LAYOUT_GAMEITEMDETAILALBUMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_item_download_list, LAYOUT_GAMEITEMDOWNLOADLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_item_game2_recently, LAYOUT_GAMEITEMGAME2RECENTLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_item_game2_recommend, LAYOUT_GAMEITEMGAME2RECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_item_game_detail_gift, LAYOUT_GAMEITEMGAMEDETAILGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_item_like_game, LAYOUT_GAMEITEMLIKEGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_item_list, LAYOUT_GAMEITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_item_new_banner, LAYOUT_GAMEITEMNEWBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_item_search_history, LAYOUT_GAMEITEMSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_item_search_hot, LAYOUT_GAMEITEMSEARCHHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_layout_banner, LAYOUT_GAMELAYOUTBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_layout_banner_list, LAYOUT_GAMELAYOUTBANNERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_layout_detail_album, LAYOUT_GAMELAYOUTDETAILALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_layout_detail_banner, LAYOUT_GAMELAYOUTDETAILBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_layout_detail_bbs, LAYOUT_GAMELAYOUTDETAILBBS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_layout_detail_download, LAYOUT_GAMELAYOUTDETAILDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_layout_detail_gift, LAYOUT_GAMELAYOUTDETAILGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_layout_detail_introduction, LAYOUT_GAMELAYOUTDETAILINTRODUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_layout_detail_like, LAYOUT_GAMELAYOUTDETAILLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_layout_detail_tab, LAYOUT_GAMELAYOUTDETAILTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_layout_download_list_like, LAYOUT_GAMELAYOUTDOWNLOADLISTLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_layout_find_game, LAYOUT_GAMELAYOUTFINDGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_layout_game_ad, LAYOUT_GAMELAYOUTGAMEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_layout_game_list, LAYOUT_GAMELAYOUTGAMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_layout_game_recently_list, LAYOUT_GAMELAYOUTGAMERECENTLYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_layout_game_recomend_list, LAYOUT_GAMELAYOUTGAMERECOMENDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_layout_hot_game, LAYOUT_GAMELAYOUTHOTGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_layout_top_bar, LAYOUT_GAMELAYOUTTOPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_more_item_list, LAYOUT_GAMEMOREITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_recommend_banner_list, LAYOUT_GAMERECOMMENDBANNERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_sort_item_list, LAYOUT_GAMESORTITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_sort_item_list_new, LAYOUT_GAMESORTITEMLISTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_game_active_banner, LAYOUT_HOMEGAMEACTIVEBANNER);
    // The table is complete once this static block has run, and nothing in the class writes to it
    // afterwards, so later reads see a fixed mapping of 71 entries.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_game_banner, LAYOUT_HOMEGAMEBANNER);
  }

  /**
   * Builds the binding for internal numbers 1 to 50. The caller has already checked that tag is
   * non-null; each case then requires the tag to equal one exact string before constructing, so
   * the view handed in must come from the layout that the number names.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Every case has the same shape: compare the tag with "layout/<layout name>_0", construct
      // the matching binding class from the component and root view on a match, and otherwise
      // throw. The case block never falls through, since both branches leave the method.
      case  LAYOUT_DISCOVERGAMEITEMPOPMORE: {
        // The constant string is the receiver of equals, so a tag of some other type simply fails
        // the comparison instead of raising a ClassCastException; only a String with exactly this
        // content passes.
        if ("layout/discover_game_item_pop_more_0".equals(tag)) {
          return new DiscoverGameItemPopMoreBindingImpl(component, view);
        }
        // Reached when the view's tag belongs to another layout or has an unexpected form, which
        // means the view and the requested layout id disagree; the message includes the received
        // tag to help find which inflation supplied the wrong view.
        throw new IllegalArgumentException("The tag for discover_game_item_pop_more is invalid. Received: " + tag);
      }
      case  LAYOUT_GAME2HORITEMLIST: {
        if ("layout/game_2_hor_item_list_0".equals(tag)) {
          return new Game2HorItemListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_2_hor_item_list is invalid. Received: " + tag);
      }
      case  LAYOUT_GAME2HORVIDEOITEMLIST: {
        if ("layout/game_2_hor_video_item_list_0".equals(tag)) {
          return new Game2HorVideoItemListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_2_hor_video_item_list is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMEACTIVITYALLGAME: {
        if ("layout/game_activity_all_game_0".equals(tag)) {
          return new GameActivityAllGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_activity_all_game is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMEACTIVITYDOWNLOADLIST: {
        if ("layout/game_activity_download_list_0".equals(tag)) {
          return new GameActivityDownloadListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_activity_download_list is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMEACTIVITYGAMEDETAIL: {
        if ("layout/game_activity_game_detail_0".equals(tag)) {
          return new GameActivityGameDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_activity_game_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMEACTIVITYGAMEMORE: {
        if ("layout/game_activity_game_more_0".equals(tag)) {
          return new GameActivityGameMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_activity_game_more is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMEACTIVITYGAMESEARCH: {
        if ("layout/game_activity_game_search_0".equals(tag)) {
          return new GameActivityGameSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_activity_game_search is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMEACTIVITYMAIN: {
        if ("layout/game_activity_main_0".equals(tag)) {
          return new GameActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMEADAPTERDISCOVERLISTCOMMON: {
        if ("layout/game_adapter_discover_list_common_0".equals(tag)) {
          return new GameAdapterDiscoverListCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_adapter_discover_list_common is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMEADAPTERDISCOVERLISTRANK: {
        if ("layout/game_adapter_discover_list_rank_0".equals(tag)) {
          return new GameAdapterDiscoverListRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_adapter_discover_list_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMEADAPTERGAMEDISCOVER: {
        if ("layout/game_adapter_game_discover_0".equals(tag)) {
          return new GameAdapterGameDiscoverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_adapter_game_discover is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMEADAPTERGAMESORT: {
        if ("layout/game_adapter_game_sort_0".equals(tag)) {
          return new GameAdapterGameSortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_adapter_game_sort is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMEDISCOVERITEMLIST: {
        if ("layout/game_discover_item_list_0".equals(tag)) {
          return new GameDiscoverItemListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_discover_item_list is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMEDISCOVERRANKITEMLIST: {
        if ("layout/game_discover_rank_item_list_0".equals(tag)) {
          return new GameDiscoverRankItemListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_discover_rank_item_list is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMEFOURITEMLIST: {
        if ("layout/game_four_item_list_0".equals(tag)) {
          return new GameFourItemListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_four_item_list is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMEFOURITEMPIC: {
        if ("layout/game_four_item_pic_0".equals(tag)) {
          return new GameFourItemPicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_four_item_pic is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMEFRAGMENTBANNER: {
        if ("layout/game_fragment_banner_0".equals(tag)) {
          return new GameFragmentBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_fragment_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMEFRAGMENTDISCOVER: {
        if ("layout/game_fragment_discover_0".equals(tag)) {
          return new GameFragmentDiscoverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_fragment_discover is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMEFRAGMENTGAME: {
        if ("layout/game_fragment_game_0".equals(tag)) {
          return new GameFragmentGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_fragment_game is invalid. Received: " + tag);
      }
      // The exact match matters for names that share a prefix: a view tagged
      // "layout/game_fragment_game_0" reaching this case fails here and throws, even though its
      // layout name is a prefix of this one.
      case  LAYOUT_GAMEFRAGMENTGAME2: {
        if ("layout/game_fragment_game_2_0".equals(tag)) {
          return new GameFragmentGame2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_fragment_game_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMEFRAGMENTGAME3: {
        if ("layout/game_fragment_game_3_0".equals(tag)) {
          return new GameFragmentGame3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_fragment_game_3 is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMEFRAGMENTGAMEBBS: {
        if ("layout/game_fragment_game_bbs_0".equals(tag)) {
          return new GameFragmentGameBbsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_fragment_game_bbs is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMEFRAGMENTGAMEDETAIL: {
        if ("layout/game_fragment_game_detail_0".equals(tag)) {
          return new GameFragmentGameDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_fragment_game_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMEFRAGMENTGAMEDISCOVER: {
        if ("layout/game_fragment_game_discover_0".equals(tag)) {
          return new GameFragmentGameDiscoverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_fragment_game_discover is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMEFRAGMENTGAMEGIFT: {
        if ("layout/game_fragment_game_gift_0".equals(tag)) {
          return new GameFragmentGameGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_fragment_game_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMEFRAGMENTGAMELIST: {
        if ("layout/game_fragment_game_list_0".equals(tag)) {
          return new GameFragmentGameListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_fragment_game_list is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMEFRAGMENTGAMENEW2: {
        if ("layout/game_fragment_game_new_2_0".equals(tag)) {
          return new GameFragmentGameNew2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_fragment_game_new_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMEFRAGMENTGAMESORT: {
        if ("layout/game_fragment_game_sort_0".equals(tag)) {
          return new GameFragmentGameSortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_fragment_game_sort is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMEFRAGMENTMENUCOMMUNITY: {
        if ("layout/game_fragment_menu_community_0".equals(tag)) {
          return new GameFragmentMenuCommunityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_fragment_menu_community is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMEHOMEFIXEDFOURGAME: {
        if ("layout/game_home_fixed_four_game_0".equals(tag)) {
          return new GameHomeFixedFourGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_home_fixed_four_game is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMEHOMEFIXEDFOURGAMEPIC: {
        if ("layout/game_home_fixed_four_game_pic_0".equals(tag)) {
          return new GameHomeFixedFourGamePicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_home_fixed_four_game_pic is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMEHOMEORIENTATIONLIST: {
        if ("layout/game_home_orientation_list_0".equals(tag)) {
          return new GameHomeOrientationListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_home_orientation_list is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMEHOMEORIENTATIONSINGLEVIDEO: {
        if ("layout/game_home_orientation_single_video_0".equals(tag)) {
          return new GameHomeOrientationSingleVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_home_orientation_single_video is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMEHOMEVERTICALLIST: {
        if ("layout/game_home_vertical_list_0".equals(tag)) {
          return new GameHomeVerticalListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_home_vertical_list is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMEITEMBANNER: {
        if ("layout/game_item_banner_0".equals(tag)) {
          return new GameItemBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_item_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMEITEMBANNERLIST: {
        if ("layout/game_item_banner_list_0".equals(tag)) {
          return new GameItemBannerListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_item_banner_list is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMEITEMDETAILALBUMIMAGE: {
        if ("layout/game_item_detail_album_image_0".equals(tag)) {
          return new GameItemDetailAlbumImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_item_detail_album_image is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMEITEMDOWNLOADLIST: {
        if ("layout/game_item_download_list_0".equals(tag)) {
          return new GameItemDownloadListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_item_download_list is invalid. Received: " + tag);
      }
      // Names with a digit inside, such as game2 here, are matched character for character like
      // every other tag; the trailing "_0" is the same suffix used by every case in both switch
      // methods.
      case  LAYOUT_GAMEITEMGAME2RECENTLY: {
        if ("layout/game_item_game2_recently_0".equals(tag)) {
          return new GameItemGame2RecentlyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_item_game2_recently is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMEITEMGAME2RECOMMEND: {
        if ("layout/game_item_game2_recommend_0".equals(tag)) {
          return new GameItemGame2RecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_item_game2_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMEITEMGAMEDETAILGIFT: {
        if ("layout/game_item_game_detail_gift_0".equals(tag)) {
          return new GameItemGameDetailGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_item_game_detail_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMEITEMLIKEGAME: {
        if ("layout/game_item_like_game_0".equals(tag)) {
          return new GameItemLikeGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_item_like_game is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMEITEMLIST: {
        if ("layout/game_item_list_0".equals(tag)) {
          return new GameItemListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_item_list is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMEITEMNEWBANNER: {
        if ("layout/game_item_new_banner_0".equals(tag)) {
          return new GameItemNewBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_item_new_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMEITEMSEARCHHISTORY: {
        if ("layout/game_item_search_history_0".equals(tag)) {
          return new GameItemSearchHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_item_search_history is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMEITEMSEARCHHOT: {
        if ("layout/game_item_search_hot_0".equals(tag)) {
          return new GameItemSearchHotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_item_search_hot is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMELAYOUTBANNER: {
        if ("layout/game_layout_banner_0".equals(tag)) {
          return new GameLayoutBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_layout_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMELAYOUTBANNERLIST: {
        if ("layout/game_layout_banner_list_0".equals(tag)) {
          return new GameLayoutBannerListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_layout_banner_list is invalid. Received: " + tag);
      }
      // Last case of the first block; a new layout given number 50 or below must get its case
      // added to this switch rather than the second one.
      case  LAYOUT_GAMELAYOUTDETAILALBUM: {
        if ("layout/game_layout_detail_album_0".equals(tag)) {
          return new GameLayoutDetailAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_layout_detail_album is invalid. Received: " + tag);
      }
    }
    // Only reached when internalId matches no case, meaning a number outside 1 to 50 was passed
    // in; getDataBinder never does that, since it routes by block, so null here signals a
    // misrouted number.
    return null;
  }

  /**
   * Builds the binding for internal numbers 51 to 71, with the same tag rule as
   * internalGetViewDataBinding0. The block holds 21 cases, leaving room for internal numbers up to
   * 100 before getDataBinder would need a third block and a third case in its switch.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // First case of the second block; its number, 51, is the smallest that (n - 1) / 50 sends
      // here.
      case  LAYOUT_GAMELAYOUTDETAILBANNER: {
        if ("layout/game_layout_detail_banner_0".equals(tag)) {
          return new GameLayoutDetailBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_layout_detail_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMELAYOUTDETAILBBS: {
        if ("layout/game_layout_detail_bbs_0".equals(tag)) {
          return new GameLayoutDetailBbsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_layout_detail_bbs is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMELAYOUTDETAILDOWNLOAD: {
        if ("layout/game_layout_detail_download_0".equals(tag)) {
          return new GameLayoutDetailDownloadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_layout_detail_download is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMELAYOUTDETAILGIFT: {
        if ("layout/game_layout_detail_gift_0".equals(tag)) {
          return new GameLayoutDetailGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_layout_detail_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMELAYOUTDETAILINTRODUCTION: {
        if ("layout/game_layout_detail_introduction_0".equals(tag)) {
          return new GameLayoutDetailIntroductionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_layout_detail_introduction is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMELAYOUTDETAILLIKE: {
        if ("layout/game_layout_detail_like_0".equals(tag)) {
          return new GameLayoutDetailLikeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_layout_detail_like is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMELAYOUTDETAILTAB: {
        if ("layout/game_layout_detail_tab_0".equals(tag)) {
          return new GameLayoutDetailTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_layout_detail_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMELAYOUTDOWNLOADLISTLIKE: {
        if ("layout/game_layout_download_list_like_0".equals(tag)) {
          return new GameLayoutDownloadListLikeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_layout_download_list_like is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMELAYOUTFINDGAME: {
        if ("layout/game_layout_find_game_0".equals(tag)) {
          return new GameLayoutFindGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_layout_find_game is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMELAYOUTGAMEAD: {
        if ("layout/game_layout_game_ad_0".equals(tag)) {
          return new GameLayoutGameAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_layout_game_ad is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMELAYOUTGAMELIST: {
        if ("layout/game_layout_game_list_0".equals(tag)) {
          return new GameLayoutGameListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_layout_game_list is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMELAYOUTGAMERECENTLYLIST: {
        if ("layout/game_layout_game_recently_list_0".equals(tag)) {
          return new GameLayoutGameRecentlyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_layout_game_recently_list is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMELAYOUTGAMERECOMENDLIST: {
        if ("layout/game_layout_game_recomend_list_0".equals(tag)) {
          // The tag string and layout name are spelled recomend, matching the resource name
          // exactly; correcting the spelling in one place only would make this equals fail and
          // throw.
          return new GameLayoutGameRecomendListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_layout_game_recomend_list is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMELAYOUTHOTGAME: {
        if ("layout/game_layout_hot_game_0".equals(tag)) {
          return new GameLayoutHotGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_layout_hot_game is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMELAYOUTTOPBAR: {
        if ("layout/game_layout_top_bar_0".equals(tag)) {
          return new GameLayoutTopBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_layout_top_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMEMOREITEMLIST: {
        if ("layout/game_more_item_list_0".equals(tag)) {
          return new GameMoreItemListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_more_item_list is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMERECOMMENDBANNERLIST: {
        if ("layout/game_recommend_banner_list_0".equals(tag)) {
          return new GameRecommendBannerListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_recommend_banner_list is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMESORTITEMLIST: {
        if ("layout/game_sort_item_list_0".equals(tag)) {
          return new GameSortItemListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_sort_item_list is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMESORTITEMLISTNEW: {
        if ("layout/game_sort_item_list_new_0".equals(tag)) {
          return new GameSortItemListNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_sort_item_list_new is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEGAMEACTIVEBANNER: {
        if ("layout/home_game_active_banner_0".equals(tag)) {
          return new HomeGameActiveBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_game_active_banner is invalid. Received: " + tag);
      }
      // Highest number, 71; (71 - 1) / 50 is 1, so it sits in this block like every number from 51
      // to 100 would.
      case  LAYOUT_HOMEGAMEBANNER: {
        if ("layout/home_game_banner_0".equals(tag)) {
          return new HomeGameBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_game_banner is invalid. Received: " + tag);
      }
    }
    // As in the first block, null means the number had no case here; for numbers produced by the
    // lookup table this does not happen.
    return null;
  }

  /**
   * Returns a binding for a single root view, or null when layoutId is not one of this module's
   * layouts. Steps run in a fixed order: the resource id is translated first, the tag is checked
   * only for known layouts, and the block index chosen from the internal number picks the switch
   * method that holds its case.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layoutId equal to R.layout.game_item_list yields 44, while an id from some other
    // module yields 0 because it was never put in the table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The greater-than-zero test relies on internal numbers starting at 1; an unknown layout skips
    // the tag check entirely, so a view without a tag causes no exception unless its layout is one
    // of these.
    if(localizedLayoutId > 0) {
      // The root view's tag carries the layout marker string that the switch cases compare
      // against.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has no tag cannot be checked, so the call fails here
        // instead of constructing a binding for an unverified view.
        throw new RuntimeException("view must have a tag");
      }
      // The bindings are split into blocks of 50 layouts per method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked example: internal number 44 gives (44 - 1) / 50 = 0 and goes to the first method;
      // 64 gives (64 - 1) / 50 = 1 and goes to the second. A block index of 2 or more would fall
      // out of this switch and reach the null return below.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for layout ids absent from the table, and for a block index with no matching case.
    return null;
  }

  /**
   * Overload for a layout inflated into several root views. Every path through it returns null: it
   * returns early for a null or empty array, and for a known layout it only checks that the first
   * view has a tag, throwing when it does not. So no binding is built from a view array for any
   * layout listed in this class.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or zero-length array gives nothing to inspect, so null comes back before any lookup,
    // and views[0] below is never read from an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other views in the array are not checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to the layout resource id. For example,
   * "layout/game_item_list_0" yields R.layout.game_item_list. A null tag and any string that is
   * not a key both yield 0, so callers can use 0 as the not-found value.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The Integer result is null for a missing key, and the conditional below tests that before
    // unboxing, which avoids a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding property id into its property name using InnerBrLookup. For example,
   * 30 gives "title" and 0 gives "_all". For an id with no entry, SparseArray.get returns null,
   * and that null is passed straight to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of other modules whose layouts and properties this module relies on, in a
   * fixed order. Each call builds a new list with new mapper instances, so callers can keep or
   * change the result without affecting later calls. The capacity of 4 matches the four add calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.zx.box.common.DataBinderMapperImpl());
    result.add(new com.zx.box.util.DataBinderMapperImpl());
    return result;
  }

  /**
   * Property-name table indexed by numeric binding property id: 34 entries with consecutive ids 0
   * to 33, whose names after "_all" are in alphabetical order. The map is public and static, so
   * any code holding it could add to it; nothing in this class does after the static block runs.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(34);
    static {
      // Id 0 is the entry named "_all", with every real property name following from 1 upward.
      sKeys.put(0, "_all");
      sKeys.put(1, "activeText");
      sKeys.put(2, "background");
      sKeys.put(3, "content");
      sKeys.put(4, "data");
      sKeys.put(5, "dataBean");
      sKeys.put(6, "delClick");
      sKeys.put(7, "desc");
      sKeys.put(8, "game");
      sKeys.put(9, "gameItem");
      sKeys.put(10, "gameVo");
      sKeys.put(11, "gift");
      sKeys.put(12, "hint");
      sKeys.put(13, "imgUrl");
      sKeys.put(14, "isBannerEnter");
      sKeys.put(15, "isCloudGame");
      sKeys.put(16, "isDisableStatus");
      sKeys.put(17, "isFull");
      sKeys.put(18, "isVideoPause");
      sKeys.put(19, "isWifi");
      sKeys.put(20, "item");
      sKeys.put(21, "mDiscoverViewModel");
      sKeys.put(22, "normalText");
      // "viewModel" at 33 is the last entry; with ids running 0 to 33, the 34 entries fill the
      // initial capacity given above.
      sKeys.put(23, "pointType");
      sKeys.put(24, "progress");
      sKeys.put(25, "qrUrl");
      sKeys.put(26, "searchGameViewModel");
      sKeys.put(27, "smsCode");
      sKeys.put(28, "status");
      sKeys.put(29, "tag");
      sKeys.put(30, "title");
      sKeys.put(31, "url");
      sKeys.put(32, "videoPause");
      sKeys.put(33, "viewModel");
    }

    /**
     * The private constructor keeps the class from being instantiated, since its table is reached
     * only through the static sKeys field.
     */
    private InnerBrLookup() {
    }
  }

  /**
   * Maps each tag string to its layout resource id, the inverse of the string checks in the switch
   * methods. Every key has the form "layout/<layout name>_0", and every value is a key of
   * INTERNAL_LAYOUT_ID_LOOKUP, so a tag found here can be fed straight back to getDataBinder. The
   * capacity of 71 covers the 71 entries: a HashMap rounds it up to 128 buckets with a resize
   * threshold of 96, so filling it never triggers a rehash.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(71);
    static {
      // Each key must be spelled exactly as the string in the matching switch case; if the two
      // differ, getLayoutId and getDataBinder disagree about which tag a layout uses.
      sKeys.put("layout/discover_game_item_pop_more_0", R.layout.discover_game_item_pop_more);
      sKeys.put("layout/game_2_hor_item_list_0", R.layout.game_2_hor_item_list);
      sKeys.put("layout/game_2_hor_video_item_list_0", R.layout.game_2_hor_video_item_list);
      sKeys.put("layout/game_activity_all_game_0", R.layout.game_activity_all_game);
      sKeys.put("layout/game_activity_download_list_0", R.layout.game_activity_download_list);
      sKeys.put("layout/game_activity_game_detail_0", R.layout.game_activity_game_detail);
      sKeys.put("layout/game_activity_game_more_0", R.layout.game_activity_game_more);
      sKeys.put("layout/game_activity_game_search_0", R.layout.game_activity_game_search);
      sKeys.put("layout/game_activity_main_0", R.layout.game_activity_main);
      sKeys.put("layout/game_adapter_discover_list_common_0", R.layout.game_adapter_discover_list_common);
      sKeys.put("layout/game_adapter_discover_list_rank_0", R.layout.game_adapter_discover_list_rank);
      sKeys.put("layout/game_adapter_game_discover_0", R.layout.game_adapter_game_discover);
      sKeys.put("layout/game_adapter_game_sort_0", R.layout.game_adapter_game_sort);
      sKeys.put("layout/game_discover_item_list_0", R.layout.game_discover_item_list);
      sKeys.put("layout/game_discover_rank_item_list_0", R.layout.game_discover_rank_item_list);
      sKeys.put("layout/game_four_item_list_0", R.layout.game_four_item_list);
      sKeys.put("layout/game_four_item_pic_0", R.layout.game_four_item_pic);
      sKeys.put("layout/game_fragment_banner_0", R.layout.game_fragment_banner);
      sKeys.put("layout/game_fragment_discover_0", R.layout.game_fragment_discover);
      sKeys.put("layout/game_fragment_game_0", R.layout.game_fragment_game);
      sKeys.put("layout/game_fragment_game_2_0", R.layout.game_fragment_game_2);
      sKeys.put("layout/game_fragment_game_3_0", R.layout.game_fragment_game_3);
      sKeys.put("layout/game_fragment_game_bbs_0", R.layout.game_fragment_game_bbs);
      sKeys.put("layout/game_fragment_game_detail_0", R.layout.game_fragment_game_detail);
      sKeys.put("layout/game_fragment_game_discover_0", R.layout.game_fragment_game_discover);
      sKeys.put("layout/game_fragment_game_gift_0", R.layout.game_fragment_game_gift);
      sKeys.put("layout/game_fragment_game_list_0", R.layout.game_fragment_game_list);
      sKeys.put("layout/game_fragment_game_new_2_0", R.layout.game_fragment_game_new_2);
      sKeys.put("layout/game_fragment_game_sort_0", R.layout.game_fragment_game_sort);
      sKeys.put("layout/game_fragment_menu_community_0", R.layout.game_fragment_menu_community);
      sKeys.put("layout/game_home_fixed_four_game_0", R.layout.game_home_fixed_four_game);
      sKeys.put("layout/game_home_fixed_four_game_pic_0", R.layout.game_home_fixed_four_game_pic);
      sKeys.put("layout/game_home_orientation_list_0", R.layout.game_home_orientation_list);
      sKeys.put("layout/game_home_orientation_single_video_0", R.layout.game_home_orientation_single_video);
      sKeys.put("layout/game_home_vertical_list_0", R.layout.game_home_vertical_list);
      sKeys.put("layout/game_item_banner_0", R.layout.game_item_banner);
      sKeys.put("layout/game_item_banner_list_0", R.layout.game_item_banner_list);
      sKeys.put("layout/game_item_detail_album_image_0", R.layout.game_item_detail_album_image);
      sKeys.put("layout/game_item_download_list_0", R.layout.game_item_download_list);
      sKeys.put("layout/game_item_game2_recently_0", R.layout.game_item_game2_recently);
      sKeys.put("layout/game_item_game2_recommend_0", R.layout.game_item_game2_recommend);
      sKeys.put("layout/game_item_game_detail_gift_0", R.layout.game_item_game_detail_gift);
      sKeys.put("layout/game_item_like_game_0", R.layout.game_item_like_game);
      sKeys.put("layout/game_item_list_0", R.layout.game_item_list);
      sKeys.put("layout/game_item_new_banner_0", R.layout.game_item_new_banner);
      sKeys.put("layout/game_item_search_history_0", R.layout.game_item_search_history);
      sKeys.put("layout/game_item_search_hot_0", R.layout.game_item_search_hot);
      sKeys.put("layout/game_layout_banner_0", R.layout.game_layout_banner);
      sKeys.put("layout/game_layout_banner_list_0", R.layout.game_layout_banner_list);
      sKeys.put("layout/game_layout_detail_album_0", R.layout.game_layout_detail_album);
      sKeys.put("layout/game_layout_detail_banner_0", R.layout.game_layout_detail_banner);
      sKeys.put("layout/game_layout_detail_bbs_0", R.layout.game_layout_detail_bbs);
      sKeys.put("layout/game_layout_detail_download_0", R.layout.game_layout_detail_download);
      sKeys.put("layout/game_layout_detail_gift_0", R.layout.game_layout_detail_gift);
      sKeys.put("layout/game_layout_detail_introduction_0", R.layout.game_layout_detail_introduction);
      sKeys.put("layout/game_layout_detail_like_0", R.layout.game_layout_detail_like);
      sKeys.put("layout/game_layout_detail_tab_0", R.layout.game_layout_detail_tab);
      sKeys.put("layout/game_layout_download_list_like_0", R.layout.game_layout_download_list_like);
      sKeys.put("layout/game_layout_find_game_0", R.layout.game_layout_find_game);
      sKeys.put("layout/game_layout_game_ad_0", R.layout.game_layout_game_ad);
      sKeys.put("layout/game_layout_game_list_0", R.layout.game_layout_game_list);
      sKeys.put("layout/game_layout_game_recently_list_0", R.layout.game_layout_game_recently_list);
      sKeys.put("layout/game_layout_game_recomend_list_0", R.layout.game_layout_game_recomend_list);
      sKeys.put("layout/game_layout_hot_game_0", R.layout.game_layout_hot_game);
      sKeys.put("layout/game_layout_top_bar_0", R.layout.game_layout_top_bar);
      sKeys.put("layout/game_more_item_list_0", R.layout.game_more_item_list);
      sKeys.put("layout/game_recommend_banner_list_0", R.layout.game_recommend_banner_list);
      sKeys.put("layout/game_sort_item_list_0", R.layout.game_sort_item_list);
      sKeys.put("layout/game_sort_item_list_new_0", R.layout.game_sort_item_list_new);
      sKeys.put("layout/home_game_active_banner_0", R.layout.home_game_active_banner);
      // Last of the 71 pairs; the order of puts has no effect on lookups in a HashMap, but it
      // mirrors the alphabetical order of the other tables to keep additions easy to match up.
      sKeys.put("layout/home_game_banner_0", R.layout.home_game_banner);
    }

    /**
     * Like InnerBrLookup, this holder is never instantiated; callers read its static sKeys map
     * directly.
     */
    private InnerLayoutIdLookup() {
    }
  }
}
