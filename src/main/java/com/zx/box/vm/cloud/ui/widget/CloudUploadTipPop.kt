/*
 * Wraps MorePop as a non-focusable popup with a transparent background that inflates the upload
 * tip layout and stays open on outside touches. It binds no views and handles no clicks.
 */
package com.zx.box.vm.cloud.ui.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.widget.pop.MorePop
import com.zx.box.vm.R

class CloudUploadTipPop(context: Context) : MorePop(context) {

    init {
        // Calls the base setup from the constructor, so the popup is ready as soon as it is
        // created.
        init(context)
    }

    override fun initView(contentView: View?) {

    }

    override fun getBackgroundDrawable(): Drawable {
        return ResourceUtils.getDrawable(R.color.transparent)
    }

    override fun getCancelOutside(): Boolean {
        return false
    }

    override fun getFocusable(): Boolean {
        return false
    }

    override fun setLayout() = R.layout.vm_layout_cloud_upload_pop
}
