/*
 * Holds the observable display state of one cloud device tile and derives two flags from it.
 * Building it with a non-empty phoneId registers the instance in CPGridDataCacheUtil and loads
 * that device's saved screenshot from its local path. isRepair combines status, useStatus and
 * switchStatus into one flag. updateShowExpiringSoonTipsStatus reads timeRemaining, so set
 * timeRemaining before calling it.
 */
package com.zx.box.vm.cloud.model

import android.app.AlarmManager
import android.graphics.Bitmap
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableLong
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.common.R
import com.zx.box.common.model.CloudDeviceVo
import com.zx.box.common.util.BitmapUtil
import com.zx.box.common.util.LocalPathUtil
import com.zx.box.common.util.ResourceUtils
import com.zx.box.vm.util.CPGridDataCacheUtil
import java.util.ArrayList

class CloudDeviceGridVo(var phoneId: String, isFromRemote: Boolean = true) : BaseCloudDeviceGridVo() {
    var phoneInfoId: String = ""
    var phoneName: ObservableField<String> = ObservableField()   //云机名
    /**
     * Starts at 2, which equals CloudDeviceStatus.RUNNING.
     */
    var status = ObservableField<Int>(2)
    var isDeviceMaintenanceAllowSwitch = ObservableField<Boolean>(false)// 是否是从维护切换过来的
    var switchStatus = ObservableField<Int>(0)
    var isDeviceRepair = ObservableField(false)
    var useStatus = ObservableField(1)
    var playType = 0     //购买类型
    var playTypeName = ResourceUtils.getString(R.string.cloud_bd)  //购买类型描述，保底
    var phoneSupplier = 1// 云机供应商
    var moveUpFlag = 0 // 升级标识
    var upholdFlag = 0  // 续费标识
    var allowCancel = 0  // 退续费标识
    var allowSwitch = 0   // 切换标识
    var sortNum = 0
    var supplier: Int = 0 // 供应商
    var useType = 0  // 使用类型
    var vencType = 0
    var os: String = ""
    var overDay: Int = 0
    var overTime = ObservableLong()
    var timeRemaining = ObservableLong()
    var newBitmap: ObservableField<Bitmap> = ObservableField()
    var corner = ObservableFloat(10f)
    var showDefaultBG = ObservableBoolean(false)
    var accessPort = 0
    var accessArray: ArrayList<CloudDeviceVo.PortConfig>? = arrayListOf()//端口数组
    var rtcBitmap: Bitmap? = null
    var isAppInstallFail = ObservableInt(0)//应用安装失败
    var publicIp = ""//公网IP地址
    var showExpiringSoonTips = ObservableBoolean(false)//展示即将到期
    var authUserName: String? = null//授权对方的昵称
    var authEndTime: Long = 0//授权结束时间
    var isOwner = true//是否为云机主人
    var authOverTime = ObservableLong()//授权中时为授权结束时间，否则为0

    init {
        // An empty phoneId skips caching and the screenshot load, so newBitmap stays unset and
        // showDefaultBG stays false.
        if (phoneId.isNotEmpty()) {
            CPGridDataCacheUtil.cacheGridDataMap(phoneId, this)
            var bitmap = BitmapUtil.getBitmap(
                LocalPathUtil.generateLocalPath(
                    LocalPathUtil.TYPE_CP_SCREENSHOT, phoneId
                )
            )
            if (bitmap != null) {
                // A screenshot wider than it is tall is turned 90 degrees, so the tile always
                // shows a portrait image.
                if (bitmap.width > bitmap.height) {
                    //防止横屏
                    bitmap = BitmapUtil.adjustPhotoRotation(
                        bitmap,
                        90
                    )
                }
            }

            newBitmap.set(bitmap)
            // Shows the default background only when no screenshot file could be loaded.
            showDefaultBG.set(bitmap == null)
        }
    }

    fun isRepair(): Boolean {
        // True only when every listed case fails; for example, status SHUTDOWN (8) with useStatus
        // 1 and switchStatus 0 gives true, while RUNNING with switchStatus 0 gives false.
        return !(useStatus.get() == CloudDeviceUseStatus.STOP || status.get() == 0
                || (status.get() == CloudDeviceStatus.RUNNING && switchStatus.get() == 0)
                || status.get() == CloudDeviceStatus.FREEZE
                || status.get() == CloudDeviceStatus.BUILDING
                || status.get() == CloudDeviceStatus.RESETTING
                || status.get() == CloudDeviceStatus.RESTARTING
                || switchStatus.get() == 1
                || status.get() == CloudDeviceStatus.MAINTENANCE)
    }

    fun updateShowExpiringSoonTipsStatus() {
        // Zero, negative or more than one day (86,400,000 ms) remaining hides the tip.
        if (timeRemaining.get() in 1..AlarmManager.INTERVAL_DAY) {
            val cacheTime = MMKVUtils.getLong("cloud_expiring_soon_tip_$phoneId", 0)
            // A missing key reads as 0, so the tip shows unless that key holds a time from the
            // last day.
            showExpiringSoonTips.set((System.currentTimeMillis() - cacheTime) > AlarmManager.INTERVAL_DAY)
        } else {
            showExpiringSoonTips.set(false)
        }
    }
}
