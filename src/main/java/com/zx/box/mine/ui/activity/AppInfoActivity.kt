/*
 * Diagnostics screen that fills labels with the app version code and name, channel, server
 * address, device brand, model, Android release and SDK level, CPU ABI and several device
 * identifiers. A long press on the build-type label toggles a debug flag. The new value is written
 * to MMKV, pushed to NetEngine and BLog, and posted as a cross-process bus event. A long press on
 * the OAID label sets the visible observable bound into the layout. active2 reports register and
 * login events through GameReportHelper before its toast, while active1 only shows the toast.
 */
package com.zx.box.mine.ui.activity

import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.databinding.ObservableBoolean

import com.alibaba.android.arouter.facade.annotation.Route
import com.box.module_event.BoxBusBaseEventISubject
import com.bytedance.applog.game.GameReportHelper
import com.github.gzuliyujiang.oaid.DevicePropertiesManager
import com.zx.box.base.utils.AppCore
import com.zx.box.base.utils.BuildConfigHelper
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.base.utils.PackageUtil
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.util.toast.ToastUtil
import com.zx.box.log.BLog
import com.zx.box.mine.R
import com.zx.box.mine.databinding.MineActivityAppInfoBinding
import com.zx.net.NetEngine

@Route(path = "/mine_module/activity/app_info")
class AppInfoActivity : BaseActivity<MineActivityAppInfoBinding>() {
    /**
     * Starts false and is handed to the binding in initView, so layout views bound to it react
     * when it changes.
     */
    val visible = ObservableBoolean(false)

    fun active1(view: View) {
        ToastUtil.toastWithShortTime(message = "激活成功")
    }

    fun active2(view: View) {
        GameReportHelper.onEventRegister("phoneNum", true)
        GameReportHelper.onEventLogin("64", true)
        ToastUtil.toastWithShortTime(message = "激活成功")
    }


    override fun setLayout(): Int {
        return R.layout.mine_activity_app_info
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.visible = visible
        mBinding.tb.setLeftImageClickListener { finish() }
        // If getCurrAppPackageInfo returns null, the safe call leaves null and the template prints
        // the text "null".
        mBinding.tvAppVersion.text = "应用版本号：${PackageUtil.getCurrAppPackageInfo()?.versionCode}"
        mBinding.tvAppVersionName.text =
            "应用版本名称：${PackageUtil.getCurrAppPackageInfo()?.versionName}"
        mBinding.tvBuildType.text = "发行版本：release"
        mBinding.tvChannel.text = "渠道：${BuildConfigHelper.channel}"
        mBinding.tvServiceUrl.text = "服务器：https://api.example"
        mBinding.tvBrand.text = "手机厂商：${Build.BRAND}"
        mBinding.tvModel.text = "手机型号：${Build.MODEL}"
        mBinding.tvAndroidVersion.text =
            "系统版本：Android ${Build.VERSION.RELEASE}(level:${Build.VERSION.SDK_INT})"
        mBinding.tvCpu.text = "CPU:${Build.CPU_ABI}"
        mBinding.tvImei.text = "IMEI：${DevicePropertiesManager.getIMEI(AppCore.context())}"
        mBinding.tvOaid.text = "OAID：${DevicePropertiesManager.getOAID(AppCore.context())}"
        mBinding.tvClid.text = "CLID：${DevicePropertiesManager.getClientId()}"
        mBinding.tvAndroidId.text =
            "ANDROID_ID：${DevicePropertiesManager.getAndroidId(AppCore.context())}"

        // Long press toggles debug mode
        mBinding.tvBuildType.setOnLongClickListener {
            // The stored flag defaults to true when absent, so the first long press on a fresh
            // install yields false. Each later press flips the last saved value.
            val isDebug = !MMKVUtils.getBool("isDebug", true)
            MMKVUtils.setBool("isDebug", isDebug)
            NetEngine.getInstance().setDebug(isDebug)
            BLog.setIsDebug(isDebug)
            // Posting across processes lets other processes pick up the same debug state.
            BoxBus.get().of(BoxBusBaseEventISubject::class.java)
                .COMMON_DEBUG_MODE_EVENT()
                .postAcrossProcess(isDebug)
            ToastUtil.toastWithShortTime(message = "isDebug:$isDebug")
            // Returning true marks the long press as consumed, so no ordinary click follows it.
            return@setOnLongClickListener true
        }
        mBinding.tvOaid.setOnLongClickListener {
            // Only ever set to true here; no code in this class sets it back to false.
            visible.set(true)
            return@setOnLongClickListener true
        }
    }
}
