/*
 * Loads avatar frame lists for a dialog, either those already acquired or those not yet gained.
 * Both loaders write into the same exclusiveList and rareList, so whichever request finishes last
 * decides what observers see. Each loader runs its repository call through launchResult2 and
 * splits the response into success and error branches.
 */
package com.zx.box.mine.vm

import androidx.lifecycle.MutableLiveData
import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.common.model.FrameVo
import com.zx.box.mine.repo.MineRepository
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

class FrameListViewModel : BaseDialogViewModel() {

    val mineRepository by lazy {
        MineRepository()
    }

    var exclusiveList = MutableLiveData<List<FrameVo>>()
    var rareList = MutableLiveData<List<FrameVo>>()

    /**
     * 获取已获得的头像框列表
     *
     */
    fun getAcquiredFrameList() {
        launchResult2({
            mineRepository.getAcquiredFrameList()
        }) {
            it.adapterUiFromResponseSingle2({ vo ->
                exclusiveList.value = vo?.exclusiveList ?: mutableListOf()
                rareList.value = vo?.rareList ?: mutableListOf()
            }, { errorType, message ->
                exclusiveList.value = mutableListOf()
                rareList.value = mutableListOf()
                setError(errorType, message)
            })
        }
    }

    /**
     * 获取未获得的头像框列表
     *
     */
    fun getNotGainFrameList() {
        // This writes the same LiveData as getAcquiredFrameList, replacing whatever that call
        // loaded.
        launchResult2({
            mineRepository.getNotGainFrameList()
        }) {
            it.adapterUiFromResponseSingle2({ vo ->
                exclusiveList.value = vo?.exclusiveList ?: mutableListOf()
                rareList.value = vo?.rareList ?: mutableListOf()
            }, { errorType, message ->
                exclusiveList.value = mutableListOf()
                rareList.value = mutableListOf()
                setError(errorType, message)
            })
        }
    }

}
