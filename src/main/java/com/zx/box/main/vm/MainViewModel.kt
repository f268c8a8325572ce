/*
 * Holds the main screen's shared state: the bottom tab mapping, the selected tab, badge counts and
 * tip flags, exposed as LiveData or ObservableField. On creation it fetches the server's logcat
 * switches and starts log collection for the enabled modules. tryInit sets up the API module on an
 * IO coroutine while holding a lock on this view model, and retries on error. updateNewsTop guards
 * badge refreshes with a flag that its error callbacks reset. The badge setters replace null with
 * a default, so observers never receive null from them.
 */
package com.zx.box.main.vm

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.zx.box.base.ext.scopeIo
import com.zx.box.base.utils.AppCore
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.common.api.CommonRepository
import com.zx.box.common.util.UserInfoUtils
import com.zx.box.log.BLog
import com.zx.box.log.LogCollector
import com.zx.box.log.LogcatTag
import com.zx.net.RequestLoadState
import com.zx.net.base.BaseViewModel
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2
import com.zx.net.init.module.ApiInitModule
import com.zx.net.init.util.ServerConfig
import kotlinx.coroutines.delay

class MainViewModel : BaseViewModel() {

    private val homeRepository: CommonRepository by lazy { createCommonRepository() }

    /**
     * 福利页面的礼包提醒tip
     */
    var tabWelfareHasTip = ObservableField(MMKVUtils.getBool("is_show_tab_welfare_gift_box_tip", true))

    var isShowCloudOnlineTip = ObservableField(false)
    /**
     * Maps a tab id to its route path. The keys are the same tab ids used in newTabsPosition.
     */
    var newTabs =
        mapOf(
            2 to "/vm_module/fragment/cloud_phone", 5 to "/common_module/fragment/webview"
        ).toMutableMap()

    /**
     * Maps a tab id to its bottom bar index. getTabFormPosition reads this map in reverse.
     */
    var newTabsPosition = mapOf(2 to 0, 5 to 1).toMutableMap()


    /**
     * 是否展示小市场模式相关的内容
     */
    var isMarket: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * 当前选中的Fragment的索引
     */
    var currentPosition: MutableLiveData<Int> = MutableLiveData(0)

    /**
     * 资讯tab角标数量
     */
    var bbsNewsNum: MutableLiveData<Int> = MutableLiveData(0)

    /**
     * 我的tab角标数量
     */
    var mineNewsNum: MutableLiveData<Int> = MutableLiveData(0)

    /**
     * 是否展示角标
     */
    var isShowNewsNum: MutableLiveData<Boolean> = MutableLiveData(true)

    init {
        getLogcatConfig()
    }

    /**
     * 检查互换账号红点
     */
    internal fun checkAccountSwapRedDot() {
        // The red dot is applied only when no mine badge count is set yet. It then switches off
        // the numeric display and forces the count to 1, so the badge still shows.
        if (mineNewsNum.value == null || mineNewsNum.value == 0) {
            if (MMKVUtils.getBool("mine_account_swap_red_dot", true)) {
                setIsShowNewsNum(false)
                setMineNewsNum(1)
            }
        }
    }

    private fun getLogcatConfig() {
        launchResult2({ homeRepository.getLogcatConfig() }) {
            it.adapterUiFromResponseSingle2({ list ->
                //存放所有符合条件的
                val logcatTags: MutableList<LogcatTag> = ArrayList()
                // 需要额外处理下obs开关
                // 处理非空和空数据的情况
                list?.let {
                    // The HW_OBS entry toggles OBS logging both on and off. The ISV_CP entry is
                    // skipped. Any other module is collected only when enable equals 1 and a
                    // matching LogcatTag exists.
                    list.forEach {
                        val moduleId = it.module
                        val enable = it.enable == 1
                        if (moduleId == LogcatTag.HW_OBS.module) {
                            AppCore.enableObsLogcat(enable)
                        } else if (moduleId == LogcatTag.ISV_CP.module) {
                            // 不需要动态处理SDK 的日志开关
                        } else if (enable) {
                            // 只处理服务端的开关
                            val logcatTag = getLogcatTag(moduleId)
                            logcatTag?.let { logcatTags.add(it) }
                        }
                    }
                }

                // 有打开的开关时启动日志收集
                if (logcatTags.isNotEmpty()) {
                    // Collection starts only when at least one tag survived the filter. An empty
                    // or null list leaves the collector stopped.
                    LogCollector.init(AppCore.application())
                        .setIgnoreCase(true)
                        .start(logcatTags.toTypedArray())
                }

            })
        }
    }

    /**
     * 根据 module id找到具体的module
     * @param  module 模块id
     * @return LogcatTag
     */
    fun getLogcatTag(module: Int): LogcatTag? {
        // Scans the enum in declaration order and returns the first tag whose module matches.
        // Unknown ids give null, which getLogcatConfig drops.
        for (tag in LogcatTag.values()) {
            if (tag.module == module) {
                return tag
            }
        }
        return null
    }

    fun getAdvertBannerList(type: Int) {
        launchResult2(
            { advertBannerListRequest(type) },
            advertBannerListError,
            { it.adapterUiFromResponseSingle2(advertBannerListSuccess, advertBannerListUiError) })
    }

    fun getSymbolKey() {
        launchResult2({ getSymbolKeyRequest() }) { symbolKeySuccess(it) }
    }

    /**
     * 通过底部bar的位置，查找相对应的tab
     */
    fun getTabFormPosition(position: Int): Int {
        // Example: with the default map, position 1 returns tab 5. Position 3 matches no entry and
        // falls through to 0.
        for ((key, value) in newTabsPosition.entries) {
            if (value == position) {
                return key // 返回找到的第一个键
            }
        }
        return 0
    }

    /**
     * retryTimes is only ever incremented here, so the retry budget is shared by every tryInit
     * call for the life of the view model.
     */
    var retryTimes = 0
    var isInting = false
    var isDoInit = false

    fun tryInit() {
        BLog.w("(0)[${Thread.currentThread().id}]进入请求(等待执行)")
        scopeIo {
            // The 1.5 s wait happens before the lock is taken. Callers therefore queue up, and
            // each one re-checks ServerConfig once it holds the monitor.
            delay(1500)
            synchronized(this@MainViewModel) {
                val id = Thread.currentThread().id
                val inited = ServerConfig.isInit().get()
                BLog.d("tryInit (1)[${id}]是否已经初始化：${inited}")
                if (!ServerConfig.isInit().get()) {
                    BLog.d("tryInit (3)[${Thread.currentThread().id}]正在初始化：isInting:${isInting}")
                    // isInting rejects overlapping calls. It is cleared only on error or
                    // exception, so a successful init leaves it set, and later calls stop at the
                    // init check anyway.
                    if (isInting) {
                        BLog.e("tryInit (4)[${Thread.currentThread().id}]正在初始化，忽略本次请求")
                        return@scopeIo
                    }
                    isInting = true
                    try {
                        BLog.d("tryInit (5)[${Thread.currentThread().id}]开始初始化")
                        val state = ApiInitModule.init()
                        if (state is RequestLoadState.Error || state is RequestLoadState.ClientError) {
                            isInting = false
                            // Example: the first failure sees 0 < 2 and retries, the second sees 1
                            // < 2 and retries, the third sees 2 < 2 and stops. That makes at most
                            // three attempts in total. Each retry starts a new delayed coroutine
                            // rather than running inline.
                            if (retryTimes++ < 2) {
                                BLog.d("tryInit (8)[${Thread.currentThread().id}] 初始化异常，初始化重试[${retryTimes}]")
                                tryInit()
                            }
                        }
                        BLog.d("tryInit (9)[${Thread.currentThread().id}]初始化结果：${state} isInting:${isInting}")
                    } catch (e: Exception) {
                        isInting = false
                        BLog.e("tryInit (10)[${Thread.currentThread().id}]初始化异常：isInting:${isInting}")
                        e.printStackTrace()
                    }
                } else {
                    BLog.e("tryInit (2)[${Thread.currentThread().id}]已经初始化完成，无需重复初始化")
                }
            }
        }
    }

    var isNewsUpdating = false
    fun updateNewsTop() {
        synchronized(isNewsUpdating) {
            if (isNewsUpdating) {
                return
            }
            // A logged-out user gets both badges cleared without any request, and the busy flag
            // stays unset.
            if (UserInfoUtils.isNotLogin()) {
                setBbsNewsNum(0)
                setMineNewsNum(0)
                return
            }
            // The flag is set before the launch, so repeated calls return early until the request
            // or UI error callback clears it.
            isNewsUpdating = true
            launchResult2({ newsTopRequest() }, { isNewsUpdating = false }) {
                it.adapterUiFromResponseSingle2(newsTopSuccess(this@MainViewModel), { _, _ -> isNewsUpdating = false })
            }
        }
    }

    fun setBbsNewsNum(value: Int?) {
        // Null counts become 0, and in setIsShowNewsNum a null flag becomes true, which matches
        // the initial LiveData values.
        bbsNewsNum.value = value ?: 0
    }

    fun setCurrentPosition(value: Int) {
        currentPosition.value = value
    }

    fun setMineNewsNum(value: Int?) {
        mineNewsNum.value = value ?: 0
    }

    fun setIsShowNewsNum(value: Boolean?) {
        isShowNewsNum.value = value ?: true
    }

}
