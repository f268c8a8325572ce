/*
 * Holds the state for a screen that shows the user's icon, a worn frame icon and a top banner, and
 * runs the frame actions: claim, wear or edit, take off, clear the red dot and load the banner.
 * Each action calls MineRepository through launchResult2 and reads the reply with
 * adapterUiFromResponseSingle2. Failures go to setError, and a claim shows its message through
 * setSuccess. Changes to the worn frame end in getUserFrameIcon, which writes the cached user and
 * then copies its icon and frameIcon into the LiveData fields.
 */
package com.zx.box.mine.vm

import androidx.lifecycle.MutableLiveData
import com.box.module_event.BoxBusCommonEventISubject
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.common.model.PopMoreVo
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.UserInfoUtils
import com.zx.box.mine.R
import com.zx.box.mine.model.MineBannerVo
import com.zx.box.mine.repo.MineRepository
import com.zx.net.ErrorCodeUtils
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

class MyFrameViewModel : BaseDialogViewModel() {

    /**
     * Lazy, so the repository is created on the first request and then shared by every call.
     */
    val mineRepository: MineRepository by lazy { MineRepository() }

    var userIcon: MutableLiveData<String> = MutableLiveData()
    var morePopList: MutableList<PopMoreVo> = mutableListOf()
    var frameIcon: MutableLiveData<String> = MutableLiveData()
    val mineBanner: MutableLiveData<MineBannerVo> = MutableLiveData()
    val titleList: ArrayList<String> = ArrayList()

    init {
        // Two titles are added in a fixed order, mine_frame_n first and mine_frame_y second, so
        // index 0 and index 1 map to them.
        titleList.add(ResourceUtils.getString(R.string.mine_frame_n))
        titleList.add(ResourceUtils.getString(R.string.mine_frame_y))

        // 8dp is turned into pixels once and used for both the start and end padding of the single
        // popup entry.
        val pad = DensityUtil.dp2px(dpValue = 8.0f).toInt()

        morePopList.add(
            PopMoreVo(
                ResourceUtils.getString(R.string.mine_frame_not_used),
                isShowDivider = false,
                paddingStart = pad,
                paddingEnd = pad
            )
        )

        // Fills userIcon and frameIcon from the cached user at construction, with no network call.
        getUserInfo()
    }

    /**
     * 清除头像框红点
     */
    fun cancelHeadFrameRedDot() {
        // The banner is reloaded only on success, and no error callback is given, so a failure
        // here never reaches setError.
        launchResult2(block = {
            mineRepository.cancelHeadFrameRedDot()
        }, onComplete = {
            it.adapterUiFromResponseSingle2(success = {
                loadMineBanner()
            })
        })
    }

    /**
     * 我的列表 卸下头像框
     */
    fun cancelWearFrameIcon(onSuccess: () -> Any = {}) {
        // On success the worn frame is fetched again, MINE_FRAME_NOT_USED_EVENT is posted with
        // true, and then onSuccess runs.
        launchResult2(block = {
            mineRepository.cancelWearFrameIcon()
        }, onError = {
            setError(ErrorCodeUtils.getErrorString(it))
        }, onComplete = {
            it.adapterUiFromResponseSingle2(success = {
                getUserFrameIcon()
                BoxBus.get().of(BoxBusCommonEventISubject::class.java)
                    .MINE_FRAME_NOT_USED_EVENT().post(true)
                onSuccess()
            }, error = { code: Int?, msg: String? ->
                setError(code, msg)
            })
        })
    }

    /**
     * 编辑头像框
     */
    fun editFrameIcon(receiveId: Long?, wearType: Int, onSuccess: () -> Any = {}) {
        // A null or 0 id returns at once, with no request and no onSuccess call.
        if (receiveId == null || receiveId == 0L) return

        launchResult2(block = {
            mineRepository.editFrameIcon(receiveId, wearType)
        }, onError = {
            setError(ErrorCodeUtils.getErrorString(it))
        }, onComplete = {
            it.adapterUiFromResponseSingle2(success = {
                getUserFrameIcon()
                onSuccess()
            }, error = { code: Int?, msg: String? ->
                setError(code, msg)
            })
        })
    }

    /**
     * 获取用户佩戴的头像框信息
     */
    fun getUserFrameIcon(onSuccess: () -> Any = {}) {
        launchResult2(block = {
            mineRepository.getUserFrameIcon()
        }, onError = {
            setError(ErrorCodeUtils.getErrorString(it))
        }, onComplete = {
            it.adapterUiFromResponseSingle2(success = {
                it?.let {
                    // The cache is written before getUserInfo, because getUserInfo reads
                    // UserInfoUtils and would otherwise see the old frame.
                    UserInfoUtils.update(frameIcon = it.frameIcon)
                    getUserInfo()
                }
                onSuccess.invoke()
            }, error = { code: Int?, msg: String? ->
                setError(code, msg)
            })
        })
    }

    fun getUserInfo() {
        val user = UserInfoUtils.getUser()
        // Assigns only when the value differs, so observers are not told again about an unchanged
        // value. If there is no cached user, both fields become null.
        if (user?.icon != userIcon.value) {
            userIcon.value = user?.icon
        }
        if (user?.frameIcon != frameIcon.value) {
            frameIcon.value = user?.frameIcon
        }
    }

    /**
     * 领取头像框
     * @param frameIconId 根据头像框id去领取
     */
    fun receiveFrameIcon(frameIconId: Long?, onSuccess: () -> Any = {}) {
        // As in editFrameIcon, a null or 0 id sends nothing and skips onSuccess.
        if (frameIconId == null || frameIconId == 0L) {
            return
        }

        launchResult2(block = {
            mineRepository.receiveFrameIcon(frameIconId)
        }, onError = {
            setError(ErrorCodeUtils.getErrorString(it))
        }, onComplete = {
            it.adapterUiFromResponseSingle2(success = { frameName ->
                if (frameName != null) {
                    // The success message is shown only when the reply carries a body. onSuccess
                    // is called either way.
                    setSuccess(
                        ResourceUtils.getString(
                            R.string.mine_frame_receive_success,
                            frameName.name
                        )
                    )
                }
                onSuccess()
            }, error = { code: Int?, msg: String? ->
                setError(code, msg)
            })
        })
    }

    /**
     * 加载个人中心顶部banner
     */
    fun loadMineBanner() {
        // mineBanner is replaced only on success, so a failed load keeps the banner shown before.
        launchResult2(block = {
            mineRepository.mineBanner()
        }, onComplete = {
            it.adapterUiFromResponseSingle2(success = {
                mineBanner.value = it
            })
        })
    }
}
