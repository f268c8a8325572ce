package com.zx.box.vm.local.ui

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.KeyEvent
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import com.box.module_event.BoxBusVmEventISubject
import com.galtator.sdk.VMOS
import com.zx.box.base.ext.scope
import com.zx.box.base.ext.scopeIo
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.util.toast.ToastUtil
import com.zx.box.log.BLog
import com.zx.box.vm.R
import com.zx.box.vm.databinding.VmActivityBaseBinding
import com.zx.box.vm.local.model.PackageInfoVo
import com.zx.box.vm.local.model.VmModeVo
import com.zx.box.vm.local.ui.dialog.VMFloatGuideDialog
import com.zx.box.vm.local.ui.widget.ChooseAppDialog
import com.zx.box.vm.local.viewmodel.VMViewModel
import com.zx.box.vm.local.vmos.sdk.BoxVmClient

/**
 * Full-screen page of one local VM. VMActivity01..50 are fixed slots (/vm_module/activity/vm_NN,
 * see VMConstants.mVmPathList), opened by RouterHelper.VM.jump2Vm with the extra "romId". The
 * page shows the guest screen on the VMOSSurfaceView; leaving it from the guest launcher sends the
 * VM to the floating window, leaving it from an app sends BACK to the guest.
 */
abstract class BaseVMActivity : BaseActivity<VmActivityBaseBinding>() {

    var romId: Int = 0
        protected set

    private val mVMViewModel by lazy { ViewModelProvider(this).get(VMViewModel::class.java) }

    private var mChooseAppDialog: ChooseAppDialog? = null

    override fun setLayout() = R.layout.vm_activity_base

    override fun onNeedInitThirdPartyLogin() = false

    override fun onStatusBarDarkFont() = false

    override fun initView(savedInstanceState: Bundle?) {
        romId = intent.getIntExtra("romId", 0)
        BLog.d("进入虚拟机页面：$romId " + javaClass.simpleName)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // A VM shown in a floating window or in the edge menu comes back to this page.
        mVMViewModel.removeFloatWindow(romId)
        mVMViewModel.setFullscreenMode(romId, true)
        mBinding.surfaceView.prepare(romId)
        applyRotate(mVMViewModel.getRotate(romId))
        showFloatGuideOnce()
    }

    override fun observeLiveData() {
        super.observeLiveData()
        BoxBus.get().of(BoxBusVmEventISubject::class.java).VM_ROTATE_EVENT().observe(this) {
            if (it.romId == romId) applyRotate(it.rotate)
        }
        BoxBus.get().of(BoxBusVmEventISubject::class.java).VM_SHUT_DOWN_EVENT().observe(this) {
            if (it.isAll || it.romId == romId) finish()
        }
        // The guest launcher asks for the app chooser (cmd 100, see LocalVmCustomEventCallback):
        // in full screen the event carries 0, otherwise the romId.
        BoxBus.get().of(BoxBusVmEventISubject::class.java).VM_IMPORT_APP_EVENT().observe(this) {
            if (isShowing) showChooseAppDialog()
        }
        BoxBus.get().of(BoxBusVmEventISubject::class.java).VM_SHOW_IMPORT_APP_DIALOG_EVENT()
            .observe(this) {
                if (it == romId) showChooseAppDialog()
            }
    }

    /**
     * Rotation 1 and 3 are landscape in the guest; the page follows it.
     */
    private fun applyRotate(rotate: Int?) {
        val r = rotate ?: 0
        mBinding.surfaceView.setSurfaceRotation(r)
        requestedOrientation = if (r == 1 || r == 3) {
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    /**
     * The window-mode guide shows the first time a VM page opens (the same flag the loading
     * dialog reads for its first-launch hint).
     */
    private fun showFloatGuideOnce() {
        if (MMKVUtils.getBool("vm_first_time_control", true)) {
            MMKVUtils.setBool("vm_first_time_control", false)
            VMFloatGuideDialog().show(supportFragmentManager)
        }
    }

    private fun showChooseAppDialog() {
        val dialog = mChooseAppDialog ?: ChooseAppDialog().apply {
            setOnChooseAppListener(object : ChooseAppDialog.OnChooseAppListener {
                override fun onChoose(item: PackageInfoVo, type: Int?) {
                    installApp(item)
                }
            })
        }.also { mChooseAppDialog = it }
        dialog.show(supportFragmentManager)
    }

    /**
     * Installs the chosen apk into this VM. The engine answers with a Result; only success is
     * toasted as such.
     */
    private fun installApp(item: PackageInfoVo) {
        val apkPath = item.apkPath ?: return
        scopeIo {
            val result = try {
                VMOS.get().findOrConnectEngineClient(romId)?.installPackageByApkPathForResult(apkPath)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            scope {
                if (result?.isSucceed == true) {
                    ToastUtil.toastWithLongTime(resId = R.string.vm_install_app_success)
                } else {
                    ToastUtil.toastWithShortTime(msg = "应用安装失败")
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        mVMViewModel.setFullscreenMode(romId, true)
        BoxBus.get().of(BoxBusVmEventISubject::class.java).VM_ACTIVITY_RESUME_EVENT().post(romId)
    }

    /**
     * With the guest launcher in front (mode VM) the page closes and the VM keeps running in a
     * floating window; inside an app the key goes to the guest.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (BoxVmClient.instance.getVmMode(romId) == VmModeVo.MODE_VM ||
                !BoxVmClient.instance.isVMRunning(romId)
            ) {
                if (BoxVmClient.instance.isVMRunning(romId)) {
                    mVMViewModel.setFullscreenMode(romId, false)
                    mVMViewModel.addFloatWindow(romId)
                }
                finish()
            } else {
                mVMViewModel.dispatchKeyEvent(romId, KeyEvent.KEYCODE_BACK)
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

}
