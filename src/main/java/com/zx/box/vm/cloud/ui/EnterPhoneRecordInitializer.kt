/*
 * Writes a list holding one record, stamped with the current time and user ID, under the key the
 * list savers use.
 */
package com.zx.box.vm.cloud.ui

import com.zx.box.base.utils.MMKVUtils
import com.zx.box.common.util.UserInfoUtils
import com.zx.box.vm.cloud.model.EnterPhoneRecord
import com.zx.box.vm.cloud.model.EnterPhoneRecordList

object EnterPhoneRecordInitializer : () -> Unit {

    override fun invoke() {
        // Records already stored under this key are never read, so they are not carried over.
        MMKVUtils.setParcelable(
            "enter_cloud_phone_record", EnterPhoneRecordList(
                ArrayList<EnterPhoneRecord>().apply {
                    add(
                        EnterPhoneRecord().apply {
                            // The time is wall-clock milliseconds from System.currentTimeMillis.
                            this.enterTime = System.currentTimeMillis()
                            userId = UserInfoUtils.getUserId()
                        })
                })
        )
    }
}
