/*
 * Runs the personal-center screen: it binds NewMineViewModel to the layout and shows an advert
 * banner above a four-column tool grid. initData asks for ad config, and onResume reloads the view
 * model every time. The adList observer maps entries into AdvertBannerVo items for the banner, and
 * grid taps are dispatched by item type in action. BoxBus login, logout, token, certification and
 * phone-binding events call updateToolList and toggle the logout button. Each dialog is kept in a
 * field, and its show method returns early while that dialog is still showing, so repeated taps do
 * not stack copies.
 */
package com.zx.box.mine.ui.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.box.module_event.BoxBusBaseEventISubject
import com.box.module_event.BoxBusCommonEventISubject
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.zx.box.base.ext.scope
import com.zx.box.base.ext.scopeIo
import com.zx.box.base.utils.AppCore
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.adapter.AdvertBannerAdapter
import com.zx.box.common.api.WXApi
import com.zx.box.common.banner.RoundIndicator
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.ext.checkLogin
import com.zx.box.common.model.AdvertBannerVo
import com.zx.box.common.permission.PermissionUtil
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.DialogUtils
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.util.UserInfoUtils
import com.zx.box.common.util.WebViewUtils
import com.zx.box.common.util.toast.ToastUtil
import com.zx.box.common.widget.dialog.ActiveImgDialog
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.common.widget.dialog.ConfirmDialog
import com.zx.box.common.widget.dialog.ShareAutoImgDialog
import com.zx.box.mine.databinding.MineActivityBinding
import com.zx.box.mine.R
import com.zx.box.mine.adapter.MineListAdapter
import com.zx.box.mine.model.MineListItemVo
import com.zx.box.mine.vm.NewMineViewModel
import com.zx.box.mine.widget.RealIDDialog
import com.zx.box.mine.util.UserUtil
import com.zx.box.router.BoxRouter
import com.elririx.richeditor.utils.ClipboardUtil
import kotlinx.coroutines.delay
import java.io.File
import java.io.FileOutputStream

/**
 * 个人中心页面，功能列表使用 GridLayoutManager 分成四列，点击事件按 type 区分
 */
@Route(path = "/mine_module/activity/mine_center")
class MineActivity : BaseActivity<MineActivityBinding>(), View.OnClickListener {


    /**
     * Created lazily on first access. ViewModelProvider(this) scopes the instance to this
     * activity, so it survives configuration changes.
     */
    private val viewModel by lazy { ViewModelProvider(this)[NewMineViewModel::class.java] }

    /**
     * Kept so that showLogoutDialog can detect a logout dialog that is already visible and skip
     * building another one.
     */
    private var logoutDialog: ConfirmDialog? = null

    override fun setLayout() = R.layout.mine_activity

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.viewModel = viewModel
        BoxRouter.inject(this)
        // initBanner must run before initList, because initList registers the adList observer and
        // that observer calls banner.adapter?.setDatas. Without an adapter, the safe call would
        // silently drop the banner data.
        initBanner()
        initList()
        mBinding.tvLogin.setOnClickListener(this)
        mBinding.ivAvatar.setOnClickListener(this)
        mBinding.backTitle.setLeftImageClickListener {
            finish()
        }
        mBinding.ivCopy.setOnClickListener {
            ClipboardUtil.getInstance(this).copy(viewModel.tanwanId.value)
            ToastUtil.toastWithShortTime(msg = ResourceUtils.getString(R.string.mine_copy_success))
        }

        mBinding.tvLogout.setOnClickListener {
            showLogoutDialog()
            BuryPointUtils.reportBuryPoint(this, "E02", "E0207")
        }
        // This is only the starting visibility. After this, the logout callback and the LOGIN,
        // LOGOUT and TOKEN_ERROR bus observers keep it in sync.
        mBinding.tvLogout.visibility = if (UserInfoUtils.isLogin()) View.VISIBLE else View.GONE
    }

    @Synchronized
    private fun showLogoutDialog() {
        // Guards against a double tap opening two confirm dialogs. A dismissed dialog fails this
        // check, so a new one is built.
        if (logoutDialog != null && logoutDialog!!.isShowing()) {
            return
        }
        // The button texts map inversely to the callbacks. The negative button, labelled
        // mine_logout_y, performs the logout, while the positive button only reports the E0208
        // point and closes.
        logoutDialog = ConfirmDialog.Builder()
            .setTitle(getString(R.string.mine_logout))
            .setContent(getString(R.string.mine_logout_tip))
            .setPositiveBtnText(R.string.mine_logout_n)
            .setNegativeBtnText(R.string.mine_logout_y)
            .setOnClickListener(object : BaseDialog.OnClickListener {
                // 确认退出登录
                override fun onNegativeClick() {
                    BuryPointUtils.reportBuryPoint(this, "E02", "E0209")
                    showLoadingDialog()
                    // The loading dialog is dismissed whether or not logout succeeds. Only on
                    // success is the page reloaded and the logout button hidden; a failure leaves
                    // the screen unchanged.
                    UserUtil.logout { success ->
                        dismissLoadingDialog()
                        if (success) {
                            scope {
                                viewModel.load()
                                mBinding.tvLogout.visibility = View.GONE
                            }
                        }
                    }
                }

                override fun onPositiveClick() {
                    BuryPointUtils.reportBuryPoint(this, "E02", "E0208")
                }

                override fun onLoading(loading: Boolean, hint: String?) {}
            })
            .build() as ConfirmDialog
        logoutDialog!!.show(supportFragmentManager)
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume picks up changes made on other screens, such as login, profile
        // edits or certification, without extra wiring.
        viewModel.load()
    }

    override fun onClick(view: View?) {
        // A logged-in user goes straight to the personal data page. Otherwise the same jump is
        // handed to checkLogin as its block.
        if (view == mBinding.ivAvatar) {
            BuryPointUtils.reportBuryPoint(this, "E01", "E0105")
            if (UserInfoUtils.isLogin()) {
                RouterHelper.Mine.jump2PersonData()
            } else {
                view.checkLogin {
                    RouterHelper.Mine.jump2PersonData()
                }
            }
        } else if (view == mBinding.tvLogin) {
            // The block is empty, so only the login check that checkLogin performs has any effect
            // here.
            view.checkLogin { }
        }
    }

    override fun initData() {
        // Requested once per creation. The result reaches the banner through the adList observer
        // registered in initLoginObserver.
        viewModel.getAdConfigList(0)
    }

    private fun initList() {
        mBinding.rvMine.apply {
            val adapter = MineListAdapter()
            this.adapter = adapter
            // The span count of 4 gives the grid four equal columns. Item height and order come
            // from the adapter's data.
            this.layoutManager = GridLayoutManager(this@MineActivity, 4)
            adapter.setOnItemClickListener { _, _, i ->
                adapter.data[i]?.also {
                    if (it is MineListItemVo) {
                        action(it.type)
                    }
                }
            }
        }
        // All LiveData and bus observers are tied to this activity's lifecycle, so they stop
        // delivering once it is destroyed.
        initLoginObserver()
    }

    private fun initLoginObserver() {
        viewModel.adList.observe(this) {
            // A null list produces an empty banner list, which clears the banner instead of
            // keeping stale ads.
            val banner = mutableListOf<AdvertBannerVo>()
            it?.forEach { item ->
                banner.add(
                    AdvertBannerVo(
                        frameIcon = item.pic,
                        jumpLink = item.jumpLink,
                        sharePic = item.sharePic
                    )
                )
            }
            mBinding.banner.adapter?.setDatas(banner)
        }

        // A token error is treated like a logout: the tool list is rebuilt and the logout button
        // is hidden.
        BoxBus.get().of(BoxBusBaseEventISubject::class.java).TOKEN_ERROR_EVENT()
            .observe(this) {
                viewModel.updateToolList()
                mBinding.tvLogout.visibility = View.GONE
            }
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).LOGIN_FAST_EVENT()
            .observe(this) {
                viewModel.updateToolList()
            }

        BoxBus.get().of(BoxBusCommonEventISubject::class.java).LOGIN_EVENT()
            .observe(this) {
                viewModel.updateToolList()
                // The event's Boolean payload decides visibility. For example, true shows the
                // button and false hides it.
                mBinding.tvLogout.visibility = if (it) View.VISIBLE else View.GONE
            }

        BoxBus.get().of(BoxBusCommonEventISubject::class.java)
            .COMMON_THIRD_PARTY_LOGIN_EVENT()
            .observe(this) {
                viewModel.updateToolList()
                // Calling onResume directly reruns viewModel.load. This only happens when
                // isShowing reports the page as visible; otherwise the next real resume reloads
                // it.
                if (isShowing()) {
                    this.onResume()
                }
            }

        BoxBus.get().of(BoxBusCommonEventISubject::class.java).LOGOUT_EVENT()
            .observe(this) {
                mBinding.tvLogout.visibility = View.GONE
                viewModel.updateToolList()
            }
        // 已实名
        BoxBus.get().of(BoxBusCommonEventISubject::class.java)
            .COMMON_USER_CERTIFICATED()
            .observe(this) {
                viewModel.updateToolList()
            }
        // 已绑定手机
        BoxBus.get().of(BoxBusCommonEventISubject::class.java)
            .COMMON_USER_BIND_PHONE().observe(this) {
                viewModel.updateToolList()
            }


        // Only padding depends on this data. With the user logged in and certified, all four sides
        // get 10dp; in any other case, top and bottom get 12dp and left and right get 10dp.
        viewModel.toolListData.observe(this) {
            val paddingDp10 = DensityUtil.dp2pxInt(dpValue = 10f)
            val paddingDp12 = DensityUtil.dp2pxInt(dpValue = 12f)
            if (UserInfoUtils.isLogin() && UserInfoUtils.isCertificated()) {
                mBinding.rvMine.setPadding(
                    paddingDp10,
                    paddingDp10,
                    paddingDp10,
                    paddingDp10
                )
            } else {
                mBinding.rvMine.setPadding(
                    paddingDp10,
                    paddingDp12,
                    paddingDp10,
                    paddingDp12
                )
            }

        }

    }

    /**
     * Handles codes 2, 9, 10, 13, 15, 17 and 19. Any other code does nothing.
     */
    private fun action(code: Int) {
        when (code) {
            // 绑定手机
            2 -> {
                BuryPointUtils.reportBuryPoint(this, "E01", "E0111")
                // The stored number is read under the key mine_phone with an empty default. An
                // empty or null value opens phone binding; otherwise the flow for changing a bound
                // phone starts with type 2.
                val phoneNumber = MMKVUtils.getString("mine_phone", "")
                if (phoneNumber.isNullOrEmpty()) {
                    RouterHelper.Mine.jump2PhoneBind()
                } else {
                    RouterHelper.Mine.jump2ExchangeBindNext(type = 2)
                }
            }

            // 分享活动图片
            13 -> {
                // The callback's value is the image URL. A null value does nothing; otherwise the
                // share dialog opens only after the storage permission check passes.
                viewModel.getAdvertBannerList {
                    it?.apply {
                        PermissionUtil.checkStoragePermission(
                            this@MineActivity,
                            { this@MineActivity.showShareAutoImgDialog(this) }
                        )
                    }
                }
            }

            // 云游充值兑换
            15 -> {
                RouterHelper.Common.jump2WebView(
                    ResourceUtils.getString(R.string.mine_cloud_phone_exchange),
                    getCloudExchangeUrl(),
                    isShowShare = false
                )
            }

            // 实名认证
            17 -> {
                // A logged-in user who is already certified gets a silent return. For others, the
                // package name selects between the in-app RealIDDialog and the routed
                // certification page.
                if (UserInfoUtils.isNotLogin()) {
                    window.decorView.checkLogin { }
                } else {
                    if (UserInfoUtils.isCertificated()) return
                    if (AppCore.context().packageName == "com.dorvator") {
                        this@MineActivity.showRealIDDialog()
                    } else {
                        RouterHelper.Mine.jump2Certification()
                    }
                }
            }

            // 在线客服
            10 -> {
                WXApi.openWxServiceChat(this)
            }

            // 反馈中心
            9 -> {
                BuryPointUtils.reportBuryPoint(this, "E01", "E0120")
                RouterHelper.Mine.jump2FeedBack()
            }

            // 系统设置
            19 -> {
                BuryPointUtils.reportBuryPoint(this, "E01", "E0104")
                RouterHelper.Mine.jump2Setting()
            }
        }
    }

    private fun getCloudExchangeUrl(): String {
        // Read from a string resource, so the exchange address is configured per build rather than
        // assembled here.
        return ResourceUtils.getString(R.string.cloud_exchange_host)
    }

    private fun initBanner() {
        // The banner follows this activity's lifecycle. It starts with a null data set and is
        // filled later by the adList observer.
        mBinding.banner.addBannerLifecycleObserver(this)
            .setAdapter(AdvertBannerAdapter(null))
            .setIndicator(RoundIndicator(this))
        mBinding.banner.setOnBannerListener { data, _ ->
            (data as? AdvertBannerVo)?.let {
                BuryPointUtils.reportBuryPoint(
                    this,
                    "E01",
                    "E0122"
                )
                // A banner without sharePic opens its jumpLink in a web view. One with sharePic
                // shows that image in a dialog instead of navigating.
                if (it.sharePic.isNullOrEmpty()) {
                    WebViewUtils.goWebAddParams(jumpLink = it.jumpLink)
                } else {
                    it.sharePic?.apply {
                        this@MineActivity.showActiveImageDialog(this)
                    }
                }
            }
        }
    }

    /**
     * Kept so that showActiveImageDialog can tell whether its previous dialog is still on screen.
     */
    private var mActiveImageDialog: ActiveImgDialog? = null

    @Synchronized
    fun showActiveImageDialog(
        url: String,
    ) {
        if (DialogUtils.isShowing(mActiveImageDialog)) {
            return
        }
        mActiveImageDialog = ActiveImgDialog.newInstance(url)
        mActiveImageDialog?.show(this.supportFragmentManager)
    }

    /**
     * 包名是SSY时需要走自研的功能
     */
    private var mRealIDDialog: RealIDDialog? = null

    @Synchronized
    fun showRealIDDialog() {
        if (DialogUtils.isShowing(mRealIDDialog)) {
            return
        }
        mRealIDDialog = RealIDDialog()
        mRealIDDialog?.setFunctionListener(object : RealIDDialog.FunctionListener {
            override fun certifyResult(isSuccess: Boolean) {
                //验证结果回调
                if (isShowing()) {
                    // The page is reloaded after a certification result only if it is still
                    // showing. The result flag itself is not checked.
                    scope { viewModel.load() }
                }
            }
        })
        mRealIDDialog?.show(this.supportFragmentManager)
    }

    /**
     * Kept so that showShareAutoImgDialog can skip opening a second copy while one is visible.
     */
    private var mShareAutoImgDialog: ShareAutoImgDialog? = null

    @Synchronized
    fun showShareAutoImgDialog(url: String) {
        if (DialogUtils.isShowing(mShareAutoImgDialog)) {
            return
        }
        mShareAutoImgDialog = ShareAutoImgDialog.newInstance(url)
        // All three callbacks are empty, so the dialog handles sharing itself and this screen does
        // not react to the outcome.
        mShareAutoImgDialog?.setOnShareListener(object : ShareAutoImgDialog.OnShareListener {
            override fun onCancel() {
            }

            override fun onCompleted() {
            }

            override fun onOK(url: String?) {
            }
        })
        mShareAutoImgDialog?.show(this.supportFragmentManager)
    }

    // 系统分享用的 Intent
    private val shareIntent = Intent(Intent.ACTION_SEND)

    /**
     * isSharing acts as a one-second gate. A second call within 1000ms of the first is ignored,
     * even if the first image has not finished loading yet.
     */
    private fun showSystemShareDialog(image: String) {
        if (!isSharing) {
            systemShare(image)
            isSharing = true
            // 一秒后允许再次分享
            scopeIo {
                delay(1000)
                scope {
                    isSharing = false
                }
            }
        }
    }

    private fun systemShare(image: String) {
        // Glide loads the image asynchronously. Once the bitmap is ready, it is written as
        // image.jpg in the app's external files directory, overwriting the previous file. The file
        // is exposed through the FileProvider authority packageName plus ".sl.fileprovider", which
        // must match a provider declared for the app. The shared shareIntent field is reused, so
        // each call replaces its EXTRA_STREAM.
        Glide.with(this)
            .asBitmap()
            .load(image)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    // 将 Bitmap 保存到文件
                    val file = File(getExternalFilesDir(null), "image.jpg")
                    // use closes the stream even if compress throws. Quality 100 keeps the JPEG at
                    // maximum quality.
                    FileOutputStream(file).use { out ->
                        resource.compress(Bitmap.CompressFormat.JPEG, 100, out)
                    }

                    // 获取文件的 URI
                    val uri: Uri = FileProvider.getUriForFile(
                        this@MineActivity,
                        "$packageName.sl.fileprovider",
                        file
                    )

                    // 启动分享 Intent
                    shareIntent.type = "image/*"
                    shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
                    startActivity(Intent.createChooser(shareIntent, "分享到"))
                }

                // Nothing to release, because the bitmap is not kept after being saved to the
                // file.
                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }

    /**
     * Set only on the main-thread path in showSystemShareDialog, and reset there after the
     * one-second delay.
     */
    private var isSharing = false
}
