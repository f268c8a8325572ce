package com.zx.box.vm.cloud.repo

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.zx.box.common.model.CloudDeviceVo
import com.zx.box.common.model.SystemOsListVo
import com.zx.box.vm.cloud.model.CPBackupAvailableVo
import com.zx.box.vm.cloud.model.CheckCloudRestartVo
import com.zx.box.vm.cloud.model.CloudRestartVo
import com.zx.box.vm.cloud.model.CloudRootStateVo
import com.zx.box.vm.cloud.model.CloudShareInfoVo
import com.zx.box.vm.cloud.model.GoodsInfoVo
import com.zx.box.vm.cloud.model.NewVouchsafeSwitchVo
import com.zx.box.vm.cloud.model.ObsFileCheckVo
import com.zx.box.vm.cloud.model.ObsFileInstallStateVo
import com.zx.box.vm.cloud.model.ObsFileInstallVo
import com.zx.box.vm.cloud.model.PlacesVo
import com.zx.box.vm.cloud.model.ProfileVo
import com.zx.box.vm.cloud.model.ReceiveTelriBexStatusVo
import com.zx.box.vm.cloud.model.ResourceUtilizationVo
import com.zx.box.vm.cloud.model.TimeTaskVo
import com.zx.box.vm.cloud.model.UpdateTelriBexVo
import com.zx.box.vm.cloud.model.UpgradeAdvertVo
import com.zx.box.vm.cloud.model.UpgradeConfig
import com.zx.box.vm.cloud.model.UpholdNoticeVo
import com.zx.box.vm.cloud.model.VmDiscoverBannerVo
import com.zx.net.ResultVo
import com.zx.net.NetEngine

class CloudVmRemoteSource {

    /**
     * Built on first use, then reused by this instance.
     */
    private val api by lazy {
        NetEngine.getInstance().create(CloudVmApi::class.java)
    }

    suspend fun getUserCloudPhones(): ResultVo<List<CloudDeviceVo>> {
        val params = JsonObject()
        return api.getUserCloudPhones(params)
    }

    suspend fun getCloudDeviceDetails(phoneId: String?, phoneSupplier: Int): ResultVo<CloudDeviceVo> {
        val params = JsonObject()
        params.addProperty("phoneId", phoneId)
        params.addProperty("phoneSupplier", phoneSupplier)
        return api.getCloudDeviceDetails(params)
    }

    suspend fun loadCpConfig(): ResultVo<List<ProfileVo>> {
        val params = JsonObject()
        return api.loadCpConfig(params)
    }

    suspend fun newVouchsafeSwitch(): ResultVo<NewVouchsafeSwitchVo> {
        val params = JsonObject()
        return api.newVouchsafeSwitch(params)
    }

    suspend fun obtainTelriBexTips(): ResultVo<Array<String>> {
        val params = JsonObject()
        return api.obtainTelriBexTips(params)
    }

    suspend fun obtainCloudShareInfo(phoneId: String?): ResultVo<CloudShareInfoVo> {
        val params = JsonObject()
        params.addProperty("phoneId", phoneId)
        return api.obtainCloudShareInfo(params)
    }

    suspend fun receiveTelriBex(): ResultVo<Any> {
        val params = JsonObject()
        return api.receiveTelriBex(params)
    }

    suspend fun receiveTelriBexStatus(): ResultVo<ReceiveTelriBexStatusVo> {
        val params = JsonObject()
        return api.receiveTelriBexStatus(params)
    }

    suspend fun reportConnectStatus(phoneId: String?, connectStatus: Int): ResultVo<Any> {
        val params = JsonObject()
        params.addProperty("phoneId", phoneId)
        params.addProperty("connectStatus", connectStatus)
        return api.reportConnectStatus(params)
    }

    suspend fun checkTelriBexRestartQueue(phoneId: String, methodVmSupplierCode: Int): ResultVo<CheckCloudRestartVo> {
        val params = JsonObject()
        params.addProperty("phoneId", phoneId)
        params.addProperty("phoneSupplier", methodVmSupplierCode)
        return api.checkTelriBexRestartQueue(params)
    }

    suspend fun apkInstallJobStatus(methodVmSupplierCode: Int, vmCode: String?, jobId: String?): ResultVo<ObsFileInstallStateVo> {
        val params = JsonObject()
        params.addProperty("methodVmSupplierCode", methodVmSupplierCode)
        params.addProperty("vmCode", vmCode)
        params.addProperty("jobId", jobId)
        return api.apkInstallJobStatus(params)
    }

    suspend fun getupAdvert(): ResultVo<UpgradeAdvertVo> {
        val params = JsonObject()
        return api.getupAdvert(params)
    }

    suspend fun ifAvailableForSwitchPhoneBackups(phoneId: String, phoneSupplier: Int): ResultVo<CPBackupAvailableVo> {
        val params = JsonObject()
        params.addProperty("phoneId", phoneId)
        params.addProperty("phoneSupplier", phoneSupplier)
        return api.ifAvailableForSwitchPhoneBackups(params)
    }

    suspend fun exchangeTelriBexTime(phoneSupplier: Int, phoneId: String): ResultVo<Any> {
        val params = JsonObject()
        params.addProperty("phoneSupplier", phoneSupplier)
        params.addProperty("phoneId", phoneId)
        return api.exchangeTelriBexTime(params)
    }

    suspend fun restartTelriBex(phoneId: String): ResultVo<CloudRestartVo> {
        val params = JsonObject()
        params.addProperty("phoneId", phoneId)
        return api.restartTelriBex(params)
    }

    suspend fun add2RestartQueue(phoneId: String, phoneSupplier: Int): ResultVo<Any> {
        val params = JsonObject()
        params.addProperty("phoneId", phoneId)
        params.addProperty("phoneSupplier", phoneSupplier)
        return api.add2RestartQueue(params)
    }

    suspend fun getPlaceList(phoneSupplier: Int, phoneId: String): ResultVo<PlacesVo> {
        val params = JsonObject()
        params.addProperty("phoneSupplier", phoneSupplier)
        params.addProperty("phoneId", phoneId)
        return api.getPlaceList(params)
    }

    suspend fun switchPhone(phoneId: String, type: Int, phoneSupplier: Int, appointOs: String, forceSwitch: Int, targetPlayType: Int, appointPhonePlaceCode: String): ResultVo<Any> {
        val params = JsonObject()
        params.addProperty("phoneId", phoneId)
        params.addProperty("type", type)
        params.addProperty("phoneSupplier", phoneSupplier)
        params.addProperty("appointOs", appointOs)
        params.addProperty("forceSwitch", forceSwitch)
        params.addProperty("targetPlayType", targetPlayType)
        params.addProperty("appointPhonePlaceCode", appointPhonePlaceCode)
        return api.switchPhone(params)
    }

    suspend fun availableOsOfPlayType(playType: Int): ResultVo<SystemOsListVo> {
        val params = JsonObject()
        params.addProperty("playType", playType)
        return api.availableOsOfPlayType(params)
    }

    suspend fun enterPhone(): ResultVo<Any> {
        val params = JsonObject()
        return api.enterPhone(params)
    }

    suspend fun upholdNotice(phoneId: String): ResultVo<UpholdNoticeVo> {
        val params = JsonObject()
        params.addProperty("phoneId", phoneId)
        return api.upholdNotice(params)
    }

    suspend fun updateTelriBexProperty(phoneId: String?, isShow: Boolean): ResultVo<UpdateTelriBexVo> {
        val params = JsonObject()
        params.addProperty("phoneId", phoneId)
        params.addProperty("isShow", isShow)
        return api.updateTelriBexProperty(params)
    }

    suspend fun updateTelriBexName(phoneId: String, phoneName: String, phoneSupplier: Int): ResultVo<Any> {
        val params = JsonObject()
        params.addProperty("phoneId", phoneId)
        params.addProperty("phoneName", phoneName)
        params.addProperty("phoneSupplier", phoneSupplier)
        return api.updateTelriBexName(params)
    }

    suspend fun discoverBanner(): ResultVo<VmDiscoverBannerVo> {
        val params = JsonObject()
        return api.discoverBanner(params)
    }

    suspend fun apkInstall(methodVmSupplierCode: Int, vmCode: String?, sha1: String?, obsFileUrl: String?, fileName: String?, name: String?, packageName: String?, icon: String?, versionCode: String?, versionName: String?, fileSize: Long, fileMd5: String?): ResultVo<ObsFileInstallVo> {
        val params = JsonObject()
        params.addProperty("methodVmSupplierCode", methodVmSupplierCode)
        params.addProperty("vmCode", vmCode)
        params.addProperty("sha1", sha1)
        params.addProperty("obsFileUrl", obsFileUrl)
        params.addProperty("fileName", fileName)
        params.addProperty("name", name)
        params.addProperty("packageName", packageName)
        params.addProperty("icon", icon)
        params.addProperty("versionCode", versionCode)
        params.addProperty("versionName", versionName)
        params.addProperty("fileSize", fileSize)
        params.addProperty("fileMd5", fileMd5)
        return api.apkInstall(params)
    }

    suspend fun startShare(phoneId: String?, authTime: Int? = null): ResultVo<String> {
        val params = JsonObject()
        params.addProperty("phoneId", phoneId)
        authTime?.let { params.addProperty("authTime", it) }
        return api.startShare(params)
    }

    suspend fun applyShare(id: String?, shareType: Int): ResultVo<Any> {
        val params = JsonObject()
        params.addProperty("shareTargetId", id)
        params.addProperty("shareType", shareType)
        return api.applyShare(params)
    }

    suspend fun cancelSwitch(methodVmSupplierCode: Int, phoneId: String): ResultVo<Any> {
        val params = JsonObject()
        params.addProperty("phoneSupplier", methodVmSupplierCode)
        params.addProperty("phoneId", phoneId)
        return api.cancelSwitch(params)
    }

    suspend fun getTimeTaskList(): ResultVo<TimeTaskVo> {
        val params = JsonObject()
        return api.getTimeTaskList(params)
    }

    suspend fun updateMenuSwitch(menuSwitchStatusList: List<Any>): ResultVo<Any> {
        val params = JsonObject()
        params.add("menuSwitchStatusList", Gson().toJsonTree(menuSwitchStatusList))
        return api.updateMenuSwitch(params)
    }

    suspend fun cancelRestart(phoneId: String, methodVmSupplierCode: Int): ResultVo<Any> {
        val params = JsonObject()
        params.addProperty("phoneId", phoneId)
        params.addProperty("phoneSupplier", methodVmSupplierCode)
        return api.cancelRestart(params)
    }

    suspend fun upgradePhone(phoneIds: Array<String>, phoneSupplier: Int, moveUpFlag: Int): ResultVo<Any> {
        val params = JsonObject()
        params.add("phoneIds", Gson().toJsonTree(phoneIds))
        params.addProperty("phoneSupplier", phoneSupplier)
        params.addProperty("moveUpFlag", moveUpFlag)
        return api.upgradePhone(params)
    }

    suspend fun updateTelriBexSort(userTelriBexList: List<Any>): ResultVo<Any> {
        val params = JsonObject()
        params.add("userTelriBexList", Gson().toJsonTree(userTelriBexList))
        return api.updateTelriBexSort(params)
    }

    suspend fun getGoodsList(playType: Int?): ResultVo<List<GoodsInfoVo>> {
        val params = JsonObject()
        params.addProperty("playType", playType)
        return api.getGoodsList(params)
    }

    suspend fun getPlayTypeUpgradeConfig(phoneSupplier: Int, phoneId: String): ResultVo<UpgradeConfig> {
        val params = JsonObject()
        params.addProperty("phoneSupplier", phoneSupplier)
        params.addProperty("phoneId", phoneId)
        return api.getPlayTypeUpgradeConfig(params)
    }

    suspend fun timeTaskReport(taskType: Int, commonId: Long): ResultVo<Any> {
        val params = JsonObject()
        params.addProperty("taskType", taskType)
        params.addProperty("commonId", commonId)
        return api.timeTaskReport(params)
    }

    suspend fun checkResourceUtilization(phoneId: String?): ResultVo<ResourceUtilizationVo> {
        val params = JsonObject()
        params.addProperty("phoneId", phoneId)
        return api.checkResourceUtilization(params)
    }

    suspend fun switchVersionPhone(phoneId: String, phoneSupplier: Int, targetPlayType: Int): ResultVo<Any> {
        val params = JsonObject()
        params.addProperty("phoneId", phoneId)
        params.addProperty("phoneSupplier", phoneSupplier)
        params.addProperty("targetPlayType", targetPlayType)
        return api.switchVersionPhone(params)
    }

    suspend fun downgradingCP(phoneId: String): ResultVo<Any> {
        val params = JsonObject()
        params.addProperty("phoneId", phoneId)
        return api.downgradingCP(params)
    }

    suspend fun setRoot(phoneId: String, phoneSupplier: String, rootFlag: Int): ResultVo<Any> {
        val params = JsonObject()
        params.addProperty("phoneId", phoneId)
        params.addProperty("phoneSupplier", phoneSupplier)
        params.addProperty("rootFlag", rootFlag)
        return api.setRoot(params)
    }

    suspend fun getTelriBexState(phoneId: String, phoneSupplier: Int): ResultVo<CloudRootStateVo> {
        val params = JsonObject()
        params.addProperty("phoneId", phoneId)
        params.addProperty("phoneSupplier", phoneSupplier)
        return api.getTelriBexState(params)
    }

    /**
     * 不挂起：在调用线程上同步执行请求；HTTP 失败时返回带状态码的 ResultVo。
     */
    fun checkObsFile(obsEndPoint: String?, sha1: String?, packageName: String?, versionCode: Int?, versionName: String?, phoneSupplier: Int): ResultVo<ObsFileCheckVo> {
        val params = JsonObject()
        params.addProperty("obsEndPoint", obsEndPoint)
        params.addProperty("sha1", sha1)
        params.addProperty("packageName", packageName)
        params.addProperty("versionCode", versionCode)
        params.addProperty("versionName", versionName)
        params.addProperty("phoneSupplier", phoneSupplier)
        val response = api.checkObsFile(params).execute()
        return response.body() ?: ResultVo(response.code(), response.message())
    }
}
