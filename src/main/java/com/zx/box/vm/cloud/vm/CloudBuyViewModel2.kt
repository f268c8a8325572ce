/*
 * Holds the state behind a cloud-device purchase dialog, covering both buying new devices and
 * renewing existing ones, and turns that state into an order request. init fills the goods list,
 * OS choices and notice from a TabInfo. After that, each change the view makes to the selected
 * goods item, device count, renew mode or ticked devices recomputes the price LiveData through
 * updatePriceSum. addOrder and addRenewOrder read this shared state and post an AddCloudOrderVo
 * through PayRepository while a loading dialog shows; on success they hand an OrderInfoVo back
 * through setLoadDialog with request code 23. checkCnt keeps counts within 1..999, and goods with
 * quotaFlag 1 also cap the count at quotaTimes.
 */
package com.zx.box.vm.cloud.vm

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.zx.box.base.utils.TimeConfig
import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.common.bean.OrderInfoVo
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.model.CloudDeviceVo
import com.zx.box.common.model.GoodsInfo
import com.zx.box.common.model.SystemOsVo
import com.zx.box.common.model.TabInfo
import com.zx.box.common.util.DecimalUtil
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.toast.ToastUtil
import com.zx.box.vm.R
import com.zx.box.vm.cloud.model.CouponVo
import com.zx.box.vm.pay.PayRepository
import com.zx.box.vm.pay.model.AddCloudOrderVo
import com.zx.net.ErrorCodeUtils
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2
import java.util.ArrayList
import java.util.HashMap

class CloudBuyViewModel2 : BaseDialogViewModel() {

    /**
     * Created on first use, so a dialog that never places an order never builds a repository.
     */
    private val payRepository: PayRepository by lazy {
        PayRepository()
    }

    var isRenew = ObservableBoolean(false)

    /**
     * Set by init and posted unchanged by jumpVideoAD as that event's payload.
     */
    var tabCode = 0

    /**
     * After setGoodsList or selectedItem exactly one entry has isSelected set, and getSelectedItem
     * returns it.
     */
    var cloudBuyList: MutableLiveData<List<GoodsInfo>> = MutableLiveData(ArrayList())
    /**
     * Quantity for a new purchase; it stays 0 until init calls setDevicesCnt(1).
     */
    var devicesCnt = MutableLiveData(0)
    /**
     * updatePriceSum writes the same product into both priceSum and priceSumDiscount; the orders
     * send priceSumDiscount as the amount.
     */
    var priceSum = MutableLiveData(0.0)
    var priceSumDiscount = MutableLiveData(0.0)
    var jumpVideoAD = MutableLiveData<Int>()
    var describes = MutableLiveData<String>()
    var configDescribes = MutableLiveData<String>()
    var isShowAD = MutableLiveData(false)

    var notice = MutableLiveData("")
    var isShowNotice = MutableLiveData(false)

    val curUseCoupon = MutableLiveData<CouponVo?>() //当前使用中优惠券

    //续费相关
    var renewType = MutableLiveData(0)
    /**
     * Quantity used for renew pricing and as the renew order's goodsNum.
     */
    var devicesSelectCnt = MutableLiveData(1)
    /**
     * Number of ticked devices in cloudDeviceList, kept so that switching to mode 1 can restore it
     * as the renew count.
     */
    var devicesRenewListSelectCnt = MutableLiveData(1)
    var cloudDeviceList: MutableLiveData<List<CloudDeviceVo>> = MutableLiveData(ArrayList())
    val lastSelectStatus = HashMap<String, Boolean>()
    /**
     * Current device; getPhoneId falls back to it, and selectedItem keeps only the list entry
     * matching it.
     */
    var phoneInfoId = ""

    /**
     * Sent as the supplier when renewType is not 1 or no listed device is ticked.
     */
    var supplier = 1

    val systemOs = ObservableField<String>()
    val systemName = ObservableField<String>()

    var osList = arrayListOf<SystemOsVo>()

    var isShow = ObservableBoolean(false)



    /**
     * For any renewType other than 0, joins the phoneInfoId of every ticked device with commas, so
     * devices "a" and "b" give "a,b". In mode 0, or with nothing ticked, it returns phoneInfoId
     * alone.
     */
    private fun getPhoneId(): String {
        if (renewType.value != 0) {
            val tmpList = ArrayList<String>()
            for (item in cloudDeviceList.value!!) {
                if (item.isSelected) {
                    tmpList.add(item.phoneInfoId)
                }
            }
            return if (tmpList.isEmpty()) phoneInfoId else tmpList.joinToString(
                separator = ","
            )
        }
        return phoneInfoId
    }

    /**
     * Stores counts in 1..999 without repricing, leaving repricing to the callers. A count of 0 or
     * below is stored and repriced, which gives a price of 0, and counts above 999 are dropped.
     */
    private fun setDevicesCntRenew(cnt: Int) {
        if (checkCnt(cnt)) {
            devicesSelectCnt.value = cnt
        } else {
            if (cnt <= 0) {
                devicesSelectCnt.value = cnt
                updatePriceSum(isRenew = true)
            }
        }
    }

    /**
     * Only index 0 starts selected, so getSelectedItem returns the first goods after init; an
     * empty list leaves nothing selected.
     */
    private fun setGoodsList(data: ArrayList<GoodsInfo>) {
        for (i in 0 until data.size) {
            data[i].isSelected = ObservableBoolean(i == 0)
        }
        cloudBuyList.value = data
    }

    /**
     * Mode 0 renews one device, so the count is forced to 1. Mode 1 uses the ticked-device count,
     * and any other value leaves the count as it is.
     */
    private fun updateDevicesCnt() {
        renewType.value?.let {
            if (it == 0) {
                setDevicesCntRenew(1)
            } else if (it == 1) {
                setDevicesCntRenew(devicesRenewListSelectCnt.value ?: 1)
            }
        }
    }

    /**
     * Writes the tick count into both fields and then applies the renew mode, so in mode 0 the
     * count goes back to 1. An empty list returns early and keeps the earlier counts.
     */
    private fun updateDevicesSelectCnt() {
        if (cloudDeviceList.value.isNullOrEmpty()) {
            return
        }
        var cnt = 0
        for (item in cloudDeviceList.value!!) {
            if (item.isSelected) {
                cnt++
            }
        }
        devicesRenewListSelectCnt.value = cnt
        devicesSelectCnt.value = cnt
        updateDevicesCnt()
        updatePriceSum(true)
    }

    /**
     * Multiplies the selected item's presentPrice by the renew or purchase count, treating a null
     * count as 0, and passes the product through DecimalUtil.doubleValue. For example, a
     * presentPrice of 9.9 with a count of 3 gives 29.7 before that call. With no selected item
     * both prices become 0.
     */
    private fun updatePriceSum(isRenew: Boolean) {
        val item = getSelectedItem()
        if (item != null) {
            priceSumDiscount.value =
                    DecimalUtil.doubleValue(item.presentPrice * ((if (isRenew) devicesSelectCnt.value else devicesCnt.value)
                        ?: 0))
            priceSum.value =
                    DecimalUtil.doubleValue(item.presentPrice * ((if (isRenew) devicesSelectCnt.value else devicesCnt.value)
                        ?: 0))
        } else {
            priceSumDiscount.value = 0.0
            priceSum.value = 0.0
        }
    }

    /**
     * In mode 1, joins the phoneSupplier of each ticked device with commas, so suppliers 1 and 2
     * give "1,2". Otherwise it returns the supplier field as text.
     */
    private fun supplierParam(): String {
        renewType.value?.let {
            if (it == 1) {
                val tmpList = ArrayList<Int>()
                for (item in cloudDeviceList.value!!) {
                    if (item.isSelected) {
                        tmpList.add(item.phoneSupplier)
                    }
                }
                return if (tmpList.isEmpty()) supplier.toString() else tmpList.joinToString(
                    separator = ","
                )
            }
        }
        return supplier.toString()
    }


    /**
     * For quota goods whose count has reached quotaTimes, clamps the count to quotaTimes and shows
     * the limit toast instead of adding one. For example, with a quotaTimes of 3 and a count of 3,
     * the count stays at 3. Otherwise it adds one, up to 999, and reprices.
     */
    fun addDevices() {
        val item = getSelectedItem()
        if (item != null && item.quotaFlag == 1 && item.quotaTimes <= (devicesCnt.value ?: 0)) {
            devicesCnt.value = item.quotaTimes
            ToastUtil.toastWithShortTime(
                msg = ResourceUtils.getString(
                    R.string.vm_maximum_purchase_limit,
                    item.quotaTimes
                )
            )
            return
        }

        val cnt = (devicesCnt.value ?: 0) + 1
        if (!checkCnt(cnt)) {
            return
        }
        devicesCnt.value = cnt
        updatePriceSum(isRenew = false)
    }

    /**
     * New-purchase order, sent as goodsType 1; it returns silently when no goods item is selected,
     * the price is negative or the count is not positive.
     */
    fun addOrder() {
        val goodsInfo = getSelectedItem() ?: return
        if ((priceSumDiscount.value ?: 0.0) < 0) {
            return
        }
        val cnt = devicesCnt.value ?: 0
        if (cnt <= 0) {
            return
        }

        val dataRequest = AddCloudOrderVo()
        dataRequest.goodsType = 1
        dataRequest.goodsId = goodsInfo.id
        dataRequest.goodsName = goodsInfo.name
        dataRequest.goodsNum = cnt
        dataRequest.money = priceSumDiscount.value!!  //实付金额
        dataRequest.couponId = curUseCoupon.value?.id  //优惠券

        // "0" is the recommended entry that init inserts, so both it and an empty value are sent
        // as "" instead of a specific OS.
        dataRequest.appointOs = if (systemOs.get().isNullOrEmpty() || systemOs.get() == "0") "" else systemOs.get() ?: ""

        // The loading dialog opens before the request, and every result path below closes it
        // again.
        setLoadDialog(true)
        launchResult2(block = {
            payRepository.addOrder(dataRequest)
        }, onComplete = {
            it.adapterUiFromResponseSingle2({ orderId: String? ->
                if (orderId != null) {
                    // Order summary for the payment step; payType is fixed to "WECHAT" and price
                    // is the amount that was sent.
                    val vo = OrderInfoVo()
                    vo.orderId = orderId
                    vo.goodsId = dataRequest.goodsId
                    vo.goodsName = dataRequest.goodsName
                    vo.goodsNum = dataRequest.goodsNum
                    vo.goodsType = dataRequest.goodsType
                    vo.payType = "WECHAT"
                    vo.price = dataRequest.money
                    vo.actionType = 0
                    vo.orderTime = TimeConfig.getLocalTime()

                    //c05c0504上报
                    BuryPointUtils.reportBuryPoint(
                        this@CloudBuyViewModel2,
                        "C05",
                        "C0504",
                        params = BuryPointUtils.buildReportParams(
                            orderId = vo.orderId,
                            goodId = vo.goodsId,
                            orderTime = vo.orderTime,
                            paymentMethod = vo.price,
                            quantity = vo.goodsNum
                        )
                    )
                    // Request code 23, together with vo, passes the created order to the observer;
                    // a null orderId only closes the loading dialog.
                    setLoadDialog(false, requestCode = 23, data = vo)
                } else {
                    setLoadDialog(false)
                }
            }, { code: Int?, message: String? ->
                setError(code, message)
                setLoadDialog(false)
            })
        }, onError = {
            setError(ErrorCodeUtils.getErrorString(it))
            setLoadDialog(false)
        })
    }


    //续费订单
    fun addRenewOrder() {
        // Renew order, sent as goodsType 2. Unlike addOrder, a failed check shows the
        // select-devices toast.
        val goodsInfo = getSelectedItem() ?: return
        val pid: String = getPhoneId()
        if ((priceSumDiscount.value ?: 0.0) < 0) {
            ToastUtil.toastWithShortTime(msg = ResourceUtils.getString(R.string.vm_please_select_devices))
            return
        }
        // Equals 1 in mode 0 or the ticked-device count in mode 1.
        val sum = devicesSelectCnt.value ?: 0
        if (sum <= 0) {
            ToastUtil.toastWithShortTime(msg = ResourceUtils.getString(R.string.vm_please_select_devices))
            return
        }
        val dataRequest = AddCloudOrderVo()
        dataRequest.phoneId = pid
        dataRequest.goodsType = 2
        dataRequest.goodsId = goodsInfo.id
        dataRequest.goodsName = goodsInfo.name
        dataRequest.goodsNum = sum
        dataRequest.money = priceSumDiscount.value!!
        dataRequest.couponId = curUseCoupon.value?.id  //优惠券
        // In mode 1, getPhoneId and supplierParam walk the same ticked devices in list order, so
        // the nth phone ID pairs with the nth supplier.
        dataRequest.phoneSupplier = supplierParam()
        setLoadDialog(true)
        launchResult2(block = {
            payRepository.addOrder(dataRequest)
        }, onComplete = {
            it.adapterUiFromResponseSingle2({ orderId: String? ->
                if (orderId != null) {
                    val vo = OrderInfoVo()
                    vo.orderId = orderId
                    vo.goodsId = dataRequest.goodsId
                    vo.goodsName = dataRequest.goodsName
                    vo.goodsNum = dataRequest.goodsNum
                    vo.goodsType = dataRequest.goodsType
                    vo.payType = "WECHAT"
                    vo.price = dataRequest.money
                    vo.actionType = 0
                    vo.orderTime = TimeConfig.getLocalTime()

                    //c08c0804
                    BuryPointUtils.reportBuryPoint(
                        this@CloudBuyViewModel2,
                        "C08",
                        "C0804",
                        params = BuryPointUtils.buildReportParams(
                            orderId = vo.orderId,
                            goodId = vo.goodsId,
                            orderTime = vo.orderTime,
                            paymentMethod = vo.price,
                            quantity = vo.goodsNum,
                            phoneIds = dataRequest.phoneId
                        )
                    )
                    setLoadDialog(false, requestCode = 23, data = vo)
                } else {
                    setLoadDialog(false)
                }
            }, { code: Int?, message: String? ->
                setError(code, message)
                setLoadDialog(false)
            })
        }, onError = {
            setError(ErrorCodeUtils.getErrorString(it))
            setLoadDialog(false)
        })
    }


    /**
     * A count of 0 fails checkCnt, so this never takes the count below 1.
     */
    fun cutDevices() {
        val cnt = (devicesCnt.value ?: 0) - 1
        if (!checkCnt(cnt)) {
            return
        }
        devicesCnt.value = cnt
        updatePriceSum(isRenew = false)
    }


    /**
     * Maps the trimmed OS code to its label. "0" is the recommended entry, and any unknown code
     * falls back to the Android 7 label.
     */
    fun getOsName(os: String): String {
        return when (os.trim()) {
            "0" -> ResourceUtils.getString(R.string.vm_cloud_buy_recommend)
            "7" -> ResourceUtils.getString(R.string.vm_cloud_android_os_7)
            "8" -> ResourceUtils.getString(R.string.vm_cloud_android_os_8)
            "10" -> ResourceUtils.getString(R.string.vm_cloud_android_os_10)
            else -> ResourceUtils.getString(R.string.vm_cloud_android_os_7)
        }
    }

    /**
     * Returns the first goods item whose flag is set, or null when the list is empty or no flag is
     * set; every price and order depends on this result.
     */
    fun getSelectedItem(): GoodsInfo? {
        if (cloudBuyList.value.isNullOrEmpty()) {
            return null
        }
        for (item in cloudBuyList.value!!) {
            if (item.isSelected.get()) {
                return item
            }
        }
        return null
    }


    /**
     * Must run before any pricing or ordering. It fills and preselects the goods list, and
     * setDevicesCnt(1) at the end computes the first price.
     */
    fun init(item: TabInfo) {
        this.tabCode = item.code
        // The notice is set only when it is non-empty; otherwise the earlier values stay.
        if (!item.notice.isNullOrEmpty()) {
            this@CloudBuyViewModel2.notice.value = item.notice
            isShowNotice.value = true
        }
        setGoodsList(item.goods)
        this.describes.value = item.describes
        this.configDescribes.value = item.configDescribes
        // The AD entry shows only when there is description text and a non-empty video list.
        isShowAD.value = item.describes.isNotEmpty() && !item.vides.isNullOrEmpty()

        // The insert below goes into TabInfo's own osList, so the recommended entry at index 0 is
        // also visible through item.
        val listData = item.osList
        //添加一个推荐类型
        listData.add(
            0, SystemOsVo(
                os = "0",
                osName = ResourceUtils.getString(R.string.vm_cloud_buy_recommend),
                isRecommend = true,
                isCurrent = false,
                isSelect = ObservableBoolean(true)
            )
        )
        osList = listData
        // The list is never empty after the insert, so the default OS is the recommended "0"
        // entry.
        if (osList.isNotEmpty()) {
            systemOs.set(osList[0].os)
            systemName.set(getOsName(osList[0].os))
        }

        setDevicesCnt(1)
    }


    fun jumpVideoAD(view: View) {
        jumpVideoAD.value = tabCode
    }

    /**
     * Selects the goods at position and reprices; position must be inside the list. For quota
     * goods in renew mode, if more devices are selected than quotaTimes allows (for example a
     * quotaTimes of 2 with 3 selected), only the device matching phoneInfoId stays ticked and the
     * mode drops to 0. In purchase mode the count is clamped to quotaTimes instead.
     */
    fun selectedItem(position: Int, isRenew: Boolean) {
        if (cloudBuyList.value.isNullOrEmpty()) {
            return
        }
        val item = cloudBuyList.value?.get(position)

        if (item != null && item.quotaFlag == 1) {
            if (isRenew && (item.quotaTimes < (devicesSelectCnt.value ?: 0))) {
                //在“按手机续费”下，使用tab切换到“按价格续费”模式，若（配额数 < 已选择的设备数）则只选中本机
                devicesRenewListSelectCnt.value = 1
                cloudDeviceList.value?.forEach {
                    it.isSelected = run {
                        phoneInfoId == it.phoneInfoId
                    }
                }
                // setRenewType checks the quota only for type 1, so this always succeeds and sets
                // the renew count to 1.
                setRenewType(0)
            } else if (!isRenew && (item.quotaTimes < (devicesCnt.value ?: 0))) {
                devicesCnt.value = item.quotaTimes
            }
        }

        for (i in 0 until (cloudBuyList.value?.size ?: 0)) {
            cloudBuyList.value?.let {
                it[i]?.isSelected?.set(i == position)
            }
        }
        updatePriceSum(isRenew)
    }

    /**
     * Null becomes an empty list, so the !! reads in getPhoneId and supplierParam find a list.
     */
    fun setCloudDeviceList(list: List<CloudDeviceVo>?) {
        this.cloudDeviceList.value = list ?: ArrayList()
        updateDevicesSelectCnt()
    }

    /**
     * Parses a typed count. Non-numeric input or a value outside 1..999 reports an error and
     * leaves the count unchanged, and empty input is ignored.
     */
    fun setDevicesCnt(str: String?) {
        if (str.isNullOrEmpty()) {
            return
        }
        try {
            val cnt = str.toInt()
            if (!checkCnt(cnt)) {
                setError(ResourceUtils.getString(R.string.vm_cloud_buy_cnt_invalid_hint))
                return
            }
            setDevicesCnt(cnt)
        } catch (e: Exception) {
            setError(ResourceUtils.getString(R.string.vm_cloud_buy_cnt_invalid_hint))
        }
    }

    /**
     * Switching to mode 1 is refused with a toast when quota goods cannot cover the ticked
     * devices, for example a quotaTimes of 2 with 3 ticked. It is refused silently when no goods
     * item is selected, and mode 0 is always accepted.
     */
    fun setRenewType(type: Int) {
        if (type == 1) {
            val item = getSelectedItem() ?: return
            if (item.quotaFlag == 1 && item.quotaTimes < (devicesRenewListSelectCnt.value ?: 0)) {
                ToastUtil.toastWithShortTime(
                    msg = ResourceUtils.getString(
                        R.string.vm_maximum_purchase_limit,
                        item.quotaTimes
                    )
                )
                return
            }
        }
        renewType.value = type
        updateDevicesCnt()
        updatePriceSum(isRenew = true)
    }

    /**
     * Used by init and by the text overload; values outside the range are ignored without
     * repricing.
     */
    private fun setDevicesCnt(cnt: Int) {
        if (checkCnt(cnt)) {
            devicesCnt.value = cnt
            updatePriceSum(isRenew = false)
        }
    }

    /**
     * The allowed range is 1 to 999 inclusive.
     */
    private fun checkCnt(cnt: Int): Boolean {
        return cnt in 1..999
    }

}
