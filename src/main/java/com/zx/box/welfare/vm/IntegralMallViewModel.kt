/*
 * Holds the points-mall screen state: the cached user id used to spot a login change, the
 * exchange-center data fetched from the repository, and the tab titles. Kotlin runs initializers
 * and init blocks in source order. That is why the first init comes after myUserId, and the tab
 * list is filled after titleList exists.
 */
package com.zx.box.welfare.vm

import androidx.lifecycle.MutableLiveData
import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.common.cache.CacheManager
import com.zx.box.common.model.MarkTab
import com.zx.box.common.util.ResourceUtils
import com.zx.box.welfare.R
import com.zx.box.welfare.model.GiftExchangeCenterVo
import com.zx.box.welfare.repo.WelfareRepository
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

class IntegralMallViewModel : BaseDialogViewModel() {

    private val welfareRepository by lazy { WelfareRepository() }

    var myUserId = MutableLiveData(0L)

    /**
     * This must stay below myUserId. Otherwise checkLoginStatus would read a property that has not
     * been set yet.
     */
    init {
        checkLoginStatus()
    }

    fun checkLoginStatus(): Boolean {
        val userInfoCache = CacheManager.getUserInfoCache().getUserInfo()
        // The elvis binds before !=, so a missing user or id counts as 0. For example, if the
        // cached id is 42 and myUserId is 0, it stores 42 and returns true; an immediate second
        // call returns false.
        if (myUserId.value != userInfoCache?.id ?: 0L) {
            myUserId.value = userInfoCache?.id ?: 0L
            return true
        }
        return false
    }

    var giftExchangeCenter = MutableLiveData<GiftExchangeCenterVo>(GiftExchangeCenterVo())
    fun getGiftExchangeCenterData() {
        // Only the success callback writes giftExchangeCenter. The other handlers passed here are
        // empty, so any other result leaves the current value in place.
        launchResult2({
            welfareRepository.giftExchangeCenter()
        }, {}
        ) {
            it.adapterUiFromResponseSingle2({ intergralMall ->
                giftExchangeCenter.value = intergralMall
            }, { _, _ -> })
        }
    }

    var titleList = mutableListOf<MarkTab>()

    /**
     * Tab order is all, gift, honor, so a tab's index is its position in this list.
     */
    init {

        titleList.add(
            MarkTab(
                ResourceUtils.getString(R.string.welfare_tab_all),

                )
        )

        titleList.add(
            MarkTab(
                ResourceUtils.getString(R.string.welfare_tab_gift),

                )
        )

        titleList.add(
            MarkTab(
                ResourceUtils.getString(R.string.welfare_tab_honor),

                )
        )


    }

}
