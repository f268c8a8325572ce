/*
 * Gift receive records are loaded one page at a time through the repository and published in list.
 * The base class's refresh and load-more callbacks both go through loadList, and the flag it gets
 * selects the page number.
 */
package com.zx.box.welfare.vm

import androidx.lifecycle.MutableLiveData
import com.zx.box.common.base.RefreshLoadMoreViewModel
import com.zx.box.welfare.model.GiftReceiveRecord
import com.zx.box.welfare.model.GiftReceiveRecordGroup
import com.zx.box.welfare.repo.WelfareRepository

class GetRecordViewModel : RefreshLoadMoreViewModel() {

    private val welfareRepository by lazy { WelfareRepository() }


    var list = MutableLiveData<List<GiftReceiveRecord>>(arrayListOf())
    var recordGroupList =
        MutableLiveData<MutableList<GiftReceiveRecordGroup>>(arrayListOf())

    /**
     * Only the call that starts a load is serialized on this instance, so a refresh and a
     * load-more cannot enter it at the same moment.
     */
    @Synchronized
    fun loadList(isLoadMore: Boolean = false) {
        // The page size is fixed at 10 here. The shared helper decides whether the result replaces
        // list or is appended to it.
        loadRefreshOrMoreList(isLoadMore, list, scope = {
            welfareRepository.giftReceiveRecord(getPageNum(isLoadMore), 10)
        })
    }

    override fun onLoadMore() = loadList(true)

    override fun onRefresh() = loadList()

}
