/*
 * Holds LiveData for a payment result screen: the order, a readable pay-type label and ad configs.
 * setOrderInfo fills the first two, and getAdConfigList loads the ads asynchronously through the
 * common repository.
 */
package com.zx.box.vm.pay.vm

import androidx.lifecycle.MutableLiveData
import com.zx.box.common.R
import com.zx.box.common.api.CommonRepository
import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.common.bean.OrderInfoVo
import com.zx.box.common.model.GetAdConfigVo
import com.zx.box.common.util.ResourceUtils
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

open class PaySuccessViewModel : BaseDialogViewModel() {

    var orderInfo = MutableLiveData<OrderInfoVo?>()

    var payTypeStr = MutableLiveData("")

    val adList = MutableLiveData<List<GetAdConfigVo>?>()

    fun getAdConfigList(position: Int) {
        launchResult2({
            CommonRepository.getAdConfigList(position)
        }) { state ->
            state.adapterUiFromResponseSingle2({
                // Only a successful response reaches this block, which replaces adList with the
                // loaded list.
                adList.value = it
            })
        }
    }

    fun setOrderInfo(orderInfo: OrderInfoVo?) {
        this.orderInfo.value = orderInfo
        // Only WECHAT and ALIPAY set a label. A null or other payType leaves payTypeStr at its
        // previous value, which starts empty.
        when (this.orderInfo.value?.payType) {
            "WECHAT" -> payTypeStr.value = ResourceUtils.getString(R.string.pay_type_wx)
            "ALIPAY" -> payTypeStr.value = ResourceUtils.getString(R.string.pay_type_alipay)
        }
    }


}
