/*
 * Each suspend method moves to Dispatchers.IO, calls the matching request on one shared
 * PayRemoteSource, and converts its result into a RequestLoadState through
 * convertResultVo2RequestState. The calls cover goods tabs, pay channels, order creation, prepay,
 * order query, upgrade orders, coupons and cancellation. The repository keeps no state of its own
 * between calls, so any order of calls is up to the caller.
 */
package com.zx.box.vm.pay

import com.zx.box.common.model.PayChannelInfo
import com.zx.box.common.model.TabInfo
import com.zx.box.vm.cloud.model.CouponGroupVo
import com.zx.box.vm.cloud.model.DefaultTabVo
import com.zx.box.vm.cloud.model.UpgradeOrderVo
import com.zx.box.vm.pay.model.AddCloudOrderVo
import com.zx.box.vm.pay.model.PrePayResultVo
import com.zx.box.vm.pay.model.PrePayVo
import com.zx.net.RequestLoadState
import com.zx.net.base.BaseRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PayRepository : BaseRepository() {

    /**
     * Created once per repository instance and reused by every method below.
     */
    private val remoteSource = PayRemoteSource()

    suspend fun getGoodsList(
        mealType: Int,
        phoneId: String,
        phoneSupplier: Int
    ): RequestLoadState<List<TabInfo>> =
        withContext(Dispatchers.IO) {
            // withContext suspends the caller until the request and conversion finish on the IO
            // dispatcher, so callers on the main thread are not blocked.
            remoteSource.getGoodsList(mealType, phoneId, phoneSupplier).convertResultVo2RequestState()
        }

    suspend fun defaultGoodsTab(): RequestLoadState<DefaultTabVo> =
        withContext(Dispatchers.IO) {
            remoteSource.defaultGoodsTab().convertResultVo2RequestState()
        }

    suspend fun getActivePayChannelList(): RequestLoadState<List<PayChannelInfo>> =
        withContext(Dispatchers.IO) {
            remoteSource.getActivePayChannelList().convertResultVo2RequestState()
        }

    suspend fun addOrder(data: AddCloudOrderVo): RequestLoadState<String> =
        withContext(Dispatchers.IO) {
            remoteSource.addOrder(data).convertResultVo2RequestState()
        }

    suspend fun prePay(actionType: Int?, data: PrePayVo): RequestLoadState<PrePayResultVo> =
        withContext(Dispatchers.IO) {
            // A null actionType is passed through unchanged to the remote source.
            remoteSource.prePay(actionType, data).convertResultVo2RequestState()
        }

    suspend fun orderQuery(
        orderId: String,
        actionType: Int?,
        couponId: Long
    ): RequestLoadState<Any> =
        withContext(Dispatchers.IO) {
            // Typed as Any, so callers can only use the load state itself, not a typed payload.
            remoteSource.orderQuery(orderId, actionType, couponId)
                .convertResultVo2RequestState()
        }

    suspend fun addPlayTypeUpgradeOrder(
        phoneSupplier: Int,
        phoneInfoId: String,
        playTypeUpgradeType: Int
    ): RequestLoadState<UpgradeOrderVo> =
        withContext(Dispatchers.IO) {
            // Only the returned UpgradeOrderVo type separates this from addOrder, which yields a
            // String.
            remoteSource.addPlayTypeUpgradeOrder(phoneSupplier, phoneInfoId, playTypeUpgradeType)
                .convertResultVo2RequestState()
        }

    /**获取优惠券列表*/
    suspend fun getMyCouponList(): RequestLoadState<CouponGroupVo> =
        withContext(Dispatchers.IO) {
            remoteSource.getMyCouponList().convertResultVo2RequestState()
        }

    /**取消订单*/
    suspend fun cancelOrder(
        orderId: String,
        couponId: Long
    ): RequestLoadState<Any> = withContext(Dispatchers.IO) {
        // Like orderQuery, it sends the coupon id together with the order id.
        remoteSource.cancelOrder(orderId, couponId).convertResultVo2RequestState()
    }
}
