/*
 * Keeps an in-memory list of phone ids from the last cloud device list passed in, so other code
 * can ask whether an id was in that list.
 */
package com.zx.box.vm.util

import com.zx.box.base.ext.scopeIo
import com.zx.box.common.model.CloudDeviceVo
import java.util.concurrent.CopyOnWriteArrayList

object CPListCacheUtil {

    private val phoneIds = CopyOnWriteArrayList<String>()

    /**
     * A null list changes nothing, so earlier ids stay; an empty list clears them. Devices with a
     * null phoneId are skipped, and the work runs inside the block passed to scopeIo.
     */
    fun cacheCpList(data : List<CloudDeviceVo>?){
        scopeIo {
            data?.let {
                val cpList = ArrayList<CloudDeviceVo>()
                cpList.addAll(data)
                phoneIds.clear()
                cpList.forEach{
                    it.phoneId?.run {
                        phoneIds.add(this)
                    }
                }
            }
        }
    }

    /**
     * Checks against the list from the last non-null call; before any call it is empty, so this
     * returns false.
     */
    fun isContain(phoneId:String) : Boolean{
        return phoneIds.contains(phoneId)
    }

}
