/*
 * Each call wraps the held list in EnterPhoneRecordList and stores it in MMKV under the
 * enter_cloud_phone_record key.
 */
package com.zx.box.vm.cloud.ui

import com.zx.box.base.utils.MMKVUtils
import com.zx.box.vm.cloud.model.EnterPhoneRecord
import com.zx.box.vm.cloud.model.EnterPhoneRecordList

class EnterPhoneListSaver(private val list: ArrayList<EnterPhoneRecord>) : () -> Unit {
    override fun invoke() {
        MMKVUtils.setParcelable("enter_cloud_phone_record", EnterPhoneRecordList(list))
    }

}
