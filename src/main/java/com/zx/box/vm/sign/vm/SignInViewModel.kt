/*
 * A view model for a sign-in dialog. loadSignInRecordList fetches the week's sign-in record into
 * signInVoItem, and handlerSignList then copies it into per-day LiveData lists, reward totals and
 * the step-bar beans that the UI observes. The init block sizes every list to eight slots so
 * handlerSignList can write by index. signIn sends a check-in, blocks the button while the call is
 * running and passes the caller a reward message based on signNum from the last load.
 * getAdvertBannerList caches the first banner image in shareImg.
 */
package com.zx.box.vm.sign.vm

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import com.zx.box.base.ext.scope
import com.zx.box.common.api.CommonRepository
import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.UserInfoUtils
import com.zx.box.log.BLog
import com.zx.box.vm.R
import com.zx.box.vm.local.ui.widget.StepsView
import com.zx.box.vm.sign.model.SignInVoItem
import com.zx.box.vm.sign.repo.SignInRepository
import com.zx.net.ErrorCodeUtils
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

class SignInViewModel : BaseDialogViewModel() {

    private val signInRepository: SignInRepository by lazy { SignInRepository() }

    val shareImg: MutableLiveData<String?> = MutableLiveData()

    /**
     * 已签次数
     */
    private var signNum: MutableLiveData<Int> = MutableLiveData(0)

    /**
     * Holds the last loaded record. It is set to null when the user is not logged in, and every
     * index getter below reads from it.
     */
    var signInVoItem: MutableLiveData<SignInVoItem?> = MutableLiveData()

    /**
     * 签到模块数据
     */
    var latestWeekCheckInRecordList: MutableLiveData<MutableList<StepsView.StepBean>> =
        MutableLiveData(mutableListOf())

    /**
     * 签到状态列表
     */
    var stateList: MutableLiveData<MutableList<Int>> = MutableLiveData(mutableListOf())

    /**
     * 签到方式列表
     */
    var checkWayList: MutableLiveData<MutableList<Int>> = MutableLiveData(mutableListOf())

    /**
     * 是否为当天
     */
    var currentDayList: MutableLiveData<MutableList<Int>> = MutableLiveData(mutableListOf())

    /**
     * 今日是否签到
     */
    var isHadCheck: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * 今日是否为分享签到，分享签到为2，否则为1
     */
    var gainTimeToday: MutableLiveData<Int> = MutableLiveData(1)

    /**
     * 签到的时间列表
     */
    var checkDateList: MutableLiveData<MutableList<String>> = MutableLiveData(mutableListOf())

    /**
     * 是否显示分享提示，分享签到成功后为true
     */
    var canShareToast: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * 是否可以点击签到按钮
     */
    var canClickSign: MutableLiveData<Boolean> = MutableLiveData(true)

    var reSignDay: MutableLiveData<Int> = MutableLiveData(1)
    /**
     * Holds the total award split into days (first) and remaining hours (second). handlerSignList
     * fills it from totalAwardDuration.
     */
    var totalAward = MutableLiveData(0) to MutableLiveData(0)

    var autoShowSignDialog = ObservableBoolean(false)

    init {
        // Creates eight slots in each per-day list so the set(i) calls in handlerSignList stay in
        // range. Slot 7 is never overwritten there, so it keeps its default of 0 or "".
        for (i in 0 until 8) {
            stateList.value?.add(0)
            currentDayList.value?.add(0)
            checkWayList.value?.add(0)
            checkDateList.value?.add("")
        }
        // Builds the eight step beans. Bean 0 starts in state 1 and the others in -1. Beans 3 and
        // 7 carry the "+6小时" and "+12小时" labels, and each bean's third argument is its own index
        // as text.
        for (i in 0 until 8) {
            when (i) {
                0 -> {
                    latestWeekCheckInRecordList.value?.add(StepsView.StepBean(1, "", "0"))
                }
                3 -> {
                    latestWeekCheckInRecordList.value?.add(
                        StepsView.StepBean(
                            -1,
                            "+" + 6 + "小时",
                            3.toString()
                        )
                    )
                }
                7 -> {
                    latestWeekCheckInRecordList.value?.add(
                        StepsView.StepBean(
                            -1,
                            "+" + 12 + "小时",
                            7.toString()
                        )
                    )
                }
                else -> {
                    latestWeekCheckInRecordList.value?.add(StepsView.StepBean(-1, "", "$i"))
                }
            }
        }
    }


    /**
     * 通过日期索引获取签到日期
     */
    private fun getCheckDateByIndex(index: Int): String {
        val latestNaturalWeekCheckInRecord =
            signInVoItem.value?.latestNaturalWeekCheckInRecord
        // Returns "" when there is no record, no list or no checkDate. A non-null list is expected
        // to have an entry at index.
        return latestNaturalWeekCheckInRecord?.get(index)?.checkDate ?: ""
    }

    /**
     * 通过日期索引获取签到方式
     */
    private fun getCheckWayByIndex(index: Int): Int {
        val latestNaturalWeekCheckInRecord =
            signInVoItem.value?.latestNaturalWeekCheckInRecord
        return latestNaturalWeekCheckInRecord?.get(index)?.checkWay ?: 0
    }


    /**
     * 通过日期索引获取isToday是否是当天
     */
    private fun getCurrentDayByIndex(index: Int): Int {
        val latestNaturalWeekCheckInRecord =
            signInVoItem.value?.latestNaturalWeekCheckInRecord
        return latestNaturalWeekCheckInRecord?.get(index)?.isToday ?: 0
    }

    /**
     * 通过日期索引获取checkType是否签到
     */
    private fun getStateByIndex(index: Int): Int {
        val latestNaturalWeekCheckInRecord =
            signInVoItem.value?.latestNaturalWeekCheckInRecord
        return latestNaturalWeekCheckInRecord?.get(index)?.checkType ?: 0
    }

    /**
     * Returns 2 if the record marked as today has checkWay SHARE_CHECK, and 1 otherwise, including
     * when there is no record.
     */
    private fun gainTimeTodayValue(): Int {
        val latestNaturalWeekCheckInRecord =
            signInVoItem.value?.latestNaturalWeekCheckInRecord
        var sharedTime = 1
        latestNaturalWeekCheckInRecord?.forEach {
            if (it.isToday == 1) {
                if (it.checkWay == SHARE_CHECK) sharedTime = 2
            }
        }
        return sharedTime
    }

    internal fun handlerSignList() {
        signInVoItem.value?.let {
            // Converts hours into days and hours. For example, 30 hours gives 1 day and 6 hours.
            // When signInVoItem is null, the previous values are kept.
            totalAward.first.value = it.totalAwardDuration / 24
            totalAward.second.value = it.totalAwardDuration % 24
        }
        // Counts the days whose checkType is 1, and stores the result in signNum for getRewardMsg.
        var count = 0
        signInVoItem.value?.latestNaturalWeekCheckInRecord?.forEach {
            if (it.checkType == 1) count++
        }
        signNum.value = count
        signNum.value?.let {
            // Lights every bean whose index is at most the count. A count of 2 gives state 1 for
            // beans 0 to 2 and -1 for beans 3 to 7. Bean 0 is lit even when the count is 0.
            for (i in 0 until 8) {
                val bean = latestWeekCheckInRecordList.value?.get(i)
                if (i <= it) {
                    bean?.state = 1
                } else {
                    bean?.state = -1
                }
            }
        }
        // The bean list was changed in place, so the same list is posted again to notify
        // observers.
        latestWeekCheckInRecordList.postValue(latestWeekCheckInRecordList.value)
        isHadCheck.postValue(signInVoItem.value?.checkInStatus == 1)
        gainTimeToday.postValue(gainTimeTodayValue())
        signInVoItem.postValue(signInVoItem.value)


        // Only the seven days of the natural week are copied from the record.
        for (i in 0..6) {
            stateList.value?.set(i, getStateByIndex(i))
            checkWayList.value?.set(i, getCheckWayByIndex(i))
            checkDateList.value?.set(i, getCheckDateByIndex(i))
            currentDayList.value?.set(i, getCurrentDayByIndex(i))
        }
        stateList.postValue(stateList.value)
        checkWayList.postValue(checkWayList.value)
        currentDayList.postValue(currentDayList.value)
    }

    fun getAdvertBannerList(block: (String?) -> Any? = {}) {
        // If the image is already cached, block gets it at once. Otherwise block runs only after a
        // successful response, with the first banner's frameIcon or null when the list is empty.
        // On an error or a failed response, block is not called.
        synchronized(shareImg) {
            if (shareImg.value == null) {
                launchResult2({
                    CommonRepository.getAdvertBannerList(3)
                }, {}, {
                    it.adapterUiFromResponseSingle2({ adBanners ->
                        val firstBanner = adBanners?.getOrNull(0)
                        shareImg.value = firstBanner?.frameIcon
                        block(shareImg.value)
                    }, { code, msg ->
                    })
                })
            } else {
                block(shareImg.value)
            }
        }
    }

    fun getRewardMsg(): String {
        // signNum is the count from the last load, and signIn does not change it. A value of 2
        // means the new check-in makes 3 and reaches bean 3 with its 6-hour reward. A value of 6
        // reaches bean 7 with its 12-hour reward. Any other value returns "".
        return when (signNum.value) {
            2 -> {
                ResourceUtils.getString(R.string.vm_sign_plus_cumulative_reward_6)
            }
            6 -> {
                ResourceUtils.getString(R.string.vm_sign_plus_cumulative_reward_12)
            }
            else -> {
                ""
            }
        }
    }


    companion object {

        /**
         * 普通签到
         */
        const val COMMON_CHECK = 1

        /**
         * 分享签到
         */
        const val SHARE_CHECK = 2

        /**
         * 补签
         */
        const val REPLACE_CHECK = 3
    }

    fun loadSignInRecordList() {
        // Without a login, the record is cleared and handlerSignList resets the lists to 0 and ""
        // and lights only bean 0. The award totals are left unchanged because there is no item.
        if (UserInfoUtils.isNotLogin()) {
            scope {
                isHadCheck.postValue(false)
                signInVoItem.value = null
                handlerSignList()
            }
            return
        }
        // Both failure paths report the error and close the loading dialog. On success, the new
        // record is stored before handlerSignList reads it.
        launchResult2({
            signInRepository.signRecord()
        }, {
            setError(ErrorCodeUtils.getErrorString(it))
            setLoadDialog(false)
        }, {
            it.adapterUiFromResponseSingle2({
                signInVoItem.value = it
                handlerSignList()
                BLog.d("签到数据：$it")
            }, { code, msg ->
                setError(code, msg)
                setLoadDialog(false)
            })
        })
    }

    /**
     * The button is disabled before the request and enabled again on every outcome. onComplete
     * runs only on a successful response. canShareToast is raised only for a share check-in.
     */
    fun signIn(checkWay: Int, checkDate: String = "", onComplete: (String) -> Unit = {}) {
        launchResult2({
            canClickSign.postValue(false)
            signInRepository.signIn(checkWay, checkDate)
        }, {
            setError(ErrorCodeUtils.getErrorString(it))
            BLog.i("打卡失败 onError")
            canClickSign.postValue(true)
        }, {
            it.adapterUiFromResponseSingle2({ signInVo ->
                BLog.i("是否打卡成功：$signInVo")
                onComplete(getRewardMsg())
                canClickSign.postValue(true)
                if (checkWay == SHARE_CHECK) canShareToast.postValue(true)
            }, { code, msg ->
                setError(code, msg)
                BLog.i("打卡失败，code = $code msg = $msg")
                canClickSign.postValue(true)
            })
        })
    }
}
