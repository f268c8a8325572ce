/*
 * Declares the local VM network calls as Retrofit suspend functions, each returning a ResultVo
 * wrapper. Most paths are relative to the Retrofit base URL. The order and goods calls instead
 * build an absolute URL on the pay domain.
 */
package com.zx.box.vm.local.api

import com.google.gson.JsonObject
import com.zx.box.vm.local.model.LicenseVo
import com.zx.box.vm.local.model.VmGoodsVo
import com.zx.box.vm.local.model.VmRomVo
import com.zx.net.ResultVo
import com.zx.net.init.util.ServerConfig
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Url

interface VmApi {

    @POST("/api/vmfaq/tipsInfo")
    suspend fun tipsInfo(): ResultVo<Array<String>>

    /**
     * The url default is built on every call, so it uses whatever payDomain ServerConfig.initVo
     * holds at that moment. Callers normally pass only body.
     */
    @POST
    suspend fun addOrder(
        @Url url: String = "${ServerConfig.initVo.payDomain}/pay/localVm/addOrder",
        @Body body: JsonObject
    ): ResultVo<String>

    @POST
    suspend fun getVmGoodsInfo(
        @Url url: String = "${ServerConfig.initVo.payDomain}/pay/localVm/goodsInfo",
    ): ResultVo<VmGoodsVo>

    @POST("/api/vmfaq/getVmRom")
    suspend fun getVmRom(@Body body: JsonObject): ResultVo<VmRomVo>

    /**
     * Sends the log as one multipart part. The caller builds the MultipartBody.Part, including its
     * form name and file body.
     */
    @Multipart
    @POST("/api/clientReport/errorReport")
    suspend fun uploadLog(@Part body: MultipartBody.Part): ResultVo<String>

    @POST("/api/vmosLicense/data")
    suspend fun checkLicense(): ResultVo<LicenseVo>
}
