/*
 * Maps this module's Android layout resources to their data binding classes, so that a tagged root
 * view can be wrapped in the right ViewDataBinding. getDataBinder first turns the R.layout id into
 * a dense local id from 1 to 157 through INTERNAL_LAYOUT_ID_LOOKUP, which the static block fills
 * once when the class loads. It then switches on that local id, handing the upper ids to two
 * private helpers, and compares the view's tag to choose between the portrait and layout-land
 * binding classes. getLayoutId works the other way, from a tag string back to the R.layout id,
 * through InnerLayoutIdLookup. convertBrIdToString turns a binding variable id into its name
 * through InnerBrLookup. collectDependencies lists the mappers of five other modules, and only
 * these static tables carry data between calls.
 */
package com.zx.box.vm;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zx.box.vm.databinding.ActivityCpAuthRecordBindingImpl;
import com.zx.box.vm.databinding.AdapterCloudEmptySortItemBindingImpl;
import com.zx.box.vm.databinding.AdapterCloudGroupSortItemBindingImpl;
import com.zx.box.vm.databinding.AdapterTelriBexExchangeOtherBindingImpl;
import com.zx.box.vm.databinding.AdapterTelriBexExchangeOtherBindingLandImpl;
import com.zx.box.vm.databinding.AdapterTelriBexSortItemBindingImpl;
import com.zx.box.vm.databinding.AdapterMenuItemBindingImpl;
import com.zx.box.vm.databinding.AdapterResolutionItemBindingImpl;
import com.zx.box.vm.databinding.AdapterResolutionItemBindingLandImpl;
import com.zx.box.vm.databinding.AdapterSystemChangeDataBindingImpl;
import com.zx.box.vm.databinding.AdapterSystemSelectBindingImpl;
import com.zx.box.vm.databinding.AdapterSystemSelectSwitchBindingImpl;
import com.zx.box.vm.databinding.AdapterSystemServerRouteBindingImpl;
import com.zx.box.vm.databinding.CpFragmentBindingImpl;
import com.zx.box.vm.databinding.DialogTelriBexChangeBindingImpl;
import com.zx.box.vm.databinding.DialogTelriBexMenuBindingImpl;
import com.zx.box.vm.databinding.DialogEnterGroupNameBindingImpl;
import com.zx.box.vm.databinding.DialogExchangeTelriBexTimeBindingImpl;
import com.zx.box.vm.databinding.DialogSystemSelectBindingImpl;
import com.zx.box.vm.databinding.DialogSystemSelectBindingLandImpl;
import com.zx.box.vm.databinding.DialogWithoutTelriBexBindingImpl;
import com.zx.box.vm.databinding.ItemCloudDeviceGroupListBindingImpl;
import com.zx.box.vm.databinding.LayoutAddApplicationGuideViewBindingImpl;
import com.zx.box.vm.databinding.LayoutAddTelriBexBindingImpl;
import com.zx.box.vm.databinding.LayoutAddTelriBexGridBindingImpl;
import com.zx.box.vm.databinding.LayoutCouponBindingImpl;
import com.zx.box.vm.databinding.LayoutCpGridViewFootBindingImpl;
import com.zx.box.vm.databinding.LayoutCpGuideView00BindingImpl;
import com.zx.box.vm.databinding.LayoutCpGuideView00BindingLandImpl;
import com.zx.box.vm.databinding.LayoutCpGuideView01BindingImpl;
import com.zx.box.vm.databinding.LayoutCpGuideView01BindingLandImpl;
import com.zx.box.vm.databinding.LayoutCpGuideView02BindingImpl;
import com.zx.box.vm.databinding.LayoutCpGuideView02BindingLandImpl;
import com.zx.box.vm.databinding.LayoutCpGuideView03BindingImpl;
import com.zx.box.vm.databinding.LayoutCpGuideView03BindingLandImpl;
import com.zx.box.vm.databinding.LayoutSearchGuideViewBindingImpl;
import com.zx.box.vm.databinding.NewCpFragmentBindingImpl;
import com.zx.box.vm.databinding.VmActivityBaseBindingImpl;
import com.zx.box.vm.databinding.VmActivityCloudBuy2BindingImpl;
import com.zx.box.vm.databinding.VmActivityCloudBuyBindingImpl;
import com.zx.box.vm.databinding.VmActivityCloudChooseAppBindingImpl;
import com.zx.box.vm.databinding.VmActivityCloudDesktop2BindingImpl;
import com.zx.box.vm.databinding.VmActivityCloudListBindingImpl;
import com.zx.box.vm.databinding.VmActivityTelriBexSortBindingImpl;
import com.zx.box.vm.databinding.VmActivityTelriBexSwitchBindingImpl;
import com.zx.box.vm.databinding.VmActivityCloudRenewBindingImpl;
import com.zx.box.vm.databinding.VmActivityCloudUpload2BindingImpl;
import com.zx.box.vm.databinding.VmActivityCloudUploadBindingImpl;
import com.zx.box.vm.databinding.VmActivityCpAuthBindingImpl;
import com.zx.box.vm.databinding.VmActivityCpFreeAdBindingImpl;
import com.zx.box.vm.databinding.VmActivityCpUseDemoBindingImpl;
import com.zx.box.vm.databinding.VmActivityMainBindingImpl;
import com.zx.box.vm.databinding.VmActivityPayBindingImpl;
import com.zx.box.vm.databinding.VmActivityPayFailBindingImpl;
import com.zx.box.vm.databinding.VmActivityPaySuccessBindingImpl;
import com.zx.box.vm.databinding.VmActivityRewardVideoBindingImpl;
import com.zx.box.vm.databinding.VmActivityVersionSwitchBindingImpl;
import com.zx.box.vm.databinding.VmActivityWxnotifyBindingImpl;
import com.zx.box.vm.databinding.VmAdapterAuthRecordBindingImpl;
import com.zx.box.vm.databinding.VmAddDesktopDialogBindingImpl;
import com.zx.box.vm.databinding.VmCloudBottomBarBindingImpl;
import com.zx.box.vm.databinding.VmCloudBottomBarLandBindingImpl;
import com.zx.box.vm.databinding.VmCloudControlBottomBarBindingImpl;
import com.zx.box.vm.databinding.VmCloudDeviceGridLayoutBindingImpl;
import com.zx.box.vm.databinding.VmCloudExchangePhoneBindingImpl;
import com.zx.box.vm.databinding.VmCloudLayoutAddBindingImpl;
import com.zx.box.vm.databinding.VmCloudLayoutAddNewBindingImpl;
import com.zx.box.vm.databinding.VmCloudLayoutExperienceBindingImpl;
import com.zx.box.vm.databinding.VmCloudLayoutExperienceNewBindingImpl;
import com.zx.box.vm.databinding.VmCloudLoadingBindingImpl;
import com.zx.box.vm.databinding.VmDialogAppRenameBindingImpl;
import com.zx.box.vm.databinding.VmDialogChooseAppBindingImpl;
import com.zx.box.vm.databinding.VmDialogChooseAppBindingLandImpl;
import com.zx.box.vm.databinding.VmDialogCloudConnectTimeoutBindingImpl;
import com.zx.box.vm.databinding.VmDialogTelriBexExchangeOtherBindingImpl;
import com.zx.box.vm.databinding.VmDialogTelriBexExchangeOtherBindingLandImpl;
import com.zx.box.vm.databinding.VmDialogTelriBexFreeAdBindingImpl;
import com.zx.box.vm.databinding.VmDialogCloudPreviewTipBindingImpl;
import com.zx.box.vm.databinding.VmDialogLongPressedMenuBindingImpl;
import com.zx.box.vm.databinding.VmDialogLowVersionBindingImpl;
import com.zx.box.vm.databinding.VmDialogPayBackBindingImpl;
import com.zx.box.vm.databinding.VmDialogVmFloatGuideBindingImpl;
import com.zx.box.vm.databinding.VmDialogVmFloatGuideBindingLandImpl;
import com.zx.box.vm.databinding.VmDialogVmGuideBindingImpl;
import com.zx.box.vm.databinding.VmDialogVmLoadingBindingImpl;
import com.zx.box.vm.databinding.VmDialogVmPrivilegeApplyBindingImpl;
import com.zx.box.vm.databinding.VmDialogVmReSignInBindingImpl;
import com.zx.box.vm.databinding.VmDialogVmSignInBindingImpl;
import com.zx.box.vm.databinding.VmDialogVmSignSuccessBindingImpl;
import com.zx.box.vm.databinding.VmFragment2BindingImpl;
import com.zx.box.vm.databinding.VmFragmentBindingImpl;
import com.zx.box.vm.databinding.VmFragmentAddTelriBexBindingImpl;
import com.zx.box.vm.databinding.VmFragmentBuyListBdBindingImpl;
import com.zx.box.vm.databinding.VmFragmentBuyListBindingImpl;
import com.zx.box.vm.databinding.VmFragmentBuyListHdBindingImpl;
import com.zx.box.vm.databinding.VmFragmentChooseAppInstallBindingImpl;
import com.zx.box.vm.databinding.VmFragmentChooseAppUnInstallBindingImpl;
import com.zx.box.vm.databinding.VmFragmentCloudBindingImpl;
import com.zx.box.vm.databinding.VmFragmentCloudChooseAppBindingImpl;
import com.zx.box.vm.databinding.VmFragmentCloudDeviceBindingImpl;
import com.zx.box.vm.databinding.VmFragmentLocalVm31GuideBindingImpl;
import com.zx.box.vm.databinding.VmFragmentLocalVm31OrLowerGuideBindingImpl;
import com.zx.box.vm.databinding.VmFragmentLocalVm34GuideBindingImpl;
import com.zx.box.vm.databinding.VmFragmentLocalVmBindingImpl;
import com.zx.box.vm.databinding.VmFragmentVm31Guide1BindingImpl;
import com.zx.box.vm.databinding.VmFragmentVm31Guide2BindingImpl;
import com.zx.box.vm.databinding.VmFragmentVm31Guide3BindingImpl;
import com.zx.box.vm.databinding.VmFragmentVm31Guide4BindingImpl;
import com.zx.box.vm.databinding.VmFragmentVm31Guide5BindingImpl;
import com.zx.box.vm.databinding.VmFragmentVmGuide1BindingImpl;
import com.zx.box.vm.databinding.VmFragmentVmGuide2BindingImpl;
import com.zx.box.vm.databinding.VmFragmentVmGuide3BindingImpl;
import com.zx.box.vm.databinding.VmFragmentVmGuide4BindingImpl;
import com.zx.box.vm.databinding.VmItemAppBindingImpl;
import com.zx.box.vm.databinding.VmItemAuthSafeInfoBindingImpl;
import com.zx.box.vm.databinding.VmItemChooseAppBindingImpl;
import com.zx.box.vm.databinding.VmItemChooseAppBindingLandImpl;
import com.zx.box.vm.databinding.VmItemChooseAppUnInstallBindingImpl;
import com.zx.box.vm.databinding.VmItemChooseAppUnInstallBindingLandImpl;
import com.zx.box.vm.databinding.VmItemCloudBuyBindingImpl;
import com.zx.box.vm.databinding.VmItemCloudListBindingImpl;
import com.zx.box.vm.databinding.VmItemCloudListStopBindingImpl;
import com.zx.box.vm.databinding.VmItemCouponBindingImpl;
import com.zx.box.vm.databinding.VmItemCouponItemBindingImpl;
import com.zx.box.vm.databinding.VmItemCpAuthTimeBindingImpl;
import com.zx.box.vm.databinding.VmItemCpExchangeTimeBindingImpl;
import com.zx.box.vm.databinding.VmItemCpFreeTimeAdBindingImpl;
import com.zx.box.vm.databinding.VmItemCpFreeTimeGameBindingImpl;
import com.zx.box.vm.databinding.VmItemCpNetworkConfigBindingImpl;
import com.zx.box.vm.databinding.VmItemDialogCloudDeviceBindingImpl;
import com.zx.box.vm.databinding.VmItemDialogTelriBexBindingImpl;
import com.zx.box.vm.databinding.VmItemFloatMenuVmBindingImpl;
import com.zx.box.vm.databinding.VmItemInstallRecordBindingImpl;
import com.zx.box.vm.databinding.VmItemLinkingPlayerBindingImpl;
import com.zx.box.vm.databinding.VmItemMenuActionBindingImpl;
import com.zx.box.vm.databinding.VmItemMenuActionBindingLandImpl;
import com.zx.box.vm.databinding.VmItemMenuSettingBindingImpl;
import com.zx.box.vm.databinding.VmItemMenuSettingBindingLandImpl;
import com.zx.box.vm.databinding.VmItemPayTypeBindingImpl;
import com.zx.box.vm.databinding.VmItemPresetBindingImpl;
import com.zx.box.vm.databinding.VmItemSignCardGetBindingImpl;
import com.zx.box.vm.databinding.VmItemSignInBindingImpl;
import com.zx.box.vm.databinding.VmItemTabBindingImpl;
import com.zx.box.vm.databinding.VmItemTabUseDemoBindingImpl;
import com.zx.box.vm.databinding.VmLayoutCloudUploadPopBindingImpl;
import com.zx.box.vm.databinding.VmLayoutCpAuthBottomInfoBindingImpl;
import com.zx.box.vm.databinding.VmLayoutCpAuthSafeInfoBindingImpl;
import com.zx.box.vm.databinding.VmLayoutExchangeLayoutBindingImpl;
import com.zx.box.vm.databinding.VmLayoutFloatBallBindingImpl;
import com.zx.box.vm.databinding.VmLayoutFloatWindowBindingImpl;
import com.zx.box.vm.databinding.VmLayoutGuidePopBindingImpl;
import com.zx.box.vm.databinding.VmLayoutMenuSlideTipsBindingImpl;
import com.zx.box.vm.databinding.VmLayoutOverlayPermissionBindingImpl;
import com.zx.box.vm.databinding.VmLayoutRttBindingImpl;
import com.zx.box.vm.databinding.VmLayoutScreenSizeBindingImpl;
import com.zx.box.vm.databinding.VmLayoutScreenSizeBindingLandImpl;
import com.zx.box.vm.databinding.VmLayoutSignBindingImpl;
import com.zx.box.vm.databinding.VmLayoutTimeSwitchBindingImpl;
import com.zx.box.vm.databinding.VmLayoutUpgradeCpBindingImpl;
import com.zx.box.vm.databinding.VmLayoutVmAppMenuBindingImpl;
import com.zx.box.vm.databinding.VmLayoutVmFloatGuideBindingImpl;
import com.zx.box.vm.databinding.VmLayoutVmLoadingBindingImpl;
import com.zx.box.vm.databinding.VmLayoutVmMenuBindingImpl;
import com.zx.box.vm.databinding.VmLayoutVmMenuItemBindingImpl;
import com.zx.box.vm.databinding.VmLayoutVmRemoteControl2BindingImpl;
import com.zx.box.vm.databinding.VmLayoutVmRemoteControl2BindingLandImpl;
import com.zx.box.vm.databinding.VmLayoutVmRemoteControlBindingImpl;
import com.zx.box.vm.databinding.VmMenuAppendFragmentBindingImpl;
import com.zx.box.vm.databinding.VmMenuAppendFragmentBindingLandImpl;
import com.zx.box.vm.databinding.VmMenuFragmentBindingImpl;
import com.zx.box.vm.databinding.VmMenuFragmentBindingLandImpl;
import com.zx.box.vm.databinding.VmMenuQuestionFragmentBindingImpl;
import com.zx.box.vm.databinding.VmMenuQuestionFragmentBindingLandImpl;
import com.zx.box.vm.databinding.VmMenuSettingFragmentBindingImpl;
import com.zx.box.vm.databinding.VmMenuSettingFragmentBindingLandImpl;
import com.zx.box.vm.databinding.VmMenuShareFragmentBindingImpl;
import com.zx.box.vm.databinding.VmMenuShareFragmentBindingLandImpl;
import com.zx.box.vm.databinding.VmMenuWindowFragmentBindingImpl;
import com.zx.box.vm.databinding.VmMenuWindowFragmentBindingLandImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The class has no instance fields, and every table it reads is static, so any two instances
 * answer every query the same way. The three tables have to stay consistent with one another. A
 * tag that InnerLayoutIdLookup maps to some R.layout id must be among the strings tested by the
 * case that INTERNAL_LAYOUT_ID_LOOKUP reaches for that id. Otherwise getLayoutId would accept a
 * tag that getDataBinder then rejects.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local ids run from 1 to 157 without gaps. 0 stays unused because the lookup returns 0 for
   * unknown layouts. getDataBinder also relies on these numbers staying in order when it splits
   * the range between its helpers.
   */
  private static final int LAYOUT_ACTIVITYCPAUTHRECORD = 1;

  /**
   * Except for LAYOUT_VMFRAGMENT, the constants follow the sorted order of the layout file names,
   * just as the puts in the static block do. For example, activity_cp_auth_record sorts first and
   * gets 1, and adapter_cloud_empty_sort_item comes next and gets 2.
   */
  private static final int LAYOUT_ADAPTERCLOUDEMPTYSORTITEM = 2;

  private static final int LAYOUT_ADAPTERCLOUDGROUPSORTITEM = 3;

  /**
   * The constant is named after the layout file adapter_cloud_phone_exchange_other. The classes
   * its case builds are AdapterTelriBexExchangeOtherBindingImpl and
   * AdapterTelriBexExchangeOtherBindingLandImpl. Nothing but the switch ties the constant to those
   * class names, so the file name and the class name are never compared with each other anywhere.
   */
  private static final int LAYOUT_ADAPTERCLOUDPHONEEXCHANGEOTHER = 4;

  private static final int LAYOUT_ADAPTERCLOUDPHONESORTITEM = 5;

  private static final int LAYOUT_ADAPTERMENUITEM = 6;

  private static final int LAYOUT_ADAPTERRESOLUTIONITEM = 7;

  private static final int LAYOUT_ADAPTERSYSTEMCHANGEDATA = 8;

  private static final int LAYOUT_ADAPTERSYSTEMSELECT = 9;

  private static final int LAYOUT_ADAPTERSYSTEMSELECTSWITCH = 10;

  private static final int LAYOUT_ADAPTERSYSTEMSERVERROUTE = 11;

  /**
   * LAYOUT_CPFRAGMENT (12) and LAYOUT_NEWCPFRAGMENT (30) belong to two separate layouts, each with
   * its own binding class and its own tag. A view inflated from new_cp_fragment but passed with
   * cp_fragment's layout id fails the tag test in case 12 and throws.
   */
  private static final int LAYOUT_CPFRAGMENT = 12;

  private static final int LAYOUT_DIALOGCLOUDPHONECHANGE = 13;

  private static final int LAYOUT_DIALOGCLOUDPHONEMENU = 14;

  private static final int LAYOUT_DIALOGENTERGROUPNAME = 15;

  private static final int LAYOUT_DIALOGEXCHANGECLOUDPHONETIME = 16;

  private static final int LAYOUT_DIALOGSYSTEMSELECT = 17;

  private static final int LAYOUT_DIALOGWITHOUTCLOUDPHONE = 18;

  private static final int LAYOUT_ITEMCLOUDDEVICEGROUPLIST = 19;

  private static final int LAYOUT_LAYOUTADDAPPLICATIONGUIDEVIEW = 20;

  private static final int LAYOUT_LAYOUTADDCLOUDPHONE = 21;

  private static final int LAYOUT_LAYOUTADDCLOUDPHONEGRID = 22;

  private static final int LAYOUT_LAYOUTCOUPON = 23;

  private static final int LAYOUT_LAYOUTCPGRIDVIEWFOOT = 24;

  private static final int LAYOUT_LAYOUTCPGUIDEVIEW00 = 25;

  private static final int LAYOUT_LAYOUTCPGUIDEVIEW01 = 26;

  private static final int LAYOUT_LAYOUTCPGUIDEVIEW02 = 27;

  private static final int LAYOUT_LAYOUTCPGUIDEVIEW03 = 28;

  private static final int LAYOUT_LAYOUTSEARCHGUIDEVIEW = 29;

  private static final int LAYOUT_NEWCPFRAGMENT = 30;

  private static final int LAYOUT_VMACTIVITYBASE = 31;

  private static final int LAYOUT_VMACTIVITYCLOUDBUY = 32;

  private static final int LAYOUT_VMACTIVITYCLOUDBUY2 = 33;

  private static final int LAYOUT_VMACTIVITYCLOUDCHOOSEAPP = 34;

  private static final int LAYOUT_VMACTIVITYCLOUDDESKTOP2 = 35;

  private static final int LAYOUT_VMACTIVITYCLOUDLIST = 36;

  private static final int LAYOUT_VMACTIVITYCLOUDPHONESORT = 37;

  private static final int LAYOUT_VMACTIVITYCLOUDPHONESWITCH = 38;

  private static final int LAYOUT_VMACTIVITYCLOUDRENEW = 39;

  private static final int LAYOUT_VMACTIVITYCLOUDUPLOAD = 40;

  private static final int LAYOUT_VMACTIVITYCLOUDUPLOAD2 = 41;

  private static final int LAYOUT_VMACTIVITYCPAUTH = 42;

  private static final int LAYOUT_VMACTIVITYCPFREEAD = 43;

  private static final int LAYOUT_VMACTIVITYCPUSEDEMO = 44;

  private static final int LAYOUT_VMACTIVITYMAIN = 45;

  private static final int LAYOUT_VMACTIVITYPAY = 46;

  private static final int LAYOUT_VMACTIVITYPAYFAIL = 47;

  private static final int LAYOUT_VMACTIVITYPAYSUCCESS = 48;

  private static final int LAYOUT_VMACTIVITYREWARDVIDEO = 49;

  private static final int LAYOUT_VMACTIVITYVERSIONSWITCH = 50;

  private static final int LAYOUT_VMACTIVITYWXNOTIFY = 51;

  private static final int LAYOUT_VMADAPTERAUTHRECORD = 52;

  private static final int LAYOUT_VMADDDESKTOPDIALOG = 53;

  private static final int LAYOUT_VMCLOUDBOTTOMBAR = 54;

  /**
   * The word land here is part of the file name vm_cloud_bottom_bar_land, not a layout-land
   * resource folder. This layout therefore gets a local id of its own (55), a single tag that
   * begins with layout/, and a single class, VmCloudBottomBarLandBindingImpl. It is not paired
   * with LAYOUT_VMCLOUDBOTTOMBAR (54).
   */
  private static final int LAYOUT_VMCLOUDBOTTOMBARLAND = 55;

  private static final int LAYOUT_VMCLOUDCONTROLBOTTOMBAR = 56;

  private static final int LAYOUT_VMCLOUDDEVICEGRIDLAYOUT = 57;

  private static final int LAYOUT_VMCLOUDEXCHANGEPHONE = 58;

  private static final int LAYOUT_VMCLOUDLAYOUTADD = 59;

  private static final int LAYOUT_VMCLOUDLAYOUTADDNEW = 60;

  private static final int LAYOUT_VMCLOUDLAYOUTEXPERIENCE = 61;

  private static final int LAYOUT_VMCLOUDLAYOUTEXPERIENCENEW = 62;

  private static final int LAYOUT_VMCLOUDLOADING = 63;

  private static final int LAYOUT_VMDIALOGAPPRENAME = 64;

  private static final int LAYOUT_VMDIALOGCHOOSEAPP = 65;

  private static final int LAYOUT_VMDIALOGCLOUDCONNECTTIMEOUT = 66;

  private static final int LAYOUT_VMDIALOGCLOUDPHONEEXCHANGEOTHER = 67;

  private static final int LAYOUT_VMDIALOGCLOUDPHONEFREEAD = 68;

  private static final int LAYOUT_VMDIALOGCLOUDPREVIEWTIP = 69;

  private static final int LAYOUT_VMDIALOGLONGPRESSEDMENU = 70;

  private static final int LAYOUT_VMDIALOGLOWVERSION = 71;

  private static final int LAYOUT_VMDIALOGPAYBACK = 72;

  private static final int LAYOUT_VMDIALOGVMFLOATGUIDE = 73;

  private static final int LAYOUT_VMDIALOGVMGUIDE = 74;

  private static final int LAYOUT_VMDIALOGVMLOADING = 75;

  private static final int LAYOUT_VMDIALOGVMPRIVILEGEAPPLY = 76;

  private static final int LAYOUT_VMDIALOGVMRESIGNIN = 77;

  private static final int LAYOUT_VMDIALOGVMSIGNIN = 78;

  private static final int LAYOUT_VMDIALOGVMSIGNSUCCESS = 79;

  /**
   * vm_fragment2 takes 80, which is its sorted position. The plain vm_fragment layout was given
   * 157, at the very end. So vm_fragment2 is handled in getDataBinder's own switch, while
   * vm_fragment goes to internalGetViewDataBinding1, even though their puts sit side by side in
   * the static block.
   */
  private static final int LAYOUT_VMFRAGMENT2 = 80;

  private static final int LAYOUT_VMFRAGMENTADDCLOUDPHONE = 81;

  private static final int LAYOUT_VMFRAGMENTBUYLIST = 82;

  private static final int LAYOUT_VMFRAGMENTBUYLISTBD = 83;

  private static final int LAYOUT_VMFRAGMENTBUYLISTHD = 84;

  private static final int LAYOUT_VMFRAGMENTCHOOSEAPPINSTALL = 85;

  private static final int LAYOUT_VMFRAGMENTCHOOSEAPPUNINSTALL = 86;

  private static final int LAYOUT_VMFRAGMENTCLOUD = 87;

  private static final int LAYOUT_VMFRAGMENTCLOUDCHOOSEAPP = 88;

  private static final int LAYOUT_VMFRAGMENTCLOUDDEVICE = 89;

  private static final int LAYOUT_VMFRAGMENTLOCALVM = 90;

  private static final int LAYOUT_VMFRAGMENTLOCALVM31GUIDE = 91;

  private static final int LAYOUT_VMFRAGMENTLOCALVM31ORLOWERGUIDE = 92;

  private static final int LAYOUT_VMFRAGMENTLOCALVM34GUIDE = 93;

  private static final int LAYOUT_VMFRAGMENTVM31GUIDE1 = 94;

  private static final int LAYOUT_VMFRAGMENTVM31GUIDE2 = 95;

  private static final int LAYOUT_VMFRAGMENTVM31GUIDE3 = 96;

  private static final int LAYOUT_VMFRAGMENTVM31GUIDE4 = 97;

  private static final int LAYOUT_VMFRAGMENTVM31GUIDE5 = 98;

  private static final int LAYOUT_VMFRAGMENTVMGUIDE1 = 99;

  private static final int LAYOUT_VMFRAGMENTVMGUIDE2 = 100;

  private static final int LAYOUT_VMFRAGMENTVMGUIDE3 = 101;

  /**
   * At 102, this is the highest id whose case sits directly in getDataBinder's switch. The next
   * id, 103, is the first one handed to a helper.
   */
  private static final int LAYOUT_VMFRAGMENTVMGUIDE4 = 102;

  /**
   * 103 is the lowest id handled by internalGetViewDataBinding0. Its case is the first in that
   * helper's switch.
   */
  private static final int LAYOUT_VMITEMAPP = 103;

  private static final int LAYOUT_VMITEMAUTHSAFEINFO = 104;

  private static final int LAYOUT_VMITEMCHOOSEAPP = 105;

  private static final int LAYOUT_VMITEMCHOOSEAPPUNINSTALL = 106;

  private static final int LAYOUT_VMITEMCLOUDBUY = 107;

  private static final int LAYOUT_VMITEMCLOUDLIST = 108;

  private static final int LAYOUT_VMITEMCLOUDLISTSTOP = 109;

  private static final int LAYOUT_VMITEMCOUPON = 110;

  private static final int LAYOUT_VMITEMCOUPONITEM = 111;

  private static final int LAYOUT_VMITEMCPAUTHTIME = 112;

  private static final int LAYOUT_VMITEMCPEXCHANGETIME = 113;

  private static final int LAYOUT_VMITEMCPFREETIMEAD = 114;

  private static final int LAYOUT_VMITEMCPFREETIMEGAME = 115;

  private static final int LAYOUT_VMITEMCPNETWORKCONFIG = 116;

  private static final int LAYOUT_VMITEMDIALOGCLOUDDEVICE = 117;

  private static final int LAYOUT_VMITEMDIALOGCLOUDPHONE = 118;

  private static final int LAYOUT_VMITEMFLOATMENUVM = 119;

  private static final int LAYOUT_VMITEMINSTALLRECORD = 120;

  private static final int LAYOUT_VMITEMLINKINGPLAYER = 121;

  private static final int LAYOUT_VMITEMMENUACTION = 122;

  private static final int LAYOUT_VMITEMMENUSETTING = 123;

  private static final int LAYOUT_VMITEMPAYTYPE = 124;

  private static final int LAYOUT_VMITEMPRESET = 125;

  private static final int LAYOUT_VMITEMSIGNCARDGET = 126;

  private static final int LAYOUT_VMITEMSIGNIN = 127;

  private static final int LAYOUT_VMITEMTAB = 128;

  private static final int LAYOUT_VMITEMTABUSEDEMO = 129;

  private static final int LAYOUT_VMLAYOUTCLOUDUPLOADPOP = 130;

  private static final int LAYOUT_VMLAYOUTCPAUTHBOTTOMINFO = 131;

  private static final int LAYOUT_VMLAYOUTCPAUTHSAFEINFO = 132;

  private static final int LAYOUT_VMLAYOUTEXCHANGELAYOUT = 133;

  private static final int LAYOUT_VMLAYOUTFLOATBALL = 134;

  private static final int LAYOUT_VMLAYOUTFLOATWINDOW = 135;

  private static final int LAYOUT_VMLAYOUTGUIDEPOP = 136;

  private static final int LAYOUT_VMLAYOUTMENUSLIDETIPS = 137;

  private static final int LAYOUT_VMLAYOUTOVERLAYPERMISSION = 138;

  private static final int LAYOUT_VMLAYOUTRTT = 139;

  private static final int LAYOUT_VMLAYOUTSCREENSIZE = 140;

  private static final int LAYOUT_VMLAYOUTSIGN = 141;

  private static final int LAYOUT_VMLAYOUTTIMESWITCH = 142;

  private static final int LAYOUT_VMLAYOUTUPGRADECP = 143;

  private static final int LAYOUT_VMLAYOUTVMAPPMENU = 144;

  private static final int LAYOUT_VMLAYOUTVMFLOATGUIDE = 145;

  private static final int LAYOUT_VMLAYOUTVMLOADING = 146;

  private static final int LAYOUT_VMLAYOUTVMMENU = 147;

  private static final int LAYOUT_VMLAYOUTVMMENUITEM = 148;

  private static final int LAYOUT_VMLAYOUTVMREMOTECONTROL = 149;

  /**
   * 150 is the highest id of internalGetViewDataBinding0's range. The helper's last case handles
   * it, and the next id, 151, belongs to the second helper.
   */
  private static final int LAYOUT_VMLAYOUTVMREMOTECONTROL2 = 150;

  /**
   * getDataBinder compares against this constant to split the ids. Values below 151 go to the
   * first helper, and 151 through 157 go to the second. Renumbering this constant moves the split,
   * so the helpers' cases would have to move along with it.
   */
  private static final int LAYOUT_VMMENUAPPENDFRAGMENT = 151;

  private static final int LAYOUT_VMMENUFRAGMENT = 152;

  private static final int LAYOUT_VMMENUQUESTIONFRAGMENT = 153;

  private static final int LAYOUT_VMMENUSETTINGFRAGMENT = 154;

  private static final int LAYOUT_VMMENUSHAREFRAGMENT = 155;

  private static final int LAYOUT_VMMENUWINDOWFRAGMENT = 156;

  /**
   * 157 is the highest local id and also the capacity given to INTERNAL_LAYOUT_ID_LOOKUP. A new
   * layout needs the next number, a put in the static block, and a case in the helper whose range
   * it falls in.
   */
  private static final int LAYOUT_VMFRAGMENT = 157;

  /**
   * Capacity 157 equals the number of LAYOUT_ constants, so the puts below fill the array without
   * growing it. The field is declared above the static block because the block reads it, and a
   * static initializer may not read a field declared further down.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(157);

  static {
    // Each put maps an R.layout resource id to its local id. SparseIntArray keeps its keys sorted
    // and finds them by binary search. The order of these puts therefore changes only the work
    // done while filling the table, not the result of any later get. Putting a key a second time
    // would replace its earlier value instead of adding another entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cp_auth_record, LAYOUT_ACTIVITYCPAUTHRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_cloud_empty_sort_item, LAYOUT_ADAPTERCLOUDEMPTYSORTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_cloud_group_sort_item, LAYOUT_ADAPTERCLOUDGROUPSORTITEM);
    // Only one entry goes in per layout, even for a layout that also has a layout-land form. Both
    // forms share a single R.layout id and so a single local id, here 4. The view's tag, not this
    // table, later tells the two classes apart.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_cloud_phone_exchange_other, LAYOUT_ADAPTERCLOUDPHONEEXCHANGEOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_cloud_phone_sort_item, LAYOUT_ADAPTERCLOUDPHONESORTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_menu_item, LAYOUT_ADAPTERMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_resolution_item, LAYOUT_ADAPTERRESOLUTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_system_change_data, LAYOUT_ADAPTERSYSTEMCHANGEDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_system_select, LAYOUT_ADAPTERSYSTEMSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_system_select_switch, LAYOUT_ADAPTERSYSTEMSELECTSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_system_server_route, LAYOUT_ADAPTERSYSTEMSERVERROUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cp_fragment, LAYOUT_CPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cloud_phone_change, LAYOUT_DIALOGCLOUDPHONECHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cloud_phone_menu, LAYOUT_DIALOGCLOUDPHONEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_enter_group_name, LAYOUT_DIALOGENTERGROUPNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exchange_cloud_phone_time, LAYOUT_DIALOGEXCHANGECLOUDPHONETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_system_select, LAYOUT_DIALOGSYSTEMSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_without_cloud_phone, LAYOUT_DIALOGWITHOUTCLOUDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cloud_device_group_list, LAYOUT_ITEMCLOUDDEVICEGROUPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_add_application_guide_view, LAYOUT_LAYOUTADDAPPLICATIONGUIDEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_add_cloud_phone, LAYOUT_LAYOUTADDCLOUDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_add_cloud_phone_grid, LAYOUT_LAYOUTADDCLOUDPHONEGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_coupon, LAYOUT_LAYOUTCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_cp_grid_view_foot, LAYOUT_LAYOUTCPGRIDVIEWFOOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_cp_guide_view_00, LAYOUT_LAYOUTCPGUIDEVIEW00);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_cp_guide_view_01, LAYOUT_LAYOUTCPGUIDEVIEW01);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_cp_guide_view_02, LAYOUT_LAYOUTCPGUIDEVIEW02);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_cp_guide_view_03, LAYOUT_LAYOUTCPGUIDEVIEW03);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_guide_view, LAYOUT_LAYOUTSEARCHGUIDEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_cp_fragment, LAYOUT_NEWCPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_activity_base, LAYOUT_VMACTIVITYBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_activity_cloud_buy, LAYOUT_VMACTIVITYCLOUDBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_activity_cloud_buy2, LAYOUT_VMACTIVITYCLOUDBUY2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_activity_cloud_choose_app, LAYOUT_VMACTIVITYCLOUDCHOOSEAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_activity_cloud_desktop2, LAYOUT_VMACTIVITYCLOUDDESKTOP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_activity_cloud_list, LAYOUT_VMACTIVITYCLOUDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_activity_cloud_phone_sort, LAYOUT_VMACTIVITYCLOUDPHONESORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_activity_cloud_phone_switch, LAYOUT_VMACTIVITYCLOUDPHONESWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_activity_cloud_renew, LAYOUT_VMACTIVITYCLOUDRENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_activity_cloud_upload, LAYOUT_VMACTIVITYCLOUDUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_activity_cloud_upload2, LAYOUT_VMACTIVITYCLOUDUPLOAD2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_activity_cp_auth, LAYOUT_VMACTIVITYCPAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_activity_cp_free_ad, LAYOUT_VMACTIVITYCPFREEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_activity_cp_use_demo, LAYOUT_VMACTIVITYCPUSEDEMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_activity_main, LAYOUT_VMACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_activity_pay, LAYOUT_VMACTIVITYPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_activity_pay_fail, LAYOUT_VMACTIVITYPAYFAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_activity_pay_success, LAYOUT_VMACTIVITYPAYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_activity_reward_video, LAYOUT_VMACTIVITYREWARDVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_activity_version_switch, LAYOUT_VMACTIVITYVERSIONSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_activity_wxnotify, LAYOUT_VMACTIVITYWXNOTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_adapter_auth_record, LAYOUT_VMADAPTERAUTHRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_add_desktop_dialog, LAYOUT_VMADDDESKTOPDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_cloud_bottom_bar, LAYOUT_VMCLOUDBOTTOMBAR);
    // vm_cloud_bottom_bar_land is an ordinary layout name. It gets an entry of its own, separate
    // from vm_cloud_bottom_bar on the line above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_cloud_bottom_bar_land, LAYOUT_VMCLOUDBOTTOMBARLAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_cloud_control_bottom_bar, LAYOUT_VMCLOUDCONTROLBOTTOMBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_cloud_device_grid_layout, LAYOUT_VMCLOUDDEVICEGRIDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_cloud_exchange_phone, LAYOUT_VMCLOUDEXCHANGEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_cloud_layout_add, LAYOUT_VMCLOUDLAYOUTADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_cloud_layout_add_new, LAYOUT_VMCLOUDLAYOUTADDNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_cloud_layout_experience, LAYOUT_VMCLOUDLAYOUTEXPERIENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_cloud_layout_experience_new, LAYOUT_VMCLOUDLAYOUTEXPERIENCENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_cloud_loading, LAYOUT_VMCLOUDLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_dialog_app_rename, LAYOUT_VMDIALOGAPPRENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_dialog_choose_app, LAYOUT_VMDIALOGCHOOSEAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_dialog_cloud_connect_timeout, LAYOUT_VMDIALOGCLOUDCONNECTTIMEOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_dialog_cloud_phone_exchange_other, LAYOUT_VMDIALOGCLOUDPHONEEXCHANGEOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_dialog_cloud_phone_free_ad, LAYOUT_VMDIALOGCLOUDPHONEFREEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_dialog_cloud_preview_tip, LAYOUT_VMDIALOGCLOUDPREVIEWTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_dialog_long_pressed_menu, LAYOUT_VMDIALOGLONGPRESSEDMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_dialog_low_version, LAYOUT_VMDIALOGLOWVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_dialog_pay_back, LAYOUT_VMDIALOGPAYBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_dialog_vm_float_guide, LAYOUT_VMDIALOGVMFLOATGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_dialog_vm_guide, LAYOUT_VMDIALOGVMGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_dialog_vm_loading, LAYOUT_VMDIALOGVMLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_dialog_vm_privilege_apply, LAYOUT_VMDIALOGVMPRIVILEGEAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_dialog_vm_re_sign_in, LAYOUT_VMDIALOGVMRESIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_dialog_vm_sign_in, LAYOUT_VMDIALOGVMSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_dialog_vm_sign_success, LAYOUT_VMDIALOGVMSIGNSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_fragment2, LAYOUT_VMFRAGMENT2);
    // vm_fragment is put here, next to vm_fragment2, yet its value is 157, not 81. The place of a
    // put in this block and the local id it stores need not agree; only the pairing of key and
    // value counts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_fragment, LAYOUT_VMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_fragment_add_cloud_phone, LAYOUT_VMFRAGMENTADDCLOUDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_fragment_buy_list, LAYOUT_VMFRAGMENTBUYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_fragment_buy_list_bd, LAYOUT_VMFRAGMENTBUYLISTBD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_fragment_buy_list_hd, LAYOUT_VMFRAGMENTBUYLISTHD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_fragment_choose_app_install, LAYOUT_VMFRAGMENTCHOOSEAPPINSTALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_fragment_choose_app_un_install, LAYOUT_VMFRAGMENTCHOOSEAPPUNINSTALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_fragment_cloud, LAYOUT_VMFRAGMENTCLOUD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_fragment_cloud_choose_app, LAYOUT_VMFRAGMENTCLOUDCHOOSEAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_fragment_cloud_device, LAYOUT_VMFRAGMENTCLOUDDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_fragment_local_vm, LAYOUT_VMFRAGMENTLOCALVM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_fragment_local_vm_31_guide, LAYOUT_VMFRAGMENTLOCALVM31GUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_fragment_local_vm_31_or_lower_guide, LAYOUT_VMFRAGMENTLOCALVM31ORLOWERGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_fragment_local_vm_34_guide, LAYOUT_VMFRAGMENTLOCALVM34GUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_fragment_vm_31_guide1, LAYOUT_VMFRAGMENTVM31GUIDE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_fragment_vm_31_guide2, LAYOUT_VMFRAGMENTVM31GUIDE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_fragment_vm_31_guide3, LAYOUT_VMFRAGMENTVM31GUIDE3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_fragment_vm_31_guide4, LAYOUT_VMFRAGMENTVM31GUIDE4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_fragment_vm_31_guide5, LAYOUT_VMFRAGMENTVM31GUIDE5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_fragment_vm_guide1, LAYOUT_VMFRAGMENTVMGUIDE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_fragment_vm_guide2, LAYOUT_VMFRAGMENTVMGUIDE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_fragment_vm_guide3, LAYOUT_VMFRAGMENTVMGUIDE3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_fragment_vm_guide4, LAYOUT_VMFRAGMENTVMGUIDE4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_item_app, LAYOUT_VMITEMAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_item_auth_safe_info, LAYOUT_VMITEMAUTHSAFEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_item_choose_app, LAYOUT_VMITEMCHOOSEAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_item_choose_app_un_install, LAYOUT_VMITEMCHOOSEAPPUNINSTALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_item_cloud_buy, LAYOUT_VMITEMCLOUDBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_item_cloud_list, LAYOUT_VMITEMCLOUDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_item_cloud_list_stop, LAYOUT_VMITEMCLOUDLISTSTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_item_coupon, LAYOUT_VMITEMCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_item_coupon_item, LAYOUT_VMITEMCOUPONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_item_cp_auth_time, LAYOUT_VMITEMCPAUTHTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_item_cp_exchange_time, LAYOUT_VMITEMCPEXCHANGETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_item_cp_free_time_ad, LAYOUT_VMITEMCPFREETIMEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_item_cp_free_time_game, LAYOUT_VMITEMCPFREETIMEGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_item_cp_network_config, LAYOUT_VMITEMCPNETWORKCONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_item_dialog_cloud_device, LAYOUT_VMITEMDIALOGCLOUDDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_item_dialog_cloud_phone, LAYOUT_VMITEMDIALOGCLOUDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_item_float_menu_vm, LAYOUT_VMITEMFLOATMENUVM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_item_install_record, LAYOUT_VMITEMINSTALLRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_item_linking_player, LAYOUT_VMITEMLINKINGPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_item_menu_action, LAYOUT_VMITEMMENUACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_item_menu_setting, LAYOUT_VMITEMMENUSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_item_pay_type, LAYOUT_VMITEMPAYTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_item_preset, LAYOUT_VMITEMPRESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_item_sign_card_get, LAYOUT_VMITEMSIGNCARDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_item_sign_in, LAYOUT_VMITEMSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_item_tab, LAYOUT_VMITEMTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_item_tab_use_demo, LAYOUT_VMITEMTABUSEDEMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_layout_cloud_upload_pop, LAYOUT_VMLAYOUTCLOUDUPLOADPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_layout_cp_auth_bottom_info, LAYOUT_VMLAYOUTCPAUTHBOTTOMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_layout_cp_auth_safe_info, LAYOUT_VMLAYOUTCPAUTHSAFEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_layout_exchange_layout, LAYOUT_VMLAYOUTEXCHANGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_layout_float_ball, LAYOUT_VMLAYOUTFLOATBALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_layout_float_window, LAYOUT_VMLAYOUTFLOATWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_layout_guide_pop, LAYOUT_VMLAYOUTGUIDEPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_layout_menu_slide_tips, LAYOUT_VMLAYOUTMENUSLIDETIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_layout_overlay_permission, LAYOUT_VMLAYOUTOVERLAYPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_layout_rtt, LAYOUT_VMLAYOUTRTT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_layout_screen_size, LAYOUT_VMLAYOUTSCREENSIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_layout_sign, LAYOUT_VMLAYOUTSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_layout_time_switch, LAYOUT_VMLAYOUTTIMESWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_layout_upgrade_cp, LAYOUT_VMLAYOUTUPGRADECP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_layout_vm_app_menu, LAYOUT_VMLAYOUTVMAPPMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_layout_vm_float_guide, LAYOUT_VMLAYOUTVMFLOATGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_layout_vm_loading, LAYOUT_VMLAYOUTVMLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_layout_vm_menu, LAYOUT_VMLAYOUTVMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_layout_vm_menu_item, LAYOUT_VMLAYOUTVMMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_layout_vm_remote_control, LAYOUT_VMLAYOUTVMREMOTECONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_layout_vm_remote_control2, LAYOUT_VMLAYOUTVMREMOTECONTROL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_menu_append_fragment, LAYOUT_VMMENUAPPENDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_menu_fragment, LAYOUT_VMMENUFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_menu_question_fragment, LAYOUT_VMMENUQUESTIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_menu_setting_fragment, LAYOUT_VMMENUSETTINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_menu_share_fragment, LAYOUT_VMMENUSHAREFRAGMENT);
    // This is the last put. After it, INTERNAL_LAYOUT_ID_LOOKUP holds 157 entries, and the methods
    // of this class only read it. Class initialisation runs once and under the JVM's
    // initialisation lock, so threads that use the mapper for the first time at the same moment
    // all see the finished table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_menu_window_fragment, LAYOUT_VMMENUWINDOWFRAGMENT);
  }

  /**
   * Names the mappers of five other modules: the AndroidX data binding base adapters,
   * com.chad.library, and the com.zx.box common, login and util modules. When this class answers
   * null or 0 for a layout id or tag it doesn't own, a caller that combines mappers can ask these
   * instead. The list is in the order of the adds below.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list and new mapper instances are built on every call, and nothing is cached in this
    // class. The capacity 5 matches the five adds, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.zx.box.common.DataBinderMapperImpl());
    result.add(new com.zx.box.login.DataBinderMapperImpl());
    result.add(new com.zx.box.util.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view. The layout id is turned into a local id, the tag is
   * checked for null, and a switch on the local id lets the tag choose the class. An unknown
   * layout gives null so that another mapper can be tried. A known layout with a tag that doesn't
   * fit throws. The component argument goes unchanged into every binding constructor, and every
   * successful call returns a newly built binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it doesn't hold. A layout id that belongs to some
    // other module, for example one from the login module, is absent from this table. It gives 0,
    // skips the whole branch and ends in the null return at the bottom.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The test is > 0, and the static block stores only the values 1 to 157. So only ids put there
    // can reach the tag check and the switch.
    if(localizedLayoutId > 0) {
      // The tag is read once here and passed along to whichever helper runs, so the helpers never
      // call getTag themselves.
      final Object tag = view.getTag();
      // This check runs before any case is chosen. A known layout whose root view has no tag
      // therefore always fails with this RuntimeException, whatever the layout. That includes
      // layouts that have only one form and so would have no choice for the tag to make.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch holds the cases for local ids 1 to 102, in the same order as the constants.
      // Each case compares the tag against every form its layout has, usually one and in some
      // cases two.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCPAUTHRECORD: {
          // The expected tag is the resource folder, a slash, the layout file name and the suffix
          // _0. The string literal is the receiver of equals, so a tag of some other type, for
          // example an Integer, simply fails the comparison and reaches the throw instead of
          // causing a ClassCastException.
          if("layout/activity_cp_auth_record_0".equals(tag)) {
            return new ActivityCpAuthRecordBindingImpl(component, view);
          }
          // IllegalArgumentException marks a tag that exists but doesn't belong to this layout,
          // while a missing tag got the RuntimeException above. Joining the tag into the message
          // goes through String.valueOf, which uses the tag's toString.
          throw new IllegalArgumentException("The tag for activity_cp_auth_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERCLOUDEMPTYSORTITEM: {
          // Worked example: a view tagged layout/adapter_cloud_group_sort_item_0 but passed with
          // this layout's id reaches case 2. It fails this test and throws. The layout id and the
          // tag have to name the same layout.
          if("layout/adapter_cloud_empty_sort_item_0".equals(tag)) {
            return new AdapterCloudEmptySortItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_cloud_empty_sort_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERCLOUDGROUPSORTITEM: {
          if("layout/adapter_cloud_group_sort_item_0".equals(tag)) {
            return new AdapterCloudGroupSortItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_cloud_group_sort_item is invalid. Received: " + tag);
        }
        // This layout exists in a portrait and a layout-land form, and each form has its own
        // binding class. The same layout id therefore yields
        // AdapterTelriBexExchangeOtherBindingImpl or
        // AdapterTelriBexExchangeOtherBindingLandImpl, depending only on the tag.
        case  LAYOUT_ADAPTERCLOUDPHONEEXCHANGEOTHER: {
          // Worked example in portrait: the view carries
          // layout/adapter_cloud_phone_exchange_other_0. The lookup gave local id 4, this first
          // test matches, and the portrait class is built.
          if("layout/adapter_cloud_phone_exchange_other_0".equals(tag)) {
            return new AdapterTelriBexExchangeOtherBindingImpl(component, view);
          }
          // In landscape, the same R.layout id arrives, so the local id is 4 again. The tag now
          // starts with layout-land/, so the test above fails and this one builds the Land class.
          if("layout-land/adapter_cloud_phone_exchange_other_0".equals(tag)) {
            return new AdapterTelriBexExchangeOtherBindingLandImpl(component, view);
          }
          // Reached when the tag names neither form, for example layout/adapter_menu_item_0 passed
          // together with this layout's id.
          throw new IllegalArgumentException("The tag for adapter_cloud_phone_exchange_other is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERCLOUDPHONESORTITEM: {
          // This layout has a portrait form only. A tag beginning with layout-land/ for it matches
          // nothing and is rejected like any other mismatch.
          if("layout/adapter_cloud_phone_sort_item_0".equals(tag)) {
            return new AdapterTelriBexSortItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_cloud_phone_sort_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERMENUITEM: {
          if("layout/adapter_menu_item_0".equals(tag)) {
            return new AdapterMenuItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_menu_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERRESOLUTIONITEM: {
          if("layout/adapter_resolution_item_0".equals(tag)) {
            // adapter_resolution_item (7) tests the portrait tag first and the landscape tag
            // second. No tag can equal both strings, so the order of the two tests doesn't change
            // which class is returned.
            return new AdapterResolutionItemBindingImpl(component, view);
          }
          if("layout-land/adapter_resolution_item_0".equals(tag)) {
            return new AdapterResolutionItemBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_resolution_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSYSTEMCHANGEDATA: {
          if("layout/adapter_system_change_data_0".equals(tag)) {
            return new AdapterSystemChangeDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_system_change_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSYSTEMSELECT: {
          if("layout/adapter_system_select_0".equals(tag)) {
            return new AdapterSystemSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_system_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSYSTEMSELECTSWITCH: {
          if("layout/adapter_system_select_switch_0".equals(tag)) {
            return new AdapterSystemSelectSwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_system_select_switch is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSYSTEMSERVERROUTE: {
          // adapter_system_server_route is one of four adapter_system layouts (ids 8 to 11). Each
          // of them accepts only its own file name in the tag.
          if("layout/adapter_system_server_route_0".equals(tag)) {
            return new AdapterSystemServerRouteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_system_server_route is invalid. Received: " + tag);
        }
        case  LAYOUT_CPFRAGMENT: {
          if("layout/cp_fragment_0".equals(tag)) {
            return new CpFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cp_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCLOUDPHONECHANGE: {
          if("layout/dialog_cloud_phone_change_0".equals(tag)) {
            // The layout file says cloud_phone, but the class built here is
            // DialogTelriBexChangeBindingImpl. The string in the test has to use the file name,
            // because that is what the tag holds.
            return new DialogTelriBexChangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cloud_phone_change is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCLOUDPHONEMENU: {
          if("layout/dialog_cloud_phone_menu_0".equals(tag)) {
            return new DialogTelriBexMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cloud_phone_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGENTERGROUPNAME: {
          if("layout/dialog_enter_group_name_0".equals(tag)) {
            return new DialogEnterGroupNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_enter_group_name is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEXCHANGECLOUDPHONETIME: {
          if("layout/dialog_exchange_cloud_phone_time_0".equals(tag)) {
            // The tag test uses the file name dialog_exchange_cloud_phone_time. The class it
            // builds is DialogExchangeTelriBexTimeBindingImpl.
            return new DialogExchangeTelriBexTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_exchange_cloud_phone_time is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSYSTEMSELECT: {
          // This case tests layout-land first, while adapter_resolution_item tested portrait
          // first. The results are the same either way, because each tag string matches at most
          // one of the two tests.
          if("layout-land/dialog_system_select_0".equals(tag)) {
            return new DialogSystemSelectBindingLandImpl(component, view);
          }
          if("layout/dialog_system_select_0".equals(tag)) {
            return new DialogSystemSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_system_select is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWITHOUTCLOUDPHONE: {
          if("layout/dialog_without_cloud_phone_0".equals(tag)) {
            return new DialogWithoutTelriBexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_without_cloud_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLOUDDEVICEGROUPLIST: {
          if("layout/item_cloud_device_group_list_0".equals(tag)) {
            return new ItemCloudDeviceGroupListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cloud_device_group_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTADDAPPLICATIONGUIDEVIEW: {
          if("layout/layout_add_application_guide_view_0".equals(tag)) {
            return new LayoutAddApplicationGuideViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_add_application_guide_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTADDCLOUDPHONE: {
          if("layout/layout_add_cloud_phone_0".equals(tag)) {
            return new LayoutAddTelriBexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_add_cloud_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTADDCLOUDPHONEGRID: {
          if("layout/layout_add_cloud_phone_grid_0".equals(tag)) {
            // layout_add_cloud_phone (21) and layout_add_cloud_phone_grid (22) are separate
            // layouts. A grid tag passed with id 21 fails the test in case 21, because equals
            // needs the whole string to match, not just its beginning.
            return new LayoutAddTelriBexGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_add_cloud_phone_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOUPON: {
          if("layout/layout_coupon_0".equals(tag)) {
            // layout_coupon (23) is a different layout from vm_item_coupon (110) and
            // vm_item_coupon_item (111), which are handled in internalGetViewDataBinding0. Each
            // accepts only its own tag.
            return new LayoutCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCPGRIDVIEWFOOT: {
          if("layout/layout_cp_grid_view_foot_0".equals(tag)) {
            return new LayoutCpGridViewFootBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_cp_grid_view_foot is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCPGUIDEVIEW00: {
          // The four guide view layouts 00 to 03 (ids 25 to 28) all have both a portrait and a
          // landscape form. Cases 00 and 02 test portrait first, and cases 01 and 03 test
          // landscape first.
          if("layout/layout_cp_guide_view_00_0".equals(tag)) {
            return new LayoutCpGuideView00BindingImpl(component, view);
          }
          if("layout-land/layout_cp_guide_view_00_0".equals(tag)) {
            return new LayoutCpGuideView00BindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_cp_guide_view_00 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCPGUIDEVIEW01: {
          // Worked example: a landscape view of layout_cp_guide_view_01 has local id 26 and the
          // tag layout-land/layout_cp_guide_view_01_0. It matches this first test and gets
          // LayoutCpGuideView01BindingLandImpl.
          if("layout-land/layout_cp_guide_view_01_0".equals(tag)) {
            return new LayoutCpGuideView01BindingLandImpl(component, view);
          }
          if("layout/layout_cp_guide_view_01_0".equals(tag)) {
            return new LayoutCpGuideView01BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_cp_guide_view_01 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCPGUIDEVIEW02: {
          if("layout/layout_cp_guide_view_02_0".equals(tag)) {
            return new LayoutCpGuideView02BindingImpl(component, view);
          }
          if("layout-land/layout_cp_guide_view_02_0".equals(tag)) {
            return new LayoutCpGuideView02BindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_cp_guide_view_02 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCPGUIDEVIEW03: {
          if("layout-land/layout_cp_guide_view_03_0".equals(tag)) {
            return new LayoutCpGuideView03BindingLandImpl(component, view);
          }
          if("layout/layout_cp_guide_view_03_0".equals(tag)) {
            return new LayoutCpGuideView03BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_cp_guide_view_03 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSEARCHGUIDEVIEW: {
          if("layout/layout_search_guide_view_0".equals(tag)) {
            return new LayoutSearchGuideViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_search_guide_view is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWCPFRAGMENT: {
          if("layout/new_cp_fragment_0".equals(tag)) {
            return new NewCpFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_cp_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_VMACTIVITYBASE: {
          if("layout/vm_activity_base_0".equals(tag)) {
            return new VmActivityBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_activity_base is invalid. Received: " + tag);
        }
        case  LAYOUT_VMACTIVITYCLOUDBUY: {
          if("layout/vm_activity_cloud_buy_0".equals(tag)) {
            return new VmActivityCloudBuyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_activity_cloud_buy is invalid. Received: " + tag);
        }
        case  LAYOUT_VMACTIVITYCLOUDBUY2: {
          if("layout/vm_activity_cloud_buy2_0".equals(tag)) {
            // vm_activity_cloud_buy is 32 and vm_activity_cloud_buy2 is 33, so each has a case of
            // its own. A buy2 tag passed with buy's id is rejected in case 32.
            return new VmActivityCloudBuy2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_activity_cloud_buy2 is invalid. Received: " + tag);
        }
        case  LAYOUT_VMACTIVITYCLOUDCHOOSEAPP: {
          if("layout/vm_activity_cloud_choose_app_0".equals(tag)) {
            return new VmActivityCloudChooseAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_activity_cloud_choose_app is invalid. Received: " + tag);
        }
        case  LAYOUT_VMACTIVITYCLOUDDESKTOP2: {
          if("layout/vm_activity_cloud_desktop2_0".equals(tag)) {
            return new VmActivityCloudDesktop2BindingImpl(component, view);
          }
          if("layout-land/vm_activity_cloud_desktop2_0".equals(tag)) {
            // The Land class of vm_activity_cloud_desktop2 is named by its full package,
            // com.zx.box.vm.databinding, instead of through an import. It lives in the same
            // package as the other binding classes.
            return new com.zx.box.vm.databinding.VmActivityCloudDesktop2BindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_activity_cloud_desktop2 is invalid. Received: " + tag);
        }
        case  LAYOUT_VMACTIVITYCLOUDLIST: {
          if("layout/vm_activity_cloud_list_0".equals(tag)) {
            return new VmActivityCloudListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_activity_cloud_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VMACTIVITYCLOUDPHONESORT: {
          if("layout/vm_activity_cloud_phone_sort_0".equals(tag)) {
            // The tag holds the file name vm_activity_cloud_phone_sort. The class built is
            // VmActivityTelriBexSortBindingImpl.
            return new VmActivityTelriBexSortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_activity_cloud_phone_sort is invalid. Received: " + tag);
        }
        case  LAYOUT_VMACTIVITYCLOUDPHONESWITCH: {
          if("layout/vm_activity_cloud_phone_switch_0".equals(tag)) {
            return new VmActivityTelriBexSwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_activity_cloud_phone_switch is invalid. Received: " + tag);
        }
        case  LAYOUT_VMACTIVITYCLOUDRENEW: {
          if("layout/vm_activity_cloud_renew_0".equals(tag)) {
            return new VmActivityCloudRenewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_activity_cloud_renew is invalid. Received: " + tag);
        }
        case  LAYOUT_VMACTIVITYCLOUDUPLOAD: {
          if("layout/vm_activity_cloud_upload_0".equals(tag)) {
            return new VmActivityCloudUploadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_activity_cloud_upload is invalid. Received: " + tag);
        }
        case  LAYOUT_VMACTIVITYCLOUDUPLOAD2: {
          if("layout/vm_activity_cloud_upload2_0".equals(tag)) {
            // vm_activity_cloud_upload (40) and vm_activity_cloud_upload2 (41) are distinct
            // layouts with one portrait form each.
            return new VmActivityCloudUpload2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_activity_cloud_upload2 is invalid. Received: " + tag);
        }
        case  LAYOUT_VMACTIVITYCPAUTH: {
          if("layout/vm_activity_cp_auth_0".equals(tag)) {
            return new VmActivityCpAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_activity_cp_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_VMACTIVITYCPFREEAD: {
          if("layout/vm_activity_cp_free_ad_0".equals(tag)) {
            return new VmActivityCpFreeAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_activity_cp_free_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_VMACTIVITYCPUSEDEMO: {
          if("layout/vm_activity_cp_use_demo_0".equals(tag)) {
            return new VmActivityCpUseDemoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_activity_cp_use_demo is invalid. Received: " + tag);
        }
        case  LAYOUT_VMACTIVITYMAIN: {
          if("layout/vm_activity_main_0".equals(tag)) {
            return new VmActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_VMACTIVITYPAY: {
          if("layout/vm_activity_pay_0".equals(tag)) {
            return new VmActivityPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_activity_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_VMACTIVITYPAYFAIL: {
          if("layout/vm_activity_pay_fail_0".equals(tag)) {
            return new VmActivityPayFailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_activity_pay_fail is invalid. Received: " + tag);
        }
        case  LAYOUT_VMACTIVITYPAYSUCCESS: {
          if("layout/vm_activity_pay_success_0".equals(tag)) {
            return new VmActivityPaySuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_activity_pay_success is invalid. Received: " + tag);
        }
        case  LAYOUT_VMACTIVITYREWARDVIDEO: {
          if("layout/vm_activity_reward_video_0".equals(tag)) {
            return new VmActivityRewardVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_activity_reward_video is invalid. Received: " + tag);
        }
        case  LAYOUT_VMACTIVITYVERSIONSWITCH: {
          if("layout/vm_activity_version_switch_0".equals(tag)) {
            return new VmActivityVersionSwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_activity_version_switch is invalid. Received: " + tag);
        }
        case  LAYOUT_VMACTIVITYWXNOTIFY: {
          if("layout/vm_activity_wxnotify_0".equals(tag)) {
            return new VmActivityWxnotifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_activity_wxnotify is invalid. Received: " + tag);
        }
        case  LAYOUT_VMADAPTERAUTHRECORD: {
          if("layout/vm_adapter_auth_record_0".equals(tag)) {
            return new VmAdapterAuthRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_adapter_auth_record is invalid. Received: " + tag);
        }
        case  LAYOUT_VMADDDESKTOPDIALOG: {
          if("layout/vm_add_desktop_dialog_0".equals(tag)) {
            return new VmAddDesktopDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_add_desktop_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_VMCLOUDBOTTOMBAR: {
          if("layout/vm_cloud_bottom_bar_0".equals(tag)) {
            return new VmCloudBottomBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_cloud_bottom_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_VMCLOUDBOTTOMBARLAND: {
          // Although the name ends in land, the accepted tag begins with layout/, not
          // layout-land/. A tag of layout-land/vm_cloud_bottom_bar_land_0 would therefore throw.
          if("layout/vm_cloud_bottom_bar_land_0".equals(tag)) {
            return new VmCloudBottomBarLandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_cloud_bottom_bar_land is invalid. Received: " + tag);
        }
        case  LAYOUT_VMCLOUDCONTROLBOTTOMBAR: {
          if("layout/vm_cloud_control_bottom_bar_0".equals(tag)) {
            return new VmCloudControlBottomBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_cloud_control_bottom_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_VMCLOUDDEVICEGRIDLAYOUT: {
          if("layout/vm_cloud_device_grid_layout_0".equals(tag)) {
            return new VmCloudDeviceGridLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_cloud_device_grid_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VMCLOUDEXCHANGEPHONE: {
          if("layout/vm_cloud_exchange_phone_0".equals(tag)) {
            return new VmCloudExchangePhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_cloud_exchange_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_VMCLOUDLAYOUTADD: {
          if("layout/vm_cloud_layout_add_0".equals(tag)) {
            return new VmCloudLayoutAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_cloud_layout_add is invalid. Received: " + tag);
        }
        case  LAYOUT_VMCLOUDLAYOUTADDNEW: {
          if("layout/vm_cloud_layout_add_new_0".equals(tag)) {
            // vm_cloud_layout_add (59) and vm_cloud_layout_add_new (60) are separate layouts. The
            // same holds for the two experience layouts, 61 and 62, just below.
            return new VmCloudLayoutAddNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_cloud_layout_add_new is invalid. Received: " + tag);
        }
        case  LAYOUT_VMCLOUDLAYOUTEXPERIENCE: {
          if("layout/vm_cloud_layout_experience_0".equals(tag)) {
            return new VmCloudLayoutExperienceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_cloud_layout_experience is invalid. Received: " + tag);
        }
        case  LAYOUT_VMCLOUDLAYOUTEXPERIENCENEW: {
          if("layout/vm_cloud_layout_experience_new_0".equals(tag)) {
            return new VmCloudLayoutExperienceNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_cloud_layout_experience_new is invalid. Received: " + tag);
        }
        case  LAYOUT_VMCLOUDLOADING: {
          if("layout/vm_cloud_loading_0".equals(tag)) {
            return new VmCloudLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_cloud_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_VMDIALOGAPPRENAME: {
          if("layout/vm_dialog_app_rename_0".equals(tag)) {
            return new VmDialogAppRenameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_dialog_app_rename is invalid. Received: " + tag);
        }
        case  LAYOUT_VMDIALOGCHOOSEAPP: {
          // vm_dialog_choose_app (65) has two forms and tests landscape first.
          // vm_activity_cloud_choose_app (34) and vm_fragment_cloud_choose_app (88) have only a
          // portrait form each.
          if("layout-land/vm_dialog_choose_app_0".equals(tag)) {
            return new VmDialogChooseAppBindingLandImpl(component, view);
          }
          if("layout/vm_dialog_choose_app_0".equals(tag)) {
            return new VmDialogChooseAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_dialog_choose_app is invalid. Received: " + tag);
        }
        case  LAYOUT_VMDIALOGCLOUDCONNECTTIMEOUT: {
          if("layout/vm_dialog_cloud_connect_timeout_0".equals(tag)) {
            return new VmDialogCloudConnectTimeoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_dialog_cloud_connect_timeout is invalid. Received: " + tag);
        }
        case  LAYOUT_VMDIALOGCLOUDPHONEEXCHANGEOTHER: {
          if("layout-land/vm_dialog_cloud_phone_exchange_other_0".equals(tag)) {
            // This dialog layout (67) has the same two forms as the adapter layout with local id
            // 4, but it is a different layout with its own R.layout id. The tag strings differ in
            // their vm_dialog_ prefix.
            return new VmDialogTelriBexExchangeOtherBindingLandImpl(component, view);
          }
          if("layout/vm_dialog_cloud_phone_exchange_other_0".equals(tag)) {
            return new VmDialogTelriBexExchangeOtherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_dialog_cloud_phone_exchange_other is invalid. Received: " + tag);
        }
        case  LAYOUT_VMDIALOGCLOUDPHONEFREEAD: {
          if("layout/vm_dialog_cloud_phone_free_ad_0".equals(tag)) {
            return new VmDialogTelriBexFreeAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_dialog_cloud_phone_free_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_VMDIALOGCLOUDPREVIEWTIP: {
          if("layout/vm_dialog_cloud_preview_tip_0".equals(tag)) {
            return new VmDialogCloudPreviewTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_dialog_cloud_preview_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_VMDIALOGLONGPRESSEDMENU: {
          if("layout/vm_dialog_long_pressed_menu_0".equals(tag)) {
            return new VmDialogLongPressedMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_dialog_long_pressed_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_VMDIALOGLOWVERSION: {
          if("layout/vm_dialog_low_version_0".equals(tag)) {
            return new VmDialogLowVersionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_dialog_low_version is invalid. Received: " + tag);
        }
        case  LAYOUT_VMDIALOGPAYBACK: {
          if("layout/vm_dialog_pay_back_0".equals(tag)) {
            return new VmDialogPayBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_dialog_pay_back is invalid. Received: " + tag);
        }
        case  LAYOUT_VMDIALOGVMFLOATGUIDE: {
          // vm_dialog_vm_float_guide (73) has two forms. vm_layout_vm_float_guide (145) has a
          // portrait form only, and its case is in internalGetViewDataBinding0.
          if("layout-land/vm_dialog_vm_float_guide_0".equals(tag)) {
            return new VmDialogVmFloatGuideBindingLandImpl(component, view);
          }
          if("layout/vm_dialog_vm_float_guide_0".equals(tag)) {
            return new VmDialogVmFloatGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_dialog_vm_float_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_VMDIALOGVMGUIDE: {
          if("layout/vm_dialog_vm_guide_0".equals(tag)) {
            return new VmDialogVmGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_dialog_vm_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_VMDIALOGVMLOADING: {
          if("layout/vm_dialog_vm_loading_0".equals(tag)) {
            return new VmDialogVmLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_dialog_vm_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_VMDIALOGVMPRIVILEGEAPPLY: {
          if("layout/vm_dialog_vm_privilege_apply_0".equals(tag)) {
            return new VmDialogVmPrivilegeApplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_dialog_vm_privilege_apply is invalid. Received: " + tag);
        }
        case  LAYOUT_VMDIALOGVMRESIGNIN: {
          if("layout/vm_dialog_vm_re_sign_in_0".equals(tag)) {
            return new VmDialogVmReSignInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_dialog_vm_re_sign_in is invalid. Received: " + tag);
        }
        case  LAYOUT_VMDIALOGVMSIGNIN: {
          if("layout/vm_dialog_vm_sign_in_0".equals(tag)) {
            // The three sign dialogs, re_sign_in (77), sign_in (78) and sign_success (79), each
            // accept only their own tag. A sign_in tag passed with re_sign_in's id is rejected
            // there.
            return new VmDialogVmSignInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_dialog_vm_sign_in is invalid. Received: " + tag);
        }
        case  LAYOUT_VMDIALOGVMSIGNSUCCESS: {
          if("layout/vm_dialog_vm_sign_success_0".equals(tag)) {
            return new VmDialogVmSignSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_dialog_vm_sign_success is invalid. Received: " + tag);
        }
        case  LAYOUT_VMFRAGMENT2: {
          // Only vm_fragment2 is tested here. The plain vm_fragment tag layout/vm_fragment_0 is
          // never compared in this method's switch, because its local id 157 sends it to
          // internalGetViewDataBinding1.
          if("layout/vm_fragment2_0".equals(tag)) {
            return new VmFragment2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_fragment2 is invalid. Received: " + tag);
        }
        case  LAYOUT_VMFRAGMENTADDCLOUDPHONE: {
          if("layout/vm_fragment_add_cloud_phone_0".equals(tag)) {
            return new VmFragmentAddTelriBexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_fragment_add_cloud_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_VMFRAGMENTBUYLIST: {
          if("layout/vm_fragment_buy_list_0".equals(tag)) {
            return new VmFragmentBuyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_fragment_buy_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VMFRAGMENTBUYLISTBD: {
          if("layout/vm_fragment_buy_list_bd_0".equals(tag)) {
            // vm_fragment_buy_list (82), vm_fragment_buy_list_bd (83) and vm_fragment_buy_list_hd
            // (84) are three layouts. Each has one form and one class.
            return new VmFragmentBuyListBdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_fragment_buy_list_bd is invalid. Received: " + tag);
        }
        case  LAYOUT_VMFRAGMENTBUYLISTHD: {
          if("layout/vm_fragment_buy_list_hd_0".equals(tag)) {
            return new VmFragmentBuyListHdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_fragment_buy_list_hd is invalid. Received: " + tag);
        }
        case  LAYOUT_VMFRAGMENTCHOOSEAPPINSTALL: {
          if("layout/vm_fragment_choose_app_install_0".equals(tag)) {
            return new VmFragmentChooseAppInstallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_fragment_choose_app_install is invalid. Received: " + tag);
        }
        case  LAYOUT_VMFRAGMENTCHOOSEAPPUNINSTALL: {
          if("layout/vm_fragment_choose_app_un_install_0".equals(tag)) {
            // vm_fragment_choose_app_install (85) and vm_fragment_choose_app_un_install (86) are
            // separate layouts. The un_install file name is spelled with an underscore, and the
            // tag string must keep it.
            return new VmFragmentChooseAppUnInstallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_fragment_choose_app_un_install is invalid. Received: " + tag);
        }
        case  LAYOUT_VMFRAGMENTCLOUD: {
          if("layout/vm_fragment_cloud_0".equals(tag)) {
            return new VmFragmentCloudBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_fragment_cloud is invalid. Received: " + tag);
        }
        case  LAYOUT_VMFRAGMENTCLOUDCHOOSEAPP: {
          if("layout/vm_fragment_cloud_choose_app_0".equals(tag)) {
            return new VmFragmentCloudChooseAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_fragment_cloud_choose_app is invalid. Received: " + tag);
        }
        case  LAYOUT_VMFRAGMENTCLOUDDEVICE: {
          if("layout/vm_fragment_cloud_device_0".equals(tag)) {
            return new VmFragmentCloudDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_fragment_cloud_device is invalid. Received: " + tag);
        }
        case  LAYOUT_VMFRAGMENTLOCALVM: {
          if("layout/vm_fragment_local_vm_0".equals(tag)) {
            return new VmFragmentLocalVmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_fragment_local_vm is invalid. Received: " + tag);
        }
        case  LAYOUT_VMFRAGMENTLOCALVM31GUIDE: {
          if("layout/vm_fragment_local_vm_31_guide_0".equals(tag)) {
            return new VmFragmentLocalVm31GuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_fragment_local_vm_31_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_VMFRAGMENTLOCALVM31ORLOWERGUIDE: {
          if("layout/vm_fragment_local_vm_31_or_lower_guide_0".equals(tag)) {
            // Three local vm guide layouts follow one another: 31 (91), 31_or_lower (92) and 34
            // (93). Each is compared by its full name, so a tag of vm_fragment_local_vm_31_guide_0
            // doesn't match here.
            return new VmFragmentLocalVm31OrLowerGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_fragment_local_vm_31_or_lower_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_VMFRAGMENTLOCALVM34GUIDE: {
          if("layout/vm_fragment_local_vm_34_guide_0".equals(tag)) {
            return new VmFragmentLocalVm34GuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_fragment_local_vm_34_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_VMFRAGMENTVM31GUIDE1: {
          if("layout/vm_fragment_vm_31_guide1_0".equals(tag)) {
            return new VmFragmentVm31Guide1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_fragment_vm_31_guide1 is invalid. Received: " + tag);
        }
        case  LAYOUT_VMFRAGMENTVM31GUIDE2: {
          if("layout/vm_fragment_vm_31_guide2_0".equals(tag)) {
            return new VmFragmentVm31Guide2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_fragment_vm_31_guide2 is invalid. Received: " + tag);
        }
        case  LAYOUT_VMFRAGMENTVM31GUIDE3: {
          if("layout/vm_fragment_vm_31_guide3_0".equals(tag)) {
            return new VmFragmentVm31Guide3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_fragment_vm_31_guide3 is invalid. Received: " + tag);
        }
        case  LAYOUT_VMFRAGMENTVM31GUIDE4: {
          if("layout/vm_fragment_vm_31_guide4_0".equals(tag)) {
            return new VmFragmentVm31Guide4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_fragment_vm_31_guide4 is invalid. Received: " + tag);
        }
        case  LAYOUT_VMFRAGMENTVM31GUIDE5: {
          if("layout/vm_fragment_vm_31_guide5_0".equals(tag)) {
            // The vm_31 guides 1 to 5 take ids 94 to 98, and the plain vm guides 1 to 4 take 99 to
            // 102. They are separate layouts, even where the step numbers match.
            return new VmFragmentVm31Guide5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_fragment_vm_31_guide5 is invalid. Received: " + tag);
        }
        case  LAYOUT_VMFRAGMENTVMGUIDE1: {
          if("layout/vm_fragment_vm_guide1_0".equals(tag)) {
            return new VmFragmentVmGuide1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_fragment_vm_guide1 is invalid. Received: " + tag);
        }
        case  LAYOUT_VMFRAGMENTVMGUIDE2: {
          if("layout/vm_fragment_vm_guide2_0".equals(tag)) {
            return new VmFragmentVmGuide2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_fragment_vm_guide2 is invalid. Received: " + tag);
        }
        case  LAYOUT_VMFRAGMENTVMGUIDE3: {
          if("layout/vm_fragment_vm_guide3_0".equals(tag)) {
            return new VmFragmentVmGuide3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_fragment_vm_guide3 is invalid. Received: " + tag);
        }
        case  LAYOUT_VMFRAGMENTVMGUIDE4: {
          if("layout/vm_fragment_vm_guide4_0".equals(tag)) {
            // This is the last case of the switch. Its id, 102, is one below LAYOUT_VMITEMAPP.
            return new VmFragmentVmGuide4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_fragment_vm_guide4 is invalid. Received: " + tag);
        }
      }
      // Remaining layouts are resolved by the helper methods below.
      if(localizedLayoutId < LAYOUT_VMMENUAPPENDFRAGMENT) {
        // Ids 103 to 150 go to the first helper and ids 151 to 157 go to the second. Ids 1 to 102
        // never get here, because each of them either returned or threw in the switch above. For
        // example, LAYOUT_VMITEMAPP (103) is below LAYOUT_VMMENUAPPENDFRAGMENT (151), so it goes
        // to internalGetViewDataBinding0. LAYOUT_VMFRAGMENT (157) goes to
        // internalGetViewDataBinding1. A new constant must get a case in the switch whose range
        // contains it. If it doesn't, the helper falls through to null for a layout that the
        // lookup table says belongs to this class.
        return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
      }
      // Ids 151 to 157 end up here. The helper returns a new binding or throws for each of them,
      // in the same way as the first helper.
      return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
    }
    // Null means the layout id isn't one of this module's, leaving the caller free to ask another
    // mapper, such as those from collectDependencies.
    return null;
  }

  /**
   * The multi-view form of getDataBinder. A null or empty array gives null. For a known layout,
   * the first view's tag must not be null. After that, every layout id, known or not, gives null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check comes before any indexing, so views[0] below is always in range.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same lookup as in the single-view method. A layout id that isn't in the table gives 0,
    // and the tag is never read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is checked. The other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached after the check above passes, and also for unknown layouts. The method has no case
    // that builds a binding.
    return null;
  }

  /**
   * Turns a tag such as layout/vm_item_tab_0 back into its R.layout id. The layout/ and
   * layout-land/ tags of a layout return the same id, so the caller gets one id per layout
   * whatever the orientation. Null and unknown tags give 0, and 0 is never a key in
   * INTERNAL_LAYOUT_ID_LOOKUP.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null test comes before the map is read. The map holds no null key, so get(null) would
    // also give null and lead to the same 0.
    if (tag == null) {
      return 0;
    }
    // The map holds Integer values. The conditional unboxes a value only when one was found, so an
    // unknown tag gives 0 instead of a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up a binding variable id in InnerBrLookup. Ids 0 to 80 give names, for example 42 gives
   * item. Any other id gives null, because SparseArray.get returns null for a missing key, and no
   * default is put in its place.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Handles local ids 103 to 150, in the same pattern as getDataBinder's switch. The tag arrives
   * already checked for null, so it isn't checked again here. Worked example: vm_item_menu_setting
   * is 123, and with the tag layout-land/vm_item_menu_setting_0 the first test in its case builds
   * VmItemMenuSettingBindingLandImpl.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // The case labels are constant ints. Their order in the switch is the order of the constants,
    // and it has no effect on which case runs.
    switch(localizedLayoutId) {
        case  LAYOUT_VMITEMAPP: {
          if("layout/vm_item_app_0".equals(tag)) {
            return new VmItemAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_item_app is invalid. Received: " + tag);
        }
        case  LAYOUT_VMITEMAUTHSAFEINFO: {
          if("layout/vm_item_auth_safe_info_0".equals(tag)) {
            return new VmItemAuthSafeInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_item_auth_safe_info is invalid. Received: " + tag);
        }
        case  LAYOUT_VMITEMCHOOSEAPP: {
          if("layout/vm_item_choose_app_0".equals(tag)) {
            // vm_item_choose_app (105) and vm_item_choose_app_un_install (106) both have two
            // forms, and both test portrait first.
            return new VmItemChooseAppBindingImpl(component, view);
          }
          if("layout-land/vm_item_choose_app_0".equals(tag)) {
            return new VmItemChooseAppBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_item_choose_app is invalid. Received: " + tag);
        }
        case  LAYOUT_VMITEMCHOOSEAPPUNINSTALL: {
          if("layout/vm_item_choose_app_un_install_0".equals(tag)) {
            return new VmItemChooseAppUnInstallBindingImpl(component, view);
          }
          if("layout-land/vm_item_choose_app_un_install_0".equals(tag)) {
            return new VmItemChooseAppUnInstallBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_item_choose_app_un_install is invalid. Received: " + tag);
        }
        case  LAYOUT_VMITEMCLOUDBUY: {
          if("layout/vm_item_cloud_buy_0".equals(tag)) {
            return new VmItemCloudBuyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_item_cloud_buy is invalid. Received: " + tag);
        }
        case  LAYOUT_VMITEMCLOUDLIST: {
          if("layout/vm_item_cloud_list_0".equals(tag)) {
            // vm_item_cloud_list (108) and vm_item_cloud_list_stop (109) are separate layouts. A
            // stop tag passed with id 108 fails here and throws.
            return new VmItemCloudListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_item_cloud_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VMITEMCLOUDLISTSTOP: {
          if("layout/vm_item_cloud_list_stop_0".equals(tag)) {
            return new VmItemCloudListStopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_item_cloud_list_stop is invalid. Received: " + tag);
        }
        case  LAYOUT_VMITEMCOUPON: {
          if("layout/vm_item_coupon_0".equals(tag)) {
            return new VmItemCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_item_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_VMITEMCOUPONITEM: {
          if("layout/vm_item_coupon_item_0".equals(tag)) {
            return new VmItemCouponItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_item_coupon_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VMITEMCPAUTHTIME: {
          if("layout/vm_item_cp_auth_time_0".equals(tag)) {
            return new VmItemCpAuthTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_item_cp_auth_time is invalid. Received: " + tag);
        }
        case  LAYOUT_VMITEMCPEXCHANGETIME: {
          if("layout/vm_item_cp_exchange_time_0".equals(tag)) {
            return new VmItemCpExchangeTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_item_cp_exchange_time is invalid. Received: " + tag);
        }
        case  LAYOUT_VMITEMCPFREETIMEAD: {
          if("layout/vm_item_cp_free_time_ad_0".equals(tag)) {
            return new VmItemCpFreeTimeAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_item_cp_free_time_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_VMITEMCPFREETIMEGAME: {
          if("layout/vm_item_cp_free_time_game_0".equals(tag)) {
            return new VmItemCpFreeTimeGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_item_cp_free_time_game is invalid. Received: " + tag);
        }
        case  LAYOUT_VMITEMCPNETWORKCONFIG: {
          if("layout/vm_item_cp_network_config_0".equals(tag)) {
            return new VmItemCpNetworkConfigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_item_cp_network_config is invalid. Received: " + tag);
        }
        case  LAYOUT_VMITEMDIALOGCLOUDDEVICE: {
          if("layout/vm_item_dialog_cloud_device_0".equals(tag)) {
            return new VmItemDialogCloudDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_item_dialog_cloud_device is invalid. Received: " + tag);
        }
        case  LAYOUT_VMITEMDIALOGCLOUDPHONE: {
          if("layout/vm_item_dialog_cloud_phone_0".equals(tag)) {
            // The file name is vm_item_dialog_cloud_phone, and the class built is
            // VmItemDialogTelriBexBindingImpl. The neighbouring vm_item_dialog_cloud_device (117)
            // has a class named after its file.
            return new VmItemDialogTelriBexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_item_dialog_cloud_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_VMITEMFLOATMENUVM: {
          if("layout/vm_item_float_menu_vm_0".equals(tag)) {
            return new VmItemFloatMenuVmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_item_float_menu_vm is invalid. Received: " + tag);
        }
        case  LAYOUT_VMITEMINSTALLRECORD: {
          if("layout/vm_item_install_record_0".equals(tag)) {
            return new VmItemInstallRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_item_install_record is invalid. Received: " + tag);
        }
        case  LAYOUT_VMITEMLINKINGPLAYER: {
          if("layout/vm_item_linking_player_0".equals(tag)) {
            return new VmItemLinkingPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_item_linking_player is invalid. Received: " + tag);
        }
        case  LAYOUT_VMITEMMENUACTION: {
          if("layout/vm_item_menu_action_0".equals(tag)) {
            return new VmItemMenuActionBindingImpl(component, view);
          }
          if("layout-land/vm_item_menu_action_0".equals(tag)) {
            return new VmItemMenuActionBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_item_menu_action is invalid. Received: " + tag);
        }
        case  LAYOUT_VMITEMMENUSETTING: {
          // vm_item_menu_setting tests landscape first, while vm_item_menu_action just above tests
          // portrait first. Both return the class that matches the tag's folder.
          if("layout-land/vm_item_menu_setting_0".equals(tag)) {
            return new VmItemMenuSettingBindingLandImpl(component, view);
          }
          if("layout/vm_item_menu_setting_0".equals(tag)) {
            return new VmItemMenuSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_item_menu_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_VMITEMPAYTYPE: {
          if("layout/vm_item_pay_type_0".equals(tag)) {
            return new VmItemPayTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_item_pay_type is invalid. Received: " + tag);
        }
        case  LAYOUT_VMITEMPRESET: {
          if("layout/vm_item_preset_0".equals(tag)) {
            return new VmItemPresetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_item_preset is invalid. Received: " + tag);
        }
        case  LAYOUT_VMITEMSIGNCARDGET: {
          if("layout/vm_item_sign_card_get_0".equals(tag)) {
            return new VmItemSignCardGetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_item_sign_card_get is invalid. Received: " + tag);
        }
        case  LAYOUT_VMITEMSIGNIN: {
          if("layout/vm_item_sign_in_0".equals(tag)) {
            return new VmItemSignInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_item_sign_in is invalid. Received: " + tag);
        }
        case  LAYOUT_VMITEMTAB: {
          if("layout/vm_item_tab_0".equals(tag)) {
            return new VmItemTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_item_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_VMITEMTABUSEDEMO: {
          if("layout/vm_item_tab_use_demo_0".equals(tag)) {
            return new VmItemTabUseDemoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_item_tab_use_demo is invalid. Received: " + tag);
        }
        case  LAYOUT_VMLAYOUTCLOUDUPLOADPOP: {
          if("layout/vm_layout_cloud_upload_pop_0".equals(tag)) {
            return new VmLayoutCloudUploadPopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_layout_cloud_upload_pop is invalid. Received: " + tag);
        }
        case  LAYOUT_VMLAYOUTCPAUTHBOTTOMINFO: {
          if("layout/vm_layout_cp_auth_bottom_info_0".equals(tag)) {
            return new VmLayoutCpAuthBottomInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_layout_cp_auth_bottom_info is invalid. Received: " + tag);
        }
        case  LAYOUT_VMLAYOUTCPAUTHSAFEINFO: {
          if("layout/vm_layout_cp_auth_safe_info_0".equals(tag)) {
            return new VmLayoutCpAuthSafeInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_layout_cp_auth_safe_info is invalid. Received: " + tag);
        }
        case  LAYOUT_VMLAYOUTEXCHANGELAYOUT: {
          if("layout/vm_layout_exchange_layout_0".equals(tag)) {
            return new VmLayoutExchangeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_layout_exchange_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VMLAYOUTFLOATBALL: {
          if("layout/vm_layout_float_ball_0".equals(tag)) {
            return new VmLayoutFloatBallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_layout_float_ball is invalid. Received: " + tag);
        }
        case  LAYOUT_VMLAYOUTFLOATWINDOW: {
          if("layout/vm_layout_float_window_0".equals(tag)) {
            return new VmLayoutFloatWindowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_layout_float_window is invalid. Received: " + tag);
        }
        case  LAYOUT_VMLAYOUTGUIDEPOP: {
          if("layout/vm_layout_guide_pop_0".equals(tag)) {
            return new VmLayoutGuidePopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_layout_guide_pop is invalid. Received: " + tag);
        }
        case  LAYOUT_VMLAYOUTMENUSLIDETIPS: {
          if("layout/vm_layout_menu_slide_tips_0".equals(tag)) {
            return new VmLayoutMenuSlideTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_layout_menu_slide_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_VMLAYOUTOVERLAYPERMISSION: {
          if("layout/vm_layout_overlay_permission_0".equals(tag)) {
            return new VmLayoutOverlayPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_layout_overlay_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_VMLAYOUTRTT: {
          if("layout/vm_layout_rtt_0".equals(tag)) {
            return new VmLayoutRttBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_layout_rtt is invalid. Received: " + tag);
        }
        case  LAYOUT_VMLAYOUTSCREENSIZE: {
          if("layout-land/vm_layout_screen_size_0".equals(tag)) {
            // vm_layout_screen_size (140) has two forms, and the landscape test comes first. Among
            // the vm_layout_ entries in this helper, only this layout and
            // vm_layout_vm_remote_control2 have a landscape class.
            return new VmLayoutScreenSizeBindingLandImpl(component, view);
          }
          if("layout/vm_layout_screen_size_0".equals(tag)) {
            return new VmLayoutScreenSizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_layout_screen_size is invalid. Received: " + tag);
        }
        case  LAYOUT_VMLAYOUTSIGN: {
          if("layout/vm_layout_sign_0".equals(tag)) {
            return new VmLayoutSignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_layout_sign is invalid. Received: " + tag);
        }
        case  LAYOUT_VMLAYOUTTIMESWITCH: {
          if("layout/vm_layout_time_switch_0".equals(tag)) {
            return new VmLayoutTimeSwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_layout_time_switch is invalid. Received: " + tag);
        }
        case  LAYOUT_VMLAYOUTUPGRADECP: {
          if("layout/vm_layout_upgrade_cp_0".equals(tag)) {
            return new VmLayoutUpgradeCpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_layout_upgrade_cp is invalid. Received: " + tag);
        }
        case  LAYOUT_VMLAYOUTVMAPPMENU: {
          if("layout/vm_layout_vm_app_menu_0".equals(tag)) {
            return new VmLayoutVmAppMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_layout_vm_app_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_VMLAYOUTVMFLOATGUIDE: {
          if("layout/vm_layout_vm_float_guide_0".equals(tag)) {
            return new VmLayoutVmFloatGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_layout_vm_float_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_VMLAYOUTVMLOADING: {
          if("layout/vm_layout_vm_loading_0".equals(tag)) {
            return new VmLayoutVmLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_layout_vm_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_VMLAYOUTVMMENU: {
          if("layout/vm_layout_vm_menu_0".equals(tag)) {
            return new VmLayoutVmMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_layout_vm_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_VMLAYOUTVMMENUITEM: {
          if("layout/vm_layout_vm_menu_item_0".equals(tag)) {
            return new VmLayoutVmMenuItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_layout_vm_menu_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VMLAYOUTVMREMOTECONTROL: {
          if("layout/vm_layout_vm_remote_control_0".equals(tag)) {
            // vm_layout_vm_remote_control (149) has a portrait form only. Its neighbour
            // vm_layout_vm_remote_control2 (150) has both, so a layout-land tag is accepted only
            // for the second one.
            return new VmLayoutVmRemoteControlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_layout_vm_remote_control is invalid. Received: " + tag);
        }
        case  LAYOUT_VMLAYOUTVMREMOTECONTROL2: {
          if("layout-land/vm_layout_vm_remote_control2_0".equals(tag)) {
            return new VmLayoutVmRemoteControl2BindingLandImpl(component, view);
          }
          if("layout/vm_layout_vm_remote_control2_0".equals(tag)) {
            return new VmLayoutVmRemoteControl2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_layout_vm_remote_control2 is invalid. Received: " + tag);
        }
    }
    // Reached only for an id that has no case in this helper. getDataBinder sends only ids 103 to
    // 150 here, and each of those has a case.
    return null;
  }

  /**
   * Handles ids 151 to 157: the six menu fragment layouts and vm_fragment. Each of the six menu
   * fragments has both a portrait and a landscape class. vm_fragment has a single form, so only
   * its portrait tag is accepted.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
        case  LAYOUT_VMMENUAPPENDFRAGMENT: {
          // vm_menu_append_fragment tests portrait first. vm_menu_share_fragment does the same,
          // while the other four menu fragments test landscape first.
          if("layout/vm_menu_append_fragment_0".equals(tag)) {
            return new VmMenuAppendFragmentBindingImpl(component, view);
          }
          if("layout-land/vm_menu_append_fragment_0".equals(tag)) {
            return new VmMenuAppendFragmentBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_menu_append_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_VMMENUFRAGMENT: {
          if("layout-land/vm_menu_fragment_0".equals(tag)) {
            return new VmMenuFragmentBindingLandImpl(component, view);
          }
          if("layout/vm_menu_fragment_0".equals(tag)) {
            return new VmMenuFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_menu_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_VMMENUQUESTIONFRAGMENT: {
          if("layout-land/vm_menu_question_fragment_0".equals(tag)) {
            return new VmMenuQuestionFragmentBindingLandImpl(component, view);
          }
          if("layout/vm_menu_question_fragment_0".equals(tag)) {
            return new VmMenuQuestionFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_menu_question_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_VMMENUSETTINGFRAGMENT: {
          if("layout-land/vm_menu_setting_fragment_0".equals(tag)) {
            return new VmMenuSettingFragmentBindingLandImpl(component, view);
          }
          if("layout/vm_menu_setting_fragment_0".equals(tag)) {
            return new VmMenuSettingFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_menu_setting_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_VMMENUSHAREFRAGMENT: {
          if("layout/vm_menu_share_fragment_0".equals(tag)) {
            return new VmMenuShareFragmentBindingImpl(component, view);
          }
          if("layout-land/vm_menu_share_fragment_0".equals(tag)) {
            return new VmMenuShareFragmentBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_menu_share_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_VMMENUWINDOWFRAGMENT: {
          if("layout-land/vm_menu_window_fragment_0".equals(tag)) {
            return new VmMenuWindowFragmentBindingLandImpl(component, view);
          }
          if("layout/vm_menu_window_fragment_0".equals(tag)) {
            return new VmMenuWindowFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_menu_window_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_VMFRAGMENT: {
          if("layout/vm_fragment_0".equals(tag)) {
            // This is where vm_fragment, local id 157, is resolved, away from vm_fragment2's case
            // in getDataBinder.
            return new VmFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_fragment is invalid. Received: " + tag);
        }
    }
    // Reached only for an id outside 151 to 157, and getDataBinder's range test never sends such
    // an id here.
    return null;
  }

  /**
   * Maps binding variable ids to names for convertBrIdToString. The ids run from 0 to 80 without
   * gaps, 81 entries in all, which matches the capacity given to the SparseArray. The names are in
   * character-code order, so each name's id follows from its place in that order.
   */
  public static class InnerBrLookup {
    /**
     * final fixes only the reference. The entries come from the static block below, and the shown
     * code only reads them after that.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(81);

    static {
      // Id 0 holds _all. It sorts first because the underscore's code, 95, is below every
      // lowercase letter. convertBrIdToString(0) therefore returns _all.
      sKeys.put(0, "_all");
      sKeys.put(1, "action");
      sKeys.put(2, "activeText");
      sKeys.put(3, "allNum");
      sKeys.put(4, "app");
      sKeys.put(5, "appointOs");
      sKeys.put(6, "background");
      sKeys.put(7, "checkType");
      sKeys.put(8, "column");
      sKeys.put(9, "connectMaxError");
      sKeys.put(10, "content");
      sKeys.put(11, "controlViewModel");
      sKeys.put(12, "cpCommonConfigViewModel");
      sKeys.put(13, "cumulativeReward");
      sKeys.put(14, "currentSystemOsName");
      sKeys.put(15, "data");
      sKeys.put(16, "dataBean");
      sKeys.put(17, "delClick");
      sKeys.put(18, "enable");
      sKeys.put(19, "gainTime");
      sKeys.put(20, "game");
      sKeys.put(21, "gameVo");
      sKeys.put(22, "guide");
      sKeys.put(23, "hint");
      sKeys.put(24, "isAndroid14");
      sKeys.put(25, "isBannerEnter");
      sKeys.put(26, "isCloudGame");
      sKeys.put(27, "isDisableStatus");
      sKeys.put(28, "isFirstTimeOptionTip");
      sKeys.put(29, "isFirstTimeTip");
      sKeys.put(30, "isFull");
      sKeys.put(31, "isLandscape");
      sKeys.put(32, "isLoading");
      sKeys.put(33, "isLogin");
      sKeys.put(34, "isMute");
      sKeys.put(35, "isRenew");
      sKeys.put(36, "isRenewTab");
      sKeys.put(37, "isSelect");
      sKeys.put(38, "isShow");
      sKeys.put(39, "isShowBitmap");
      sKeys.put(40, "isShowRenewTips");
      sKeys.put(41, "isZoom");
      sKeys.put(42, "item");
      sKeys.put(43, "layoutType");
      sKeys.put(44, "listener");
      sKeys.put(45, "loadingText");
      // mCloudDeviceViewModel (46) comes before mViewModel (47) and model (48), because uppercase
      // letters sort before lowercase ones by character code.
      sKeys.put(46, "mCloudDeviceViewModel");
      sKeys.put(47, "mViewModel");
      sKeys.put(48, "model");
      sKeys.put(49, "name");
      sKeys.put(50, "normalText");
      sKeys.put(51, "os");
      sKeys.put(52, "player");
      sKeys.put(53, "privacyLink");
      sKeys.put(54, "progress");
      sKeys.put(55, "qrUrl");
      sKeys.put(56, "remainTime");
      sKeys.put(57, "rtcBitmap");
      sKeys.put(58, "select1");
      sKeys.put(59, "select2");
      sKeys.put(60, "select3");
      sKeys.put(61, "setting");
      // showAndroid10 gets 62, ahead of showAndroid7 at 63 and showAndroid8 at 64. The names are
      // compared character by character, and 1 sorts before 7.
      sKeys.put(62, "showAndroid10");
      sKeys.put(63, "showAndroid7");
      sKeys.put(64, "showAndroid8");
      sKeys.put(65, "showBuyAgreement");
      sKeys.put(66, "showDefaultBG");
      sKeys.put(67, "showExpiringSoonTips");
      sKeys.put(68, "showRoot");
      sKeys.put(69, "signViewModel");
      sKeys.put(70, "smsCode");
      sKeys.put(71, "status");
      sKeys.put(72, "systemName");
      sKeys.put(73, "tips");
      sKeys.put(74, "type");
      sKeys.put(75, "url");
      sKeys.put(76, "userIcon");
      sKeys.put(77, "userName");
      sKeys.put(78, "viewModel");
      sKeys.put(79, "vmViewModel");
      // The highest id is 80. convertBrIdToString(81) finds nothing and returns null.
      sKeys.put(80, "weekDayText");
    }

    /**
     * The private constructor keeps the class from being instantiated. It exists only to hold the
     * static table.
     */
    private InnerBrLookup() {}
  }

  /**
   * Maps each tag string to its R.layout id for getLayoutId. A layout with a landscape form gets
   * two keys that share one value, for example both adapter_resolution_item tags give
   * R.layout.adapter_resolution_item. Every key must match a tag literal in getDataBinder or its
   * helpers character for character. Otherwise a tag resolved here would be rejected there.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Capacity 178 was chosen for the layout and layout-land tags below. A HashMap given that
     * capacity rounds its table up to 256, with a resize threshold of 192, so all entries fit
     * without rehashing.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(178);

    static {
      // The keys are in the same order as the layouts in INTERNAL_LAYOUT_ID_LOOKUP. A landscape
      // key sits before or after its portrait key, as it does in the switch cases, and HashMap
      // lookups ignore this order.
      sKeys.put("layout/activity_cp_auth_record_0", R.layout.activity_cp_auth_record);
      sKeys.put("layout/adapter_cloud_empty_sort_item_0", R.layout.adapter_cloud_empty_sort_item);
      sKeys.put("layout/adapter_cloud_group_sort_item_0", R.layout.adapter_cloud_group_sort_item);
      sKeys.put("layout/adapter_cloud_phone_exchange_other_0", R.layout.adapter_cloud_phone_exchange_other);
      // A second key for the same layout. Putting an existing key again would replace its value,
      // but these two strings differ, so both entries stay.
      sKeys.put("layout-land/adapter_cloud_phone_exchange_other_0", R.layout.adapter_cloud_phone_exchange_other);
      sKeys.put("layout/adapter_cloud_phone_sort_item_0", R.layout.adapter_cloud_phone_sort_item);
      sKeys.put("layout/adapter_menu_item_0", R.layout.adapter_menu_item);
      sKeys.put("layout/adapter_resolution_item_0", R.layout.adapter_resolution_item);
      sKeys.put("layout-land/adapter_resolution_item_0", R.layout.adapter_resolution_item);
      sKeys.put("layout/adapter_system_change_data_0", R.layout.adapter_system_change_data);
      sKeys.put("layout/adapter_system_select_0", R.layout.adapter_system_select);
      sKeys.put("layout/adapter_system_select_switch_0", R.layout.adapter_system_select_switch);
      sKeys.put("layout/adapter_system_server_route_0", R.layout.adapter_system_server_route);
      sKeys.put("layout/cp_fragment_0", R.layout.cp_fragment);
      sKeys.put("layout/dialog_cloud_phone_change_0", R.layout.dialog_cloud_phone_change);
      sKeys.put("layout/dialog_cloud_phone_menu_0", R.layout.dialog_cloud_phone_menu);
      sKeys.put("layout/dialog_enter_group_name_0", R.layout.dialog_enter_group_name);
      sKeys.put("layout/dialog_exchange_cloud_phone_time_0", R.layout.dialog_exchange_cloud_phone_time);
      sKeys.put("layout-land/dialog_system_select_0", R.layout.dialog_system_select);
      sKeys.put("layout/dialog_system_select_0", R.layout.dialog_system_select);
      sKeys.put("layout/dialog_without_cloud_phone_0", R.layout.dialog_without_cloud_phone);
      sKeys.put("layout/item_cloud_device_group_list_0", R.layout.item_cloud_device_group_list);
      sKeys.put("layout/layout_add_application_guide_view_0", R.layout.layout_add_application_guide_view);
      sKeys.put("layout/layout_add_cloud_phone_0", R.layout.layout_add_cloud_phone);
      sKeys.put("layout/layout_add_cloud_phone_grid_0", R.layout.layout_add_cloud_phone_grid);
      sKeys.put("layout/layout_coupon_0", R.layout.layout_coupon);
      sKeys.put("layout/layout_cp_grid_view_foot_0", R.layout.layout_cp_grid_view_foot);
      sKeys.put("layout/layout_cp_guide_view_00_0", R.layout.layout_cp_guide_view_00);
      sKeys.put("layout-land/layout_cp_guide_view_00_0", R.layout.layout_cp_guide_view_00);
      sKeys.put("layout-land/layout_cp_guide_view_01_0", R.layout.layout_cp_guide_view_01);
      sKeys.put("layout/layout_cp_guide_view_01_0", R.layout.layout_cp_guide_view_01);
      sKeys.put("layout/layout_cp_guide_view_02_0", R.layout.layout_cp_guide_view_02);
      sKeys.put("layout-land/layout_cp_guide_view_02_0", R.layout.layout_cp_guide_view_02);
      sKeys.put("layout-land/layout_cp_guide_view_03_0", R.layout.layout_cp_guide_view_03);
      sKeys.put("layout/layout_cp_guide_view_03_0", R.layout.layout_cp_guide_view_03);
      sKeys.put("layout/layout_search_guide_view_0", R.layout.layout_search_guide_view);
      sKeys.put("layout/new_cp_fragment_0", R.layout.new_cp_fragment);
      sKeys.put("layout/vm_activity_base_0", R.layout.vm_activity_base);
      sKeys.put("layout/vm_activity_cloud_buy_0", R.layout.vm_activity_cloud_buy);
      sKeys.put("layout/vm_activity_cloud_buy2_0", R.layout.vm_activity_cloud_buy2);
      sKeys.put("layout/vm_activity_cloud_choose_app_0", R.layout.vm_activity_cloud_choose_app);
      sKeys.put("layout/vm_activity_cloud_desktop2_0", R.layout.vm_activity_cloud_desktop2);
      sKeys.put("layout-land/vm_activity_cloud_desktop2_0", R.layout.vm_activity_cloud_desktop2);
      sKeys.put("layout/vm_activity_cloud_list_0", R.layout.vm_activity_cloud_list);
      sKeys.put("layout/vm_activity_cloud_phone_sort_0", R.layout.vm_activity_cloud_phone_sort);
      sKeys.put("layout/vm_activity_cloud_phone_switch_0", R.layout.vm_activity_cloud_phone_switch);
      sKeys.put("layout/vm_activity_cloud_renew_0", R.layout.vm_activity_cloud_renew);
      sKeys.put("layout/vm_activity_cloud_upload_0", R.layout.vm_activity_cloud_upload);
      sKeys.put("layout/vm_activity_cloud_upload2_0", R.layout.vm_activity_cloud_upload2);
      sKeys.put("layout/vm_activity_cp_auth_0", R.layout.vm_activity_cp_auth);
      sKeys.put("layout/vm_activity_cp_free_ad_0", R.layout.vm_activity_cp_free_ad);
      sKeys.put("layout/vm_activity_cp_use_demo_0", R.layout.vm_activity_cp_use_demo);
      sKeys.put("layout/vm_activity_main_0", R.layout.vm_activity_main);
      sKeys.put("layout/vm_activity_pay_0", R.layout.vm_activity_pay);
      sKeys.put("layout/vm_activity_pay_fail_0", R.layout.vm_activity_pay_fail);
      sKeys.put("layout/vm_activity_pay_success_0", R.layout.vm_activity_pay_success);
      sKeys.put("layout/vm_activity_reward_video_0", R.layout.vm_activity_reward_video);
      sKeys.put("layout/vm_activity_version_switch_0", R.layout.vm_activity_version_switch);
      sKeys.put("layout/vm_activity_wxnotify_0", R.layout.vm_activity_wxnotify);
      sKeys.put("layout/vm_adapter_auth_record_0", R.layout.vm_adapter_auth_record);
      sKeys.put("layout/vm_add_desktop_dialog_0", R.layout.vm_add_desktop_dialog);
      sKeys.put("layout/vm_cloud_bottom_bar_0", R.layout.vm_cloud_bottom_bar);
      // vm_cloud_bottom_bar_land has only a layout/ key, in line with its single case in the
      // switch.
      sKeys.put("layout/vm_cloud_bottom_bar_land_0", R.layout.vm_cloud_bottom_bar_land);
      sKeys.put("layout/vm_cloud_control_bottom_bar_0", R.layout.vm_cloud_control_bottom_bar);
      sKeys.put("layout/vm_cloud_device_grid_layout_0", R.layout.vm_cloud_device_grid_layout);
      sKeys.put("layout/vm_cloud_exchange_phone_0", R.layout.vm_cloud_exchange_phone);
      sKeys.put("layout/vm_cloud_layout_add_0", R.layout.vm_cloud_layout_add);
      sKeys.put("layout/vm_cloud_layout_add_new_0", R.layout.vm_cloud_layout_add_new);
      sKeys.put("layout/vm_cloud_layout_experience_0", R.layout.vm_cloud_layout_experience);
      sKeys.put("layout/vm_cloud_layout_experience_new_0", R.layout.vm_cloud_layout_experience_new);
      sKeys.put("layout/vm_cloud_loading_0", R.layout.vm_cloud_loading);
      sKeys.put("layout/vm_dialog_app_rename_0", R.layout.vm_dialog_app_rename);
      sKeys.put("layout-land/vm_dialog_choose_app_0", R.layout.vm_dialog_choose_app);
      sKeys.put("layout/vm_dialog_choose_app_0", R.layout.vm_dialog_choose_app);
      sKeys.put("layout/vm_dialog_cloud_connect_timeout_0", R.layout.vm_dialog_cloud_connect_timeout);
      sKeys.put("layout-land/vm_dialog_cloud_phone_exchange_other_0", R.layout.vm_dialog_cloud_phone_exchange_other);
      sKeys.put("layout/vm_dialog_cloud_phone_exchange_other_0", R.layout.vm_dialog_cloud_phone_exchange_other);
      sKeys.put("layout/vm_dialog_cloud_phone_free_ad_0", R.layout.vm_dialog_cloud_phone_free_ad);
      sKeys.put("layout/vm_dialog_cloud_preview_tip_0", R.layout.vm_dialog_cloud_preview_tip);
      sKeys.put("layout/vm_dialog_long_pressed_menu_0", R.layout.vm_dialog_long_pressed_menu);
      sKeys.put("layout/vm_dialog_low_version_0", R.layout.vm_dialog_low_version);
      sKeys.put("layout/vm_dialog_pay_back_0", R.layout.vm_dialog_pay_back);
      sKeys.put("layout-land/vm_dialog_vm_float_guide_0", R.layout.vm_dialog_vm_float_guide);
      sKeys.put("layout/vm_dialog_vm_float_guide_0", R.layout.vm_dialog_vm_float_guide);
      sKeys.put("layout/vm_dialog_vm_guide_0", R.layout.vm_dialog_vm_guide);
      sKeys.put("layout/vm_dialog_vm_loading_0", R.layout.vm_dialog_vm_loading);
      sKeys.put("layout/vm_dialog_vm_privilege_apply_0", R.layout.vm_dialog_vm_privilege_apply);
      sKeys.put("layout/vm_dialog_vm_re_sign_in_0", R.layout.vm_dialog_vm_re_sign_in);
      sKeys.put("layout/vm_dialog_vm_sign_in_0", R.layout.vm_dialog_vm_sign_in);
      sKeys.put("layout/vm_dialog_vm_sign_success_0", R.layout.vm_dialog_vm_sign_success);
      sKeys.put("layout/vm_fragment2_0", R.layout.vm_fragment2);
      // layout/vm_fragment_0 sits next to vm_fragment2's key here, just as in the static block
      // above, even though its local id is 157.
      sKeys.put("layout/vm_fragment_0", R.layout.vm_fragment);
      sKeys.put("layout/vm_fragment_add_cloud_phone_0", R.layout.vm_fragment_add_cloud_phone);
      sKeys.put("layout/vm_fragment_buy_list_0", R.layout.vm_fragment_buy_list);
      sKeys.put("layout/vm_fragment_buy_list_bd_0", R.layout.vm_fragment_buy_list_bd);
      sKeys.put("layout/vm_fragment_buy_list_hd_0", R.layout.vm_fragment_buy_list_hd);
      sKeys.put("layout/vm_fragment_choose_app_install_0", R.layout.vm_fragment_choose_app_install);
      sKeys.put("layout/vm_fragment_choose_app_un_install_0", R.layout.vm_fragment_choose_app_un_install);
      sKeys.put("layout/vm_fragment_cloud_0", R.layout.vm_fragment_cloud);
      sKeys.put("layout/vm_fragment_cloud_choose_app_0", R.layout.vm_fragment_cloud_choose_app);
      sKeys.put("layout/vm_fragment_cloud_device_0", R.layout.vm_fragment_cloud_device);
      sKeys.put("layout/vm_fragment_local_vm_0", R.layout.vm_fragment_local_vm);
      sKeys.put("layout/vm_fragment_local_vm_31_guide_0", R.layout.vm_fragment_local_vm_31_guide);
      sKeys.put("layout/vm_fragment_local_vm_31_or_lower_guide_0", R.layout.vm_fragment_local_vm_31_or_lower_guide);
      sKeys.put("layout/vm_fragment_local_vm_34_guide_0", R.layout.vm_fragment_local_vm_34_guide);
      sKeys.put("layout/vm_fragment_vm_31_guide1_0", R.layout.vm_fragment_vm_31_guide1);
      sKeys.put("layout/vm_fragment_vm_31_guide2_0", R.layout.vm_fragment_vm_31_guide2);
      sKeys.put("layout/vm_fragment_vm_31_guide3_0", R.layout.vm_fragment_vm_31_guide3);
      sKeys.put("layout/vm_fragment_vm_31_guide4_0", R.layout.vm_fragment_vm_31_guide4);
      sKeys.put("layout/vm_fragment_vm_31_guide5_0", R.layout.vm_fragment_vm_31_guide5);
      sKeys.put("layout/vm_fragment_vm_guide1_0", R.layout.vm_fragment_vm_guide1);
      sKeys.put("layout/vm_fragment_vm_guide2_0", R.layout.vm_fragment_vm_guide2);
      sKeys.put("layout/vm_fragment_vm_guide3_0", R.layout.vm_fragment_vm_guide3);
      sKeys.put("layout/vm_fragment_vm_guide4_0", R.layout.vm_fragment_vm_guide4);
      sKeys.put("layout/vm_item_app_0", R.layout.vm_item_app);
      sKeys.put("layout/vm_item_auth_safe_info_0", R.layout.vm_item_auth_safe_info);
      sKeys.put("layout/vm_item_choose_app_0", R.layout.vm_item_choose_app);
      sKeys.put("layout-land/vm_item_choose_app_0", R.layout.vm_item_choose_app);
      sKeys.put("layout/vm_item_choose_app_un_install_0", R.layout.vm_item_choose_app_un_install);
      sKeys.put("layout-land/vm_item_choose_app_un_install_0", R.layout.vm_item_choose_app_un_install);
      sKeys.put("layout/vm_item_cloud_buy_0", R.layout.vm_item_cloud_buy);
      sKeys.put("layout/vm_item_cloud_list_0", R.layout.vm_item_cloud_list);
      sKeys.put("layout/vm_item_cloud_list_stop_0", R.layout.vm_item_cloud_list_stop);
      sKeys.put("layout/vm_item_coupon_0", R.layout.vm_item_coupon);
      sKeys.put("layout/vm_item_coupon_item_0", R.layout.vm_item_coupon_item);
      sKeys.put("layout/vm_item_cp_auth_time_0", R.layout.vm_item_cp_auth_time);
      sKeys.put("layout/vm_item_cp_exchange_time_0", R.layout.vm_item_cp_exchange_time);
      sKeys.put("layout/vm_item_cp_free_time_ad_0", R.layout.vm_item_cp_free_time_ad);
      sKeys.put("layout/vm_item_cp_free_time_game_0", R.layout.vm_item_cp_free_time_game);
      sKeys.put("layout/vm_item_cp_network_config_0", R.layout.vm_item_cp_network_config);
      sKeys.put("layout/vm_item_dialog_cloud_device_0", R.layout.vm_item_dialog_cloud_device);
      sKeys.put("layout/vm_item_dialog_cloud_phone_0", R.layout.vm_item_dialog_cloud_phone);
      sKeys.put("layout/vm_item_float_menu_vm_0", R.layout.vm_item_float_menu_vm);
      sKeys.put("layout/vm_item_install_record_0", R.layout.vm_item_install_record);
      sKeys.put("layout/vm_item_linking_player_0", R.layout.vm_item_linking_player);
      sKeys.put("layout/vm_item_menu_action_0", R.layout.vm_item_menu_action);
      sKeys.put("layout-land/vm_item_menu_action_0", R.layout.vm_item_menu_action);
      sKeys.put("layout-land/vm_item_menu_setting_0", R.layout.vm_item_menu_setting);
      sKeys.put("layout/vm_item_menu_setting_0", R.layout.vm_item_menu_setting);
      sKeys.put("layout/vm_item_pay_type_0", R.layout.vm_item_pay_type);
      sKeys.put("layout/vm_item_preset_0", R.layout.vm_item_preset);
      sKeys.put("layout/vm_item_sign_card_get_0", R.layout.vm_item_sign_card_get);
      sKeys.put("layout/vm_item_sign_in_0", R.layout.vm_item_sign_in);
      sKeys.put("layout/vm_item_tab_0", R.layout.vm_item_tab);
      sKeys.put("layout/vm_item_tab_use_demo_0", R.layout.vm_item_tab_use_demo);
      sKeys.put("layout/vm_layout_cloud_upload_pop_0", R.layout.vm_layout_cloud_upload_pop);
      sKeys.put("layout/vm_layout_cp_auth_bottom_info_0", R.layout.vm_layout_cp_auth_bottom_info);
      sKeys.put("layout/vm_layout_cp_auth_safe_info_0", R.layout.vm_layout_cp_auth_safe_info);
      sKeys.put("layout/vm_layout_exchange_layout_0", R.layout.vm_layout_exchange_layout);
      sKeys.put("layout/vm_layout_float_ball_0", R.layout.vm_layout_float_ball);
      sKeys.put("layout/vm_layout_float_window_0", R.layout.vm_layout_float_window);
      sKeys.put("layout/vm_layout_guide_pop_0", R.layout.vm_layout_guide_pop);
      sKeys.put("layout/vm_layout_menu_slide_tips_0", R.layout.vm_layout_menu_slide_tips);
      sKeys.put("layout/vm_layout_overlay_permission_0", R.layout.vm_layout_overlay_permission);
      sKeys.put("layout/vm_layout_rtt_0", R.layout.vm_layout_rtt);
      sKeys.put("layout-land/vm_layout_screen_size_0", R.layout.vm_layout_screen_size);
      sKeys.put("layout/vm_layout_screen_size_0", R.layout.vm_layout_screen_size);
      sKeys.put("layout/vm_layout_sign_0", R.layout.vm_layout_sign);
      sKeys.put("layout/vm_layout_time_switch_0", R.layout.vm_layout_time_switch);
      sKeys.put("layout/vm_layout_upgrade_cp_0", R.layout.vm_layout_upgrade_cp);
      sKeys.put("layout/vm_layout_vm_app_menu_0", R.layout.vm_layout_vm_app_menu);
      sKeys.put("layout/vm_layout_vm_float_guide_0", R.layout.vm_layout_vm_float_guide);
      sKeys.put("layout/vm_layout_vm_loading_0", R.layout.vm_layout_vm_loading);
      sKeys.put("layout/vm_layout_vm_menu_0", R.layout.vm_layout_vm_menu);
      sKeys.put("layout/vm_layout_vm_menu_item_0", R.layout.vm_layout_vm_menu_item);
      sKeys.put("layout/vm_layout_vm_remote_control_0", R.layout.vm_layout_vm_remote_control);
      sKeys.put("layout-land/vm_layout_vm_remote_control2_0", R.layout.vm_layout_vm_remote_control2);
      sKeys.put("layout/vm_layout_vm_remote_control2_0", R.layout.vm_layout_vm_remote_control2);
      sKeys.put("layout/vm_menu_append_fragment_0", R.layout.vm_menu_append_fragment);
      sKeys.put("layout-land/vm_menu_append_fragment_0", R.layout.vm_menu_append_fragment);
      sKeys.put("layout-land/vm_menu_fragment_0", R.layout.vm_menu_fragment);
      sKeys.put("layout/vm_menu_fragment_0", R.layout.vm_menu_fragment);
      sKeys.put("layout-land/vm_menu_question_fragment_0", R.layout.vm_menu_question_fragment);
      sKeys.put("layout/vm_menu_question_fragment_0", R.layout.vm_menu_question_fragment);
      sKeys.put("layout-land/vm_menu_setting_fragment_0", R.layout.vm_menu_setting_fragment);
      sKeys.put("layout/vm_menu_setting_fragment_0", R.layout.vm_menu_setting_fragment);
      sKeys.put("layout/vm_menu_share_fragment_0", R.layout.vm_menu_share_fragment);
      sKeys.put("layout-land/vm_menu_share_fragment_0", R.layout.vm_menu_share_fragment);
      sKeys.put("layout-land/vm_menu_window_fragment_0", R.layout.vm_menu_window_fragment);
      // After this put, the map holds every tag that getDataBinder and its helpers accept, one key
      // for each form of each layout.
      sKeys.put("layout/vm_menu_window_fragment_0", R.layout.vm_menu_window_fragment);
    }

    /**
     * The private constructor keeps the class from being instantiated. The class only holds the
     * static map.
     */
    private InnerLayoutIdLookup() {}
  }
}
