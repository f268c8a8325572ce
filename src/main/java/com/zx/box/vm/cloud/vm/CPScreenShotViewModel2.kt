/*
 * Takes periodic screenshots of cloud phones through CpClientManager and tells observers when each
 * shot is done. The view model passes every request to a nested manager, created lazily, which
 * owns the device list, the quality config and the interval. After each change to the list the
 * manager calls startShot, which hands the whole current list, config and interval over again;
 * when the list becomes empty it calls stopShot instead. Finished shots come back through the
 * callback registered in setRemoteScreenShotCallback, and their phone id is posted on
 * screenShotSuccess.
 */
package com.zx.box.vm.cloud.vm

import android.content.Context
import androidx.annotation.Keep
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.zx.box.base.vo.CPChannel
import com.zx.box.common.model.CloudDeviceVo
import com.zx.box.common.util.LocalPathUtil
import com.zx.box.common.util.UserInfoUtils
import com.zx.engine.bean.BaseDeviceVo
import com.zx.engine.bean.PhoneDetail
import com.zx.engine.bean.ScreenShotVo
import com.zx.engine.emnu.ScreenShotConfig
import com.zx.engine.iInterface.ScreenShotCallback
import com.zx.net.base.BaseViewModel
import java.io.File

class CPScreenShotViewModel2 : BaseViewModel() {
    private val mScreenShotManager by lazy {
        ScreenShotManager(this@CPScreenShotViewModel2)
    }

    /**
     * Starts as an empty string and then holds the phone id of the latest finished screenshot; the
     * callback posts it, so it may be set from a background thread.
     */
    val screenShotSuccess: MutableLiveData<String> = MutableLiveData("")

    @Keep
    class ScreenShotManager(val viewModel: CPScreenShotViewModel2) {
        // Read only when startShot runs, so a new value takes effect the next time the list
        // changes or a start is requested.
        private var interval = 15_000L
        // Entries are matched by devId, which is filled from the phoneId of each CloudDeviceVo.
        private val screenShotList = mutableListOf<BaseDeviceVo>()
        private var configs: ScreenShotConfig = ScreenShotConfig.QUALITY_HIGH

        val mGson: Gson = Gson()

        /**
         * 设置截图间隔时间
         */
        fun setScreenShotInterval(interval: Long) {
            this.interval = interval
        }

        fun add(cdVo: CloudDeviceVo, config: ScreenShotConfig) {
            // The config is replaced even for a device already in the list, but then the early
            // return skips startShot, so the new config waits for the next start.
            configs = config
            for (item in screenShotList) {
                if (item.devId == cdVo.phoneId) {
                    return
                }
            }
            // The target path is the screenshot directory plus "." + phoneId + "_" + user id, so
            // phone "p1" and user "42" give "<dir>.p1_42"; accessArray is stored as JSON text.
            screenShotList.add(
                ScreenShotVo.Device(
                    cdVo.phoneId,
                    LocalPathUtil.getCpScreenShotDir() + "." + cdVo.phoneId + "_" + UserInfoUtils.getUserId(),
                    cdVo.accessHost,
                    cdVo.accessPort,
                    mGson.toJson(cdVo.accessArray),
                    cdVo.phoneSupplier,
                    cdVo.vencType
                )
            )
            startShot()
        }

        /**
         * 更新/添加截图列表
         */
        fun addAll(cdVo: CloudDeviceVo, config: ScreenShotConfig) {
            // Unlike add, this clears the list first, so afterwards only this one device is shot.
            screenShotList.clear()
            configs = config
            screenShotList.add(
                ScreenShotVo.Device(
                    cdVo.phoneId,
                    LocalPathUtil.getCpScreenShotDir() + "." + cdVo.phoneId + "_" + UserInfoUtils.getUserId(),
                    cdVo.accessHost,
                    cdVo.accessPort,
                    mGson.toJson(cdVo.accessArray),
                    cdVo.phoneSupplier,
                    cdVo.vencType
                )
            )
            startShot()
        }

        fun remove(cdVo: CloudDeviceVo) {
            // Breaks right after removeAt, so the shifted indices are never read; an id that is
            // not in the list changes nothing and neither starts nor stops shooting.
            for (i in 0 until screenShotList.size) {
                val device = screenShotList[i]
                if (device.devId == cdVo.phoneId) {
                    screenShotList.removeAt(i)
                    if (screenShotList.isNotEmpty()) {
                        startShot()
                    } else {
                        stopShot()
                    }
                    break
                }
            }
        }

        fun setUpShotList(list: List<CloudDeviceVo>, config: ScreenShotConfig) {
            // Replaces the whole list; an empty input stops shooting rather than starting with
            // nothing.
            screenShotList.clear()
            configs = config
            list.forEach {
                screenShotList.add(
                    ScreenShotVo.Device(
                        it.phoneId,
                        LocalPathUtil.getCpScreenShotDir() + "." + it.phoneId + "_" + UserInfoUtils.getUserId(),
                        it.accessHost,
                        it.accessPort,
                        mGson.toJson(it.accessArray),
                        it.phoneSupplier,
                        it.vencType
                    )
                )
            }
            if (screenShotList.isNotEmpty()) {
                startShot()
            } else {
                stopShot()
            }
        }

        // Synchronized on the manager instance, so two calls cannot hand the list to
        // CpClientManager at the same time.
        @Synchronized
        fun startShot() {
            CpClientManager.startScreenShot(screenShotList, configs, interval)
        }

        fun stopShot() {
            CpClientManager.stopScreenShot()
        }

        /**
         * 立即截图一次
         * @param phoneDetail 设备信息
         */
        fun updateScreenShot(phoneDetail: PhoneDetail) {
            CpClientManager.updateScreenShot(phoneDetail)
        }
    }

    /**
     * 设置截图监听
     */
    fun setRemoteScreenShotCallback() {
        // Only the single-id update is forwarded; the list variant has an empty body, so batch
        // updates never reach screenShotSuccess.
        CpClientManager.registerCallback(object : ScreenShotCallback {

            override fun onScreenshotUpdate(phoneId: String) {
                screenShotSuccess.postValue(phoneId)
            }

            override fun onScreenshotUpdate(phoneIds: ArrayList<String>) {
            }
        })
    }

    fun destroyMsgEngine() {
        stopShot()
    }


    fun stopShot() {
        mScreenShotManager.stopShot()
    }

    /**
     * When called with no argument, the interval goes back to 15_000L.
     */
    fun setScreenShotInterval(interval: Long = 15_000L) {
        mScreenShotManager.setScreenShotInterval(interval)
    }

    fun attachShot(cdVo: CloudDeviceVo, config: ScreenShotConfig = ScreenShotConfig.QUALITY_HIGH) {
        mScreenShotManager.add(cdVo, config)
    }

    fun detachShot(cdVo: CloudDeviceVo) {
        mScreenShotManager.remove(cdVo)
    }

    fun setUpShotList(list: List<CloudDeviceVo>, config: ScreenShotConfig = ScreenShotConfig.QUALITY_HIGH) {
        mScreenShotManager.setUpShotList(list, config)
    }

    fun replaceShot(cdVo: CloudDeviceVo, config: ScreenShotConfig = ScreenShotConfig.QUALITY_HIGH) {
        mScreenShotManager.addAll(cdVo, config)
    }

    fun startShot() {
        mScreenShotManager.startShot()
    }

    fun shotRightNow(phoneId: String, supplier: Int, vencType: Int) {
        // Skips the list and the interval and asks for one immediate shot; PhoneDetail takes its
        // arguments in the order supplier, phoneId, vencType.
        mScreenShotManager.updateScreenShot(PhoneDetail(supplier, phoneId, vencType))
    }

    fun removeScreenShotFiles() {
        try {
            // listFiles returns null if the path is not a readable directory, and the null check
            // skips that case; only direct children are deleted, and each delete result is
            // ignored.
            val files = File(LocalPathUtil.getCpScreenShotDir()).listFiles()
            if (files != null) {
                for (file in files) {
                    file.delete()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun cpClientInit(context: Context) {
        CpClientManager.init(context, arrayListOf(CPChannel.ISV, CPChannel.BAIDU, CPChannel.PRIVILIN))
    }
}
