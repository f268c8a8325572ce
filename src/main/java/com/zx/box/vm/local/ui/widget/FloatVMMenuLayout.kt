/*
 * A menu panel shown in a window that lists floating VM entries in a RecyclerView and forwards
 * user actions to FloatWindowService. Row close and maximize buttons, the share, cloud and add
 * buttons, and the hide button all reach the service by casting a Context to FloatWindowService,
 * so the panel must be inflated with the service as its Context. A one-time tips banner is shown
 * or hidden based on an MMKV flag. A touch landing to the right of the panel's width removes the
 * panel from the window, which requires setWindowManager to have been called first.
 */
package com.zx.box.vm.local.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.box.module_event.BoxBusVmEventISubject
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.util.VMUtils
import com.zx.box.common.widget.decoration.RecyclerViewItemDecoration
import com.zx.box.log.BLog
import com.zx.box.vm.R
import com.zx.box.vm.databinding.VmLayoutVmMenuBinding
import com.zx.box.vm.local.adapter.FloatMenuSurfaceViewAdapter
import com.zx.box.vm.local.service.FloatWindowService
import java.util.ArrayList

class FloatVMMenuLayout : ConstraintLayout {
    private lateinit var windowManager: WindowManager
    var mAdapter: FloatMenuSurfaceViewAdapter? = null
    /**
     * Read once in initView; later writes to the MMKV flag only take effect in panels created
     * afterwards.
     */
    private var isNeedShowFloatViewTips = true
    /**
     * Holds the same list that setVMList hands to the adapter, so observers can see the current
     * entries.
     */
    var data = ObservableField<ArrayList<FloatWindowService.FloatViewVo>>()
    lateinit var mBinding: VmLayoutVmMenuBinding

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(context)
    }

    fun setVMList(list: ArrayList<FloatWindowService.FloatViewVo>) {
        mAdapter?.setList(list)
        data.set(list)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Compares the screen-space rawX with the panel's own width; e.g. with a width of 600, a
        // touch at rawX 800 removes the window at once.
        if (event!!.rawX > measuredWidth) {
            windowManager.removeViewImmediate(this)
        }
        return super.onTouchEvent(event)
    }

    private fun initView(context: Context) {
        mBinding = VmLayoutVmMenuBinding.inflate(LayoutInflater.from(context), this, true)
        // Defaults to true, so the tips show until the banner's close button writes false.
        isNeedShowFloatViewTips = MMKVUtils.getBool("local_vm_list_float_view_tips", true)

        mAdapter =
            FloatMenuSurfaceViewAdapter().apply {
                // Registering these ids routes clicks on the buttons to the item-child listener
                // instead of the whole-row item click.
                addChildClickViewIds(R.id.iv_close)
                addChildClickViewIds(R.id.iv_max)
                setOnItemChildClickListener { adapter, view, position ->
                    val vo = adapter.getItem(position) as FloatWindowService.FloatViewVo
                    when (view.id) {
                        R.id.iv_close -> {
                            BLog.d("贴边虚拟机关闭：" + vo.appVo.name)
                            (this.context as FloatWindowService).onMenuVmClose(vo)
                        }
                        R.id.iv_max -> {
                            BLog.d("贴边虚拟机最大化：" + vo.appVo.name)
                            (this.context as FloatWindowService).onMenuVmMax(vo)
                        }
                        else -> {
                        }
                    }
                }
                // A tap anywhere on a row is handed to the row view itself, so every row view must
                // be a VMMenuItemLayout.
                setOnItemClickListener { _, view, _ ->
                    (view as VMMenuItemLayout).triggerClick()
                }
            }

        // Change animations are turned off so rows updated by setList are redrawn in place.
        mBinding.recyclerView.run {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(this.context)
            addItemDecoration(RecyclerViewItemDecoration(top = 24f))
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }

        // Share first posts 0 on the VM float-menu share bus event, then notifies the service.
        mBinding.tvShare.setOnClickListener {
            BoxBus.get().of(BoxBusVmEventISubject::class.java).VM_FLOAT_MENU_SHARE_EVENT()
                .post(0)
            (context as FloatWindowService).onMenuVMShare()
        }
        mBinding.toExperienceTelriBex.setOnClickListener {
            VMUtils.gotoVMCloud()
            (context as FloatWindowService).onMenuVMShare()
        }
        mBinding.addVm.setOnClickListener {
            VMUtils.gotoVMLocal()
            (context as FloatWindowService).onMenuVMShare()
        }
        // Writing false makes every later panel start with the banner hidden.
        mBinding.btnClose.setOnClickListener {
            MMKVUtils.setBool("local_vm_list_float_view_tips", false)
            mBinding.clTips.visibility = View.GONE
        }
        mBinding.btnHide.setOnClickListener {
            (context as FloatWindowService).onMenuVMShare()
        }
        // The empty listener makes the banner clickable, so touches on it are consumed and never
        // reach this layout's onTouchEvent removal check.
        mBinding.clTips.setOnClickListener {
        }
        if (!isNeedShowFloatViewTips) {
            mBinding.clTips.visibility = View.GONE
        }

        // 为 RecyclerView 添加 ItemTouchHelper
        val itemTouchHelper = ItemTouchHelper(VMItemTouchHelperCallback())
        // Row drag and swipe handling is supplied by VMItemTouchHelperCallback.
        itemTouchHelper.attachToRecyclerView(mBinding.recyclerView)
    }

    /**
     * Must be called before any touch event reaches onTouchEvent, since windowManager is lateinit.
     */
    fun setWindowManager(windowManager: WindowManager) {
        this.windowManager = windowManager
    }
}
