/*
 * Picks the data binding class for each layout of the com.zx.box.common package, given an inflated
 * root view and an R.layout id. The root view's tag then chooses between a layout's portrait and
 * landscape variant, or the view is rejected. Each R.layout id is first turned into a small
 * internal number from 1 to 57 through a static table, and that number drives switch statements
 * split across two methods. Two more static tables serve reverse lookups: a tag string back to its
 * R.layout id, and a binding variable index to its name. All tables are filled in static
 * initializers and are only read by the methods here. collectDependencies hands back three mappers
 * from other packages, which cover layouts this one does not.
 */
package com.zx.box.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.databinding.ActivityCropBindingImpl;
import com.zx.box.common.databinding.ActivityImgPreviewBigCommentBindingImpl;
import com.zx.box.common.databinding.ActivityImgPreviewBigCommentNonNumBindingImpl;
import com.zx.box.common.databinding.ActivityPayWebviewBindingImpl;
import com.zx.box.common.databinding.ActivityShareBindingImpl;
import com.zx.box.common.databinding.ActivityWebViewBindingImpl;
import com.zx.box.common.databinding.AdapterItemManagerBindingImpl;
import com.zx.box.common.databinding.BbsActivityImgPreviewCommentBindingImpl;
import com.zx.box.common.databinding.BbsActivityImgPreviewPostBindingImpl;
import com.zx.box.common.databinding.BbsItemPostUserBindingImpl;
import com.zx.box.common.databinding.BbsItemUserReplyBindingImpl;
import com.zx.box.common.databinding.CommonLayoutDetailTransactionBindingImpl;
import com.zx.box.common.databinding.CommonRecyclerviewBindingImpl;
import com.zx.box.common.databinding.DialogActiveImgBindingImpl;
import com.zx.box.common.databinding.DialogAreaPickerBindingImpl;
import com.zx.box.common.databinding.DialogConfirmBindingImpl;
import com.zx.box.common.databinding.DialogConfirmBindingLandImpl;
import com.zx.box.common.databinding.DialogConfirmLinearBindingImpl;
import com.zx.box.common.databinding.DialogConfirmLinearBindingLandImpl;
import com.zx.box.common.databinding.DialogContactServiceBindingImpl;
import com.zx.box.common.databinding.DialogCpCommonConfirmBindingImpl;
import com.zx.box.common.databinding.DialogCpCommonConfirmBindingLandImpl;
import com.zx.box.common.databinding.DialogCpCommonExpandCheckBindingImpl;
import com.zx.box.common.databinding.DialogCpCommonInputBindingImpl;
import com.zx.box.common.databinding.DialogCpCommonInputBindingLandImpl;
import com.zx.box.common.databinding.DialogCpCommonListBindingImpl;
import com.zx.box.common.databinding.DialogCpCommonListBindingLandImpl;
import com.zx.box.common.databinding.DialogExpandCheckBindingImpl;
import com.zx.box.common.databinding.DialogInputBindingImpl;
import com.zx.box.common.databinding.DialogInputBindingLandImpl;
import com.zx.box.common.databinding.DialogInputBottomBindingImpl;
import com.zx.box.common.databinding.DialogInputBottomBindingLandImpl;
import com.zx.box.common.databinding.DialogItemManagerBindingImpl;
import com.zx.box.common.databinding.DialogJumpWechatBindingImpl;
import com.zx.box.common.databinding.DialogListBindingImpl;
import com.zx.box.common.databinding.DialogListBindingLandImpl;
import com.zx.box.common.databinding.DialogLoadingBgBindingImpl;
import com.zx.box.common.databinding.DialogLoadingBindingImpl;
import com.zx.box.common.databinding.DialogNoticeBindingImpl;
import com.zx.box.common.databinding.DialogPermissionTipBindingImpl;
import com.zx.box.common.databinding.DialogPromptBindingImpl;
import com.zx.box.common.databinding.DialogPromptBindingLandImpl;
import com.zx.box.common.databinding.DialogSexPickerBindingImpl;
import com.zx.box.common.databinding.DialogShareAutoImgBindingImpl;
import com.zx.box.common.databinding.DialogShareImgBindingImpl;
import com.zx.box.common.databinding.DialogTimePickerBindingImpl;
import com.zx.box.common.databinding.DialogTipsBindingImpl;
import com.zx.box.common.databinding.DialogTipsBindingLandImpl;
import com.zx.box.common.databinding.DialogUpGradeBindingImpl;
import com.zx.box.common.databinding.DialogWelfareSignInEveryDayBindingImpl;
import com.zx.box.common.databinding.FragmentWebViewBindingImpl;
import com.zx.box.common.databinding.GameLayoutDownloadButtonBindingImpl;
import com.zx.box.common.databinding.ItemAdvertBannerBindingImpl;
import com.zx.box.common.databinding.ItemDialogListBindingImpl;
import com.zx.box.common.databinding.ItemPopMoreBindingImpl;
import com.zx.box.common.databinding.ItemShareAppBindingImpl;
import com.zx.box.common.databinding.LayoutEditSmsCodeBindingImpl;
import com.zx.box.common.databinding.LayoutGameStatBindingImpl;
import com.zx.box.common.databinding.LayoutStateBindingImpl;
import com.zx.box.common.databinding.LayoutViewPagerWithTabBindingImpl;
import com.zx.box.common.databinding.MineItemPopPhoneModelBindingImpl;
import com.zx.box.common.databinding.OtherNumberViewBindingImpl;
import com.zx.box.common.databinding.PopMoreBindingImpl;
import com.zx.box.common.databinding.ThirdPartyLoginBindingImpl;
import com.zx.box.common.databinding.UiActivityBaseMultiStateBindingImpl;
import com.zx.box.common.databinding.ViewStateEmptyBindingImpl;
import com.zx.box.common.databinding.WelfareDialogFrameInfoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The binding entry points and lookups keep no instance state and read only static tables, so any
 * instance behaves the same as any other.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout numbers run from 1 to 57 with no gaps, in alphabetical order of the layout
   * names. 0 is never used because INTERNAL_LAYOUT_ID_LOOKUP returns 0 for an unknown R.layout id,
   * and getDataBinder treats 0 as not handled here. A new layout needs a fresh positive number, an
   * entry in the lookup, and a case in one of the two switches.
   */
  private static final int LAYOUT_ACTIVITYCROP = 1;

  private static final int LAYOUT_ACTIVITYIMGPREVIEWBIGCOMMENT = 2;

  private static final int LAYOUT_ACTIVITYIMGPREVIEWBIGCOMMENTNONNUM = 3;

  private static final int LAYOUT_ACTIVITYPAYWEBVIEW = 4;

  private static final int LAYOUT_ACTIVITYSHARE = 5;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 6;

  private static final int LAYOUT_ADAPTERITEMMANAGER = 7;

  private static final int LAYOUT_BBSACTIVITYIMGPREVIEWCOMMENT = 8;

  private static final int LAYOUT_BBSACTIVITYIMGPREVIEWPOST = 9;

  private static final int LAYOUT_BBSITEMPOSTUSER = 10;

  private static final int LAYOUT_BBSITEMUSERREPLY = 11;

  private static final int LAYOUT_COMMONLAYOUTDETAILTRANSACTION = 12;

  private static final int LAYOUT_COMMONRECYCLERVIEW = 13;

  /**
   * Number 14 starts the run of dialog_ layouts, which runs up to 40. Ten of these dialogs also
   * have a landscape variant, told apart only by tag.
   */
  private static final int LAYOUT_DIALOGACTIVEIMG = 14;

  private static final int LAYOUT_DIALOGAREAPICKER = 15;

  private static final int LAYOUT_DIALOGCONFIRM = 16;

  private static final int LAYOUT_DIALOGCONFIRMLINEAR = 17;

  private static final int LAYOUT_DIALOGCONTACTSERVICE = 18;

  private static final int LAYOUT_DIALOGCPCOMMONCONFIRM = 19;

  private static final int LAYOUT_DIALOGCPCOMMONEXPANDCHECK = 20;

  private static final int LAYOUT_DIALOGCPCOMMONINPUT = 21;

  private static final int LAYOUT_DIALOGCPCOMMONLIST = 22;

  private static final int LAYOUT_DIALOGEXPANDCHECK = 23;

  private static final int LAYOUT_DIALOGINPUT = 24;

  private static final int LAYOUT_DIALOGINPUTBOTTOM = 25;

  private static final int LAYOUT_DIALOGITEMMANAGER = 26;

  private static final int LAYOUT_DIALOGJUMPWECHAT = 27;

  private static final int LAYOUT_DIALOGLIST = 28;

  private static final int LAYOUT_DIALOGLOADING = 29;

  private static final int LAYOUT_DIALOGLOADINGBG = 30;

  private static final int LAYOUT_DIALOGNOTICE = 31;

  private static final int LAYOUT_DIALOGPERMISSIONTIP = 32;

  private static final int LAYOUT_DIALOGPROMPT = 33;

  private static final int LAYOUT_DIALOGSEXPICKER = 34;

  private static final int LAYOUT_DIALOGSHAREAUTOIMG = 35;

  private static final int LAYOUT_DIALOGSHAREIMG = 36;

  private static final int LAYOUT_DIALOGTIMEPICKER = 37;

  private static final int LAYOUT_DIALOGTIPS = 38;

  private static final int LAYOUT_DIALOGUPGRADE = 39;

  private static final int LAYOUT_DIALOGWELFARESIGNINEVERYDAY = 40;

  /**
   * From 41 onward the numbers continue with fragment, item, layout and other files. Numbers above
   * 50 fall outside the first switch in getDataBinder.
   */
  private static final int LAYOUT_FRAGMENTWEBVIEW = 41;

  private static final int LAYOUT_GAMELAYOUTDOWNLOADBUTTON = 42;

  private static final int LAYOUT_ITEMADVERTBANNER = 43;

  private static final int LAYOUT_ITEMDIALOGLIST = 44;

  private static final int LAYOUT_ITEMPOPMORE = 45;

  private static final int LAYOUT_ITEMSHAREAPP = 46;

  private static final int LAYOUT_LAYOUTEDITSMSCODE = 47;

  private static final int LAYOUT_LAYOUTGAMESTAT = 48;

  private static final int LAYOUT_LAYOUTSTATE = 49;

  private static final int LAYOUT_LAYOUTVIEWPAGERWITHTAB = 50;

  private static final int LAYOUT_MINEITEMPOPPHONEMODEL = 51;

  private static final int LAYOUT_OTHERNUMBERVIEW = 52;

  private static final int LAYOUT_POPMORE = 53;

  /**
   * The constant and the tag follow the layout file third_party_login_new, while the case for it
   * builds ThirdPartyLoginBindingImpl. So constant, tag and class names do not line up one to one
   * here.
   */
  private static final int LAYOUT_THIRDPARTYLOGINNEW = 54;

  private static final int LAYOUT_UIACTIVITYBASEMULTISTATE = 55;

  /**
   * The one layout whose binding constructor takes an array of root views. It is the only layout
   * with a case in both getDataBinder overloads.
   */
  private static final int LAYOUT_VIEWSTATEEMPTY = 56;

  /**
   * The highest internal number. The lookup below is created with room for exactly this many
   * entries.
   */
  private static final int LAYOUT_WELFAREDIALOGFRAMEINFO = 57;

  /**
   * Translates an R.layout resource id into the internal number above, so the switches can use the
   * small constants 1 to 57 as case labels. It is filled once in the static block that follows and
   * then only read.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(57);

  static {
    // Each layout is registered once, under its single R.layout id. Landscape variants share that
    // id and are told apart later by the root view's tag, not in this table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_crop, LAYOUT_ACTIVITYCROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_img_preview_big_comment, LAYOUT_ACTIVITYIMGPREVIEWBIGCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_img_preview_big_comment_non_num, LAYOUT_ACTIVITYIMGPREVIEWBIGCOMMENTNONNUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_webview, LAYOUT_ACTIVITYPAYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share, LAYOUT_ACTIVITYSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_item_manager, LAYOUT_ADAPTERITEMMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbs_activity_img_preview_comment, LAYOUT_BBSACTIVITYIMGPREVIEWCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbs_activity_img_preview_post, LAYOUT_BBSACTIVITYIMGPREVIEWPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbs_item_post_user, LAYOUT_BBSITEMPOSTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbs_item_user_reply, LAYOUT_BBSITEMUSERREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_layout_detail_transaction, LAYOUT_COMMONLAYOUTDETAILTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_recyclerview, LAYOUT_COMMONRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_active_img, LAYOUT_DIALOGACTIVEIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_area_picker, LAYOUT_DIALOGAREAPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm, LAYOUT_DIALOGCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm_linear, LAYOUT_DIALOGCONFIRMLINEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_contact_service, LAYOUT_DIALOGCONTACTSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cp_common_confirm, LAYOUT_DIALOGCPCOMMONCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cp_common_expand_check, LAYOUT_DIALOGCPCOMMONEXPANDCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cp_common_input, LAYOUT_DIALOGCPCOMMONINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cp_common_list, LAYOUT_DIALOGCPCOMMONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_expand_check, LAYOUT_DIALOGEXPANDCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_input, LAYOUT_DIALOGINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_input_bottom, LAYOUT_DIALOGINPUTBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_item_manager, LAYOUT_DIALOGITEMMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_jump_wechat, LAYOUT_DIALOGJUMPWECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_list, LAYOUT_DIALOGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading_bg, LAYOUT_DIALOGLOADINGBG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_notice, LAYOUT_DIALOGNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission_tip, LAYOUT_DIALOGPERMISSIONTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_prompt, LAYOUT_DIALOGPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sex_picker, LAYOUT_DIALOGSEXPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share_auto_img, LAYOUT_DIALOGSHAREAUTOIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share_img, LAYOUT_DIALOGSHAREIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_time_picker, LAYOUT_DIALOGTIMEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tips, LAYOUT_DIALOGTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_up_grade, LAYOUT_DIALOGUPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_welfare_sign_in_every_day, LAYOUT_DIALOGWELFARESIGNINEVERYDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_view, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_layout_download_button, LAYOUT_GAMELAYOUTDOWNLOADBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_advert_banner, LAYOUT_ITEMADVERTBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_list, LAYOUT_ITEMDIALOGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pop_more, LAYOUT_ITEMPOPMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share_app, LAYOUT_ITEMSHAREAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_edit_sms_code, LAYOUT_LAYOUTEDITSMSCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_game_stat, LAYOUT_LAYOUTGAMESTAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_state, LAYOUT_LAYOUTSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_view_pager_with_tab, LAYOUT_LAYOUTVIEWPAGERWITHTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_item_pop_phone_model, LAYOUT_MINEITEMPOPPHONEMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.other_number_view, LAYOUT_OTHERNUMBERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_more, LAYOUT_POPMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.third_party_login_new, LAYOUT_THIRDPARTYLOGINNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_activity_base_multi_state, LAYOUT_UIACTIVITYBASEMULTISTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_state_empty, LAYOUT_VIEWSTATEEMPTY);
    // This is the 57th put, matching the initial size. Every constant from 1 to 57 appears exactly
    // once as a value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.welfare_dialog_frame_info, LAYOUT_WELFAREDIALOGFRAMEINFO);
  }

  /**
   * Builds the binding for a layout inflated into one root view. An unregistered layout id gives
   * null. For a registered one, the root's tag must be present and must equal one of that layout's
   * tag strings, otherwise an exception is thrown. For example, R.layout.dialog_confirm becomes
   * 16, and a root tagged "layout-land/dialog_confirm_0" yields a DialogConfirmBindingLandImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when the key is absent. That default is why every internal
    // number starts at 1.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids registered above pass this test. Any other layout id skips the tag checks and
    // reaches the null return, so a view of some other layout is never read here.
    if(localizedLayoutId > 0) {
      // The tag is read from the root view passed in, not from any child view. The variant and
      // layout are judged from that single value.
      final Object tag = view.getTag();
      // Without a tag, there is no way to choose between a layout's variants. So this fails at
      // once instead of building a binding class by guess.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Numbers 1 to 50 are handled here. Each case either returns a new binding or throws, so
      // control only leaves this switch for numbers 51 to 57, which have no case in it.
      switch(localizedLayoutId) {
        // Every case follows one pattern: compare the tag with the tag string of each variant of
        // that layout, build the matching binding on the root view, or throw. For example,
        // R.layout.activity_crop with a root tagged "layout/activity_crop_0" gives an
        // ActivityCropBindingImpl.
        case  LAYOUT_ACTIVITYCROP: {
          // The string literal is the receiver of equals, so a tag that is not a String fails the
          // check instead of raising an exception, even if it prints the same text.
          if ("layout/activity_crop_0".equals(tag)) {
            return new ActivityCropBindingImpl(component, view);
          }
          // Reaching this line means the tag names some other layout or variant than the given
          // layout id. The message names the expected layout and echoes the received tag, to show
          // which view was passed.
          throw new IllegalArgumentException("The tag for activity_crop is invalid. Received: " + tag);
        }
        // activity_img_preview_big_comment and activity_img_preview_big_comment_non_num are
        // separate layouts with separate numbers 2 and 3. Only an exact tag match tells them
        // apart, not a shared prefix.
        case  LAYOUT_ACTIVITYIMGPREVIEWBIGCOMMENT: {
          if ("layout/activity_img_preview_big_comment_0".equals(tag)) {
            return new ActivityImgPreviewBigCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_img_preview_big_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMGPREVIEWBIGCOMMENTNONNUM: {
          if ("layout/activity_img_preview_big_comment_non_num_0".equals(tag)) {
            return new ActivityImgPreviewBigCommentNonNumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_img_preview_big_comment_non_num is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYWEBVIEW: {
          if ("layout/activity_pay_webview_0".equals(tag)) {
            return new ActivityPayWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHARE: {
          if ("layout/activity_share_0".equals(tag)) {
            return new ActivityShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_web_view_0".equals(tag)) {
            return new ActivityWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERITEMMANAGER: {
          if ("layout/adapter_item_manager_0".equals(tag)) {
            return new AdapterItemManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_BBSACTIVITYIMGPREVIEWCOMMENT: {
          if ("layout/bbs_activity_img_preview_comment_0".equals(tag)) {
            return new BbsActivityImgPreviewCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bbs_activity_img_preview_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_BBSACTIVITYIMGPREVIEWPOST: {
          if ("layout/bbs_activity_img_preview_post_0".equals(tag)) {
            return new BbsActivityImgPreviewPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bbs_activity_img_preview_post is invalid. Received: " + tag);
        }
        case  LAYOUT_BBSITEMPOSTUSER: {
          if ("layout/bbs_item_post_user_0".equals(tag)) {
            return new BbsItemPostUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bbs_item_post_user is invalid. Received: " + tag);
        }
        case  LAYOUT_BBSITEMUSERREPLY: {
          if ("layout/bbs_item_user_reply_0".equals(tag)) {
            return new BbsItemUserReplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bbs_item_user_reply is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONLAYOUTDETAILTRANSACTION: {
          if ("layout/common_layout_detail_transaction_0".equals(tag)) {
            return new CommonLayoutDetailTransactionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_layout_detail_transaction is invalid. Received: " + tag);
        }
        // A plain single-variant case like most others. Its only accepted tag is the "layout/"
        // form ending in "_0".
        case  LAYOUT_COMMONRECYCLERVIEW: {
          if ("layout/common_recyclerview_0".equals(tag)) {
            return new CommonRecyclerviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_recyclerview is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGACTIVEIMG: {
          if ("layout/dialog_active_img_0".equals(tag)) {
            return new DialogActiveImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_active_img is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAREAPICKER: {
          if ("layout/dialog_area_picker_0".equals(tag)) {
            return new DialogAreaPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_area_picker is invalid. Received: " + tag);
        }
        // dialog_confirm has a portrait and a landscape file, both under internal number 16. The
        // tag prefix "layout/" or "layout-land/" selects DialogConfirmBindingImpl or
        // DialogConfirmBindingLandImpl.
        case  LAYOUT_DIALOGCONFIRM: {
          if ("layout/dialog_confirm_0".equals(tag)) {
            return new DialogConfirmBindingImpl(component, view);
          }
          // The two tag strings differ, so at most one check can match, and swapping the two
          // checks would not change the result.
          if ("layout-land/dialog_confirm_0".equals(tag)) {
            return new DialogConfirmBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONFIRMLINEAR: {
          if ("layout/dialog_confirm_linear_0".equals(tag)) {
            return new DialogConfirmLinearBindingImpl(component, view);
          }
          if ("layout-land/dialog_confirm_linear_0".equals(tag)) {
            return new DialogConfirmLinearBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_confirm_linear is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONTACTSERVICE: {
          if ("layout/dialog_contact_service_0".equals(tag)) {
            return new DialogContactServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_contact_service is invalid. Received: " + tag);
        }
        // Here the landscape tag is tested first. As with dialog_confirm, the order has no effect
        // because one tag cannot equal both strings.
        case  LAYOUT_DIALOGCPCOMMONCONFIRM: {
          if ("layout-land/dialog_cp_common_confirm_0".equals(tag)) {
            return new DialogCpCommonConfirmBindingLandImpl(component, view);
          }
          if ("layout/dialog_cp_common_confirm_0".equals(tag)) {
            return new DialogCpCommonConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cp_common_confirm is invalid. Received: " + tag);
        }
        // The cp_common expand-check dialog has no landscape variant, unlike the confirm, input
        // and list cp_common dialogs around it. Only the "layout/" tag is accepted.
        case  LAYOUT_DIALOGCPCOMMONEXPANDCHECK: {
          if ("layout/dialog_cp_common_expand_check_0".equals(tag)) {
            return new DialogCpCommonExpandCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cp_common_expand_check is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCPCOMMONINPUT: {
          if ("layout-land/dialog_cp_common_input_0".equals(tag)) {
            return new DialogCpCommonInputBindingLandImpl(component, view);
          }
          if ("layout/dialog_cp_common_input_0".equals(tag)) {
            return new DialogCpCommonInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cp_common_input is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCPCOMMONLIST: {
          if ("layout-land/dialog_cp_common_list_0".equals(tag)) {
            return new DialogCpCommonListBindingLandImpl(component, view);
          }
          if ("layout/dialog_cp_common_list_0".equals(tag)) {
            return new DialogCpCommonListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cp_common_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEXPANDCHECK: {
          if ("layout/dialog_expand_check_0".equals(tag)) {
            return new DialogExpandCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_expand_check is invalid. Received: " + tag);
        }
        // dialog_input (24) and dialog_input_bottom (25) are separate layouts, and each has its
        // own pair of portrait and landscape binding classes.
        case  LAYOUT_DIALOGINPUT: {
          if ("layout-land/dialog_input_0".equals(tag)) {
            return new DialogInputBindingLandImpl(component, view);
          }
          if ("layout/dialog_input_0".equals(tag)) {
            return new DialogInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_input is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINPUTBOTTOM: {
          if ("layout/dialog_input_bottom_0".equals(tag)) {
            return new DialogInputBottomBindingImpl(component, view);
          }
          if ("layout-land/dialog_input_bottom_0".equals(tag)) {
            return new DialogInputBottomBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_input_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGITEMMANAGER: {
          if ("layout/dialog_item_manager_0".equals(tag)) {
            return new DialogItemManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_item_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGJUMPWECHAT: {
          if ("layout/dialog_jump_wechat_0".equals(tag)) {
            return new DialogJumpWechatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_jump_wechat is invalid. Received: " + tag);
        }
        // dialog_list pairs with a landscape class. item_dialog_list at 44 is a different layout,
        // with only one variant.
        case  LAYOUT_DIALOGLIST: {
          if ("layout-land/dialog_list_0".equals(tag)) {
            return new DialogListBindingLandImpl(component, view);
          }
          if ("layout/dialog_list_0".equals(tag)) {
            return new DialogListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOADING: {
          if ("layout/dialog_loading_0".equals(tag)) {
            return new DialogLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOADINGBG: {
          if ("layout/dialog_loading_bg_0".equals(tag)) {
            return new DialogLoadingBgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading_bg is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNOTICE: {
          if ("layout/dialog_notice_0".equals(tag)) {
            return new DialogNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPERMISSIONTIP: {
          if ("layout/dialog_permission_tip_0".equals(tag)) {
            return new DialogPermissionTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permission_tip is invalid. Received: " + tag);
        }
        // dialog_prompt resolves to DialogPromptBindingLandImpl or DialogPromptBindingImpl by tag.
        // It is the ninth of the ten layouts with a landscape pair.
        case  LAYOUT_DIALOGPROMPT: {
          if ("layout-land/dialog_prompt_0".equals(tag)) {
            return new DialogPromptBindingLandImpl(component, view);
          }
          if ("layout/dialog_prompt_0".equals(tag)) {
            return new DialogPromptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_prompt is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSEXPICKER: {
          if ("layout/dialog_sex_picker_0".equals(tag)) {
            return new DialogSexPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sex_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHAREAUTOIMG: {
          if ("layout/dialog_share_auto_img_0".equals(tag)) {
            return new DialogShareAutoImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share_auto_img is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHAREIMG: {
          if ("layout/dialog_share_img_0".equals(tag)) {
            return new DialogShareImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share_img is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTIMEPICKER: {
          if ("layout/dialog_time_picker_0".equals(tag)) {
            return new DialogTimePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_time_picker is invalid. Received: " + tag);
        }
        // dialog_tips is the last layout with a landscape pair. Its portrait tag is checked first,
        // as for dialog_confirm and dialog_input_bottom.
        case  LAYOUT_DIALOGTIPS: {
          if ("layout/dialog_tips_0".equals(tag)) {
            return new DialogTipsBindingImpl(component, view);
          }
          if ("layout-land/dialog_tips_0".equals(tag)) {
            return new DialogTipsBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPGRADE: {
          if ("layout/dialog_up_grade_0".equals(tag)) {
            return new DialogUpGradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_up_grade is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWELFARESIGNINEVERYDAY: {
          if ("layout/dialog_welfare_sign_in_every_day_0".equals(tag)) {
            return new DialogWelfareSignInEveryDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_welfare_sign_in_every_day is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBVIEW: {
          if ("layout/fragment_web_view_0".equals(tag)) {
            return new FragmentWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMELAYOUTDOWNLOADBUTTON: {
          if ("layout/game_layout_download_button_0".equals(tag)) {
            return new GameLayoutDownloadButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_layout_download_button is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADVERTBANNER: {
          if ("layout/item_advert_banner_0".equals(tag)) {
            return new ItemAdvertBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_advert_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIALOGLIST: {
          if ("layout/item_dialog_list_0".equals(tag)) {
            return new ItemDialogListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dialog_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOPMORE: {
          if ("layout/item_pop_more_0".equals(tag)) {
            return new ItemPopMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pop_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHAREAPP: {
          if ("layout/item_share_app_0".equals(tag)) {
            return new ItemShareAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_share_app is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEDITSMSCODE: {
          if ("layout/layout_edit_sms_code_0".equals(tag)) {
            return new LayoutEditSmsCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_edit_sms_code is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGAMESTAT: {
          if ("layout/layout_game_stat_0".equals(tag)) {
            return new LayoutGameStatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_game_stat is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSTATE: {
          if ("layout/layout_state_0".equals(tag)) {
            return new LayoutStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_state is invalid. Received: " + tag);
        }
        // Number 50 is the last case in this switch. Layouts numbered 51 and up must get their
        // case in internalGetViewDataBinding1 instead.
        case  LAYOUT_LAYOUTVIEWPAGERWITHTAB: {
          if ("layout/layout_view_pager_with_tab_0".equals(tag)) {
            return new LayoutViewPagerWithTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_view_pager_with_tab is invalid. Received: " + tag);
        }
      }
      // Layouts past the first 50 are resolved by the second lookup.
      return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
    }
    // Null tells the data binding library that this mapper does not handle the layout id.
    return null;
  }

  /**
   * Second half of the single-view dispatch, for internal numbers 51 to 57. It is reached only
   * from getDataBinder after the tag has been checked for null. It keeps the same rule per case:
   * an exact tag match builds the binding, any other tag throws.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The internal number arrives already translated, so the cases compare against the same
    // constants as the first switch, never against R.layout ids.
    switch(internalId) {
      case LAYOUT_MINEITEMPOPPHONEMODEL: {
        if ("layout/mine_item_pop_phone_model_0".equals(tag)) {
          return new MineItemPopPhoneModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_item_pop_phone_model is invalid. Received: " + tag);
      }
      case LAYOUT_OTHERNUMBERVIEW: {
        if ("layout/other_number_view_0".equals(tag)) {
          return new OtherNumberViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for other_number_view is invalid. Received: " + tag);
      }
      case LAYOUT_POPMORE: {
        if ("layout/pop_more_0".equals(tag)) {
          return new PopMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_more is invalid. Received: " + tag);
      }
      // The tag string keeps the "_new" of the layout file name, although the class built does not
      // carry it.
      case LAYOUT_THIRDPARTYLOGINNEW: {
        if ("layout/third_party_login_new_0".equals(tag)) {
          return new ThirdPartyLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for third_party_login_new is invalid. Received: " + tag);
      }
      case LAYOUT_UIACTIVITYBASEMULTISTATE: {
        if ("layout/ui_activity_base_multi_state_0".equals(tag)) {
          return new UiActivityBaseMultiStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_activity_base_multi_state is invalid. Received: " + tag);
      }
      // Still reachable for view_state_empty through the single-view entry point, not only the
      // array overload.
      case LAYOUT_VIEWSTATEEMPTY: {
        if ("layout/view_state_empty_0".equals(tag)) {
          // This binding's constructor takes an array of root views, so the single view is wrapped
          // in a one-element array. The View[] overload of getDataBinder passes the caller's array
          // through instead.
          return new ViewStateEmptyBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_state_empty is invalid. Received: " + tag);
      }
      // Number 57, the last internal number, so this is the final case of the dispatch.
      case LAYOUT_WELFAREDIALOGFRAMEINFO: {
        if ("layout/welfare_dialog_frame_info_0".equals(tag)) {
          return new WelfareDialogFrameInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for welfare_dialog_frame_info is invalid. Received: " + tag);
      }
    }
    // Reached only for an internal number that has no case in either switch. Since numbers 1 to 57
    // are all covered, the current table never leads here.
    return null;
  }

  /**
   * Builds a binding for a layout inflated into several root views. A null or empty array gives
   * null, and so does an unregistered layout id. A registered layout other than view_state_empty
   * falls out of the switch and also gives null. For view_state_empty, a wrong tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before any lookup, so reading views[0] below cannot fail on a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same translation table as the single-view method, so numbers mean the same in both.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag decides. Tags on the other roots in the array are never read
      // here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // For example, R.layout.dialog_tips maps to 38, which has no case here. The method then
      // returns null rather than throwing, even when the tag is valid.
      switch (localizedLayoutId) {
        case LAYOUT_VIEWSTATEEMPTY: {
          if ("layout/view_state_empty_0".equals(tag)) {
            // The whole array is handed to the constructor as given, with no copy made here.
            return new ViewStateEmptyBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_state_empty is invalid. Received: " + tag);
        }
      }
    }
    // Covers both an unregistered layout id and a registered layout without a multi-root case.
    return null;
  }

  /**
   * Reverse of the tag checks in getDataBinder: maps a root tag string to its R.layout id, with 0
   * meaning unknown. Portrait and landscape tags give the same id. For example, both
   * "layout/dialog_tips_0" and "layout-land/dialog_tips_0" give R.layout.dialog_tips.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is reported with the same 0 that an unregistered tag gets further down.
    if (tag == null) {
      return 0;
    }
    // The lookup needs an exact string match. A tag with another folder prefix or suffix than
    // those listed is not found.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only when present, so a missing key yields 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns a binding variable's name for its numeric index. For example, 12 gives "item" and 15
   * gives "qrUrl". Indexes outside 0 to 18 give null, because SparseArray.get returns null for
   * missing keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns three further mappers from the packages named below, so layouts they own can be
   * handled by them. A new list and new mapper instances are created on every call; nothing is
   * cached here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 3 matches the three adds that follow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Mapper from the androidx data binding base adapters package.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    // Mapper from the com.zx.box.util package, the last of the three.
    result.add(new com.zx.box.util.DataBinderMapperImpl());
    return result;
  }

  /**
   * Index-to-name table for binding variables, read by convertBrIdToString. Index 0 holds "_all",
   * and indexes 1 to 18 hold the variable names in alphabetical order.
   */
  public static class InnerBrLookup {
    /**
     * Sized for its 19 entries, indexes 0 through 18 with no gaps.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(19);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "activeText");
      sKeys.put(2, "background");
      sKeys.put(3, "content");
      sKeys.put(4, "data");
      sKeys.put(5, "delClick");
      sKeys.put(6, "gameVo");
      sKeys.put(7, "hint");
      sKeys.put(8, "isBannerEnter");
      sKeys.put(9, "isCloudGame");
      sKeys.put(10, "isDisableStatus");
      sKeys.put(11, "isFull");
      sKeys.put(12, "item");
      sKeys.put(13, "normalText");
      sKeys.put(14, "progress");
      sKeys.put(15, "qrUrl");
      sKeys.put(16, "smsCode");
      sKeys.put(17, "status");
      // Index 18 is the highest key. convertBrIdToString returns null above it.
      sKeys.put(18, "url");
    }

    /**
     * A private constructor, so only the static table is ever used and no instance is made.
     */
    private InnerBrLookup() {}
  }

  /**
   * Tag-to-layout table read by getLayoutId. It holds 67 entries: one "layout/" tag for each of
   * the 57 layouts, plus a "layout-land/" tag for the 10 layouts with a landscape variant. Both
   * tags of such a pair map to the same R.layout id.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Initial capacity 67 equals the number of entries put in the static block.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(67);

    static {
      // The keys are the same strings the getDataBinder cases compare against. Keeping both sets
      // identical means a tag resolved here also passes the matching case there.
      sKeys.put("layout/activity_crop_0", R.layout.activity_crop);
      sKeys.put("layout/activity_img_preview_big_comment_0", R.layout.activity_img_preview_big_comment);
      sKeys.put("layout/activity_img_preview_big_comment_non_num_0", R.layout.activity_img_preview_big_comment_non_num);
      sKeys.put("layout/activity_pay_webview_0", R.layout.activity_pay_webview);
      sKeys.put("layout/activity_share_0", R.layout.activity_share);
      sKeys.put("layout/activity_web_view_0", R.layout.activity_web_view);
      sKeys.put("layout/adapter_item_manager_0", R.layout.adapter_item_manager);
      sKeys.put("layout/bbs_activity_img_preview_comment_0", R.layout.bbs_activity_img_preview_comment);
      sKeys.put("layout/bbs_activity_img_preview_post_0", R.layout.bbs_activity_img_preview_post);
      sKeys.put("layout/bbs_item_post_user_0", R.layout.bbs_item_post_user);
      sKeys.put("layout/bbs_item_user_reply_0", R.layout.bbs_item_user_reply);
      sKeys.put("layout/common_layout_detail_transaction_0", R.layout.common_layout_detail_transaction);
      sKeys.put("layout/common_recyclerview_0", R.layout.common_recyclerview);
      sKeys.put("layout/dialog_active_img_0", R.layout.dialog_active_img);
      sKeys.put("layout/dialog_area_picker_0", R.layout.dialog_area_picker);
      sKeys.put("layout/dialog_confirm_0", R.layout.dialog_confirm);
      // Second key for the same R.layout.dialog_confirm value. Either variant's root therefore
      // resolves to the one layout id.
      sKeys.put("layout-land/dialog_confirm_0", R.layout.dialog_confirm);
      sKeys.put("layout/dialog_confirm_linear_0", R.layout.dialog_confirm_linear);
      sKeys.put("layout-land/dialog_confirm_linear_0", R.layout.dialog_confirm_linear);
      sKeys.put("layout/dialog_contact_service_0", R.layout.dialog_contact_service);
      // For the cp_common confirm dialog, the landscape key is put first. Insertion order has no
      // effect on HashMap lookups.
      sKeys.put("layout-land/dialog_cp_common_confirm_0", R.layout.dialog_cp_common_confirm);
      sKeys.put("layout/dialog_cp_common_confirm_0", R.layout.dialog_cp_common_confirm);
      sKeys.put("layout/dialog_cp_common_expand_check_0", R.layout.dialog_cp_common_expand_check);
      sKeys.put("layout-land/dialog_cp_common_input_0", R.layout.dialog_cp_common_input);
      sKeys.put("layout/dialog_cp_common_input_0", R.layout.dialog_cp_common_input);
      sKeys.put("layout-land/dialog_cp_common_list_0", R.layout.dialog_cp_common_list);
      sKeys.put("layout/dialog_cp_common_list_0", R.layout.dialog_cp_common_list);
      sKeys.put("layout/dialog_expand_check_0", R.layout.dialog_expand_check);
      sKeys.put("layout-land/dialog_input_0", R.layout.dialog_input);
      sKeys.put("layout/dialog_input_0", R.layout.dialog_input);
      sKeys.put("layout/dialog_input_bottom_0", R.layout.dialog_input_bottom);
      sKeys.put("layout-land/dialog_input_bottom_0", R.layout.dialog_input_bottom);
      sKeys.put("layout/dialog_item_manager_0", R.layout.dialog_item_manager);
      sKeys.put("layout/dialog_jump_wechat_0", R.layout.dialog_jump_wechat);
      sKeys.put("layout-land/dialog_list_0", R.layout.dialog_list);
      sKeys.put("layout/dialog_list_0", R.layout.dialog_list);
      sKeys.put("layout/dialog_loading_0", R.layout.dialog_loading);
      sKeys.put("layout/dialog_loading_bg_0", R.layout.dialog_loading_bg);
      sKeys.put("layout/dialog_notice_0", R.layout.dialog_notice);
      sKeys.put("layout/dialog_permission_tip_0", R.layout.dialog_permission_tip);
      sKeys.put("layout-land/dialog_prompt_0", R.layout.dialog_prompt);
      sKeys.put("layout/dialog_prompt_0", R.layout.dialog_prompt);
      sKeys.put("layout/dialog_sex_picker_0", R.layout.dialog_sex_picker);
      sKeys.put("layout/dialog_share_auto_img_0", R.layout.dialog_share_auto_img);
      sKeys.put("layout/dialog_share_img_0", R.layout.dialog_share_img);
      sKeys.put("layout/dialog_time_picker_0", R.layout.dialog_time_picker);
      sKeys.put("layout/dialog_tips_0", R.layout.dialog_tips);
      sKeys.put("layout-land/dialog_tips_0", R.layout.dialog_tips);
      sKeys.put("layout/dialog_up_grade_0", R.layout.dialog_up_grade);
      sKeys.put("layout/dialog_welfare_sign_in_every_day_0", R.layout.dialog_welfare_sign_in_every_day);
      sKeys.put("layout/fragment_web_view_0", R.layout.fragment_web_view);
      sKeys.put("layout/game_layout_download_button_0", R.layout.game_layout_download_button);
      sKeys.put("layout/item_advert_banner_0", R.layout.item_advert_banner);
      sKeys.put("layout/item_dialog_list_0", R.layout.item_dialog_list);
      sKeys.put("layout/item_pop_more_0", R.layout.item_pop_more);
      sKeys.put("layout/item_share_app_0", R.layout.item_share_app);
      sKeys.put("layout/layout_edit_sms_code_0", R.layout.layout_edit_sms_code);
      sKeys.put("layout/layout_game_stat_0", R.layout.layout_game_stat);
      sKeys.put("layout/layout_state_0", R.layout.layout_state);
      sKeys.put("layout/layout_view_pager_with_tab_0", R.layout.layout_view_pager_with_tab);
      sKeys.put("layout/mine_item_pop_phone_model_0", R.layout.mine_item_pop_phone_model);
      sKeys.put("layout/other_number_view_0", R.layout.other_number_view);
      sKeys.put("layout/pop_more_0", R.layout.pop_more);
      sKeys.put("layout/third_party_login_new_0", R.layout.third_party_login_new);
      sKeys.put("layout/ui_activity_base_multi_state_0", R.layout.ui_activity_base_multi_state);
      sKeys.put("layout/view_state_empty_0", R.layout.view_state_empty);
      // Last of the 67 puts. A layout added to the binding switches also needs its tag strings
      // added here for getLayoutId to know them.
      sKeys.put("layout/welfare_dialog_frame_info_0", R.layout.welfare_dialog_frame_info);
    }

    /**
     * A private constructor, so this class stays a holder of the static map only.
     */
    private InnerLayoutIdLookup() {}
  }
}
