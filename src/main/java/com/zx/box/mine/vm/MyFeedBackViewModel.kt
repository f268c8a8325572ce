/*
 * Holds the signed-in user's paged feedback list and whether every item has been read. Refresh and
 * load-more both go through loadList, which fills list and feedBackExt from the repository and
 * sets isRead from the extra data. The local read methods flip item flags in place, re-post the
 * list and keep isRead in step. myFeedbackReadAll sends the read-all request to the server and
 * reports any failure through setError.
 */
package com.zx.box.mine.vm

import androidx.lifecycle.MutableLiveData
import com.zx.box.common.base.RefreshLoadMoreViewModel
import com.zx.box.common.model.MarkTab
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.UserInfoUtils
import com.zx.box.mine.R
import com.zx.box.mine.model.FeedBackExtVo
import com.zx.box.mine.model.FeedBackVo
import com.zx.box.mine.repo.MineRepository
import com.zx.net.ErrorCodeUtils
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

class MyFeedBackViewModel : RefreshLoadMoreViewModel() {

    private val mineRepository by lazy { MineRepository() }

    var list: MutableLiveData<List<FeedBackVo>> = MutableLiveData()
    var feedBackExt: MutableLiveData<FeedBackExtVo> = MutableLiveData()
    var isRead: MutableLiveData<Boolean> = MutableLiveData(true)
    var position: MutableLiveData<Int> = MutableLiveData(0)

    val titleList = ArrayList<MarkTab>()

    init {
        setPageTool(1, 10, 1, 0)
        titleList.add(MarkTab(ResourceUtils.getString(R.string.mine_feed)))
        // The second tab exists only if the user was logged in when this model was created.
        if (UserInfoUtils.isLogin()) {
            titleList.add(MarkTab(ResourceUtils.getString(R.string.mine_my_feed)))
        }
    }


    /**
     * Requires list to hold a value; a single item with isChecked 0 makes isRead false.
     */
    private fun updateIsRead() {
        for (item in list.value!!) {
            if (item.isChecked == 0) {
                isRead.value = false
                return
            }
        }
        isRead.value = true
    }

    fun loadList(isLoadMore: Boolean = false) {
        // Guests send no request, so list keeps its old value.
        if (UserInfoUtils.isNotLogin()) {
            return
        }
        loadRefreshOrMoreListWithExt(isLoadMore, list, feedBackExt, {
            mineRepository.myFeedbackListNew(getPageNum(isLoadMore), pageTool.value!!.pageSize)
        }, {
            // A null extra object or an isChecked other than 1 gives false.
            isRead.value = feedBackExt.value != null && (feedBackExt.value?.isChecked ?: 0) == 1
            true
        })

    }

    fun myFeedbackAllRead() {
        if (isRead.value == true) {
            return
        }
        for (item in list.value!!) {
            if (item.isChecked == 0) {
                item.isChecked = 1
            }
        }
        // Items were changed in place, so setting the same list again is what notifies observers.
        list.value = list.value
        isRead.value = true
    }

    fun myFeedbackRead(position: Int) {
        // Positions at or beyond the list size are ignored.
        if (list.value != null && list.value!!.size > position) {
            list.value!![position].isChecked = 1
            list.value = list.value
            updateIsRead()
        }
    }

    fun myFeedbackReadAll() {
        if (isRead.value == true) {
            return
        }
        // Both thrown errors and error codes in the response are passed to setError.
        launchResult2({ mineRepository.myFeedbackReadAll() }, {
            setError(ErrorCodeUtils.getErrorString(it))
        }, { it ->
            it.adapterUiFromResponseSingle2({}, { code, msg ->
                setError(code, msg)
            })
        })
    }

    // 加载更多
    override fun onLoadMore() {
        loadList(true)
    }


    // 加载刷新
    override fun onRefresh() {
        loadList()
    }
}
