/*
 * Drives a payment dialog: it loads the available payment channels into payTypeList, tracks which
 * one the user picked, and turns the current orderInfo into a pre-pay request. Every network call
 * goes through launchResult2. Its failure callback and its error-code callback report through
 * setError, and its success callback updates LiveData or calls back the caller. prePay reads the
 * channel chosen through getActivePayChannelList and selectedItem. It uses isPaying to drop repeat
 * calls until a response arrives. cancelOrder and orderQuery act on an order id supplied by the
 * caller.
 */
package com.zx.box.vm.pay.vm

import androidx.lifecycle.MutableLiveData
import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.common.bean.OrderInfoVo
import com.zx.box.common.model.PayChannelInfo
import com.zx.box.vm.pay.PayRepository
import com.zx.box.vm.pay.model.PrePayVo
import com.zx.net.ErrorCodeUtils
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

/**
 * 支付模块 vm
 */
class PayViewModel : BaseDialogViewModel() {

    /**
     * Set true when a pre-pay request starts and reset on every outcome; while it is true, prePay
     * returns at once.
     */
    var isPaying = false


    private val payRepository: PayRepository by lazy {
        PayRepository()
    }

    //支付方式
    var payTypeList = MutableLiveData<List<PayChannelInfo>>(ArrayList())
    var orderInfo = MutableLiveData<OrderInfoVo>()

    // 是否展示webView
    var isShowWebView = MutableLiveData(false)

    init {
        // Starting with an empty OrderInfoVo keeps orderInfo.value non-null, but prePay still
        // returns until an orderId is filled in.
        orderInfo.value = OrderInfoVo()

    }

    fun cancelOrder(orderId: String?, couponId: Long) {
        // A null or empty id returns without sending any request.
        if (orderId == null || orderId.isEmpty()) return
        launchResult2({
            payRepository.cancelOrder(orderId, couponId)
        }, {
            this.setError(ErrorCodeUtils.getErrorString(it))
        }, {
            it.adapterUiFromResponseSingle2({}, { code, msg ->
                this.setError(code, msg)
            })
        })
    }

    //获取支付方式
    fun getActivePayChannelList() {
        launchResult2({
            payRepository.getActivePayChannelList()
        }, {
            this.setError(ErrorCodeUtils.getErrorString(it))
        }, {
            it.adapterUiFromResponseSingle2({
                if (null == it || it.isEmpty()) {
                    return@adapterUiFromResponseSingle2
                }
                // The first channel is preselected so getSelectedItem has a result before the user
                // picks one; a null or empty response leaves payTypeList unchanged.
                it[0].isSelected = true
                payTypeList.value = it
            }, { code, msg ->
                this.setError(code, msg)
            })
        })
    }

    //获取被选中的
    fun getSelectedItem(): PayChannelInfo? {
        if (payTypeList.value.isNullOrEmpty()) {
            return null
        }
        // Returns the first item flagged as selected, or null when none is.
        payTypeList.value!!.forEach {
            if (it.isSelected) {
                return it
            }
        }
        return null
    }

    fun orderQuery(orderId: String?, actionType: Int?, couponId: Long, block: (Boolean) -> Any = {}) {
        if (orderId == null || orderId.isEmpty()) return
        launchResult2({
            payRepository.orderQuery(orderId, actionType, couponId)
        }, {
            this.setError(ErrorCodeUtils.getErrorString(it))
        }, {
            it.adapterUiFromResponseSingle2({
                block.invoke(true)
            }, { code, msg ->
                // Only code 60003 reports false to the caller. Any other failure is passed to
                // setError.
                if (code != null && code == 60003) {
                    block.invoke(false)
                } else {
                    this.setError(code, msg)
                }
            })
        })
    }

    //预支付
    fun prePay(actionType: Int?) {
        synchronized(isPaying) {
            if (isPaying) {
                return
            }
            if (orderInfo.value == null || orderInfo.value?.orderId == null) {
                return
            }
            // With no selected channel, the request falls back to a fixed default type.
            var payType = getSelectedItem()?.type ?: "WECHAT"
            // A null price counts as 0 and passes; only a negative price stops the request here.
            if ((orderInfo.value?.price ?: 0.toDouble()) < 0) {
                return
            }
            orderInfo.value?.payType = payType
            val prePayVo = PrePayVo().apply {
                this.payType = payType
                this.orderId = orderInfo.value?.orderId!!
            }
            setLoadDialog(true)
            isPaying = true
            launchResult2({
                payRepository.prePay(actionType, prePayVo)
            }, {
                this.setError(ErrorCodeUtils.getErrorString(it))
                setLoadDialog(false)
                isPaying = false
            }, {
                it.adapterUiFromResponseSingle2({
                    if (null != it) {


                        // A non-null response is passed with the dialog event as data under
                        // requestCode 25, for the observer to act on; a null response only hides
                        // the loader.
                        setLoadDialog(true, requestCode = 25, data = it)
                    } else {
                        setLoadDialog(false)
                    }
                    isPaying = false
                }, { code, msg ->
                    this.setError(code, msg)
                    setLoadDialog(false)
                    isPaying = false
                })
            })
        }
    }

    //选中当前 position 的 item
    fun selectedItem(position: Int) {
        if (payTypeList.value.isNullOrEmpty()) {
            return
        }
        for (i in 0 until (payTypeList.value?.size ?: 0)) {
            // Only the item at position ends up selected, and an out-of-range position clears
            // every flag; for example, position 1 of 3 items gives false, true, false.
            payTypeList.value?.get(i)?.isSelected = i == position
        }
        // Reassigning the same list makes LiveData notify observers, since changing the flags in
        // place does not.
        payTypeList.value = payTypeList.value
    }


}
