/*
 * Runs the purchase and renewal screen for cloud devices, with a tab strip and a ViewPager2 of
 * BuyListFragment pages kept in step. CloudBuyGoodsViewModel is shared across the screen and holds
 * the tabs, coupons and device list, while each page brings its own CloudBuyViewModel2. When
 * tabArray arrives, observeLiveData builds the strip and the pager. Switching pages through
 * switchFragment makes that page's view model current, binds it and registers its observers once.
 * Each priceSum change re-evaluates coupons, picks the best available one and writes the
 * discounted total back. The buy button places an order, and the order result opens payment only
 * when that click set isNeedJump.
 */
package com.zx.box.vm.cloud.ui

import androidx.lifecycle.ViewModelProvider
import android.os.Bundle
import android.text.InputType
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.base.utils.BuildConfigHelper
import com.zx.box.common.api.WXApi
import com.zx.box.common.bean.OrderInfoVo
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.model.GoodsInfo
import com.zx.box.common.model.SystemDataVo
import com.zx.box.common.model.SystemOsVo
import com.zx.box.common.model.TabInfo
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.DialogUtils
import com.zx.box.common.util.NumberUtil
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.util.toast.ToastUtil
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.common.widget.dialog.ConfirmDialog
import com.zx.box.common.widget.dialog.InputBottomDialog
import com.zx.box.common.widget.dialog.InputBuildDialog
import com.zx.box.router.BoxRouter
import com.zx.box.vm.R
import com.zx.box.vm.cloud.adapter.TabItemAdapter
import com.zx.box.vm.cloud.model.CouponVo
import com.zx.box.vm.cloud.ui.fragment.BuyListFragment
import com.zx.box.vm.cloud.ui.widget.CouponView
import com.zx.box.vm.cloud.ui.widget.SystemSelectDialog
import com.zx.box.vm.cloud.vm.CloudBuyGoodsViewModel
import com.zx.box.vm.cloud.vm.CloudBuyViewModel2
import com.zx.box.vm.databinding.VmActivityCloudBuy2Binding

@Route(path = "/vm_module/activity/vm_cloud_buy2")
class CloudBuyActivity2 : BaseCloudActivity<VmActivityCloudBuy2Binding>() {

    /**
     * Filled from the route extras by BoxRouter.inject in initView, then passed to
     * getMyCouponList.
     */
    @Autowired
    @JvmField
    var phoneId: String = ""

    /**
     * Passed to the coupon query and to every BuyListFragment the pager creates.
     */
    @Autowired
    @JvmField
    var supplier: Int = 1

    /**
     * Used only as an argument of getMyCouponList; coupon conditions compare against the goods'
     * own playType instead.
     */
    @Autowired
    @JvmField
    var playType: Int = 0

    /**
     * A non-empty value makes isRenew true and is handed to every BuyListFragment created.
     */
    @Autowired
    @JvmField
    var phoneInfoId = ""

    /**
     * Set by initRecycleView and used by switchFragment to mark the selected tab.
     */
    private var tabItemAdapter: TabItemAdapter? = null
    /**
     * Indexed by pager position and read by switchFragment to find a page's view model; positions
     * with no entry are ignored there.
     */
    val fragments: ArrayList<BuyListFragment> = arrayListOf()
    /**
     * The view model of the page shown now, replaced on each switchFragment and read by the
     * dialogs, coupon logic and buy button.
     */
    private var viewModel: CloudBuyViewModel2? = null
    /**
     * Records which page view models already have observers, so obEvent does not add duplicates
     * when a page is shown again.
     */
    private val observedViewModels = HashSet<CloudBuyViewModel2>()
    /**
     * The goods view model observers are shared by all pages and must be registered only once per
     * activity.
     */
    private var goodsObserved = false

    private var inputBottomDialog: InputBottomDialog? = null
    private var diffDialog: ConfirmDialog? = null

    /**
     * Reset on each coupon evaluation; holds the last coupon with vipMark 1 seen, which is grouped
     * after all others.
     */
    private var vipCoupon:CouponVo? = null

    /**
     * Created on first use and scoped to this activity.
     */
    private val goodsViewModel: CloudBuyGoodsViewModel by lazy {
        ViewModelProvider(this@CloudBuyActivity2)[CloudBuyGoodsViewModel::class.java]
    }

    /**
     * 是否要跳转到支付
     */
    private var isNeedJump = false
    /**
     * Reports a bury point on every call, so initData and each buy click each send one event.
     * Which event is sent depends on whether phoneInfoId is set.
     */
    private fun isRenew(): Boolean {
        val isRenew = phoneInfoId.isNotEmpty()
        if (isRenew) {
            BuryPointUtils.reportBuryPoint(this, "C08", "C0801")
        } else {
            BuryPointUtils.reportBuryPoint(this, "C05", "C0501")
        }
        return isRenew
    }

    /**
     * Four or more tabs scroll horizontally. Fewer tabs fill a one-row grid with one column per
     * tab, with side margins of 48dp for two tabs or 20dp for three; a single tab keeps its
     * margins. A tab click calls switchFragment with from 0, so the pager follows.
     */
    private fun initRecycleView(tabArray: ArrayList<TabInfo>) {
        mBinding.recyclerView.apply {
            val itemAdapter = TabItemAdapter()
            this@CloudBuyActivity2.tabItemAdapter = itemAdapter
            itemAdapter.setOnItemClickListener { adapter, view, position ->
                this@CloudBuyActivity2.switchFragment(position, 0)
            }
            this.adapter = this@CloudBuyActivity2.tabItemAdapter
            if (tabArray.size >= 4) {
                layoutManager = LinearLayoutManager(this@CloudBuyActivity2, RecyclerView.HORIZONTAL, false)
            } else {
                layoutManager = GridLayoutManager(this@CloudBuyActivity2, tabArray.size)
                if (layoutParams is ConstraintLayout.LayoutParams) {
                    (layoutParams as ConstraintLayout.LayoutParams).apply {
                        if (tabArray.size == 2) {
                            leftMargin =
                                DensityUtil.dp2pxInt(
                                    null, 48F
                                )
                            rightMargin = leftMargin
                        } else if (tabArray.size == 3) {
                            leftMargin =
                                DensityUtil.dp2pxInt(
                                    null, 20F
                                )
                            rightMargin = leftMargin
                        }
                    }
                }
            }
            // Caches as many item views as there are tabs, so no tab view is rebound while
            // scrolling.
            setItemViewCacheSize(tabArray.size)
            this@CloudBuyActivity2.tabItemAdapter?.setList(tabArray)
        }
    }

    /**
     * Nothing is built for an empty tab list.
     */
    private fun initVP(tabArray: ArrayList<TabInfo>) {
        if (tabArray.isNotEmpty()) {
            // Pages restored after recreation are taken back from the fragment manager, where the
            // pager tags each one "f" plus its position.
            if (fragments.isEmpty()) {
                for (i in tabArray.indices) {
                    // Stops at the first missing tag, so each restored fragment sits at the index
                    // of its own position.
                    val restored = supportFragmentManager.findFragmentByTag("f$i") as? BuyListFragment ?: break
                    fragments.add(restored)
                }
            }
            // Swipes call switchFragment with from 1, so the strip scrolls to the page without
            // setting the pager's current item again.
            mBinding.vpList.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    this@CloudBuyActivity2.switchFragment(position, 1)
                }
            })
            mBinding.vpList.adapter = object :
                FragmentStateAdapter(supportFragmentManager, lifecycle) {
                override fun getItemCount(): Int = tabArray.size
                override fun createFragment(position: Int): Fragment {
                    // A page is created only when the list has no entry at that index. The tab's
                    // code is passed as the fragment's isVip argument.
                    if (fragments.size < position + 1) {
                        val isVip = tabArray[position].code
                        val fragment = BuyListFragment.newInstance(position, isVip, phoneInfoId,supplier)
                        fragments.add(fragment)
                    }
                    return fragments[position]
                }
            }
            // Keeps every page attached instead of releasing those far from the current one.
            mBinding.vpList.offscreenPageLimit = tabArray.size
        }
    }

    /**
     * Called by switchFragment each time a page becomes current. Clearing isNeedJump means an
     * order result that arrives after a switch opens payment only if the buy button is pressed
     * again.
     */
    private fun obEvent(viewModel: CloudBuyViewModel2?) {
        isNeedJump = false
        // Each view model is observed only once. One that is shown again has its coupons checked
        // again, as the first observer of priceSum does.
        if (viewModel != null && !observedViewModels.add(viewModel)) {
            checkCoupons(viewModel)
            return
        }
        viewModel?.loadDialog?.observe(this@CloudBuyActivity2) {
            // Opens payment only after a buy click, only for request code 23 and only with an
            // OrderInfoVo payload; the current coupon's id is passed, or 0 when none is chosen.
            if (isNeedJump && it.requestCode == 23) {
                if (it.data != null && it.data is OrderInfoVo) {
                    RouterHelper.VM.jump2Pay(
                        it.data as OrderInfoVo,
                        viewModel.curUseCoupon.value?.id ?: 0L,
                    )
                }
            }
        }
        viewModel?.jumpVideoAD?.observe(this@CloudBuyActivity2) {
            if (it >= 0) {
                // Setting -1 consumes the event. LiveData delivers the current value to each new
                // observer, so a kept value would jump again.
                viewModel.jumpVideoAD.value = -1
                // Passes the whole tab list together with the emitted index; nothing happens while
                // the tabs are not loaded.
                val link = goodsViewModel.tabArray.value
                if (link != null)
                    RouterHelper.VM.jump2PostCloudUseDemo(link, it)
            }
        }
        // Fires on registration with the current value and on every later change, so coupons are
        // evaluated as soon as a page becomes current.
        viewModel?.priceSum?.observe(this@CloudBuyActivity2) {
            checkCoupons(viewModel)
        }
        // The goods view model observers below are registered only for the first page view model.
        if (goodsObserved) {
            return
        }
        goodsObserved = true
        //点击tab
        goodsViewModel.clickTabPosition.observe(this) {
            if (it >= 0) {
                // Set back to -1 so the click is not replayed to a newly registered observer.
                goodsViewModel.clickTabPosition.value = -1
                // Marked completed before switching, so anything bound to loadCompleted sees it
                // set by the time the page changes.
                goodsViewModel.loadCompleted.value = true
                this@CloudBuyActivity2.switchFragment(it, 0)
            }
        }
        // switchFragment sets curTab on every switch, so the renew-tab state is reset for each
        // page shown.
        goodsViewModel.curTab.observe(this) {
            goodsViewModel.resetRenewTabState(it)
        }
    }

    // Coupons are evaluated only while a goods item is selected.
    private fun checkCoupons(viewModel: CloudBuyViewModel2) {
        // A missing device count counts as 0 and a missing price as 0.0.
        viewModel.getSelectedItem()?.let { selectedItem ->
            getCouponGroupList(selectedItem, viewModel.devicesCnt.value ?: 0, viewModel.priceSum.value ?: 0.0)
        }
    }

    /**
     * 获取优惠券列表
     */
    fun getCouponGroupList(
        goodsInfo: GoodsInfo,
        devicesCnt: Int,
        priceSum: Double
    ) {
        (goodsViewModel.couponList.value)?.let {
            // Does nothing until couponList has loaded. Each call rebuilds the groups from scratch
            // and rewrites every coupon's available flag in place.
            val couponGroups = mutableListOf<CouponView.CouponGroup>()
            this.vipCoupon = null
            it.forEach { coupon ->
                if (coupon.conditionArr.isNullOrEmpty()) {
                    // A coupon with no conditions is always available; one with vipMark 1 is held
                    // aside instead of being grouped now.
                    if (coupon.vipMark == 1) {
                        coupon.available = true
                        vipCoupon = coupon
                    } else {
                        coupon.available = true
                        couponGroups.add2CouponGroupList(coupon, true)
                    }
                    return@forEach
                }
                // Stays false if parsing throws, so a coupon whose condition cannot be parsed is
                // marked unavailable.
                var isCheckSatisfy = false
                try {
                    var isSatisfy = true
                    // Every condition must hold, and the first one that fails ends the loop. Code
                    // 1 is a minimum price, code 2 an exact device count and code 3 a list of
                    // allowed play types; any other code is ignored.
                    for (index in coupon.conditionArr.indices) {
                        // Spaces are stripped in place, so the coupon object keeps the stripped
                        // value. For example " 100 " becomes "100".
                        coupon.conditionArr[index].value =
                            coupon.conditionArr[index].value?.replace(" ", "")
                        val value = coupon.conditionArr[index].value
                        if (coupon.conditionArr[index].code == 1) {
                            // With a threshold of "100", a priceSum of 99.5 fails the check. A
                            // null value counts as 0.0, so any non-negative price passes.
                            if (priceSum < (value?.toDouble() ?: 0.0)) {
                                isSatisfy = false
                                break
                            }
                        } else if (coupon.conditionArr[index].code == 2) {
                            // A null value fails. Otherwise the count must match exactly, so "2"
                            // rejects 3 devices.
                            if (value == null || devicesCnt != value.toInt()) {
                                isSatisfy = false
                                break
                            }
                        } else if (coupon.conditionArr[index].code == 3) {
                            // Starts false and turns true if any listed type matches. For example
                            // "1,3" accepts playType 3 but not 2.
                            isSatisfy = false
                            (value?.split(",") ?: arrayListOf()).forEach { type ->
                                if (goodsInfo.playType == type.toInt())
                                    isSatisfy = true
                            }
                            if (!isSatisfy)
                                break
                        }
                    }
                    // Even when every condition holds, a coupon with useActive 0 is unavailable
                    // when the goods has a costPrice above 0.
                    isCheckSatisfy = isSatisfy && !(coupon.useActive == 0 && goodsInfo.costPrice > 0.0)
                } catch (e: Exception) {
                    // a condition that cannot be parsed leaves the coupon unavailable
                }
                // Only the last coupon with vipMark 1 survives in vipCoupon; earlier ones are left
                // out of the groups.
                if (coupon.vipMark == 1) {
                    coupon.available = isCheckSatisfy
                    vipCoupon = coupon
                } else {
                    coupon.available = isCheckSatisfy
                    couponGroups.add2CouponGroupList(coupon, isCheckSatisfy)
                }
            }
            // Added after every other coupon, so it ends last in its group or opens a new one.
            vipCoupon?.let { coupon ->
                couponGroups.add2CouponGroupList(coupon, coupon.available)
            }
            // The best coupon is chosen and marked with isSelect before the groups are published,
            // so the published list already shows the selection.
            getBestCoupon(getAvailableCouponGroup(couponGroups), priceSum)
            goodsViewModel.couponGroupList.value = couponGroups
        }
    }

    /**
     * 尝试添加到优惠券列表
     */
    private fun MutableList<CouponView.CouponGroup>.add2CouponGroupList(
        coupon: CouponVo, isAvailable: Boolean
    ) {
        // Keeps at most one group per availability flag, and a coupon joins the group with its
        // flag when one exists.
        for (data in this) {
            if (data.isAvailable == isAvailable) {
                data.list.add(coupon)
                return
            }
        }
        // A new available group goes to index 0 when an unavailable group already exists, so
        // available coupons always come first. Otherwise the new group is appended.
        if (isAvailable && this.isNotEmpty()) {
            this.add(0, CouponView.CouponGroup(isAvailable, mutableListOf(coupon)))
        } else {
            this.add(CouponView.CouponGroup(isAvailable, mutableListOf(coupon)))
        }
    }

    /**
     * 获取可用优惠券分组
     */
    private fun getAvailableCouponGroup(couponGroups: List<CouponView.CouponGroup>): List<CouponVo> {
        // Returns the list of the first available group, or an empty list when every coupon is
        // unavailable.
        for (data in couponGroups) {
            if (data.isAvailable) {
                return data.list
            }
        }
        return arrayListOf()
    }

    /**
     * 获取最佳优惠券
     * @param couponVoList 可用优惠券列表
     * @param priceSum 总价
     */
    private fun getBestCoupon(couponVoList: List<CouponVo>, priceSum: Double) {
        // Holds the largest saving so far. Starting at 0.0 means a coupon that saves nothing never
        // wins.
        var result = 0.0
        var bestCoupon: CouponVo? = null
        // With no available coupon, the text shows how many coupons were loaded and the current
        // coupon is cleared.
        if (couponVoList.isEmpty()) {
            goodsViewModel.curCouponText.value = ResourceUtils.getString(
                R.string.vm_coupon_num,
                goodsViewModel.couponList.value?.size
            )
            viewModel?.curUseCoupon?.value = null
            return
        }
        couponVoList.forEach {
            // Type 0 saves a fixed decrement. Type 1 saves priceSum*(100-discount)/100 rounded to
            // two places, so 50.0 at discount 80 saves 10.0. Any other type saves 0.
            val discount: Double = when (it.discountType) {
                0 -> {
                    it.decrement
                }
                1 -> {
                    NumberUtil.dKeepTwoDecimalPlaces(priceSum * (100 - it.discount) / 100)
                }
                else -> {
                    0.0
                }
            }
            // The comparison is strict, so on a tie the earlier coupon is kept. isSelect is reset
            // for each new leader, which leaves only the final best marked.
            if (discount > result) {
                result = discount
                bestCoupon = it
                resetAvaCouponState(it, couponVoList)
            }
        }

        val best = bestCoupon
        // Null when no available coupon saves more than zero.
        if (best == null) {
            goodsViewModel.curCouponText.value = ResourceUtils.getString(
                R.string.vm_coupon_num,
                goodsViewModel.couponList.value?.size
            )
            viewModel?.curUseCoupon?.value = null
        } else {
            goodsViewModel.curCouponText.value =
                ResourceUtils.getString(R.string.vm_coupon_saved_price, result)
            viewModel?.curUseCoupon?.value = best
            // Reads the current page's priceSum. The total is priceSum minus the saving, with a
            // floor of 0.01, so 30.0 with a saving of 40.0 gives 0.01.
            val temp = viewModel?.priceSum?.value ?: 0.0
            viewModel?.priceSumDiscount?.value = NumberUtil.dKeepTwoDecimalPlaces(
                if (temp - result > 0.0) {
                    (viewModel?.priceSum?.value ?: 0.0) - result
                } else {
                    0.01
                }
            )
        }
    }

    /**
     * 重置可用优惠券选择状态
     */
    private fun resetAvaCouponState(
        bestCoupon: CouponVo, couponVoList: List<CouponVo>
    ) {
        // Only the first coupon with the best coupon's id is selected. Later coupons with the same
        // id, and all others, are cleared.
        var modify = false
        couponVoList.forEach {
            it.isSelect = (it.id == bestCoupon.id && !modify)
            if (it.id == bestCoupon.id) {
                modify = true
            }
        }
    }

    /**
     * 获取可用的系统
     */
    private fun getOsList(): List<SystemOsVo> {
        // The first system is marked recommended, and the one equal to the current systemOs is
        // preselected. The list is empty when no page is current.
        val osList: MutableList<SystemOsVo> = mutableListOf()
        (viewModel?.osList ?: listOf()).forEachIndexed { index, systemOsVo ->
            osList.add(
                SystemOsVo(
                    os = systemOsVo.os,
                    osName = viewModel?.getOsName(systemOsVo.os) ?: "",
                    isRecommend = index == 0,
                    isSelect = ObservableBoolean(systemOsVo.os == viewModel?.systemOs?.get())
                )
            )
        }
        return osList
    }

    private var systemDialog: SystemSelectDialog? = null

    @Synchronized
    fun showSystemSelectDialog() {
        // Skips the call when the dialog is already showing, so repeated taps open only one
        // dialog.
        if (DialogUtils.isShowing(systemDialog)) {
            return
        }
        BuryPointUtils.reportBuryPoint(this, "C05", "C0505")
        val dialog = SystemSelectDialog.newInstance(1)
        dialog.setOnClickListener(object : SystemSelectDialog.OnClickListener {

            override fun onOK(info: SystemOsVo?, data: SystemDataVo?) {
                if (info == null) {
                    return
                }
                // The system name is written only when the system changes, so the name and the id
                // stay paired.
                if (info.os != viewModel?.systemOs?.get()) {
                    viewModel?.systemOs?.set(info.os)
                    viewModel?.systemName?.set(info.osName)
                }

            }
        })

        systemDialog = dialog

        dialog.initData(getOsList())

        systemDialog?.show(supportFragmentManager)
    }

    @Synchronized
    fun showInputBottomDialog() {
        // Skips the call when the dialog is already showing.
        if (inputBottomDialog?.isShowing() == true)
            return
        // Prefilled with the current page's device count.
        val defaultInputValue = viewModel?.devicesCnt?.value.toString()
        val hint = getString(R.string.vm_cloud_buy_cnt_input_hint)
        val regex = getString(R.string.vm_cloud_buy_cnt_regex)
        val dialog = InputBottomDialog.Builder()
            .setInputText(defaultInputValue)
            .setInputHint(hint)
            .setInputType(InputType.TYPE_CLASS_NUMBER)
            .setEditTextRegex(regex)
            .setOnInputListener(object : InputBuildDialog.OnInputListener {
                override fun onOK(text: String?) {
                    if (text.isNullOrEmpty()) {
                        return
                    }
                    val infoGoods = viewModel?.getSelectedItem()
                    // When quotaFlag is 1, a count above quotaTimes is refused with a toast; with
                    // quotaTimes 5, an input of 6 is refused. Auto dismiss is off, so the dialog
                    // stays open for a new input.
                    if (infoGoods != null && infoGoods.quotaFlag == 1) {
                        val max = infoGoods.quotaTimes
                        val number = text.toInt()
                        if (number > max) {
                            ToastUtil.toastWithShortTime(
                                null,
                                ResourceUtils.getString(
                                    R.string.vm_maximum_purchase_limit,
                                    max
                                )
                            )
                            return
                        }
                    }
                    // The dialog is closed only after a count has been accepted.
                    viewModel?.setDevicesCnt(text)
                    DialogUtils.tryDismiss(inputBottomDialog)

                }
            })
            .setAutoDismiss(false)
            .build() as InputBottomDialog
        inputBottomDialog = dialog
        inputBottomDialog?.show(supportFragmentManager)
    }

    /**
     * 显示放弃购买的dialog
     */
    @Synchronized
    fun showDiffDialog() {
        // Skips the call when the dialog is already showing.
        if (diffDialog?.isShowing() == true) {
            return
        }
        val title = getString(R.string.cloud_back_title)
        val content = getString(R.string.cloud_diff_hint)

        val dialog = ConfirmDialog.Builder()
            .setTitle(title)
            .setContent(content)
            .setContentTextColorId(R.color.cl_323238)
            .setPositiveBtnText(R.string.confirm)
            .setNegativeBtnText(R.string.cancel)
            .setOnClickListener(object : BaseDialog.OnClickListener {
                override fun onLoading(loading: Boolean, hint: String?) {
                }

                override fun onPositiveClick() {
                    // Confirming places a new order through addOrder, not a renewal.
                    viewModel?.addOrder()
                }

                override fun onNegativeClick() {
                }

            }).build() as ConfirmDialog

        diffDialog = dialog
        diffDialog?.show(supportFragmentManager)
    }

    /**
     * from 0 means a tab click, which moves the pager; from 1 means a swipe, which scrolls the
     * strip. A position with no fragment yet is ignored.
     */
    private fun switchFragment(position: Int, from: Int) {
        if (position in 0 until fragments.size) {
            viewModel = fragments[position].viewModel
            // Copies the goods view model's device list into the newly current page's view model.
            viewModel?.cloudDeviceList?.value = goodsViewModel.cloudDeviceList.value
            //绑定的list的viewModel为最新
            mBinding.data = viewModel
            mBinding.systemName = viewModel?.systemName

            // Observers are registered for the newly selected view model if it has none yet.
            obEvent(viewModel)
            // Triggers the curTab observer registered in obEvent.
            goodsViewModel.curTab.value = position
            goodsViewModel.lastClickTabPosition = position
            (goodsViewModel.tabArray.value)?.let { list ->
                val tagCode = list[position].code
                tabItemAdapter?.resetSelect(position, tagCode)
                // Tabs with a code below 3 use dark status bar text.
                setStatusBarDarkFont(tagCode < 3)
                when (from) {
                    0 -> {
                        mBinding.vpList.currentItem = position
                    }
                    1 -> {
                        mBinding.recyclerView.scrollToPosition(position)
                    }
                }
            }
        }
    }

    /**
     * Coupons are always requested; the device list is loaded only for renewals.
     */
    override fun initData() {
        val renew = isRenew()
        goodsViewModel.getMyCouponList(renew, playType, phoneId, supplier)
        if (renew)
            goodsViewModel.getDeviceList()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Fills the Autowired fields from the route extras.
        BoxRouter.inject(this)
        setStatusBarDarkFont(true)

        mBinding.viewModel = goodsViewModel
        mBinding.showBuyAgreement = BuildConfigHelper.isShowBuyAgreement()
        mBinding.isRenewTab = goodsViewModel.isRenewTab
        // Binds the page view model only if one is already current; switchFragment binds it later
        // otherwise.
        viewModel?.let {
            mBinding.data = it
        }

        mBinding.tb.setLeftImageClickListener {
            onBackPressed()
        }
        mBinding.tb.setRightImageClickListener {
            WXApi.openWxServiceChat(this)
        }
        mBinding.tb.getRightImageView()?.visibility = View.VISIBLE
        //购买按钮
        mBinding.tvBuyOk.setOnClickListener { view ->
            // disabled while handling to block repeated clicks
            val enabled = view.isEnabled
            // Disabled while the handler runs, then restored to its previous state at the end.
            view.isEnabled = false
            // Lets the next load-dialog event with request code 23 open payment.
            isNeedJump = true
            val renew = isRenew()
            // A renewal on the renew tab places a renewal order. A renewal on another tab asks for
            // confirmation first, and a new purchase orders directly.
            if (renew && goodsViewModel.isRenewTab.get()) {
                viewModel?.addRenewOrder()
            } else if (renew) {
                showDiffDialog()
            } else {
                viewModel?.addOrder()
            }
            view.isEnabled = enabled
        }

        mBinding.tvBuyTip.setOnClickListener { view ->
            val enabled = view.isEnabled
            view.isEnabled = false
            // Opens the purchase tip page in a web view with its title.
            RouterHelper.Common.jump2WebView(
                getString(R.string.vm_vip_buy_tip),
                "https://api.example/protocol/info/137",
            )
            view.isEnabled = enabled
        }
        //购买cnt
        mBinding.tvBuyCnt.setOnClickListener { view ->
            val enabled = view.isEnabled
            view.isEnabled = false
            showInputBottomDialog()
            view.isEnabled = enabled
        }
        mBinding.btnSelectCoupon.setOnClickListener {
            mBinding.couponView.show()
        }
        mBinding.couponView.setOnCouponViewListener(object :
            CouponView.OnCouponViewListener {
            // A null choice clears the coupon and restores the full price. Otherwise the saving
            // uses the same formula as getBestCoupon, with the same 0.01 floor on the total.
            override fun onChoose(coupon: CouponVo?) {
                //没有选择优惠券的情况
                if (coupon == null) {
                    goodsViewModel.curCouponText.value = ResourceUtils.getString(
                        R.string.vm_coupon_num,
                        goodsViewModel.couponList.value?.size
                    )
                    viewModel?.curUseCoupon?.value = null
                    viewModel?.priceSumDiscount?.value = viewModel?.priceSum?.value
                    return
                }
                //discountType 0 为减免金额 1 为折扣
                val result = when (coupon.discountType) {
                    0 -> {
                        coupon.decrement
                    }
                    1 -> {
                        NumberUtil.dKeepTwoDecimalPlaces(
                            (viewModel?.priceSum?.value ?: 0.0) * (100 - coupon.discount) / 100
                        )
                    }
                    else -> {
                        0.0
                    }
                }
                goodsViewModel.curCouponText.value =
                    ResourceUtils.getString(R.string.vm_coupon_saved_price, result)
                viewModel?.curUseCoupon?.value = coupon
                val temp = viewModel?.priceSum?.value ?: 0.0
                viewModel?.priceSumDiscount?.value = NumberUtil.dKeepTwoDecimalPlaces(
                    if (temp - result > 0.0) {
                        (viewModel?.priceSum?.value ?: 0.0) - result
                    } else {
                        0.01
                    }
                )
            }
        })
        // Opens the system chooser, which changes the current page's system.
        mBinding.svBuySystemBg.setOnClickListener {
            showSystemSelectDialog()
        }
    }

    override fun setLayout(): Int = R.layout.vm_activity_cloud_buy2

    override fun observeLiveData() {
        // Each non-empty tab list builds the tab strip and the pager; an empty list changes
        // nothing.
        goodsViewModel.tabArray.observe(this) {
            if (it.isNotEmpty()) {
                initRecycleView(it)
                initVP(it)
            }
        }
    }
}
