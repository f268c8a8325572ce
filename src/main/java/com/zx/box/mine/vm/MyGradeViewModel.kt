/*
 * Feeds the grade screen through three LiveData fields: a top banner, the level descriptions and a
 * paged growth-record list. The banner and level calls each run one repository request through
 * launchResult2 and pass the response to adapterUiFromResponseSingle2, whose first lambda stores
 * the data. The record list uses the base class's refresh and load-more hooks, which both route
 * into userLevelRecord.
 */
package com.zx.box.mine.vm

import androidx.lifecycle.MutableLiveData
import com.zx.box.common.base.RefreshLoadMoreViewModel
import com.zx.box.mine.model.LevelVo
import com.zx.box.mine.model.UserLevelBannerVo
import com.zx.box.mine.model.UserLevelRecordVo
import com.zx.box.mine.repo.MineRepository
import com.zx.net.PageResponseListVo
import com.zx.net.RequestLoadState
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

class MyGradeViewModel : RefreshLoadMoreViewModel() {

    /**
     * Created on first use, so the repository exists only once a request runs.
     */
    val mineRepository by lazy { MineRepository() }

    //顶部banner数据
    val userLevelBanner = MutableLiveData<UserLevelBannerVo>()

    //成长记录数据
    val userLevelRecordList = MutableLiveData<List<UserLevelRecordVo>>()

    //等级说明数据
    val levelList = MutableLiveData<List<LevelVo>>()

    /**
     * 获取等级说明数据
     */
    fun getAllLevels() {
        launchResult2({
            mineRepository.getAllLevels()
        }) {
            it.adapterUiFromResponseSingle2({
                levelList.value = it
            })
        }
    }

    override fun onLoadMore() {
        // Passing true makes getPageNum give the next page instead of the first.
        userLevelRecord(true)
    }

    override fun onRefresh() {
        userLevelRecord()
    }

    /**
     * 顶部banner数据
     */
    fun userLevelBanner() {
        launchResult2({
            mineRepository.userLevelBanner()
        }) {
            it.adapterUiFromResponseSingle2({
                userLevelBanner.value = it
            })
        }
    }

    /**
     * 成长记录数据
     */
    fun userLevelRecord(isLoadMore: Boolean = false) {
        // getPageNum runs inside the request lambda, so the page is computed only when the request
        // executes.
        loadRefreshOrMoreList(
            isLoadMore,
            userLevelRecordList, {
                mineRepository.userLevelRecord(getPageNum(isLoadMore))
            })
    }
}
