/*
 * Loads a game's gift list into gameGiftListItem and keeps it current after user actions.
 * Receiving a gift or recording a game start refetches the list, while login and share records
 * edit the loaded items in place and then reassign the same value so observers fire. Failures
 * either show an empty item plus an error or only an error, through the base class's setError.
 * getAdvertBannerList caches a banner icon in shareImg and passes it to a callback.
 */
package com.zx.box.welfare.vm

import androidx.lifecycle.MutableLiveData
import com.zx.box.common.api.CommonRepository
import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.UserInfoUtils
import com.zx.box.common.util.toast.ToastUtil
import com.zx.box.welfare.R
import com.zx.box.welfare.model.GameGiftListItem
import com.zx.box.welfare.repo.WelfareRepository
import com.zx.net.ErrorCodeUtils
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

class GiftListViewModel : BaseDialogViewModel() {

    /**
     * Built lazily, so the repository exists only once a request is made.
     */
    private val welfareRepository by lazy {
        WelfareRepository()
    }
    var gameGiftListItem: MutableLiveData<GameGiftListItem> = MutableLiveData()
    var shareImg: MutableLiveData<String> = MutableLiveData()

    var showTitle: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * receiveGift reloads with this field; while it stays 0 that reload does nothing, since
     * getGiftList ignores 0.
     */
    var gameId = 0L
    fun getGiftList(gameId: Long?) {
        // Null or 0 ids skip the request, leaving the current list and error state untouched.
        if (gameId == null || gameId == 0L) return
        launchResult2({
            welfareRepository.getGiftList(gameId)
        }, {
            // A thrown failure replaces the list with an empty item so stale gifts are not shown.
            gameGiftEmpty()
            setError(ErrorCodeUtils.getErrorString(it))
        }, { result ->
            result.adapterUiFromResponseSingle2({ data ->
                gameGiftListItem.value = data
            }, { code, message ->
                gameGiftEmpty()
                setError(code, message)
            })
        })

    }

    fun getAdvertBannerList(block: (String?) -> Any? = {}) {
        synchronized(shareImg) {
            if (shareImg.value == null) {
                launchResult2({
                    CommonRepository.getAdvertBannerList(3)
                }, {

                }, { result ->
                    result.adapterUiFromResponseSingle2({ data ->
                        shareImg.value = data?.getOrNull(0)?.frameIcon
                        // block runs only on success; a failed request never invokes it.
                        block.invoke(shareImg.value)
                    }, { _, _ ->

                    })
                })
            } else {
                // With a cached icon the callback gets it at once and no request is made.
                block.invoke(shareImg.value)
            }
        }
    }


    fun loginRecord() {
        if (UserInfoUtils.isNotLogin()) return
        launchResult2({
            welfareRepository.loginRecord()
        }) { result ->
            result.adapterUiFromResponseSingle2({ data ->
                gameGiftListItem.value?.let { gameGiftListItem ->
                    val value = gameGiftListItem.giftInfoList?.filter {
                        it.giftType == 2 && it.rareGiftType == 6
                    }
                    value?.forEach {
                        // Matching gifts advance locally without refetching: completedDays 3
                        // becomes 4 and todayCompleted becomes 1, once per successful call.
                        it.completedDays+=1
                        it.todayCompleted = 1
                    }
                }
                // Runs even with no list loaded; reassigning null just re-emits null.
                referGameGiftListItem()
            })
        }
    }
    fun receiveGift(giftId: Long) {
        launchResult2({
            welfareRepository.receiveGift(giftId)
        }, {
            setError(ErrorCodeUtils.getErrorString(it))
        }, { result ->
            result.adapterUiFromResponseSingle2({ data ->
                ToastUtil.toastWithShortTime(msg = ResourceUtils.getString(R.string.welfare_receive_success))
                getGiftList(gameId)
            }, { code, message ->
                setError(code, message)
            })
        })
    }

    /**
     * 分享游戏礼包
     * @param giftInfoId Long
     */
    fun shareGift(giftInfoId: Long) {
        launchResult2({
            welfareRepository.shareGift(giftInfoId)
        }) { result ->
            result.adapterUiFromResponseSingle2({ data ->
                val gameGiftListItem = gameGiftListItem.value
                gameGiftListItem?.giftInfoList?.filter {
                    // Only giftType 4 items are checked, and a null response id compares as 0.
                    it.giftType == 4
                }?.forEach {
                    // 礼包ID与返回结果相同时设置分享标记
                    if (it.giftInfoId == (data?.id ?: 0L)) it.shareFlag = 1
                }
                referGameGiftListItem()
            })
        }
    }

    fun startGameRecord(gameId: Long) {
        if (UserInfoUtils.isNotLogin()) return
        launchResult2({
            welfareRepository.startGameRecord(gameId)
        }, {
            setError(ErrorCodeUtils.getErrorString(it))
        }, { result ->
            result.adapterUiFromResponseSingle2({ data ->
                getGiftList(gameId)
            }, { code, message ->
                setError(code, message)
            })
        })
    }

    private fun gameGiftEmpty() {
        gameGiftListItem.value = GameGiftListItem(0, ArrayList())
    }

    //手动刷新游戏礼包列表
    private fun referGameGiftListItem() {
        // Reassigning the same object makes LiveData notify observers of the in-place edits.
        gameGiftListItem.value = gameGiftListItem.value
    }
}
