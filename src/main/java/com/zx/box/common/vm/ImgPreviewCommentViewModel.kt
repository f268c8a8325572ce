/*
 * Holds the state for a screen that shows one comment. It fetches the comment by commentId through
 * the follow service into info, toggles its like state, and saves an image URL to the gallery.
 * Observers read results from the LiveData fields, while errors and success messages go through
 * the base dialog view model's setters. commentId must be set before loadComment runs, and
 * userLiked returns at once until info has been loaded.
 */
package com.zx.box.common.vm

import androidx.lifecycle.MutableLiveData
import com.box.module_event.BoxBusCommonEventISubject
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.R
import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.cache.CacheManager
import com.zx.box.common.model.CommentUpdateEvent
import com.zx.box.common.model.bbs.CommentInfoVo
import com.zx.box.common.service.FollowService
import com.zx.box.common.util.BitmapUtil
import com.zx.box.router.BoxRouter
import com.zx.net.ErrorCodeUtils
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

class ImgPreviewCommentViewModel : BaseDialogViewModel() {

    private var bbsRepository: FollowService =
        BoxRouter.navigation("/bbs_module/service/follow") as FollowService
    /**
     * Stays 0 when no cached user exists.
     */
    var myUserId = MutableLiveData(0L)  //用户id

    var commentId = MutableLiveData(0L)  //评论id
    var info = MutableLiveData<CommentInfoVo>()

    var isShowBt = MutableLiveData(false) //是否显示底部的那个area，默认为否

    var isGotoComment = false

    /**
     * Reads the cached user at construction; call updateUserInfo again after a login change to
     * refresh it.
     */
    init {
        updateUserInfo()
    }

    fun loadComment() {
        // The default id of 0 means no comment was chosen yet, so no request is made.
        if (commentId.value != 0L) launchResult2(block = {
            bbsRepository.getCommentInfo(commentId.value!!)
        }, onError = {
            setError(ErrorCodeUtils.getErrorString(it))
            setLoadDialog(false, null, 16)
        }, onComplete = {
            it.adapterUiFromResponseSingle2({
                // A successful response with an empty body leaves info unchanged.
                if (it != null) {
                    setInfo(it)
                }
            }, { code, msg ->
                setError(code, msg)
                setLoadDialog(false, null, 16)
            })
        })
    }

    var isSaving = false

    fun saveImg(url: String?) {
        if (url.isNullOrEmpty()) {
            return
        }
        // A second call while a save is pending is dropped rather than queued.
        synchronized(isSaving) {
            if (isSaving) {
                return
            }
            isSaving = true
            BitmapUtil.saveUrlToGallery(url) { isSuccess ->
                if (isSuccess) {
                    setSuccessId(R.string.save_gallery_success)
                } else {
                    setErrorId(R.string.save_gallery_fail)
                }
                // Cleared inside the callback after either outcome, so the next save is allowed
                // only once the previous one reports back.
                isSaving = false
            }
        }
    }

    fun updateUserInfo() {
        CacheManager.userInfoCache.getUserInfo().let {
            myUserId.value = it?.id ?: 0L  //用户id
        }
    }

    //点赞/取消点赞
    fun userLiked() {
        if (info.value == null) {
            return
        }
        // Needs the loaded comment's userDetail to be present, since its user id is sent with the
        // post and comment ids.
        launchResult2(block = {
            bbsRepository.userLiked(
                2,
                info.value!!.postId,
                info.value!!.userDetail!!.userId,
                info.value!!.id
            )
        }, onError = { code ->
            setError(ErrorCodeUtils.getErrorString(code))
        }, onComplete = {
            it.adapterUiFromResponseSingle2({
                if (it != null) {
                    // A returned isLiked of 0 means the comment is now unliked, so the local count
                    // drops; for example, 0 drops to -1 and is clamped back to 0.
                    if (it.isLiked == 0) {
                        info.value!!.likesNumCount--
                        if (info.value!!.likesNumCount < 0) {
                            info.value!!.likesNumCount = 0
                        }
                    } else {
                        info.value!!.likesNumCount++
                    }
                    info.value!!.isLiked = it.isLiked
                    // The count was changed in place on the same object, so assigning it again is
                    // what notifies observers.
                    info.value = info.value
                    // Tells other subscribers which comment changed, so they can refresh it.
                    BoxBus.get().of(BoxBusCommonEventISubject::class.java)
                        .BBS_COMMENT_UPDATE_EVENT().post(CommentUpdateEvent(info.value!!.id))
                    // The reported event code depends on the new like state.
                    val code =
                        if (it.isLiked == 1) {
                            "D0704"
                        } else {
                            "D0705"
                        }
                    with(BuryPointUtils) {
                        reportBuryPoint(
                            "D07",
                            code,
                            expand = buildReportParams(
                                forumId = info.value?.forumId,
                                floor = info.value?.floor
                            )
                        )
                    }
                }
            }, { code, msg ->
                setError(code, msg)
            })
        })
    }

    private fun setInfo(value: CommentInfoVo) {
        this.info.value = value
    }

}
