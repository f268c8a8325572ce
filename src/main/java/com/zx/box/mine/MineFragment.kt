/*
 * Builds the user's "mine" page: a header with login, avatar, points and social counters, three
 * service lists that each use a MineServiceAdapter, and an advert banner. Header taps are
 * dispatched in onClick, and list taps pass the item's integer action code to action(), which
 * usually reports a bury point and then routes to another screen. onResume reloads state through
 * MineViewModel and caches the bound phone from MMKV in `phone`, which the exchange-code entry
 * reads later. Bus events for login, logout, token error, certification and phone binding refresh
 * the tool list. Sharing loads a banner image with Glide, saves it as a JPEG and hands a
 * FileProvider URI to the system chooser, behind a one-second guard against repeated taps.
 */
package com.zx.box.mine

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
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
import com.zx.box.bus.api.of
import com.zx.box.common.adapter.AdvertBannerAdapter
import com.zx.box.common.api.WXApi
import com.zx.box.common.banner.RoundIndicator
import com.zx.box.common.base.BaseFragment
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.ext.checkLogin
import com.zx.box.common.model.AdvertBannerVo
import com.zx.box.common.permission.PermissionUtil
import com.zx.box.common.util.DialogUtils
import com.zx.box.common.util.PermissionDialogUtil
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.util.UserInfoUtils
import com.zx.box.common.util.WebViewUtils
import com.zx.box.common.widget.dialog.ShareAutoImgDialog
import com.zx.box.mine.adapter.MineServiceAdapter
import com.zx.box.mine.databinding.MineFragmentMineBinding
import com.zx.box.mine.vm.MineViewModel
import com.zx.box.mine.widget.RealIDDialog
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.delay

/**
 * @description:我的页面
 */
@Route(path = "/mine_module/fragment/mine")
class MineFragment : BaseFragment<MineFragmentMineBinding>(), View.OnClickListener {

    /**
     * Set to true when a share starts and cleared about one second later by showSystemShareDialog;
     * while it is true, further share requests are dropped.
     */
    var isSharing = false
    /**
     * Created lazily, on first access, as a ViewModel scoped to this fragment; initView is the
     * first place that touches it, when it hands it to the binding.
     */
    private val viewModel: MineViewModel by lazy {
        ViewModelProvider(this)[MineViewModel::class.java]
    }
    /**
     * Bound phone number, read from MMKV key "mine_phone" in onResume and again after a
     * certification result; an empty value sends action 16 to phone binding instead of the
     * exchange-code page.
     */
    var phone = ""

    /**
     * A single ACTION_SEND intent reused by every share; each systemShare sets its type and
     * overwrites EXTRA_STREAM before the chooser starts, so no stream from an earlier share
     * remains.
     */
    private val shareIntent = Intent(Intent.ACTION_SEND)
    /**
     * 实名认证弹窗
     */
    private var mRealIDDialog: RealIDDialog? = null

    /**
     * 分享弹窗
     */
    private var mShareAutoImgDialog: ShareAutoImgDialog? = null

    /**
     * 列表条目点击
     */
    private fun action(action: Int) {

        // Codes with no branch here, such as 6 or 7, do nothing; most branches report a bury point
        // on page "E01" with their own code before routing.
        when (action) {
            1 -> {
                BuryPointUtils.reportBuryPoint(this, "E01", "E0110")
                // In the "com.dorvator" package this entry still reports its click but never opens the
                // certification page.
                if(AppCore.context().packageName=="com.dorvator"){
                    return
                }
                RouterHelper.Mine.jump2Certification()
            }
            2 -> {
                BuryPointUtils.reportBuryPoint(this, "E01", "E0111")

                // Routes to phone binding only when no phone is stored; when a phone is already
                // bound, the tap only reports the bury point.
                if(MMKVUtils.getString("mine_phone", "").isNullOrEmpty()){
                    RouterHelper.Mine.jump2PhoneBind()
                }
            }

            3 -> {
                // 领取记录
                BuryPointUtils.reportBuryPoint(this, "E01", "E0112")
                RouterHelper.Welfare.jump2GetRecord()
            }
            4 -> {
                // 游戏下载
                BuryPointUtils.reportBuryPoint(this, "E01", "E0113")
                RouterHelper.Game.jump2DownloadList()

            }

            5 -> {
                // 等级
                BuryPointUtils.reportBuryPoint(this, "E01", "E0116")
                RouterHelper.Mine.jump2Grade()
            }

            8 -> {
                // 我的公会
                BuryPointUtils.reportBuryPoint(this, "E01", "E0128")
                RouterHelper.Mine.jump2MyGuild()
            }


            9 -> {
                // 用户反馈
                BuryPointUtils.reportBuryPoint(this, "E01", "E0120")
                RouterHelper.Mine.jump2FeedBack()
            }

            10 -> {
                // 微信客服
                WXApi.openWxServiceChat(requireActivity())
            }

            11 -> {
                // 我的画框
                BuryPointUtils.reportBuryPoint(this, "E01", "E0115")
                RouterHelper.Mine.jump2MyFrame()
            }
            12 -> {
                // 我的消息
                BuryPointUtils.reportBuryPoint(this, "E01", "E0121")
                RouterHelper.Mine.jump2MyMessage(3)
            }
            13 -> {
                // 分享广告图片

                viewModel.getAdvertBannerList{
                    if (it != null) {
                        PermissionUtil.checkStoragePermission(activity,{
                                showSystemShareDialog(it)
                        })
                    }
                }


            }
            14 -> {
                // 在浏览器中打开网页
                BuryPointUtils.reportBuryPoint(this, "E01", "E0123")
                WebViewUtils.openBrowser(
                    context,
                    "https://www.game-portal.example/wap/index.html?sdk=1&os=wap&from=twsjapp"
                )
            }
            15 -> {
                // 云手机兑换
                RouterHelper.Common.jump2WebView(
                    ResourceUtils.getString(R.string.mine_cloud_phone_exchange),
                    ResourceUtils.getString(R.string.cloud_exchange_host),
                    showProxy = false
                )
            }
            16 -> {
                // 兑换码
                if(phone.isEmpty()){
                    RouterHelper.Mine.jump2PhoneBind(true)
                }else{
                    RouterHelper.Mine.jump2ExchangeBindNext(false,1)
                }
            }
            17 -> {
                // 实名认证
                if(UserInfoUtils.isNotLogin()){
                    requireActivity().window.decorView.checkLogin {
                    }
                    return
                }

                if (UserInfoUtils.isCertificated()){
                     return
                }

                // The "com.dorvator" package certifies in an in-page dialog; every other package routes
                // to the certification page.
                if(AppCore.context().packageName=="com.dorvator"){
                    showRealIDDialog()
                }else{
                    RouterHelper.Mine.jump2Certification()
                }

            }

            18 -> {
                // 会员中心
            BuryPointUtils.reportBuryPoint(this, "E01", "E0128")
                RouterHelper.Mine.jump2BoxVip()
            }
        }
    }

    /**
     * Debounce: the first call starts the share and raises the flag, and calls in the next second
     * are ignored. The delay runs in scopeIo and the flag is cleared inside scope. systemShare is
     * asynchronous, so the guard covers one second from the start of the image load, not the whole
     * time until the chooser opens.
     */
    fun showSystemShareDialog(url:String) {
        if (!isSharing) {
            systemShare(url)
            isSharing = true
            scopeIo {
                delay(1000) // 延迟 1 秒
                scope {
                    isSharing = false
                }
            }
        }
    }

    private fun systemShare(url:String) {
        // Glide ties the load to this fragment's lifecycle. The bitmap is written at JPEG quality
        // 100 to "image.jpg" in the app's external files directory, replacing the file from any
        // earlier share. The URI authority is the package name plus ".sl.fileprovider"; for
        // package com.dorvator that is "com.dorvator.sl.fileprovider". FileProvider throws
        // IllegalArgumentException if no provider is declared under that authority.
        Glide.with(this)
            .asBitmap()
            .load(url)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    // 创建临时文件
                    val file = File(requireContext().getExternalFilesDir(null), "image.jpg")
                    // `use` closes the stream even if compress throws, so the file handle is not
                    // leaked.
                    FileOutputStream(file).use { out ->
                        resource.compress(Bitmap.CompressFormat.JPEG, 100, out)
                    }
                    // 使用 FileProvider 来获取 URI
                    val uri = FileProvider.getUriForFile(requireContext(), requireContext().packageName + ".sl.fileprovider", file)

                    // 设置分享的文件类型和 URI
                    shareIntent.type = "image/*"
                    shareIntent.putExtra(Intent.EXTRA_STREAM, uri)

                    // 启动分享 Intent
                    startActivity(Intent.createChooser(shareIntent, "分享到"))
                }

                // The bitmap is only used inside onResourceReady and never stored, so nothing has
                // to be released when the target is cleared.
                override fun onLoadCleared(placeholder: Drawable?) {
                    // 无需处理
                }
            })
    }

    override fun initData() {
        // Requests the ad configuration with argument 0; the result arrives through
        // viewModel.adList, which observeLiveData feeds into the banner.
        viewModel.getAdConfigList(0)
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        // Handing the ViewModel to the binding lets the layout bind to it; each header view below
        // uses this fragment as its listener and is told apart in onClick.
        mBinding.viewModel = viewModel
        mBinding.ivSetting.setOnClickListener(this)
        mBinding.tvLogin.setOnClickListener(this)
        mBinding.ivAvatar.setOnClickListener(this)
        mBinding.userInfoArea.setOnClickListener(this)
        mBinding.mineIntegral.setOnClickListener(this)
        mBinding.layoutIntegralLeft.setOnClickListener(this)
        mBinding.layoutIntegralRight.setOnClickListener(this)
        mBinding.tipLike.setOnClickListener(this)
        mBinding.tipDynamic.setOnClickListener(this)
        mBinding.tipFollow.setOnClickListener(this)
        mBinding.tipFans.setOnClickListener(this)
        mBinding.ivBg.setOnClickListener(this)
        mBinding.ivBoxVip.setOnClickListener(this)
        mBinding.recyclerViewTop.apply {
            val mineAdapter = MineServiceAdapter().apply {
                // Inside `run`, the argument `action` is the clicked item's field, while the call
                // goes to this fragment's action() method, so the item's code is dispatched
                // directly.
                setOnItemClickListener { _, _, position ->
                    data[position].run {
                        action(action)
                    }
                }
            }
            adapter = mineAdapter
            layoutManager = LinearLayoutManager(this.context)
        }

        //平台信息
        mBinding.recyclerViewMiddle.apply {
            val mineAdapter = MineServiceAdapter().apply {

                // Only items whose enable is exactly true react; false or null counts as disabled.
                // After action 14 the "mine_account_swap_red_dot" flag is cleared in MMKV, and the
                // item's mark is set to 0 and redrawn so its red dot disappears at once.
                setOnItemClickListener { _, _, position ->
                    val action = data[position].action
                        if(data[position].enable==true){
                            action(action)
                            if(action==14){
                                MMKVUtils.setBool("mine_account_swap_red_dot", false)
                                getItem(position).mark=0
                                notifyItemChanged(position)
                            }
                        }
                }
            }
            adapter = mineAdapter
            layoutManager = LinearLayoutManager(this.context)
        }
        mBinding.recyclerViewBottom.apply {
            val mineAdapter = MineServiceAdapter().apply {
                setOnItemClickListener { _, _, position ->
                    data[position].run {
                        action(action)
                    }
                }
            }
            adapter = mineAdapter
            layoutManager = LinearLayoutManager(this.context)
        }

        // The banner follows this fragment's lifecycle, and its adapter starts with null data
        // until the adList observer supplies items.
        mBinding.banner
            .addBannerLifecycleObserver(this)
            .setAdapter(AdvertBannerAdapter(null))
            .setIndicator(RoundIndicator(context))

        // Only AdvertBannerVo items react; their jumpLink is opened through goWebAddParams with a
        // null first argument.
        mBinding.banner.setOnBannerListener { data, _ ->
            if (data is AdvertBannerVo) {
                BuryPointUtils.reportBuryPoint(this, "E01", "E0122")
                WebViewUtils.goWebAddParams( null, data.jumpLink)
            }
        }
    }

    override fun observeLiveData() {
        // Each ad item becomes an AdvertBannerVo with pic as frameIcon; a null list produces an
        // empty list, which empties the banner.
        viewModel.adList.observe(this) {
            val datas = mutableListOf<AdvertBannerVo>().apply {
                it?.forEach { item ->
                    add(AdvertBannerVo(frameIcon = item.pic,jumpLink = item.jumpLink))
                }
            }
            mBinding.banner.adapter?.apply { setDatas(datas) }
        }
        // A token error refreshes both the tool list and the user data; each of the other events
        // below refreshes only the tool list.
        BoxBus.get().of<BoxBusBaseEventISubject>().TOKEN_ERROR_EVENT()
            .observe(this) {
                viewModel.updateToolList()
                viewModel.load()
            }
        BoxBus.get().of<BoxBusCommonEventISubject>().LOGIN_FAST_EVENT()
            .observe(this) {
                viewModel.updateToolList()
            }
        BoxBus.get().of<BoxBusCommonEventISubject>().LOGIN_EVENT()
            .observe(this) {
                viewModel.updateToolList()
            }
        BoxBus.get().of<BoxBusCommonEventISubject>().COMMON_THIRD_PARTY_LOGIN_EVENT()
            .observe(this) {
                viewModel.updateToolList()
                // A third-party login also re-runs onResume while the page is showing, so the
                // lists, the cached phone and the E0101 report are all repeated.
                if (isShowing) onResume()
            }
        BoxBus.get().of<BoxBusCommonEventISubject>().LOGOUT_EVENT()
            .observe(this) {
                viewModel.updateToolList()
            }
        BoxBus.get().of<BoxBusCommonEventISubject>().COMMON_USER_CERTIFICATED()
            .observe(this) {
                viewModel.updateToolList()
            }
        BoxBus.get().of<BoxBusCommonEventISubject>().COMMON_USER_BIND_PHONE()
            .observe(this) {
                viewModel.updateToolList()
            }
    }

    /**
     * The clicked view is matched by equality against the binding's views; any other view falls
     * through to the empty else.
     */
    override fun onClick(v: View?) {
        when (v) {
            // The background view only starts login for a logged-out user; for a logged-in user
            // the tap does nothing.
            mBinding.ivBg->{
                if(!UserInfoUtils.isLogin()) {
                    v.checkLogin { }
                }
            }
            mBinding.ivAvatar -> {
                // 点击头像
                BuryPointUtils.reportBuryPoint(this, "E01", "E0105")
                if (UserInfoUtils.isLogin()) {
                    RouterHelper.Mine.jump2PersonData()
                } else {
                    v.checkLogin { }
                }
            }
            mBinding.ivSetting -> {
                // 设置
                BuryPointUtils.reportBuryPoint(this, "E01", "E0104")
                RouterHelper.Mine.jump2Setting()
            }
            mBinding.tvLogin -> {
                // 登录
                v.checkLogin { }
            }
            mBinding.userInfoArea -> {
                // 点击用户信息区域
                if (UserInfoUtils.isLogin()) {
                    RouterHelper.BBS.jump2UserCenter(UserInfoUtils.getUserId())
                } else {
                    v.checkLogin { }
                }
            }
            mBinding.mineIntegral -> {
                // 点击积分
                BuryPointUtils.reportBuryPoint(this, "E01", "E0108")
                RouterHelper.Mine.jump2MyIntegral()
            }
            mBinding.layoutIntegralLeft -> {
                // 点击做任务
                BuryPointUtils.reportBuryPoint(this, "E01", "E0117")
                RouterHelper.Mine.jump2GrowTask()
            }
            mBinding.layoutIntegralRight -> {
                // 点击积分商城
                BuryPointUtils.reportBuryPoint(this, "E01", "E0118")
                RouterHelper.Welfare.jump2IntegralMall()
            }

            mBinding.tipLike -> {
                // 点赞
                BuryPointUtils.reportBuryPoint(this, "E01", "E0106")
                RouterHelper.Mine.jump2MyMessage(1)
            }
            mBinding.tipDynamic -> {
                // 动态
                BuryPointUtils.reportBuryPoint(this, "E01", "E0107")
                RouterHelper.Mine.jump2MyMessage(0)
            }
            mBinding.tipFollow -> {
                // 关注
                RouterHelper.Mine.jump2FansAndFollow(0)
            }
            mBinding.tipFans -> {
                // 粉丝
                BuryPointUtils.reportBuryPoint(this, "E01", "E0109")
                RouterHelper.Mine.jump2FansAndFollow(1)
            }
            mBinding.ivBoxVip->{
                BuryPointUtils.reportBuryPoint(this, "E01", "E0129")
                RouterHelper.Mine.jump2BoxVip()
            }
            else -> {}
        }
    }

    /**
     * Each resume refreshes the upgrade flag, the top and middle tool lists and the user data,
     * re-reads the bound phone, and reports the page view E0101.
     */
    override fun onResume() {
        super.onResume()
        viewModel.isNeedUpGrade.value = AppCore.getIsNeedUpGrade()
        viewModel.updateToolListTop()
        viewModel.initToolListMiddle()
        viewModel.load()


        phone = MMKVUtils.getString("mine_phone", "").toString()

        BuryPointUtils.reportBuryPoint(this, "E01", "E0101")

    }

    override fun setLayout(): Int = R.layout.mine_fragment_mine

    /**
     * 显示实名认证弹窗
     */
    @Synchronized
    fun showRealIDDialog() {
        // @Synchronized locks this fragment instance, and the early return keeps repeated calls
        // from stacking a second dialog over one that is already showing.
        if (DialogUtils.isShowing(mRealIDDialog)) {
            return
        }
        mRealIDDialog = RealIDDialog()
        mRealIDDialog?.setFunctionListener(object : RealIDDialog.FunctionListener {
            // isSuccess is ignored, so success and failure trigger the same refresh, and only
            // while the fragment is showing; it repeats onResume's steps apart from the bury
            // point.
            override fun certifyResult(isSuccess: Boolean) {
                if (isShowing) {
                    scope {
                        // 刷新页面数据
                        viewModel.isNeedUpGrade.value = AppCore.getIsNeedUpGrade()
                        viewModel.updateToolListTop()
                        viewModel.initToolListMiddle()
                        viewModel.load()

                        phone = MMKVUtils.getString("mine_phone", "").toString()
                    }
                }
            }
        })
        mRealIDDialog?.show(childFragmentManager)
    }

    /**
     * 显示分享弹窗
     */
    @Synchronized
    fun showShareAutoImgDialog(url:String) {
        // Same guard against stacking as the certification dialog; the listener callbacks below
        // are empty, so the dialog's outcome does not change this page.
        if (DialogUtils.isShowing(mShareAutoImgDialog)) {
            return
        }
        mShareAutoImgDialog = ShareAutoImgDialog.newInstance(url)
        mShareAutoImgDialog?.setOnShareListener(object : ShareAutoImgDialog.OnShareListener {
            /**
             * 分享成功
             */
            override fun onOK(url: String?) {

            }

            /**
             * 取消分享
             */
            override fun onCancel() {

            }

            /**
             * 分享结束
             */
            override fun onCompleted() {

            }
        })
        mShareAutoImgDialog?.show(childFragmentManager)
    }

    private fun showPermissionDialog(activity: FragmentActivity) {
        // Shows the shared permission dialog for this activity, with its title, prompt and
        // positive-button text taken from the common module's string resources.
        PermissionDialogUtil.show(
            activity,
            com.zx.box.common.R.string.dialog_permission_title,
            com.zx.box.common.R.string.request_permission_prompt,
            com.zx.box.common.R.string.dialog_permission_positive_text
        )
    }
}
