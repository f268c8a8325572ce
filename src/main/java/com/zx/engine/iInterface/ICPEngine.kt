/*
 * Contract for driving a cloud phone session from an Android activity: init with a context,
 * register lifecycle and screenshot callbacks, then startControlCP into a view id, and later
 * pause, resume or stop playback. Home, back and menu actions, custom messages and profile changes
 * are also sent through it. getBundle, getProfileLevel and the lifecycle hooks have default
 * bodies, so implementers must supply only the rest. Per its own doc, resetTerminated is called
 * before each start when an instance is reused.
 */
package com.zx.engine.iInterface

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.annotation.IdRes
import com.zx.engine.bean.HMCPhoneConfig
import com.zx.engine.bean.PhoneDetail
import com.zx.engine.emnu.ScreenShotConfig

interface ICPEngine {

    /**
     * 初始化sdk，传入上下文
     * */
    fun init(context: Context)

    /**
     * 获取bundle
     * isFullScreen:true为全屏，false为小窗
     * */
    fun getBundle(address: String?, port: Int, isExternalEncode: Boolean, portMapStr: String, playType: Int,isFullScreen: Boolean): Bundle? {
        // By default no bundle is built, and startControlCP accepts a null bundle.
        return null
    }
    /**
     * This config-based overload also returns null unless an implementation overrides it.
     */
    fun getBundle(config: HMCPhoneConfig): Bundle? {
        return null
    }

    /**
     * 注册生命周期回调接口
     * @param callback 生命周期回调接口
     * */
    fun registerCallback(callback: CPCallback)

    /**
     * 注册截屏回调
     * */
    fun registerScreenShotCallback(callback: ScreenShotCallback)

    /**
     * 开始控制云手机
     * @param resId 承载画面的控件id
     * */
    fun startControlCP(
        activity: Activity,
        @IdRes resId: Int,
        bundle: Bundle?,
        phoneId: String,
        onUnReady: () -> Unit,//添加个回调，如果没有挂载成功，则退出activity
    )

    /**
     * 获取截屏方法
     *@param obj 截屏对象
     *@param interval 截屏的时间间隔
     * */
    fun startScreenShot(obj: Any, configs: ScreenShotConfig, interval: Long)

    /**
     * 更新手机信息
     * */
    fun updateScreenShot(phoneDetail: PhoneDetail)

    /**
     * 停止获取截图
     * */
    fun stopScreenShot()

    /**
     * 暂停播放，内存不会销毁
     * */
    fun pauseControlCP()

    /**
     * 恢复播放
     * [isFullScreen]是否全屏，默认false，false为小屏
     * */
    fun resumeControlCP(isFullScreen: Boolean = false)

    /**
     * 设置profile等级
     * */
    fun setProfileLevel(profileLevel: Int, isDefault: Boolean)

    /**
     * 获取profile等级
     * */
    fun getProfileLevel(): Int{return 0}

    /**
     * 设置云端屏幕宽高比
     * */
    fun setCloudScreenAspect(x: Int,y:Int,isOnlyLocalRatio:Boolean = false)

    /**
     * 停止播放
     * */
    fun stopControlCP()

    /**
     * 重置终止标识，针对实例复用的情况，每次启动调用
     * */
    fun resetTerminated()

    /**
     * These hooks are empty defaults for forwarding host lifecycle events, so an implementation
     * overrides only the ones it needs.
     */
    fun onResume(){}
    fun onStop(){}
    fun onPause(){}
    fun onStart(){}
    fun onDestroy(){}
    fun onRestart(){}

    /**
     * These navigation actions on the cloud phone have no default body, so every implementing
     * class must provide them.
     */
    fun clickCPHome()
    fun clickCPBack()
    fun clickCPMenu()

    /**
     * 输入设置空闲时长。
     * 输入空闲时长，如100，空闲时长为100秒。
     * @param idleSecond 空闲时长
     * */
    fun setInputIdle(idleSecond: Int)

    /**
     * 根据phoneId发送消息
     * */
    fun sendCustomMessage(phoneId: String , msg: String)

    /**
     * 根据packageName发送消息
     * */
    fun sendCustomMessageByPckName(packageName: String, msg: String)

    /**
     * 设置档位
     * */
    fun setProfile(profileJson: String)

}
