/*
 * String keys naming cloud phone events, one constant per event. Each value is the lowercase form
 * of its constant name, and none repeats a value in VmEvent.
 */
package com.zx.box.vm.event;

/**
 * 云手机事件
 *
 */
public class CloudEvent {

   /**
    * Event key for switching the cloud phone view to full screen; the value must stay distinct
    * from the other keys so listeners do not catch the wrong event.
    */
   public static final String VM_CLOUD_TO_FULL_SCREEN_EVENT = "vm_cloud_to_full_screen_event";

   /**
    * 云手机关闭悬浮窗发消息
    */
   public static final String VM_CLOUD_CHANGE_EVENT = "vm_cloud_change_event";

   /**
    * 云手机选择完 APP，上传 app 到云机
    */
   public static final String VM_CLOUD_CHOOSE_APP_EVENT = "vm_cloud_choose_app_event";
   /**
    * 云手机应用列表应用上传监听
    */
   public static final String VM_CLOUD_APP_UPLOAD_EVENT = "vm_cloud_app_upload_event";
   /**
    * 应用上传到云机监听
    */
   public static final String VM_CLOUD_APP_INSTALL_EVENT = "vm_cloud_app_install_event";

   /**
    * 云手机退出频道发送事件
    */
   public static final String VM_CLOUD_LEAVE_CHANNEL_EVENT = "vm_cloud_leave_channel_event";

   /**
    * 云手机重启事件
    */
   public static final String VM_CLOUD_RESTART_EVENT = "vm_cloud_restart_event";


   /**
    * 大厅云手机直接跳转游戏
    */
   public static final String VM_CLOUD_QUICKLY_EXCHANGE_EVENT = "vm_cloud_quickly_exchange_event";


   /**
    * 关闭免费云手机广告弹窗
    */
   public static final String VM_DISMISS_CLOUD_PHONE_FREE_AD_DIALOG = "vm_dismiss_cloud_phone_free_ad_dialog";
}
