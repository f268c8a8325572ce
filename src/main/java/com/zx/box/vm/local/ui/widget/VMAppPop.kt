/*
 * Builds a horizontal popup menu of app actions on top of MorePopList, supplying a
 * VMAppMenuAdapter, a horizontal linear layout manager and 4dp padding on each side. create()
 * assembles the fixed entries, Rename then Delete, each pairing a string, an icon and a
 * VMAppAction, in that display order.
 */
package com.zx.box.vm.local.ui.widget

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zx.box.base.utils.AppCore
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.widget.pop.MorePopList
import com.zx.box.vm.R
import com.zx.box.vm.local.adapter.VMAppMenuAdapter
import com.zx.box.vm.local.model.VMAppMenuVo

class VMAppPop(context: Context, data: MutableList<VMAppMenuVo>) :
    MorePopList<VMAppMenuVo>(context, data, VMAppMenuAdapter()) {
    override fun getRecyclerViewLayout(context: Context): RecyclerView.LayoutManager {

        // Not reversed, so entries run left to right in list order.
        return LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    }

    override fun getRecyclerViewPaddingLeft() = DensityUtil.dp2pxInt(dpValue = 4f)

    override fun getRecyclerViewPaddingRight() = DensityUtil.dp2pxInt(dpValue = 4f)

    companion object {
        fun create(): VMAppPop {
            val list = mutableListOf<VMAppMenuVo>()
            list.add(
                VMAppMenuVo(
                    R.string.vm_app_rename,
                    R.drawable.vm_ic_vm_app_rename,
                    VMAppMenuVo.VMAppAction.Rename
                )
            )
            list.add(
                VMAppMenuVo(
                    R.string.vm_app_delete,
                    R.drawable.vm_ic_vm_app_delete,
                    VMAppMenuVo.VMAppAction.Delete
                )
            )
            // Uses the application context from AppCore, so the caller needs no Activity to build
            // the popup.
            return VMAppPop(AppCore.context(), list)
        }
    }
}
