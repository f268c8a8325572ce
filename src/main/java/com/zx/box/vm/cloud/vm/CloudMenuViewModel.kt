/*
 * ViewModel state for a cloud-device menu: a fixed list of menu actions, a rotating tip banner, a
 * remaining-time countdown and screen-sharing info, exposed as LiveData and databinding
 * observables. Construction builds the action list and requests tips from CloudVmRepository. Once
 * loaded, the tips replace the default array and are cached through MMKV with a timestamp. start()
 * and stop() drive one tip-rotation coroutine, and countDownRemainTime() and stopCountDown() drive
 * a separate countdown job. Each repository call goes through launchResult2, and the failure
 * lambdas only print the stack trace.
 */
package com.zx.box.vm.cloud.vm

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableLong
import androidx.lifecycle.MutableLiveData
import com.zx.box.base.ext.scopeIo
import com.zx.box.base.utils.BuildConfigHelper
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.common.model.CloudDeviceVo
import com.zx.box.common.util.ResourceUtils
import com.zx.box.vm.R
import com.zx.box.vm.cloud.model.ApplyUser
import com.zx.box.vm.cloud.model.CloudMenuActionVo
import com.zx.box.vm.cloud.model.CloudShareInfoVo
import com.zx.box.vm.cloud.model.UrlShare
import com.zx.box.vm.cloud.repo.CloudVmRepository
import com.zx.net.base.BaseViewModel
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class CloudMenuViewModel : BaseViewModel() {
    /**
     * Handle of the tip-rotation coroutine; start() and showTip() check it so only one rotation
     * runs at a time.
     */
    private var job: Job? = null
    private var countJob: Job? = null
    internal var shareTargetId: String? = null
    /**
     * Starts as a one-element array holding the hint text, so rotation has something to show
     * before the network tips arrive.
     */
    internal var tips: Array<String> = arrayOf(ResourceUtils.getString(R.string.vm_menu_tip_hint))
    private val cloudVmRepository: CloudVmRepository by lazy { CloudVmRepository() }
    /**
     * Pause between tip changes in rotationTip.
     */
    private val delayMillis = 5000L
    val cloudShareInfoVo = MutableLiveData(
        CloudShareInfoVo(
            mutableListOf(),
            mutableListOf(), UrlShare("", "", "")
        )
    )
    val actionList: MutableLiveData<MutableList<CloudMenuActionVo>> =
        MutableLiveData(mutableListOf())
    var applyUserList: MutableLiveData<MutableList<ApplyUser>> = MutableLiveData(mutableListOf())
    var tipMsg = ObservableField(ResourceUtils.getString(R.string.vm_menu_tip_hint))
    var sharingUserNum = MutableLiveData(0)
    var shareUrl = MutableLiveData("")
    val showNavigateGuideHadClosed = ObservableBoolean(false)
    val layoutTimeSwitchShow = ObservableBoolean(false)
    val layoutScreenSizeShow = ObservableBoolean(false)
    val showNavigateGuide = ObservableBoolean(true)
    var needShowTipMsg: ObservableBoolean = ObservableBoolean(true)
    val remainTime = ObservableLong()
    var useType = MutableLiveData(0)
    var playType = MutableLiveData(0)
    val allTelriBexDevices: MutableLiveData<ArrayList<CloudDeviceVo>> =
        MutableLiveData(arrayListOf())
    var rootText =
        if (BuildConfigHelper.channel == "twsj_tf018") ResourceUtils.getString(R.string.vm_root_menu_rt)
        else ResourceUtils.getString(R.string.vm_root_menu)


    init {
        initActionList()
        initTips()
    }

    fun obtainCloudShareInfo(phoneId: String?) {
        launchResult2(
            { cloudVmRepository.obtainCloudShareInfo(phoneId) },
            {
                it.printStackTrace()
            },
            {
                it.adapterUiFromResponseSingle2({ data ->
                    cloudShareInfoVo.postValue(data)
                    // shareUrl receives the urlShare's shareTargetId, not a URL; it is null when
                    // data or urlShare is null.
                    shareUrl.postValue(data?.urlShare?.shareTargetId)
                    shareUrl.value = data?.urlShare?.shareTargetId
                }, { _, _ -> })
            }
        )
    }

    internal fun applyShare(shareTargetId: String?, shareType: Int) {
        launchResult2(
            { cloudVmRepository.applyShare(shareTargetId, shareType) },
            { it.printStackTrace() },
            {
                it.adapterUiFromResponseSingle2({ }, { _, _ -> })
            }
        )

    }

    fun startShare(phoneId: String?) {
        launchResult2(
            { cloudVmRepository.startShare(phoneId) },
            {
                it.printStackTrace()
            },
            {
                // The success value here is the share target id; it is stored and then passed to
                // applyShare with share type 1.
                it.adapterUiFromResponseSingle2({
                    shareTargetId = it
                    applyShare(shareTargetId, 1)
                }, { _, _ -> }
                )
            }
        )
    }

    private fun initActionList() {
        val list = mutableListOf<CloudMenuActionVo>()
        // Only the setting item is built with an explicit selected flag of true; ids 0, 1 and 2
        // follow list order.
        val settingItem = CloudMenuActionVo(
            0L,
            ResourceUtils.getString(R.string.vm_title_setting),
            R.drawable.icon_menu_setting, ObservableBoolean(true)
        )
        list.add(settingItem)
        list.add(
            CloudMenuActionVo(
                1L,
                ResourceUtils.getString(R.string.vm_common_question),
                R.drawable.icon_menu_common
            )
        )
        list.add(
            CloudMenuActionVo(
                2L,
                ResourceUtils.getString(R.string.vm_add_to_desktop),
                R.drawable.icon_menu_increase
            )
        )
        // postValue applies the list later on the main thread, so reading actionList.value right
        // after construction can still see the empty list.
        actionList.postValue(list)
    }

    private fun initTips() {
        obtainTelriBexTips()
    }

    private fun obtainTelriBexTips() {
        launchResult2(
            { cloudVmRepository.obtainTelriBexTips() },
            {
                it.printStackTrace()
            },
            {
                // A null or empty reply hides the tip banner. Otherwise the tips replace the
                // array, are saved under "vm_menu_tips" with the current time, and the banner is
                // shown.
                it.adapterUiFromResponseSingle2({ data ->
                    if (data.isNullOrEmpty()) needShowTipMsg.set(false)
                    else {
                        tips = data
                        MMKVUtils.setParcelable(
                            "vm_menu_tips", VMMenuTips(
                                System.currentTimeMillis(),
                                data
                            )
                        )
                        needShowTipMsg.set(true)
                    }
                }, { _, _ -> })
            }
        )
    }

    // Shows the next tip after delayMillis, wrapping around, and repeats.
    private suspend fun rotationTip(position: Int){
        delay(delayMillis)
        // Reads tips fresh on every step, so tips loaded while rotation is running take effect on
        // the next tick without a restart.
        val current = tips
        var p = position +1
        // Wraps to the first tip. For example, with three tips and position 2, p becomes 3 and
        // resets to 0. This also covers a newer, shorter array.
        if( p >= current.size) p = 0
        tipMsg.set(current.get(p))
        // Keeps cycling until the job is cancelled; the delay above is where stop()'s cancellation
        // takes effect.
        rotationTip(p)
    }

    private fun showTip(data: Array<String>) {
        if (data.isEmpty()) return

        // scopeIo hands in the job it launched; if an earlier rotation job is still active, the
        // new one exits at once, otherwise it is recorded so stop() can cancel it.
        scopeIo { newJob ->
            if (job?.isActive == true) return@scopeIo
            job = newJob
            tipMsg.set(data[0])
            rotationTip(0)
        }
    }

    fun countDownRemainTime(time: Long?) {
        // A null time counts as 0.
        remainTime.set(time ?: 0L)
        scopeIo {
            // Cancels any previous countdown before recording this one, so only one job decrements
            // remainTime.
            countJob?.cancel()
            countJob = it
            // The first decrement comes after ten seconds, and each tick subtracts 10,000 ms. For
            // example, 60000 becomes 50000 after ten seconds and 40000 after twenty.
            delay(1000 * 10)
            while (true) {
                remainTime.set(remainTime.get() - 10 * 1000)
                delay(1000 * 10)
            }
        }
    }

    fun reinitialize() {
        // Marks the first action as selected and clears the flag on every other action.
        actionList.value?.forEachIndexed { index, cloudMenuActionVo ->
            cloudMenuActionVo.isSelected.set(index == 0)
        }
    }

    fun start() {
        job?.let {
            if (it.isActive) return
        }
        showTip(tips)
    }

    fun stop() {
        job?.let {
            if (it.isActive) it.cancel()
        }
    }

    fun stopCountDown() {
        countJob?.let {
            if (it.isActive) it.cancel()
        }
    }

    /**
     * Parcelable wrapper for cached tips; the timestamp in date records when they were fetched.
     */
    @Keep
    data class VMMenuTips(val date: Long, val tips: Array<String>) : Parcelable {
        /**
         * Reads fields in the same order writeToParcel writes them, the long first and then the
         * string array; the !! throws if the parcel holds a null array.
         */
        constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.createStringArray()!!
        )

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as VMMenuTips

            if (date != other.date) return false
            // Arrays are compared by content, because the generated data-class equality would
            // compare array references.
            if (!tips.contentEquals(other.tips)) return false

            return true
        }

        override fun hashCode(): Int {
            var result = date.hashCode()
            result = 31 * result + tips.contentHashCode()
            return result
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(date)
            parcel.writeStringArray(tips)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Named CREATOR so the Android Parcelable machinery can find the creator field.
         */
        companion object CREATOR : Parcelable.Creator<VMMenuTips> {
            override fun createFromParcel(parcel: Parcel): VMMenuTips {
                return VMMenuTips(parcel)
            }

            override fun newArray(size: Int): Array<VMMenuTips?> {
                return arrayOfNulls(size)
            }
        }
    }

}
