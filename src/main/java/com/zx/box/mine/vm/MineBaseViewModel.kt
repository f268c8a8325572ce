/*
 * Drives phone binding, phone exchange and name verification, plus a countdown and a banner, for
 * observing screens. Each request method passes one MineRepository call to launchResult together
 * with its own RequestLoadState LiveData, so each request reports its state separately. A
 * CountDownHelper pushes every tick into loginCountDownLiveData, and showExchangeView switches the
 * phone-exchange view on or off. The banner request goes through launchResult2 and publishes into
 * mineBanner.
 */
package com.zx.box.mine.vm

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.zx.box.common.util.CountDownHelper
import com.zx.box.mine.model.MineBannerVo
import com.zx.box.mine.repo.MineRepository
import com.zx.net.RequestLoadState
import com.zx.net.base.BaseViewModel
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult
import com.zx.net.ext.launchResult2

class MineBaseViewModel : BaseViewModel() {

    /**
     * Lazy, so the repository is built only when the first request method runs.
     */
    private val mineRepository by lazy { MineRepository() }

    val _nameVerifyLiveData = MutableLiveData<RequestLoadState<Any>>()
    val _sendCodeLiveData = MutableLiveData<RequestLoadState<Any>>()
    val _sendVerifyCodeLiveData = MutableLiveData<RequestLoadState<Any>>()
    val _sendNewPhoneCodeLiveData = MutableLiveData<RequestLoadState<Any>>()
    val _phoneBindLiveData = MutableLiveData<RequestLoadState<Any>>()
    val _bindPhoneSendCodeLiveData = MutableLiveData<RequestLoadState<Any>>()
    val _bindPhoneLiveData = MutableLiveData<RequestLoadState<Any>>()
    val showExchangeView = MutableLiveData<Boolean>(false)

    /**
     * The helper's callback writes each reported count into loginCountDownLiveData.
     */
    private val countDownHelper: CountDownHelper = CountDownHelper {
        loginCountDownLiveData.value = it
    }

    val loginCountDownLiveData: MutableLiveData<Int> = MutableLiveData()

    val mineBanner = MutableLiveData<MineBannerVo>()

    fun bindPhone(newPhone: String, verifyCode: String) {
        launchResult(_bindPhoneLiveData, {
            mineRepository.bindPhone(newPhone, verifyCode)
        })
    }

    fun bindPhoneSendCode(newPhone: String) {
        launchResult(_bindPhoneSendCodeLiveData, {
            mineRepository.bindPhoneSendCode(newPhone)
        })
    }

    /**
     * The clicked View is ignored; any click sets the flag to true.
     */
    fun clickBtnExchangePhone(view: View) {
        showExchangeView.value = true
    }

    fun exchangePhoneBindGetCode() {
        launchResult(_sendCodeLiveData, {
            mineRepository.exchangePhoneBindGetCode()
        })
    }

    fun exchangePhoneBindNewPhoneCode(newPhone: String) {
        launchResult(_sendNewPhoneCodeLiveData, {
            mineRepository.exchangePhoneBindNewPhoneCode(newPhone)
        })
    }

    fun exchangePhoneBindVerifyCode(verifyCode: String) {
        launchResult(_sendVerifyCodeLiveData, {
            mineRepository.exchangePhoneBindVerifyCode(verifyCode)
        })
    }

    fun nameVerify(realName: String, idNumber: String) {
        launchResult(_nameVerifyLiveData, {
            mineRepository.nameVerify(realName, idNumber)
        })
    }

    fun phoneReBind(newPhone: String, verifyCode: String) {
        launchResult(_phoneBindLiveData, {
            mineRepository.phoneReBind(newPhone, verifyCode)
        })
    }

    /**
     * Only type 2 shows the exchange view; for example, 1 or 3 sets it to false.
     */
    fun setExchangePhoneState(type: Int) {
        showExchangeView.value = if (type == 2) true else false
    }

    /**
     * With no argument the countdown starts from 60.
     */
    fun startCountDown(countDownNum: Int = 60) {
        countDownHelper.startCountDown(countDownNum)
    }

    fun stopCountDown() {
        // The helper is removed first so no later tick overwrites the 0 written next, which resets
        // observers.
        countDownHelper.onRemove()
        loginCountDownLiveData.value = 0
    }

    fun getMineBanner_2() {
        // On completion the response is adapted, and its value is written to mineBanner by the
        // inner lambda.
        launchResult2(
            {
                mineRepository.mineBanner()
            },
            onComplete = {
                it.adapterUiFromResponseSingle2({
                    mineBanner.value = it
                })
            })
    }

}
