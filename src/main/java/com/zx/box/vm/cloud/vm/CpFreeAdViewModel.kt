/*
 * Holds the state for a dialog about earning and redeeming free cloud-phone time through game and
 * ad tasks. getTimeTaskList is the central path: it fetches the task summary, writes the totals
 * and per-type durations into observable ints, and maps the raw tasks into gameList and adList for
 * display. startReferTask repeats that fetch on a timer until stopReferTask cancels it. The
 * remaining calls exchange time, load the user's devices and report finished tasks, sending
 * failures to setError.
 */
package com.zx.box.vm.cloud.vm

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData

import com.zx.box.base.ext.scope
import com.zx.box.base.ext.scopeIo
import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.common.model.CloudDeviceVo
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.UserInfoUtils
import com.zx.box.common.util.toast.ToastUtil
import com.zx.box.vm.R
import com.zx.box.vm.cloud.model.CPFreeTimeAdVo
import com.zx.box.vm.cloud.model.CPFreeTimeGameVo
import com.zx.box.vm.cloud.model.TaskInfoVo
import com.zx.box.vm.cloud.model.TaskType
import com.zx.box.vm.cloud.repo.CloudVmRepository
import com.zx.net.ErrorCodeUtils
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class CpFreeAdViewModel : BaseDialogViewModel() {

    /**
     * One-shot flag read by the ad branch of getTimeTaskList, which clears it and shows a single
     * reward toast on the next successful refresh.
     */
    var isGetReward = false
    private val cloudVmRepository by lazy {
        CloudVmRepository()
    }

    /**
     * These three come from the summary's gainTotalTime, needTotalTime and exchangeTime fields.
     */
    val mTotalRedemptionTime = ObservableInt(0)
    val mTodayAvailableDuration = ObservableInt(0)
    val mTodayRedeemedDuration = ObservableInt(0)

    /**
     * Per-type durations set from canTotalTime and tooTotalTime of the matching game or ad task
     * group.
     */
    val mGameTodayAvailableDuration = ObservableInt(0)
    val mGameTodayRedeemedDuration = ObservableInt(0)
    val mAdTodayAvailableDuration = ObservableInt(0)
    val mAdTodayRedeemedDuration = ObservableInt(0)
    var lastGameSize = 0
    private val gameList = MutableLiveData<List<CPFreeTimeGameVo>>()
    private val adList = MutableLiveData<List<CPFreeTimeAdVo>>()

    var mDevices: ArrayList<CloudDeviceVo> = arrayListOf()

    /**
     * Set from inside startReferTask's block so that stopReferTask can cancel the polling loop.
     */
    var mReferTaskJob: Job? = null

    /**
     * Maps each task to one game item in the same order, so an empty input gives an empty list;
     * the fourth argument is built from playTime.
     */
    fun getCPFreeTimeGameList(
        taskList: List<TaskInfoVo>
    ): List<CPFreeTimeGameVo> {

        val list = mutableListOf<CPFreeTimeGameVo>()
        for (item in taskList) {
            list.add(
                CPFreeTimeGameVo(
                    item.statusFlag,
                    item.icon,
                    item.name,
                    "进入游戏玩${item.playTime}分钟",
                    item.rewardTime,
                    item.gameId,
                    item.playTime,
                    item.size,
                    item.packageName,
                    item.versionNum,
                    item.versionName,
                    item.sha1,
                    item.androidDownload,
                    item.tooPlayTime,

                )
            )
        }
        return list
    }

    /**
     * The callback runs with false on a thrown error or an error response, and with true only on a
     * successful response.
     */
    fun exchangeTelriBexTime(phoneSupplier: Int, phoneId: String, callback: (Boolean) -> Unit) {
        launchResult2({
            cloudVmRepository.exchangeTelriBexTime(phoneSupplier, phoneId)
        }, {
            setError(it.message)
            callback(false)
        }, {
            it.adapterUiFromResponseSingle2({
                callback(true)
            }, { code, msg ->
                setError(code, msg)
                callback(false)
            })
        })
    }

    fun getAdList(): MutableLiveData<List<CPFreeTimeAdVo>> {
        return adList
    }

    // Only the first unfinished ad task is marked as clickable.
    fun getAdTasks(taskList: List<TaskInfoVo>): List<CPFreeTimeAdVo> {

        val list = mutableListOf<CPFreeTimeAdVo>()
        var onClick = false
        // Example: statusFlag values [1, 0, 0] give clickable [false, true, false], first [true,
        // false, false] and last [false, false, true]; entries with status 1 never take the
        // clickable slot.
        for (i in taskList.indices) {
            val item = taskList[i]
            list.add(
                CPFreeTimeAdVo(
                    item.taskId,
                    item.statusFlag,
                    item.rewardTime,
                    if (item.statusFlag == 1) {
                        ObservableBoolean(false)
                    } else {
                        if (!onClick) {
                            onClick = true
                            ObservableBoolean(true)
                        } else {
                            ObservableBoolean(false)
                        }
                    },
                    ObservableBoolean(i == 0),
                    ObservableBoolean(i == taskList.size - 1)
                )
            )
        }
        return list
    }

    fun getDeviceList() {
        // Logged-out users skip the request and mDevices keeps its current contents.
        if (UserInfoUtils.isNotLogin()) return
        launchResult2({
            cloudVmRepository.getUserCloudPhones()
        },
            { setError(ErrorCodeUtils.getErrorString(it)) }, { result ->
                result.adapterUiFromResponseSingle2({
                    // Appends to whatever mDevices already holds, and a null list adds nothing.
                    mDevices.addAll(it ?: arrayListOf())
                }, { code, msg ->
                    setError(code, msg)
                })
            })
    }

    fun getGameList(): MutableLiveData<List<CPFreeTimeGameVo>> {
        return gameList
    }


    fun getTimeTaskList() {
        // The failure and error handlers are empty, so a failed refresh sets no error and leaves
        // every value unchanged.
        launchResult2({
            cloudVmRepository.getTimeTaskList()
        }, {
        },
            {
                it.adapterUiFromResponseSingle2({
                    // With null data, nothing is updated.
                    if (it == null) return@adapterUiFromResponseSingle2
                    mTotalRedemptionTime.set(it.gainTotalTime)
                    mTodayAvailableDuration.set(it.needTotalTime)
                    mTodayRedeemedDuration.set(it.exchangeTime)
                    // Task groups whose type is neither Game nor Ad are skipped, and a later group
                    // of the same type overwrites an earlier one.
                    it.taskList.forEach { taskVo ->
                        if (taskVo.taskType == TaskType.Game.value) {
                            mGameTodayAvailableDuration.set(taskVo.canTotalTime)
                            mGameTodayRedeemedDuration.set(taskVo.tooTotalTime)
                            gameList.value = getCPFreeTimeGameList(taskVo.list)
                        } else if (taskVo.taskType == TaskType.Ad.value) {
                            mAdTodayAvailableDuration.set(taskVo.canTotalTime)
                            mAdTodayRedeemedDuration.set(taskVo.tooTotalTime)
                            adList.value = getAdTasks(taskVo.list)
                            if (isGetReward) {
                                isGetReward = false
                                scope {
                                    ToastUtil.toastWithShortTime(
                                        msg = if (mAdTodayRedeemedDuration.get() >= mAdTodayAvailableDuration.get()) {
                                            ResourceUtils.getString(R.string.vm_get_free_duration_limit_ad)
                                        } else {
                                            ResourceUtils.getString(R.string.vm_get_free_duration)
                                        }
                                    )
                                }
                            }
                        }
                    }
                }, { code, msg ->

                })
            })
    }

    // Refreshes the task list every 30 seconds while the job is active.
    fun startReferTask() {
        scopeIo { job ->
            mReferTaskJob = job
            // The loop stops once the job is cancelled, because delay is cancellable and isActive
            // turns false.
            while (mReferTaskJob?.isActive == true) {
                getTimeTaskList()
                delay(30 * 1000L)
            }
        }
    }

    fun stopReferTask() {
        // Does nothing if startReferTask has not yet stored a job.
        mReferTaskJob?.cancel()
    }

    fun timeTaskReport(taskType: Int, commonId: Long) {
        launchResult2({
            cloudVmRepository.timeTaskReport(taskType, commonId)
        }, {
            setError(it.message)
        },
            {
                // A successful report changes no state here; only error responses are acted on,
                // through setError.
                it.adapterUiFromResponseSingle2({
                }, { code, msg ->
                    setError(code, msg)
                })
            })
    }
}
