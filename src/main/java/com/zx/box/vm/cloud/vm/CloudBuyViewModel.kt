/*
 * Drives a purchase dialog for cloud devices in two play types. Play type 0 uses the BD goods
 * list, and any other type uses the HD list. Both lists are fetched on construction, and each
 * fetch marks its first item as selected. Every change to the selected item, the device count or
 * the play type recomputes priceSum as the selected item's presentPrice times devicesCnt. addOrder
 * builds an order request from this same state, submits it through PayRepository, reports an event
 * and then closes the loading dialog.
 */
package com.zx.box.vm.cloud.vm

import androidx.lifecycle.MutableLiveData
import com.zx.box.base.utils.TimeConfig
import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.common.bean.OrderInfoVo
import com.zx.box.common.burypoint.BuryPointUtils.buildReportParams
import com.zx.box.common.burypoint.BuryPointUtils.reportBuryPoint
import com.zx.box.common.model.MarkTab
import com.zx.box.common.util.DecimalUtil
import com.zx.box.common.util.ResourceUtils
import com.zx.box.vm.R
import com.zx.box.vm.cloud.model.GoodsInfoVo
import com.zx.box.vm.cloud.repo.CloudVmRepository
import com.zx.box.vm.pay.PayRepository
import com.zx.box.vm.pay.model.AddCloudOrderVo
import com.zx.net.ErrorCodeUtils
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

class CloudBuyViewModel : BaseDialogViewModel() {

    private val cloudVmRepository by lazy { CloudVmRepository() }
    private val payRepository by lazy { PayRepository() }

    var tabTitle: MutableList<MarkTab> = mutableListOf(
        MarkTab(ResourceUtils.getString(R.string.cloud_title_bd)),
        MarkTab(ResourceUtils.getString(R.string.cloud_title_hd), 1)
    )

    /**
     * Starts on bg_cloud_tab1 to match the default play type 0; updateTabBgId switches it when the
     * type changes.
     */
    var tabBgId: MutableLiveData<Int> = MutableLiveData(R.drawable.bg_cloud_tab1)

    /**
     * 当前播放类型
     */
    var currentPlayType: MutableLiveData<Int> = MutableLiveData(0)

    /**
     * 冰点模式商品列表
     */
    var cloudBuyBDList: MutableLiveData<List<GoodsInfoVo>?> = MutableLiveData(mutableListOf())

    /**
     * 高清模式商品列表
     */
    var cloudBuyHDList: MutableLiveData<List<GoodsInfoVo>?> = MutableLiveData(mutableListOf())

    /**
     * 购买根数
     */
    var devicesCnt: MutableLiveData<Int> = MutableLiveData(0)

    /**
     * 价格统计
     */
    var priceSum: MutableLiveData<Double> = MutableLiveData(0.0)

    /**
     * The two fetches are asynchronous, so their results usually arrive after the count and play
     * type are set. For that reason each fetch callback calls updatePriceSum itself. Until a list
     * arrives there is no selected item, so priceSum stays 0.0.
     */
    init {
        getGoodsBDList()
        getGoodsHDList()
        setDevicesCnt(1)
        setCurrentPlayType(0)
    }

    /**
     * A null count is treated as 0. At 999 the next value is 1000, which checkCnt rejects, so the
     * count stays at 999.
     */
    fun addDevices() {
        val nextCnt = (devicesCnt.value ?: 0) + 1
        if (!checkCnt(nextCnt)) {
            return
        }
        devicesCnt.value = nextCnt
        updatePriceSum()
    }

    /**
     * At 1 the next value is 0, which checkCnt rejects, so the count never drops below 1.
     */
    fun cutDevices() {
        val nextCnt = (devicesCnt.value ?: 0) - 1
        if (!checkCnt(nextCnt)) {
            return
        }
        devicesCnt.value = nextCnt
        updatePriceSum()
    }

    /**
     * 冰点模式商品
     */
    fun getGoodsBDList() {
        // The second lambda handles a failed request and the third unpacks the response.
        // adapterUiFromResponseSingle2 passes either the data or an error code and message.
        launchResult2({
            cloudVmRepository.getGoodsList(0)
        }, {
            setError(ErrorCodeUtils.getErrorString(it))
        }, { state ->
            state.adapterUiFromResponseSingle2({
                // Null data leaves the previous list in place. An empty list is stored with
                // nothing selected, which makes the price 0.0.
                if (it != null) {
                    if (it.isNotEmpty()) {
                        // The item is mutated before the list is published, so observers first see
                        // it with the default selection already set.
                        it[0].isSelected = true
                    }
                    cloudBuyBDList.value = it
                    updatePriceSum()
                }
            }, { code, errMsg ->
                setError(code, errMsg)
            })
        })
    }

    /**
     * 高清模式商品
     */
    fun getGoodsHDList() {
        // Same flow as getGoodsBDList, but for goods type 1 and the HD list.
        launchResult2({
            cloudVmRepository.getGoodsList(1)
        }, {
            setError(ErrorCodeUtils.getErrorString(it))
        }, { state ->
            state.adapterUiFromResponseSingle2({
                if (it != null) {
                    if (it.isNotEmpty()) {
                        it[0].isSelected = true
                    }
                    cloudBuyHDList.value = it
                    updatePriceSum()
                }
            }, { code, errMsg ->
                setError(code, errMsg)
            })
        })
    }

    /**
     * 获取当前已选择的冰点模式选项
     */
    fun getSelectedBDItem(): GoodsInfoVo? {
        if (cloudBuyBDList.value.isNullOrEmpty()) {
            return null
        }
        // Returns the first item whose isSelected is true, or null if none is selected.
        cloudBuyBDList.value?.forEach {
            if (it.isSelected) {
                return@getSelectedBDItem it
            }
        }
        return null
    }


    fun selectedBDItem(position: Int) {
        if (cloudBuyBDList.value.isNullOrEmpty()) {
            return
        }
        // Exactly the item at position is marked. A position outside 0 until size clears every
        // selection, so the getter returns null and the price becomes 0.0.
        val size = cloudBuyBDList.value?.size ?: 0
        for (i in 0 until size) {
            cloudBuyBDList.value?.get(i)?.isSelected = i == position
        }
        // The items were changed in place, so the same list is assigned again to make the LiveData
        // notify its observers.
        cloudBuyBDList.value = cloudBuyBDList.value
        updatePriceSum()
    }

    /**
     * 获取当前已选择的高清模式选项
     */
    fun getSelectedHDItem(): GoodsInfoVo? {
        if (cloudBuyHDList.value.isNullOrEmpty()) {
            return null
        }
        cloudBuyHDList.value?.forEach {
            if (it.isSelected) {
                return@getSelectedHDItem it
            }
        }
        return null
    }


    fun selectedHDItem(position: Int) {
        if (cloudBuyHDList.value.isNullOrEmpty()) {
            return
        }
        val size = cloudBuyHDList.value?.size ?: 0
        for (i in 0 until size) {
            cloudBuyHDList.value?.get(i)?.isSelected = i == position
        }
        cloudBuyHDList.value = cloudBuyHDList.value
        updatePriceSum()
    }

    /**
     * 更新总金额
     */
    fun updatePriceSum() {
        // Any play type other than 0, including null, prices from the HD list.
        val selectedItem = if (currentPlayType.value == 0) {
            getSelectedBDItem()
        } else {
            getSelectedHDItem()
        }
        selectedItem?.let {
            // Example: a presentPrice of 12.5 with 3 devices gives 37.5 before it goes through
            // DecimalUtil.doubleValue.
            priceSum.value = DecimalUtil.doubleValue(it.presentPrice * (devicesCnt.value ?: 0))
        } ?: let {
            priceSum.value = 0.0
        }
    }

    /**
     * 更新标签背景
     */
    fun updateTabBgId() {
        tabBgId.value =
            if (currentPlayType.value == 0) R.drawable.bg_cloud_tab1 else R.drawable.bg_cloud_tab2
    }

    fun setCurrentPlayType(type: Int) {
        // The type must be stored first, because both updateTabBgId and updatePriceSum read it.
        currentPlayType.value = type
        updateTabBgId()
        updatePriceSum()
    }

    /**
     * 设置购买的数量
     */
    fun setDevicesCnt(data: String?) {
        // Null or empty input is ignored. Text like "abc" throws inside toInt and is caught, and
        // "0" or "1000" fails checkCnt. Both of those cases show the same invalid-count hint.
        if (!data.isNullOrEmpty()) {
            try {
                val cnt: Int = data.toInt()
                if (!checkCnt(cnt)) {
                    setError(ResourceUtils.getString(R.string.vm_cloud_buy_cnt_invalid_hint))
                    return
                }
                setDevicesCnt(cnt)
            } catch (e: Exception) {
                setError(ResourceUtils.getString(R.string.vm_cloud_buy_cnt_invalid_hint))
            }
        }
    }

    /**
     * Out-of-range values are dropped without an error. The constructor uses this overload to
     * start the count at 1.
     */
    private fun setDevicesCnt(cnt: Int) {
        if (checkCnt(cnt)) {
            devicesCnt.value = cnt
            updatePriceSum()
        }
    }

    private fun checkCnt(cnt: Int): Boolean {
        // The valid range is 1 to 999 inclusive.
        return cnt in 1..999
    }

    fun addOrder() {
        // The order is built from whichever list the current play type selects. With no selection,
        // nothing is submitted.
        val selectItem: GoodsInfoVo? = if (currentPlayType.value == 0) {
            getSelectedBDItem()
        } else {
            getSelectedHDItem()
        }
        if (selectItem == null) {
            return
        }

        if ((priceSum.value ?: 0.0) < 0.0) {
            return
        }

        val cnt = devicesCnt.value ?: 0
        if (cnt <= 0) {
            return
        }
        val dataRequest = AddCloudOrderVo()
        // The goods type is sent as 1 whatever the play type is.
        dataRequest.goodsType = 1
        dataRequest.goodsId = selectItem.id
        dataRequest.goodsName = selectItem.name
        dataRequest.goodsNum = cnt
        // priceSum starts at 0.0 and is only ever given non-null doubles, so the !! here holds.
        dataRequest.money = priceSum.value!!

        // The loading dialog is shown before the request, and every outcome below hides it again.
        setLoadDialog(true)
        launchResult2({
            payRepository.addOrder(dataRequest)
        }, {
            setError(ErrorCodeUtils.getErrorString(it))
            setLoadDialog(false)
        }, { state ->
            state.adapterUiFromResponseSingle2({
                // The non-null response value is used as the order id.
                if (it != null) {
                    // 订单提交成功，上报埋点
                    run {
                        val goodsCloudOrderDetailVo = OrderInfoVo()
                        goodsCloudOrderDetailVo.orderId = it
                        goodsCloudOrderDetailVo.goodsId = dataRequest.goodsId
                        goodsCloudOrderDetailVo.goodsName = dataRequest.goodsName
                        goodsCloudOrderDetailVo.goodsNum = dataRequest.goodsNum
                        goodsCloudOrderDetailVo.goodsType = dataRequest.goodsType
                        goodsCloudOrderDetailVo.payType = "WECHAT"
                        goodsCloudOrderDetailVo.price = dataRequest.money
                        goodsCloudOrderDetailVo.actionType = 0
                        goodsCloudOrderDetailVo.orderTime = TimeConfig.getLocalTime()
                        // Reports the order event with the id, time and goods id, plus the price
                        // and quantity.
                        reportBuryPoint(
                            "C05",
                            "C0504",
                            0,
                            buildReportParams(
                                orderId = goodsCloudOrderDetailVo.orderId,
                                orderTime = goodsCloudOrderDetailVo.orderTime,
                                goodsId = goodsCloudOrderDetailVo.goodsId,
                            ) + mapOf(
                                "price" to goodsCloudOrderDetailVo.price,
                                "num" to goodsCloudOrderDetailVo.goodsNum,
                            ),
                        )
                        // Closes the loading dialog and passes 23 together with the built order
                        // details.
                        setLoadDialog(false, null, 23, goodsCloudOrderDetailVo)
                    }
                } else {
                    // With a null id, the dialog is closed without reporting an event or showing
                    // an error.
                    setLoadDialog(false)
                }
            }, { code, msg ->
                setError(code, msg)
                setLoadDialog(false)
            })
        })
    }
}
