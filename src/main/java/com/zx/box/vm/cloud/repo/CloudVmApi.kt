package com.zx.box.vm.cloud.repo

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
import com.zx.net.init.util.ServerConfig
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * 云手机接口，全部在 phoneDomain 下；请求体为 JSON（键见 [CloudVmRemoteSource]）。
 */
interface CloudVmApi {

    @POST
    suspend fun getUserCloudPhones(
        @Body body: JsonObject, @Url url: String = ServerConfig.initVo.phoneDomain + "/api/userTelriBex/getUserCloudPhones"
    ): ResultVo<List<CloudDeviceVo>>

    @POST
    suspend fun getCloudDeviceDetails(
        @Body body: JsonObject, @Url url: String = ServerConfig.initVo.phoneDomain + "/api/userTelriBex/getCloudPhoneDetails"
    ): ResultVo<CloudDeviceVo>

    @POST
    suspend fun loadCpConfig(
        @Body body: JsonObject, @Url url: String = ServerConfig.initVo.phoneDomain + "/api/userTelriBex/getConfigList"
    ): ResultVo<List<ProfileVo>>

    @POST
    suspend fun newVouchsafeSwitch(
        @Body body: JsonObject, @Url url: String = ServerConfig.initVo.phoneDomain + "/api/userTelriBex/newVouchsafeSwitch"
    ): ResultVo<NewVouchsafeSwitchVo>

    @POST
    suspend fun obtainTelriBexTips(
        @Body body: JsonObject, @Url url: String = ServerConfig.initVo.phoneDomain + "/api/userTelriBex/getTips"
    ): ResultVo<Array<String>>

    @POST
    suspend fun obtainCloudShareInfo(
        @Body body: JsonObject, @Url url: String = ServerConfig.initVo.phoneDomain + "/api/userTelriBex/getShareInfo"
    ): ResultVo<CloudShareInfoVo>

    @POST
    suspend fun receiveTelriBex(
        @Body body: JsonObject, @Url url: String = ServerConfig.initVo.phoneDomain + "/api/userTelriBex/receive"
    ): ResultVo<Any>

    @POST
    suspend fun receiveTelriBexStatus(
        @Body body: JsonObject, @Url url: String = ServerConfig.initVo.phoneDomain + "/api/userTelriBex/receiveStatus"
    ): ResultVo<ReceiveTelriBexStatusVo>

    @POST
    suspend fun reportConnectStatus(
        @Body body: JsonObject, @Url url: String = ServerConfig.initVo.phoneDomain + "/api/userTelriBex/reportConnectStatus"
    ): ResultVo<Any>

    @POST
    suspend fun checkTelriBexRestartQueue(
        @Body body: JsonObject, @Url url: String = ServerConfig.initVo.phoneDomain + "/api/userTelriBex/checkRestartQueue"
    ): ResultVo<CheckCloudRestartVo>

    @POST
    suspend fun apkInstallJobStatus(
        @Body body: JsonObject, @Url url: String = ServerConfig.initVo.phoneDomain + "/api/userTelriBex/apkInstallJobStatus"
    ): ResultVo<ObsFileInstallStateVo>

    @POST
    suspend fun getupAdvert(
        @Body body: JsonObject, @Url url: String = ServerConfig.initVo.phoneDomain + "/api/userTelriBex/getUpgradeAdvert"
    ): ResultVo<UpgradeAdvertVo>

    @POST
    suspend fun ifAvailableForSwitchPhoneBackups(
        @Body body: JsonObject, @Url url: String = ServerConfig.initVo.phoneDomain + "/api/userTelriBex/ifAvailableForSwitchPhoneBackups"
    ): ResultVo<CPBackupAvailableVo>

    @POST
    suspend fun exchangeTelriBexTime(
        @Body body: JsonObject, @Url url: String = ServerConfig.initVo.phoneDomain + "/api/userTelriBex/exchangeTime"
    ): ResultVo<Any>

    @POST
    suspend fun restartTelriBex(
        @Body body: JsonObject, @Url url: String = ServerConfig.initVo.phoneDomain + "/api/userTelriBex/restart"
    ): ResultVo<CloudRestartVo>

    @POST
    suspend fun add2RestartQueue(
        @Body body: JsonObject, @Url url: String = ServerConfig.initVo.phoneDomain + "/api/userTelriBex/addRestartQueue"
    ): ResultVo<Any>

    @POST
    suspend fun getPlaceList(
        @Body body: JsonObject, @Url url: String = ServerConfig.initVo.phoneDomain + "/api/userTelriBex/getPlaceList"
    ): ResultVo<PlacesVo>

    @POST
    suspend fun switchPhone(
        @Body body: JsonObject, @Url url: String = ServerConfig.initVo.phoneDomain + "/api/userTelriBex/switchPhone"
    ): ResultVo<Any>

    @POST
    suspend fun availableOsOfPlayType(
        @Body body: JsonObject, @Url url: String = ServerConfig.initVo.phoneDomain + "/api/userTelriBex/availableOsOfPlayType"
    ): ResultVo<SystemOsListVo>

    @POST
    suspend fun enterPhone(
        @Body body: JsonObject, @Url url: String = ServerConfig.initVo.phoneDomain + "/api/userTelriBex/enterPhone"
    ): ResultVo<Any>

    @POST
    suspend fun upholdNotice(
        @Body body: JsonObject, @Url url: String = ServerConfig.initVo.phoneDomain + "/api/userTelriBex/upholdNotice"
    ): ResultVo<UpholdNoticeVo>

    @POST
    suspend fun updateTelriBexProperty(
        @Body body: JsonObject, @Url url: String = ServerConfig.initVo.phoneDomain + "/api/userTelriBex/updateProperty"
    ): ResultVo<UpdateTelriBexVo>

    @POST
    suspend fun updateTelriBexName(
        @Body body: JsonObject, @Url url: String = ServerConfig.initVo.phoneDomain + "/api/userTelriBex/updateName"
    ): ResultVo<Any>

    @POST
    suspend fun discoverBanner(
        @Body body: JsonObject, @Url url: String = ServerConfig.initVo.phoneDomain + "/api/userTelriBex/discoverBanner"
    ): ResultVo<VmDiscoverBannerVo>

    @POST
    suspend fun apkInstall(
        @Body body: JsonObject, @Url url: String = ServerConfig.initVo.phoneDomain + "/api/userTelriBex/apkInstall"
    ): ResultVo<ObsFileInstallVo>

    @POST
    suspend fun startShare(
        @Body body: JsonObject, @Url url: String = ServerConfig.initVo.phoneDomain + "/api/userTelriBex/startShare"
    ): ResultVo<String>

    @POST
    suspend fun applyShare(
        @Body body: JsonObject, @Url url: String = ServerConfig.initVo.phoneDomain + "/api/userTelriBex/applyShare"
    ): ResultVo<Any>

    @POST
    suspend fun cancelSwitch(
        @Body body: JsonObject, @Url url: String = ServerConfig.initVo.phoneDomain + "/api/userTelriBex/cancelSwitch"
    ): ResultVo<Any>

    @POST
    suspend fun getTimeTaskList(
        @Body body: JsonObject, @Url url: String = ServerConfig.initVo.phoneDomain + "/api/userTelriBex/getTimeTaskList"
    ): ResultVo<TimeTaskVo>

    @POST
    suspend fun updateMenuSwitch(
        @Body body: JsonObject, @Url url: String = ServerConfig.initVo.phoneDomain + "/api/userTelriBex/updateMenuSwitch"
    ): ResultVo<Any>

    @POST
    suspend fun cancelRestart(
        @Body body: JsonObject, @Url url: String = ServerConfig.initVo.phoneDomain + "/api/userTelriBex/cancelRestart"
    ): ResultVo<Any>

    @POST
    suspend fun upgradePhone(
        @Body body: JsonObject, @Url url: String = ServerConfig.initVo.phoneDomain + "/api/userTelriBex/upgradePhone"
    ): ResultVo<Any>

    @POST
    suspend fun updateTelriBexSort(
        @Body body: JsonObject, @Url url: String = ServerConfig.initVo.phoneDomain + "/api/userTelriBex/updateSort"
    ): ResultVo<Any>

    @POST
    suspend fun getGoodsList(
        @Body body: JsonObject, @Url url: String = ServerConfig.initVo.phoneDomain + "/api/userTelriBex/goodsList"
    ): ResultVo<List<GoodsInfoVo>>

    @POST
    suspend fun getPlayTypeUpgradeConfig(
        @Body body: JsonObject, @Url url: String = ServerConfig.initVo.phoneDomain + "/api/userTelriBex/getPlayTypeUpgradeConfig"
    ): ResultVo<UpgradeConfig>

    @POST
    suspend fun timeTaskReport(
        @Body body: JsonObject, @Url url: String = ServerConfig.initVo.phoneDomain + "/api/userTelriBex/timeTaskReport"
    ): ResultVo<Any>

    @POST
    suspend fun checkResourceUtilization(
        @Body body: JsonObject, @Url url: String = ServerConfig.initVo.phoneDomain + "/api/userTelriBex/checkResourceUtilization"
    ): ResultVo<ResourceUtilizationVo>

    @POST
    suspend fun switchVersionPhone(
        @Body body: JsonObject, @Url url: String = ServerConfig.initVo.phoneDomain + "/api/userTelriBex/switchVersionPhone"
    ): ResultVo<Any>

    @POST
    suspend fun downgradingCP(
        @Body body: JsonObject, @Url url: String = ServerConfig.initVo.phoneDomain + "/api/userTelriBex/downgrading"
    ): ResultVo<Any>

    @POST
    suspend fun setRoot(
        @Body body: JsonObject, @Url url: String = ServerConfig.initVo.phoneDomain + "/api/userTelriBex/setRoot"
    ): ResultVo<Any>

    @POST
    suspend fun getTelriBexState(
        @Body body: JsonObject, @Url url: String = ServerConfig.initVo.phoneDomain + "/api/userTelriBex/getState"
    ): ResultVo<CloudRootStateVo>

    /**
     * 同步调用（上传线程中执行）
     */
    @POST
    fun checkObsFile(
        @Body body: JsonObject, @Url url: String = ServerConfig.initVo.phoneDomain + "/api/userTelriBex/checkObsFile"
    ): Call<ResultVo<ObsFileCheckVo>>
}
