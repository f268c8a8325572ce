/*
 * Backs the fans and follow screen: it loads the user's fan and follow counts into LiveData,
 * follows or unfollows users through a FollowService taken from the router, and marks fans as
 * read, all at once or one by one. Each request runs through launchResult2. The read actions
 * refetch the counts on success, so observers of fansAndFollowCount see the new numbers.
 */
package com.zx.box.mine.vm

import androidx.lifecycle.MutableLiveData
import com.box.module_event.BoxBusCommonEventISubject
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.common.model.MarkTab
import com.zx.box.common.model.PopMoreVo
import com.zx.box.common.service.FollowService
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.ResourceUtils
import com.zx.box.mine.R
import com.zx.box.mine.model.FansAndFollowCount
import com.zx.box.mine.repo.MineRepository
import com.zx.box.router.BoxRouter
import com.zx.net.ErrorCodeUtils
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

class FansAndFollowViewModel : BaseDialogViewModel() {

    private val mineRepository by lazy { MineRepository() }

    private var myFansListType = 1

    var fansAndFollowCount = MutableLiveData<FansAndFollowCount>()

    /**
     * Resolved once at construction; the as cast throws if the router path does not yield a
     * FollowService.
     */
    private var followService: FollowService =
        BoxRouter.navigation("/bbs_module/service/follow") as FollowService

    /**
     * 查询我的粉丝关注数量
     */
    fun getFansAndFollowCount() {
        launchResult2({ mineRepository.myFansAndFollowCount() }) { loadState ->
            loadState.adapterUiFromResponseSingle2(success = {
                fansAndFollowCount.value = it
            })
        }
    }

    fun cancelFollow(userId: Long, onSuccess: (userId: Long) -> Any = {}) {
        // The second lambda turns a failed request into a message through ErrorCodeUtils, while
        // error = ::setError handles a response that arrived but did not succeed; onSuccess gets
        // the same userId back.
        launchResult2({ followService.cancelFollow(userId) }, { setError(ErrorCodeUtils.getErrorString(it)) }, { loadState ->
            loadState.adapterUiFromResponseSingle2(success = {
                onSuccess(userId)
            }, error = ::setError)
        })
    }

    fun follow(userId: Long, onSuccess: (userId: Long) -> Any = {}) {
        launchResult2({ followService.follow(userId) }, { setError(ErrorCodeUtils.getErrorString(it)) }, { loadState ->
            loadState.adapterUiFromResponseSingle2(
                success = {
                    onSuccess(userId)
                }, error = ::setError
            )
        })
    }

    /**
     * 全部已读
     */
    fun fansStateAllRead(complete: (() -> Unit)? = null) {
        // On success the counts are refetched, complete runs, and a bus event carrying true is
        // posted to other subscribers.
        launchResult2({ mineRepository.fansStateAllRead() }, { setError(ErrorCodeUtils.getErrorString(it)) }, { loadState ->
            loadState.adapterUiFromResponseSingle2(
                success = {
                    getFansAndFollowCount()
                    complete?.invoke()
                    BoxBus.get().of(BoxBusCommonEventISubject::class.java).MINE_FAN_ALL_READ_EVENT()
                        .post(true)
                }, error = ::setError
            )
        })
    }

    /**
     * 单独已读
     */
    fun fansStateRead(beFollowUserId: Long, onSuccess: (uid: Long) -> Any? = {}) {
        // onSuccess runs before the count refetch is launched.
        launchResult2({ mineRepository.fansStateRead(beFollowUserId) }, { setError(ErrorCodeUtils.getErrorString(it)) }, { loadState ->
            loadState.adapterUiFromResponseSingle2(
                success = {
                    onSuccess(beFollowUserId)
                    getFansAndFollowCount()
                }, error = ::setError
            )
        })
    }

    var morePopList: MutableList<PopMoreVo> = mutableListOf()
    var titleList = mutableListOf<MarkTab>()

    /**
     * Init blocks and property initializers run in declaration order, so this block must stay
     * below morePopList and titleList or it would touch uninitialized lists.
     */
    init {
        run {
            // toInt truncates, so a 37.5 px result becomes 37.
            val px = DensityUtil.dp2px(dp = 12f).toInt()
            morePopList.add(
                PopMoreVo(
                    ResourceUtils.getString(R.string.mine_all_read),
                    R.drawable.ic_mine_have_read,
                    false,
                    paddingStart = px,
                    paddingEnd = px
                )
            )
            // Titles start with a count of 0; follow is index 0 and fans index 1.
            titleList.add(MarkTab(ResourceUtils.getString(R.string.mine_follow_tag, 0)))
            titleList.add(MarkTab(ResourceUtils.getString(R.string.mine_fans_tag, 0)))
        }
    }
}
