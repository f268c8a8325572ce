/*
 * Wraps PayApi so callers pass plain arguments instead of request bodies and full URLs. Each
 * method builds the body its endpoint expects, then delegates to the Retrofit proxy and returns
 * its ResultVo unchanged. Goods and upgrade requests send a JsonObject, while prepay, query and
 * cancel send a multipart form. For prePay and orderQuery, an actionType chooses between two
 * server paths.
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
import com.zx.box.vm.pay.model.PrePayVo
import com.zx.net.NetEngine
import com.zx.net.ResultVo
import com.zx.net.init.util.ServerConfig
import okhttp3.MultipartBody

class PayRemoteSource {
    /**
     * The proxy is built lazily, on the first request, from the shared NetEngine instance; later
     * calls reuse it.
     */
    private val api by lazy {
        NetEngine.getInstance().create(PayApi::class.java)
    }

    suspend fun getMyCouponList(): ResultVo<CouponGroupVo> {
        return api.getMyCouponList()
    }

    suspend fun defaultGoodsTab(): ResultVo<DefaultTabVo> {
        return api.defaultGoodsTab()
    }

    suspend fun addPlayTypeUpgradeOrder(
        phoneSupplier: Int,
        phoneInfoId: String,
        playTypeUpgradeType: Int
    ): ResultVo<UpgradeOrderVo> {
        val params = JsonObject()
        params.addProperty("phoneSupplier", phoneSupplier)
        // The argument phoneInfoId is sent under the key phoneId.
        params.addProperty("phoneId", phoneInfoId)
        params.addProperty("playTypeUpgradeType", playTypeUpgradeType)
        return api.addPlayTypeUpgradeOrder(data = params)
    }

    suspend fun getGoodsList(
        mealType: Int,
        phoneId: String,
        phoneSupplier: Int
    ): ResultVo<List<TabInfo>> {
        val params = JsonObject()
        params.addProperty("mealType", mealType)
        // phoneId and phoneSupplier are sent only for mealType 2; for example, mealType 1 produces
        // a body holding mealType alone.
        if (mealType == 2) {
            params.addProperty("phoneId", phoneId)
            params.addProperty("phoneSupplier", phoneSupplier)
        }
        return api.getGoodsList(data = params)
    }

    suspend fun addOrder(data: AddCloudOrderVo): ResultVo<String?> {
        return api.addOrder(data = data)
    }

    suspend fun prePay(actionType: Int?, data: PrePayVo): ResultVo<PrePayResultVo?> {
        val body = MultipartBody.Builder().run {
            setType(MultipartBody.FORM)
            addFormDataPart("orderId", data.orderId)
            addFormDataPart("payType", data.payType)
            build()
        }
        // Only actionType 0 selects the vmfaq path; null or any other value, such as 1, falls
        // through to the localVm path.
        val url = when (actionType) {
            0 -> {
                ServerConfig.initVo.payDomain + "/pay/vmfaq/prePay"
            }
            else -> {
                ServerConfig.initVo.payDomain + "/pay/localVm/prePay"
            }
        }
        return api.prePay(url = url, data = body)
    }

    suspend fun orderQuery(orderId: String, actionType: Int?, couponId: Long): ResultVo<Any?> {
        val body = MultipartBody.Builder().run {
            setType(MultipartBody.FORM)
            addFormDataPart("orderId", orderId)
            // A couponId of 0 means no coupon, so the field is left out; for example, 42 adds
            // couponId=42 as a text part.
            if (couponId != 0L) {
                addFormDataPart("couponId", couponId.toString())
            }
            build()
        }
        val url = when (actionType) {
            0 -> {
                ServerConfig.initVo.payDomain + "/pay/vmfaq/orderQuery"
            }
            else -> {
                ServerConfig.initVo.payDomain + "/pay/localVm/orderQuery"
            }
        }
        return api.orderQuery(url, body)
    }

    suspend fun cancelOrder(orderId: String, couponId: Long): ResultVo<Any?> {
        val body = MultipartBody.Builder().run {
            setType(MultipartBody.FORM)
            addFormDataPart("orderId", orderId)
            if (couponId != 0L) {
                addFormDataPart("couponId", couponId.toString())
            }
            build()
        }
        // With no actionType here, the default vmfaq cancel path from PayApi is always used.
        return api.cancelOrder(data = body)
    }

    suspend fun getActivePayChannelList(): ResultVo<List<PayChannelInfo>> {
        return api.getActivePayChannelList()
    }
}
