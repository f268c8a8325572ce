/*
 * Declares the Retrofit endpoints of the payment service, each a suspend call that returns its
 * payload wrapped in ResultVo. Every endpoint takes its full address through @Url, so the method
 * annotations carry no relative path. The default address is built from
 * ServerConfig.initVo.payDomain, and Kotlin evaluates defaults on each call, so a changed domain
 * applies to the next request. Some endpoints take a JsonObject or data object for the converter
 * to serialize; others take a ready-built RequestBody such as a multipart form.
 */
package com.zx.box.vm.pay

import com.google.gson.JsonObject
import com.zx.box.common.model.PayChannelInfo
import com.zx.box.common.model.TabInfo
import com.zx.box.vm.cloud.model.CouponGroupVo
import com.zx.box.vm.cloud.model.DefaultTabVo
import com.zx.box.vm.cloud.model.UpgradeOrderVo
import com.zx.box.vm.pay.model.AddCloudOrderVo
import com.zx.box.vm.pay.model.PrePayResultVo
import com.zx.net.ResultVo
import com.zx.net.init.util.ServerConfig
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

interface PayApi {
    @POST
    suspend fun getMyCouponList(@Url url: String = ServerConfig.initVo.payDomain + "/pay/vmfaq/myCoupon")
    : ResultVo<CouponGroupVo>

    @POST
    suspend fun defaultGoodsTab(@Url url: String = ServerConfig.initVo.payDomain + "/pay/vmfaq/defaultGoodsTab")
    : ResultVo<DefaultTabVo>

    @POST
    suspend fun addPlayTypeUpgradeOrder(
        @Url url: String = ServerConfig.initVo.payDomain + "/pay/vmfaq/addPlayTypeUpgradeOrder",
        @Body data: JsonObject
    ): ResultVo<UpgradeOrderVo>

    @POST
    suspend fun getGoodsList(
        @Url url: String = ServerConfig.initVo.payDomain + "/pay/vmfaq/goodsList",
        @Body data: JsonObject
    ): ResultVo<List<TabInfo>>

    @POST
    suspend fun addOrder(
        @Url url: String = ServerConfig.initVo.payDomain + "/pay/vmfaq/addOrder",
        @Body data: AddCloudOrderVo
    ): ResultVo<String?>


    /**
     * Callers may pass another url here; PayRemoteSource swaps in a different path for any
     * actionType other than 0.
     */
    @POST
    suspend fun prePay(
        @Url url: String = ServerConfig.initVo.payDomain + "/pay/vmfaq/prePay",
        @Body data: RequestBody
    ): ResultVo<PrePayResultVo?>

    @POST
    suspend fun orderQuery(
        @Url url: String = ServerConfig.initVo.payDomain + "/pay/vmfaq/orderQuery",
        @Body data: RequestBody
    ): ResultVo<Any?>

    @POST
    suspend fun cancelOrder(
        @Url url: String = ServerConfig.initVo.payDomain + "/pay/vmfaq/cancelOrder",
        @Body data: RequestBody
    ): ResultVo<Any?>

    /**
     * This is the only GET endpoint, and it sends no body.
     */
    @GET
    suspend fun getActivePayChannelList(
        @Url url: String = ServerConfig.initVo.payDomain + "/pay/payChannelConfig/getActivePayChannelList"
    ): ResultVo<List<PayChannelInfo>>


}
