/*
 * Backs the "mine" screen with LiveData that the UI observes. Construction reads the cached user,
 * picks the tool list by login state, posts the middle service list from an IO coroutine and
 * requests the cloud exchange link. load() refreshes the cached user id, then fetches the banner
 * only for a non-zero id. The banner then updates the VIP fields, the user icon cache and the
 * badge marks on service items. Marks are changed in place on the existing items, and the list is
 * then set again on its own LiveData so observers are notified.
 */
package com.zx.box.mine.vm

import androidx.lifecycle.MutableLiveData
import com.zx.box.base.ext.scope
import com.zx.box.base.ext.scopeIo
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.common.api.CommonRepository
import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.cache.CacheManager
import com.zx.box.common.model.GetAdConfigVo
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.util.UserInfoUtils
import com.zx.box.login.engine.LoginEngine
import com.zx.box.login.engine.LoginEngineFactory
import com.zx.box.mine.R
import com.zx.box.mine.model.MineBannerVo
import com.zx.box.mine.model.MineListItemVo
import com.zx.box.mine.model.MineServiceVo
import com.zx.box.mine.repo.MineRepository
import com.zx.box.mine.util.MineListTools
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

class NewMineViewModel : BaseDialogViewModel() {

    private val loginEngine: LoginEngine? by lazy {
        LoginEngineFactory.getLoginEngine1()
    }

    var toolListData = MutableLiveData<ArrayList<MineListItemVo>>()

    private val mineRepository by lazy { MineRepository() }

    val bindPhoneLiveData = MutableLiveData(false)

    var myUserId = MutableLiveData(0L)

    val mineBanner = MutableLiveData<MineBannerVo?>()

    // 上方主功能区
    var toolListTop = MutableLiveData<List<MineServiceVo>>()

    // 中间服务栏
    var toolListMiddle = MutableLiveData<List<MineServiceVo>>()

    val cloudExchangeLink = MutableLiveData("")

    //游戏TA
    var tanwanId = MutableLiveData("")

    val _phoneNum = MutableLiveData<String>()
    val _verifyCode = MutableLiveData<String>()

    val vipLevel = MutableLiveData(0)
    val vipLevelIcon = MutableLiveData("")
    /**
     * Read once from MMKV when the view model is created, defaulting to 0, and passed to both list
     * builders in updateToolList.
     */
    var serviceConfig = MMKVUtils.getInt("common_request_control_service", 0)//是否显示客服

    init {
        updateUserInfo()
        updateToolList()
        // The middle list is posted asynchronously, so until it arrives toolListMiddle.value is
        // null and the mark setters that walk it do nothing.
        initToolListMiddle()
        obtainExchangeLink()
    }

    var shareImg = MutableLiveData<String>()
    val adList = MutableLiveData<List<GetAdConfigVo>>()


    private fun obtainExchangeLink() {
        launchResult2({
            mineRepository.obtainCloudExchangeLink()
        }, {}) {
            it.adapterUiFromResponseSingle2({ link ->
                cloudExchangeLink.value = link?.url
            }, { _, _ -> })
        }
    }

    private fun setFeedbackNum(num: Int = 0) {
        // Only the first item with action 9 and a different mark is changed; forEach is inline, so
        // the return leaves the whole method.
        toolListMiddle.value?.forEach {
            if (it.action == 9 && it.mark != num) {
                it.mark = num
                // The list object is unchanged and only an item inside it was mutated, so
                // assigning it again is what makes observers re-read the items; setValue must run
                // on the main thread.
                toolListMiddle.value = toolListMiddle.value
                return
            }
        }
    }

    private fun setFrameNum(num: Int = 0) {
        toolListTop.value?.forEach {
            if (it.action == 11 && it.mark != num) {
                it.mark = num
                toolListTop.value = toolListTop.value
                return
            }
        }
    }


    internal fun setMineBanner(mineBanner: MineBannerVo?) {
        this.mineBanner.value = mineBanner
        mineBanner?.also {
            UserInfoUtils.update(
                it.userIcon,
                mineBanner.frameIcon
            )
            setFeedbackNum(mineBanner.feedback.num)
            setMineBind(mineBanner.phone)
            // an unchecked head frame is flagged with a mark
            setFrameNum(if (mineBanner.headFrame.isChecked == 0) 1 else 0)
            vipLevel.value = mineBanner.vipLevel
            vipLevelIcon.value = mineBanner.vipLevelIcon ?: ""
        }
        // With no banner (logged out), all marks go back to 0 so no stale badges stay on the
        // service items.
        if (mineBanner == null) {
            setMineBind(null)
            setFeedbackNum(0)
            setFrameNum(0)
        }
    }

    private fun setMineBind(phone: String?) {
        val phoneBindText = R.string.mine_bind_phone_bind
        // Only the first item with action 2 gets the bind-phone label, and the list is then
        // reassigned to notify observers.
        toolListMiddle.value?.forEach {
            if (it.action == 2) {
                it.nameResId = phoneBindText
                toolListMiddle.value = toolListMiddle.value
                return
            }
        }
    }

    private fun updateUserInfo() {
        val userInfo = CacheManager.getUserInfoCache().getUserInfo()
        // A missing cache gives id 0L, which getMineBanner treats as logged out.
        myUserId.value = userInfo?.id ?: 0L
        tanwanId.value = userInfo?.tanwanId ?: ""
    }


    fun bindPhone() {
        // Returns silently when either field is unset; length checks are left to isPhoneNumValid
        // and isVerifyCodeValid.
        val code = _verifyCode.value ?: return
        val phone = _phoneNum.value ?: return
        loginEngine?.bindPhone(phone, code) {
            if (it) {
                // postValue is used so the update works from whatever thread the callback runs on.
                bindPhoneLiveData.postValue(true)
            }
        }
    }

    fun bindPhoneSendCode() {
        loginEngine?.bindPhoneSendCode(_phoneNum.value ?: return) {
            if (it) {
                scope {
                }
            }
        }
    }

    fun getAdConfigList(position: Int) {
        launchResult2({
            CommonRepository.getAdConfigList(position)
        }) {
            it.adapterUiFromResponseSingle2({ list ->
                adList.value = list
            })
        }
    }


    fun getAdvertBannerList(block: (String?) -> Any? = {}) {
        // While shareImg is non-null, the block runs right away without a request. Otherwise
        // banner position 3 is requested and the first item's frameIcon is cached. If that list is
        // empty, shareImg stays null, the block is not called, and the next call requests again.
        synchronized(shareImg) {
            if (shareImg.value == null) {
                launchResult2({
                    CommonRepository.getAdvertBannerList(3)
                }, {}) {
                    it.adapterUiFromResponseSingle2({ list ->
                        shareImg.value = list?.firstOrNull()?.frameIcon
                        shareImg.value?.let { img -> block(img) }
                    }, { _, _ -> })
                }
            } else {
                block(shareImg.value)
            }
        }
    }

    fun getQQ() {
        launchResult2({
            mineRepository.getQQ()
        }) {
        }
    }

    fun initToolListMiddle() {
        scopeIo {
            val tempList = mutableListOf<MineServiceVo>().apply {
                add(
                    MineServiceVo(
                        R.drawable.ic_mine_account_swap,
                        R.string.mine_cloud_phone_exchange,
                        15
                    )
                )
            }
            // postValue is needed because this runs on the IO scope.
            toolListMiddle.postValue(tempList)
        }
    }

    /**
     * Checks only the length, so "13800000000" passes and a null value gives false.
     */
    fun isPhoneNumValid() = _phoneNum.value?.length == 11

    fun isVerifyCodeValid() = _verifyCode.value?.length == 6

    fun load() {
        updateUserInfo()
        getMineBanner()
    }

    fun updateToolList() {
        if (UserInfoUtils.isNotLogin()) {
            // Login state is checked on each call, so calling this again after login or logout
            // swaps the list.
            toolListData.value = MineListTools.instance.getNoLoginListDataList(serviceConfig)
        } else {
            toolListData.value = MineListTools.instance.getLoginListDataList(serviceConfig)
        }
    }

    fun getMineBanner(onComplete: () -> Unit = {}) {
        // Only a logged-in user (non-zero id) gets a request. onComplete runs only after a
        // successful banner response, never on the logged-out path.
        if (myUserId.value != 0L) {
            launchResult2({
                mineRepository.mineBanner()
            }) {
                it.adapterUiFromResponseSingle2({ banner ->
                    setMineBanner(banner)
                    onComplete()
                })
            }
        } else {
            setMineBanner(null)
        }
    }

    fun toGuild() {
        // A banner with isGuild 1 reports E0103. Any other value, or no banner at all, reports
        // E0102 before the jump.
        val code = if (mineBanner.value?.isGuild == 1) {
            "E0103"
        } else {
            "E0102"
        }
        with(BuryPointUtils) {
            this@NewMineViewModel.reportBuryPoint("E01", code)
        }
        RouterHelper.Mine.jump2MyGuild()
    }
}
