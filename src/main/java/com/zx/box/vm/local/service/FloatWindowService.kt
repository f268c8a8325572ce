package com.zx.box.vm.local.service

import android.app.Service
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Binder
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.util.Size
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import com.box.module_event.BoxBusVmEventISubject
import com.galtator.core.utils.ScreenUtil
import com.galtator.sdk.view.VMOSSurfaceView
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.util.RouterHelper
import com.zx.box.log.BLog
import com.zx.box.vm.databinding.VmLayoutFloatWindowBinding
import com.zx.box.vm.local.model.VmAppVo
import com.zx.box.vm.local.ui.widget.FloatPointView
import com.zx.box.vm.local.ui.widget.FloatVMMenuLayout
import com.zx.box.vm.local.vmos.VMConstants
import com.zx.box.vm.local.vmos.sdk.BoxVmClient
import com.zx.box.vm.util.VmScreenSizeUtils
import kotlin.math.abs

/**
 * Bound by BoxVmClient.init. Keeps the VMs that run outside their full-screen page (window mode or
 * sent to the background): a handle on the screen edge (FloatPointView) shows how many there are,
 * a tap on it opens the side menu (FloatVMMenuLayout) with a live preview of each, and a VM can
 * also be shown in a small floating window. Maximising a VM opens its VM page again.
 */
class FloatWindowService : Service() {

    /**
     * One VM in the menu: its app, the guest rotation (0..3, 1 and 3 are landscape) and the guest
     * display size in portrait.
     */
    class FloatViewVo(val appVo: VmAppVo, var rotate: Int?, var size: Size)

    inner class MyBinder : Binder() {
        fun addVmFloatWindow(app: VmAppVo?, isShowWindow: Boolean = true) {
            mainHandler.post { this@FloatWindowService.addVmFloatWindow(app, isShowWindow) }
        }

        fun removeFloatView(vmId: Int) {
            mainHandler.post { this@FloatWindowService.removeFloatView(vmId) }
        }

        fun updateFloatWindowOrientation(vmId: Int) {
            mainHandler.post { this@FloatWindowService.updateFloatWindowOrientation(vmId) }
        }
    }

    private val mainHandler = Handler(Looper.getMainLooper())
    private val binder = MyBinder()
    private val windowManager by lazy { getSystemService(WINDOW_SERVICE) as WindowManager }

    // VMs kept outside their page, in the order they were added
    private val floatViews = LinkedHashMap<Int, FloatViewVo>()

    // Floating windows currently shown, by romId
    private val windowViews = HashMap<Int, View>()
    private var pointView: FloatPointView? = null
    private var menuLayout: FloatVMMenuLayout? = null

    override fun onBind(intent: Intent?): IBinder = binder

    override fun onDestroy() {
        super.onDestroy()
        hideMenu()
        windowViews.keys.toList().forEach { removeVmWindow(it) }
        pointView?.let { safeRemove(it) }
        pointView = null
    }

    private fun overlayType(): Int =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            @Suppress("DEPRECATION")
            WindowManager.LayoutParams.TYPE_PHONE
        }

    private fun newParams(width: Int, height: Int, flags: Int): WindowManager.LayoutParams =
        WindowManager.LayoutParams(width, height, overlayType(), flags, PixelFormat.RGBA_8888)

    /**
     * Without the overlay permission the window manager refuses the view; that is only logged.
     */
    private fun safeAdd(view: View, params: WindowManager.LayoutParams): Boolean {
        return try {
            windowManager.addView(view, params)
            true
        } catch (e: Exception) {
            BLog.e("悬浮窗添加失败：" + e.message)
            false
        }
    }

    private fun safeRemove(view: View) {
        try {
            if (view.isAttachedToWindow) windowManager.removeViewImmediate(view)
        } catch (e: Exception) {
            BLog.e(e.message)
        }
    }

    fun addVmFloatWindow(app: VmAppVo?, isShowWindow: Boolean = true) {
        val appVo = app ?: return
        val vo = floatViews[appVo.romId]?.apply { rotate = appVo.rotate }
            ?: FloatViewVo(appVo, appVo.rotate, VmScreenSizeUtils.portraitSize)
        floatViews[appVo.romId] = vo
        BLog.d("虚拟机进入悬浮列表：" + appVo.romId + " " + appVo.name)
        refreshPointView()
        refreshMenu()
        if (isShowWindow) {
            showVmWindow(vo)
        }
    }

    fun removeFloatView(vmId: Int) {
        floatViews.remove(vmId)
        removeVmWindow(vmId)
        refreshPointView()
        refreshMenu()
    }

    fun updateFloatWindowOrientation(vmId: Int) {
        val vo = floatViews[vmId] ?: return
        vo.rotate = vo.appVo.rotate
        // A shown window is laid out again for the new orientation.
        if (windowViews.containsKey(vmId)) {
            removeVmWindow(vmId)
            showVmWindow(vo)
        }
        refreshMenu()
    }

    /**
     * The edge handle shows while at least one VM is in the list, with their count.
     */
    private fun refreshPointView() {
        if (floatViews.isEmpty()) {
            pointView?.let { safeRemove(it) }
            pointView = null
            return
        }
        val view = pointView ?: FloatPointView(this).also { point ->
            val params = newParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
            ).apply {
                gravity = Gravity.TOP or Gravity.START
                x = 0
                y = ScreenUtil.getScreenHeight(this@FloatWindowService) / 3
            }
            point.setFloatService(this)
            point.setWindowManager(windowManager)
            point.setWindowLayoutParams(params)
            point.screenY = params.y
            if (!safeAdd(point, params)) return
            pointView = point
        }
        view.mBinding.vmNum.text = floatViews.size.toString()
    }

    /**
     * Opened by a tap on the edge handle. The window is touch-modal, so a touch right of the menu
     * reaches FloatVMMenuLayout, which then removes itself.
     */
    fun showFloatVmMenuLayout() {
        val menu = menuLayout ?: FloatVMMenuLayout(this).also {
            it.setWindowManager(windowManager)
            menuLayout = it
        }
        menu.setVMList(ArrayList(floatViews.values))
        if (!menu.isAttachedToWindow) {
            val params = newParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
            ).apply { gravity = Gravity.TOP or Gravity.START }
            safeAdd(menu, params)
        }
    }

    private fun refreshMenu() {
        val menu = menuLayout ?: return
        if (!menu.isAttachedToWindow) return
        if (floatViews.isEmpty()) {
            hideMenu()
        } else {
            menu.setVMList(ArrayList(floatViews.values))
        }
    }

    private fun hideMenu() {
        menuLayout?.let { safeRemove(it) }
    }

    /**
     * Closes the menu; used by its share, hide, add and cloud-phone buttons.
     */
    fun onMenuVMShare() {
        hideMenu()
    }

    fun onMenuVmClose(vo: FloatViewVo) {
        BoxVmClient.instance.shutDown(vo.appVo)
        removeFloatView(vo.appVo.romId)
    }

    /**
     * Back to the VM page of that romId, in full screen.
     */
    fun onMenuVmMax(vo: FloatViewVo) {
        hideMenu()
        val romId = vo.appVo.romId
        removeFloatView(romId)
        BoxVmClient.instance.setFullscreenMode(romId, true)
        BoxBus.get().of(BoxBusVmEventISubject::class.java).MAX_SCREEN_EVENT().post(vo.appVo)
        VMConstants.mVMPathMap[romId]?.let {
            RouterHelper.VM.jump2Vm(it, romId)
        }
    }

    fun onMenuVMFloat(vo: FloatViewVo) {
        hideMenu()
        showVmWindow(vo)
    }

    /**
     * A small window (a third of the screen width on the long side's ratio) showing the VM
     * screen. Dragging moves it; a tap maximises the VM.
     */
    private fun showVmWindow(vo: FloatViewVo) {
        val romId = vo.appVo.romId
        if (windowViews.containsKey(romId)) return
        val screen = ScreenUtil.getScreenRealSize(this)
        val shortSide = screen.width.coerceAtMost(screen.height) / 3
        val scale = vo.size.height.coerceAtLeast(vo.size.width).toFloat() /
                vo.size.height.coerceAtMost(vo.size.width).coerceAtLeast(1)
        val longSide = (shortSide * scale).toInt()
        val landscape = vo.rotate == 1 || vo.rotate == 3
        val width = if (landscape) longSide else shortSide
        val height = if (landscape) shortSide else longSide

        val binding = VmLayoutFloatWindowBinding.inflate(LayoutInflater.from(this))
        val surfaceView = VMOSSurfaceView(this)
        surfaceView.setTouchable(false)
        vo.rotate?.let { surfaceView.setSurfaceRotation(it) }
        binding.flContent.addView(surfaceView, FrameLayout.LayoutParams(width, height))
        surfaceView.prepare(romId, VMConstants.SURFACE_INDEX_FULL_WINDOW, Size(width, height))

        val params = newParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
        ).apply {
            gravity = Gravity.TOP or Gravity.START
            x = screen.width - width - 20
            y = screen.height / 4
        }
        var downX = 0f
        var downY = 0f
        var startX = 0
        var startY = 0
        binding.flContent.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    downX = event.rawX
                    downY = event.rawY
                    startX = params.x
                    startY = params.y
                }

                MotionEvent.ACTION_MOVE -> {
                    params.x = startX + (event.rawX - downX).toInt()
                    params.y = startY + (event.rawY - downY).toInt()
                    try {
                        windowManager.updateViewLayout(binding.root, params)
                    } catch (e: Exception) {
                        BLog.e(e.message)
                    }
                }

                MotionEvent.ACTION_UP -> {
                    // Less than 10 px of travel counts as a tap.
                    if (abs(event.rawX - downX) < 10 && abs(event.rawY - downY) < 10) {
                        onMenuVmMax(vo)
                    }
                }
            }
            true
        }
        if (safeAdd(binding.root, params)) {
            windowViews[romId] = binding.root
        }
    }

    private fun removeVmWindow(romId: Int) {
        windowViews.remove(romId)?.let { safeRemove(it) }
    }
}
