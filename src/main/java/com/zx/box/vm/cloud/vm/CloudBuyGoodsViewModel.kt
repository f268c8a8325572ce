/*
 * Loads the user's coupons, then the goods packages, then picks the tab to select, publishing each
 * result through LiveData fields. The chain is getMyCouponList, then getGoodsList, then
 * dealGoodsData, then toDefaultTab, and every outcome of the coupon request still goes on to the
 * goods request. Tab selection ends by writing an index to clickTabPosition: for renewals, the tab
 * whose code equals playType; otherwise, a server-chosen default tab; with index 0 as the
 * fallback.
 */
package com.zx.box.vm.cloud.vm

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import com.zx.box.base.ext.scope
import com.zx.box.common.model.TabInfo
import com.zx.box.vm.cloud.model.CouponVo
import com.zx.box.vm.cloud.ui.widget.CouponView
import com.zx.box.vm.pay.PayRepository
import com.zx.net.ErrorCodeUtils
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2
import kotlinx.coroutines.delay

class CloudBuyGoodsViewModel : CloudListViewModel() {

    private val payRepository by lazy { PayRepository() }
    val tabArray =
        MutableLiveData<ArrayList<TabInfo>>(ArrayList())
    val couponList = MutableLiveData<List<CouponVo>>(ArrayList())
    val couponGroupList = MutableLiveData<List<CouponView.CouponGroup>>(ArrayList())
    val curCouponText = MutableLiveData<String>()

    val loadCompleted = MutableLiveData<Boolean>()

    //当前的tab 标识位
    val curTab = MutableLiveData<Int>(0)

    //点击的tabIndex标识位
    val clickTabPosition = MutableLiveData<Int>(-1)

    //上一个点击的tab 防止重复点击
    var lastClickTabPosition = -1

    //是否为续费的tab
    val isRenewTab = ObservableBoolean(false)

    //续费的tab 标识位
    var renewTabPosition = -10001

    //商品包数据
    var tempGoodsList: ArrayList<TabInfo>? = null

    fun dealGoodsData(infos: List<TabInfo>?, isRenew: Boolean, playType: Int?) {
        infos?.also {
            // Copies the input into a new ArrayList, so tabArray does not hold the caller's list.
            val list = ArrayList(it.toList())
            tabArray.value = list
            toDefaultTab(isRenew, playType, list)
        }
    }

    /**
     * 默认显示第几个tab位置
     */
    private fun defaultGoodsTab(list: ArrayList<TabInfo>) {
        // If the request fails or returns an error response, tab 0 is selected.
        launchResult2({ payRepository.defaultGoodsTab() },
            onError = {
                clickTabItem()
            }) {
            it.adapterUiFromResponseSingle2({ vo ->
                vo?.also {
                    // Selects the first tab whose code equals defaultTab. If none match, the last
                    // pass selects tab 0. An empty list, or a null vo, selects nothing.
                    for ((index, e) in list.withIndex()) {
                        if (e.code == it.defaultTab) {
                            clickTabItem(index)
                            break
                        } else if (index == list.lastIndex) {
                            clickTabItem()
                        }

                    }
                }
            }, { code, message ->
                clickTabItem()
            })
        }
    }

    fun getGoodsList(
        isRenew: Boolean,
        playType: Int?,
        mealType: Int = 1,
        phoneId: String,
        phoneSupplier: Int
    ) {
        // The loading dialog is hidden again in both the failure branch and the response branch.
        setLoadDialog(true)
        //获取商品数据
        launchResult2({ payRepository.getGoodsList(mealType, phoneId, phoneSupplier) },
            onError = {
                setLoadDialog(false)
                //显示网络错误
                setError(ErrorCodeUtils.getErrorString(it))
                loadCompleted.value = true
            }) {
            setLoadDialog(false)
            it.adapterUiFromResponseSingle2({ list ->
                dealGoodsData(list, isRenew, playType)
            }, { code, message ->
                setError(code, message)
                // In this class, loadCompleted becomes true only on these goods-loading errors.
                loadCompleted.value = true
            })
        }
    }

    /**
     * Example: with playType 3 and tab codes [1, 3], renewTabPosition becomes 1 and tab 1 is
     * selected after 100 ms. With no match, tab 0 is selected and renewTabPosition keeps its
     * previous value.
     */
    private fun toDefaultTab(isRenew: Boolean, playType: Int?, list: ArrayList<TabInfo>) {
        if (isRenew) {
            //续费 -- 定位当前游戏类型的tab
            for ((index, tabInfo) in list.withIndex()) {
                if (tabInfo.code == playType) {
                    renewTabPosition = index
                    scope {
                        delay(100)
                        clickTabItem(index)
                    }
                    // The return stops the scan, so only the first matching tab is used and the
                    // fallback below is skipped.
                    return
                }
            }
            clickTabItem()
        } else {
            defaultGoodsTab(list)
        }
    }

    fun clickTabItem(v: View) {
        try {
            // A null or non-numeric tag throws here and is caught, so the click is ignored.
            val position = v.tag.toString().toInt()
            // A click on the position stored in lastClickTabPosition is dropped before it reaches
            // clickTabPosition.
            if (position == lastClickTabPosition) return
            clickTabItem(position)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getMyCouponList(isRenew: Boolean, playType: Int?, phoneId: String, phoneSupplier: Int) {
        loadCompleted.value = false
        // The goods request uses mealType 2 for renewals and 1 otherwise.
        launchResult2({ payRepository.getMyCouponList() },
            onError = {
                getGoodsList(
                    isRenew,
                    playType,
                    if (isRenew) 2 else 1,
                    phoneId,
                    phoneSupplier
                )
            }) {
            it.adapterUiFromResponseSingle2({ vo ->
                vo?.also {
                    // couponList is only replaced when the response body is non-null.
                    couponList.value = it.coupons
                }
                getGoodsList(
                    isRenew,
                    playType,
                    if (isRenew) 2 else 1,
                    phoneId,
                    phoneSupplier
                )

            }, { code, message ->
                getGoodsList(
                    isRenew,
                    playType,
                    if (isRenew) 2 else 1,
                    phoneId,
                    phoneSupplier
                )
            })
        }
    }

    /**
     * 根据位置更新renewTab的状态
     */
    fun resetRenewTabState(position: Int) {
        // Because renewTabPosition starts at -10001, no position matches until a renewal tab has
        // been found.
        isRenewTab.set(position == renewTabPosition)
    }


    /**
     * 设置当前的tab位置
     */
    private fun clickTabItem(position: Int = 0) {
        // Every tab selection in this class goes through here. With no argument, index 0 is
        // selected.
        clickTabPosition.value = position
    }

    /**
     * Paging and refresh have no effect for this list.
     */
    override fun onLoadMore() {
    }

    override fun onRefresh() {
    }

    override fun isNeedCountDown(): Boolean = false
}
