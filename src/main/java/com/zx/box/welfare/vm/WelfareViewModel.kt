/*
 * Holds the state behind the gift (welfare) screens: the game's gift list, one gift's details, a
 * share image, frame info and a countdown value, all as LiveData for the UI to observe. Each
 * network method follows one pattern: launchResult2 runs a repository or service call, the
 * throwable lambda handles a failed call, and adapterUiFromResponseSingle2 splits the response
 * into a success callback and an error-code callback. Failures reach the base class through
 * setError, and setLoadDialog opens and closes the loading dialog; requestCode 21 marks a failed
 * details load and 15 a successful claim. Every details result goes through setGiftDetails, which
 * can rewrite the gift's state before publishing it.
 */
package com.zx.box.welfare.vm

import androidx.lifecycle.MutableLiveData
import com.zx.box.base.utils.MarketUtils
import com.zx.box.common.api.CommonRepository
import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.common.bean.FrameInfoVo
import com.zx.box.common.service.MineService
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.UserInfoUtils
import com.zx.box.router.BoxRouter
import com.zx.box.welfare.R
import com.zx.box.welfare.model.GiftDetails
import com.zx.box.welfare.model.WelfareGiftListItem
import com.zx.box.welfare.model.WelfareVoItem
import com.zx.box.welfare.repo.WelfareRepository
import com.zx.net.ErrorCodeUtils
import com.zx.net.RequestLoadState
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult
import com.zx.net.ext.launchResult2

class WelfareViewModel : BaseDialogViewModel() {

    /**
     * Created on first use, so a view model that never makes a welfare request never builds the
     * repository.
     */
    private val welfareRepository by lazy {
        WelfareRepository()
    }

    private val mineService: MineService

    init {
        // The router result is cast with as, so a route that yields null or another type throws
        // here, during construction.
        mineService =
            BoxRouter.navigation("/mine_module/service/mine") as MineService
    }

    var isMarket = MutableLiveData(false)

    var gameName = MutableLiveData<String>()

    var gameIcon = MutableLiveData<String>()

    /** 礼包信息 **/
    var giftList = MutableLiveData<MutableList<WelfareGiftListItem>>(mutableListOf())

    /**
     * Filled only by giftHome, which passes it to launchResult to receive the request's load
     * state.
     */
    val _giftHomeLiveData = MutableLiveData<RequestLoadState<List<WelfareVoItem>>>()

    /** 礼包详情 **/
    var giftDetails = MutableLiveData<GiftDetails>()

    /** 倒计时 **/
    var countdownTime = MutableLiveData<Long>(0L)

    var shareImg = MutableLiveData<String>()

    init {
        // This init block follows the isMarket declaration, so isMarket already exists when its
        // value is overwritten here.
        isMarket.value = MarketUtils.isMarket()
    }

    fun editFrameIcon() {
        try {
            // A non-numeric giftCode throws NumberFormatException, which the empty catch below
            // swallows, so nothing happens. A missing code becomes 0 and returns before the dialog
            // opens; "12345" becomes 12345.
            var receiveId: Long = giftDetails.value?.giftCode?.toLong() ?: 0L
            if (receiveId == 0L) {
                return
            }
            // Opened before the request; the throwable, success and error paths each close it
            // again.
            setLoadDialog(true, ResourceUtils.getString(R.string.welfare_frame_wearing))
            launchResult2({
                mineService.editFrameIcon(receiveId, 1)!!
            }, { throwable ->
                setError(ErrorCodeUtils.getErrorString(throwable))
                setLoadDialog(false)
            }) { response ->
                response.adapterUiFromResponseSingle2({
                    setSuccess(ResourceUtils.getString(R.string.welfare_frame_wear_success))
                    setLoadDialog(false)
                }, { errorCode, data ->
                    setError(errorCode, data)
                    setLoadDialog(false)
                })
            }

        } catch (e: Exception) {

        }
    }


    fun getAdvertBannerList(block: (String?) -> Any? = {}) {
        // Locks on the shareImg object and reuses its cached value, so later callers skip the
        // request. If the request fails, block is never called and nothing is cached.
        synchronized(shareImg) {
            if (shareImg.value == null) {
                launchResult2({
                    CommonRepository.getAdvertBannerList(3)
                }, { throwable ->
                }) { response ->
                    response.adapterUiFromResponseSingle2({
                        // Only the first banner's frameIcon is kept. An empty or null list stores
                        // null, so the next call fetches again.
                        this@WelfareViewModel.shareImg.value = it?.firstOrNull()?.frameIcon
                        block(shareImg.value)
                    }, { errorCode, data ->

                    })
                }
            } else {
                block(shareImg.value)
            }
        }
    }


    val frameInfoVoData: MutableLiveData<FrameInfoVo> = MutableLiveData()
    fun getFrameInfo() {
        launchResult2({
            welfareRepository.getFrameInfo()
        }, { throwable ->

        }) { response ->
            response.adapterUiFromResponseSingle2({
                // Both failure callbacks are empty, so frameInfoVoData keeps whatever value it had
                // before.
                frameInfoVoData.value = it
            }, { errorCode, data ->

            })
        }

    }


    /**
     * 礼包首页
     */
    @Synchronized
    fun giftHome() {
        // launchResult takes the LiveData itself and posts the request's load state into it.
        launchResult(_giftHomeLiveData, {
            welfareRepository.giftHome(0)
        })
    }

    /**
     * 礼包信息列表
     */
    fun giftInfoList(gameId: Long?) {
        // A null or 0 id returns without a request and leaves the old list in place.
        if (gameId == null || gameId == 0L) {
            return
        }
        launchResult2({
            welfareRepository.giftInfoList(gameId)
        }, { throwable ->
            setError(ErrorCodeUtils.getErrorString(throwable))
        }) { response ->
            response.adapterUiFromResponseSingle2({
                // The first item supplies the game's name and icon and is then removed, so
                // giftList holds only the rest. A response of 3 items sets the header from item 0
                // and publishes 2 items. This mutates the response list itself.
                if (it != null && it.size > 0) {
                    gameName.value = it[0].gameName
                    gameIcon.value = it[0].gameIcon
                    it.removeAt(0)
                    giftList.value = it
                } else {
                    giftList.value = mutableListOf()
                }
            }, { errorCode, data ->
                setError(errorCode, data)
            })
        }
    }

    /**
     * 查询用户领取信息
     */
    fun giftReceiveDetails(giftInfoId: Long?, receiveTime: String) {
        // An invalid id takes the same path as a failed request: details cleared, hint shown,
        // dialog closed with requestCode 21.
        if (giftInfoId == null || giftInfoId == 0L) {
            setGiftDetails(null)
            setError(ResourceUtils.getString(R.string.welfare_get_error_hint))
            setLoadDialog(false, requestCode = 21)
            return
        }
        launchResult2({
            welfareRepository.giftReceiveDetails(giftInfoId, receiveTime)
        }, { throwable ->
            setGiftDetails(null)
            setError(ErrorCodeUtils.getErrorString(throwable))
            setLoadDialog(false, requestCode = 21)
        }) { response ->
            response.adapterUiFromResponseSingle2({
                // A null body shows the hint but leaves the previous giftDetails unchanged.
                if (it != null) {
                    setGiftDetails(it)
                } else {
                    setError(ResourceUtils.getString(R.string.welfare_get_error_hint))
                    setLoadDialog(false, requestCode = 21)
                }
            }, { errorCode, data ->
                setGiftDetails(null)
                setError(errorCode, data)
                setLoadDialog(false, requestCode = 21)
            })
        }
    }

    fun receiveGift(giftInfoId: Long) {
        setLoadDialog(true, ResourceUtils.getString(R.string.welfare_receiving))
        launchResult2({
            welfareRepository.receiveGift(giftInfoId)
        }, { throwable ->
            setError(ErrorCodeUtils.getErrorString(throwable))
            setLoadDialog(false)
        }) { response ->
            response.adapterUiFromResponseSingle2({
                setSuccess(ResourceUtils.getString(R.string.welfare_receive_success))
                // Patches the current details object with the returned code and state 1. Passing
                // it back through setGiftDetails emits it again to observers. If giftDetails is
                // null, both assignments are skipped and null is set.
                giftDetails.value?.giftCode = it?.giftCode ?: ""
                giftDetails.value?.state = 1
                setGiftDetails(giftDetails.value)
                // requestCode 15 is used only here, when a gift is claimed successfully.
                setLoadDialog(false, requestCode = 15)
            }, { errorCode, data ->
                setError(errorCode, data)
                setLoadDialog(false)
            })
        }
    }


    /**
     * 分享
     */
    fun shareGift(giftInfoId: Long) {
        launchResult2({
            welfareRepository.shareGift(giftInfoId)
        }, { throwable ->
            setError(ErrorCodeUtils.getErrorString(throwable))
            setLoadDialog(false)
        }) { response ->
            response.adapterUiFromResponseSingle2({
                // After a successful share, the details are fetched again so the newer shareFlag
                // and state are shown.
                getGiftDetails(giftInfoId)
            }, { errorCode: Int?, data: String? ->
                setError(errorCode, data)
                setLoadDialog(false)
            })
        }
    }

    fun startGameRecord(gameId: Long, giftInfoId: Long?) {
        // A user who is not logged in gets no request and no error.
        if (UserInfoUtils.isNotLogin()) {
            return
        }
        launchResult2({
            welfareRepository.startGameRecord(gameId)
        }, { throwable ->
            setError(ErrorCodeUtils.getErrorString(throwable))
            setLoadDialog(false)
        }) { response ->
            response.adapterUiFromResponseSingle2({
                // If giftInfoId is null or 0, getGiftDetails takes its error path instead of
                // making a request.
                getGiftDetails(giftInfoId)
            }, { errorCode: Int?, data: String? ->
                setError(errorCode, data)
                setLoadDialog(false)
            })
        }
    }

    /**
     * 查询礼包领取信息
     */
    fun getGiftDetails(giftInfoId: Long?) {
        // Same guard and failure handling as giftReceiveDetails, but fetches through giftDetails
        // without a receive time.
        if (giftInfoId == null || giftInfoId == 0L) {
            setGiftDetails(null)
            setError(ResourceUtils.getString(R.string.welfare_get_error_hint))
            setLoadDialog(false, requestCode = 21)
            return
        }
        launchResult2({
            welfareRepository.giftDetails(giftInfoId)
        }, { throwable ->
            setGiftDetails(null)
            setError(ErrorCodeUtils.getErrorString(throwable))
            setLoadDialog(false, requestCode = 21)
        }) { response ->
            response.adapterUiFromResponseSingle2({
                if (it != null) {
                    setGiftDetails(it)
                } else {
                    setError(ResourceUtils.getString(R.string.welfare_get_error_hint))
                    setLoadDialog(false, requestCode = 21)
                }
            }, { errorCode: Int?, data: String? ->
                setGiftDetails(null)
                setError(errorCode, data)
                setLoadDialog(false, requestCode = 21)
            })
        }
    }

    /**
     * Rewrites state only for a logged-in user and only when it is 0. A type-3 gift with limitTime
     * 0 and surplusNum 0 becomes 1004. A type-4 gift with shareFlag 0 becomes 1005. The object
     * passed in is changed in place.
     */
    fun setGiftDetails(data: GiftDetails?) {
        if (UserInfoUtils.isLogin()) {
            if (data != null && data.state == 0) {
                //礼包（gift_type:3）限时为0且无剩余，更改领取状态
                if (data.giftType == 3) {
                    if (data.limitTime == 0 && data.surplusNum == 0) {
                        data.state = 1004
                    }
                }
                //游戏分享礼包（gift_type:4）未分享，更改领取状态
                if (data.giftType == 4) {
                    if (data.shareFlag == 0) {
                        data.state = 1005
                    }
                }
            }
        }
        // Assigned in every case, including null or a logged-out user, so observers always receive
        // the latest call's result.
        giftDetails.value = data
    }

}
