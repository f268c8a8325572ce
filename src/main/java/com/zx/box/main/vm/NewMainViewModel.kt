/*
 * Holds the main screen's tab routing, badge counts and tip flags as observable fields, and loads
 * remote settings through CommonRepository. On creation it reads the welfare tip flag from MMKV
 * and starts a fetch of the log level config. updateNewsTop refreshes the forum and mine counts,
 * and uses isNewsUpdating to skip calls made while a request is in flight. getAdvertBannerList
 * sets MyTopHelper's isShow from the banner list. The setters swap null for a default, so
 * observers never receive null.
 */
package com.zx.box.main.vm

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.zx.box.base.utils.MMKVUtils
import com.zx.box.common.api.CommonRepository
import com.zx.box.common.model.AdvertBannerVo
import com.zx.box.common.model.LogcatConfigVo
import com.zx.box.common.model.NewsTopVo
import com.zx.box.common.util.UserInfoUtils
import com.zx.box.log.LogcatTag
import com.zx.net.base.BaseViewModel
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

class NewMainViewModel : BaseViewModel() {

    var tabWelfareHasTip = ObservableField(true)
    var isShowCloudOnlineTip = ObservableField(false)

    /**
     * Maps a tab key to its route. The keys match those in newTabsPosition.
     */
    var newTabs = mutableMapOf<Int, String>(
        2 to "/vm_module/fragment/cloud_phone",
        5 to "/common_module/fragment/webview"
    )

    /**
     * Maps a tab key to its pager index. getTabFormPosition reads this map in reverse.
     */
    var newTabsPosition = mutableMapOf<Int, Int>(
        2 to 0,
        5 to 1
    )

     var  isMarket =  MutableLiveData<Boolean>(false)

    /**
     * Returns the key whose index equals position, so position 1 gives 5. An index with no entry
     * gives 0.
     */
    fun getTabFormPosition(position: Int): Int {
        for (entry in newTabsPosition.entries) {
            if (entry.value == position) {
                return entry.key
            }
        }
        return 0
    }

    var currentPosition =  MutableLiveData<Int>(0)

    /**
     * 消息数为空或为0时，按本地开关显示账号切换红点
     */
    private fun checkAccountSwapRedDot() {
        // A non-zero count from the server takes priority, so the red dot is only used when there
        // are no messages.
        if (mineNewsNum.value != null && mineNewsNum.value != 0) return
        if (MMKVUtils.getBool("mine_account_swap_red_dot", true)) {
            // Hides the number but sets the count to 1, so the badge still shows as a dot.
            setIsShowNewsNum(false)
            setMineNewsNum(1)
        }
    }


    private val commonRepository: CommonRepository by lazy { CommonRepository }

    var isNewsUpdating: Boolean = false

    var bbsNewsNum = MutableLiveData<Int>(0)

    var mineNewsNum = MutableLiveData<Int>(0)


    var isShowNewsNum = MutableLiveData<Boolean>(true)
    

    init {
        tabWelfareHasTip.set(MMKVUtils.getBool("is_show_tab_welfare_gift_box_tip", true))
        getLogcatConfig()
    }

    fun setBbsNewsNum(value: Int?) {
        bbsNewsNum.value = value ?: 0
    }

    fun setIsShowNewsNum(value: Boolean?) {
        isShowNewsNum.value = value ?: true
    }
    fun setMineNewsNum(value: Int?) {
        mineNewsNum.value = value ?: 0
    }

    fun setCurrentPosition(value: Int) {
        currentPosition.value = value
    }


     private fun getLogcatConfig() {
         launchResult2({ commonRepository.getLogcatConfig() }) {
             // Only the first entry with bussinessId 0 is used. Its logLevel is matched against
             // LogcatTag.module.
             it.adapterUiFromResponseSingle2({ list: List<LogcatConfigVo> ->
                 val tag = list.find { data ->
                     data.bussinessId == 0
                 }?.let { data -> getLogcatTag(data.logLevel) }
                 // If there is no matching entry or tag, the current publicLog value is kept.
                 tag?.let { LogcatTag.publicLog.value = it }
             })
         }
     }

    private fun getLogcatTag(module: Int): LogcatTag? {
        for (logcatTag in LogcatTag.values()) {
            if (logcatTag.module == module) {
                return logcatTag
            }
        }
        return null
    }


    /**
     * 获取banner列表
     */
    fun getAdvertBannerList(type: Int) {
        launchResult2({ commonRepository.getAdvertBannerList(type) }, { }) {
            it.adapterUiFromResponseSingle2({ list: List<AdvertBannerVo> ->
                var flag = true
                // Only the first banner with status 1 decides. Any later banners are ignored.
                for (advertBannerVo in list) {
                    if (advertBannerVo.status == 1) {
                        // Stored in seconds, so it can be compared with startTime and endTime.
                        advertBannerVo.now = System.currentTimeMillis() / 1000
                        //广告期间有广告，不显示消息，否则显示
                        MyTopHelper.getInstance().isShow.set(
                            !(advertBannerVo.isOpen && advertBannerVo.startTime < advertBannerVo.now && advertBannerVo.now
                                    < advertBannerVo.endTime)
                        )
                        flag = false
                        break
                    }
                }
                //不在期间的广告是也显示消息
                if (flag) {
                    // Runs when no banner has status 1. The error callback below also shows
                    // messages.
                    MyTopHelper.getInstance().isShow.set(true)
                }
            }, { _, _ ->
                MyTopHelper.getInstance().isShow.set(true)
            })
        }
    }

    fun getSymbolKey() {
        launchResult2({ commonRepository.getSymbolKey() }) { symbolKeySuccess(it) }
    }

    fun updateNewsTop() {
        synchronized(isNewsUpdating) {
            if (!isNewsUpdating) {
                // A logged-out user gets zeroed counts and no request is made.
                if (UserInfoUtils.isNotLogin()) {
                    //未登录不校验
                    setBbsNewsNum(0)
                    setMineNewsNum(0)
                    return
                }
                isNewsUpdating = true
                // The flag is reset on completion, on success and on error, so a failed request
                // does not block later updates.
                launchResult2({ commonRepository.newsTop() }, { isNewsUpdating = false }) {
                    it.adapterUiFromResponseSingle2({ data: NewsTopVo ->
                        isNewsUpdating = false
                        setBbsNewsNum(data.bbsGiftNumber)
                        setMineNewsNum(data.mineGiftNumber)
                        // A null isMarket leaves the previous value unchanged.
                        data.isMarket?.let { isMarket.value = it }
                        // Called after the mine count is set, so the check sees the new count.
                        checkAccountSwapRedDot()
                    }, { _, _ ->
                        isNewsUpdating = false
                    })
                }
            }
        }
    }

}
