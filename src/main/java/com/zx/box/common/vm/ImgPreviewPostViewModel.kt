/*
 * Loads a post by postId, saves an image URL to the gallery, and toggles a like on the loaded
 * post. Service results pass through launchResult2 and adapterUiFromResponseSingle2, and every
 * successful result is written into the info LiveData via setInfo. postId must hold a non-zero
 * value before loadPost runs, and userLiked does nothing until info is loaded. Failures are
 * reported through the base class's error and load-dialog setters.
 */
package com.zx.box.common.vm

import androidx.lifecycle.MutableLiveData

import com.box.module_event.BoxBusCommonEventISubject
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.R
import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.common.cache.CacheManager
import com.zx.box.common.model.LoadDialog
import com.zx.box.common.model.PostUpdateEvent
import com.zx.box.common.model.bbs.PostInfoVo
import com.zx.box.common.service.FollowService
import com.zx.box.common.util.BitmapUtil
import com.zx.box.router.BoxRouter
import com.zx.net.ErrorCodeUtils
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

class ImgPreviewPostViewModel : BaseDialogViewModel() {

    private val bbsRepository = BoxRouter.navigation("/bbs_module/service/follow") as FollowService
    /**
     * Holds 0 when the cache has no user or the user has no id.
     */
    var myUserId = MutableLiveData(0L)
    var postId = MutableLiveData(0L)
    var info = MutableLiveData<PostInfoVo>()
    var isShowBt = MutableLiveData(false)
    var isGotoComment = false


    /**
     * Reads the cached user once at construction; call updateUserInfo again to refresh it.
     */
    init {
        updateUserInfo()
    }

    fun loadPost() {
        // The default postId is 0, so nothing is requested until a caller sets it.
        if (postId.value != 0L) {
            launchResult2(
                {
                    bbsRepository.getPostInfo(postId.value!!)
                },
                {
                    setError(ErrorCodeUtils.getErrorString(it))
                    // Both a thrown failure and an error response close the load dialog with
                    // POST_ERROR.
                    setLoadDialog(false, requestCode = LoadDialog.RequestCode.POST_ERROR)
                },
                {
                    it.adapterUiFromResponseSingle2({
                        it?.let { postInfo ->
                            setInfo(
                                postInfo
                            )
                        }
                    }, { code, errorString ->
                        setError(code, errorString)
                        setLoadDialog(false, requestCode = LoadDialog.RequestCode.POST_ERROR)
                    })
                })
        }
    }

    /**
     * Set before the save starts and cleared only in the save callback, so repeat taps are ignored
     * until the save finishes.
     */
    var isSaving = false
    fun saveImg(url: String?) {
        if (url.isNullOrEmpty()) return
        synchronized(isSaving) {
            if (isSaving) return

            isSaving = true
            BitmapUtil.saveUrlToGallery(
                url, {
                    if (it) {
                        setSuccessId(R.string.save_gallery_success)
                    } else {
                        setErrorId(R.string.save_gallery_fail)
                    }
                    isSaving = false
                }
            )
        }
    }

    fun updateUserInfo() {
        CacheManager.getUserInfoCache().getUserInfo().also {
            myUserId.value = it?.id ?: 0
        }
    }

    fun userLiked() {
        if (info.value == null) return
        launchResult2({
            bbsRepository.userLiked(1, info.value!!.id, info.value!!.userInfo?.userId!!)
        }, {
            setError(ErrorCodeUtils.getErrorString(it))
        }, {
            it.adapterUiFromResponseSingle2(
                { vo ->
                    if (vo != null) {
                        if (vo.isLiked == 0) {
                            // Unlike: for example, a count of 0 goes to -1 and is then reset to 0.
                            info.value!!.likesNumCount -= 1
                            if (info.value!!.likesNumCount < 0) info.value!!.likesNumCount = 0
                        } else {
                            info.value!!.likesNumCount += 1
                        }

                        info.value!!.isLiked = vo.isLiked
                        // The PostInfoVo is changed in place, so setting the same object again
                        // makes observers of info see the new counts.
                        setInfo(info.value!!)
                        // Publishes the post id on the bus's post-update event after each like
                        // result.
                        BoxBus.get().of<BoxBusCommonEventISubject>(BoxBusCommonEventISubject::class.java)
                            .BBS_POST_UPDATE_EVENT().post(PostUpdateEvent(info.value!!.id))
                    }
                },
                { code, msg ->
                    setError(code, msg)
                },
            )
        })
    }

    private fun setInfo(value: PostInfoVo) {
        info.value = value
    }

}
