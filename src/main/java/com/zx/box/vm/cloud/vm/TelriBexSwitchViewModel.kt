/*
 * Backs a dialog for switching a cloud phone's OS and server room (place). The OS list is fetched
 * once and cached; the place list is fetched separately and passed with the OS list to
 * allocOsPlace. allocOsPlace groups places under each OS in mOsPlaceMap, records the current place
 * code, returns the current OS's places, and then starts background latency probes that fill each
 * place's observable rtt. setSelectPlaceCode compares a picked code with that recorded code, so it
 * needs allocOsPlace to run first. switchPhone sends the switch request behind a loading dialog
 * and routes each failure code to one of the callbacks.
 */
package com.zx.box.vm.cloud.vm

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt

import com.zx.box.base.ext.scopeIo
import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.common.log.printAppLog
import com.zx.box.common.model.SystemOsVo
import com.zx.box.common.util.PingUtil
import com.zx.box.common.util.ResourceUtils
import com.zx.box.log.BLog
import com.zx.box.vm.R
import com.zx.box.vm.cloud.model.PlaceInfoVo
import com.zx.box.vm.cloud.repo.CloudVmRepository
import com.zx.net.ErrorCodeUtils
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

class TelriBexSwitchViewModel : BaseDialogViewModel() {

    private val cloudVmRepository: CloudVmRepository by lazy { CloudVmRepository() }

    /**
     * Filled only by the first fetch that returns a non-null list; once it holds items, later
     * calls answer from it without a request, while an empty result leaves it empty so the next
     * call fetches again.
     */
    private val osList = mutableListOf<SystemOsVo>()   //当前可用OS
    val isCurrentOs = ObservableBoolean(true) //保存当前的OS
    val isCurrentServerRoute = ObservableBoolean(true) //保存当前选择的机房
    /**
     * Keyed by the trimmed OS string; each allocOsPlace call overwrites the entries for its OS
     * list but never removes keys left from earlier calls.
     */
    val mOsPlaceMap = HashMap<String, List<PlaceInfoVo>>()

    val showPlaceView = ObservableBoolean(false)

    /**
     * Stays empty until allocOsPlace finds a place whose currentPhonePlaceCodeFlag is 1.
     */
    var mCurrentPhonePlaceCode = ""     //当前的机房,用于判断当前机房是否切换
    var mSelectedPhonePlaceCode = ""    //选择的机房

    fun availableOsOfPlayType(playType: Int, callback: (List<SystemOsVo>) -> Unit) {
        if (osList.isNotEmpty()) {
            callback(osList)
            return
        }

        launchResult2(
            { cloudVmRepository.availableOsOfPlayType(playType) },
            {
                setError(ErrorCodeUtils.getErrorString(it))
            }
        ) { state ->
            state.adapterUiFromResponseSingle2({ vo ->
                vo?.let { osVo ->
                    osVo.osList?.let { list ->
                        osList.addAll(list)
                        // Never called when the response or its osList is null, so the caller gets
                        // no answer in that case.
                        callback(list)
                    }
                }
            }, { code, msg ->
                setError(code, msg)
            })
        }
    }

    fun getPlaceList(phoneSupplier: Int, phoneId: String, callback: (List<PlaceInfoVo>?) -> Unit) {
        // Both transport failures and server error codes reach the caller as null instead of
        // setting an error.
        launchResult2({ cloudVmRepository.getPlaceList(phoneSupplier, phoneId) }, {
            callback(null)
        },
            { state ->
                state.adapterUiFromResponseSingle2({
                    callback(it?.placeList)
                }, { _, _ ->
                    callback(null)
                })
            })
    }

    fun allocOsPlace(mSysList: List<SystemOsVo>, mPlaceList: List<PlaceInfoVo>, callback: (List<PlaceInfoVo>?) -> Unit) {
        // If several OS entries are current, the last one wins; if none is, the lookup below uses
        // "" and usually yields null.
        var selectedOs = ""
        mSysList.forEach { vo ->
            if (vo.isCurrent) {
                selectedOs = vo.os.trim()
            }

            val osPlaceList = mutableListOf<PlaceInfoVo>()
            mPlaceList.forEach { place ->
                place.isSelect = place.isSelect ?: ObservableBoolean(place.currentPhonePlaceCodeFlag == 1)
                // This inner loop runs once per OS entry, so these codes are rewritten each pass;
                // if several places carry the flag, the last one in the list wins.
                if (place.currentPhonePlaceCodeFlag == 1) {
                    mCurrentPhonePlaceCode = place.phonePlaceCode
                    mSelectedPhonePlaceCode = place.phonePlaceCode
                    BLog.d("当前选择的机房：${mCurrentPhonePlaceCode}")
                }

                place.rtt = place.rtt ?: ObservableInt(0)
                place.osList.forEach {
                    // A place joins every OS it lists, so it can sit under several keys; an OS of
                    // " A " matches an element whose string is "A".
                    if (vo.os.trim() == it.toString()) {
                        osPlaceList.add(place)
                    }
                }
            }

            mOsPlaceMap[vo.os.trim()] = osPlaceList
        }

        // Sent before any latency is known, so rows first show rtt 0 and update through the
        // ObservableInt as each probe finishes.
        callback(mOsPlaceMap[selectedOs])

        // measure each place's latency in the background
        mPlaceList.forEach { placeVo ->
            scopeIo {
                // Each place gets its own IO coroutine, so a slow domain delays only its own row.
                val rtt = PingUtil.getRTT(placeVo.delayCheckDomain)
                placeVo.rtt?.set(rtt)
                BLog.d("rtt> ${placeVo.rtt?.get()} $placeVo")
            }
        }
    }

    fun setSelectPlaceCode(phonePlaceCode: String) {
        // Only flags whether the pick equals the current room; mSelectedPhonePlaceCode is not
        // changed here.
        isCurrentServerRoute.set(mCurrentPhonePlaceCode == phonePlaceCode)
    }

    fun switchPhone(
        phoneId: String,
        type: Int,
        phoneSupplier: Int,
        appointOs: String,
        appointPhonePlaceCode: String,
        forceSwitch: Int = 0,
        withoutDeviceCallback: () -> Unit,
        retryCallback: () -> Unit,
        successCallback: () -> Unit
    ) {
        // Every result path below hides this dialog again.
        setLoadDialog(true)
        launchResult2(
            {
                cloudVmRepository.switchPhone(
                    phoneId,
                    type,
                    phoneSupplier,
                    appointOs,
                    forceSwitch,
                    appointPhonePlaceCode = appointPhonePlaceCode
                )
            },
            {
                setLoadDialog(false)
                setError(ErrorCodeUtils.getErrorString(it))
            },
            { state ->
                state.adapterUiFromResponseSingle2({
                    setLoadDialog(false)
                    // Invoked before the success message is set.
                    successCallback.invoke()
                    setSuccess(ResourceUtils.getString(R.string.vm_cloud_change_machine_ing))
                    printAppLog { "@${this.javaClass.canonicalName}[换机]请求成功" }
                }, { code, msg ->
                    setLoadDialog(false)
                    printAppLog { "@${this.javaClass.canonicalName}[换机]失败:${code},${msg}" }
                    // Only codes listed here go to a callback instead of being shown as an error.
                    when (code) {
                        //无可用机器
                        60008, 60013, 20079, 20083, 20056 -> {
                            withoutDeviceCallback.invoke()
                        }
                        20087 -> {
                            retryCallback.invoke()
                        }
                        else -> {
                            setError(code, msg)
                        }
                    }
                })
            })
    }
}
