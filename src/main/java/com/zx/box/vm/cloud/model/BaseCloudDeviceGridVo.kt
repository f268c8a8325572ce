/*
 * Base item for a multi-type list adapter, defaulting every item to the cloud-phone layout type.
 */
package com.zx.box.vm.cloud.model

import androidx.databinding.ObservableBoolean

import com.chad.library.adapter.base.entity.MultiItemEntity

open class BaseCloudDeviceGridVo : MultiItemEntity {

    override var itemType: Int = CPListItemType.CLOUD_PHONE.type

    /**
     * Observable, so data-bound views refresh when it changes; starts false.
     */
    var hasNewerSpecialPrice = ObservableBoolean(false)

}
