/*
 * Keeps one engine client per cloud channel in a process-wide map and routes calls to them. init
 * fills the map; after that, getCpClient finds a single client by channel or supplier number. The
 * screenshot and messaging methods send the same call to every stored client. Before init, lookups
 * return null and the broadcast methods do nothing.
 */
package com.zx.box.vm.cloud.vm

import android.content.Context
import com.zx.box.base.vo.CPChannel
import com.zx.box.common.model.CPSupplier
import com.zx.engine.CPClient
import com.zx.engine.bean.PhoneDetail
import com.zx.engine.emnu.ScreenShotConfig
import com.zx.engine.iInterface.ScreenShotCallback

object CpClientManager {

    /**
     * Keyed by channel, so putting a channel again replaces its earlier client. Calling init twice
     * rebuilds the listed channels and keeps every other client.
     */
    private var clientMap: HashMap<CPChannel, CPClient> = HashMap()

    fun init(context: Context, channels: ArrayList<CPChannel>) {
        channels.forEach {
            clientMap.put(it, CPClient(context, it))
        }
    }

    fun getCpClient(channel: CPChannel): CPClient? {
        return clientMap[channel]
    }

    /**
     * Supplier 2 maps to BAIDU, 3 to PRIVILIN, and anything else, including the default 1, to ISV.
     * Returns null if that channel was never initialised.
     */
    fun getCpClient(supplier: Int = CPSupplier.SUPPLIER_HUAWEI): CPClient? {
        val channel = when (supplier) {
            CPSupplier.SUPPLIER_BAIDU -> {
                CPChannel.BAIDU
            }
            CPSupplier.SUPPLIER_PRIVILIN -> {
                CPChannel.PRIVILIN
            }
            else -> {
                CPChannel.ISV
            }
        }
        return clientMap[channel]
    }

    fun registerCallback(callback: ScreenShotCallback) {
        // Each broadcast visits the clients in HashMap order, which is unspecified. A channel left
        // out of init never gets the callback or the call.
        clientMap.forEach {
            it.value.registerScreenShotCallback(callback)
        }
    }

    fun sendCustomMessage(phoneId: String, msg: String) {
        clientMap.forEach {
            it.value.sendCustomMessage(phoneId, msg)
        }
    }

    fun startScreenShot(devices: Any, configs: ScreenShotConfig, interval: Long) {
        clientMap.forEach {
            it.value.startScreenShot(devices, configs, interval)
        }
    }

    fun stopScreenShot() {
        clientMap.forEach {
            it.value.stopScreenShot()
        }
    }

    fun updateScreenShot(phoneDetail: PhoneDetail) {
        clientMap.forEach {
            it.value.updateScreenShot(phoneDetail)
        }
    }
}
