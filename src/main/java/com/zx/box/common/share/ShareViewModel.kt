/*
 * Builds the list of share targets once, when the ViewModel is created, and publishes it through
 * shareAppList for ShareActivity's layout. Each entry holds a label, an icon, a tint color and the
 * ShareAppType that ShareActivity.share switches on. The entries are WX, WX_ZONE and QQ, in that
 * order. QQ_ZONE, which share also handles, is not in the list.
 */
package com.zx.box.common.share

import androidx.lifecycle.MutableLiveData
import com.zx.box.common.R
import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.common.model.ShareApp
import com.zx.box.common.model.ShareAppType
import com.zx.box.common.util.ResourceUtils

open class ShareViewModel : BaseDialogViewModel() {

    val shareAppList: MutableLiveData<List<ShareApp>> =
        MutableLiveData()

    init {
        val data = mutableListOf<ShareApp>()
        data.add(
            ShareApp(
                ResourceUtils.getString(R.string.share_type_wx),
                R.drawable.ic_share_type_wx,
                ResourceUtils.getColor(R.color.cl_04C707),
                ShareAppType.WX
            )
        )
        data.add(
            ShareApp(
                ResourceUtils.getString(R.string.share_type_wx_zone),
                R.drawable.ic_share_type_wx_zone,
                ResourceUtils.getColor(R.color.cl_77D012),
                ShareAppType.WX_ZONE
            )
        )
        data.add(
            ShareApp(
                ResourceUtils.getString(R.string.share_type_qq),
                R.drawable.ic_share_type_qq,
                ResourceUtils.getColor(R.color.cl_19CAFF),
                ShareAppType.QQ
            )
        )
        // Assigning value is synchronous, so the list is already set when the ViewModel is first
        // bound. LiveData requires that assignment on the main thread.
        shareAppList.value = data
    }
}
