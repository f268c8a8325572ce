/*
 * Wraps a single `ICPEngine` picked from the `CPChannel` given at construction and initializes it
 * with the supplied context. Every public method forwards to that engine, covering lifecycle,
 * control start/stop/pause, profile, messages and screenshots. When no engine is set, calls do
 * nothing, `getBundle` returns null and `getProfileLevel` returns 0. `create` caches the first
 * engine it builds.
 */
package com.zx.engine

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.annotation.IdRes
import com.zx.box.base.utils.AppCore
import com.zx.box.base.vo.CPChannel
import com.zx.box.log.BLog
import com.zx.engine.bean.HMCPhoneConfig
import com.zx.engine.bean.PhoneDetail
import com.zx.engine.emnu.ScreenShotConfig
import com.zx.engine.iInterface.CPCallback
import com.zx.engine.iInterface.ICPEngine
import com.zx.engine.iInterface.ScreenShotCallback
import com.zx.engine.impl.BDCPImpl
import com.zx.engine.impl.HMCImpl
import com.zx.engine.impl.ISVImpl

class CPClient(context: Context, channel: CPChannel) {

  /**
   * Null until `init` runs; afterwards it holds the engine that `create` built.
   */
  private var mCpEngine: ICPEngine? = null

  init {
    mCpEngine = getCPDriver(channel)
    // `create` has already stored the engine in `mCpEngine`, so this assignment writes the same
    // instance back before `init(context)` is called on it.
    mCpEngine?.init(context)
  }

  private fun getCPDriver(channel: CPChannel): ICPEngine? {
    // Any channel other than ISV and PRIVILIN falls back to BDCPImpl.
    return when (channel) {
      CPChannel.ISV -> create(ISVImpl::class.java)
      CPChannel.PRIVILIN -> create(HMCImpl::class.java)
      else -> create(BDCPImpl::class.java)
    }
  }

  /**
   * Picks the engine from `AppCore`'s control channel: ISV maps to `ISVImpl`, and every other
   * channel gets null.
   */
  @Deprecated("")
  private fun getCPDriver(): ICPEngine? {
    return when (AppCore.getControlCPChannel()) {
      CPChannel.ISV -> {
        create(ISVImpl::class.java)
      }

      else -> {
        null
      }
    }
  }

  /**
   * Builds `cls` through reflection only when no engine exists yet, so a public no-argument
   * constructor is needed and constructor failures propagate. Once set, later calls return the
   * existing engine even when they pass a different class.
   */
  private fun <T : ICPEngine> create(cls: Class<T>): ICPEngine? {
    if (mCpEngine == null) {
      mCpEngine = cls.newInstance()
    }
    return mCpEngine
  }

  fun clickCPBack() {
    mCpEngine?.clickCPBack()
  }

  fun clickCPHome() {
    mCpEngine?.clickCPHome()
  }

  fun clickCPMenu() {
    mCpEngine?.clickCPMenu()
  }

  fun getBundle(
    address: String?,
    port: Int,
    isExternalEncode: Boolean,
    portMapStr: String = "",
    playType: Int,
    isFullScreen: Boolean
  ): Bundle? {
    return mCpEngine?.getBundle(
      address, port, isExternalEncode, portMapStr, playType, isFullScreen
    )
  }

  fun getProfileLevel(): Int {
    // 0 stands in for the level when no engine is present.
    return mCpEngine?.getProfileLevel() ?: 0
  }

  fun onDestroy() {
    mCpEngine?.onDestroy()
  }

  fun onPause() {
    mCpEngine?.onPause()
  }

  fun onRestart() {
    mCpEngine?.onRestart()
  }

  fun onResume() {
    mCpEngine?.onResume()
  }

  fun onStart() {
    mCpEngine?.onStart()
  }

  fun onStop() {
    mCpEngine?.onStop()
  }

  fun pauseControlCP() {
    mCpEngine?.pauseControlCP()
  }

  fun registerCallback(callback: CPCallback) {
    mCpEngine?.registerCallback(callback)
  }

  fun registerScreenShotCallback(callback: ScreenShotCallback) {
    mCpEngine?.registerScreenShotCallback(callback)
  }

  fun resetTerminated() {
    mCpEngine?.resetTerminated()
  }

  fun resumeControlCP(isFullScreen: Boolean = false) {
    mCpEngine?.resumeControlCP(isFullScreen)
  }

  fun sendCustomMessage(phoneId: String, msg: String) {
    // The phone id and message are logged before forwarding.
    BLog.d("phondId=$phoneId msg=$msg")
    mCpEngine?.sendCustomMessage(phoneId, msg)
  }

  fun sendCustomMessageByPckName(packageName: String, msg: String) {
    mCpEngine?.sendCustomMessageByPckName(packageName, msg)
  }

  fun setCloudScreenAspect(x: Int, y: Int) {
    mCpEngine?.setCloudScreenAspect(x, y)
  }

  fun setInputIdle(idleSecond: Int) {
    mCpEngine?.setInputIdle(idleSecond)
  }

  fun setProfile(profileJson: String) {
    mCpEngine?.setProfile(profileJson)
  }

  fun setProfileLevel(profileLevel: Int, isDefault: Boolean) {
    mCpEngine?.setProfileLevel(profileLevel, isDefault)
  }

  fun startControlCP(
    activity: Activity,
    @IdRes resId: Int,
    bundle: Bundle?,
    phoneId: String,
    onUnReady: () -> Unit
  ) {
    mCpEngine?.startControlCP(activity, resId, bundle, phoneId, onUnReady)
  }

  fun startScreenShot(obj: Any, configs: ScreenShotConfig, interval: Long) {
    mCpEngine?.startScreenShot(obj, configs, interval)
  }

  fun stopControlCP() {
    mCpEngine?.stopControlCP()
  }

  fun stopScreenShot() {
    mCpEngine?.stopScreenShot()
  }

  fun updateScreenShot(phoneDetail: PhoneDetail) {
    mCpEngine?.updateScreenShot(phoneDetail)
  }

  /**
   * 海马云
   */
  fun getBundle(config: HMCPhoneConfig): Bundle? {
    return mCpEngine?.getBundle(config)
  }

}
