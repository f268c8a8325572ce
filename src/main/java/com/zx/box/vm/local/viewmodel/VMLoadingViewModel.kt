/*
 * Drives a VM loading dialog: a tip text that rotates every three seconds, a first-launch flag,
 * and pass-through calls to `BoxVmClient` for window mode and shutdown. On construction it loads
 * cached tips from MMKV; if there is no cache or it was not saved today, it fetches tips from the
 * repository and caches them with a timestamp. `start` launches one IO coroutine that shows the
 * first tip and then cycles through `tips`, wrapping at the end. `stop` cancels it, and the stored
 * `job` keeps two rotations from running at once.
 */
package com.zx.box.vm.local.viewmodel

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.zx.box.base.ext.scopeIo
import com.zx.box.base.utils.DateUtil
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.common.util.ResourceUtils
import com.zx.box.vm.R
import com.zx.box.vm.local.model.VmAppVo
import com.zx.box.vm.local.repo.LocalVmRepository
import com.zx.box.vm.local.vmos.sdk.BoxVmClient
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import java.util.Date

class VMLoadingViewModel : BaseDialogViewModel() {

    private val delayMillis: Long = 3000
    /**
     * Shows the help hint until `start` sets the first tip.
     */
    var tipMsg = ObservableField(ResourceUtils.getString(R.string.vm_rom_help_hint))
    private var job: Job? = null
    private val vmRepository = LocalVmRepository()
    /**
     * Defaults to a single hint so rotation has something to show; with one element the index
     * wraps back to 0 on every step.
     */
    private var tips: Array<String> = arrayOf(ResourceUtils.getString(R.string.vm_rom_help_hint))

    //是否第一次进入虚拟机
    var isFirstTimeLaunch: ObservableBoolean = ObservableBoolean(false)


    /**
     * The first-launch flag reads true when the MMKV key has never been written.
     */
    init {
        initTips()
        isFirstTimeLaunch.set(
            MMKVUtils.getBool("vm_first_time_control", true)
        )
    }

    private fun initTips() {
        if (isNeedUpdateTips()) {
            tipsInfo()
        }
    }

    /**
     * Even when it returns false, this copies the cached tips into `tips`, so a same-day cache is
     * reused without a fetch. It returns true when there is no cache or the cache date is not
     * today.
     */
    private fun isNeedUpdateTips(): Boolean {
        MMKVUtils.getParcelable(
            "vm_loading_tips",
            VMLoadingTips::class.java
        )?.apply {
            this@VMLoadingViewModel.tips = this.tips
            return !DateUtil.isToday(Date(this.date))
        }
        return true
    }

    /**
     * Each call waits, advances and then recurses, and cancelling the job ends it at `delay`. For
     * example, with 3 tips and position 2, num becomes 3 and wraps to 0. Because `tips` is reread
     * every round, freshly fetched tips take over at the next step.
     */
    private suspend fun rotationTip(position: Int) {
        var num = position
        delay(delayMillis)
        val current = tips
        num++
        if (num >= current.size) {
            num = 0
        }
        tipMsg.set(current[num])
        rotationTip(num)
    }

    /**
     * The rotation stores the coroutine's Job so `start` and `stop` can check or cancel it.
     * `data[0]` needs a non-empty array, and this class only ever assigns non-empty arrays to
     * `tips`.
     */
    private fun showTip(data: Array<String>) {
        scopeIo {
            if (job?.isActive == true) return@scopeIo
            job = it
            tipMsg.set(data[0])
            rotationTip(0)
        }
    }


    /**
     * Only non-empty successful data replaces `tips` and the cache, stamped with the current time.
     * Errors and empty data leave both unchanged, so the next construction tries again.
     */
    private fun tipsInfo() {
        launchResult2(
            block = { vmRepository.tipsInfo() },
            onComplete = {
                it.adapterUiFromResponseSingle2(
                    { data ->
                        if (!data.isNullOrEmpty()) {
                            tips = data
                            MMKVUtils.setParcelable(
                                "vm_loading_tips",
                                VMLoadingTips(System.currentTimeMillis(), data)
                            )
                        }
                    },
                    { _, _ -> }
                )
            }
        )
    }

    fun isWindowMode(romId: Int) = BoxVmClient.getInstance().isWindowMode(romId)

    fun setWindowMode(romId: Int, isWindowMode: Boolean) {
        BoxVmClient.getInstance().setWindowMode(romId, isWindowMode)
    }

    /**
     * A null app is ignored.
     */
    fun shutdownVm(app: VmAppVo?) {
        app?.let { BoxVmClient.getInstance().shutDown(it) }
    }

    /**
     * This early return avoids launching a coroutine at all; `showTip` repeats the check inside
     * it.
     */
    fun start() {
        if (job?.isActive == true) return
        showTip(tips)
    }

    /**
     * Once cancelled the job is inactive, so a later `start` launches a fresh rotation from the
     * first tip.
     */
    fun stop() {
        if (job?.isActive == true) {
            job?.cancel()
        }
    }

    /**
     * Parcelable wrapper for the MMKV cache. `equals` and `hashCode` compare array contents,
     * because a data class alone would compare array references.
     */
    @Keep
    data class VMLoadingTips(val date: Long, val tips: Array<String>) : Parcelable {

        /**
         * Reads the fields in the same order `writeToParcel` writes them; a null array throws.
         */
        constructor(parcel: Parcel) : this(parcel.readLong(), parcel.createStringArray()!!)

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(date)
            parcel.writeStringArray(tips)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as VMLoadingTips

            return date == other.date && tips.contentEquals(other.tips)
        }

        override fun hashCode(): Int {
            var result = date.hashCode()
            result = 31 * result + tips.contentHashCode()
            return result
        }

        /**
         * Parcelable requires this creator to rebuild instances when `MMKVUtils.getParcelable`
         * reads the cache.
         */
        companion object CREATOR : Parcelable.Creator<VMLoadingTips> {
            override fun createFromParcel(parcel: Parcel): VMLoadingTips {
                return VMLoadingTips(parcel)
            }

            override fun newArray(size: Int): Array<VMLoadingTips?> {
                return arrayOfNulls(size)
            }
        }
    }
}
