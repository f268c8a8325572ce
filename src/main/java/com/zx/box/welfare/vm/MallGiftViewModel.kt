package com.zx.box.welfare.vm

import androidx.lifecycle.MutableLiveData
import com.zx.box.common.base.RefreshLoadMoreViewModel
import com.zx.box.welfare.model.IntegralMallExtVo
import com.zx.box.welfare.model.IntegralMallVo
import com.zx.box.welfare.repo.WelfareRepository

/**
 * 积分商城 - the gifts tab: the mall list of tag type 1, paged like the "all" tab.
 */
class MallGiftViewModel : RefreshLoadMoreViewModel() {

    private val welfareRepository by lazy { WelfareRepository() }

    var list = MutableLiveData<List<IntegralMallVo>>(arrayListOf())

    var ext = MutableLiveData<IntegralMallExtVo>(IntegralMallExtVo())

    @Synchronized
    fun loadList(isLoadMore: Boolean = false) {
        loadRefreshOrMoreListWithExt(isLoadMore, list, ext, scope = {
            welfareRepository.integralMall(
                getPageNum(isLoadMore), pageTool.value!!.pageSize, 1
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
