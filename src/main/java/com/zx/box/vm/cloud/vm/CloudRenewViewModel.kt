/*
 * Drives a cloud-device renewal screen: it loads the user's coupons, then the goods for the
 * current platform type, tracks the selected goods item and devices, derives a purchase count and
 * price, and submits an order. getMyCouponList calls getGoodsList on every outcome, so goods
 * always load after the coupon request ends. renewType picks the flow: 0 renews the single device
 * in currentDevicePhoneInfoId with a count of 1, and 1 renews every device flagged selected in
 * cloudDeviceList. Changes to the type, the device selection or the goods selection end in
 * updatePriceSum. A created order is reported as a tracking event and handed out through
 * setLoadDialog with request code 23.
 */
package com.zx.box.vm.cloud.vm

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import com.zx.box.base.utils.TimeConfig
import com.zx.box.common.bean.OrderInfoVo
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.model.CloudDeviceVo
import com.zx.box.common.model.GoodsInfo
import com.zx.box.common.util.DecimalUtil
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.toast.ToastUtil
import com.zx.box.vm.R
import com.zx.box.vm.cloud.model.CouponVo
import com.zx.box.vm.cloud.ui.widget.CouponView
import com.zx.box.vm.pay.PayRepository
import com.zx.box.vm.pay.model.AddCloudOrderVo
import com.zx.net.ErrorCodeUtils
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

class CloudRenewViewModel : CloudListViewModel() {

    private val payRepository by lazy {
        PayRepository()
    }

    //所有可博涂的商品
    var cloudBuyList = MutableLiveData<MutableList<GoodsInfo>>(ArrayList())
    //已选设备数量
    var devicesSelectCnt = MutableLiveData<Int>(0)

    //待续费设备数量（购买数量）
    var devicesCnt = MutableLiveData<Int>(1)

    /**
     * Selected goods' presentPrice times devicesCnt, set by updatePriceSum to the same value as
     * priceSumDiscount.
     */
    var priceSum = MutableLiveData<Double>(0.0)

    //当前续费设备的id
    var currentDevicePhoneInfoId = MutableLiveData<String?>(null)
    //当前平台类型，用于匹配商品分类
    var currentPlayType = MutableLiveData<Int>(0)

    /**
     * 0 renews one device and 1 renews the devices selected in the list; any other value leaves
     * devicesCnt unchanged.
     */
    var renewType = MutableLiveData<Int>(0)

    /**
     * Sent as the order's phoneSupplier whenever renewType is not 1.
     */
    var supplier: Int? = 2

    var tabName = MutableLiveData<String>("")

    val couponList = MutableLiveData<MutableList<CouponVo>>(ArrayList())
    val couponGroupList = MutableLiveData<MutableList<CouponView.CouponGroup>>(ArrayList())

    val curUseCoupon = MutableLiveData<CouponVo>()//当前使用的优惠券

    val curCouponText = MutableLiveData<String>()//当前显示的优惠券文字

    /**
     * The amount addOrder sends as the order's money.
     */
    var priceSumDiscount = MutableLiveData<Double>(0.0)
    //是否加载完成
    val loadCompleted = MutableLiveData<Boolean>()
    //上次选择的状态
    val lastSelectStatus = HashMap<String,Boolean>()

    override fun onRefresh() {

    }

    override fun isNeedCountDown(): Boolean {
        return false
    }

    override fun onLoadMore() {
    }

    /**
     * 获取云机续费商品类目列表
     */
    @Deprecated(message = "")
    fun getGoodsList() {
        setLoadDialog(true)
        launchResult2(
            block = {
                payRepository.getGoodsList(2, "", 1)
            },
            onError = {
                setLoadDialog(false)
                setError(
                    ErrorCodeUtils.getErrorString(
                        it
                    )
                )
                loadCompleted.value = true
            },
            onComplete = {
                setLoadDialog(false)
                it.adapterUiFromResponseSingle2(success = {
                    it?.run {
                        // Only the first tab whose code equals currentPlayType is used, and its
                        // first goods item is marked selected so getSelectedItem has a default;
                        // loadCompleted becomes true on every path, success or error.
                        if (size > 0) {
                            for (tabInfo in this) {
                                if (tabInfo.code == currentPlayType.value) {
                                    tabName.postValue(tabInfo.name)
                                    for (index in tabInfo.goods.indices) {
                                        val item = tabInfo.goods[index]
                                        item.isSelected = ObservableBoolean(index == 0)
                                    }
                                    cloudBuyList.value = tabInfo.goods
                                    updatePriceSum()
                                    break
                                }
                            }
                        }
                    }
                    loadCompleted.value = true
                }, error = {
                    code, error ->
                    setError(code, error)
                    loadCompleted.value = true
                })
            }
        )
    }

    /**
     * Returns the first goods item whose isSelected flag is set, or null if the list is empty or
     * nothing is selected.
     */
    fun getSelectedItem(): GoodsInfo? {
        if (cloudBuyList.value.isNullOrEmpty()) {
            return null
        }
        for (i in cloudBuyList.value!!) {
            if (i.isSelected.get()) {
                return i
            }
        }
        return null
    }


    /**
     * For example, renewType 1 with three selected devices makes devicesCnt 3.
     */
    private fun updateDevicesCnt() {

        if (renewType.value == 0) {
            setDevicesCnt(1)
        } else if (renewType.value == 1) {
            setDevicesCnt(devicesSelectCnt.value ?: 0)
        }

    }

    private fun updateDevicesSelectCnt() {
        // On an empty device list this returns early, so devicesSelectCnt and the prices keep
        // their previous values.
        if (cloudDeviceList.value.isNullOrEmpty()) {
            return
        }
        var sum = 0
        for (i in cloudDeviceList.value!!) {
            if (i.isSelected) {
                sum++
            }
        }
        devicesSelectCnt.value = sum
        updateDevicesCnt()
        updatePriceSum()
    }

    private fun setDevicesCnt(cnt: Int) {
        // A count outside 0..999 is dropped without notice and devicesCnt keeps its old value,
        // e.g. 1000 selected devices leave it unchanged.
        if (checkCnt(cnt)) {
            devicesCnt.value = cnt
        }
    }


    fun setRenewType(type: Int) {
        renewType.value = type

        // The count is updated before the price, because updatePriceSum reads devicesCnt.
        updateDevicesCnt()

        updatePriceSum()
    }


    private fun checkCnt(cnt: Int): Boolean {
        return cnt in 0..999
    }


    /**
     * 添加订单
     */
    fun addOrder() {
        // Stops silently when no goods item is selected or no phone id exists; a negative price or
        // a count of zero or less shows the select-devices toast instead.
        val item = getSelectedItem() ?: return
        val phoneIds = getPhoneId() ?: return
        if (priceSumDiscount.value?:0.0 <0) {
            ToastUtil.toastWithShortTime(msg = ResourceUtils.getString(R.string.vm_please_select_devices))
            return
        }
        val buyCnt = devicesCnt.value ?: 0


        if (buyCnt <= 0) {
            ToastUtil.toastWithShortTime(msg = ResourceUtils.getString(R.string.vm_please_select_devices))
            return
        }

        val dataRequest = AddCloudOrderVo()
        dataRequest.phoneId = phoneIds
        dataRequest.goodsType = 2
        dataRequest.goodsId = item.id
        dataRequest.goodsName = item.name
        dataRequest.goodsNum = buyCnt
        dataRequest.money = priceSumDiscount.value!!
        dataRequest.couponId = curUseCoupon.value?.id
        // For renewType 1 this lists suppliers in the same device order as phoneId, so the
        // positions of the two comma lists match.
        dataRequest.phoneSupplier = supplierForOrder()

        setLoadDialog(true)
        launchResult2(
            block = {
                payRepository.addOrder(dataRequest)
            },
            onError = {
                setError(
                    ErrorCodeUtils.getErrorString(
                        it
                    )
                )
                setLoadDialog(false)
            },
            onComplete = {
                it.adapterUiFromResponseSingle2(success = {
                    if (it == null) setLoadDialog(false)
                    it?.run {
                        // The success payload is the order id; the OrderInfoVo is built from the
                        // request with WECHAT as pay type and the local time, reported, then
                        // passed out with request code 23. A null payload only closes the dialog.
                        val orderInfo = OrderInfoVo()
                        orderInfo.orderId = (this)
                        orderInfo.goodsId = (dataRequest.goodsId)
                        orderInfo.goodsName = (dataRequest.goodsName)
                        orderInfo.goodsNum = (dataRequest.goodsNum)
                        orderInfo.goodsType = (dataRequest.goodsType)
                        orderInfo.payType = ("WECHAT")
                        orderInfo.price = (dataRequest.money)
                        orderInfo.actionType = (0)
                        orderInfo.orderTime = (TimeConfig.getLocalTime())
                        with(BuryPointUtils) {
                            this@CloudRenewViewModel.reportBuryPoint("C08",
                                "C0804",
                                expand = this@CloudRenewViewModel.buildReportParams(
                                    goodsId = orderInfo.goodsId,
                                    orderId = orderInfo.orderId,
                                    phoneId = dataRequest.phoneId,
                                    orderTime = orderInfo.orderTime) + mapOf(
                                    "goodsNum" to orderInfo.goodsNum,
                                    "price" to orderInfo.price)
                            )
                        }
                        setLoadDialog(false, requestCode = 23, data = orderInfo)
                    }
                }, error = {
                    code, error ->
                    setError(code, error)
                    setLoadDialog(false)
                })

            }
        )
    }

    /**
     * 获取优惠券列表
     */
    fun getMyCouponList() {
        // Stays false until getGoodsList finishes, which every branch below triggers.
        loadCompleted.value = false
        launchResult2(
            block = {
                payRepository.getMyCouponList()
            },
            onError = {
                getGoodsList()
            },
            onComplete = {
                it.adapterUiFromResponseSingle2(success = {
                    it?.run {
                        // Only couponList is filled here; couponGroupList and curUseCoupon are not
                        // set by this request.
                        couponList.value = coupons.toMutableList()
                    }
                    getGoodsList()
                }, error = {
                    _, _ ->
                    getGoodsList()
                })
            }
        )
    }

    /**
     * 选择的设备id 返回拼接字符串
     */
    fun getPhoneId(): String? {
        // Type 0 returns the current device id, and a null id stops addOrder. Otherwise it joins
        // the selected phoneInfoIds, e.g. "a,b"; no selected device gives an empty string rather
        // than null, so addOrder then depends on its count check.
        return if (renewType.value == 0) {
            currentDevicePhoneInfoId.value
        } else {
            val list = mutableListOf<String>()
            cloudDeviceList.value!!.forEach {
                if (it.isSelected) {
                    list.add(it.phoneInfoId)
                }
            }
            list.joinToString(",")
        }

    }

    private fun supplierForOrder(): String {

        return if (renewType.value == 1) {
            val list = mutableListOf<Int>()
            cloudDeviceList.value!!.forEach {
                if (it.isSelected) {
                    list.add(it.phoneSupplier)
                }
            }
            list.joinToString(",")
        } else {
            supplier.toString()
        }
    }
    /**
     * Starts the coupon-then-goods chain and the device list load.
     */
    fun init() {
        getMyCouponList()
        getDeviceList()
    }

    fun selectedItem(position: Int) {
        if (cloudBuyList.value.isNullOrEmpty()) {
            return
        }
        // Only the item at position stays selected; a position out of range leaves nothing
        // selected, so the price becomes 0.
        for (i in 0 until cloudBuyList.value?.size!!) {
            cloudBuyList.value?.get(i)?.isSelected?.set(i == position)
        }
        (getSelectedItem())?.let {
            // If a limited item allows fewer purchases than the current count, the device
            // selection is cleared and the screen falls back to single renewal; setRenewType
            // already recomputes the price, hence the early return. Example: quotaTimes 2 with
            // devicesCnt 3 resets to one device.
            if (it.quotaFlag == 1) { //限制了购买数量
                if (it.quotaTimes < (devicesCnt.value ?: 0)) {
                    cloudDeviceList.value?.forEach{
                        it.isSelected = false
                    }
                    devicesSelectCnt.value = 0
                    setRenewType(0)
                    return
                }
            }}
        updatePriceSum()
    }

    fun setCloudDeviceList(list: MutableList<CloudDeviceVo>?) {
        // A null list becomes empty, but updateDevicesSelectCnt then returns early and leaves the
        // old selected count.
        cloudDeviceList.value = (list ?: ArrayList())
        updateDevicesSelectCnt()
    }

    fun updatePriceSum() {
        if (getSelectedItem() == null) {
            priceSumDiscount.value = 0.0
            priceSum.value = 0.0
            return
        }
        // For example, presentPrice 9.9 with 3 devices gives about 29.7 before
        // DecimalUtil.doubleValue; with no selected item both prices are 0.0.
        priceSumDiscount.value = (DecimalUtil.doubleValue(getSelectedItem()!!.presentPrice * (devicesCnt.value
            ?: 0)))

        priceSum.value = (DecimalUtil.doubleValue(getSelectedItem()!!.presentPrice * (devicesCnt.value
            ?: 0)))
    }

}
