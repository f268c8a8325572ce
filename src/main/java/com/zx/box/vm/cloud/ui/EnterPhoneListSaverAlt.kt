/*
 * Stores the held list the same way EnterPhoneListSaver does, under the same MMKV key, so both
 * write one entry.
 */
package com.zx.box.vm.cloud.ui

import com.zx.box.base.utils.MMKVUtils
import com.zx.box.vm.cloud.model.EnterPhoneRecord
import com.zx.box.vm.cloud.model.EnterPhoneRecordList

class EnterPhoneListSaverAlt(private val list: ArrayList<EnterPhoneRecord>) : () -> Unit {
    override fun invoke() {
        MMKVUtils.setParcelable("enter_cloud_phone_record", EnterPhoneRecordList(list))
    }

}
