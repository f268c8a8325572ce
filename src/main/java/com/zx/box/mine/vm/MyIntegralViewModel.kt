/*
 * Exposes a paged integral list and its accompanying info as LiveData; refresh and load-more both
 * call getMyIntegral, differing only in the flag.
 */
package com.zx.box.mine.vm

import androidx.lifecycle.MutableLiveData
import com.zx.box.common.base.RefreshLoadMoreViewModel
import com.zx.box.mine.model.IntegralInfoVo
import com.zx.box.mine.model.IntegralListVo
import com.zx.box.mine.repo.MineRepository

class MyIntegralViewModel : RefreshLoadMoreViewModel() {

    private val mineRepository: MineRepository by lazy { MineRepository() }
    var integralListVo = MutableLiveData<List<IntegralListVo>>()
    var integralVo = MutableLiveData<IntegralInfoVo>()
    /**
     * The shared loader receives both LiveData objects and fills them from one repository call
     * paged by getPageNum.
     */
    fun getMyIntegral(isLoadMore: Boolean = false) {
        loadRefreshOrMoreListWithExt(
            isLoadMore,
            integralListVo,
            integralVo,
            scope = { mineRepository.getMyIntegral(getPageNum(isLoadMore)) })
    }

    override fun onLoadMore() {
        getMyIntegral(true)
    }

    override fun onRefresh() {
        getMyIntegral()
    }

}
