/*
 * ViewModel for the "mine" profile screen. It holds LiveData for the cached user ids, the banner,
 * three tool lists, the message count, VIP info, ads, the share image and the bind-phone form. The
 * init block fills user info and the tool lists and fetches the exchange link; load() then
 * refreshes the user id before requesting the banner and news count. Both requests are skipped
 * when the id is 0. setMineBanner spreads banner data into UserInfoUtils, tool-list marks and VIP
 * fields, then rebuilds the top list. Mark updates change MineServiceVo items in place and
 * reassign the same list so observers are notified.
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
import com.zx.box.common.util.QQUtils
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.util.UserInfoUtils
import com.zx.box.common.util.toast.ToastUtil
import com.zx.box.login.engine.LoginEngine
import com.zx.box.login.engine.LoginEngineFactory
import com.zx.box.mine.R
import com.zx.box.mine.model.MineBannerVo
import com.zx.box.mine.model.MineServiceVo
import com.zx.box.mine.repo.MineRepository
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

class MineViewModel : BaseDialogViewModel() {

    /**
     * Nullable: when no engine is returned, bindPhone and bindPhoneSendCode do nothing.
     */
    private val loginEngine: LoginEngine? by lazy { LoginEngineFactory.getLoginEngine1() }
    private val mineRepository: MineRepository by lazy { MineRepository() }

    val bindPhoneLiveData = MutableLiveData(false)
    /**
     * 0 means no cached user; getNewsTop and getMineBanner skip their requests on exactly 0.
     */
    var myUserId: MutableLiveData<Long> = MutableLiveData(0L)
    var tanwanId = MutableLiveData("")
    val mineBanner = MutableLiveData<MineBannerVo?>()
    var toolListTop = MutableLiveData<List<MineServiceVo>>()
    var toolListMiddle = MutableLiveData<List<MineServiceVo>>()
    var toolListBottom = MutableLiveData<List<MineServiceVo>>()
    var mineNewsNum = MutableLiveData(0)
    var mineNewsShowMark = MutableLiveData(false)

    //账号兑换链接
    val cloudExchangeLink = MutableLiveData("")

    //绑定手机
    val _phoneNum = MutableLiveData<String>()
    val _verifyCode = MutableLiveData<String>()

    val isNeedUpGrade = MutableLiveData(false)
    val vipLevel = MutableLiveData(0)
    val vipLevelIcon = MutableLiveData("")

    //分享图
    var shareImg = MutableLiveData<String?>()

    //推荐位
    val adList = MutableLiveData<List<GetAdConfigVo>>()

    /**
     * initToolListMiddle posts from an IO scope, so the middle list can arrive after init returns.
     */
    init {
        this.updateUserInfo()
        this.updateToolList()
        this.initToolListMiddle()
        this.initToolListBottom()
        //获取兑换链接
        this.obtainExchangeLink()
    }

    private fun getNewsTop() {
        val localUserId = myUserId.value
        // A null id still sends the request; only an exact 0 resets the count to 0 without a
        // network call.
        if (localUserId == null || localUserId != 0L) {
            this.launchResult2({
                CommonRepository.newsTop()
            }) { state ->
                state.adapterUiFromResponseSingle2({
                    // A missing response counts as 0 messages.
                    val msgNum = it?.getBbsNums() ?: 0
                    this@MineViewModel.mineNewsShowMark.value = it?.showMark()
                    this@MineViewModel.setMessageNum(msgNum)
                })
            }
        } else {
            this.setMessageNum(0)
        }
    }

    private fun initToolListBottom() {
        val listBottom = arrayListOf<MineServiceVo>()
        // Action 9 is the code setFeedbackNum searches for; the mark starts at 0.
        listBottom.add(MineServiceVo(R.drawable.ic_mine_feedback, R.string.mine_feedback, 9, 0, "", null, 2))
        this.toolListBottom.value = listBottom
    }

    private fun initToolListTop() {
        val listTop = arrayListOf<MineServiceVo>()
        // Logged-out users get an empty list, not a null one.
        if (UserInfoUtils.isNotLogin()) {
            this.toolListTop.value = listTop
            return
        }
        //绑定手机逻辑
        if (!UserInfoUtils.isUserBindPhone()) {
            // The phone entry uses action 2 when unbound and 16 when bound; the label changes to
            // match.
            listTop.add(MineServiceVo(R.drawable.ic_mine_bind, R.string.mine_bind_phone, 2))
        } else {
            listTop.add(
                MineServiceVo(
                    R.drawable.ic_mine_phone_binding,
                    R.string.mine_exchange_binding,
                    16
                )
            )
        }
        //实名认证逻辑
        if (!UserInfoUtils.isCertificated()) {
            listTop.add(MineServiceVo(R.drawable.ic_mine_certification, R.string.mine_certification, 17))
        } else {
            // A certified user keeps action 17 but gets the "verify done" text as the extra field.
            listTop.add(
                MineServiceVo(
                    R.drawable.ic_mine_certification,
                    R.string.mine_name_authentication,
                    17,
                    0,
                    ResourceUtils.getString(R.string.mine_verify_done)
                )
            )
        }
        //账户兑换
        listTop.add(MineServiceVo(R.drawable.ic_mine_account_swap, R.string.mine_cloud_phone_exchange, 15))
        this.toolListTop.value = listTop
    }

    private fun obtainExchangeLink() {
        // Errors are only printed. A missing url is published as an empty link through postValue.
        launchResult2({ mineRepository.obtainCloudExchangeLink() },
            {
                it.printStackTrace()
            }) { state ->
            state.adapterUiFromResponseSingle2({
                val link = it?.url ?: ""
                cloudExchangeLink.postValue(link)
            }, { _, _ -> })
        }

    }

    /**
     * Only the first action-9 item whose mark differs is updated. The same list is reassigned so
     * observers fire. If the mark already equals num, nothing is emitted. Example: mark 0, num 3
     * sets mark 3 and emits once.
     */
    private fun setFeedbackNum(num: Int = 0) {
        this.toolListBottom.value?.forEach {
            if (it.action == 9 && it.mark != num) {
                it.mark = num
                this.toolListBottom.value = this.toolListBottom.value
                return
            }
        }
    }

    /**
     * Same pattern as setFeedbackNum, applied to action 11 in the top list.
     */
    private fun setFrameNum(num: Int = 0) {
        this.toolListTop.value?.forEach {
            if (it.action == 11 && it.mark != num) {
                it.mark = num
                this.toolListTop.value = this.toolListTop.value
                return
            }
        }
    }

    fun setMessageNum(num: Int = 0) {
        this.mineNewsNum.value = num
    }

    /**
     * A null banner resets the bind label and both marks to 0. A non-null one also updates VIP
     * fields and the top list.
     */
    fun setMineBanner(value: MineBannerVo?) {
        this.mineBanner.value = value
        this.mineBanner.value?.let {
            UserInfoUtils.update(it.userIcon, it.frameIcon, it.phone.isNotEmpty())
            this.setFeedbackNum(it.feedback.num)
            this.setMineBind(it.phone)
            // An unchecked head frame (isChecked 0) gives mark 1; any other value clears it to 0.
            this.setFrameNum(if (it.headFrame.isChecked == 0) 1 else 0)
            this.vipLevel.value = it.vipLevel
            this.vipLevelIcon.value = it.vipLevelIcon ?: ""
            // This runs after UserInfoUtils.update, so the rebuilt top list reflects the new
            // phone-binding state.
            this.updateToolList()
        } ?: kotlin.run {
            this.setMineBind(null)
            this.setFeedbackNum(0)
            this.setFrameNum(0)
        }
    }

    /**
     * Relabels the first action-2 item in the middle list and re-emits it; if there is no such
     * item, nothing changes.
     */
    private fun setMineBind(phone: String?) {
        this.toolListMiddle.value?.forEach {
            if (it.action == 2) {
                it.nameResId = R.string.mine_bind_phone_bind
                toolListMiddle.value = toolListMiddle.value
                return
            }
        }
    }

    private fun updateUserInfo() {
        val userInfo = CacheManager.getUserInfoCache().getUserInfo()
        // Falls back to 0 when there is no cached user, which turns off the id-gated requests.
        this.myUserId.value = userInfo?.id ?: 0
        this.tanwanId.value = userInfo?.tanwanId ?: ""
    }

    fun bindPhone() {
        // Both code and phone must be set; a null value returns quietly. A failed bind leaves
        // bindPhoneLiveData unchanged.
        val verifyCode = _verifyCode.value ?: return
        val phone = _phoneNum.value ?: return
        loginEngine?.bindPhone(phone, verifyCode) { success ->
            if (success) {
                bindPhoneLiveData.postValue(true)
            }
        }
    }

    fun bindPhoneSendCode() {
        val phoneNum = _phoneNum.value ?: return
        loginEngine?.bindPhoneSendCode(phoneNum) { success ->
            if (success) {
                // The toast is launched through scope from inside the engine callback.
                this@MineViewModel.scope {
                    ToastUtil.toastWithShortTime(msg = "验证码发送成功")
                }
            }
        }
    }

    fun getAdConfigList(position: Int) {
        this.launchResult2({
            CommonRepository.getAdConfigList(position)
        }) { state ->
            state.adapterUiFromResponseSingle2({
                this.adList.value = it
            })
        }
    }

    /**
     * Caches the share image. The first call fetches banners for position 3 and stores the first
     * item's frameIcon. Later calls with a stored value call block at once. If the response is
     * empty the value stays null, so the next call fetches again.
     */
    fun getAdvertBannerList(block: (shareImg: String?) -> Any = {}) {
        synchronized(shareImg) {
            if (shareImg.value == null) {
                this.launchResult2({
                    CommonRepository.getAdvertBannerList(3)
                }, {}) { state ->
                    state.adapterUiFromResponseSingle2({
                        shareImg.value = it?.firstOrNull()?.frameIcon
                        block(shareImg.value)
                    }, { _, _ -> })
                }
            } else {
                block(shareImg.value)
            }
        }
    }

    /**
     * onComplete runs only after a successful response with a non-null phone. It is never called
     * when the id is 0 or the request fails.
     */
    fun getMineBanner(onComplete: () -> Unit = {}) {
        val localUserId = myUserId.value
        if (localUserId == null || localUserId != 0L) {
            this.launchResult2({
                mineRepository.mineBanner()
            }) { state ->
                state.adapterUiFromResponseSingle2({
                    UserInfoUtils.updateFrameIcon(it?.frameIcon)
                    this@MineViewModel.setMineBanner(it)
                    // The phone is written under "mine_phone" even when it is null.
                    MMKVUtils.setString("mine_phone", it?.phone)
                    if (it?.phone != null) {
                        onComplete()
                    }

                })
            }
        } else {
            this.setMineBanner(null)
        }
    }

    fun getQQ() {
        this.launchResult2({
            mineRepository.getQQ()
        }) { state ->
            state.adapterUiFromResponseSingle2({
                it?.apply {
                    // Only the first entry's group and key are stored.
                    if (it.size > 0) {
                        QQUtils.setQQGroup(get(0).qq)
                        QQUtils.setQQKey(get(0).qqkey)
                    }
                }
            })
        }
    }

    fun initToolListMiddle() {
        this.scopeIo {
            val listMiddle = arrayListOf<MineServiceVo>()
            listMiddle.add(MineServiceVo(R.drawable.ic_mine_account_swap, R.string.mine_cloud_phone_exchange, 15))
            this@MineViewModel.toolListMiddle.postValue(listMiddle)
        }
    }

    fun isPhoneNumValid(): Boolean {
        val value = _phoneNum.value
        // This checks length only: exactly 11 characters, with no digit check.
        return value != null && value.length == 11
    }

    fun isVerifyCodeValid(): Boolean {
        val value = _verifyCode.value
        // Exactly 6 characters, again without checking the content.
        return value != null && value.length == 6
    }

    /**
     * The user id is refreshed first because both requests below read myUserId.
     */
    fun load() {
        this.updateUserInfo()
        this.getMineBanner()
        this.getNewsTop()
    }

    fun toGuild() {
        val action: String

        // isGuild 1 reports E0103. Any other value, or a null banner, reports E0102.
        action = if (mineBanner.value?.isGuild == 1) {
            "E0103"
        } else {
            "E0102"
        }
        with(BuryPointUtils) {
            this@MineViewModel.reportBuryPoint("E01", action)
        }
        RouterHelper.Mine.jump2MyGuild()
    }

    fun updateToolList() {
        this.initToolListTop()
    }

    /**
     * Re-posts the current list unchanged, only to make observers rebind.
     */
    fun updateToolListTop() {
        this.toolListTop.postValue(this.toolListTop.value)
    }
}
