/*
 * Maps this package's layout resources to the binding classes that wrap their views, and answers
 * the reverse lookups the data binding runtime asks for. INTERNAL_LAYOUT_ID_LOOKUP first turns a
 * layout resource id into a dense local number from 1 to 109. getDataBinder splits that number
 * into blocks of 50 and hands it to one of three switch methods, which check the root view's tag
 * string before building the binding. getLayoutId goes the other way, from tag to resource id,
 * through InnerLayoutIdLookup, and convertBrIdToString reads names from InnerBrLookup. All tables
 * are static and filled once at class initialization, before any method reads them.
 */
package com.zx.box.mine;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zx.box.mine.databinding.LayoutMineListItemBindingImpl;
import com.zx.box.mine.databinding.MineActivityBindingImpl;
import com.zx.box.mine.databinding.MineActivityAppInfoBindingImpl;
import com.zx.box.mine.databinding.MineActivityBoxVipBindingImpl;
import com.zx.box.mine.databinding.MineActivityCertificationBindingImpl;
import com.zx.box.mine.databinding.MineActivityCertificationSuccessBindingImpl;
import com.zx.box.mine.databinding.MineActivityDebugInfoBindingImpl;
import com.zx.box.mine.databinding.MineActivityDestroyAccountBindingImpl;
import com.zx.box.mine.databinding.MineActivityDestroyAccountCodeBindingImpl;
import com.zx.box.mine.databinding.MineActivityDestroyAccountProtocolBindingImpl;
import com.zx.box.mine.databinding.MineActivityDestroyAccountReasonBindingImpl;
import com.zx.box.mine.databinding.MineActivityDestroyAccountServiceBindingImpl;
import com.zx.box.mine.databinding.MineActivityExchangeBindBindingImpl;
import com.zx.box.mine.databinding.MineActivityExchangeBindNextBindingImpl;
import com.zx.box.mine.databinding.MineActivityExchangeBindPhoneBindingImpl;
import com.zx.box.mine.databinding.MineActivityFansAndFollowBindingImpl;
import com.zx.box.mine.databinding.MineActivityFeedBackBindingImpl;
import com.zx.box.mine.databinding.MineActivityGrowTaskBindingImpl;
import com.zx.box.mine.databinding.MineActivityGuildCreateBindingImpl;
import com.zx.box.mine.databinding.MineActivityGuildManageBindingImpl;
import com.zx.box.mine.databinding.MineActivityGuildRankBindingImpl;
import com.zx.box.mine.databinding.MineActivityGuildSearchBindingImpl;
import com.zx.box.mine.databinding.MineActivityMainBindingImpl;
import com.zx.box.mine.databinding.MineActivityMedalBindingImpl;
import com.zx.box.mine.databinding.MineActivityMessagePushTipBindingImpl;
import com.zx.box.mine.databinding.MineActivityModifyNickNameBindingImpl;
import com.zx.box.mine.databinding.MineActivityMyDynamicBindingImpl;
import com.zx.box.mine.databinding.MineActivityMyFrameBindingImpl;
import com.zx.box.mine.databinding.MineActivityMyGradeBindingImpl;
import com.zx.box.mine.databinding.MineActivityMyGuildBindingImpl;
import com.zx.box.mine.databinding.MineActivityMyGuildJoinBindingImpl;
import com.zx.box.mine.databinding.MineActivityMyIntegralBindingImpl;
import com.zx.box.mine.databinding.MineActivityMyLikeBindingImpl;
import com.zx.box.mine.databinding.MineActivityMyMessageBindingImpl;
import com.zx.box.mine.databinding.MineActivityMyMessageSettingBindingImpl;
import com.zx.box.mine.databinding.MineActivityMyMessageSystemBindingImpl;
import com.zx.box.mine.databinding.MineActivityMySystemMessageSettingBindingImpl;
import com.zx.box.mine.databinding.MineActivityOnlineDeviceManagementActivityBindingImpl;
import com.zx.box.mine.databinding.MineActivityPasswordUpdateBindingImpl;
import com.zx.box.mine.databinding.MineActivityPasswordUpdateStep1BindingImpl;
import com.zx.box.mine.databinding.MineActivityPasswordUpdateStep2BindingImpl;
import com.zx.box.mine.databinding.MineActivityPersonDataBindingImpl;
import com.zx.box.mine.databinding.MineActivityPhoneBindBindingImpl;
import com.zx.box.mine.databinding.MineActivitySetNewPasswordBindingImpl;
import com.zx.box.mine.databinding.MineActivitySettingBindingImpl;
import com.zx.box.mine.databinding.MineActivitySettingHangBindingImpl;
import com.zx.box.mine.databinding.MineActivitySettingSafeBindingImpl;
import com.zx.box.mine.databinding.MineDialogGuildAddBindingImpl;
import com.zx.box.mine.databinding.MineDialogGuildRuleBindingImpl;
import com.zx.box.mine.databinding.MineDialogTransferMasterBindingImpl;
import com.zx.box.mine.databinding.MineFragmentFansBindingImpl;
import com.zx.box.mine.databinding.MineFragmentFeedBackBindingImpl;
import com.zx.box.mine.databinding.MineFragmentFollowBindingImpl;
import com.zx.box.mine.databinding.MineFragmentFrameListBindingImpl;
import com.zx.box.mine.databinding.MineFragmentGradeShowBindingImpl;
import com.zx.box.mine.databinding.MineFragmentGrowRecordBindingImpl;
import com.zx.box.mine.databinding.MineFragmentGuildSearchIdBindingImpl;
import com.zx.box.mine.databinding.MineFragmentGuildSearchNameBindingImpl;
import com.zx.box.mine.databinding.MineFragmentHangHonorBindingImpl;
import com.zx.box.mine.databinding.MineFragmentHangHuaweiBindingImpl;
import com.zx.box.mine.databinding.MineFragmentHangNotifyBindingImpl;
import com.zx.box.mine.databinding.MineFragmentHangOppoBindingImpl;
import com.zx.box.mine.databinding.MineFragmentHangVivoBindingImpl;
import com.zx.box.mine.databinding.MineFragmentHangXiaomiBindingImpl;
import com.zx.box.mine.databinding.MineFragmentIntegralMallBindingImpl;
import com.zx.box.mine.databinding.MineFragmentLevelBindingImpl;
import com.zx.box.mine.databinding.MineFragmentMedalObtainBindingImpl;
import com.zx.box.mine.databinding.MineFragmentMessageFollowBindingImpl;
import com.zx.box.mine.databinding.MineFragmentMessageInteractiveBindingImpl;
import com.zx.box.mine.databinding.MineFragmentMessageLikeBindingImpl;
import com.zx.box.mine.databinding.MineFragmentMessageSystemNotifyBindingImpl;
import com.zx.box.mine.databinding.MineFragmentMineBindingImpl;
import com.zx.box.mine.databinding.MineFragmentMyFeedBackBindingImpl;
import com.zx.box.mine.databinding.MineFragmentVipBonusBindingImpl;
import com.zx.box.mine.databinding.MineFragmentVipExpressBindingImpl;
import com.zx.box.mine.databinding.MineFragmentVipRecordBindingImpl;
import com.zx.box.mine.databinding.MineItemDailyTaskBindingImpl;
import com.zx.box.mine.databinding.MineItemDayTaskBindingImpl;
import com.zx.box.mine.databinding.MineItemDestroyReasonBindingImpl;
import com.zx.box.mine.databinding.MineItemFansBindingImpl;
import com.zx.box.mine.databinding.MineItemFollowBindingImpl;
import com.zx.box.mine.databinding.MineItemFrameNotGainBindingImpl;
import com.zx.box.mine.databinding.MineItemFrameOwnBindingImpl;
import com.zx.box.mine.databinding.MineItemGrowRecordBindingImpl;
import com.zx.box.mine.databinding.MineItemGuildLabelBindingImpl;
import com.zx.box.mine.databinding.MineItemGuildMemberManageBindingImpl;
import com.zx.box.mine.databinding.MineItemGuildRankBindingImpl;
import com.zx.box.mine.databinding.MineItemGuildSearchBindingImpl;
import com.zx.box.mine.databinding.MineItemGuildSelectMemberBindingImpl;
import com.zx.box.mine.databinding.MineItemImageSelectAddBindingImpl;
import com.zx.box.mine.databinding.MineItemImageSelectBindingImpl;
import com.zx.box.mine.databinding.MineItemImageShowBindingImpl;
import com.zx.box.mine.databinding.MineItemMyFeedBackBindingImpl;
import com.zx.box.mine.databinding.MineItemMyGuildBindingImpl;
import com.zx.box.mine.databinding.MineItemMyGuildLabelBindingImpl;
import com.zx.box.mine.databinding.MineItemMyGuildMemberBindingImpl;
import com.zx.box.mine.databinding.MineItemMyIntegralBindingImpl;
import com.zx.box.mine.databinding.MineItemMyLikeBindingImpl;
import com.zx.box.mine.databinding.MineItemMyMessageBindingImpl;
import com.zx.box.mine.databinding.MineItemOnlineDeviceManagementBindingImpl;
import com.zx.box.mine.databinding.MineItemPopGuildPostBindingImpl;
import com.zx.box.mine.databinding.MineItemSearchHistoryBindingImpl;
import com.zx.box.mine.databinding.MineItemServiceDotBindingImpl;
import com.zx.box.mine.databinding.MineItemTaskBenefitsBindingImpl;
import com.zx.box.mine.databinding.MineItemTaskRecordBindingImpl;
import com.zx.box.mine.databinding.MineMyGradeBannerBindingImpl;
import com.zx.box.mine.databinding.MinePopGuildPostBindingImpl;
import com.zx.box.mine.databinding.NewMineActivityExchangeBindNextBindingImpl;
import com.zx.box.mine.databinding.VmLayoutRealIdBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every method reads only static tables, so any number of instances
 * behave the same. Three sets of numbers must stay in step: the LAYOUT_ constants, the keys put
 * into INTERNAL_LAYOUT_ID_LOOKUP, and the case labels spread across the three
 * internalGetViewDataBinding methods. Suppose a layout is in the lookup but its case sits in the
 * wrong method, or in none. It then falls out of every switch and yields null instead of a
 * binding, with no exception to point at the cause.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder treats 0 as "not one of ours". This value is also the low edge of the first
   * block: (1 - 1) / 50 = 0 sends it to internalGetViewDataBinding0.
   */
  private static final int LAYOUT_LAYOUTMINELISTITEM = 1;

  /**
   * The numbers follow the alphabetical order of the layout names, so a layout inserted in the
   * middle shifts every later number by one. The constants are private and used only through their
   * names in this class, so the shift itself breaks nothing here. It can, however, push a layout
   * across a block edge at 50 or 100 and so into a different switch method.
   */
  private static final int LAYOUT_MINEACTIVITY = 2;

  private static final int LAYOUT_MINEACTIVITYAPPINFO = 3;

  private static final int LAYOUT_MINEACTIVITYBOXVIP = 4;

  private static final int LAYOUT_MINEACTIVITYCERTIFICATION = 5;

  private static final int LAYOUT_MINEACTIVITYCERTIFICATIONSUCCESS = 6;

  private static final int LAYOUT_MINEACTIVITYDEBUGINFO = 7;

  private static final int LAYOUT_MINEACTIVITYDESTROYACCOUNT = 8;

  private static final int LAYOUT_MINEACTIVITYDESTROYACCOUNTCODE = 9;

  private static final int LAYOUT_MINEACTIVITYDESTROYACCOUNTPROTOCOL = 10;

  private static final int LAYOUT_MINEACTIVITYDESTROYACCOUNTREASON = 11;

  private static final int LAYOUT_MINEACTIVITYDESTROYACCOUNTSERVICE = 12;

  private static final int LAYOUT_MINEACTIVITYEXCHANGEBIND = 13;

  private static final int LAYOUT_MINEACTIVITYEXCHANGEBINDNEXT = 14;

  private static final int LAYOUT_MINEACTIVITYEXCHANGEBINDPHONE = 15;

  private static final int LAYOUT_MINEACTIVITYFANSANDFOLLOW = 16;

  private static final int LAYOUT_MINEACTIVITYFEEDBACK = 17;

  private static final int LAYOUT_MINEACTIVITYGROWTASK = 18;

  private static final int LAYOUT_MINEACTIVITYGUILDCREATE = 19;

  private static final int LAYOUT_MINEACTIVITYGUILDMANAGE = 20;

  private static final int LAYOUT_MINEACTIVITYGUILDRANK = 21;

  private static final int LAYOUT_MINEACTIVITYGUILDSEARCH = 22;

  private static final int LAYOUT_MINEACTIVITYMAIN = 23;

  private static final int LAYOUT_MINEACTIVITYMEDAL = 24;

  private static final int LAYOUT_MINEACTIVITYMESSAGEPUSHTIP = 25;

  private static final int LAYOUT_MINEACTIVITYMODIFYNICKNAME = 26;

  private static final int LAYOUT_MINEACTIVITYMYDYNAMIC = 27;

  private static final int LAYOUT_MINEACTIVITYMYFRAME = 28;

  private static final int LAYOUT_MINEACTIVITYMYGRADE = 29;

  private static final int LAYOUT_MINEACTIVITYMYGUILD = 30;

  private static final int LAYOUT_MINEACTIVITYMYGUILDJOIN = 31;

  private static final int LAYOUT_MINEACTIVITYMYINTEGRAL = 32;

  private static final int LAYOUT_MINEACTIVITYMYLIKE = 33;

  private static final int LAYOUT_MINEACTIVITYMYMESSAGE = 34;

  private static final int LAYOUT_MINEACTIVITYMYMESSAGESETTING = 35;

  private static final int LAYOUT_MINEACTIVITYMYMESSAGESYSTEM = 36;

  private static final int LAYOUT_MINEACTIVITYMYSYSTEMMESSAGESETTING = 37;

  private static final int LAYOUT_MINEACTIVITYONLINEDEVICEMANAGEMENTACTIVITY = 38;

  private static final int LAYOUT_MINEACTIVITYPASSWORDUPDATE = 39;

  private static final int LAYOUT_MINEACTIVITYPASSWORDUPDATESTEP1 = 40;

  private static final int LAYOUT_MINEACTIVITYPASSWORDUPDATESTEP2 = 41;

  private static final int LAYOUT_MINEACTIVITYPERSONDATA = 42;

  private static final int LAYOUT_MINEACTIVITYPHONEBIND = 43;

  private static final int LAYOUT_MINEACTIVITYSETNEWPASSWORD = 44;

  private static final int LAYOUT_MINEACTIVITYSETTING = 45;

  private static final int LAYOUT_MINEACTIVITYSETTINGHANG = 46;

  private static final int LAYOUT_MINEACTIVITYSETTINGSAFE = 47;

  /**
   * Numbers 48 to 50 are the dialog layouts. All three fall in the first block and are handled by
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_MINEDIALOGGUILDADD = 48;

  private static final int LAYOUT_MINEDIALOGGUILDRULE = 49;

  /**
   * Last number of the first block: (50 - 1) / 50 = 0, so its case must stay in
   * internalGetViewDataBinding0. If one more layout were inserted before it, it would become 51,
   * and (51 - 1) / 50 = 1 would route it to the second method instead.
   */
  private static final int LAYOUT_MINEDIALOGTRANSFERMASTER = 50;

  /**
   * First number of the second block: (51 - 1) / 50 = 1 selects internalGetViewDataBinding1, which
   * holds the cases for 51 through 100.
   */
  private static final int LAYOUT_MINEFRAGMENTFANS = 51;

  private static final int LAYOUT_MINEFRAGMENTFEEDBACK = 52;

  private static final int LAYOUT_MINEFRAGMENTFOLLOW = 53;

  private static final int LAYOUT_MINEFRAGMENTFRAMELIST = 54;

  private static final int LAYOUT_MINEFRAGMENTGRADESHOW = 55;

  private static final int LAYOUT_MINEFRAGMENTGROWRECORD = 56;

  private static final int LAYOUT_MINEFRAGMENTGUILDSEARCHID = 57;

  private static final int LAYOUT_MINEFRAGMENTGUILDSEARCHNAME = 58;

  private static final int LAYOUT_MINEFRAGMENTHANGHONOR = 59;

  private static final int LAYOUT_MINEFRAGMENTHANGHUAWEI = 60;

  private static final int LAYOUT_MINEFRAGMENTHANGNOTIFY = 61;

  private static final int LAYOUT_MINEFRAGMENTHANGOPPO = 62;

  private static final int LAYOUT_MINEFRAGMENTHANGVIVO = 63;

  private static final int LAYOUT_MINEFRAGMENTHANGXIAOMI = 64;

  private static final int LAYOUT_MINEFRAGMENTINTEGRALMALL = 65;

  private static final int LAYOUT_MINEFRAGMENTLEVEL = 66;

  private static final int LAYOUT_MINEFRAGMENTMEDALOBTAIN = 67;

  private static final int LAYOUT_MINEFRAGMENTMESSAGEFOLLOW = 68;

  private static final int LAYOUT_MINEFRAGMENTMESSAGEINTERACTIVE = 69;

  private static final int LAYOUT_MINEFRAGMENTMESSAGELIKE = 70;

  private static final int LAYOUT_MINEFRAGMENTMESSAGESYSTEMNOTIFY = 71;

  private static final int LAYOUT_MINEFRAGMENTMINE = 72;

  private static final int LAYOUT_MINEFRAGMENTMYFEEDBACK = 73;

  private static final int LAYOUT_MINEFRAGMENTVIPBONUS = 74;

  private static final int LAYOUT_MINEFRAGMENTVIPEXPRESS = 75;

  private static final int LAYOUT_MINEFRAGMENTVIPRECORD = 76;

  /**
   * The item layouts run from 77 to 105, so they straddle the block edge at 100. Numbers up to 100
   * are handled in internalGetViewDataBinding1 and 101 to 105 in internalGetViewDataBinding2.
   */
  private static final int LAYOUT_MINEITEMDAILYTASK = 77;

  private static final int LAYOUT_MINEITEMDAYTASK = 78;

  private static final int LAYOUT_MINEITEMDESTROYREASON = 79;

  private static final int LAYOUT_MINEITEMFANS = 80;

  private static final int LAYOUT_MINEITEMFOLLOW = 81;

  private static final int LAYOUT_MINEITEMFRAMENOTGAIN = 82;

  private static final int LAYOUT_MINEITEMFRAMEOWN = 83;

  private static final int LAYOUT_MINEITEMGROWRECORD = 84;

  private static final int LAYOUT_MINEITEMGUILDLABEL = 85;

  private static final int LAYOUT_MINEITEMGUILDMEMBERMANAGE = 86;

  private static final int LAYOUT_MINEITEMGUILDRANK = 87;

  private static final int LAYOUT_MINEITEMGUILDSEARCH = 88;

  private static final int LAYOUT_MINEITEMGUILDSELECTMEMBER = 89;

  private static final int LAYOUT_MINEITEMIMAGESELECT = 90;

  private static final int LAYOUT_MINEITEMIMAGESELECTADD = 91;

  private static final int LAYOUT_MINEITEMIMAGESHOW = 92;

  private static final int LAYOUT_MINEITEMMYFEEDBACK = 93;

  private static final int LAYOUT_MINEITEMMYGUILD = 94;

  private static final int LAYOUT_MINEITEMMYGUILDLABEL = 95;

  private static final int LAYOUT_MINEITEMMYGUILDMEMBER = 96;

  private static final int LAYOUT_MINEITEMMYINTEGRAL = 97;

  private static final int LAYOUT_MINEITEMMYLIKE = 98;

  private static final int LAYOUT_MINEITEMMYMESSAGE = 99;

  /**
   * Upper edge of the second block: (100 - 1) / 50 = 1 still picks internalGetViewDataBinding1,
   * whereas 101 gives 100 / 50 = 2.
   */
  private static final int LAYOUT_MINEITEMONLINEDEVICEMANAGEMENT = 100;

  /**
   * Opens the third block, handled by internalGetViewDataBinding2, because (101 - 1) / 50 = 2.
   */
  private static final int LAYOUT_MINEITEMPOPGUILDPOST = 101;

  private static final int LAYOUT_MINEITEMSEARCHHISTORY = 102;

  private static final int LAYOUT_MINEITEMSERVICEDOT = 103;

  private static final int LAYOUT_MINEITEMTASKBENEFITS = 104;

  private static final int LAYOUT_MINEITEMTASKRECORD = 105;

  private static final int LAYOUT_MINEMYGRADEBANNER = 106;

  private static final int LAYOUT_MINEPOPGUILDPOST = 107;

  /**
   * Distinct from LAYOUT_MINEACTIVITYEXCHANGEBINDNEXT, which is 14. The two layouts have different
   * resource ids, tags and binding classes, and their names sort far apart, which is why their
   * numbers do too.
   */
  private static final int LAYOUT_NEWMINEACTIVITYEXCHANGEBINDNEXT = 108;

  /**
   * Highest local number; (109 - 1) / 50 = 2. New numbers from 110 through 150 would still land in
   * the third method. 151 gives (151 - 1) / 50 = 3, and getDataBinder's switch has no case for
   * index 3, so such a layout would get null.
   */
  private static final int LAYOUT_VMLAYOUTREALID = 109;

  /**
   * Translates an R.layout resource id into one of the local numbers above. Its initial capacity
   * of 109 matches the 109 entries the static block puts, so it does not have to grow while being
   * filled. A resource id absent from the table reads back as 0, which lets getDataBinder reject
   * other packages' layouts without a separate contains check.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(109);

  static {
    // Runs once when the class is initialized, so the table is complete before any getDataBinder
    // call can read it. Putting the same resource id twice would keep only the later value. Two
    // resource ids sharing one number would make both build the same binding class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mine_list_item, LAYOUT_LAYOUTMINELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity, LAYOUT_MINEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_app_info, LAYOUT_MINEACTIVITYAPPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_box_vip, LAYOUT_MINEACTIVITYBOXVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_certification, LAYOUT_MINEACTIVITYCERTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_certification_success, LAYOUT_MINEACTIVITYCERTIFICATIONSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_debug_info, LAYOUT_MINEACTIVITYDEBUGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_destroy_account, LAYOUT_MINEACTIVITYDESTROYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_destroy_account_code, LAYOUT_MINEACTIVITYDESTROYACCOUNTCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_destroy_account_protocol, LAYOUT_MINEACTIVITYDESTROYACCOUNTPROTOCOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_destroy_account_reason, LAYOUT_MINEACTIVITYDESTROYACCOUNTREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_destroy_account_service, LAYOUT_MINEACTIVITYDESTROYACCOUNTSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_exchange_bind, LAYOUT_MINEACTIVITYEXCHANGEBIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_exchange_bind_next, LAYOUT_MINEACTIVITYEXCHANGEBINDNEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_exchange_bind_phone, LAYOUT_MINEACTIVITYEXCHANGEBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_fans_and_follow, LAYOUT_MINEACTIVITYFANSANDFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_feed_back, LAYOUT_MINEACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_grow_task, LAYOUT_MINEACTIVITYGROWTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_guild_create, LAYOUT_MINEACTIVITYGUILDCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_guild_manage, LAYOUT_MINEACTIVITYGUILDMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_guild_rank, LAYOUT_MINEACTIVITYGUILDRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_guild_search, LAYOUT_MINEACTIVITYGUILDSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_main, LAYOUT_MINEACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_medal, LAYOUT_MINEACTIVITYMEDAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_message_push_tip, LAYOUT_MINEACTIVITYMESSAGEPUSHTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_modify_nick_name, LAYOUT_MINEACTIVITYMODIFYNICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_my_dynamic, LAYOUT_MINEACTIVITYMYDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_my_frame, LAYOUT_MINEACTIVITYMYFRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_my_grade, LAYOUT_MINEACTIVITYMYGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_my_guild, LAYOUT_MINEACTIVITYMYGUILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_my_guild_join, LAYOUT_MINEACTIVITYMYGUILDJOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_my_integral, LAYOUT_MINEACTIVITYMYINTEGRAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_my_like, LAYOUT_MINEACTIVITYMYLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_my_message, LAYOUT_MINEACTIVITYMYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_my_message_setting, LAYOUT_MINEACTIVITYMYMESSAGESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_my_message_system, LAYOUT_MINEACTIVITYMYMESSAGESYSTEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_my_system_message_setting, LAYOUT_MINEACTIVITYMYSYSTEMMESSAGESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_online_device_management_activity, LAYOUT_MINEACTIVITYONLINEDEVICEMANAGEMENTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_password_update, LAYOUT_MINEACTIVITYPASSWORDUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_password_update_step_1, LAYOUT_MINEACTIVITYPASSWORDUPDATESTEP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_password_update_step_2, LAYOUT_MINEACTIVITYPASSWORDUPDATESTEP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_person_data, LAYOUT_MINEACTIVITYPERSONDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_phone_bind, LAYOUT_MINEACTIVITYPHONEBIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_set_new_password, LAYOUT_MINEACTIVITYSETNEWPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_setting, LAYOUT_MINEACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_setting_hang, LAYOUT_MINEACTIVITYSETTINGHANG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_setting_safe, LAYOUT_MINEACTIVITYSETTINGSAFE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_dialog_guild_add, LAYOUT_MINEDIALOGGUILDADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_dialog_guild_rule, LAYOUT_MINEDIALOGGUILDRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_dialog_transfer_master, LAYOUT_MINEDIALOGTRANSFERMASTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_fragment_fans, LAYOUT_MINEFRAGMENTFANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_fragment_feed_back, LAYOUT_MINEFRAGMENTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_fragment_follow, LAYOUT_MINEFRAGMENTFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_fragment_frame_list, LAYOUT_MINEFRAGMENTFRAMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_fragment_grade_show, LAYOUT_MINEFRAGMENTGRADESHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_fragment_grow_record, LAYOUT_MINEFRAGMENTGROWRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_fragment_guild_search_id, LAYOUT_MINEFRAGMENTGUILDSEARCHID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_fragment_guild_search_name, LAYOUT_MINEFRAGMENTGUILDSEARCHNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_fragment_hang_honor, LAYOUT_MINEFRAGMENTHANGHONOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_fragment_hang_huawei, LAYOUT_MINEFRAGMENTHANGHUAWEI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_fragment_hang_notify, LAYOUT_MINEFRAGMENTHANGNOTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_fragment_hang_oppo, LAYOUT_MINEFRAGMENTHANGOPPO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_fragment_hang_vivo, LAYOUT_MINEFRAGMENTHANGVIVO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_fragment_hang_xiaomi, LAYOUT_MINEFRAGMENTHANGXIAOMI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_fragment_integral_mall, LAYOUT_MINEFRAGMENTINTEGRALMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_fragment_level, LAYOUT_MINEFRAGMENTLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_fragment_medal_obtain, LAYOUT_MINEFRAGMENTMEDALOBTAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_fragment_message_follow, LAYOUT_MINEFRAGMENTMESSAGEFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_fragment_message_interactive, LAYOUT_MINEFRAGMENTMESSAGEINTERACTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_fragment_message_like, LAYOUT_MINEFRAGMENTMESSAGELIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_fragment_message_system_notify, LAYOUT_MINEFRAGMENTMESSAGESYSTEMNOTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_fragment_mine, LAYOUT_MINEFRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_fragment_my_feed_back, LAYOUT_MINEFRAGMENTMYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_fragment_vip_bonus, LAYOUT_MINEFRAGMENTVIPBONUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_fragment_vip_express, LAYOUT_MINEFRAGMENTVIPEXPRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_fragment_vip_record, LAYOUT_MINEFRAGMENTVIPRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_item_daily_task, LAYOUT_MINEITEMDAILYTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_item_day_task, LAYOUT_MINEITEMDAYTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_item_destroy_reason, LAYOUT_MINEITEMDESTROYREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_item_fans, LAYOUT_MINEITEMFANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_item_follow, LAYOUT_MINEITEMFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_item_frame_not_gain, LAYOUT_MINEITEMFRAMENOTGAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_item_frame_own, LAYOUT_MINEITEMFRAMEOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_item_grow_record, LAYOUT_MINEITEMGROWRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_item_guild_label, LAYOUT_MINEITEMGUILDLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_item_guild_member_manage, LAYOUT_MINEITEMGUILDMEMBERMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_item_guild_rank, LAYOUT_MINEITEMGUILDRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_item_guild_search, LAYOUT_MINEITEMGUILDSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_item_guild_select_member, LAYOUT_MINEITEMGUILDSELECTMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_item_image_select, LAYOUT_MINEITEMIMAGESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_item_image_select_add, LAYOUT_MINEITEMIMAGESELECTADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_item_image_show, LAYOUT_MINEITEMIMAGESHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_item_my_feed_back, LAYOUT_MINEITEMMYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_item_my_guild, LAYOUT_MINEITEMMYGUILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_item_my_guild_label, LAYOUT_MINEITEMMYGUILDLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_item_my_guild_member, LAYOUT_MINEITEMMYGUILDMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_item_my_integral, LAYOUT_MINEITEMMYINTEGRAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_item_my_like, LAYOUT_MINEITEMMYLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_item_my_message, LAYOUT_MINEITEMMYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_item_online_device_management, LAYOUT_MINEITEMONLINEDEVICEMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_item_pop_guild_post, LAYOUT_MINEITEMPOPGUILDPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_item_search_history, LAYOUT_MINEITEMSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_item_service_dot, LAYOUT_MINEITEMSERVICEDOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_item_task_benefits, LAYOUT_MINEITEMTASKBENEFITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_item_task_record, LAYOUT_MINEITEMTASKRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_my_grade_banner, LAYOUT_MINEMYGRADEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_pop_guild_post, LAYOUT_MINEPOPGUILDPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_mine_activity_exchange_bind_next, LAYOUT_NEWMINEACTIVITYEXCHANGEBINDNEXT);
    // Last entry, number 109. A layout added here also needs its constant, a case in the switch
    // method matching its block, and a key in InnerLayoutIdLookup; otherwise one of the lookups
    // misses it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_layout_real_id, LAYOUT_VMLAYOUTREALID);
  }

  /**
   * Builds the binding for a layout with a single root view. The resource id is narrowed to a
   * local number and the root's tag is required. The number then picks one of three switch methods
   * by block of 50, and that method compares the tag with the one string its layout expects. Each
   * successful call constructs a new binding object; a resource id outside this class's table
   * gives null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a resource id this class does not know, SparseIntArray.get returns its default of 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // 0 means the layout is not listed here, so control skips straight to the final null, with no
    // tag check and no exception.
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to be listed. An untagged view of an
      // unlisted layout therefore gets null rather than an exception.
      final Object tag = view.getTag();
      // A missing tag is reported before any switch runs, so the switch methods never receive a
      // null tag. Their equals calls on string literals would not throw on null anyway.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division groups the numbers into blocks of 50. For example, 23 gives (23 - 1) / 50
      // = 0, 72 gives 71 / 50 = 1, and 107 gives 106 / 50 = 2. Subtracting 1 first keeps 50 and
      // 100 in the blocks that start at 1 and 51, instead of pushing them into the next block.
      int index = (localizedLayoutId - 1) / 50;
      // Only indexes 0 to 2 have cases; any other index skips the switch and reaches the null
      // below. With numbers running from 1 to 109, the index is always between 0 and 2.
      switch(index) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unknown resource ids. It is also reached when a known number's block method has
    // no case for it.
    return null;
  }

  /**
   * Handles local numbers 1 to 50. Each case accepts exactly one tag string and otherwise throws
   * IllegalArgumentException naming the layout and echoing the tag received. A view passed with
   * another layout's resource id therefore fails at once instead of being wrapped in the wrong
   * binding class.
   */
  private  ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_LAYOUTMINELISTITEM: {
        // The expected tag is "layout/" plus the layout's resource name plus "_0". It must equal,
        // character for character, the key InnerLayoutIdLookup holds for the same layout, since
        // getLayoutId reads that table with the same text.
        if ("layout/layout_mine_list_item_0".equals(tag)) {
          // Each call constructs a fresh binding from the component and the root view. This method
          // passes the component on without checking it.
          return new LayoutMineListItemBindingImpl(component, view);
        }
        // Any tag that does not match ends here, including the tag of a different layout or a
        // non-String tag object. The received value is concatenated into the message, so its
        // toString appears there.
        throw new IllegalArgumentException("The tag for layout_mine_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITY: {
        // Tags are compared as whole strings, so "layout/mine_activity_0" does not accept the tag
        // of mine_activity_main or any other layout whose name starts the same way. Each of those
        // has its own case with its own full string.
        if ("layout/mine_activity_0".equals(tag)) {
          return new MineActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYAPPINFO: {
        if ("layout/mine_activity_app_info_0".equals(tag)) {
          return new MineActivityAppInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_app_info is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYBOXVIP: {
        if ("layout/mine_activity_box_vip_0".equals(tag)) {
          return new MineActivityBoxVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_box_vip is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYCERTIFICATION: {
        if ("layout/mine_activity_certification_0".equals(tag)) {
          return new MineActivityCertificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_certification is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYCERTIFICATIONSUCCESS: {
        if ("layout/mine_activity_certification_success_0".equals(tag)) {
          return new MineActivityCertificationSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_certification_success is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYDEBUGINFO: {
        if ("layout/mine_activity_debug_info_0".equals(tag)) {
          return new MineActivityDebugInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_debug_info is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYDESTROYACCOUNT: {
        if ("layout/mine_activity_destroy_account_0".equals(tag)) {
          return new MineActivityDestroyAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_destroy_account is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYDESTROYACCOUNTCODE: {
        if ("layout/mine_activity_destroy_account_code_0".equals(tag)) {
          return new MineActivityDestroyAccountCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_destroy_account_code is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYDESTROYACCOUNTPROTOCOL: {
        if ("layout/mine_activity_destroy_account_protocol_0".equals(tag)) {
          return new MineActivityDestroyAccountProtocolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_destroy_account_protocol is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYDESTROYACCOUNTREASON: {
        if ("layout/mine_activity_destroy_account_reason_0".equals(tag)) {
          return new MineActivityDestroyAccountReasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_destroy_account_reason is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYDESTROYACCOUNTSERVICE: {
        if ("layout/mine_activity_destroy_account_service_0".equals(tag)) {
          return new MineActivityDestroyAccountServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_destroy_account_service is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYEXCHANGEBIND: {
        if ("layout/mine_activity_exchange_bind_0".equals(tag)) {
          return new MineActivityExchangeBindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_exchange_bind is invalid. Received: " + tag);
      }
      // Number 14. The similarly named new_mine_activity_exchange_bind_next is number 108 and is
      // handled in internalGetViewDataBinding2, with its own tag and binding class.
      case  LAYOUT_MINEACTIVITYEXCHANGEBINDNEXT: {
        if ("layout/mine_activity_exchange_bind_next_0".equals(tag)) {
          return new MineActivityExchangeBindNextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_exchange_bind_next is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYEXCHANGEBINDPHONE: {
        if ("layout/mine_activity_exchange_bind_phone_0".equals(tag)) {
          return new MineActivityExchangeBindPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_exchange_bind_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYFANSANDFOLLOW: {
        if ("layout/mine_activity_fans_and_follow_0".equals(tag)) {
          return new MineActivityFansAndFollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_fans_and_follow is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYFEEDBACK: {
        if ("layout/mine_activity_feed_back_0".equals(tag)) {
          return new MineActivityFeedBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_feed_back is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYGROWTASK: {
        if ("layout/mine_activity_grow_task_0".equals(tag)) {
          return new MineActivityGrowTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_grow_task is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYGUILDCREATE: {
        if ("layout/mine_activity_guild_create_0".equals(tag)) {
          return new MineActivityGuildCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_guild_create is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYGUILDMANAGE: {
        if ("layout/mine_activity_guild_manage_0".equals(tag)) {
          return new MineActivityGuildManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_guild_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYGUILDRANK: {
        if ("layout/mine_activity_guild_rank_0".equals(tag)) {
          return new MineActivityGuildRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_guild_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYGUILDSEARCH: {
        if ("layout/mine_activity_guild_search_0".equals(tag)) {
          return new MineActivityGuildSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_guild_search is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYMAIN: {
        if ("layout/mine_activity_main_0".equals(tag)) {
          return new MineActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYMEDAL: {
        if ("layout/mine_activity_medal_0".equals(tag)) {
          return new MineActivityMedalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_medal is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYMESSAGEPUSHTIP: {
        if ("layout/mine_activity_message_push_tip_0".equals(tag)) {
          return new MineActivityMessagePushTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_message_push_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYMODIFYNICKNAME: {
        if ("layout/mine_activity_modify_nick_name_0".equals(tag)) {
          return new MineActivityModifyNickNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_modify_nick_name is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYMYDYNAMIC: {
        if ("layout/mine_activity_my_dynamic_0".equals(tag)) {
          return new MineActivityMyDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_my_dynamic is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYMYFRAME: {
        if ("layout/mine_activity_my_frame_0".equals(tag)) {
          return new MineActivityMyFrameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_my_frame is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYMYGRADE: {
        if ("layout/mine_activity_my_grade_0".equals(tag)) {
          return new MineActivityMyGradeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_my_grade is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYMYGUILD: {
        if ("layout/mine_activity_my_guild_0".equals(tag)) {
          return new MineActivityMyGuildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_my_guild is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYMYGUILDJOIN: {
        if ("layout/mine_activity_my_guild_join_0".equals(tag)) {
          return new MineActivityMyGuildJoinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_my_guild_join is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYMYINTEGRAL: {
        if ("layout/mine_activity_my_integral_0".equals(tag)) {
          return new MineActivityMyIntegralBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_my_integral is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYMYLIKE: {
        if ("layout/mine_activity_my_like_0".equals(tag)) {
          return new MineActivityMyLikeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_my_like is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYMYMESSAGE: {
        if ("layout/mine_activity_my_message_0".equals(tag)) {
          return new MineActivityMyMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_my_message is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYMYMESSAGESETTING: {
        if ("layout/mine_activity_my_message_setting_0".equals(tag)) {
          return new MineActivityMyMessageSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_my_message_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYMYMESSAGESYSTEM: {
        if ("layout/mine_activity_my_message_system_0".equals(tag)) {
          return new MineActivityMyMessageSystemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_my_message_system is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYMYSYSTEMMESSAGESETTING: {
        if ("layout/mine_activity_my_system_message_setting_0".equals(tag)) {
          return new MineActivityMySystemMessageSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_my_system_message_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYONLINEDEVICEMANAGEMENTACTIVITY: {
        if ("layout/mine_activity_online_device_management_activity_0".equals(tag)) {
          return new MineActivityOnlineDeviceManagementActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_online_device_management_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYPASSWORDUPDATE: {
        if ("layout/mine_activity_password_update_0".equals(tag)) {
          return new MineActivityPasswordUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_password_update is invalid. Received: " + tag);
      }
      // The constant name LAYOUT_MINEACTIVITYPASSWORDUPDATESTEP1 drops the underscores, while the
      // tag keeps them. Nothing derives one spelling from the other at run time, so a rename must
      // edit both.
      case  LAYOUT_MINEACTIVITYPASSWORDUPDATESTEP1: {
        if ("layout/mine_activity_password_update_step_1_0".equals(tag)) {
          return new MineActivityPasswordUpdateStep1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_password_update_step_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYPASSWORDUPDATESTEP2: {
        if ("layout/mine_activity_password_update_step_2_0".equals(tag)) {
          return new MineActivityPasswordUpdateStep2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_password_update_step_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYPERSONDATA: {
        if ("layout/mine_activity_person_data_0".equals(tag)) {
          return new MineActivityPersonDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_person_data is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYPHONEBIND: {
        if ("layout/mine_activity_phone_bind_0".equals(tag)) {
          return new MineActivityPhoneBindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_phone_bind is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYSETNEWPASSWORD: {
        if ("layout/mine_activity_set_new_password_0".equals(tag)) {
          return new MineActivitySetNewPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_set_new_password is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYSETTING: {
        if ("layout/mine_activity_setting_0".equals(tag)) {
          return new MineActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYSETTINGHANG: {
        if ("layout/mine_activity_setting_hang_0".equals(tag)) {
          return new MineActivitySettingHangBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_setting_hang is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEACTIVITYSETTINGSAFE: {
        if ("layout/mine_activity_setting_safe_0".equals(tag)) {
          return new MineActivitySettingSafeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_setting_safe is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEDIALOGGUILDADD: {
        if ("layout/mine_dialog_guild_add_0".equals(tag)) {
          return new MineDialogGuildAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_dialog_guild_add is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEDIALOGGUILDRULE: {
        if ("layout/mine_dialog_guild_rule_0".equals(tag)) {
          return new MineDialogGuildRuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_dialog_guild_rule is invalid. Received: " + tag);
      }
      // Last case of this method, number 50. A case for 51 or above placed in this switch would
      // never be reached, because getDataBinder sends those numbers to later methods.
      case  LAYOUT_MINEDIALOGTRANSFERMASTER: {
        if ("layout/mine_dialog_transfer_master_0".equals(tag)) {
          return new MineDialogTransferMasterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_dialog_transfer_master is invalid. Received: " + tag);
      }
    }
    // Reachable only if a number routed here had no case; every number from 1 to 50 has one in
    // this switch.
    return null;
  }

  /**
   * Same tag check as the first block, for local numbers 51 to 100. These are the fragment
   * layouts, 51 to 76, and the first item layouts, 77 to 100.
   */
  private  ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Number 51, reached from getDataBinder because (51 - 1) / 50 = 1.
      case  LAYOUT_MINEFRAGMENTFANS: {
        if ("layout/mine_fragment_fans_0".equals(tag)) {
          return new MineFragmentFansBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_fragment_fans is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEFRAGMENTFEEDBACK: {
        if ("layout/mine_fragment_feed_back_0".equals(tag)) {
          return new MineFragmentFeedBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_fragment_feed_back is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEFRAGMENTFOLLOW: {
        if ("layout/mine_fragment_follow_0".equals(tag)) {
          return new MineFragmentFollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_fragment_follow is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEFRAGMENTFRAMELIST: {
        if ("layout/mine_fragment_frame_list_0".equals(tag)) {
          return new MineFragmentFrameListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_fragment_frame_list is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEFRAGMENTGRADESHOW: {
        if ("layout/mine_fragment_grade_show_0".equals(tag)) {
          return new MineFragmentGradeShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_fragment_grade_show is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEFRAGMENTGROWRECORD: {
        if ("layout/mine_fragment_grow_record_0".equals(tag)) {
          return new MineFragmentGrowRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_fragment_grow_record is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEFRAGMENTGUILDSEARCHID: {
        if ("layout/mine_fragment_guild_search_id_0".equals(tag)) {
          return new MineFragmentGuildSearchIdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_fragment_guild_search_id is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEFRAGMENTGUILDSEARCHNAME: {
        if ("layout/mine_fragment_guild_search_name_0".equals(tag)) {
          return new MineFragmentGuildSearchNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_fragment_guild_search_name is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEFRAGMENTHANGHONOR: {
        if ("layout/mine_fragment_hang_honor_0".equals(tag)) {
          return new MineFragmentHangHonorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_fragment_hang_honor is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEFRAGMENTHANGHUAWEI: {
        if ("layout/mine_fragment_hang_huawei_0".equals(tag)) {
          return new MineFragmentHangHuaweiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_fragment_hang_huawei is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEFRAGMENTHANGNOTIFY: {
        if ("layout/mine_fragment_hang_notify_0".equals(tag)) {
          return new MineFragmentHangNotifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_fragment_hang_notify is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEFRAGMENTHANGOPPO: {
        if ("layout/mine_fragment_hang_oppo_0".equals(tag)) {
          return new MineFragmentHangOppoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_fragment_hang_oppo is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEFRAGMENTHANGVIVO: {
        if ("layout/mine_fragment_hang_vivo_0".equals(tag)) {
          return new MineFragmentHangVivoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_fragment_hang_vivo is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEFRAGMENTHANGXIAOMI: {
        if ("layout/mine_fragment_hang_xiaomi_0".equals(tag)) {
          return new MineFragmentHangXiaomiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_fragment_hang_xiaomi is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEFRAGMENTINTEGRALMALL: {
        if ("layout/mine_fragment_integral_mall_0".equals(tag)) {
          return new MineFragmentIntegralMallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_fragment_integral_mall is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEFRAGMENTLEVEL: {
        if ("layout/mine_fragment_level_0".equals(tag)) {
          return new MineFragmentLevelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_fragment_level is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEFRAGMENTMEDALOBTAIN: {
        if ("layout/mine_fragment_medal_obtain_0".equals(tag)) {
          return new MineFragmentMedalObtainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_fragment_medal_obtain is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEFRAGMENTMESSAGEFOLLOW: {
        if ("layout/mine_fragment_message_follow_0".equals(tag)) {
          return new MineFragmentMessageFollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_fragment_message_follow is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEFRAGMENTMESSAGEINTERACTIVE: {
        if ("layout/mine_fragment_message_interactive_0".equals(tag)) {
          return new MineFragmentMessageInteractiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_fragment_message_interactive is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEFRAGMENTMESSAGELIKE: {
        if ("layout/mine_fragment_message_like_0".equals(tag)) {
          return new MineFragmentMessageLikeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_fragment_message_like is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEFRAGMENTMESSAGESYSTEMNOTIFY: {
        if ("layout/mine_fragment_message_system_notify_0".equals(tag)) {
          return new MineFragmentMessageSystemNotifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_fragment_message_system_notify is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEFRAGMENTMINE: {
        if ("layout/mine_fragment_mine_0".equals(tag)) {
          return new MineFragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_fragment_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEFRAGMENTMYFEEDBACK: {
        if ("layout/mine_fragment_my_feed_back_0".equals(tag)) {
          return new MineFragmentMyFeedBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_fragment_my_feed_back is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEFRAGMENTVIPBONUS: {
        if ("layout/mine_fragment_vip_bonus_0".equals(tag)) {
          return new MineFragmentVipBonusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_fragment_vip_bonus is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEFRAGMENTVIPEXPRESS: {
        if ("layout/mine_fragment_vip_express_0".equals(tag)) {
          return new MineFragmentVipExpressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_fragment_vip_express is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEFRAGMENTVIPRECORD: {
        if ("layout/mine_fragment_vip_record_0".equals(tag)) {
          return new MineFragmentVipRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_fragment_vip_record is invalid. Received: " + tag);
      }
      // Item layouts begin here at 77 and continue past 100 into internalGetViewDataBinding2.
      case  LAYOUT_MINEITEMDAILYTASK: {
        if ("layout/mine_item_daily_task_0".equals(tag)) {
          return new MineItemDailyTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_item_daily_task is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEITEMDAYTASK: {
        if ("layout/mine_item_day_task_0".equals(tag)) {
          return new MineItemDayTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_item_day_task is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEITEMDESTROYREASON: {
        if ("layout/mine_item_destroy_reason_0".equals(tag)) {
          return new MineItemDestroyReasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_item_destroy_reason is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEITEMFANS: {
        if ("layout/mine_item_fans_0".equals(tag)) {
          return new MineItemFansBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_item_fans is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEITEMFOLLOW: {
        if ("layout/mine_item_follow_0".equals(tag)) {
          return new MineItemFollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_item_follow is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEITEMFRAMENOTGAIN: {
        if ("layout/mine_item_frame_not_gain_0".equals(tag)) {
          return new MineItemFrameNotGainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_item_frame_not_gain is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEITEMFRAMEOWN: {
        if ("layout/mine_item_frame_own_0".equals(tag)) {
          return new MineItemFrameOwnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_item_frame_own is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEITEMGROWRECORD: {
        if ("layout/mine_item_grow_record_0".equals(tag)) {
          return new MineItemGrowRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_item_grow_record is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEITEMGUILDLABEL: {
        if ("layout/mine_item_guild_label_0".equals(tag)) {
          return new MineItemGuildLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_item_guild_label is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEITEMGUILDMEMBERMANAGE: {
        if ("layout/mine_item_guild_member_manage_0".equals(tag)) {
          return new MineItemGuildMemberManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_item_guild_member_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEITEMGUILDRANK: {
        if ("layout/mine_item_guild_rank_0".equals(tag)) {
          return new MineItemGuildRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_item_guild_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEITEMGUILDSEARCH: {
        if ("layout/mine_item_guild_search_0".equals(tag)) {
          return new MineItemGuildSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_item_guild_search is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEITEMGUILDSELECTMEMBER: {
        if ("layout/mine_item_guild_select_member_0".equals(tag)) {
          return new MineItemGuildSelectMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_item_guild_select_member is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEITEMIMAGESELECT: {
        if ("layout/mine_item_image_select_0".equals(tag)) {
          return new MineItemImageSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_item_image_select is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEITEMIMAGESELECTADD: {
        if ("layout/mine_item_image_select_add_0".equals(tag)) {
          return new MineItemImageSelectAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_item_image_select_add is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEITEMIMAGESHOW: {
        if ("layout/mine_item_image_show_0".equals(tag)) {
          return new MineItemImageShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_item_image_show is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEITEMMYFEEDBACK: {
        if ("layout/mine_item_my_feed_back_0".equals(tag)) {
          return new MineItemMyFeedBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_item_my_feed_back is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEITEMMYGUILD: {
        if ("layout/mine_item_my_guild_0".equals(tag)) {
          return new MineItemMyGuildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_item_my_guild is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEITEMMYGUILDLABEL: {
        if ("layout/mine_item_my_guild_label_0".equals(tag)) {
          return new MineItemMyGuildLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_item_my_guild_label is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEITEMMYGUILDMEMBER: {
        if ("layout/mine_item_my_guild_member_0".equals(tag)) {
          return new MineItemMyGuildMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_item_my_guild_member is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEITEMMYINTEGRAL: {
        if ("layout/mine_item_my_integral_0".equals(tag)) {
          return new MineItemMyIntegralBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_item_my_integral is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEITEMMYLIKE: {
        if ("layout/mine_item_my_like_0".equals(tag)) {
          return new MineItemMyLikeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_item_my_like is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEITEMMYMESSAGE: {
        if ("layout/mine_item_my_message_0".equals(tag)) {
          return new MineItemMyMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_item_my_message is invalid. Received: " + tag);
      }
      // Number 100, the last number that (100 - 1) / 50 = 1 routes to this method.
      case  LAYOUT_MINEITEMONLINEDEVICEMANAGEMENT: {
        if ("layout/mine_item_online_device_management_0".equals(tag)) {
          return new MineItemOnlineDeviceManagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_item_online_device_management is invalid. Received: " + tag);
      }
    }
    // Falls through only for a number outside 51 to 100, and getDataBinder never sends such a
    // number here.
    return null;
  }

  /**
   * Covers local numbers 101 to 109: the remaining item layouts and the four layouts whose names
   * sort after them. Any new numbers from 110 to 150 would also be routed to index 2, so their
   * cases would have to go in this switch.
   */
  private  ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Number 101, brought here by (101 - 1) / 50 = 2.
      case  LAYOUT_MINEITEMPOPGUILDPOST: {
        if ("layout/mine_item_pop_guild_post_0".equals(tag)) {
          return new MineItemPopGuildPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_item_pop_guild_post is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEITEMSEARCHHISTORY: {
        if ("layout/mine_item_search_history_0".equals(tag)) {
          return new MineItemSearchHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_item_search_history is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEITEMSERVICEDOT: {
        if ("layout/mine_item_service_dot_0".equals(tag)) {
          return new MineItemServiceDotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_item_service_dot is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEITEMTASKBENEFITS: {
        if ("layout/mine_item_task_benefits_0".equals(tag)) {
          return new MineItemTaskBenefitsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_item_task_benefits is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEITEMTASKRECORD: {
        if ("layout/mine_item_task_record_0".equals(tag)) {
          return new MineItemTaskRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_item_task_record is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEMYGRADEBANNER: {
        if ("layout/mine_my_grade_banner_0".equals(tag)) {
          return new MineMyGradeBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_my_grade_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEPOPGUILDPOST: {
        if ("layout/mine_pop_guild_post_0".equals(tag)) {
          return new MinePopGuildPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_pop_guild_post is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWMINEACTIVITYEXCHANGEBINDNEXT: {
        if ("layout/new_mine_activity_exchange_bind_next_0".equals(tag)) {
          return new NewMineActivityExchangeBindNextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_mine_activity_exchange_bind_next is invalid. Received: " + tag);
      }
      // Number 109, the highest one; (109 - 1) / 50 = 2.
      case  LAYOUT_VMLAYOUTREALID: {
        if ("layout/vm_layout_real_id_0".equals(tag)) {
          return new VmLayoutRealIdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vm_layout_real_id is invalid. Received: " + tag);
      }
    }
    // Reached only for a number outside 101 to 109, which getDataBinder's block arithmetic never
    // sends here.
    return null;
  }

  /**
   * Overload for a layout that produced several root views, identified by the tag of the first
   * one. Its switch has no cases, so the result is null for every input except one: a known layout
   * whose first view has no tag, which throws. This class constructs bindings only in the
   * single-view overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, since reading index 0 of an
    // empty array would throw.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-id narrowing as the single-view overload; 0 again means the layout is not in
    // this class's table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the tags of the other views play no part.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No local number is listed in this switch, so even a correct tag falls through to the null
      // below.
      switch(localizedLayoutId) {
      }
    }
    // Common end for every path through this overload that does not throw.
    return null;
  }

  /**
   * Reverse of the tag check: maps a tag string such as "layout/mine_fragment_mine_0" to the
   * R.layout id of mine_fragment_mine. A null tag and an unknown tag both give 0, the same "no
   * layout" value INTERNAL_LAYOUT_ID_LOOKUP uses, so a caller cannot tell the two cases apart.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get would accept a null key. Returning early simply keeps a null tag at 0 without
    // touching the map.
    if (tag == null) {
      return 0;
    }
    // The lookup is by exact string, so case, the "layout/" prefix and the trailing "_0" must all
    // match a key.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives a null Integer, and unboxing it directly would throw
    // NullPointerException. The check turns that case into 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric variable id into its name by reading InnerBrLookup. SparseArray.get returns
   * null for a missing key, so any id outside 0 to 30 yields null. For example, 6 returns "data",
   * 29 returns "viewModel", and 31 or -1 return null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of other packages and libraries; this class's own tables cover none of their
   * layouts. Each call returns a new list holding newly constructed mapper instances, so callers
   * may keep or change the list without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 5 equals the number of entries added below, so the list does not
    // grow while it is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // The list keeps insertion order, so this androidx base adapters mapper is the first element
    // any caller sees.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Layouts from the com.chad.library package have no entries in INTERNAL_LAYOUT_ID_LOOKUP, so
    // this class returns null for them. The entry added here is that package's own mapper.
    result.add(new com.chad.library.DataBinderMapperImpl());
    // The app's common, login and util packages each contribute one mapper through this and the
    // next two lines. Adding another dependency with bound layouts means adding its mapper here
    // and raising the capacity above to match.
    result.add(new com.zx.box.common.DataBinderMapperImpl());
    result.add(new com.zx.box.login.DataBinderMapperImpl());
    result.add(new com.zx.box.util.DataBinderMapperImpl());
    // The returned list is a plain ArrayList and is not wrapped to prevent changes.
    return result;
  }

  /**
   * Table from integer id to variable name, read by convertBrIdToString. Ids run from 0 to 30
   * without gaps, 31 entries in all. After "_all" at 0, the names are in alphabetical order of id.
   */
  public static class InnerBrLookup {
    /**
     * Initial capacity 31 matches the entries put by the static block below, so the array is
     * filled without growing.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(31);

    static {
      // Id 0 is "_all", set apart from the named variables that start at 1; convertBrIdToString(0)
      // returns "_all".
      sKeys.put(0, "_all");
      sKeys.put(1, "activeText");
      sKeys.put(2, "background");
      sKeys.put(3, "benefit");
      sKeys.put(4, "config");
      sKeys.put(5, "content");
      sKeys.put(6, "data");
      sKeys.put(7, "dataBean");
      sKeys.put(8, "delClick");
      sKeys.put(9, "gameVo");
      sKeys.put(10, "guide");
      sKeys.put(11, "hint");
      sKeys.put(12, "isBannerEnter");
      sKeys.put(13, "isCloudGame");
      sKeys.put(14, "isDisableStatus");
      sKeys.put(15, "isFull");
      sKeys.put(16, "isShow");
      sKeys.put(17, "item");
      sKeys.put(18, "level");
      sKeys.put(19, "model");
      sKeys.put(20, "myLike");
      sKeys.put(21, "normalText");
      sKeys.put(22, "privacyLink");
      sKeys.put(23, "progress");
      sKeys.put(24, "qrUrl");
      sKeys.put(25, "smsCode");
      sKeys.put(26, "status");
      sKeys.put(27, "task");
      sKeys.put(28, "url");
      sKeys.put(29, "viewModel");
      // 30 is the last id: convertBrIdToString(30) gives "visible", and 31 gives null.
      sKeys.put(30, "visible");
    }

    /**
     * Private constructor: the class only holds its static table, and no code in this class
     * creates an instance.
     */
    private InnerBrLookup() {}
  }

  /**
   * Tag string to resource id, read by getLayoutId; this is the reverse of getDataBinder's route
   * from resource id to expected tag. Each key is the same literal that one of the switch cases
   * compares against, 109 in all, one for each layout in INTERNAL_LAYOUT_ID_LOOKUP. A key that
   * differs from its case literal would make the two directions disagree.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Keys are Strings compared with equals, so lookups are exact and case-sensitive. The initial
     * capacity argument is the entry count, 109.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(109);

    static {
      // First of the 109 entries: "layout/layout_mine_list_item_0" maps to
      // R.layout.layout_mine_list_item, the layout that local number 1 stands for in
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/layout_mine_list_item_0", R.layout.layout_mine_list_item);
      sKeys.put("layout/mine_activity_0", R.layout.mine_activity);
      sKeys.put("layout/mine_activity_app_info_0", R.layout.mine_activity_app_info);
      sKeys.put("layout/mine_activity_box_vip_0", R.layout.mine_activity_box_vip);
      sKeys.put("layout/mine_activity_certification_0", R.layout.mine_activity_certification);
      sKeys.put("layout/mine_activity_certification_success_0", R.layout.mine_activity_certification_success);
      sKeys.put("layout/mine_activity_debug_info_0", R.layout.mine_activity_debug_info);
      sKeys.put("layout/mine_activity_destroy_account_0", R.layout.mine_activity_destroy_account);
      sKeys.put("layout/mine_activity_destroy_account_code_0", R.layout.mine_activity_destroy_account_code);
      sKeys.put("layout/mine_activity_destroy_account_protocol_0", R.layout.mine_activity_destroy_account_protocol);
      sKeys.put("layout/mine_activity_destroy_account_reason_0", R.layout.mine_activity_destroy_account_reason);
      sKeys.put("layout/mine_activity_destroy_account_service_0", R.layout.mine_activity_destroy_account_service);
      sKeys.put("layout/mine_activity_exchange_bind_0", R.layout.mine_activity_exchange_bind);
      sKeys.put("layout/mine_activity_exchange_bind_next_0", R.layout.mine_activity_exchange_bind_next);
      sKeys.put("layout/mine_activity_exchange_bind_phone_0", R.layout.mine_activity_exchange_bind_phone);
      sKeys.put("layout/mine_activity_fans_and_follow_0", R.layout.mine_activity_fans_and_follow);
      sKeys.put("layout/mine_activity_feed_back_0", R.layout.mine_activity_feed_back);
      sKeys.put("layout/mine_activity_grow_task_0", R.layout.mine_activity_grow_task);
      sKeys.put("layout/mine_activity_guild_create_0", R.layout.mine_activity_guild_create);
      sKeys.put("layout/mine_activity_guild_manage_0", R.layout.mine_activity_guild_manage);
      sKeys.put("layout/mine_activity_guild_rank_0", R.layout.mine_activity_guild_rank);
      sKeys.put("layout/mine_activity_guild_search_0", R.layout.mine_activity_guild_search);
      sKeys.put("layout/mine_activity_main_0", R.layout.mine_activity_main);
      sKeys.put("layout/mine_activity_medal_0", R.layout.mine_activity_medal);
      sKeys.put("layout/mine_activity_message_push_tip_0", R.layout.mine_activity_message_push_tip);
      sKeys.put("layout/mine_activity_modify_nick_name_0", R.layout.mine_activity_modify_nick_name);
      sKeys.put("layout/mine_activity_my_dynamic_0", R.layout.mine_activity_my_dynamic);
      sKeys.put("layout/mine_activity_my_frame_0", R.layout.mine_activity_my_frame);
      sKeys.put("layout/mine_activity_my_grade_0", R.layout.mine_activity_my_grade);
      sKeys.put("layout/mine_activity_my_guild_0", R.layout.mine_activity_my_guild);
      sKeys.put("layout/mine_activity_my_guild_join_0", R.layout.mine_activity_my_guild_join);
      sKeys.put("layout/mine_activity_my_integral_0", R.layout.mine_activity_my_integral);
      sKeys.put("layout/mine_activity_my_like_0", R.layout.mine_activity_my_like);
      sKeys.put("layout/mine_activity_my_message_0", R.layout.mine_activity_my_message);
      sKeys.put("layout/mine_activity_my_message_setting_0", R.layout.mine_activity_my_message_setting);
      sKeys.put("layout/mine_activity_my_message_system_0", R.layout.mine_activity_my_message_system);
      sKeys.put("layout/mine_activity_my_system_message_setting_0", R.layout.mine_activity_my_system_message_setting);
      sKeys.put("layout/mine_activity_online_device_management_activity_0", R.layout.mine_activity_online_device_management_activity);
      sKeys.put("layout/mine_activity_password_update_0", R.layout.mine_activity_password_update);
      sKeys.put("layout/mine_activity_password_update_step_1_0", R.layout.mine_activity_password_update_step_1);
      sKeys.put("layout/mine_activity_password_update_step_2_0", R.layout.mine_activity_password_update_step_2);
      sKeys.put("layout/mine_activity_person_data_0", R.layout.mine_activity_person_data);
      sKeys.put("layout/mine_activity_phone_bind_0", R.layout.mine_activity_phone_bind);
      sKeys.put("layout/mine_activity_set_new_password_0", R.layout.mine_activity_set_new_password);
      sKeys.put("layout/mine_activity_setting_0", R.layout.mine_activity_setting);
      sKeys.put("layout/mine_activity_setting_hang_0", R.layout.mine_activity_setting_hang);
      sKeys.put("layout/mine_activity_setting_safe_0", R.layout.mine_activity_setting_safe);
      sKeys.put("layout/mine_dialog_guild_add_0", R.layout.mine_dialog_guild_add);
      sKeys.put("layout/mine_dialog_guild_rule_0", R.layout.mine_dialog_guild_rule);
      sKeys.put("layout/mine_dialog_transfer_master_0", R.layout.mine_dialog_transfer_master);
      sKeys.put("layout/mine_fragment_fans_0", R.layout.mine_fragment_fans);
      sKeys.put("layout/mine_fragment_feed_back_0", R.layout.mine_fragment_feed_back);
      sKeys.put("layout/mine_fragment_follow_0", R.layout.mine_fragment_follow);
      sKeys.put("layout/mine_fragment_frame_list_0", R.layout.mine_fragment_frame_list);
      sKeys.put("layout/mine_fragment_grade_show_0", R.layout.mine_fragment_grade_show);
      sKeys.put("layout/mine_fragment_grow_record_0", R.layout.mine_fragment_grow_record);
      sKeys.put("layout/mine_fragment_guild_search_id_0", R.layout.mine_fragment_guild_search_id);
      sKeys.put("layout/mine_fragment_guild_search_name_0", R.layout.mine_fragment_guild_search_name);
      sKeys.put("layout/mine_fragment_hang_honor_0", R.layout.mine_fragment_hang_honor);
      sKeys.put("layout/mine_fragment_hang_huawei_0", R.layout.mine_fragment_hang_huawei);
      sKeys.put("layout/mine_fragment_hang_notify_0", R.layout.mine_fragment_hang_notify);
      sKeys.put("layout/mine_fragment_hang_oppo_0", R.layout.mine_fragment_hang_oppo);
      sKeys.put("layout/mine_fragment_hang_vivo_0", R.layout.mine_fragment_hang_vivo);
      sKeys.put("layout/mine_fragment_hang_xiaomi_0", R.layout.mine_fragment_hang_xiaomi);
      sKeys.put("layout/mine_fragment_integral_mall_0", R.layout.mine_fragment_integral_mall);
      sKeys.put("layout/mine_fragment_level_0", R.layout.mine_fragment_level);
      sKeys.put("layout/mine_fragment_medal_obtain_0", R.layout.mine_fragment_medal_obtain);
      sKeys.put("layout/mine_fragment_message_follow_0", R.layout.mine_fragment_message_follow);
      sKeys.put("layout/mine_fragment_message_interactive_0", R.layout.mine_fragment_message_interactive);
      sKeys.put("layout/mine_fragment_message_like_0", R.layout.mine_fragment_message_like);
      sKeys.put("layout/mine_fragment_message_system_notify_0", R.layout.mine_fragment_message_system_notify);
      sKeys.put("layout/mine_fragment_mine_0", R.layout.mine_fragment_mine);
      sKeys.put("layout/mine_fragment_my_feed_back_0", R.layout.mine_fragment_my_feed_back);
      sKeys.put("layout/mine_fragment_vip_bonus_0", R.layout.mine_fragment_vip_bonus);
      sKeys.put("layout/mine_fragment_vip_express_0", R.layout.mine_fragment_vip_express);
      sKeys.put("layout/mine_fragment_vip_record_0", R.layout.mine_fragment_vip_record);
      sKeys.put("layout/mine_item_daily_task_0", R.layout.mine_item_daily_task);
      sKeys.put("layout/mine_item_day_task_0", R.layout.mine_item_day_task);
      sKeys.put("layout/mine_item_destroy_reason_0", R.layout.mine_item_destroy_reason);
      sKeys.put("layout/mine_item_fans_0", R.layout.mine_item_fans);
      sKeys.put("layout/mine_item_follow_0", R.layout.mine_item_follow);
      sKeys.put("layout/mine_item_frame_not_gain_0", R.layout.mine_item_frame_not_gain);
      sKeys.put("layout/mine_item_frame_own_0", R.layout.mine_item_frame_own);
      sKeys.put("layout/mine_item_grow_record_0", R.layout.mine_item_grow_record);
      sKeys.put("layout/mine_item_guild_label_0", R.layout.mine_item_guild_label);
      sKeys.put("layout/mine_item_guild_member_manage_0", R.layout.mine_item_guild_member_manage);
      sKeys.put("layout/mine_item_guild_rank_0", R.layout.mine_item_guild_rank);
      sKeys.put("layout/mine_item_guild_search_0", R.layout.mine_item_guild_search);
      sKeys.put("layout/mine_item_guild_select_member_0", R.layout.mine_item_guild_select_member);
      sKeys.put("layout/mine_item_image_select_0", R.layout.mine_item_image_select);
      sKeys.put("layout/mine_item_image_select_add_0", R.layout.mine_item_image_select_add);
      sKeys.put("layout/mine_item_image_show_0", R.layout.mine_item_image_show);
      sKeys.put("layout/mine_item_my_feed_back_0", R.layout.mine_item_my_feed_back);
      sKeys.put("layout/mine_item_my_guild_0", R.layout.mine_item_my_guild);
      sKeys.put("layout/mine_item_my_guild_label_0", R.layout.mine_item_my_guild_label);
      sKeys.put("layout/mine_item_my_guild_member_0", R.layout.mine_item_my_guild_member);
      sKeys.put("layout/mine_item_my_integral_0", R.layout.mine_item_my_integral);
      sKeys.put("layout/mine_item_my_like_0", R.layout.mine_item_my_like);
      sKeys.put("layout/mine_item_my_message_0", R.layout.mine_item_my_message);
      sKeys.put("layout/mine_item_online_device_management_0", R.layout.mine_item_online_device_management);
      sKeys.put("layout/mine_item_pop_guild_post_0", R.layout.mine_item_pop_guild_post);
      sKeys.put("layout/mine_item_search_history_0", R.layout.mine_item_search_history);
      sKeys.put("layout/mine_item_service_dot_0", R.layout.mine_item_service_dot);
      sKeys.put("layout/mine_item_task_benefits_0", R.layout.mine_item_task_benefits);
      sKeys.put("layout/mine_item_task_record_0", R.layout.mine_item_task_record);
      sKeys.put("layout/mine_my_grade_banner_0", R.layout.mine_my_grade_banner);
      sKeys.put("layout/mine_pop_guild_post_0", R.layout.mine_pop_guild_post);
      sKeys.put("layout/new_mine_activity_exchange_bind_next_0", R.layout.new_mine_activity_exchange_bind_next);
      // Last entry, the tag for the layout that local number 109 stands for;
      // getLayoutId("layout/vm_layout_real_id_0") returns R.layout.vm_layout_real_id.
      sKeys.put("layout/vm_layout_real_id_0", R.layout.vm_layout_real_id);
    }

    /**
     * Private constructor, as in InnerBrLookup: the class exists only for its static map, and no
     * code in this class creates an instance.
     */
    private InnerLayoutIdLookup() {}
  }
}
