/*
 * Keeps per-day usage counters in a local database and uploads them to the server in batches. Each
 * checkOnline call runs on an IO coroutine. It loads or creates one row per counter type (1 to 6)
 * for the current day and user, adds the increment to every row whose condition holds, and writes
 * all the rows back. The flags set through isOnBBS and isOnCloudControl are state shared with
 * checkOnline and take effect on its next call. reportServer later sends up to 150 stored rows
 * and, on success, deletes those not dated today, so today's rows go on accumulating.
 */
package com.zx.box.common.online

import android.app.KeyguardManager
import android.content.Context
import android.os.PowerManager

import com.github.gzuliyujiang.oaid.DevicePropertiesManager
import com.zx.box.base.utils.AppCore
import com.zx.box.base.utils.DateUtil
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.base.utils.ScopeUtil
import com.zx.box.base.utils.TimeConfig
import com.zx.box.common.base.BaseApplication
import com.zx.box.common.burypoint.BuryPointSource
import com.zx.box.common.burypoint.CommunityOnlineTimes
import com.zx.box.common.burypoint.CommunityOnlineTimesRequest
import com.zx.box.common.util.GameUtils
import com.zx.box.common.util.NetworkUtils
import com.zx.box.common.util.UserInfoUtils

object OnlineTimeUtils {
    /**
     * Created lazily with the application context, so the database is first opened when
     * checkOnline or reportServer does its background work.
     */
    private val onlineTimeDatabase by lazy {
        OnlineTimeDatabase.getInstance(AppCore.getAppContext())
    }
    /**
     * While true, each checkOnline call also adds to the type 3 and type 4 rows.
     */
    private var isOnBBS = false
    /**
     * While true, each checkOnline call also adds to the type 6 row.
     */
    private var isOnCloudControl = false

    /**
     * Set for the length of an upload so that reportServer calls arriving meanwhile return without
     * sending.
     */
    private var isReportServer = false

    /**
     * 用户在线计时
     */
    fun checkOnline(addTime: Int, isReport: Boolean = false, block: () -> Any? = {}) {
        ScopeUtil.launchIO(
            block = {
                try {
                    val time = TimeConfig
                    // Until a server base time is set, the increment is dropped, not queued, so
                    // time counted before then is lost.
                    if (time.serverBaseTime == 0L) {
                        // 没同步好时间不计时
                        return@launchIO
                    }

                    // 是否是模拟器
                    val isVm = GameUtils.isVmRunning()

                    // 是否前台
                    val isForeground = BaseApplication.getInstance()?.isForeground() ?: false

                    // 是否亮屏解锁并且在前台
                    val isScreenOn = isScreenOn() && isForeground

                    // 用户id
                    val userId = UserInfoUtils.getUserIdNull()

                    // 获取日期天
                    val date = DateUtil.getDay(time.localTime).time

                    //获取本地数据库，当前数据
                    val localData = if (userId != null) {
                        // Rows are fetched by day and user id. When no user id is available the
                        // other query is used, and the new rows below also carry a null user id.
                        onlineTimeDatabase.onlineTimeDao().getFromDate(date, userId)?.toMutableList() ?: ArrayList()
                    } else {
                        onlineTimeDatabase.onlineTimeDao().getFromDateNull(date)?.toMutableList() ?: ArrayList()
                    }
                    var androidOnline: OnlineTime? = null
                    var trialLimitOnline: OnlineTime? = null
                    var moduleGoneOnline: OnlineTime? = null
                    var webBbsOnline: OnlineTime? = null
                    var cloudControlOnline: OnlineTime? = null
                    var communityOnline: OnlineTime? = null
                    // If a type has several rows for the day, only the last one listed is
                    // incremented. Rows with other type values are not counted but are still
                    // written back.
                    localData.forEach {
                        when (it.type) {
                            1 -> {
                                androidOnline = it
                            }
                            2 -> {
                                webBbsOnline = it
                            }
                            4 -> {
                                trialLimitOnline = it
                            }
                            5 -> {
                                moduleGoneOnline = it
                            }
                            6 -> {
                                cloudControlOnline = it
                            }
                            3 -> {
                                communityOnline = it
                            }
                        }
                    }
                    // 当天没有记录的类型新建一条
                    if (androidOnline == null) {
                        // Each type missing for today gets a new row carrying the device client
                        // id. It is added to localData so the single insertOrUpdate below persists
                        // it.
                        androidOnline =
                            OnlineTime(
                                userId,
                                1,
                                date,
                                DevicePropertiesManager.getClientId()
                            )
                        localData.add(androidOnline!!)
                    }
                    if (communityOnline == null) {
                        communityOnline =
                            OnlineTime(
                                userId,
                                3,
                                date,
                                DevicePropertiesManager.getClientId()
                            )
                        localData.add(communityOnline!!)
                    }
                    if (webBbsOnline == null) {
                        webBbsOnline =
                            OnlineTime(
                                userId,
                                2,
                                date,
                                DevicePropertiesManager.getClientId()
                            )
                        localData.add(webBbsOnline!!)
                    }
                    if (trialLimitOnline == null) {
                        trialLimitOnline =
                            OnlineTime(
                                userId,
                                4,
                                date,
                                DevicePropertiesManager.getClientId()
                            )
                        localData.add(trialLimitOnline!!)
                    }
                    if (moduleGoneOnline == null) {
                        moduleGoneOnline =
                            OnlineTime(
                                userId,
                                5,
                                date,
                                DevicePropertiesManager.getClientId()
                            )
                        localData.add(moduleGoneOnline!!)
                    }
                    if (cloudControlOnline == null) {
                        cloudControlOnline =
                            OnlineTime(
                                userId,
                                6,
                                date,
                                DevicePropertiesManager.getClientId()
                            )
                        localData.add(cloudControlOnline!!)
                    }

                    //是否是模拟器时长
                    if (isVm) {
                        // The counters are independent, so one call can raise several rows.
                        // Example: addTime 60, app in foreground, screen on and unlocked, not an
                        // emulator, neither page flag set: types 1, 5 and 4 each gain 60, while
                        // types 2, 3 and 6 stay the same.
                        webBbsOnline!!.onlineTime += addTime
                    }
                    //真机前后台时长
                    if (isForeground) {
                        androidOnline!!.onlineTime += addTime
                    }
                    //在论坛页面
                    if (isOnBBS) {
                        communityOnline!!.onlineTime += addTime
                    }
                    //真机亮屏无前后台时长
                    if (isScreenOn) {
                        // isScreenOn already includes the foreground check, so this row grows only
                        // while the app is in the foreground and the device is awake and unlocked.
                        moduleGoneOnline!!.onlineTime += addTime
                    }
                    //模拟器和真机前后台时长
                    if (isVm || isForeground || isOnBBS) {
                        // Grows once per call if any of the three conditions holds, even when
                        // several hold at the same time.
                        trialLimitOnline!!.onlineTime += addTime
                    }
                    //在云控服设置页面
                    if (isOnCloudControl) {
                        cloudControlOnline!!.onlineTime += addTime
                    }
                    // Writes back every row for the day, both the new ones and those left
                    // unchanged.
                    onlineTimeDatabase.onlineTimeDao().insertOrUpdate(localData)
                } catch (e: Exception) {
                    // Errors are only logged, so this call's increment is lost.
                    e.printStackTrace()
                }
            },
            runnable = {
                if (isReport) {
                    block()
                } else {
                    block()
                }
            }
        )
    }

    /**
     * 是否在web页面
     */
    fun isOnBBS(bo: Boolean) {
        // The new value is read by the next checkOnline call.
        synchronized(isOnBBS) {
            isOnBBS = bo
        }
    }

    /**
     * 是否在CloudControl页面
     */
    fun isOnCloudControl(bo: Boolean) {
        synchronized(isOnCloudControl) {
            isOnCloudControl = bo
        }
    }


    /**
     * 是否设备解锁并亮屏
     */
    fun isScreenOn(): Boolean {
        // true only when the screen is interactive and the keyguard is not locked, so a lit lock
        // screen counts as not on.
        val powerManager =
            AppCore.context().getSystemService(Context.POWER_SERVICE) as PowerManager
        val interactive = powerManager.isInteractive
        val keyguardManager =
            AppCore.context().getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        val isLocked = keyguardManager.isKeyguardLocked
        return interactive && !isLocked
    }

    /**
     * Uploads at most 150 rows per call. Rows for the current day are sent but kept, so later
     * calls send them again with their updated totals.
     */
    fun reportServer(block: () -> Any? = {}) {
        // When offline, or before the agreement flag is stored as true, it returns without
        // starting work and without calling block.
        if (!NetworkUtils.isConnected()) {
            return
        }
        //未同意隐私政策
        if (!MMKVUtils.getBool("is_agree_agreement", false)) {
            return
        }
        ScopeUtil.launchIO(
            block = {
                val time = TimeConfig
                if (time.serverBaseTime == 0L) {
                    return@launchIO
                }
                if (isReportServer) {
                    return@launchIO
                }
                synchronized(onlineTimeDatabase) {
                    isReportServer = true
                    try {
                        // 拉取一页 150条数据
                        val limit = onlineTimeDatabase.onlineTimeDao().getListLimit(150)
                        if (!limit.isNullOrEmpty()) {
                            val data = ArrayList<CommunityOnlineTimes>()
                            limit.forEach {
                                // Each row becomes a record with its day formatted as yyyy-MM-dd
                                // and its counter converted to Int.
                                data.add(
                                    CommunityOnlineTimes(
                                        it.userId,
                                        it.type,
                                        DateUtil.getDateFormatString(it.date, "yyyy-MM-dd"),
                                        it.onlineTime.toInt()
                                    )
                                )
                            }
                            val request = CommunityOnlineTimesRequest()
                            request.communityOnlineTimeList = data
                            val communityOnlineTimes =
                                BuryPointSource().communityOnlineTimes(request)
                            // If the request fails, nothing is deleted and the same rows are sent
                            // again on the next call.
                            if (communityOnlineTimes.isSuccess) {
                                // 只删除非当天的
                                val date = DateUtil.getDay(time.localTime).time
                                val willDelete = ArrayList<OnlineTime>()
                                limit.forEach {
                                    // Example: a batch holding yesterday's and today's rows
                                    // deletes only yesterday's. Today's rows stay and keep growing
                                    // through checkOnline.
                                    if (it.date != date) {
                                        willDelete.add(it)
                                    }
                                }
                                onlineTimeDatabase.onlineTimeDao().delete(willDelete)
                            }
                        }
                    } catch (e: Exception) {
                        // Any exception leaves all rows in the database, so they remain for a
                        // later upload.
                        e.printStackTrace()
                    }
                    isReportServer = false
                }
            },
            runnable = {
                block()
            }
        )
    }
}
