/*
 * Backs a paged message list: refresh and load-more both go through loadList, which hands the
 * repository's page request to the base class's loadRefreshOrMoreList and publishes results in
 * list. Marking one message read calls the repository, then the caller's callback, then sets that
 * entry's isChecked to 1; marking all read reloads the first page instead. Failures from either
 * call go to setError. morePopList holds the popup entry for marking everything read.
 */
package com.zx.box.mine.vm

import androidx.lifecycle.MutableLiveData
import com.zx.box.common.base.RefreshLoadMoreViewModel
import com.zx.box.common.model.MessageVo
import com.zx.box.common.model.PopMoreVo
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.ResourceUtils
import com.zx.box.mine.R
import com.zx.box.mine.repo.MineRepository
import com.zx.net.ErrorCodeUtils
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

class MyMessageViewModel : RefreshLoadMoreViewModel() {
    private val mineRepository by lazy {
        MineRepository()
    }

    var list = MutableLiveData<List<MessageVo>>()
    var morePopList: MutableList<PopMoreVo> = mutableListOf()

    init {
        // The same 12dp value in pixels is passed for all three size arguments of the popup entry.
        val widthHeight = DensityUtil.dp2px(12f).toInt()
        morePopList.add(
            PopMoreVo(
                ResourceUtils.getString(R.string.mine_my_message_all_read),
                R.drawable.ic_mine_have_read, false, 0,
                widthHeight, widthHeight, widthHeight
            )
        )
    }

    fun loadList(isLoadMore: Boolean = false) {
        loadRefreshOrMoreList(isLoadMore, list, {
            mineRepository.getMessageList(getPageNum(isLoadMore))
        })

    }

    fun messageRead(appNewsId: Long, onSuccess: (Long) -> Any? = { _ -> }) {
        // An id of 0 is treated as no message, so no request is sent.
        if (appNewsId == 0L) return
        launchResult2({
            mineRepository.messageRead(appNewsId)
        }, {
            setError(ErrorCodeUtils.getErrorString(it))
        }, { state ->
            state.adapterUiFromResponseSingle2({
                // The callback runs before the local entry changes, so list observers are notified
                // only after it returns.
                onSuccess(appNewsId)
                updateList(appNewsId, 1)
            }, { code, msg ->
                setError(code, msg)
            })
        })

    }

    fun messageReadAll(complete: (() -> Unit)? = null) {
        launchResult2({
            mineRepository.messageReadAll()
        }, {
            setError(ErrorCodeUtils.getErrorString(it))
        }, { state ->
            state.adapterUiFromResponseSingle2({
                complete?.invoke()
                // loadList() defaults to isLoadMore = false, so every message is refreshed from
                // the first page.
                loadList()
            }, { code, msg ->
                setError(code, msg)
            })
        })

    }

    override fun onLoadMore() {
        loadList(true)
    }

    override fun onRefresh() {
        loadList()
    }

    /**
     * Only the first entry whose appNewsId matches is changed; an unset list or an unknown id
     * leaves list as it is.
     */
    fun updateList(id: Long, read: Int = 0) {
        val messageList = list.value ?: return
        messageList.forEachIndexed { index, messageVo ->
            if (messageVo.appNewsId == id) {
                messageList[index].isChecked = read
                // Re-post the same list so observers get notified of the change
                list.value = list.value
                return
            }
        }
    }
}
