/*
 * Runs the launch screen. On creation it hides the system bars, wires the skip and banner click
 * handlers, and checks the stored agreement flag. If the flag is false it shows a two-step consent
 * dialog; once the flag is true it starts the third-party SDKs and moves on to the main screen. A
 * cached JSON list of banners can be shown in rotation with a three-second skip countdown. Most
 * exits go through nextPage, which clears pending handler callbacks, waits on a coroutine, opens
 * the main screen with any deep link from the launching intent, and finishes. Persistent state
 * lives under MMKV keys: consent, first launch, banner rotation index, last show time and
 * permission request time.
 */
package com.zx.box.login.ui

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import cn.jiguang.verifysdk.api.JVerificationInterface
import com.box.module_event.BoxBusCommonEventISubject
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bytedance.hume.readapk.HumeSDK
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.smtt.sdk.QbSdk
import com.zx.box.base.ext.scope
import com.zx.box.base.ext.scopeIo
import com.zx.box.base.utils.AppCore
import com.zx.box.base.utils.DateUtil
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.base.BaseApplication
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.manager.JumpSchemeManager
import com.zx.box.common.model.AdvertBannerVo
import com.zx.box.common.model.JumpLinkVo
import com.zx.box.common.permission.PermissionManager
import com.zx.box.common.util.BuglyHelper
import com.zx.box.common.util.ChannelUtils
import com.zx.box.common.util.FileUtils
import com.zx.box.common.util.JumpLinkUtils
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.util.TimeUtils
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.common.widget.dialog.ConfirmDialog
import com.zx.box.common.widget.dialog.PromptDialog
import com.zx.box.log.BLog
import com.zx.box.login.R
import com.zx.box.login.vm.AppLaunchViewModel
import com.zx.box.router.BoxRouter
import com.zx.net.init.util.ServerConfig
import java.util.Date
import kotlin.system.exitProcess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Splash activity whose lifecycle callbacks and click handlers share the boolean flags and jobs
 * below to decide when to leave for the main screen.
 */
class AppLaunchActivity : AppCompatActivity() {

    /**
     * Background view that stays visible until a banner image has loaded, then is hidden in favour
     * of the banner layout.
     */
    private lateinit var defaultView: View
    private lateinit var ivBanner: ImageView
    /**
     * Banner picked by initBanner. It is stored even when found expired, and the banner click
     * handler reads it; while null, banner taps do nothing.
     */
    private var advertBannerVo: AdvertBannerVo? = null
    lateinit var tvSkip: TextView
    private val viewModel by lazy {
        ViewModelProvider(this)[AppLaunchViewModel::class.java]
    }
    private lateinit var layout: ConstraintLayout
    /**
     * Job of the IO loop that waits for server config after a banner tap; cancelled before a new
     * loop starts and in onDestroy.
     */
    var initJob: Job? = null
    /**
     * Set once by startCountDown and never cleared, so a non-null value blocks any second
     * countdown; skip and banner taps cancel it so it cannot call nextPage again.
     */
    var countDownJob: Job? = null
    private var countTime: Long = 3000;
    @SuppressLint("RestrictedApi")
    @Suppress("DEPRECATION")
    private fun hideSystemUI() {
        // These flags lay content out behind the bars and hide both status and navigation bars,
        // with sticky immersive mode letting a swipe reveal them only briefly;
        // onWindowFocusChanged reapplies them because the bars can come back after focus changes.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT
    }

    //初始化第三方sdk
    private fun init() {
        // Does nothing until consent is stored. It is reached from onCreate when consent already
        // exists, and from both dialogs' agree buttons. Clearing is_first_in makes the next launch
        // report P0101 instead of P0100.
        if (MMKVUtils.getBool("is_agree_agreement", false)) {
            MMKVUtils.setBool("is_first_in", false)
            initLib()
            // Goes straight to the main screen, so the banner and permission paths are not entered
            // from here.
            nextPage(0)
        }
    }

    /**
     * Reads the cached banner list, picks one by the stored rotation index, rejects it if expired,
     * and loads its image with Glide. Every failure branch falls back to jumpNextStep; success
     * shows the banner and starts the countdown.
     */
    private fun initBanner(scree_firing_time: Int, screen_firing: Int) {
        val string = MMKVUtils.getString("app_launcher_banner_json", "")
        if (!string.isNullOrEmpty()) {
            try {
                // Gson yields null for a JSON null literal; the elvis then returns jumpNextStep's
                // Unit result and leaves the method.
                val source = Gson().fromJson<List<AdvertBannerVo>?>(
                    string,
                    object :
                        TypeToken<List<AdvertBannerVo?>?>() {}.type
                ) ?: return jumpNextStep(screen_firing)
                if (source.isNotEmpty()) {
                    //排序，然后轮播渲染
                    val sortedList = source.sortedByDescending { it.sort }
                    if (sortedList.isEmpty()) {
                        jumpNextStep(screen_firing);
                        return
                    }
                    // Rotation wraps with modulo. For example, 3 banners sorted by sort descending
                    // and a stored position of 4 give 4 % 3 = 1, so the second banner is shown,
                    // and position 2 is saved once its image appears.
                    val i =
                        MMKVUtils.getInt("app_launcher_banner_position", 0) % sortedList.size
                    val advertBannerVo = sortedList[i]
                    this.advertBannerVo = advertBannerVo
                    //判断当前广告是否过期
                    if (System.currentTimeMillis() > advertBannerVo.endTime) {
                        jumpNextStep(screen_firing);
                        return
                    }

                    val builder = Glide.with(this)
                        .load(advertBannerVo.frameIcon)
                        .listener(object : RequestListener<Drawable?> {
                            // Returning false lets Glide go on with its own failure handling on
                            // the target after this fallback navigation.
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable?>?,
                                isFirstResource: Boolean
                            ): Boolean {
                                jumpNextStep(screen_firing);
                                return false
                            }

                            override fun onResourceReady(
                                resource: Drawable?,
                                model: Any?,
                                target: Target<Drawable?>?,
                                dataSource: DataSource?,
                                isFirstResource: Boolean
                            ): Boolean {
                                // Removes any delayed nextPage posted by loadAdCountdown so the ad
                                // timer cannot cut the banner short.
                                stopLoadAdCountdown()
                                // The index and the last show time advance only when an image is
                                // actually shown, so failed loads keep the same banner next
                                // launch; loadSplashAD uses the time to decide whether a banner
                                // already showed today.
                                MMKVUtils.setInt("app_launcher_banner_position", i.plus(1))
                                MMKVUtils.setLong(
                                    "app_launcher_banner_last_show_time",
                                    System.currentTimeMillis()
                                )
                                defaultView.visibility = View.GONE
                                layout.visibility = View.VISIBLE
                                tvSkip.text = ResourceUtils.getString(
                                    R.string.login_launcher_banner_skip, 3
                                )
                                // The label and the countdown both start at 3 seconds.
                                startCountDown(3)
                                return false
                            }
                        })
                    builder.into(ivBanner)
                } else {
                    jumpNextStep(screen_firing);
                }
            } catch (e: Exception) {
                BLog.e(e.message)
                jumpNextStep(screen_firing);
            }
        } else {
            jumpNextStep(screen_firing);
        }
    }

    //极光一键登录
    private fun initJOneLogin() {
        JVerificationInterface.setDebugMode(false) // 关闭回调接口的日志
        // Runs on the IO coroutine from initLib; preLogin is started only when init reports 8000,
        // and its result is ignored.
        JVerificationInterface.init(applicationContext) { code: Int, result: String ->
            // 8000: 初始化成功
            if (code == 8000) {
                JVerificationInterface.preLogin(
                    this@AppLaunchActivity, 5000
                ) { code, content, operator -> }
            }
            BLog.d("code:$code result$result")
        }
    }

    //初始化第三方sdk
    private fun initLib() {
        // GlobalScope keeps SDK setup running after the activity finishes, which nextPage does
        // almost at once. Each SDK sits in its own try so one failing does not skip the rest; only
        // the QbSdk failure is logged.
        GlobalScope.launch(Dispatchers.IO) {
            try {
                BLog.d("initHumeSDK")
                HumeSDK.getChannel(this@AppLaunchActivity)
            } catch (e: Exception) {
            }

            try {
                BLog.d("initJiGuang")
                //初始化极光一键登录
                initJOneLogin()
            } catch (e: Exception) {
            }
            try {
                BLog.d("initBugly")
                BuglyHelper.initBugly(applicationContext)
            } catch (e: Exception) {
            }
            try {
                BLog.d("initBytedance")
                BaseApplication.getInstance()?.initBytedance()
            } catch (e: Exception) {
            }
            try {
                BLog.d("initQbSdk")
                val applicationContext = applicationContext
                initQbSdk(applicationContext)
            } catch (e: Exception) {
                BLog.e(e.message)
            }
        }
        // Posted on the calling thread right after the coroutine is launched, so it does not wait
        // for the SDK setup above to finish.
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).COMMON_INIT_RONG_YUN_SDK()
            .post(true)
    }

    /**
     * Applies the class-loader settings before initX5Environment and allows the core download on
     * mobile data; both callbacks only log.
     */
    private fun initQbSdk(context: Context) {
        val settings = mapOf(
            "use_private_classloader" to true,
            "use_speedy_classloader" to true,
            "use_dexloader_service" to true
        )
        //初始化腾讯X5内核
        QbSdk.initTbsSettings(
            settings
        )
        QbSdk.setDownloadWithoutWifi(true)
        QbSdk.initX5Environment(context, object : QbSdk.PreInitCallback {
            override fun onCoreInitFinished() {
                // x5内核初始化完成回调
                BLog.d("QbSdk init finished")
            }

            /**
             * 预初始化结束
             * @param isX5 是否使用X5内核
             */
            override fun onViewInitFinished(isX5: Boolean) {
                BLog.d("QbSdk view init finished $isX5")
            }
        })
    }


    //检查是否已经同意协议
    private fun isCheckedAgreement(): Boolean {
        // Returning false makes onCreate skip init; the dialog's agree buttons call init later
        // instead.
        if (!MMKVUtils.getBool("is_agree_agreement", false)) {
            showAgreementDialog()
            return false
        }
        return true
    }

    /**
     * screen_firing 0 means go straight to the main screen; any other value hands off to
     * loadThirdPartyAD.
     */
    private fun jumpNextStep(screen_firing: Int) {
        if (screen_firing == 0) {
            nextPage(0)
        } else {
            //配置显示第三方广告
            loadThirdPartyAD()
        }
    }

    /**
     * Lazy handler on the main looper; stopLoadAdCountdown clears every callback on it, not only
     * the ad timer.
     */
    private val mMainHandler by lazy {
        Handler(Looper.getMainLooper())
    }

    //倒计时结束后进入下一页
    private fun loadAdCountdown(scree_firing_time: Int) {
        stopLoadAdCountdown()
        mMainHandler.postDelayed({ nextPage(0) }, scree_firing_time.times(1000L))
    }

    private var isClick: Boolean = false
    private var isStop: Boolean = false
    private var isClose: Boolean = false
    /**
     * Cleared on the first banner tap that reaches the jump logic, so later taps do nothing.
     */
    private var isFirstClick: Boolean = true
    private var isFirstIn: Boolean = false
    private var isOpenOther: Boolean = false

    //加载开屏广告
    fun loadSplashAD(scree_firing_time: Int, screen_firing: Int) {
        if (screen_firing == 0) {
            initBanner(scree_firing_time, screen_firing)
        } else {
            //通过screen_firing配置不同的第三方ad
            val string = MMKVUtils.getString("app_launcher_banner_json", "")
            if (!string.isNullOrEmpty()) {
                val long = MMKVUtils.getLong("app_launcher_banner_last_show_time", 0L)
                if (long == 0L) {
                    //没有展示过开屏广告
                    initBanner(scree_firing_time, screen_firing);
                } else {
                    if (!DateUtil.isToday(Date(long))) {
                        //如果上一次开屏广告不是今天展示的，重新计算开屏顺序展示
                        initBanner(scree_firing_time, screen_firing);
                    } else {
                        //加载第三方广告
                        loadThirdPartyAD()
                    }
                }

            } else {
                loadThirdPartyAD()
            }
        }
    }

    //加载第三方广告
    private fun loadThirdPartyAD() {
    }


    @SuppressLint("MissingInflatedId")
    override fun onCreate(savedInstanceState: Bundle?) {
        //先隐藏系统栏
        hideSystemUI()
        super.onCreate(savedInstanceState)
        BoxRouter.inject(this)
        // Resets the stored user-closed flag each time the splash is created.
        AppCore.setUserCloseLocalAD(false)
        setContentView(R.layout.login_activity_splash)
        defaultView = findViewById(R.id.view_third_party_ad_bg)
        ivBanner = findViewById(R.id.iv_banner)
        layout = findViewById(R.id.layout)
        tvSkip = findViewById(R.id.tv_skip)
        // Disables the view while handling the tap so a rapid second tap is ignored. It cancels
        // the countdown so it will not call nextPage a second time, then navigates at once.
        tvSkip.setOnClickListener {
            val enabled = it.isEnabled
            it.isEnabled = false
            countDownJob?.apply {
                if (isActive) {
                    cancel()
                }
            }
            nextPage(0)
            it.isEnabled = enabled
        }
        // Ignores jumpType 7 and acts only on the first tap. If server config is ready it hides
        // skip, stops the countdown and opens the link now. Otherwise it polls every 200 ms on IO
        // and does the same on the main scope once ready. Setting wait makes onResume leave the
        // splash when the user returns.
        ivBanner.setOnClickListener {
            val enabled = it.isEnabled
            it.isEnabled = false
            advertBannerVo?.apply {
                if (jumpType != 7) {
                    if (isFirstClick) {
                        isFirstClick = false
                        if (ServerConfig.isInit().get()) {
                            tvSkip.visibility = View.GONE
                            countDownJob?.apply {
                                if (isActive) {
                                    cancel()
                                }
                            }
                            wait = true
                            JumpLinkUtils.jump(this@AppLaunchActivity, JumpLinkVo(this))
                        } else {
                            initJob?.cancel()
                            this@AppLaunchActivity.scopeIo { job ->
                                initJob = job
                                delay(200L)
                                // The loop has no limit; it ends only when config is ready or
                                // initJob is cancelled, as onDestroy does.
                                while (true) {
                                    if (ServerConfig.isInit().get()) {
                                        break
                                    }
                                    delay(200L)
                                }
                                scope {
                                    tvSkip.visibility = View.GONE
                                    countDownJob?.apply {
                                        if (isActive) {
                                            cancel()
                                        }
                                    }
                                    wait = true
                                    JumpLinkUtils.jump(AppCore.getAppContext(), JumpLinkVo(this@apply))
                                }
                            }
                        }
                    }
                }
            }

            it.isEnabled = enabled

        }
        // When a launcher MAIN intent arrives at an activity that is not the task root, as happens
        // when the icon is tapped while the app's task already exists, the splash closes so the
        // existing task comes forward instead of the flow restarting.
        if (!isTaskRoot) {
            val intent = intent
            if (intent != null) {
                val action = intent.action
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN == action) {
                    finish()
                    return
                }
            }
        }
        // Defaults to true on a fresh install; init writes false once consent is stored.
        isFirstIn = MMKVUtils.getBool("is_first_in", true)
        BuryPointUtils.reportBuryPoint(
            this, "P01", if (isFirstIn) "P0100"
            else "P0101"
        )
        if (isCheckedAgreement()) {
            init()
        }
        FileUtils.checkFreeSpace()
        BLog.d("------->  enterCloudDevice1: autoJumpToCP intent =null ")
        if (intent != null) {
            BLog.d("------->  enterCloudDevice1: autoJumpToCP intent")
            // Independent of the consent check above. It opens the main screen at index 2 after
            // 100 ms, then posts ENTER_CLOUD_PHONE with the same phoneId 500 ms later.
            // startCountDown reads the same extra to avoid navigating twice.
            val autoJumpToCP = intent.getBooleanExtra("autoJumpToCP", false)
            val phoneId = intent.getStringExtra("phoneId")
            if (autoJumpToCP) {
                scope {
                    delay(100)
                    RouterHelper.Main.jump2Main(
                        2, delaySober = true, phoneId = phoneId
                    )
                    delay(500)
                    BoxBus.get().of(BoxBusCommonEventISubject::class.java).ENTER_CLOUD_PHONE()
                        .post(phoneId)
                    BLog.d("------->  enterCloudDevice1: autoJumpToCP post")
                }
               BuryPointUtils.reportBuryPoint(this,
                         "C09",
                         "C0950")
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the config-polling loop so it cannot open a link after the activity is gone.
        initJob?.cancel()
        BLog.d(" --->. AppLaunchActivity onDestroy")
        AppCore.sendDestroyState(AppLaunchActivity::class.java.simpleName, "MainActivity")
    }

    override fun onPause() {
        super.onPause()
        // Records that another screen opened while isClick was set.
        if (isClick) {
            isOpenOther = true
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Set just before a banner link is opened; onResume consumes it once.
     */
    var wait: Boolean = false

    override fun onResume() {
        super.onResume()
        // Checked first so returning from a banner link goes to the main screen 500 ms after
        // resume; the later branches leave at once.
        if (wait) {
            wait = false
            nextPage(500)
            return
        }
        if (isClick) {
            nextPage(0);
            return
        }
        if (isClose) {
            nextPage(0);
            return
        }
        isStop = false
    }

    override fun onStop() {
        super.onStop()
        // Removes pending handler callbacks, including a delayed nextPage from loadAdCountdown; a
        // nextPage already delaying on its coroutine is not affected.
        isStop = true
        stopLoadAdCountdown()
    }

    //停止当前倒计时
    private fun stopLoadAdCountdown() {
        mMainHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Shows the label, then decrements. With 3 the label reads 3, 2 and 1, one second apart, then
     * nextPage runs. The countDownJob check lets only the first call ever run a countdown.
     */
    private fun startCountDown(scree_firing_time: Int) {
        var secondLeft = scree_firing_time
        scopeIo { job ->
            if (countDownJob != null) {
                return@scopeIo
            } else {
                countDownJob = job
            }
            while (secondLeft > 0) {
                scope {
                    tvSkip.text = ResourceUtils.getString(
                        R.string.login_launcher_banner_skip, secondLeft--
                    )
                }
                delay(1000L);
                BLog.d("secondLeft:$secondLeft")
            }
            // Skipped when onCreate's autoJumpToCP path is already routing to the main screen.
            if (!intent.getBooleanExtra("autoJumpToCP", false)) {
                nextPage(0)
            }
        }
    }

    @SuppressLint("CheckResult")
    fun withOutJumpUri(): String? {
        // Turns the launching intent's data URI into the jump string handed to gotoMain.
        return JumpSchemeManager.getInstance().dealUriToString(intent.data)
    }

    /**
     * Can be reached several times (skip, countdown, onResume, init); each call schedules its own
     * gotoMain and finish after the given delay in milliseconds.
     */
    private fun nextPage(delay: Long) {
        stopLoadAdCountdown()
        scope {
            delay(delay)
            ChannelUtils.gotoMain(withOutJumpUri())
            finish()
        }
    }

    //用户协议和隐私协议弹窗
    private fun showAgreementDialog() {
        // Neither back nor an outside tap closes it, so the user must choose. Agree stores consent
        // and today's date, reports P0102, then runs init; reject reports P0103 and opens the
        // second prompt.
        val agreementDialog = ConfirmDialog.Builder()
            .setTitle(ResourceUtils.getString(R.string.login_launch_privacy_title))
            .setContent(
                ResourceUtils.getString(
                    R.string.login_launch_agreement_content,
                    "https://api.app.example/protocol/info/146",
                    "https://api.app.example/protocol/info/147"
                )
            )
            .setContentMaxHeight(ResourceUtils.getDimensionPixelSize(R.dimen.dp_240))
            .setPositiveBtnText(ResourceUtils.getString(R.string.login_launch_agreement_agree))
            .setNegativeBtnText(ResourceUtils.getString(R.string.login_launch_agreement_reject))
            .outSideCancelAble(false).cancelAble(false).setContentTextGravity(Gravity.START)
            .setOnClickListener(object : BaseDialog.OnClickListener {
                override fun onPositiveClick() {
                    MMKVUtils.setBool("is_agree_agreement", true)
                    MMKVUtils.setString("is_first_start_app_date", TimeUtils.getTodayDate())
                    BuryPointUtils.reportBuryPoint(
                        this@AppLaunchActivity, "P01", "P0102"
                    )

                    init()

                }

                override fun onNegativeClick() {
                    BuryPointUtils.reportBuryPoint(
                        this@AppLaunchActivity, "P01", "P0103"
                    )
                    showSecondConfirmDialog()
                }

                override fun onLoading(isChecked: Boolean, hint: String?) {
                }
            }).build()
        agreementDialog.show(supportFragmentManager)


    }


    /**
     * Last chance to consent. Agree does the same as the first dialog with bury point P0104.
     * Reject reports P0105, restores is_first_in so the next launch counts as first, then finishes
     * and exits the process with status 0.
     */
    private fun showSecondConfirmDialog() {
        val secondConfirmDialog = PromptDialog.Builder()
            .negativeBtnVisible(View.VISIBLE)
            .setTitle(ResourceUtils.getString(R.string.login_launch_privacy_title))
            .setContent(ResourceUtils.getString(R.string.login_launch_privacy_content))
            .setContentTextGravity(Gravity.LEFT)
            .setPositiveBtnText(ResourceUtils.getString(R.string.login_launch_privacy_positive_text))
            .setNegativeBtnText(ResourceUtils.getString(R.string.login_launch_privacy_negative_text))
            .cancelAble(false)
            .outSideCancelAble(false)
            .closeBtnVisible(View.GONE)
            .setOnClickListener(object : BaseDialog.OnClickListener {
                override fun onLoading(isChecked: Boolean, hint: String?) {
                }

                override fun onPositiveClick() {
                    MMKVUtils.setBool("is_agree_agreement", true)
                    MMKVUtils.setString(
                        "is_first_start_app_date", TimeUtils.getTodayDate()
                    )
                    BuryPointUtils.reportBuryPoint(
                        this@AppLaunchActivity,
                        "P01",
                        "P0104"
                    )

                    init()
                }

                override fun onNegativeClick() {
                    BuryPointUtils.reportBuryPoint(
                        this@AppLaunchActivity,
                        "P01",
                        "P0105"
                    )
                    MMKVUtils.setBool("is_first_in", true)
                    finish()
                    exitProcess(0)

                }

            }).build()
        secondConfirmDialog.show(supportFragmentManager)


    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Reapplies the hidden bars whenever focus changes, such as after a dialog closes.
        hideSystemUI()
    }

    /**
     * The request time is saved before asking, so even a denial is not asked again within 48 hours
     * (172,800,000 ms). Within that window it goes straight to loadSplashAD. After asking, a full
     * grant or a cancel reaches loadSplashAD; a partial grant does not.
     */
    private fun requestPermission(scree_firing_time: Int, screen_firing: Int) {
        //判断距离上次获取权限是否超过48小时,如果没超过不需要重新获取权限
        val curTime = System.currentTimeMillis()
        val permissionRequestTime = MMKVUtils.getLong("permission_request_time_for_device", 0L)
        if (curTime - permissionRequestTime < 48 * 60 * 60 * 1000) {
            loadSplashAD(scree_firing_time, screen_firing)
            return
        }
        MMKVUtils.setLong("permission_request_time_for_device", System.currentTimeMillis())
        runOnUiThread {
            PermissionManager.getInstance().check(this@AppLaunchActivity,
                arrayOf(Manifest.permission.READ_PHONE_STATE),
                { trace, isGrantAll ->
                    if (isGrantAll) {
                        loadSplashAD(scree_firing_time, screen_firing)
                    }
                },
                { task, cancel ->
                    loadSplashAD(scree_firing_time, screen_firing)
                })
        }

    }
}
