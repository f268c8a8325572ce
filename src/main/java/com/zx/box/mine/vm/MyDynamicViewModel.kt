/*
 * Loads the user's dynamic items page by page into list through the base refresh and load-more
 * helper. It also builds a one-entry list for a "more" popup. onRefresh and onLoadMore both go
 * through getMyDynamic, which asks the repository for the page that getPageNum picks.
 * myDynamicRead sends a read request and then reloads.
 */
package com.zx.box.mine.vm

import androidx.lifecycle.MutableLiveData
import com.zx.box.common.base.RefreshLoadMoreViewModel
import com.zx.box.common.model.PopMoreVo
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.ResourceUtils
import com.zx.box.mine.R
import com.zx.box.mine.model.MyDynamicVo
import com.zx.box.mine.repo.MineRepository
import com.zx.net.ext.launchResult2

class MyDynamicViewModel : RefreshLoadMoreViewModel() {

    private val mineRepository by lazy {
        MineRepository()
    }


    val list = MutableLiveData<List<MyDynamicVo>>(arrayListOf())


    /**更多弹窗显示的list*/
    var morePopList = mutableListOf<PopMoreVo>()


    init {
        // 12dp is converted to pixels once and used for the start, end and top padding of the
        // popup entry.
        val padding = DensityUtil.dp2px(dpValue = 12f).toInt()

        morePopList.add(
            PopMoreVo(
                content = ResourceUtils.getString(R.string.mine_all_read),
                icon = R.drawable.ic_mine_have_read,
                false,
                paddingStart = padding,
                paddingEnd = padding,
                paddingTop = padding,
            )
        )
    }


    fun getMyDynamic(isLoadMore: Boolean = false) {
        // The base helper fills list, and isLoadMore decides both the page number and whether the
        // load is a refresh or an append.
        loadRefreshOrMoreList(isLoadMore, list, {
            mineRepository.myDynamic(getPageNum(isLoadMore))
        })
    }


    /**
     * 全部已读
     * */
    fun myDynamicRead(id: Long, createUserId: Long, complete: (() -> Unit)? = null) {
        launchResult2({
            mineRepository.myDynamicRead(id, createUserId)
        }) {
            // The caller's hook runs first, and then onRefresh reloads with isLoadMore false so
            // the list reflects the read state.
            complete?.invoke()
            onRefresh()
        }
    }


    override fun onRefresh() {
        getMyDynamic(false)
    }

    override fun onLoadMore() {
        getMyDynamic(true)
    }


}
