/*
 * Drives a welfare page for one selected game: it loads the game list, picks a game, then fetches
 * that game's gift list and sign-in gift state, and publishes the results through observable
 * fields and LiveData for data binding. Call init first so gameId is restored, then
 * updatePageData. With a cached game list, updatePageData runs initGameList, giftInfoList and
 * signGiftInfo in turn; otherwise it only fetches the list. The two detail loads each set a
 * completion flag, and updateLoadStatus posts loadCompleted once both are set. A successful
 * sign-in info load recomputes the box image, tip text and animation flag, and may sign in
 * automatically.
 */
package com.zx.box.welfare.vm

import android.view.View

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData

import com.zx.box.base.ext.scope
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.common.burypoint.BuryPointUtils.buildReportParams
import com.zx.box.common.burypoint.BuryPointUtils.reportBuryPoint
import com.zx.box.common.ext.checkLogin
import com.zx.box.common.util.AnimUtil
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.util.UserInfoUtils
import com.zx.box.common.util.toast.ToastUtil
import com.zx.box.welfare.R
import com.zx.box.welfare.model.WelfareGameData
import com.zx.box.welfare.model.WelfareGiftListItem
import com.zx.box.welfare.model.WelfareSignGiftInfo
import com.zx.box.welfare.repo.WelfareRepository
import com.zx.net.ErrorCodeUtils
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

class WelfareViewModel2 : BaseDialogViewModel() {

    /**
     * Zero means no game is chosen, and every request method skips its call for zero. The value
     * comes from init or from the fallback in initGameList.
     */
    var gameId = 0L
    /**
     * This flag and the next one are set by giftInfoList and signGiftInfo, and are read and
     * cleared together by updateLoadStatus.
     */
    var getGiftInfoListCompleted = false
    var getSignGiftInfoCompleted = false
    var showReBg: ObservableField<Boolean> = ObservableField(true)

    private val welfareRepository by lazy {
        WelfareRepository()
    }

    //是否登录
    var isLoginIn = ObservableField(false)

    //游戏信息
    var gameData = MutableLiveData<WelfareGameData>()

    //游戏下激活码列表
    var giftList = MutableLiveData<List<WelfareGiftListItem>>(arrayListOf())

    //游戏切换弹窗
    var showSelectGameDialog = MutableLiveData<Boolean>()

    //福利中心本月开服召唤礼弹窗
    var showReceiveBoxGiftDialog = MutableLiveData<Boolean>()

    //福利中心签到弹窗
    var showSignInDialog = MutableLiveData<Boolean>()

    //下拉刷新结束
    var finishRefresh = MutableLiveData<Boolean>()

    //游戏列表
    var gameList = MutableLiveData<List<WelfareGameData>>(arrayListOf())

    //切换游戏之后在点击心的礼盒之前红点展示
    var needShowChangeGameTip = ObservableField(false)

    //是否存在福利中心本月开服召唤礼
    var hasSignGiftInfo = ObservableField(false)
    var signGiftInfo = ObservableField(WelfareSignGiftInfo())

    //签到进度文案
    var signProgressText: ObservableField<String> = ObservableField("")

    //能量是否满了
    var needInfinite = ObservableField(false)

    //礼盒下面进度文案
    var boxProgressTip: ObservableField<String> =
        ObservableField(ResourceUtils.getString(R.string.welfare_today_no_sign_tip))

    //礼盒图标资源
    var boxImg =
        ObservableInt(R.drawable.img_box_ing)

    /**
     * Posted false when updatePageData starts. Posted true once both detail loads finish, or when
     * the game list request fails.
     */
    var loadCompleted = MutableLiveData(false)

    //领取福利中心本月开服召唤礼
    fun receiveGift() {
        // The info is read again inside the request lambda rather than captured here. On success
        // it is re-fetched through signGiftInfo so the box state shows the received gift, and the
        // loading dialog closes with request code 15.
        val data = signGiftInfo.get()
        if (data != null) {
            if (data?.giftInfoId != 0L) {
                val params = buildReportParams(giftId = signGiftInfo.get()?.giftInfoId)
                reportBuryPoint("B01", "B0112", expand = params)
                setLoadDialog(true, ResourceUtils.getString(R.string.welfare_receiving))
                launchResult2({
                    welfareRepository.receiveGift(signGiftInfo.get()!!.giftInfoId)
                }, {
                    setError(ErrorCodeUtils.getErrorString(it))
                    setLoadDialog(false)
                }, {
                    it.adapterUiFromResponseSingle2({ gift ->
                        setSuccess(ResourceUtils.getString(R.string.welfare_receive_success))
                        signGiftInfo(gameId)
                        setLoadDialog(false, requestCode = 15)
                    }, { code, msg ->
                        setError(code, msg)
                        setLoadDialog(false)
                    })
                })
            }
        }
    }

    private fun giftSign(giftInfoId: Long?, gameId: Long?) {
        // Zero or null ids send no request and close the dialog opened by sign().
        if (gameId != null && gameId != 0L && giftInfoId != null && giftInfoId != 0L) {
            // The loading dialog opened by sign() is closed before the response is parsed, so it
            // closes on both success and error codes. Only a non-null result counts as a completed
            // sign-in.
            launchResult2({
                welfareRepository.giftSign(giftInfoId, gameId)
            }, {
                setLoadDialog(false)
                setError(ErrorCodeUtils.getErrorString(it))
            }, {
                setLoadDialog(false)
                it.adapterUiFromResponseSingle2({ result ->
                    if (result != null) {
                        showSignInDialog.value = true
                        signGiftInfo(gameId)
                        //签到埋点
                        reportBuryPoint("B01", "B0107")
                    }
                }, { code, msg ->
                    setError(code, msg)
                })
            })
        } else {
            setLoadDialog(false)
        }
    }

    //签到
    fun sign(data: WelfareSignGiftInfo) {
        // Signs in only when the gift is not yet received (state 0), today is unsigned, the user
        // is logged in and progress is short of the target. For example, 6/7 signs in, while 7/7
        // does nothing. Because signGiftInfo calls this after every successful load, opening the
        // page can sign in without a tap.
        if (data.state == 0 && data.todaySign == 0 && isLoginIn.get() == true && data.signTotal < data.signNum) {
            setLoadDialog(true, ResourceUtils.getString(R.string.welfare_signing))
            giftSign(data.giftInfoId, gameId)
        }
    }

    /**
     * Both the failure callback and the response callback mark this load done before parsing. That
     * way loadCompleted can still fire when the server returns an error code.
     */
    fun signGiftInfo(gameId: Long?) {
        if (gameId != null && gameId != 0L) {
            launchResult2({
                welfareRepository.signGiftInfo(gameId)
            }, {
                getSignGiftInfoCompleted = true
                updateLoadStatus()
                setError(ErrorCodeUtils.getErrorString(it))
            }, {
                getSignGiftInfoCompleted = true
                updateLoadStatus()
                it.adapterUiFromResponseSingle2({ data ->
                    hasSignGiftInfo.set(true)
                    // A received gift (state 1) forces progress to full, so 3/7 is shown as 7/7.
                    if (data?.state == 1) {
                        data.signTotal = data.signNum
                    }
                    signGiftInfo.set(data)
                    signProgressText.set("${data!!.signTotal}/${data.signNum}")
                    updateBoxImg()
                    updateBoxText(data)
                    updateBoxAnimStatus(data)
                    sign(data)
                }, { code, msg ->
                    when (code) {
                        // This code hides the sign-in gift section without showing an error; every
                        // other code is reported.
                        20061 -> {
                            hasSignGiftInfo.set(false)
                        }
                        else -> {
                            setError(code, msg)
                        }
                    }
                })
            })
        } else {
            // A zero or null id counts as a finished load, so the page's loading state can still
            // end.
            getSignGiftInfoCompleted = true
            updateLoadStatus()
        }
    }

    fun updateBoxAnimStatus(data: WelfareSignGiftInfo) {
        if (UserInfoUtils.isNotLogin()) {
            needInfinite.set(false)
            return
        }
        // The endless animation runs only for a logged-in user whose gift is unreceived while
        // energy is full.
        if (data!!.state == 0 && data.signTotal >= data.signNum) {
            needInfinite.set(true)
        } else {
            needInfinite.set(false)
        }

    }

    fun updateBoxImg() {
        if (signGiftInfo.get() != null) {
            // For state 0, full energy shows the wait-to-open box and anything less shows the
            // in-progress box. For state 1, an empty giftCode shows the in-progress box and a code
            // shows the finished box. Any other state leaves the image as it is.
            when (signGiftInfo.get()?.state) {
                0 -> {
                    if (signGiftInfo.get()!!.signTotal >= signGiftInfo.get()!!.signNum) {
                        boxImg.set(R.drawable.img_box_wait_open)
                    } else {
                        //未领取开服召唤礼 且能量不满
                        boxImg.set(R.drawable.img_box_ing)
                    }
                }
                1 -> {
                    if (signGiftInfo.get()!!.giftCode.isEmpty()) {
                        boxImg.set(R.drawable.img_box_ing)
                    } else {
                        boxImg.set(R.drawable.img_box_end)
                    }
                }
            }
        }
    }

    fun updateBoxText(data: WelfareSignGiftInfo) {

        // Maps the same state and progress cases as updateBoxImg to tip strings. An unknown state
        // falls back to the not-signed-today tip.
        val text: Int = when (data.state) {
            0 -> {
                if (data!!.signTotal >= data.signNum) {
                    R.string.welfare_energy_is_full_tip
                } else {

                    if (data.todaySign == 1) {
                        R.string.welfare_today_signed_tip
                    } else {
                        R.string.welfare_today_no_sign_tip
                    }

                }
            }
            1 -> {
                if (data.giftCode.isEmpty()) {
                    R.string.welfare_get_other_box_tip
                } else {
                    R.string.welfare_get_the_box_tip
                }
            }
            else -> R.string.welfare_today_no_sign_tip
        }
        boxProgressTip.set(ResourceUtils.getString(text))
    }

    /**
     * Locks on the view model instance so the check and reset of both flags happen as one step.
     * Resetting means the next refresh must complete both loads again. postValue lets this run off
     * the main thread.
     */
    @Synchronized
    private fun updateLoadStatus() {
        if (getGiftInfoListCompleted && getSignGiftInfoCompleted) {
            getGiftInfoListCompleted = false
            getSignGiftInfoCompleted = false
            loadCompleted.postValue(true)
        }
    }


    //点击心宝箱的事件
    fun clickBox(view: View) {
        // The view shakes when energy is not full, or when it is full but state is not 0.
        // Separately, full energy with state 0 opens the receive dialog instead.
        if (signGiftInfo.get()!!.signTotal >= signGiftInfo.get()!!.signNum) {
            if (signGiftInfo.get()!!.state != 0) {
                //该领取心的按钮了
                AnimUtil.startShakeByPropertyAnim(view, 0.9f, 1f, 10f, 500, false)
            }
        } else {
            //能量不满
            AnimUtil.startShakeByPropertyAnim(view, 0.9f, 1f, 10f, 500, false)
        }
        if (signGiftInfo.get() != null) {
            if (signGiftInfo.get()?.state == 0 && (signGiftInfo.get()!!.signTotal >= signGiftInfo.get()!!.signNum)) {
                //该领取gift了，并且之前没领取福利中心的心
                showReceiveBoxGiftDialog.value = true
                reportBuryPoint("B01", "B0110")
            }
        }
    }

    fun clickCopy(view: View) {
        // With no gift code, an empty string is copied, and the success toast still shows.
        ResourceUtils.copyText(view.context, signGiftInfo.get()?.giftCode ?: "")
        ToastUtil.toastWithShortTime(message = ResourceUtils.getString(R.string.welfare_copy_success))
    }

    fun clickGetTheBox(view: View) {
        // The login check gets an empty block, and the report event is sent whether or not the
        // user is logged in.
        view.checkLogin {
        }
        reportBuryPoint("B01", "B0108")
    }

    fun clickJump2GetRecord(view:View){
        RouterHelper.Welfare.jump2GetRecord()
        reportBuryPoint("B01", "B0113")
    }

    //点击游戏列表界面的滑动提示事件
    fun clickQuaDialogGameList(view: View) {
        scope {
            ToastUtil.toastWithShortTime(message = ResourceUtils.getString(R.string.welfare_dialog_game_list_qua_tip))
        }
        reportBuryPoint("B01", "B0115")
    }

    fun clickShowSelectGameDialog(view: View) {
        // The cleared tip flag is also written to MMKV, so the red dot stays hidden on later
        // launches.
        if (needShowChangeGameTip.get() == true) {
            MMKVUtils.setBool("need_show_change_game_tip", false)
            needShowChangeGameTip.set(false)
        }
        showSelectGameDialog.value = true
        reportBuryPoint("B01", "B0109")
    }

    //获取游戏列表
    fun getGameAllList() {
        // On success the list is stored and a game is selected, but neither detail load is started
        // here, so loadCompleted is not posted on this path. Failures post loadCompleted so the
        // loading state ends.
        launchResult2({
            welfareRepository.getGameAllList()
        }, {
            loadCompleted.postValue(true)
            setError(ErrorCodeUtils.getErrorString(it))
        }, {
            it.adapterUiFromResponseSingle2({ data ->
                gameList.value = data
                initGameList(gameId)
            }, { code, msg ->
                loadCompleted.postValue(true)
                setError(code, msg)
            })
        })
    }

    //获取游戏礼包信息
    fun giftInfoList(gameId: Long?) {
        // finishRefresh is set on every outcome, which ends pull-to-refresh. A null or empty
        // response clears the list instead of keeping the old items.
        if (gameId != null && gameId != 0L) {
            launchResult2({
                welfareRepository.giftInfoList(gameId)
            }, {
                finishRefresh.value = true
                getGiftInfoListCompleted = true
                updateLoadStatus()
                setError(ErrorCodeUtils.getErrorString(it))
            }, {
                finishRefresh.value = true
                getGiftInfoListCompleted = true
                updateLoadStatus()
                it.adapterUiFromResponseSingle2({ datas ->
                    if (datas != null && datas.size > 0) {
                        giftList.value = datas
                    } else {
                        giftList.value = arrayListOf()
                    }
                }, { code, msg ->
                    setError(code, msg)
                })
            })
        } else {
            // This branch sets the flag without calling updateLoadStatus. In updatePageData, the
            // signGiftInfo call that follows with the same zero id takes its own else branch, sees
            // both flags set and posts loadCompleted.
            finishRefresh.value = true
            getGiftInfoListCompleted = true
        }
    }

    fun init() {
        // Restores the last chosen game from MMKV, defaulting to 0 when nothing is stored.
        gameId = MMKVUtils.getLong("last_select_game_id", 0L)
    }

    /**
     * Does nothing for a null or empty list. A matching id selects that item and deselects the
     * rest without changing this.gameId. When no item matches, or the id is 0, it falls back to
     * the first item with played == 1, else the first item, and stores that id. For example, with
     * id 42 absent, every item is deselected and then the first played game is selected.
     */
    fun initGameList(gameId: Long = 0L) {
        val gameItems = gameList.value
        if (gameItems != null && gameItems.isNotEmpty()) {
            var needSetDefaultGame = true
            if (gameId != 0L) {
                for (item in gameItems) {
                    if (item.id == gameId) {
                        gameData.value = item!!
                        needSetDefaultGame = false
                        item.isSelect.set(true)
                    } else {
                        item.isSelect.set(false)
                    }
                }
            }
            if (needSetDefaultGame) {
                // 落点到上次游玩游戏
                for (item in gameItems) {
                    // Returns at the first played game, so later played items stay as they were.
                    if (item.played == 1) {
                        gameData.value = item!!
                        this.gameId = item.id
                        item.isSelect.set(true)
                        return
                    }
                }
                // 未游玩游戏 选择第一个
                gameItems.first().isSelect.set(true)
                gameData.value = gameItems.first()!!
                this.gameId = gameItems.first().id
            }
        }
    }

    /**
     * A forced update or an empty cached list refetches the game list. Otherwise the cached list
     * is reused and only the selected game's details are reloaded. The login state is read again
     * on each call.
     */
    fun updatePageData(forceUpdate: Boolean = false) {
        loadCompleted.postValue(false)
        isLoginIn.set(UserInfoUtils.isLogin())
        if (!gameList.value.isNullOrEmpty() && !forceUpdate) {
            initGameList(gameId)
            giftInfoList(gameId)
            signGiftInfo(gameId)
        } else {
            getGameAllList()
        }
    }

}
