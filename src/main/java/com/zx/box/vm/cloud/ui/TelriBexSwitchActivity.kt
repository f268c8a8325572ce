/*
 * Lets the user pick a target OS, a data mode and a server route for an existing cloud phone, then
 * asks the view model to switch it. initView injects the extras, binds the view model and builds
 * three grid lists. initData loads the OS options for playType and the phone's place list, then
 * builds a per-OS route map that fills the route list. Picking an OS swaps the route list to that
 * OS's entry in viewModel.mOsPlaceMap. On confirm, a changed OS or route goes through a
 * confirmation dialog, while an unchanged OS and route switch directly with the chosen data mode.
 */
package com.zx.box.vm.cloud.ui

import android.os.Bundle
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.model.SystemDataType
import com.zx.box.common.model.SystemDataVo
import com.zx.box.common.model.SystemOsVo
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.util.VMUtils
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.common.widget.dialog.ConfirmDialog
import com.zx.box.log.BLog
import com.zx.box.router.BoxRouter
import com.zx.box.vm.R
import com.zx.box.vm.cloud.adapter.ServerRouteAdapter
import com.zx.box.vm.cloud.adapter.SystemChangeDataAdapter
import com.zx.box.vm.cloud.adapter.SystemSelectSwitchAdapter
import com.zx.box.vm.cloud.model.PlaceInfoVo
import com.zx.box.vm.cloud.ui.widget.WithoutTelriBexDialog
import com.zx.box.vm.cloud.vm.TelriBexSwitchViewModel
import com.zx.box.vm.databinding.VmActivityTelriBexSwitchBinding

@Route(path = "/vm_module/activity/vm_cloud_cloud_phone_switch")
class TelriBexSwitchActivity : BaseActivity<VmActivityTelriBexSwitchBinding>() {

    /**
     * The phone's current OS. It is compared with the selected OS to decide whether confirming
     * changes the system.
     */
    @JvmField
    @Autowired(name = "os")
    var os: String = ""

    /**
     * Picks which OS options availableOsOfPlayType offers. It is also forwarded to the version
     * switch page.
     */
    @JvmField
    @Autowired(name = "playType")
    var playType: Int = 1

    @JvmField
    @Autowired(name = "type")
    var type: Int = 1

    /**
     * Identifies the phone whose places are loaded and which switchPhone acts on.
     */
    @JvmField
    @Autowired(name = "phoneId")
    var phoneId = ""

    @JvmField
    @Autowired(name = "phoneSupplier")
    var phoneSupplier: Int = 1

    /**
     * Both are set in initRcv. Until then, ?. calls on them do nothing.
     */
    private var mOsAdapter: SystemSelectSwitchAdapter? = null
    private var mDataAdapter: SystemChangeDataAdapter? = null

    /**
     * Its contents are replaced when initData finishes allocating routes and whenever an OS is
     * picked.
     */
    var mServerRouteAdapter: ServerRouteAdapter? = null

    /**
     * Created on first access and scoped to this activity.
     */
    private val viewModel: TelriBexSwitchViewModel by lazy {
        ViewModelProvider(this).get(TelriBexSwitchViewModel::class.java)
    }

    /**
     * The nested callbacks enforce order: routes are allocated only after both the OS list and the
     * place list arrive, since allocOsPlace needs both. A null place list ends the chain, so the
     * route list stays empty.
     */
    override fun initData() {
        viewModel.availableOsOfPlayType(playType) { sysList ->
            val list = getOsList(sysList)
            mOsAdapter?.setList(list)

            viewModel.getPlaceList(phoneSupplier, phoneId) { placeList ->
                placeList?.also {
                    viewModel.allocOsPlace(list, placeList) { osPlace ->
                        viewModel.showPlaceView.set(!osPlace.isNullOrEmpty())
                        osPlace?.also { mServerRouteAdapter?.setList(osPlace) }
                    }
                }
            }
        }
    }

    /**
     * Rebuilds each entry with its display name and tip. An entry is marked selected (plain flag
     * and observable) when it equals os, and only index 0 gets true in the fifth argument.
     * Example: os values ["7","8","10"] with os="8" give selected false,true,false and first-flags
     * true,false,false.
     */
    private fun getOsList(data: List<SystemOsVo>): List<SystemOsVo> {
        val list = mutableListOf<SystemOsVo>()
        data.indices.forEach {
            list.add(
                SystemOsVo(
                    data[it].os,
                    getOsName(data[it].os), getOsTip(data[it].os),
                    data[it].os == os,
                    it == 0,
                    ObservableBoolean(data[it].os == os)
                )
            )

        }

        return list
    }

    /**
     * The input is trimmed, so " 8 " matches "8". Any other value, including empty, falls back to
     * the os_7 name.
     */
    private fun getOsName(os: String): String {
        return when (os.trim()) {
            "7" -> {
                ResourceUtils.getString(R.string.vm_cloud_android_os_7_new)
            }

            "8" -> {
                ResourceUtils.getString(R.string.vm_cloud_android_os_8_new)
            }

            "10" -> {
                ResourceUtils.getString(R.string.vm_cloud_android_os_10_new)
            }

            else -> {
                ResourceUtils.getString(R.string.vm_cloud_android_os_7_new)
            }
        }
    }

    /**
     * Same mapping as getOsName but for tips; unknown values also fall back to the os_7 tip.
     */
    private fun getOsTip(os: String): String {
        return when (os.trim()) {
            "7" -> {
                ResourceUtils.getString(R.string.vm_cloud_android_os_7_tip)
            }

            "8" -> {
                ResourceUtils.getString(R.string.vm_cloud_android_os_8_tip)
            }

            "10" -> {
                ResourceUtils.getString(R.string.vm_cloud_android_os_10_tip)
            }

            else -> {
                ResourceUtils.getString(R.string.vm_cloud_android_os_7_tip)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Done before the lists and click handlers are set up, since those later read os, phoneId
        // and phoneSupplier.
        BoxRouter.inject(this)
        mBinding.viewModel = viewModel
        initRcv()
        mBinding.tvConfirm.setOnClickListener {
            // All three selections are required; if any adapter has no selected item, the tap does
            // nothing. The route is only checked here and read again when switching.
            val appointOs = mOsAdapter?.getSelectedItem()?.os ?: return@setOnClickListener
            mServerRouteAdapter?.getSelectedItem() ?: return@setOnClickListener
            val currData = mDataAdapter?.getSelectedItem() ?: return@setOnClickListener

            BLog.d("os:${os == appointOs} isCurrRoute:${viewModel.isCurrentServerRoute.get()}")

            // A changed OS shows the tip1 dialog. The same OS with a different route (per
            // isCurrentServerRoute) shows the tip2 dialog. Only when both are unchanged does the
            // switch run directly.
            if (os != appointOs) {

                //弹出提示，切换系统
                showSecondExchangeDialog(
                    appointOs,
                    getString(R.string.vm_second_exchange_confirm_tip1)
                )
            } else {

                if (!viewModel.isCurrentServerRoute.get()) {
                    //弹出提示，切换线路
                    showSecondExchangeDialog(
                        appointOs,
                        getString(R.string.vm_second_exchange_confirm_tip2)
                    )
                } else {
                    //系统与线路均未变，直接切换
                    val isSync = currData.type == SystemDataType.SYNC
                    viewModel.switchPhone(
                        phoneId,
                        if (isSync) 1 else 0,
                        phoneSupplier,
                        appointOs, mServerRouteAdapter?.getSelectedItem()?.phonePlaceCode ?: "",

                        withoutDeviceCallback = { showWithoutDeviceDialog(if (isSync) 1 else 0) },
                        retryCallback = {
                            showWithoutDeviceDialog(2)
                        },
                        successCallback = {
                            switchSuccess()
                        }
                    )
                }


            }
        }
        // Opens the version switch page with the same four launch values, then closes this page.
        mBinding.btnUpgrade.setOnClickListener {

            RouterHelper.VM.jump2VersionSwitch(playType, type, phoneId, phoneSupplier)
            finish()
        }
        mBinding.tb.setLeftImageClickListener {
            finish()
        }

    }


    /**
     * Kept so that taps while this dialog is showing are ignored.
     */
    private var secondExchangeDialog: ConfirmDialog? = null

    /**
     * 确定切换系统
     */
    @Synchronized
    private fun showSecondExchangeDialog(
        appointOs: String,
        content: String
    ) {
        // Returns early while the previous dialog is still showing, so rapid taps do not stack
        // dialogs. @Synchronized makes the check and the assignment one step per instance.
        val isShow = secondExchangeDialog?.isShowing ?: false
        if (isShow) {
            return
        }
        val dialog = ConfirmDialog.Builder()
            .setTitle(getString(R.string.cloud_back_title))
            .setContent(content)
            .setContentTextColorId(R.color.cl_323238)
            .setPositiveBtnText(R.string.vm_cloud_control_commit_change_device)
            .setNegativeBtnText(R.string.vm_cloud_control_exit_cancel)
            .setOnClickListener(object : BaseDialog.OnClickListener {
                override fun onPositiveClick() {
                    // Switches confirmed here send data flag 0 whatever data mode is selected, and
                    // a no-device result shows dialog type 0.
                    viewModel.switchPhone(
                        phoneId,
                        0,
                        phoneSupplier,
                        appointOs,

                        mServerRouteAdapter?.getSelectedItem()?.phonePlaceCode ?: "",
                        withoutDeviceCallback = {
                            showWithoutDeviceDialog(0)
                        },
                        retryCallback = {
                            showWithoutDeviceDialog(2)
                        },
                        successCallback = {
                            switchSuccess()
                        }
                    )

                }

                override fun onNegativeClick() {
                }

                override fun onLoading(isLoading: Boolean, str: String?) {

                }

            })
            .build() as ConfirmDialog
        secondExchangeDialog = dialog
        dialog.show(supportFragmentManager)

    }

    /**
     * Called on success from both switch paths. It opens the cloud page through VMUtils and closes
     * this one.
     */
    internal fun switchSuccess() {
        VMUtils.gotoVMCloud()
        finish()
    }


    /**
     * 0:全新安装
     * 1:同步换机
     * 2:排队
     */
    private var withoutDeviceDialog: WithoutTelriBexDialog? = null

    @Synchronized
    fun showWithoutDeviceDialog(type: Int = 0) {
        // Uses the same guard as the confirm dialog. type defaults to 0 and goes unchanged to
        // newInstance.
        val isShow = withoutDeviceDialog?.isShowing ?: false
        if (isShow) {
            return
        }
        val dialog = WithoutTelriBexDialog.newInstance(type)
        withoutDeviceDialog = dialog
        dialog.show(supportFragmentManager)

    }


    private fun initRcv() {
        //osRcv
        mBinding.rcv.let {
            it.layoutManager = GridLayoutManager(it.context, 3)
            val adapter = SystemSelectSwitchAdapter()
            // Marks the tapped OS and reports its tracking code. It swaps the routes to that OS's
            // map entry (null if none were allocated) and updates isCurrentOs. It then clears the
            // route selection with "" and stores the callback's value as the selected place code.
            adapter.setOnItemClickListener { adp, _, pos ->

                adapter.resetSelect(pos)
                val selectItem = adp.data[pos] as SystemOsVo
                val appointOs = selectItem.os
                reportBuryPoint(appointOs)

                mServerRouteAdapter?.setList(viewModel.mOsPlaceMap[appointOs])
                val currOs = adapter.getSelectedItem()?.os
                val isCurrentOs = currOs == os
                viewModel.isCurrentOs.set(isCurrentOs)
                BLog.d("当前系统：$isCurrentOs 当前机房：${viewModel.mSelectedPhonePlaceCode}")
                //失效其他
                try {
                    mServerRouteAdapter?.resetSelect("") {
                        viewModel.mSelectedPhonePlaceCode = it
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
            mOsAdapter = adapter
            it.adapter = adapter
        }





        //syncRcv
        mBinding.syncRcv.let {

            it.layoutManager = GridLayoutManager(it.context, 2)
            val adapter = SystemChangeDataAdapter()
            // Two fixed data modes. NEW starts selected, so confirm can proceed without the user
            // touching this list.
            adapter.setList(
                arrayListOf(
                    SystemDataVo(
                        "不同步 (秒换)",
                        SystemDataType.NEW,
                        ObservableBoolean(true)
                    ),
                    SystemDataVo(
                        "同步 (5~10分钟)",
                        SystemDataType.SYNC,
                        ObservableBoolean(false)
                    )
                )
            )
            // Only moves the mark; the choice is read when confirm is tapped.
            adapter.setOnItemClickListener { _, _, pos ->
                adapter.resetSelect(pos)
            }
            mDataAdapter = adapter
            it.adapter = adapter
        }
        //serverRouteRcv
        mBinding.serverRouteRcv.let {
            it.layoutManager = GridLayoutManager(it.context, 3)
            val adapter = ServerRouteAdapter()
            // Stores the tapped place code in the view model and passes it to resetSelect to mark
            // that item. Confirm later consults viewModel.isCurrentServerRoute.
            adapter.setOnItemClickListener { adp, _, pos ->

                viewModel.mSelectedPhonePlaceCode =
                    (adp.data[pos] as PlaceInfoVo).phonePlaceCode
                BLog.d("当前系统：${viewModel.isCurrentOs.get()} 当前选择的机房：${viewModel.mSelectedPhonePlaceCode} ")

                adapter.resetSelect(viewModel.mSelectedPhonePlaceCode) {

                }
                viewModel.mSelectedPhonePlaceCode = viewModel.mSelectedPhonePlaceCode
            }

            mServerRouteAdapter = adapter
            it.adapter = adapter
        }

    }

    private fun reportBuryPoint(appointOs: String) {
        try {
            // parseInt throws on a non-numeric os, and the catch then skips reporting. 7 and 8 get
            // their own codes; every other number shares the third.
            val code = when (Integer.parseInt(appointOs)) {
                7 -> "C0952"
                8 -> "C0953"
                else -> "C0954"
            }
            BuryPointUtils.reportBuryPoint(
                this,
                "C09",
                code
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun setLayout(): Int {
        return R.layout.vm_activity_cloud_phone_switch
    }
}
