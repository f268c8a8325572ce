/*
 * Shows a fixed-width, centered loading dialog for one VM app that cannot be dismissed by tapping
 * outside or pressing back, and leaves only through its own buttons or bus events. The caller must
 * pass the app through setAppInfo before the dialog is shown, because initView reads it to set
 * window mode, load the icon and filter events by romId. initView binds the name, progress and an
 * activity-scoped VMLoadingViewModel into the layout and starts the view model, which onDestroy
 * stops. Progress events for the matching romId update vmProgress. Start and window-mode-start
 * events for that romId dismiss the dialog and reset progress.
 */
package com.zx.box.vm.local.ui.widget

import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.box.module_event.BoxBusVmEventISubject
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.util.BitmapUtil
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.toast.ToastUtil
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.log.BLog
import com.zx.box.vm.R
import com.zx.box.vm.databinding.VmDialogVmLoadingBinding
import com.zx.box.vm.local.model.VmAppVo
import com.zx.box.vm.local.viewmodel.VMLoadingViewModel

class VMLoadingDialog : BaseDialog<VmDialogVmLoadingBinding>() {
    var app: VmAppVo? = null

    override fun getCancelOutside() = false

    override fun getCancelable() = false

    override fun setLayout(): Any {
        return R.layout.vm_dialog_vm_loading
    }

    override fun getWidth(): Int {
        return DensityUtil.dp2pxInt(327.0f)
    }

    override fun getFragmentTag(): String {
        return "vm_loading"
    }

    /**
     * The view model is scoped to the host activity, so other fragments of that activity get the
     * same instance; it stays null if the fragment is not attached when first read.
     */
    private val viewModel: VMLoadingViewModel? by lazy {
        activity?.let { ViewModelProvider(it)[VMLoadingViewModel::class.java] }
    }

    val name = ObservableField<String>()
    val vmProgress = ObservableInt()

    override fun initView(v: View?) {

        mBinding?.name = name
        mBinding?.viewModel = viewModel
        mBinding?.viewModel?.start()
        mBinding?.progress = vmProgress

        // Every open first turns window mode off for this app's romId; after that, only the
        // checkbox listener below changes it.
        app?.let { viewModel?.setWindowMode(it.romId, false) }
        // The `!!` throws if the binding is null when the view is initialised.
        BitmapUtil.setImageUrl(
            mBinding?.ivIcon!!,
            app?.icon,
            radius = DensityUtil.dp2pxInt(12.0f)
        )
        mBinding?.ivClose?.setOnClickListener {
            shutdownVm()
        }
        mBinding?.ivMin?.setOnClickListener {
            minVm()
        }
        mBinding?.cbWindow?.setOnCheckedChangeListener { buttonView, isChecked ->
            app?.let { viewModel?.setWindowMode(it.romId, isChecked) }
        }

        BoxBus.get().of(BoxBusVmEventISubject::class.java)
            .VM_PROGRESS_EVENT()
            .observe(this,
                Observer {
                    // Events for other VMs are ignored, so a progress event for a different romId
                    // leaves vmProgress unchanged.
                    if (app?.romId == it.romId) {
                        vmProgress.set(it.progress)
                    }
                })
        BoxBus.get().of(BoxBusVmEventISubject::class.java)
            .VM_START_WINDOW_MODE_EVENT()
            .observe(this,
                Observer {
                    if (it == app?.romId) {
                        dismissAllowingStateLoss()
                        // Progress is reset to 0 so that a later show of this same instance starts
                        // from an empty ring.
                        vmProgress.set(0)
                    }
                })
        BoxBus.get().of(BoxBusVmEventISubject::class.java)
            .VM_START_EVENT()
            .observe(this,
                Observer {
                    if (it == app?.romId) {
                        dismissAllowingStateLoss()
                        vmProgress.set(0)
                    }
                })
        BoxBus.get().of(BoxBusVmEventISubject::class.java)
            .VM_BOOT_FAIL_EVENT()
            .observe(this,
                Observer {
                    // This handler has no romId check, so a boot failure reported for any VM shows
                    // the toast and closes this dialog.
                    ToastUtil.toastWithShortTime(R.string.vm_rom_boot_failure)
                    dismissAllowingStateLoss()
                })
    }

    private fun minVm() {
        // Minimising only closes the dialog; unlike shutdownVm, it makes no view-model call.
        dismissAllowingStateLoss()
    }


    private fun shutdownVm() {
        // The app is passed as-is and may be null if setAppInfo was never called.
        viewModel?.shutdownVm(app)
        dismissAllowingStateLoss()
    }



    fun setAppInfo(app: VmAppVo) {
        this.app = app
    }

    override fun onResume() {
        super.onResume()
        // The name field prefers name whenever it is non-empty and falls back to originName
        // otherwise, e.g. name "" with originName "A" shows "A". mBinding.name is the same field
        // bound in initView.
        mBinding?.name?.set(
            if (app?.originName.isNullOrEmpty()) {
                app?.name
            } else {
                if (app?.name.isNullOrEmpty()) app?.originName else app?.name
            }
        )

    }

    override fun onDetach() {
        super.onDetach()
        BLog.d("VMM onDetach")
    }

    override fun onDestroy() {
        super.onDestroy()
        // This is the stop call paired with start() in initView.
        mBinding?.viewModel?.stop()
        BLog.d("VMM onDestroy")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        BLog.d("VMM onDestroyView")
        app?.romId
    }

    override fun gravity(): Int {
        return Gravity.CENTER
    }

    override fun getHeight(): Int {
        return LinearLayout.LayoutParams.WRAP_CONTENT
    }
}
