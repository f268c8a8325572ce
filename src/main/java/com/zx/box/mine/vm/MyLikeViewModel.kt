/*
 * Backs a paged list of likes and also acts as a routed service for marking likes read. Refresh
 * and load-more both go through getMyLike with a different flag. Each mark-read call runs the
 * caller's optional callback and then refreshes the list inside the response adapter's first
 * callback.
 */
package com.zx.box.mine.vm

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.common.base.RefreshLoadMoreViewModel
import com.zx.box.common.model.PopMoreVo
import com.zx.box.common.service.MyLikeViewModelService
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.ResourceUtils
import com.zx.box.mine.R
import com.zx.box.mine.model.MyLikeVo
import com.zx.box.mine.repo.MineRepository
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

/**
 * ARouter registers the class under this path so other modules can obtain it through the service
 * interface.
 */
@Route(path = "/mine_module/service/my_like_read")
class MyLikeViewModel : RefreshLoadMoreViewModel(),
    MyLikeViewModelService {

    private val mineRepository: MineRepository by lazy { MineRepository() }
    /**
     * Starts as an empty list so observers get an empty value rather than null before the first
     * load.
     */
    val list = MutableLiveData<List<MyLikeVo>>(ArrayList())

    var morePopList: MutableList<PopMoreVo> = ArrayList()

    init {
        // 12dp is converted to pixels once, then reused for three spacing arguments of the popup
        // entry.
        val leftMargin = DensityUtil.dp2px(dpValue = 12f).toInt()
        morePopList.add(
            PopMoreVo(
                ResourceUtils.getString(R.string.mine_all_read),
                R.drawable.ic_mine_have_read,
                false,
                0, leftMargin, leftMargin, leftMargin
            )
        )
    }


    fun getMyLike(isLoadMore: Boolean = false) {
        loadRefreshOrMoreList(
            isLoadMore,
            list,
            scope = { mineRepository.myLike(getPageNum(isLoadMore)) }
        )
    }

    fun myLikeAllRead(complete: (() -> Unit)? = null) {
        launchResult2(block = { mineRepository.myLikeAllRead() },
            onComplete = { state ->
                state.adapterUiFromResponseSingle2({
                    // The callback runs before onRefresh, which reloads via getMyLike with
                    // isLoadMore false.
                    complete?.invoke()
                    onRefresh()
                })
            }
        )
    }

    override fun onLoadMore() {
        getMyLike(true)
    }

    override fun onRefresh() {
        getMyLike()
    }

    override fun init(context: Context?) {
    }

    /**
     * The ids go unchanged to the repository; complete may be null and is then skipped.
     */
    override fun myLikeRead(
        postId: Long,
        likedPostId: Long,
        likedType: Int,
        commentId: Long,
        commentReplyId: Long,
        complete: (() -> Unit)?
    ) {
        launchResult2(block = {
            mineRepository.myLikeRread(
                postId,
                likedPostId,
                likedType,
                commentId,
                commentReplyId
            )
        },
            onComplete = { state ->
                state.adapterUiFromResponseSingle2({
                    complete?.invoke()
                    onRefresh()
                })
            }
        )
    }
}
