/*
 * Holds the state for a VIP screen: three fixed tab titles and five LiveData streams that a view
 * observes. obtainVipInfo starts one repository request per stream through launchResult2. Each
 * result is unwrapped by adapterUiFromResponseSingle2 and posted to its own LiveData, so the
 * requests share no state. Request errors are only printed with their stack trace. statHistoryTask
 * is a separate call whose response data is not kept.
 */
package com.zx.box.mine.vm

import androidx.lifecycle.MutableLiveData
import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.common.model.MarkTab
import com.zx.box.common.util.ResourceUtils
import com.zx.box.log.BLog
import com.zx.box.mine.R
import com.zx.box.mine.model.VipLevelTopInfoVo
import com.zx.box.mine.model.VipTaskInfoVoItem
import com.zx.box.mine.model.VipTaskRecordVoItem
import com.zx.box.mine.model.VipWelfareVoItem
import com.zx.box.mine.repo.MineRepository
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

class BoxVipViewModel : BaseDialogViewModel() {
    /**
     * Created lazily, on the first request that uses it.
     */
    private val mineRepository by lazy {
        MineRepository()
    }

    /**
     * Filled once in init with three tabs in a fixed order: express, bonus, records. Anything that
     * pairs tabs with pages by index depends on that order.
     */
    var titleList: MutableList<MarkTab> = ArrayList()

    /**
     * The two task lists and the record list start as empty lists, so observers never get null for
     * them before the first response.
     */
    var dailyTaskList = MutableLiveData<List<VipTaskInfoVoItem>>(ArrayList())
    var moreTaskList = MutableLiveData<List<VipTaskInfoVoItem>>(ArrayList())
    var taskRecordList = MutableLiveData<List<VipTaskRecordVoItem>>(ArrayList())
    /**
     * This field and obtainVipTopInfo have no initial value, so observers see null until the
     * welfare and top-info requests post data.
     */
    var benefitsList = MutableLiveData<List<VipWelfareVoItem>>()
    var obtainVipTopInfo = MutableLiveData<VipLevelTopInfoVo>()

    init {
        titleList.add(
            MarkTab(
                ResourceUtils.getString(R.string.mine_vip_gain_express)
            )
        )
        titleList.add(
            MarkTab(
                ResourceUtils.getString(R.string.mine_vip_gain_bonus)
            )
        )
        titleList.add(
            MarkTab(
                ResourceUtils.getString(R.string.mine_vip_gain_records)
            )
        )
    }

    /**
     * Here obtainTaskInfo gets 1 as its first argument, and obtainMoreTaskList passes 2; the
     * second argument is 0 in both.
     */
    private fun obtainDailyTaskList() {
        // postValue can be called from any thread. If two posts arrive before the main thread
        // dispatches, observers get only the last one.
        launchResult2(
            block = {
                mineRepository.obtainTaskInfo(1, 0)
            },
            onError = {
                it.printStackTrace()
            },
            onComplete = {
                it.adapterUiFromResponseSingle2({ data ->
                    dailyTaskList.postValue(data)
                }, { _, _ ->

                })
            }
        )
    }

    /**
     * Unlike the other loaders, this one passes no second handler to adapterUiFromResponseSingle2.
     */
    private fun obtainMoreTaskList() {
        launchResult2(
            block = {
                mineRepository.obtainTaskInfo(2, 0)
            },
            onError = {
                it.printStackTrace()
            },
            onComplete = {
                it.adapterUiFromResponseSingle2({ data ->
                    moreTaskList.postValue(data)
                })
            }
        )
    }

    private fun obtainTaskRecordList() {
        launchResult2(
            block = {
                mineRepository.obtainTaskRecord()
            },
            onError = {
                it.printStackTrace()
            },
            onComplete = {
                it.adapterUiFromResponseSingle2({ data ->
                    BLog.d("-------->data:$data")
                    taskRecordList.postValue(data)
                }, { _, _ ->

                })
            }
        )
    }

    private fun obtainVipTopInfo() {
        launchResult2(
            block = {
                mineRepository.obtainVipTopInfo()
            },
            onError = {
                it.printStackTrace()
            },
            onComplete = {
                it.adapterUiFromResponseSingle2({ data ->
                    obtainVipTopInfo.postValue(data)
                }, { _, _ ->

                })
            }
        )
    }

    private fun obtainWelfare() {
        launchResult2(
            block = {
                mineRepository.obtainWelfare()
            },
            onError = {
                it.printStackTrace()
            },
            onComplete = {
                it.adapterUiFromResponseSingle2({ data ->
                    benefitsList.postValue(data)
                }, { _, _ ->

                })
            }
        )
    }

    /**
     * Calls all five loaders one after another. Each loader writes only its own LiveData, so
     * calling this again refreshes every stream.
     */
    fun obtainVipInfo() {
        obtainDailyTaskList()
        obtainMoreTaskList()
        obtainTaskRecordList()
        obtainWelfare()
        obtainVipTopInfo()
    }

    /**
     * No onError is passed, and the success handler ignores the data, so this call only fires the
     * request.
     */
    fun statHistoryTask() {
        launchResult2(
            block = {
                mineRepository.statHistoryTask()
            },
            onComplete = {
                it.adapterUiFromResponseSingle2({ _ ->

                })
            }
        )
    }

}
