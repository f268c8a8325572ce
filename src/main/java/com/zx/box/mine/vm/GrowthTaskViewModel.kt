/*
 * Loads growth-task data from MineRepository and publishes it through three LiveData fields: the
 * task detail, a list fetched with type 1 and a list fetched with type 2. Both list requests pass
 * the isMarket flag, which is set once from MarketUtils at construction. Claiming points through
 * takeIntegral shows a success message, then reloads the detail and both lists.
 */
package com.zx.box.mine.vm

import androidx.lifecycle.MutableLiveData
import com.zx.box.base.utils.MarketUtils
import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.common.util.ResourceUtils
import com.zx.box.mine.R
import com.zx.box.mine.model.TaskDetail
import com.zx.box.mine.model.TaskVo
import com.zx.box.mine.repo.MineRepository
import com.zx.net.RequestLoadState
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

/**
 * @desc 成长福利任务
 */
class GrowthTaskViewModel : BaseDialogViewModel() {

    /**
     * Created lazily, so the repository is built on the first request.
     */
    private val mineRepository by lazy {
        MineRepository()
    }

    /**
     * The list requests read this with !!, so setting its value to null would make them throw.
     */
    var isMarket = MutableLiveData(false)
    init {
        this.isMarket.value = MarketUtils.isMarket()
    }


    val _getTaskDetailLiveData : MutableLiveData<TaskDetail> = MutableLiveData()
    val _getTaskDayListLiveData : MutableLiveData<List<TaskVo>> = MutableLiveData()
    val _getTaskNewListLiveData : MutableLiveData<List<TaskVo>> = MutableLiveData()



    fun getTaskDetail() {
        launchResult2(
            block = {
                mineRepository.getTaskDetail()
            },
            onComplete = {
                adapterUiFromResponseSingle2(it, { detail->
                    _getTaskDetailLiveData.value = detail
                }, { _: Int?, _: String? ->
                    // errors are ignored here
                })
            }
        )
    }

    /**
     * The list is sorted by TaskVo's natural ordering before it is posted; a null list posts null.
     */
    fun getTaskDayList() {
        launchResult2(
            block = {
                mineRepository.getTaskList(type = 1,isMarket.value!!)
            },
            onComplete = {
                adapterUiFromResponseSingle2(it, { list->
                    _getTaskDayListLiveData.value = list?.sorted()
                })
            }
        )
    }

    fun getTaskNewList() {
        launchResult2(
            block = {
                mineRepository.getTaskList(type = 2,isMarket.value!!)
            },
            onComplete = {
                adapterUiFromResponseSingle2(it, { list->
                    _getTaskNewListLiveData.value = list?.sorted()
                })
            }
        )
    }

    /**
     * The success text is filled from the response's ex and score fields, which become null
     * arguments if the response body is null.
     */
    fun takeIntegral(type: Int,taskType: Int) {
        launchResult2(
            block = {
                mineRepository.takeIntegral(type = type,taskType)
            },
            onComplete = {
                adapterUiFromResponseSingle2(it,{ onSuccess->
                    setSuccess(ResourceUtils.getString(R.string.mine_task_take_integral,onSuccess?.ex,onSuccess?.score))
                    // Each reload is a separate request, so the detail and lists can update in any
                    // order after a claim.
                    getTaskDetail()
                    getTaskDayList()
                    getTaskNewList()
                })
            }
        )
    }

}
