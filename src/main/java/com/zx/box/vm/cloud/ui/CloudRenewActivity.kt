/*
 * Runs the renewal order-confirmation screen. Router-injected arguments seed CloudRenewViewModel
 * in initView, and the option grid, the batch device dialog and CouponView all write back into
 * that view model's LiveData. Each time priceSum changes, the observer rebuilds coupon eligibility
 * through getCouponGroupList, which sorts coupons into available and unavailable groups.
 * getBestCoupon then picks the largest saving and sets curUseCoupon, curCouponText and
 * priceSumDiscount. A manual pick in CouponView overwrites the same three values using the same
 * saving formula, and the loading-dialog observer sends a created order on to payment.
 */
package com.zx.box.vm.cloud.ui

import android.os.Bundle

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.base.utils.BuildConfigHelper
import com.zx.box.common.bean.OrderInfoVo
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.model.CloudDeviceVo
import com.zx.box.common.model.GoodsInfo
import com.zx.box.common.util.DialogManager
import com.zx.box.common.util.DialogUtils
import com.zx.box.common.util.NumberUtil
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.util.toast.ToastUtil
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.common.widget.dialog.ListDialog
import com.zx.box.router.BoxRouter
import com.zx.box.vm.R
import com.zx.box.vm.cloud.adapter.CloudBuyAdapter
import com.zx.box.vm.cloud.adapter.CloudDeviceAdapter
import com.zx.box.vm.cloud.model.CouponVo
import com.zx.box.vm.cloud.ui.widget.CouponView
import com.zx.box.vm.cloud.ui.widget.CouponView.CouponGroup
import com.zx.box.vm.cloud.vm.CloudRenewViewModel
import com.zx.box.vm.databinding.VmActivityCloudRenewBinding

/**
 * @Description 费用续订--确认订单
 */
@Route(path = "/vm_module/activity/vm_cloud_renew")
class CloudRenewActivity : BaseCloudActivity<VmActivityCloudRenewBinding>() {

    /**
     * Filled by BoxRouter.inject in initView and stays null before that call; it is then copied
     * into currentDevicePhoneInfoId.
     */
    @JvmField
    @Autowired
    var phoneInfoId: String? = null

    /**
     * Only devices with this playType are offered in the batch dialog and rolled back when it is
     * closed; defaults to 0 when the route omits it.
     */
    @JvmField
    @Autowired
    var playType = 0

    @JvmField
    @Autowired
    var os = ""

    /**
     * Defaults to 2 when the route carries no value; it is handed to viewModel.supplier before
     * init runs.
     */
    @JvmField
    @Autowired
    var supplier = 2

    private val cloudBuyAdapter by lazy {
        CloudBuyAdapter()
    }

    /**
     * Holds the last coupon with vipMark 1 seen by getCouponGroupList, which appends it after all
     * the other coupons.
     */
    private var vipCoupon: CouponVo? = null

    /**
     * Keeps at most one group per availability flag, and a coupon joins the first group whose flag
     * matches. A new available group goes to index 0 when the list already holds a group, so
     * available coupons come first. For example, [unavailable] plus an available coupon becomes
     * [available, unavailable].
     */
    private fun add2CouponGroupList(
        couponGroupList: MutableList<CouponGroup>,
        coupon: CouponVo,
        isAvailable: Boolean
    ) {
        for (couponGroup in couponGroupList) {
            if (couponGroup.isAvailable == isAvailable) {
                couponGroup.list.add(coupon)
                return
            }
        }
        if (isAvailable && couponGroupList.isNotEmpty()) {
            couponGroupList.add(0, CouponGroup(true, mutableListOf(coupon)))
        } else {
            couponGroupList.add(CouponGroup(isAvailable, mutableListOf(coupon)))
        }
    }

    /**
     * Returns the list of the first available group, not a copy, or a new empty list when no group
     * is available.
     */
    private fun getAvailableCouponGroup(couponGroups: List<CouponGroup>): List<CouponVo> {
        for (couponGroup in couponGroups) {
            if (couponGroup.isAvailable) {
                return couponGroup.list
            }
        }
        return ArrayList()
    }

    /**
     * A discountType 0 coupon saves its flat decrement. A type 1 coupon saves
     * priceSum*(100-discount)/100, rounded to two places, so priceSum 50 with discount 80 saves
     * 10.00. Because the comparison is strictly greater, a tie keeps the earlier coupon and a zero
     * saving never wins. Other types are ignored.
     */
    private fun getBestCoupon(coupons: List<CouponVo>, priceSum: Double) {
        if (coupons.isEmpty()) {
            // With nothing available, the label falls back to the coupon-count string built from
            // the full couponList size, which may be null.
            viewModel.curCouponText
                .value = ResourceUtils.getString(
                R.string.vm_coupon_num, viewModel.couponList
                    .value?.size
            )
            viewModel.curUseCoupon.value = null
            return
        }
        var bestCoupon: CouponVo? = null
        var maxBenefits = 0.0
        for (cp in coupons) {
            when (cp.discountType) {
                0 -> {
                    if (cp.decrement > maxBenefits) {
                        maxBenefits = cp.decrement
                        bestCoupon = cp
                        // Each new leader clears isSelect on the others, so when the loop ends
                        // only bestCoupon is marked.
                        resetAvaCouponState(cp, coupons)
                    }
                }

                1 -> {
                    val perCoupon = NumberUtil.dKeepTwoDecimalPlaces(
                        priceSum * (100 - cp.discount) / 100
                    )
                    if (perCoupon > maxBenefits) {
                        bestCoupon = cp
                        maxBenefits = perCoupon
                        resetAvaCouponState(cp, coupons)
                    }
                }

                else -> {}
            }
        }
        if (bestCoupon == null) {
            viewModel.curCouponText
                .value = ResourceUtils.getString(
                R.string.vm_coupon_num, viewModel.couponList
                    .value?.size
            )
            viewModel.curUseCoupon.value = null
            return
        }
        viewModel.curCouponText
            .value = ResourceUtils.getString(
            R.string.vm_coupon_saved_price,
            maxBenefits
        )
        viewModel.curUseCoupon.value = bestCoupon
        val priceSumValue = viewModel.priceSum.value
        // Subtracts from viewModel.priceSum rather than the priceSum parameter, with a floor of
        // 0.01. For example, priceSum 30 and decrement 50 give 0.01.
        viewModel.priceSumDiscount.value = NumberUtil.dKeepTwoDecimalPlaces(
            if (priceSumValue != null && priceSumValue - maxBenefits > 0) priceSumValue - maxBenefits else .01
        )
    }

    private fun getCouponGroupList(goodsInfo: GoodsInfo, devicesCnt: Int, priceSum: Double) {
        // A count of zero or less returns without touching the coupon state, so the previous
        // groups and the chosen coupon stay in place.
        if (devicesCnt <= 0) {
            return
        }
        viewModel.couponList.value?.let {
            val couponGroupList = mutableListOf<CouponGroup>()
            for (cp in it) {
                // A coupon with no conditions is always available.
                if (cp.conditionArr.isEmpty()) {
                    if (cp.vipMark == 1) {
                        cp.available = true
                        vipCoupon = cp
                    } else {
                        cp.available = true
                        add2CouponGroupList(couponGroupList, cp, true)
                    }
                } else {
                    var isAvailable: Boolean = try {
                        var result = true
                        for (i in cp.conditionArr.indices) {
                            cp.conditionArr[i].value = cp.conditionArr[i].value?.replace(" ", "")
                            when (cp.conditionArr[i].code) {
                                1 -> {
                                    // Code 1 is a minimum price: priceSum 99 against "100" fails.
                                    if (priceSum < (cp.conditionArr[i].value?.toDouble() ?: 0.0)) {
                                        result = false
                                        break
                                    }
                                }

                                2 -> {
                                    // Code 2 needs the device count to match exactly; a null value
                                    // compares against 0.
                                    if (devicesCnt != (cp.conditionArr[i].value?.toInt() ?: 0)) {
                                        result = false
                                        break
                                    }
                                }

                                3 -> {
                                    // Code 3 is a comma-separated playType list. "1,3" passes for
                                    // playType 3. An empty string yields [""], which throws in
                                    // toInt and so makes the coupon unavailable, while a null
                                    // value yields no items and fails the check.
                                    val itemTypeList =
                                        (cp.conditionArr[i].value?.split(",") ?: ArrayList())
                                    var sameTypeFlag = false
                                    for (item in itemTypeList) {
                                        if (goodsInfo.playType == item.toInt()) {
                                            sameTypeFlag = true
                                        }
                                    }
                                    if (!sameTypeFlag) {
                                        result = false
                                        break
                                    }
                                }

                                else -> {}
                            }
                        }
                        result
                    } catch (e: Exception) {
                        false
                    }
                    // a coupon with useActive 0 is not available for goods that have a cost price
                    if (isAvailable && cp.useActive == 0 && goodsInfo.costPrice > 0.0) {
                        isAvailable = false
                    }
                    if (cp.vipMark == 1) {
                        cp.available = isAvailable
                        vipCoupon = cp
                    } else {
                        cp.available = isAvailable
                        add2CouponGroupList(couponGroupList, cp, isAvailable)
                    }
                }
            }
            // The VIP coupon is added last, so it sorts after regular coupons in whichever group
            // matches its flag.
            vipCoupon?.let {
                add2CouponGroupList(couponGroupList, it, it.available)
            }
            // Only the available group is ranked. The groups are published after the best coupon
            // is set.
            val coupons = getAvailableCouponGroup(couponGroupList)
            getBestCoupon(coupons, priceSum)
            viewModel.couponGroupList.value = couponGroupList
        }
    }

    private fun resetAvaCouponState(coupon: CouponVo, coupons: List<CouponVo>) {
        for (item in coupons) {
            // Only the coupon whose id matches is left marked as selected.
            item.isSelect = item.id == coupon.id
        }
    }

    private val viewModel by lazy {
        ViewModelProvider(this).get(CloudRenewViewModel::class.java)
    }

    @Synchronized
    private fun showListDialog() {
        // Returns early while a dialog is still showing, so repeated taps do not stack a second
        // one.
        if (listDialog != null && listDialog!!.isShowing) {
            return
        }
        // Records the isSelected state of each current-playType device in lastSelectStatus; the
        // close handler uses it to roll selections back.
        val cache = ArrayList<CloudDeviceVo>()
        val list = viewModel.cloudDeviceList.value
        list?.forEach {
            if (it.playType == playType) {
                viewModel.lastSelectStatus[it.phoneInfoId] = it.isSelected
                cache.add(it)
            }
        }
        val title = getString(R.string.vm_cloud_renew_device_select_title)
        listDialog = ListDialog.Builder<CloudDeviceVo>()
            .setData(cache)
            .setAdapter(CloudDeviceAdapter())
            .setIsShowAllSelect(true)
            .setIsMultipleSelect(true)
            .setEmptyLayoutResId(R.layout.vm_layout_cloud_list_dialog_empty)
            .setTitle(title)
            .setOnClickListener(object : BaseDialog.OnClickListener {
                override fun onPositiveClick() {
                    val listDialogData = (listDialog?.builder as? ListDialog.Builder<CloudDeviceVo>)?.data
                    // When quotaFlag is 1 and more devices are selected than quotaTimes, a toast
                    // is shown and the dialog stays open, because auto-dismiss is off. Empty
                    // dialog data also returns without dismissing.
                    val quotaBean = viewModel.getSelectedItem()
                    if (quotaBean?.quotaFlag == 1) {
                        if (listDialogData.isNullOrEmpty()) return
                        var selectCount = 0
                        listDialogData.forEach {
                            if (it.isSelected) {
                                selectCount++
                            }
                        }
                        if (quotaBean.quotaTimes < selectCount) {
                            ToastUtil.toastWithShortTime(quotaStr = ResourceUtils.getString(R.string.vm_maximum_purchase_limit,quotaBean.quotaTimes))
                            return
                        }
                    }
                    // Reassigning the LiveData publishes the new selection to its observers.
                    viewModel.cloudDeviceList.value = listDialogData
                    DialogUtils.tryDismiss(listDialog)
                }

                override fun onNegativeClick() {
                    DialogUtils.tryDismiss(listDialog)
                }

                override fun onLoading(loading: Boolean, hint: String?) {}
            }).setOnCloseClickListener(object : BaseDialog.OnCloseClickListener {
                override fun onCloseClick() {
                    // Restores isSelected from the snapshot for matching playType items,
                    // discarding any toggles made in the dialog.
                    viewModel.cloudDeviceList.value?.let {
                        for (item in it) {
                            if (item.playType == playType) {
                                for ((key, value) in viewModel.lastSelectStatus) {
                                    if (item.phoneInfoId == key) {
                                        item.isSelected = value
                                    }
                                }
                            }
                        }
                    }
                    DialogUtils.tryDismiss(listDialog)
                }
            })
            .setAutoDismiss(false)
            .outSideCancelAble(false).cancelAble(false)
            .build() as ListDialog<CloudDeviceVo>
        listDialog!!.show(supportFragmentManager)
    }

    private var listDialog: ListDialog<CloudDeviceVo>? = null

    override fun initView(savedInstanceState: Bundle?) {
        // Injection must run before the fields are copied into the view model, and supplier and
        // the current ids must be set before init.
        BoxRouter.inject(this)
        viewModel.supplier = supplier
        viewModel.currentDevicePhoneInfoId.value = phoneInfoId
        viewModel.currentPlayType.value = playType
        viewModel.init()
        mBinding.data = viewModel
        mBinding.showBuyAgreement = BuildConfigHelper.isShowBuyAgreement()
        mBinding.tb.setLeftImageClickListener {
            onBackPressed()
        }
        mBinding.tb.setRightImageClickListener{
            showContactServiceDialog("C08")
        }
        mBinding.rcv.let {
            it.adapter = cloudBuyAdapter
            // Shows the purchase options in three columns.
            it.layoutManager = GridLayoutManager(it.context, 3)
        }
        cloudBuyAdapter.setOnItemClickListener { adapter, _, pos ->
            viewModel.selectedItem(pos)
        }
        mBinding.tvRenewBatchChoose.setOnClickListener {
            // The button is disabled during the call and then set back to its earlier state. Since
            // the call returns synchronously, the button is enabled again right away.
            val enabled = it?.isEnabled ?: true
            it?.isEnabled = false
            showListDialog()
            it.isEnabled = enabled
        }
        mBinding.tvBuyOk.setOnClickListener {
            val enabled = it?.isEnabled ?: true
            it?.isEnabled = false
            addOrder()
            it.isEnabled = enabled
        }
        mBinding.clBuyOk.setOnClickListener {
            val enabled = it?.isEnabled ?: true
            it?.isEnabled = false
            addOrder()
            it.isEnabled = enabled
        }
        mBinding.btnSelectCoupon.setOnClickListener {
            mBinding.couponView.show()
        }
        mBinding.btnBuyOtherCp.setOnClickListener {
            val enabled = it?.isEnabled ?: true
            it?.isEnabled = false
            RouterHelper.VM.jump2PostCloudBuy2()
            it.isEnabled = enabled
        }
        mBinding.couponView.setOnCouponViewListener(object : CouponView.OnCouponViewListener {
            override fun onChoose(coupon: CouponVo?) {
                // Clearing the coupon restores the label and sets the discounted total back to the
                // unrounded priceSum.
                if (coupon == null) {
                    viewModel.curCouponText.value = ResourceUtils.getString(
                        R.string.vm_coupon_num,
                        viewModel.couponList.value?.size
                    )
                    viewModel.curUseCoupon.value = null
                    viewModel.priceSumDiscount.value = viewModel.priceSum.value
                    return
                }
                // Uses the same saving rule as getBestCoupon. For example, discount 90 on a
                // priceSum of 200 saves 20.00, with the same 0.01 floor applied below.
                val benefits = when (coupon.discountType) {
                    0 -> coupon.decrement
                    1 -> NumberUtil.dKeepTwoDecimalPlaces(
                        (viewModel.priceSum.value ?: .0) * (100 - coupon.discount) / 100
                    )
                    else -> .0
                }
                viewModel.curCouponText.value = ResourceUtils.getString(
                    R.string.vm_coupon_saved_price,
                    benefits
                )
                viewModel.curUseCoupon.value = coupon
                val priceSumValue = viewModel.priceSum.value
                viewModel.priceSumDiscount.value = NumberUtil.dKeepTwoDecimalPlaces(
                    if (priceSumValue != null && priceSumValue - benefits > 0) priceSumValue - benefits else .01
                )
            }
        })
        mBinding.tvAgreement.setOnClickListener {
            // Toggles only when the text has no selection (both ends -1), so selecting text does
            // not flip the checkbox.
            if (mBinding.tvAgreement.selectionStart == -1 && mBinding.tvAgreement.selectionEnd == -1) {
                mBinding.tvAgreement.toggle()
            }
        }
        BuryPointUtils.reportBuryPoint(this, "C08", "C0801")

    }

    private fun addOrder() {
        // When the agreement is shown but unchecked, a confirm dialog appears first. Its callback
        // ticks the box under the same selection guard and then places the order.
        if (BuildConfigHelper.isShowBuyAgreement() && !mBinding.tvAgreement.isChecked) {
            val agreedCallback = {
                if (mBinding.tvAgreement.selectionStart == -1 && mBinding.tvAgreement.selectionEnd == -1) {
                    mBinding.tvAgreement.toggle()
                }
                viewModel.addOrder()
            }
            DialogManager.showVipSecondConfirmDialog(agreedCallback)
        } else {
            viewModel.addOrder()
        }
    }

    override fun observeLiveData() {
        viewModel.cloudBuyList.observe(this) { cloudBuyAdapter.setList(it) }
        viewModel.loadDialog.observe(this) { m ->
            if (m.isLoading) {
                showLoadingDialog(m.hint)
            } else {
                dismissLoadingDialog()
            }
            // An OrderInfoVo with request code 23 goes to payment along with the chosen coupon id,
            // or 0 when no coupon is chosen.
            if (m.requestCode == 23 && m.data != null && m.data is OrderInfoVo) {
                RouterHelper.VM.jump2Pay(m.data as OrderInfoVo, viewModel.curUseCoupon.value?.id ?: 0L)
            }
        }
        viewModel.priceSum.observe(this) {
            // Nothing is recomputed without a selected item. The selected GoodsInfo supplies the
            // costPrice and playType used by the coupon conditions.
            val selectQuota = viewModel.getSelectedItem()?: return@observe
            getCouponGroupList(
                selectQuota,
                viewModel.devicesCnt.value ?: 0, viewModel.priceSum.value ?: .0
            )
        }
    }

    override fun setLayout(): Int {
        return R.layout.vm_activity_cloud_renew
    }

    override fun onStatusBarDarkFont(): Boolean {
        return true
    }
}
