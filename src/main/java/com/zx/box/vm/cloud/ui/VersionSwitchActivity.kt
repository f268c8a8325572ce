/*
 * Lets the user pick a different play type for one cloud phone and switch it. Router-injected
 * extras (phoneId, phoneSupplier, type, playType) set up the list adapter and the bound view
 * model. The view model's upgrade options then fill the list. The confirm button reports a
 * tracking event and opens a confirmation dialog. Confirming calls the view model's switch, which
 * ends in a dialog showing code 2, a dialog showing code 3, or a success dialog that opens the
 * cloud screen and closes this one.
 */
package com.zx.box.vm.cloud.ui

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.VMUtils
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.common.widget.dialog.ConfirmDialog
import com.zx.box.common.widget.dialog.TipsDialog
import com.zx.box.router.BoxRouter
import com.zx.box.vm.R
import com.zx.box.vm.cloud.adapter.TelriBexExchangeOtherAdapter
import com.zx.box.vm.cloud.ui.widget.WithoutTelriBexDialog
import com.zx.box.vm.cloud.vm.VersionSwitchViewModel
import com.zx.box.vm.databinding.VmActivityVersionSwitchBinding
import kotlin.jvm.JvmField

@Route(path = "/vm_module/activity/vm_cloud_version_switch")
class VersionSwitchActivity : BaseActivity<VmActivityVersionSwitchBinding>() {
    /**
     * Falls back to 1 when the extra is absent. It is passed to the adapter and copied into
     * viewModel.playType in initView.
     */
    @JvmField
    @Autowired(name = "playType")
    var playType = 1

    /**
     * Picks the tracking event on confirm: 1 reports C0958, and any other value reports C0956. It
     * is also handed to the adapter.
     */
    @JvmField
    @Autowired(name = "type")
    var type = 1

    @JvmField
    @Autowired(name = "phoneId")
    var phoneId = ""

    @JvmField
    @Autowired(name = "phoneSupplier")
    var phoneSupplier = 1

    /**
     * Created on first access and scoped to this activity, so all calls here share one instance.
     */
    private val viewModel by lazy {
        ViewModelProvider(this)[VersionSwitchViewModel::class.java]
    }

    private var adapter: TelriBexExchangeOtherAdapter? = null
    private var mSwitchVersionSecDialog: ConfirmDialog? = null
    private var withoutDeviceDialog: WithoutTelriBexDialog? = null
    private fun initRcv() {
        // Reads type and playType when built, so injection must already have run. A row click
        // moves the adapter's selection to that position.
        adapter = TelriBexExchangeOtherAdapter(type, playType).apply {
            setOnItemClickListener { _, _, position ->
                this.resetSelected(position)
            }
        }
        getMBinding().recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@VersionSwitchActivity.adapter
        }

    }

    @Synchronized
    private fun showSwitchVersionSecDialog(targetPlayType: Int) {
        // While an earlier confirmation dialog is still showing, further taps do nothing.
        // Otherwise a new dialog replaces the old reference.
        if (mSwitchVersionSecDialog != null && mSwitchVersionSecDialog!!.isShowing) {
            return
        }
        mSwitchVersionSecDialog = ConfirmDialog.Builder()
            .setTitle(ResourceUtils.getString(R.string.cloud_back_title))
            .setContent(ResourceUtils.getString(R.string.vm_cloud_phone_switch_version_sec_tip))
            .setContentTextColorId(R.color.cl_323238)
            .setPositiveBtnText(R.string.confirm_change_cloud_device)
            .setNegativeBtnText(R.string.cancel)
            .setOnClickListener(object : BaseDialog.OnClickListener {
                override fun onPositiveClick() {
                    // The three callbacks are wired in order: the first opens the dialog with code
                    // 2, the second with code 3, and the third opens the success dialog.
                    viewModel.switchVersionPhone(
                        phoneId,
                        phoneSupplier,
                        targetPlayType,
                        {
                            showWithoutDeviceDialog(2)
                        },
                        {
                            showWithoutDeviceDialog(3)
                        },
                        {
                            showSwitchVersionSuccessDialog()
                        })
                }

                override fun onNegativeClick() {

                }

                override fun onLoading(loading: Boolean, hint: String?) {

                }
            })
            .build() as ConfirmDialog
        (mSwitchVersionSecDialog as ConfirmDialog).show(supportFragmentManager)
    }

    private var mSwitchVersionSuccessDialog: TipsDialog? = null

    @Synchronized
    fun showSwitchVersionSuccessDialog() {
        // Same guard as the confirmation dialog, so repeated success callbacks show only one
        // dialog.
        if (mSwitchVersionSuccessDialog != null && mSwitchVersionSuccessDialog!!.isShowing) {
            return
        }
        mSwitchVersionSuccessDialog = TipsDialog.Builder()
            .setTitle(ResourceUtils.getString(R.string.cloud_back_title))
            .setContent(ResourceUtils.getString(R.string.vm_cloud_phone_switch_version_success_tip))
            .setContentTextColorId(R.color.cl_6D6D72)
            .setPositiveBtnText(R.string.confirm)
            .setOnClickListener(object : BaseDialog.OnClickListener {
                override fun onPositiveClick() {
                    VMUtils.gotoVMCloud()
                    finish()
                }

                override fun onNegativeClick() {

                }

                override fun onLoading(loading: Boolean, hint: String?) {

                }
            })
            .cancelAble(false)
            .outSideCancelAble(false)
            .build() as TipsDialog
        mSwitchVersionSuccessDialog!!.show(supportFragmentManager)
    }

    override fun initData() {
        // The returned list replaces the adapter's contents. If the adapter has not been created
        // yet, the safe call drops the result.
        viewModel.getPlayTypeUpgradeConfig(phoneId, phoneSupplier) {
            adapter?.setList(it)
        }


    }

    override fun initView(savedInstanceState: Bundle?) {
        // Must run before initRcv and the playType copy. Otherwise they see the defaults (1, ""
        // and 1).
        BoxRouter.inject(this)
        initRcv()
        getMBinding().viewModel = viewModel
        viewModel.playType.value = playType
        getMBinding().tvConfirm.setOnClickListener {
            if (type == 1) {
                BuryPointUtils.reportBuryPoint(
                    this@VersionSwitchActivity,
                    "C09",
                    "C0958"
                )
            } else {
                BuryPointUtils.reportBuryPoint(
                    this@VersionSwitchActivity,
                    "C09",
                    "C0956"
                )
            }
            // With no row selected, the switch targets play type 1.
            showSwitchVersionSecDialog(
                adapter?.selectedData?.playType ?: 1
            )
        }
        getMBinding().tb.setLeftImageClickListener { finish() }
    }


    override fun setLayout(): Int {
        return R.layout.vm_activity_version_switch
    }

    @Synchronized
    fun showWithoutDeviceDialog(type: Int=0) {
        if (withoutDeviceDialog != null && withoutDeviceDialog!!.isShowing) {
            return
        }
        withoutDeviceDialog = WithoutTelriBexDialog.newInstance(type)
        withoutDeviceDialog?.show(supportFragmentManager)
    }


}
