/*
 * Lets the user pick an installed app or an APK on two tabs and, on confirm, posts that choice
 * with the chosen cloud devices on BoxBus and then closes. initView first fills phoneId, devices
 * and enterType from the launching intent, then builds the pager and asks the view model for
 * banners. A tab switch clears the current selection. observeLiveData turns the selection, or its
 * absence, into the button state. Confirm sends at once for a single device; with more devices it
 * opens a multi-select dialog, and that dialog's positive click sends the result.
 */
package com.zx.box.vm.cloud.ui

import android.os.Bundle
import android.os.Looper
import android.os.MessageQueue
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.box.module_event.BoxBusCloudEventISubject
import com.google.android.material.tabs.TabLayoutMediator
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.banner.MBanner
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.ext.load
import com.zx.box.common.ext.setDataMark
import com.zx.box.common.manager.LinkJumperManager
import com.zx.box.common.model.CloudDeviceVo
import com.zx.box.common.model.MarkTab
import com.zx.box.common.permission.PermissionUtil
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.widget.RoundImageView
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.common.widget.dialog.ListDialog
import com.zx.box.router.BoxRouter
import com.zx.box.vm.R
import com.zx.box.vm.cloud.adapter.CloudDeviceAdapter
import com.zx.box.vm.cloud.model.ChooseAppResultVo
import com.zx.box.vm.cloud.model.VmRecommendBannerVo
import com.zx.box.vm.databinding.VmActivityCloudChooseAppBinding
import com.zx.box.vm.local.ui.fragment.ChooseApkInstallFragment
import com.zx.box.vm.local.ui.fragment.ChooseAppInstallFragment
import com.zx.box.vm.local.viewmodel.ChooseAppViewModel
import kotlin.jvm.JvmField

/**
 * 同步安装选择
 */
@Route(path = "/vm_module/activity/vm_cloud_upload_choose_app")
class CloudChooseAppActivity
    : BaseActivity<VmActivityCloudChooseAppBinding>() {

    // Defaults to empty. It picks the device to preselect in the dialog and is passed on by the
    // right title button.
    @Autowired(name = "phoneId")
    @JvmField
    var phoneId: String = ""

    // Stays null when the extra is absent; the confirm button and the right title button then do
    // nothing.
    @Autowired(name = "devices")
    @JvmField
    var devices: ArrayList<CloudDeviceVo>? = null

    // Copied unchanged into the result and into the upload route.
    @Autowired(name = "enterType")
    @JvmField
    var enterType: Int = 0

    // Created on first access and scoped to this activity through ViewModelProvider(this).
    private val viewModel by lazy {
        ViewModelProvider(this).get(ChooseAppViewModel::class.java)
    }

    // Holds what setDataMark returns for the tab layout and pager pair.
    private var tabMediator: TabLayoutMediator? = null

    private fun initViewPager() {
        mBinding.viewPager2.run {
            // The pager keeps no saved state, so after recreation the adapter builds new fragments
            // instead of restoring the old ones.
            isSaveEnabled = false
            // Removing the callback first stops a repeated call from registering it twice.
            unregisterOnPageChangeCallback(callback)
            registerOnPageChangeCallback(callback)
            // Title order must match createFragment: index 0 is ChooseAppInstallFragment and index
            // 1 is ChooseApkInstallFragment.
            val fragmentList = arrayListOf<MarkTab>()
            fragmentList.add(
                MarkTab(

                    ResourceUtils.getString(R.string.vm_choose_app_tab_install)
                )
            )
            fragmentList.add(
                MarkTab(

                    ResourceUtils.getString(R.string.vm_choose_app_tab_unInstall)
                )
            )

            adapter =
                object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
                    override fun getItemCount(): Int = fragmentList.size

                    override fun createFragment(position: Int): Fragment {
                        return when (position) {
                            0 -> {
                                ChooseAppInstallFragment()
                            }
                            1 -> {
                                ChooseApkInstallFragment()
                            }
                            else -> {
                                // Any other position gets an empty Fragment; a count of 2 never
                                // asks for one.
                                Fragment()
                            }
                        }
                    }
                }

            tabMediator = mBinding.tabLayout.setDataMark(fragmentList, mBinding.viewPager2)
        }
    }

    // This property initializer runs while the activity is constructed, so callback is already set
    // when initViewPager uses it.
    private val callback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            viewModel.currentIndex.value = position
            // The old item's selected flag is cleared before the reference is dropped. A pick from
            // one tab is not carried into the other, and the null value makes the observer disable
            // the button.
            viewModel.selectedInfoVo.value?.selected?.set(false)
            viewModel.selectedInfoVo.value = null
            viewModel.currentPager.value = position
        }
    }

    // Does nothing while no selection exists. Otherwise it posts a copy of the devices, the
    // selection, the current tab index and enterType, then finishes.
    private fun sendResultData(selectedDevices: List<CloudDeviceVo>) {
        viewModel.selectedInfoVo.value?.run {
            ChooseAppResultVo(
                selectedDevices.toMutableList(),
                this,
                mBinding.viewPager2.currentItem,
                enterType,
            ).apply {
                BoxBus.get().of(BoxBusCloudEventISubject::class.java)
                    .VM_CLOUD_CHOOSE_APP_EVENT()
                    .post(this)
                finish()
            }
        }

    }

    private fun setBanner(topStories: List<VmRecommendBannerVo>) {
        // With an empty list the banner is hidden and no adapter or listener is set.
        if (topStories.isEmpty()) {
            mBinding.chooseAppBanner.visibility = View.GONE
        } else {
            mBinding.chooseAppBanner.run {
                visibility = View.VISIBLE
                setAutoPlayInterval(3000)
                setData(R.layout.item_choose_app_banner, topStories)
                setOnPageChangeListener(mBinding.chooseAppIndicator)
                setOnBannerItemClickListener(object :
                    MBanner.OnBannerItemClickListener<VmRecommendBannerVo> {
                    override fun onBannerItemClick(
                        banner: MBanner,
                        model: VmRecommendBannerVo,
                        position: Int
                    ) {
                        // Type 1 opens game detail by gameId and type 2 opens the url with its
                        // title. Any other value does nothing.
                        when (model.jumpType) {
                            1 -> {
                                RouterHelper.Game.jump2GameDetail(model.gameId)
                            }
                            2 -> {
                                LinkJumperManager.getInstance()
                                    .jumperLinker(model.url, model.title)
                            }
                        }
                    }

                })
                setAdapter(object : MBanner.Adapter<VmRecommendBannerVo> {
                    override fun fillBannerItem(
                        banner: MBanner,
                        view: View,
                        model: VmRecommendBannerVo,
                        position: Int
                    ) {
                        view.findViewById<RoundImageView>(R.id.hero_view).run {
                            // Converts 12 dp to pixels for the rounded corners.
                            setCornerRadius(DensityUtil.dp2pxInt(12f))
                            load(this@CloudChooseAppActivity, model.image)
                        }
                    }
                })
                // Runs once, the next time the current thread's queue goes idle, because returning
                // false removes the handler. The indicator is then set up from realCount after the
                // data above has been applied.
                Looper.myQueue().addIdleHandler(MessageQueue.IdleHandler {
                    mBinding.chooseAppIndicator.setUp(realCount)
                    return@IdleHandler false
                })
            }
        }
    }

    // Kept so a second tap while the dialog is showing does not open another one, and so
    // onPositiveClick can read its builder.
    private var deviceSelectDialog: ListDialog<CloudDeviceVo>? = null

    private fun showDeviceSelectDialog(devices: ArrayList<CloudDeviceVo>) {
        if (deviceSelectDialog?.isShowing == true) return
        val title = getString(R.string.vm_cloud_renew_device_select_title)
        deviceSelectDialog =
            ListDialog.Builder<CloudDeviceVo>()
                .apply {
                    setData(devices)
                    setAdapter(CloudDeviceAdapter())
                    // Enables select-all and multiple selection, so several devices can be sent
                    // together.
                    setIsShowAllSelect(true)
                    setIsMultipleSelect(true)
                    setEmptyLayoutResId(R.layout.vm_layout_cloud_list_dialog_empty)
                    setTitle(title)
                }.setOnClickListener(object : BaseDialog.OnClickListener {
                    override fun onPositiveClick() {
                        BuryPointUtils.reportBuryPoint(
                            this@CloudChooseAppActivity,
                            "C09",
                            "C0908"
                        )
                        // Reads the checked devices back from the dialog's builder. If none are
                        // checked, the click returns and nothing is sent.
                        val selectList: Collection<CloudDeviceVo>? =
                            (deviceSelectDialog?.getBuilder() as? ListDialog.Builder<*>)?.getSelectItems() as? Collection<CloudDeviceVo>
                        if (selectList.isNullOrEmpty()) return
                        sendResultData(selectList as ArrayList<CloudDeviceVo>)
                    }

                    override fun onLoading(loading: Boolean, hint: String?) {

                    }

                    override fun onNegativeClick() {

                    }

                }).build() as ListDialog<CloudDeviceVo>

        deviceSelectDialog?.show(supportFragmentManager)
    }

    override fun observeLiveData() {
        // A non-null selection enables the button with type 2; null disables it with type 4.
        viewModel.selectedInfoVo.run {
            observe(this@CloudChooseAppActivity) { vo ->
                vo?.run {
                    viewModel.buttonEnable.value = true
                    viewModel.buttonType.value = 2
                } ?: let {
                    viewModel.buttonEnable.value = false
                    viewModel.buttonType.value = 4
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Fills the three route fields from the intent before anything else in initView runs.
        BoxRouter.inject(this)
        mBinding.viewModel = viewModel
        initViewPager()
        // The banner list arrives through this callback and goes straight to setBanner.
        viewModel.discoverBanner {
            setBanner(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // Checks storage permission on every resume, with an empty callback.
        PermissionUtil.checkStoragePermission(this, { })
    }

    override fun setEvent() {
        mBinding.run {
            tb.setLeftImageClickListener {
                finish()
            }
            tb.setRightTextClickListener {
                // Nothing happens when devices is null.
                devices?.let { RouterHelper.VM.jump2PostCloudUpload2(phoneId, it, enterType) }
            }
            tvConfirm.apply {
                setOnClickListener {
                    // Confirm needs both a selection and a non-empty devices list; otherwise the
                    // click returns silently.
                    this@CloudChooseAppActivity.viewModel.selectedInfoVo.value?.run {
                        devices?.run {
                            if (isEmpty()) {
                                return@setOnClickListener
                            }
                            // For example, devices [A] posts straight away. Devices [A, B] with
                            // phoneId equal to B's marks B and opens the dialog; with no match,
                            // nothing is preselected.
                            if (size == 1) {
                                sendResultData(this)
                            } else {
                                // Preselect the device this page was opened for
                                for (device in this) {
                                    if (device.phoneId == this@CloudChooseAppActivity.phoneId) {
                                        device.isSelected = true
                                        break
                                    }
                                }
                                showDeviceSelectDialog(this)
                            }
                        }

                    }
                }
            }
        }
    }

    override fun onKeyboard(): Boolean = true

    override fun setLayout(): Int = R.layout.vm_activity_cloud_choose_app
}
