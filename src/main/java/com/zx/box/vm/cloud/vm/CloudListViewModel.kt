/*
 * Holds the user's cloud device list as LiveData, loads it through CloudVmRepository and keeps it
 * current with a Handler on the constructing thread's looper. setDeviceList normalises each loaded
 * item, then starts a countdown that runs every countdownTime ms and subtracts that amount from
 * each item's overTime or timeRemaining. Two 30 s polls run alongside it: one requests details for
 * devices whose status is not 2, the other for devices with status 2 and switchStatus 1. Both
 * polls pass their results to updateCloudDeviceToList. onResume starts the timers and onPause
 * stops them. Items are changed in place, mirrored into CPGridDataCacheUtil, and the LiveData is
 * then set to its own value so observers are notified again. Subclasses hook in through
 * isGridLayout, isNeedCountDown, getDeviceList, setDeviceList, onPause and onResume.
 */
package com.zx.box.vm.cloud.vm

import android.os.Handler
import android.os.Looper
import android.os.Message

import androidx.lifecycle.MutableLiveData

import com.zx.box.common.base.RefreshLoadMoreViewModel
import com.zx.box.common.cache.CacheManager
import com.zx.box.common.ext.getRealLength
import com.zx.box.common.log.printAppLog
import com.zx.box.common.model.CloudDeviceVo
import com.zx.box.common.model.NoticeVo
import com.zx.box.common.model.ViewModelState
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.UserInfoUtils
import com.zx.box.common.util.VMUtils
import com.zx.box.common.util.VisitorInfoUtils
import com.zx.box.log.BLog
import com.zx.box.vm.R
import com.zx.box.vm.cloud.model.RTTConfig
import com.zx.box.vm.cloud.repo.CloudVmRepository
import com.zx.box.vm.util.CPGridDataCacheUtil
import com.zx.net.ErrorCodeUtils
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

/**
 * 云机列表有2种样式，可根据[isGridLayout]方法返回进行扩展
 */
open class CloudListViewModel : RefreshLoadMoreViewModel() {

    /**
     * Companion fields are shared by every instance in the process, and no method of this class
     * reads or writes them.
     */
    companion object {
        var isAutoUploadLog = false
        var showRootState = false
        var huaweiProfileJson = ""
        var huaweiLowProfileJson = ""
        var isvBaiduProfileJson = ""
        var isvBaiduLowProfileJson = ""
        var baiduProfileJson = ""
    }

    var rttConfig: RTTConfig? = null

    /**
     * Built on first use, so a ViewModel that never makes a request never creates the repository.
     */
    val cloudVmRepository by lazy {
        CloudVmRepository()
    }

    /**
     * 请求列表请求标识是否服务器下发列表
     */
    var isServerSyncDeviceList = MutableLiveData(false)

    /**
     * Replaced as a whole only by setDeviceList. The countdown and the update methods change its
     * items in place and then set the value to itself to notify observers.
     */
    var cloudDeviceList = MutableLiveData<List<CloudDeviceVo>>(arrayListOf())

    var updateDeviceName = MutableLiveData<String>()


    var retryInstall = MutableLiveData<String>()
    var cloudNotice = MutableLiveData<NoticeVo>()
    /**
     * 是否显示切换视图按钮
     */
    val isShowLayoutToggle = MutableLiveData<Boolean>(false)


    /**
     * 判断数据是否发生变化
     */
    var tempCloudDeviceList: List<CloudDeviceVo> = arrayListOf()


    /**
     * Written only when setDeviceList is called with updateGrid = true, and read only by
     * getGridLayoutDataByPhoneId.
     */
    var telriBexGridLayoutData = MutableLiveData<List<CloudDeviceVo>>(arrayListOf())

    /**
     * 列表显示隐藏
     */
    var isShowDeviceList = MutableLiveData(false)
    /**
     * Holds the id from the cached user info, or 0 when there is none; updateUserInfo refreshes it
     * in init and on every onResume.
     */
    var myUserId = MutableLiveData(0L)
    /**
     * Serves as both the tick delay and the amount taken off each timer per tick. With the default
     * 10000 ms, a timeRemaining of 25000 becomes 15000, then 5000, and is clamped to 0 on the
     * third tick.
     */
    private var countdownTime = 10 * 1000L
    /**
     * Checked at the start of each tick. When it is false the tick returns without rescheduling,
     * so the countdown stays stopped until startCountdown queues a new tick.
     */
    private var isCountdownTime = true

    var trialPeriod = MutableLiveData(0)

    /**
     * These message codes are the what values the handler dispatches on, and each one stands for
     * an independent timer.
     */
    private val ACTION_COUNTDOWN = 1
    private val ACTION_UPDATE_CLOUD_DEVICE_STATUS = 2
    private val ACTION_SWITCH_PHONE = 3

    val isShowPhoneView = MutableLiveData(false)

    var hasNewerSpecialPrice = MutableLiveData(false)

    /**
     * 团购（拼团）开关 true:打开  false:关闭
     */
    val groupBuySwitch = MutableLiveData(false)

    /**
     * updateUserInfo touches only myUserId, which is already initialised here because property
     * initialisers and init blocks run in declaration order.
     */
    init {
        updateUserInfo()
    }


    /**
     * Bound to the looper of the thread that constructs the ViewModel; the !! throws if that
     * thread has none. Each case removes queued copies of its own message first, so at most one of
     * each kind is pending. The two polls reschedule themselves, while cloudCountdown schedules
     * its own next tick.
     */
    private val handler = object : Handler(Looper.myLooper()!!) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                ACTION_COUNTDOWN -> {
                    removeMessages(ACTION_COUNTDOWN)
                    cloudCountdown()
                }
                ACTION_UPDATE_CLOUD_DEVICE_STATUS -> {
                    removeMessages(ACTION_UPDATE_CLOUD_DEVICE_STATUS)
                    updateCloudDeviceStatus()
                    // Keeps the poll repeating every 30 s until onPause,
                    // removeMessagesByUpdateStatus or onCleared removes the message.
                    sendEmptyMessageDelayed(ACTION_UPDATE_CLOUD_DEVICE_STATUS, 30 * 1000L)
                }
                ACTION_SWITCH_PHONE -> {
                    removeMessages(ACTION_SWITCH_PHONE)
                    referSwitchPhoneStatus()
                    sendEmptyMessageDelayed(ACTION_SWITCH_PHONE, 30 * 1000L)
                }
            }
        }
    }

    /**
     * For useStatus 0 it counts down overTime; on reaching 0 the cache status is set to 0, and an
     * item whose overTime is already 0 triggers a list reload. For useStatus 1 it counts down
     * timeRemaining; on reaching 0 the item becomes useStatus 0 and a reload is requested. The
     * next tick is queued only when the list is non-empty, so an empty list ends the loop.
     */
    private fun cloudCountdown() {
        if (!isCountdownTime) return
        synchronized(cloudDeviceList) {
            if (!cloudDeviceList.value.isNullOrEmpty()) {
                cloudDeviceList.value?.forEach { item ->
                    when (item.useStatus) {
                        0 -> {
                            if (item.overTime > 0) {
                                // For example, an overTime of 8000 minus 10000 gives -2000, which
                                // the next check clamps to 0.
                                item.overTime -= countdownTime
                                if (item.overTime <= 0) {
                                    item.overTime = 0
                                    CPGridDataCacheUtil.updateStatus(item.phoneId, 0)
                                }
                                //刷新缓存数据
                                CPGridDataCacheUtil.updateOvertime(item.phoneId, item.overTime)
                            } else {
                                // This runs on every tick for each useStatus 0 item whose overTime
                                // is not positive, so each tick sends one reload request per such
                                // item.
                                getDeviceList()
                            }

                        }
                        1 -> {
                            if (item.timeRemaining > 0) {
                                item.timeRemaining -= countdownTime
                                if (item.timeRemaining <= 0) {
                                    item.timeRemaining = 0L
                                    item.useStatus = 0
                                    // itemType follows useStatus so the adapter switches this row
                                    // to the expired layout.
                                    item.itemType = item.useStatus
                                    CPGridDataCacheUtil.updateStatus(item.phoneId, item.useStatus)
                                    getDeviceList()
                                }
                            }
                        }
                    }
                    // Runs for every item whatever its useStatus, so the cache is sent the current
                    // timeRemaining even when it did not change.
                    CPGridDataCacheUtil.updateTimeRemaining(item.phoneId, item.timeRemaining)
                }
                // The items were changed in place. Setting the same list again makes LiveData
                // dispatch to observers; setValue must run on the main thread, which the handler
                // provides when it is built there.
                cloudDeviceList.value = cloudDeviceList.value
                updateIsShowDeviceList()
                handler.removeMessages(ACTION_COUNTDOWN)
                handler.sendEmptyMessageDelayed(ACTION_COUNTDOWN, countdownTime)
            }
        }

    }

    /**
     * @param phoneId 云机ID
     * @return 通过云机ID获取云机信息
     */
    private fun getGridLayoutDataByPhoneId(phoneId: String?): CloudDeviceVo? {
        // Returns the first item with a matching phoneId, or null when nothing matches or the grid
        // data is null.
        telriBexGridLayoutData.value?.forEach {
            if (phoneId == it.phoneId) return it
        }
        return null
    }

    /**
     * 云机切换服务商定时刷新逻辑
     */
    private fun referCloudDeviceSwitchStatus(phoneId: String?, supplier: Int) {
        // Continues for logged-in users and for visitors, and returns silently for everyone else.
        if (UserInfoUtils.isNotLogin() && !VisitorInfoUtils.isVisitor()) return
        if (phoneId.isNullOrEmpty()) return

        launchResult2(
            {
                // The first lambda performs the request. The second receives a thrown error and
                // reports it through setError. The third hands the response state to
                // adapterUiFromResponseSingle2, whose success branch updates the list using the
                // phoneId and status from the returned data.
                printAppLog { "[${this@CloudListViewModel}@referCloudDeviceSwitchStatus] phoneId=$phoneId, supplier=$supplier" }
                cloudVmRepository.getCloudDeviceDetails(phoneId, supplier)
            },
            {
                printAppLog { "[${this}@referCloudDeviceSwitchStatus] ${it.message}" }
                setError(ErrorCodeUtils.getErrorString(it))
            },
            { state ->
                state.adapterUiFromResponseSingle2(
                    { data -> updateCloudDeviceToList(data?.phoneId, data?.status) },
                    { _, msg -> setError(msg) }
                )
            })
    }

    /**
     * Sends one detail request for each device with status 2 and switchStatus 1.
     */
    private fun referSwitchPhoneStatus() {
        try {
            if (cloudDeviceList.value.isNullOrEmpty()) return
            cloudDeviceList.value?.forEach { item ->
                if (item.status == 2 && item.switchStatus == 1) {
                    referCloudDeviceSwitchStatus(item.phoneId, item.phoneSupplier)
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Removes any queued tick before queuing a new one, so repeated calls from setDeviceList and
     * onResume never stack up parallel countdowns.
     */
    private fun startCountdown() {
        if (isNeedCountDown()) {
            handler.removeMessages(ACTION_COUNTDOWN)
            handler.sendEmptyMessageDelayed(ACTION_COUNTDOWN, countdownTime)
        }
    }

    private fun stopCountdown() {
        handler.removeMessages(ACTION_COUNTDOWN)
    }

    /**
     * Sends one detail request per device whose status is not 2, so the request count grows with
     * the list size.
     */
    private fun updateCloudDeviceStatus() {
        try {
            if (cloudDeviceList.value.isNullOrEmpty()) return
            cloudDeviceList.value?.forEach { item ->
                if (item.status != 2) {
                    getCloudDeviceStatus(item.phoneId, item.phoneSupplier)
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * 是否显示列表
     * */
    private fun updateIsShowDeviceList() {
        val showSize = !cloudDeviceList.value.isNullOrEmpty() &&
                (cloudDeviceList.value?.size ?: 0) > 0
        // Assigns only on a real change, so observers of isShowDeviceList are not notified with
        // the same value again.
        if (isShowDeviceList.value != showSize) {
            isShowDeviceList.value = showSize
        }
    }

    /**
     * 重命名后更新列表数据
     */
    internal fun updateNameToList(position: Int, name: String?) {
        // Returns without changes when the name is empty, the list is empty, or the position is
        // past the end; for example, with 3 items a position of 3 is ignored.
        if (name.isNullOrEmpty() || cloudDeviceList.value.isNullOrEmpty() || (cloudDeviceList.value?.size
                ?: 0) <= position
        ) return

        // name and phoneName are both set because setDeviceList copies phoneName into name on
        // every load, and the two must stay equal.
        cloudDeviceList.value!![position].name = name
        cloudDeviceList.value!![position].phoneName = name
        cloudDeviceList.value = cloudDeviceList.value
        CPGridDataCacheUtil.updateData(cloudDeviceList.value!![position])
        updateIsShowDeviceList()
    }

    fun enterPhone(callback: () -> Unit) {
        launchResult2({
            cloudVmRepository.enterPhone()
        }) { callback() }
    }


    /**
     * Returns the first item with a matching phoneId, or null.
     */
    fun getCloudDeviceByPhoneId(phoneId: String): CloudDeviceVo? {
        cloudDeviceList.value?.forEach { devVo ->
            if (phoneId == devVo.phoneId) return devVo
        }
        return null
    }


    /**
     * Returns the index of the first match, or null for an empty id, an empty list or no match.
     */
    fun getCloudDevicePosition(phoneId: String?): Int? {
        if (phoneId.isNullOrEmpty()) return null

        if (cloudDeviceList.value.isNullOrEmpty()) return null

        for (i in 0 until cloudDeviceList.value!!.size) {
            if (cloudDeviceList.value!![i].phoneId == phoneId) return i
        }
        return null
    }


    /**
     * 更新单个云机信息
     */
    fun getCloudDeviceStatus(phoneId: String?, supplier: Int) {
        // Same request as referCloudDeviceSwitchStatus, but the list is updated with the requested
        // phoneId instead of the one in the response.
        if (UserInfoUtils.isNotLogin() && !VisitorInfoUtils.isVisitor()) return
        if (phoneId.isNullOrEmpty()) return
        launchResult2(
            {
                printAppLog { "[${this@CloudListViewModel}@getCloudDeviceStatus] phoneId=$phoneId, supplier=$supplier" }
                cloudVmRepository.getCloudDeviceDetails(phoneId, supplier)
            },
            {
                printAppLog { "[${this}@getCloudDeviceStatus] ${it.message}" }
                setError(ErrorCodeUtils.getErrorString(it))
            },
            { state ->
                state.adapterUiFromResponseSingle2(
                    { data -> updateCloudDeviceToList(phoneId, data?.status) },
                    { _, msg -> setError(msg) }
                )
            })
    }

    /**
     * Works like getCloudDeviceByPhoneId but accepts a null id, which matches an item whose
     * phoneId is null.
     */
    fun getDevice(phoneId: String?): CloudDeviceVo? {
        cloudDeviceList.value?.let {
            it.forEach { devVo ->
                if (devVo.phoneId == phoneId) return devVo
            }
        }
        return null
    }


    /**
     * 获取列表
     */
    open fun getDeviceList(block: () -> Unit = {}) {
        // When the user is neither logged in nor a visitor, the list is cleared locally without a
        // request and the refresh state is finished so the refresh indicator stops.
        if (UserInfoUtils.isNotLogin() && !VisitorInfoUtils.isVisitor()) {
            setDeviceList(null)
            VMUtils.setTelriBexCnt(0)
            isShowPhoneView.value = true
            setLoadState(ViewModelState.FINISH_REFRESH)
            return
        }

        launchResult2(
            {
                printAppLog { "[${this@CloudListViewModel}@getDeviceList]" }
                cloudVmRepository.getUserCloudPhones()
            },
            {
                printAppLog { "[${this}@getDeviceList] ${it.message}" }
                setError(ErrorCodeUtils.getErrorString(it))
                isShowPhoneView.value = true
                setLoadState(ViewModelState.FINISH_REFRESH)
            },
            { state ->
                state.adapterUiFromResponseSingle2(
                    { data ->
                        setDeviceList(data)
                        // The count comes from the response size, or 0 when the data is null.
                        VMUtils.setTelriBexCnt(data?.size ?: 0)
                        isShowPhoneView.value = true
                        setLoadState(ViewModelState.FINISH_REFRESH)
                        // block runs only on the success branch; it is not called after errors or
                        // for users who are not logged in.
                        block()
                    },
                    { _, msg ->
                        setError(msg)
                        isShowPhoneView.value = true
                        setLoadState(ViewModelState.FINISH_REFRESH)
                    }
                )
            })
    }


    /**
     * 获取有效的云机列表，指定云机排在最前
     */
    fun getDeviceListFirst(phoneId: String?): List<CloudDeviceVo> {
        // With an empty id the full list is returned unfiltered. Otherwise only items with
        // useStatus != 0 and timeRemaining > 0 are kept, with the matching device first and the
        // rest in their original order. For example, [A, B, C] with id B gives [B, A, C], and B is
        // left out entirely if it has expired.
        if (phoneId.isNullOrEmpty()) {
            return cloudDeviceList.value ?: arrayListOf()
        }

        val result = ArrayList<CloudDeviceVo>()
        cloudDeviceList.value?.let {
            val top = ArrayList<CloudDeviceVo>()
            val bottom = ArrayList<CloudDeviceVo>()
            it.forEach { devVo ->
                if (devVo.useStatus != 0 && devVo.timeRemaining > 0) {
                    if (devVo.phoneId == phoneId) {
                        top.add(devVo)
                    } else {
                        bottom.add(devVo)
                    }
                }
            }
            result.addAll(top)
            result.addAll(bottom)
        }

        return result
    }

    /**
     * 获取有效的云机列表
     */
    fun getDeviceListValid(): List<CloudDeviceVo> {
        // Applies the same validity filter as getDeviceListFirst without reordering, and returns a
        // new list that is empty when the LiveData is null.
        val result = ArrayList<CloudDeviceVo>()
        cloudDeviceList.value?.let {
            it.forEach { devVo ->
                if (devVo.useStatus != 0 && devVo.timeRemaining > 0) {
                    result.add(devVo)
                }
            }
        }
        return result
    }

    /**
     * Returns null for an empty list or a position at or beyond the size.
     */
    fun getItem(position: Int): CloudDeviceVo? {
        if (!cloudDeviceList.value.isNullOrEmpty() && (cloudDeviceList.value?.size
                ?: 0) > position
        ) return cloudDeviceList.value!![position]

        return null
    }

    fun isCountdownTime(bo: Boolean) {
        isCountdownTime = bo
    }

    /**
     * 列表数据是否有改变
     */
    fun isDeviceListChange(): Boolean {
        // Compares the current list with the snapshot in tempCloudDeviceList. A size change
        // returns true. With equal sizes it returns true only if some new phoneId is missing from
        // the snapshot, so [A, B] to [B, C] returns true and a pure reorder returns false. The
        // snapshot is replaced only when true is returned.
        var isDeviceListChange = false
        cloudDeviceList.value?.let { newList ->
            if (newList.size != tempCloudDeviceList.size) {
                tempCloudDeviceList = newList
                return true
            } else {
                newList.forEach { newData ->
                    //看看有没有新的云手机
                    for (oldData in tempCloudDeviceList) {
                        if (oldData.phoneId == newData.phoneId) {
                            isDeviceListChange = false
                            break
                        }
                        isDeviceListChange = true
                    }
                    if (isDeviceListChange) {
                        tempCloudDeviceList = newList
                        return isDeviceListChange
                    }
                }
            }
        }
        return isDeviceListChange
    }

    /**
     * 加载配置文件
     */
    fun loadConfig() {
        // Both the result and any error are ignored; the call is made only for the repository's
        // side effects.
        launchResult2(
            {
                cloudVmRepository.loadCpConfig()
            },
            { },
            { state ->
                state.adapterUiFromResponseSingle2(
                    { },
                    { _, _ -> }
                )
            })

    }

    /**
     * 新安全接口
     */
    fun newVouchsafeSwitch() {
        // Needs a logged-in user, so visitors are turned away here, unlike the other requests.
        // getCloudNotice and loadConfig follow in all three outcomes, so they always run after
        // this call has finished.
        if (UserInfoUtils.isNotLogin()) return

        launchResult2(
            { cloudVmRepository.newVouchsafeSwitch() },
            {
                getCloudNotice()
                loadConfig()
            }, { state ->
                state.adapterUiFromResponseSingle2(
                    {
                        getCloudNotice()
                        loadConfig()
                    },
                    { _, _ ->
                        getCloudNotice()
                        loadConfig()
                    }
                )
            })
    }


    /**
     * Removes every pending message, so no countdown or poll tick can run after the ViewModel is
     * cleared.
     */
    override fun onCleared() {
        super.onCleared()
        handler.removeCallbacksAndMessages(null)
        BLog.d("cleared...")
    }

    /**
     * Stops all three timers, so no ticks or poll requests run while the screen is paused.
     */
    open fun onPause() {
        printAppLog { "[${this}@onPause]" }

        stopCountdown()
        handler.removeMessages(ACTION_UPDATE_CLOUD_DEVICE_STATUS)
        handler.removeMessages(ACTION_SWITCH_PHONE)
    }

    /**
     * The user id is refreshed and the countdown restarts at once, while the first status and
     * switch polls run 30 s later.
     */
    open fun onResume() {
        printAppLog { "[${this}@onResume]" }
        updateUserInfo()
        startCountdown()
        handler.sendEmptyMessageDelayed(ACTION_UPDATE_CLOUD_DEVICE_STATUS, 30 * 1000L)
        handler.sendEmptyMessageDelayed(ACTION_SWITCH_PHONE, 30 * 1000L)
    }

    /**
     * Cancels only the pending status poll, leaving the countdown and switch polls running.
     */
    fun removeMessagesByUpdateStatus() {
        handler.removeMessages(ACTION_UPDATE_CLOUD_DEVICE_STATUS)
    }

    /**
     * Changes both the decrement and the delay, starting with the next tick that is scheduled.
     */
    fun setCountdownTime(time: Long) {
        countdownTime = time
    }

    /**
     * A null list becomes an empty list, each name is copied from phoneName, and itemType mirrors
     * useStatus. Items with useStatus 1 and timeRemaining <= 0 are turned into useStatus 0; for
     * example, timeRemaining -5 becomes 0 with useStatus and itemType 0. The countdown restarts
     * afterwards.
     */
    open fun setDeviceList(list: List<CloudDeviceVo>?, updateGrid: Boolean = false) {
        // Locks on the LiveData object itself, the same monitor used by cloudCountdown and
        // updateCloudDeviceToList.
        synchronized(cloudDeviceList) {
            val realList = list ?: arrayListOf()
            realList.forEach {
                it.name = it.phoneName
                if (it.useStatus == 1 && it.timeRemaining <= 0) {
                    it.timeRemaining = 0L
                    it.useStatus = 0
                    it.itemType = it.useStatus
                }
                it.itemType = it.useStatus
            }
            if (updateGrid) telriBexGridLayoutData.value = realList
            cloudDeviceList.value = realList
            updateIsShowDeviceList()
            startCountdown()
        }
    }

    /**
     * 延迟刷新云机状态
     */
    fun updateCloudDeviceStatusDelayed(time: Long) {
        // Replaces any pending status poll with one after the given delay, and from then on the
        // poll repeats every 30 s.
        synchronized(handler) {
            handler.removeMessages(ACTION_UPDATE_CLOUD_DEVICE_STATUS)
            handler.sendEmptyMessageDelayed(ACTION_UPDATE_CLOUD_DEVICE_STATUS, time)
        }

    }

    /**
     * 向首页列表中更新云手机状态
     */
    fun updateCloudDeviceToList(phoneId: String?, status: Int?) {
        // Only the first item with a matching phoneId is updated, yet the list is reassigned and
        // observers notified even when nothing matched.
        if (status == null) return
        if (phoneId.isNullOrEmpty()) return
        if (cloudDeviceList?.value.isNullOrEmpty()) return
        synchronized(cloudDeviceList) {
            cloudDeviceList?.value?.let { list ->
                for (item in list) {
                    if (item.phoneId == phoneId) {
                        item.status = status
                        printAppLog { "@${this}[状态]更新 $phoneId=$status " }
                        CPGridDataCacheUtil.updateData(item)
                        break
                    }
                }
            }
            cloudDeviceList.value = cloudDeviceList.value
            updateIsShowDeviceList()
        }
    }


    /**
     * 修改名称 单行遍历更新
     */
    fun updateTelriBexName(position: Int, name: String?, phoneSupplier: Int): Boolean {
        // Returns false only for an empty name or one whose getRealLength exceeds 14. true means
        // the input passed these checks, even when no request is sent because the user is not
        // logged in or the position is out of range.
        if (name.isNullOrEmpty()) return false
        if (name.getRealLength() > 14) {
            setError(ResourceUtils.getString(R.string.vm_cloud_nick_name_hint_max14))
            return false
        }

        if (UserInfoUtils.isNotLogin() && !VisitorInfoUtils.isVisitor()) return true

        val item = getItem(position) ?: return true

        // The loading dialog is hidden again in the error, failure and success branches.
        setLoadDialog(true)

        launchResult2(
            { cloudVmRepository.updateTelriBexName(item.phoneId, name, phoneSupplier) },
            {
                setError(ErrorCodeUtils.getErrorString(it))
                setLoadDialog(false)
            },
            { state ->
                state.adapterUiFromResponseSingle2(
                    {
                        setLoadDialog(false)
                        updateNameToList(position, name)
                    },
                    { _, msg ->
                        setError(msg)
                        setLoadDialog(false)
                    }
                )
            })

        return true
    }

    /**
     * uid falls back to 0 without cached user info, and the LiveData is assigned only when the id
     * actually changes.
     */
    fun updateUserInfo() {
        synchronized(myUserId) {
            val info = CacheManager.getUserInfoCache().getUserInfo()
            val uid = info?.id ?: 0L
            if (myUserId.value == null || myUserId.value != uid) {
                myUserId.value = uid
            }

        }
    }

    /**
     * 按云机ID更新名称
     */
    internal fun updateNameToList(phoneId: String?, name: String) {
        // Renames only the first device with a matching id, then notifies observers and updates
        // the cache.
        if (cloudDeviceList.value == null) return

        cloudDeviceList.value?.let {
            for (devVo in it) {
                if (phoneId == devVo.phoneId) {
                    devVo.name = name
                    devVo.phoneName = name
                    cloudDeviceList.value = cloudDeviceList.value
                    CPGridDataCacheUtil.updateData(devVo)
                    updateIsShowDeviceList()
                    return
                }
            }
        }
    }

    /**
     * Same checks and return values as the position-based version, but the request is sent for the
     * given id without checking that the device is in the list.
     */
    fun updateTelriBexName(phoneId: String, name: String?, phoneSupplier: Int): Boolean {
        if (name.isNullOrEmpty()) return false
        if (name.getRealLength() > 14) {
            setError(ResourceUtils.getString(R.string.vm_cloud_nick_name_hint_max14))
            return false
        }

        if (UserInfoUtils.isNotLogin() && !VisitorInfoUtils.isVisitor()) return true

        setLoadDialog(true)

        launchResult2(
            { cloudVmRepository.updateTelriBexName(phoneId, name, phoneSupplier) },
            {
                setError(ErrorCodeUtils.getErrorString(it))
                setLoadDialog(false)
            },
            { state ->
                state.adapterUiFromResponseSingle2(
                    {
                        setLoadDialog(false)
                        updateNameToList(phoneId, name)
                    },
                    { _, msg ->
                        setError(msg)
                        setLoadDialog(false)
                    }
                )
            })

        return true
    }

    /**
     * Subclasses return false to make startCountdown a no-op.
     */
    open fun isNeedCountDown(): Boolean = true

    /**
     * A pull-to-refresh reloads the whole list from the server.
     */
    override fun onRefresh() {
        getDeviceList()
    }

    override fun onLoadMore() {
        // 云机列表不分页
    }

    /**
     * 是否使用表格样式展示数据，若使用，则子类实现重写该方法并返回 true
     * 默认返回false
     */
    open fun isGridLayout() = false

    /**
     * 获取最近的公告信息
     */
    fun getCloudNotice() {
        launchResult2(
            {
                // Only a successful result updates cloudNotice.
                requestCloudNotice()
            }) { state ->
            state.adapterUiFromResponseSingle2(
                { cloudNotice.value = it }
            )
        }

    }
}
