/*
 * Points-mall items are loaded a page at a time together with an extra ext object. Both refresh
 * and load-more go through loadList.
 */
package com.zx.box.welfare.vm

import androidx.lifecycle.MutableLiveData
import com.zx.box.common.base.RefreshLoadMoreViewModel
import com.zx.box.welfare.model.IntegralMallExtVo
import com.zx.box.welfare.model.IntegralMallVo
import com.zx.box.welfare.repo.WelfareRepository

class MallAllViewModel : RefreshLoadMoreViewModel() {

    private val welfareRepository by lazy { WelfareRepository() }


    var list = MutableLiveData<List<IntegralMallVo>>(arrayListOf())

    /**
     * Starts as a default object so observers get a non-null value before the first response.
     */
    var ext = MutableLiveData<IntegralMallExtVo>(IntegralMallExtVo())

    @Synchronized
    fun loadList(isLoadMore: Boolean = false) {
        // The page size comes from pageTool's current value, so pageTool must already hold a value
        // when this runs.
        loadRefreshOrMoreListWithExt(isLoadMore, list, ext, scope = {
            welfareRepository.integralMall(
                getPageNum(isLoadMore), pageTool.value!!.pageSize, 0
            )
        })
    }

    override fun onLoadMore() {
        loadList(true)
    }

    override fun onRefresh() {

        loadList()
    }

}
