/*
 * Backs the local virtual-machine screen by joining three sources: the app table in AppDatabase,
 * the BoxVmClient singleton that runs each VM by rom id, and LocalVmRepository network calls for
 * banners, sharing, goods, orders and the privilege flag. Adding an app converts the VmAppVo to a
 * TMirrorApp, gives it a free rom id and the next serial number, then stores it; addVm and start
 * hand the same VmAppVo to BoxVmClient. The privilege flags are kept both in LiveData and through
 * VMUtils, and the set methods write both together. Network results come back through
 * launchResult2 and adapterUiFromResponseSingle2 into LiveData or caller callbacks.
 */
package com.zx.box.vm.local.viewmodel

import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.zx.box.base.ext.scope
import com.zx.box.base.utils.AppCore
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.base.utils.PackageUtil
import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.common.model.AdvertBannerVo
import com.zx.box.common.model.GetAdConfigVo
import com.zx.box.common.model.JumpLinkVo
import com.zx.box.common.model.ShareDataVo
import com.zx.box.common.util.BitmapUtil
import com.zx.box.common.util.JumpLinkUtils
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.VMUtils
import com.zx.box.db.AppDatabase
import com.zx.box.db.entity.TMirrorApp
import com.zx.box.vm.R
import com.zx.box.vm.local.model.VmAppVo
import com.zx.box.vm.local.model.VmAppVo.VMLoadingState
import com.zx.box.vm.local.model.VmGoodsVo
import com.zx.box.vm.local.model.VmPresetItemVo
import com.zx.box.vm.local.repo.LocalVmRepository
import com.zx.box.vm.local.vmos.VMConstants
import com.zx.box.vm.local.vmos.sdk.BoxVmClient
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2
import kotlinx.coroutines.Dispatchers

class LocalVmViewModel : BaseDialogViewModel() {

    /**
     * MMKV key for the last rom id given out by addApp; getRightRomId starts its search just after
     * this value.
     */
    val keyRomId = "key_rom_id"

    private val mDatabase: AppDatabase by lazy { AppDatabase.getInstance() }

    var isShowAdvertBanner = MutableLiveData(false)
    var advertBanner = MutableLiveData<AdvertBannerVo>()

    var shareImg = MutableLiveData<String>()
    var isPrivilege = MutableLiveData(false)
    var isShowPrivilege = MutableLiveData(false)
    private val vmRepository = LocalVmRepository()

    var isShowAddAppTip = MutableLiveData(false)

    /**
     * Each new instance reloads both privilege flags from VMUtils and calls init on the
     * BoxVmClient singleton, registering a fresh LocalVmCustomEventCallback each time.
     */
    init {
        isPrivilege.value = VMUtils.getVmLocalIsPrivilege()
        setIsShowPrivilege(VMUtils.getVmLocalIsShowPrivilege())
        BoxVmClient.getInstance().init()
        BoxVmClient.getInstance().setCustomEventCallback(LocalVmCustomEventCallback())
    }

    /**
     * On success the response goes to LocalVmPayOrderCallback along with this ViewModel and the
     * goods; both failure paths hide the loading dialog that getLocalVmGoodsInfo opened and show
     * the same order error.
     */
    fun addOrder(goodsVo: VmGoodsVo) {
        launchResult2({
            vmRepository.addOrder(goodsVo.id)
        },
            {
                setLoadDialog(false)
                setError(ResourceUtils.getString(R.string.vm_local_privilege_order_error))
            },
            {
                it.adapterUiFromResponseSingle2(LocalVmPayOrderCallback(this, goodsVo), { _, _ ->
                    setLoadDialog(false)
                    setError(ResourceUtils.getString(R.string.vm_local_privilege_order_error))
                })
            })
    }

    private fun convert2AppVo(mirrorApp: TMirrorApp): VmAppVo {
        // Uses the icon stored as base64 in the row and falls back to the installed package's icon
        // when decoding gives null.
        val appIcon =
            BitmapUtil.base64ToBitmap(mirrorApp.icon) ?: PackageUtil.getPackageIcon(
                AppCore.context(),
                mirrorApp.packageName
            )
        return VmAppVo(
            mirrorApp.appId,
            mirrorApp.name,
            mirrorApp.originName,
            mirrorApp.packageName,
            appIcon,
            mirrorApp.romId!!,
            mirrorApp.apkPath,
            mirrorApp.state,
            mirrorApp.buildState,
            mirrorApp.sn,
            mirrorApp.orientation
        )
    }

    /**
     * Picks the rom id for a new app: the MMKV value if present, otherwise the database maximum,
     * then one past it, wrapping to 1 when it is outside 0 until vmMax. Example: stored 3 with rom
     * ids 4 and 5 in use gives 4, then 5, then 6.
     */
    private fun getRightRomId(): Int {
        val mmkvRomId = MMKVUtils.getInt(keyRomId, -1)
        val mDatabaseRomId = mDatabase.vmDao().getMaxRomId()
        var romId =
            if (mmkvRomId == -1) mDatabaseRomId else mmkvRomId

        // A value of vmMax - 1 becomes vmMax, while vmMax itself or a negative value restarts at
        // 1.
        val currRomId = if(romId in 0 until VMConstants.vmMax) ++romId else 1

        val list = mDatabase.vmDao().getRomIdList().sortedBy { it }

        var next = currRomId
        // Ids already used by stored apps are skipped. Once the candidate reaches
        // VMConstants.vmMax it wraps back to 1.
        while (list.contains(next)) {
            next = if (next >= VMConstants.vmMax) 1 else ++next
        }
        return next
    }

    /**
     * Serial numbers grow from the current database maximum, so each call made after an insert or
     * update returns a new number.
     */
    private fun getSn(): Int {
        return mDatabase.vmDao().getMaxSn() + 1
    }

    /**
     * Runs its database reads and the insert on the calling thread. The rom id and serial are
     * written to both the entity and the caller's VmAppVo, so the VO passed on to addVm or start
     * matches the stored row.
     */
    fun addApp(appVo: VmAppVo): Int {
        val app = convert2TMirrorApp(appVo)
        val rightRomId = getRightRomId()
        val sn = getSn()
        app.romId = rightRomId
        app.sn = sn
        appVo.romId = rightRomId
        appVo.sn = sn
        // Saved before the insert so the next getRightRomId begins after this id even when the
        // table has gaps.
        MMKVUtils.setInt(keyRomId, app.romId!!)
        mDatabase.vmDao().insert(app)
        return rightRomId
    }

    fun addVm(app: VmAppVo) {
        BoxVmClient.getInstance().addVm(app)
    }

    fun backHome(romId: Int) {
        BoxVmClient.getInstance().dispatchKeyEvent(romId, KeyEvent.KEYCODE_HOME)
    }

    /**
     * 检测高级功能是否需要弹窗提示
     */
    fun checkIsShowPrivilege() {
        // Reads the persisted flag rather than the LiveData; when it is false this calls back into
        // setIsShowPrivilege with true, and that method's inequality check stops the chain once
        // the value is true.
        if (!VMUtils.getVmLocalIsShowPrivilege()) {
            setIsShowPrivilege(true)
        }
    }

    /**
     * 检测用户虚拟机添加数量
     * @param vmCurrentAddNum Int
     * @return Boolean 是否允许添加，达到上限不允许添加
     */
    fun checkUserVmAddNum(
        vmCurrentAddNum: Int,
        block: () -> Unit = {}
    ): Boolean {
        // Privileged users skip the limit. Others may hold at most 10 apps: with 10 already added
        // this opens the privilege prompt, posts the limit hint and returns false.
        if (isPrivilege.value == true) {
            return true
        }
        if (vmCurrentAddNum >= 10) {
            setIsShowPrivilege(true)
            setErrorId(R.string.vm_local_privilege_limit_add_hint)
            return false
        } else {
            return true
        }
    }

    /**
     * 检测用户虚拟机运行数量
     */
    fun checkUserVmfaqNum(
        vmCurrentNum: Int,
        block: () -> Unit = {}
    ): Boolean {
        // Same pattern as the add check, but only 2 VMs may run at once for users without the
        // privilege, so a count of 2 already blocks a third start.
        if (isPrivilege.value == true) {
            return true
        }
        if (vmCurrentNum >= 2) {
            setIsShowPrivilege(true)
            setErrorId(R.string.vm_local_privilege_limit_run_hint)
            return false
        } else {
            return true
        }
    }

    fun clickJumpAD(view: View) {
        val templateVo = advertBanner.value
        templateVo?.let {
            // 跳转类型为7时不跳转
            if (it.jumpType != 7) {
                JumpLinkUtils.jump(view.context, JumpLinkVo(templateVo))
            }
        }
    }

    fun clickLocalAD(view: View) {
        // Records the user's choice through AppCore and hides the banner with postValue, which is
        // allowed from any thread.
        AppCore.setUserCloseLocalAD(true)
        isShowAdvertBanner.postValue(false)
    }

    /**
     * 兼容老版本数据
     */
    fun compatOldVersionAppSn() {
        scope(Dispatchers.IO) {
            // Only databases flagged as older get renumbered. Each updateSn raises the maximum, so
            // successive getSn calls number the apps consecutively: a maximum of 5 with three apps
            // gives 6, 7 and 8.
            val isOlder = mDatabase.vmDao().isOlderThanVersion1_1() == 1
            if (isOlder) {
                mDatabase.vmDao().getAllApp().forEach {
                    mDatabase.vmDao().updateSn(it.appId!!, getSn())
                }
            }
        }
    }

    fun connect(romId: Int) {
        BoxVmClient.getInstance().connect(romId)
    }

    fun convert2TMirrorApp(appVo: VmAppVo): TMirrorApp {
        // The bitmap is scaled down before base64 encoding so the stored icon string stays small;
        // appId must be non-null.
        val icon = BitmapUtil.getZoomImage(appVo.icon, 30.0)
        return TMirrorApp(
            appVo.appId!!,
            name = appVo.name,
            originName = appVo.originName,
            packageName = appVo.packageName,
            apkPath = appVo.apkPath,
            timestamp = System.currentTimeMillis(),
            icon = BitmapUtil.toBase64(icon),
            state = appVo.progressState,
            buildState = appVo.buildingState,
            sn = appVo.sn,
            orientation = appVo.rotate
        )
    }

    /**
     * 当前运行的虚拟机数量
     */
    fun currRunningVmCount(): Int {
        return BoxVmClient.getInstance().currRunningVmCount()
    }

    /**
     * 获取本地虚拟机广告图
     */
    fun getAdvertBannerList(block: (String?) -> Any = {}) {
        // Caches the first banner's frameIcon in shareImg so later calls answer from memory
        // without a request. If the response has no item, null is stored and the next call fetches
        // again. The lock covers only the check and the launch, because the response arrives
        // later.
        synchronized(shareImg) {
            if (shareImg.value == null) {
                launchResult2({
                    vmRepository.getAdvertBannerList(3)
                },
                    {},
                    {
                        it.adapterUiFromResponseSingle2({ list ->
                            val img = list?.firstOrNull()?.frameIcon
                            shareImg.value = img
                            block.invoke(img)
                        }, { _, _ -> })
                    })
            } else {
                block.invoke(shareImg.value)
            }
        }
    }

    /**
     * Builds the grid list: stored apps converted in table order, then help, share and cloud tiles
     * inserted at 0, 1 and 2, and the add tile at the end. With two stored apps the list has six
     * entries and the apps sit at indices 3 and 4.
     */
    fun getAppList(): ArrayList<VmAppVo> {
        val list = arrayListOf<VmAppVo>()
        mDatabase.vmDao().getAllApp().forEach {
            list.add(convert2AppVo(it))
        }
        list.add(
            0,
            VmPresetItemVo(
                ResourceUtils.getDrawable(R.drawable.vm_ic_app_help),
                ResourceUtils.getDrawable(R.drawable.vm_shape_vm_app_help),
                R.string.vm_app_help,
                type = 2
            )
        )

        list.add(
            1,
            VmPresetItemVo(
                ResourceUtils.getDrawable(R.drawable.vm_ic_vm_app_share),
                ResourceUtils.getDrawable(R.drawable.vm_shape_vm_app_share),
                R.string.app_share,
                type = 4
            )
        )

        list.add(
            2,
            VmPresetItemVo(
                ResourceUtils.getDrawable(R.drawable.vm_ic_vm_app_cloud_vm),
                ResourceUtils.getDrawable(R.drawable.vm_shape_cloud_vm),
                R.string.app_vm_cloud,
                type = 5
            )
        )

        list.add(
            list.size,
            VmPresetItemVo(
                ResourceUtils.getDrawable(R.drawable.vm_ic_app_add),
                ResourceUtils.getDrawable(R.drawable.vm_shape_vm_app_add),
                R.string.vm_app_add,
                isPrivilegeValue(),
                type = 1
            )
        )

        return list
    }

    fun getAppSize(): Int {
        return mDatabase.vmDao().getAllApp().size
    }

    /**
     * 获取本地在线云手机商品信息
     */
    fun getLocalVmGoodsInfo() {
        // The loading dialog stays open into addOrder, which closes it on its failure paths.
        setLoadDialog(true)
        launchResult2({
            vmRepository.getVmGoodsInfo()
        },
            {
                setLoadDialog(false)
                setError(ResourceUtils.getString(R.string.vm_local_privilege_goods_error))
            },
            {
                it.adapterUiFromResponseSingle2({ goodsVo ->
                    goodsVo?.let { goods -> addOrder(goods) }
                }, { _, _ ->
                    setLoadDialog(false)
                    setError(ResourceUtils.getString(R.string.vm_local_privilege_goods_error))
                })
            })
    }

    fun getShareData(
        ad: GetAdConfigVo?,
        block: (ShareDataVo) -> Unit = {}
    ) {
        // A null ad returns without calling block. Share type 1 is built locally from the ad's
        // picture and link; any other type is fetched, and the ad's shareType is copied onto the
        // response.
        if (ad == null) {
            return
        }
        if (ad.shareType == 1) {
            val shareData = ShareDataVo()
            shareData.banner = ad.pic
            shareData.qrcodeUrl = ad.jumpLink
            shareData.shareType = ad.shareType
            block.invoke(shareData)
        } else {
            launchResult2({
                vmRepository.getShareData(ad)
            }, {}, {
                it.adapterUiFromResponseSingle2({ data ->
                    data?.let { shareData ->
                        shareData.shareType = ad.shareType
                        block.invoke(shareData)
                    }
                }, { _, _ -> })
            })
        }
    }

    /**
     * 获取云手机分享数据
     */
    fun getShareDataPrivilege(
        activityId: Long,
        block: (ShareDataVo) -> Unit = {}
    ) {
        launchResult2({
            vmRepository.getShareDataPrivilege(activityId)
        }, {
            // On request failure the caller still gets an empty ShareDataVo, so it is not left
            // waiting on that path.
            block.invoke(ShareDataVo())
        }, {
            it.adapterUiFromResponseSingle2({ data ->
                data?.let { shareData -> block.invoke(shareData) }
            }, { _, _ -> })
        })
    }

    /**
     * 云手机获取高级功能
     */
    fun getVmfaqPrivilege() {
        launchResult2({
            vmRepository.getVmfaqPrivilege()
        }) {
            // Goes through setIsPrivilege, so the server's answer is persisted by VMUtils as well
            // as published.
            it.adapterUiFromResponseSingle2({ vo ->
                vo?.let { privilegeVo -> setIsPrivilege(privilegeVo.isPrivilege()) }
            }, { _, _ -> })
        }
    }

    fun hasRunning(romId: Int): Boolean {
        return BoxVmClient.getInstance().hasRunning(romId)
    }

    fun isOldSdkVm(romId: Int): Boolean? {
        return BoxVmClient.getInstance().isOldSdkVm(romId)
    }

    fun isPrivilegeValue() = isPrivilege.value ?: false

    fun isRunning(romId: Int): Boolean {
        return BoxVmClient.getInstance().isVMRunning(romId)
    }

    /**
     * 云手机是否开启中
     */
    fun isVMBooting(romId: Int): Boolean {
        return BoxVmClient.getInstance().isVMBooting(romId)
    }

    /**
     * 本地是否存在该云手机
     */
    fun isVMExist(romId: Int): Boolean {
        return BoxVmClient.getInstance().isVMExist(romId)
    }

    /**
     * 获取模拟器广告banner
     */
    fun loadAdvertBannerList() {
        launchResult2({
            vmRepository.getAdvertBannerList(9)
        },
            {},
            {
                it.adapterUiFromResponseSingle2({ list ->
                    val banner = list?.firstOrNull()
                    advertBanner.value = banner
                    // The banner is shown only when the response has at least one item;
                    // advertBanner is set first so clickJumpAD reads the matching value.
                    isShowAdvertBanner.value = banner != null
                }, { _, _ -> })
            })
    }

    fun removeVmApp(vmAppVo: VmAppVo) {
        BoxVmClient.getInstance().removeVmApp(vmAppVo)
    }

    fun setAppErrorState() {
        scope(Dispatchers.IO) {
            // Runs on the IO dispatcher so the database update stays off the caller's thread.
            mDatabase.vmDao().setErrorState(VMLoadingState.BUILD_STATE_VM_BUILD_ERROR, VMLoadingState.BUILD_STATE_VM_BUILD_SUCCESS)
        }
    }

    fun setIsPrivilege(bo: Boolean) {
        // Writes only on change: first to VMUtils, then to the LiveData with setValue, which must
        // run on the main thread.
        if (isPrivilege.value != bo) {
            VMUtils.setVmLocalIsPrivilege(bo)
            isPrivilege.value = bo
        }
    }

    fun setIsShowPrivilege(bo: Boolean) {
        // After storing, it calls checkIsShowPrivilege, which may call this method once more with
        // true.
        if (isShowPrivilege.value != bo) {
            VMUtils.setVmLocalIsShowPrivilege(bo)
            isShowPrivilege.value = bo
            checkIsShowPrivilege()
        }
    }

    fun start(app: VmAppVo) {
        BoxVmClient.getInstance().start(app)
    }

    fun updateName(name: String, appId: String): Int {
        // Returns the DAO result directly on the calling thread; no LiveData is refreshed here.
        return mDatabase.vmDao().updateAppName(name, appId)
    }

    fun updateSn(appId: String, sn: Int) {
        scope(Dispatchers.IO) {
            mDatabase.vmDao().updateSn(appId, sn)
        }
    }

    /**
     * 更新App的状态
     * @param state Int 状态
     */
    fun updateState(appId: String, state: Int) {
        scope(Dispatchers.IO) {
            // Any failure in either update is caught and printed, so the coroutine ends quietly
            // and the caller is not notified.
            try {
                mDatabase.vmDao().updateAppState(appId, state)
                if (state == VMLoadingState.PROGRESS_INSTALL_APP_SUCCESS) {
                    // 状态为7时同步更新构建状态
                    mDatabase.vmDao().updateBuildingState(appId, VMLoadingState.BUILD_STATE_VM_BUILD_SUCCESS)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
