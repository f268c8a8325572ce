/*
 * Shows a centered dialog with the time gained, the cumulative reward and the check type it was
 * given. newInstance packs these three values into the arguments bundle. initView binds three
 * observable fields to the layout first, then fills them from the arguments, so the layout shows
 * the values once they are set. Closing the dialog reloads the sign-in record list on the
 * activity-scoped SignInViewModel.
 */
package com.zx.box.vm.sign.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModelProvider
import com.zx.box.common.util.DialogUtils
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.vm.R
import com.zx.box.vm.databinding.VmDialogVmSignSuccessBinding
import com.zx.box.vm.sign.vm.SignInViewModel

/**
 * 描述：签到成功弹窗
 *
 */
class VMSignSuccessDialog : BaseDialog<VmDialogVmSignSuccessBinding>() {

    /**
     * Starts at 1 and keeps that value only when there are no arguments. Bundle.getInt returns 0
     * for a missing key, so an argument bundle without gainTime sets it to 0.
     */
    private val gainTime = ObservableInt(1) //获得时长
    private val cumulativeReward = ObservableField("")//累积奖励

    //签到类型
    private val checkType = ObservableInt(1)

    override fun initView(v: View?) {

        mBinding?.icClose?.setOnClickListener {
            DialogUtils.tryDismiss(this)
        }

        mBinding?.gainTime = gainTime
        mBinding?.cumulativeReward = cumulativeReward
        mBinding?.checkType = checkType

        // The ?.let only skips when arguments is null. A key missing from the bundle still sets
        // the field to 0.
        arguments?.getInt("gainTime")?.let { gainTime.set(it) }
        arguments?.getInt("checkType")?.let { checkType.set(it) }
        // This may set null, for example when there are no arguments or the string key is absent.
        cumulativeReward.set(arguments?.getString("cumulativeReward"))
    }

    override fun setLayout(): Any {
        return R.layout.vm_dialog_vm_sign_success
    }

    override fun gravity(): Int {
        return Gravity.CENTER
    }

    /**
     * Scoped to the hosting activity so the reload reaches the same ViewModel instance as the
     * screen behind the dialog. It is null if the fragment has no activity.
     */
    private val signInViewModel: SignInViewModel? by lazy {
        activity?.let { ViewModelProvider(it).get(SignInViewModel::class.java) }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        signInViewModel?.loadSignInRecordList()
    }

    companion object {
        /**
         * checkType defaults to 1, which matches the field's starting value.
         */
        fun newInstance(gainTime: Int, cumulativeReward: String?, checkType: Int = 1): VMSignSuccessDialog {
            val dialog = VMSignSuccessDialog()
            val bundle = Bundle()
            bundle.putInt("checkType", checkType)
            bundle.putInt("gainTime", gainTime)
            bundle.putString("cumulativeReward", cumulativeReward)
            dialog.arguments = bundle
            return dialog
        }
    }

}
