/*
 * Wraps each cloud-phone server call from CloudVmRemoteSource into a suspend function that hands
 * back whatever convertResultVo2RequestState makes of the raw result. Every method follows the
 * same path: it forwards its arguments unchanged to the matching remote-source method, then passes
 * the returned value through convertResultVo2RequestState inherited from BaseRepository. The first
 * seven methods use runInIO from BaseRepository, and most of the rest use
 * withContext(Dispatchers.IO). checkObsFile is neither suspend nor wrapped, so it runs on
 * whichever thread calls it. The only state is the remote-source field, and no call depends on
 * another having run first.
 */
package com.zx.box.vm.cloud.repo

import com.zx.box.vm.cloud.model.TelriBexSortVo
import com.zx.box.vm.cloud.model.CloudStateListVo
import com.zx.net.base.BaseRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Holds no cache or flags of its own, so calls can be made in any order and repeated. Each result
 * comes straight from the remote source on every call.
 */
class CloudVmRepository : BaseRepository() {

    /**
     * Built once per repository instance and used by every method. Because it is a public val,
     * outside code can reach the same remote source directly and skip the conversion step.
     */
    val remoteVmRemoteSource: CloudVmRemoteSource = CloudVmRemoteSource()

    /**云手机配置config */
    suspend fun loadCpConfig() = runInIO { convertResultVo2RequestState(remoteVmRemoteSource.loadCpConfig()) }

    /**
     * Like the methods around it, this goes through runInIO, whose threading and error handling
     * are defined in BaseRepository. It is not the explicit withContext(Dispatchers.IO) that later
     * methods use.
     */
    suspend fun newVouchsafeSwitch() =
        runInIO { convertResultVo2RequestState(remoteVmRemoteSource.newVouchsafeSwitch()) }

    suspend fun obtainTelriBexTips() =
        runInIO { convertResultVo2RequestState(remoteVmRemoteSource.obtainTelriBexTips()) }

    /**
     * phoneId may be null and is forwarded without a check. Any null handling is left to the
     * remote source or the server.
     */
    suspend fun obtainCloudShareInfo(phoneId: String?) =
        runInIO { convertResultVo2RequestState(remoteVmRemoteSource.obtainCloudShareInfo(phoneId)) }

    suspend fun receiveTelriBex() =
        runInIO { convertResultVo2RequestState(remoteVmRemoteSource.receiveTelriBex()) }

    suspend fun receiveTelriBexStatus() =
        runInIO { convertResultVo2RequestState(remoteVmRemoteSource.receiveTelriBexStatus()) }

    suspend fun reportConnectStatus(
        phoneId: String?, connectStatus: Int
    ) = runInIO {
        // connectStatus is passed as a raw Int with no range check here.
        convertResultVo2RequestState(remoteVmRemoteSource.reportConnectStatus(phoneId, connectStatus))
    }

    //检测云机重启队列
    suspend fun checkTelriBexRestartQueue(phoneId: String, phoneSupplier: Int) = withContext(Dispatchers.IO) {
        // withContext suspends the caller until the block finishes, and the block's last
        // expression, the converted result, becomes the method's return value. Cancelling the
        // calling coroutine cancels this wait.
        convertResultVo2RequestState(
            remoteVmRemoteSource.checkTelriBexRestartQueue(
                phoneId,
                phoneSupplier
            )
        )
    }

    //获取Obs文件安装状态
    suspend fun apkInstallJobStatus(
        phoneSupplier: Int, phoneId: String?, jobId: String?,
    ) = withContext(Dispatchers.IO) {
        // The order is phoneSupplier, phoneId, jobId, matching the remote-source signature. The
        // two nullable Strings have the same type, so swapping phoneId and jobId here would still
        // compile.
        convertResultVo2RequestState(
            remoteVmRemoteSource.apkInstallJobStatus(
                phoneSupplier,
                phoneId,
                jobId,
            )
        )
    }

    //获取升级广告
    suspend fun getupAdvert() = withContext(Dispatchers.IO) {
        // Takes no arguments, so every call sends the same request.
        convertResultVo2RequestState(remoteVmRemoteSource.getupAdvert())
    }

    //检查是否可切换云机备份
    suspend fun ifAvailableForSwitchPhoneBackups(phoneId: String, phoneSupplier: Int) =
        withContext(Dispatchers.IO) {
            convertResultVo2RequestState(
                remoteVmRemoteSource.ifAvailableForSwitchPhoneBackups(
                    phoneId,
                    phoneSupplier
                )
            )
        }

    //兑换云机时长
    suspend fun exchangeTelriBexTime(phoneSupplier: Int, phoneId: String) =
        withContext(Dispatchers.IO) {
            // Unlike checkTelriBexRestartQueue, this takes phoneSupplier before phoneId. The two
            // have different types, so a swapped call fails to compile instead of sending wrong
            // values.
            convertResultVo2RequestState(
                remoteVmRemoteSource.exchangeTelriBexTime(
                    phoneSupplier,
                    phoneId
                )
            )
        }

    //重启云机
    suspend fun restartTelriBex(phoneId: String) = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(remoteVmRemoteSource.restartTelriBex(phoneId))
    }

    //加入重启队列
    suspend fun add2RestartQueue(phoneId: String, phoneSupplier: Int) = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(
            remoteVmRemoteSource.add2RestartQueue(
                phoneId,
                phoneSupplier
            )
        )
    }

    //获取云机地区列表
    suspend fun getPlaceList(phoneSupplier: Int, phoneId: String) = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(
            remoteVmRemoteSource.getPlaceList(
                phoneSupplier,
                phoneId
            )
        )
    }

    //切换云机
    suspend fun switchPhone(
        phoneId: String,
        type: Int,
        phoneSupplier: Int,
        appointOs: String,
        forceSwitch: Int,
        targetPlayType: Int = -1,
        appointPhonePlaceCode: String = ""
    ) =
        withContext(Dispatchers.IO) {
            // The last two arguments are passed by name. When callers omit them, the defaults -1
            // and an empty string are still forwarded, so the remote source always receives some
            // value for both.
            convertResultVo2RequestState(
                remoteVmRemoteSource.switchPhone(
                    phoneId,
                    type,
                    phoneSupplier,
                    appointOs,
                    forceSwitch,
                    targetPlayType = targetPlayType,
                    appointPhonePlaceCode = appointPhonePlaceCode
                )
            )
        }

    //获取云机详情
    suspend fun getCloudDeviceDetails(phoneId: String?, phoneSupplier: Int) =
        withContext(Dispatchers.IO) {
            // phoneId is nullable here, while most other per-phone calls require a non-null id.
            convertResultVo2RequestState(remoteVmRemoteSource.getCloudDeviceDetails(phoneId, phoneSupplier))
        }

    //获取支持的系统
    suspend fun availableOsOfPlayType(playType: Int) = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(remoteVmRemoteSource.availableOsOfPlayType(playType))
    }

    //进入云机
    suspend fun enterPhone() = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(remoteVmRemoteSource.enterPhone())
    }

    //获取维护公告
    suspend fun upholdNotice(phoneId: String) = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(remoteVmRemoteSource.upholdNotice(phoneId))
    }

    //更新云机属性
    suspend fun updateTelriBexProperty(
        phoneId: String?,
        isShow: Boolean
    ) = withContext(Dispatchers.IO) {
        // isShow is forwarded as a Boolean. Any mapping to a wire value happens in the remote
        // source.
        convertResultVo2RequestState(remoteVmRemoteSource.updateTelriBexProperty(phoneId, isShow))
    }

    //更新云机名称
    suspend fun updateTelriBexName(
        phoneId: String,
        phoneName: String,
        phoneSupplier: Int
    ) =
        withContext(Dispatchers.IO) {
            convertResultVo2RequestState(
                remoteVmRemoteSource.updateTelriBexName(
                    phoneId,
                    phoneName,
                    phoneSupplier
                )
            )
        }

    //发现页横幅
    suspend fun discoverBanner() = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(remoteVmRemoteSource.discoverBanner())
    }

    //检测obs文件
    fun checkObsFile(
        obsEndPoint: String?, sha1: String?, packageName: String?, versionCode: Int?,
        versionName: String?, phoneSupplier: Int
    ) = convertResultVo2RequestState(
        remoteVmRemoteSource.checkObsFile(
            obsEndPoint,
            sha1,
            packageName,
            versionCode,
            versionName,
            phoneSupplier
        )
    )

    //安装应用
    suspend fun apkInstall(
        phoneSupplier: Int,
        phoneId: String?,
        sha1: String?,
        obsFileUrl: String?,
        fileName: String?,
        name: String?, packageName: String?,
        icon: String?, versionCode: String?, versionName: String?, fileSize: Long,
        fileMd5: String?,
    ) = withContext(Dispatchers.IO) {
        // All twelve values are passed by position, and many are nullable Strings of the same
        // type, so reordering parameters here would not be caught by the compiler. versionCode is
        // a String here but an Int? in checkObsFile.
        convertResultVo2RequestState(
            remoteVmRemoteSource.apkInstall(
                phoneSupplier,
                phoneId,
                sha1,
                obsFileUrl,
                fileName,
                name,
                packageName,
                icon,
                versionCode,
                versionName,
                fileSize,
                fileMd5,
            )
        )
    }

    //发起分享
    suspend fun startShare(phoneId: String?, authTime: Int? = null) = withContext(Dispatchers.IO) {
        // authTime defaults to null and is forwarded as is when omitted.
        convertResultVo2RequestState(remoteVmRemoteSource.startShare(phoneId, authTime))
    }

    //申请分享
    suspend fun applyShare(shareTargetId: String?, shareType: Int) = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(
            remoteVmRemoteSource.applyShare(
                shareTargetId,
                shareType
            )
        )
    }

    //取消切换
    suspend fun cancelSwitch(phoneSupplier: Int, phoneId: String) = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(remoteVmRemoteSource.cancelSwitch(phoneSupplier, phoneId))
    }

    //获取定时任务列表
    suspend fun getTimeTaskList() = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(remoteVmRemoteSource.getTimeTaskList())
    }

    //更新菜单设置
    suspend fun updateMenuSwitch(
        menuSwitchStatusList: ArrayList<CloudStateListVo> = arrayListOf()
    ) = withContext(Dispatchers.IO) {
        // Kotlin evaluates the default on each call, so an omitted argument yields a fresh empty
        // list. A list the caller passes in is handed over by reference without copying.
        convertResultVo2RequestState(
            remoteVmRemoteSource.updateMenuSwitch(
                menuSwitchStatusList
            )
        )
    }

    //取消云机重启
    suspend fun cancelRestart(phoneId: String, phoneSupplier: Int) = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(remoteVmRemoteSource.cancelRestart(phoneId, phoneSupplier))
    }

    //升级云机
    suspend fun upgradePhone(
        phoneIds: Array<String>, phoneSupplier: Int,
        moveUpFlag: Int,
    ) = withContext(Dispatchers.IO) {
        // The phoneIds array is forwarded by reference, and moveUpFlag is passed by name.
        convertResultVo2RequestState(
            remoteVmRemoteSource.upgradePhone(
                phoneIds,
                phoneSupplier,
                moveUpFlag = moveUpFlag
            )
        )
    }

    //更新云机排序
    suspend fun updateTelriBexSort(
        userTelriBexList: ArrayList<TelriBexSortVo> = arrayListOf()
    ) = withContext(Dispatchers.IO) {
        // As with updateMenuSwitch, an omitted list becomes a new empty list per call, and a
        // supplied one is passed along by reference.
        convertResultVo2RequestState(remoteVmRemoteSource.updateTelriBexSort(userTelriBexList))
    }

    //获取商品列表
    suspend fun getGoodsList(playType: Int? = null) = withContext(Dispatchers.IO) {
        // playType defaults to null and is passed by name.
        convertResultVo2RequestState(remoteVmRemoteSource.getGoodsList(playType = playType))
    }

    //获取云机升级配置
    suspend fun getPlayTypeUpgradeConfig(phoneId: String, phoneSupplier: Int) =
        withContext(Dispatchers.IO) {
            // The method takes phoneId first, but it calls the remote source with phoneSupplier
            // first. Their types differ, so the compiler enforces this order.
            convertResultVo2RequestState(
                remoteVmRemoteSource.getPlayTypeUpgradeConfig(
                    phoneSupplier,
                    phoneId
                )
            )
        }

    //获取用户云机列表
    suspend fun getUserCloudPhones() = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(remoteVmRemoteSource.getUserCloudPhones())
    }

    //定时任务上报
    suspend fun timeTaskReport(taskType: Int, commonId: Long) = withContext(Dispatchers.IO) {
        // commonId is a Long, unlike the String ids used elsewhere.
        convertResultVo2RequestState(
            remoteVmRemoteSource.timeTaskReport(
                taskType,
                commonId
            )
        )
    }

    //资源使用率
    suspend fun checkResourceUtilization(phoneId: String?) = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(
            remoteVmRemoteSource.checkResourceUtilization(
                phoneId
            )
        )
    }

    //切换云机版本
    suspend fun switchVersionPhone(phoneId: String, phoneSupplier: Int, targetPlayType: Int) =
        withContext(Dispatchers.IO) {
            // targetPlayType is required here, whereas switchPhone gives it a default.
            convertResultVo2RequestState(
                remoteVmRemoteSource.switchVersionPhone(
                    phoneId,
                    phoneSupplier,
                    targetPlayType
                )
            )
        }

    //降级云机
    suspend fun downgradingCP(phoneId: String) = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(
            remoteVmRemoteSource.downgradingCP(
                phoneId
            )
        )
    }

    //设置云机Root
    suspend fun setRoot(phoneId: String, phoneSupplier: String, rootFlag: Int) =
        withContext(Dispatchers.IO) {
            // phoneSupplier is a String in this method only, so callers holding the usual Int must
            // convert it before calling.
            convertResultVo2RequestState(
                remoteVmRemoteSource.setRoot(
                    phoneId,
                    phoneSupplier,
                    rootFlag
                )
            )
        }

    //获取云机状态
    suspend fun getTelriBexState(phoneId: String, phoneSupplier: Int) =
        withContext(Dispatchers.IO) {
            // A single request per call; this method does no polling or retry.
            convertResultVo2RequestState(
                remoteVmRemoteSource.getTelriBexState(
                    phoneId,
                    phoneSupplier
                )
            )
        }

    /**
     * INSTANCE is created when the companion initialises and is shared by every caller that uses
     * it.
     */
    companion object {
        /**
         * The constructor stays public, so other instances can still exist, each with its own
         * remote source.
         */
        val INSTANCE: CloudVmRepository = CloudVmRepository()
    }
}
