/*
 * Toggles View visibility, runs short tween and Animator animations, limits repeat clicks, and
 * gates actions behind a login that may first ask for READ_PHONE_STATE. The login path runs from
 * checkLogin or requestPermission through a two-day throttle stored in MMKV, an explanation
 * dialog, a tip posted on the BoxBus and the permission check, and ends in interceptor.
 * interceptor uses the cached token, the one-click login result or the next LOGIN_EVENT value.
 * Permission tips are driven only by posting PermissionTipVo messages. getLifecycleOwner walks up
 * the parent chain reading a view tag.
 */
package com.zx.box.common.ext

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.pm.PackageManager
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.Interpolator
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.box.module_event.BoxBusCommonEventISubject
import com.zx.box.base.ext.scope
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.R
import com.zx.box.common.bean.PermissionTipVo
import com.zx.box.common.cache.CacheManager
import com.zx.box.common.cache.user.UserInfoVo
import com.zx.box.common.permission.PermissionManager
import com.zx.box.common.util.JiGuangLoginUtil
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.common.widget.dialog.ConfirmDialog
import com.zx.box.log.BLog

import kotlinx.coroutines.delay

/**
 *
 *@Package: com.zx.box.common.ext
 *@Description: View相关扩展函数
 */

fun <T : View> View.showAsRealType(): T {
    // The cast to T is unchecked, so a wrong T fails only where the caller uses the result as that
    // type.
    this.visibility = View.VISIBLE
    return this as T
}

fun View.show() = showAsRealType<View>()

fun <T : View> View.inVisiableAsRealType(): T {
    this.visibility = View.INVISIBLE
    return this as T
}

fun View.inVisible() = inVisiableAsRealType<View>()

fun <T : View> View.hideAsRealType(): T {
    this.visibility = View.GONE
    return this as T
}

fun View.hide() = hideAsRealType<View>()

fun View.isVisible() = this.visibility == View.VISIBLE


/**
 * A false condition gives GONE, not INVISIBLE, so the view also gives up its layout space.
 */
fun <T : View> View.showIfAsRealType(condition: Boolean): T = (if (condition) show() else hide()) as T

fun View.showIf(condition: Boolean) = showIfAsRealType<View>(condition)


fun View.checkLogin(
    success: (UserInfoVo?) -> Unit = {},
    failure: () -> Unit = {}
) {
    // Nothing happens, and neither callback runs, when the view's context is not an Activity
    // itself.
    if(context is Activity){
        // This resolves to the private requestPermission with autoGoLogin = true and isJiGuangShow
        // = false. On each path through it, success or failure is finally called from interceptor:
        // via toLogin after a grant, and via toLoginCallback otherwise.
        requestPermission(context as Activity, true, false, success, failure,
            toLoginCallback = {
                interceptor {
                    if (it) {
                        success.invoke(CacheManager.userInfoCache.getUserInfo())
                    } else {
                        failure.invoke()
                    }
                    it
                }
            })
    }
}

/**
 * Skips the phone-state permission step and goes straight to the login check.
 */
fun Activity.checkLogin(
    success: (UserInfoVo?) -> Unit = {},
    failure: () -> Unit = {}
) {
    interceptor {
        if (it) {
            success.invoke(CacheManager.userInfoCache.getUserInfo())
        } else {
            failure.invoke()
        }
        // The returned value only fits the (Boolean) -> Any type; interceptor discards it.
        it
    }
}

/**
 * block is called at most once per path: true at once when a token is cached, true or false from
 * the one-click login, or the next LOGIN_EVENT value after opening the login page.
 */
fun interceptor(block: (Boolean) -> Any = {}) {
    var userInfo = CacheManager.userInfoCache.getUserInfo()
    // A null userInfo makes token null, so isNullOrEmpty is true and the login flow runs.
    if (userInfo?.token.isNullOrEmpty().not()) {
        block(true)
        return
    }
    JiGuangLoginUtil.login { login, cancel ->
        if (login) {
            // The event is posted before block runs, so other LOGIN_EVENT observers hear of the
            // login first.
            BoxBus.get().of(BoxBusCommonEventISubject::class.java).LOGIN_EVENT().post(true)
            block(login)
        } else if (cancel) {
            block(false)
        } else {
            RouterHelper.Login.jump2Login()
            val loginEvent = BoxBus.get().of(BoxBusCommonEventISubject::class.java).LOGIN_EVENT()
            // 等待登录页回传结果，收到一次后即移除
            val observer = object : Observer<Boolean> {
                override fun onChanged(t: Boolean) {
                    // observeForever is not tied to a lifecycle, so removing first makes this a
                    // one-shot listener; kept registered, it would call block again on every later
                    // login event.
                    loginEvent.removeObserver(this)
                    block(t)
                }
            }
            loginEvent.observeForever(observer)
        }
    }

}

fun View.alphaAnima(
    fromAlpha: Float,
    toAlpha: Float,
    duration: Long = 300L,
    block: () -> Any = {}
) {
    // clearAnimation stops only a tween Animation started with startAnimation; an earlier
    // ObjectAnimator on this view keeps running.
    clearAnimation()
    val alpha = ObjectAnimator.ofFloat(this, "alpha", fromAlpha, toAlpha)
    val animatorSet = AnimatorSet()
    animatorSet.addListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(p0: Animator?) {
        }

        // Animator.cancel() is followed by onAnimationEnd, so block also runs after a cancel. The
        // view keeps toAlpha afterwards.
        override fun onAnimationEnd(p0: Animator?) {
            clearAnimation()
            block()
        }

        override fun onAnimationCancel(p0: Animator?) {
        }

        override fun onAnimationRepeat(p0: Animator?) {
        }

    })
    animatorSet.run {
        this.duration = duration
        play(alpha)
        start()
    }
}

fun View.scaleAnima(
    start: Float,
    end: Float,
    duration: Long = 300L,
    repeatCount: Int = -1,
    interpolator: Interpolator = AccelerateDecelerateInterpolator()
) {
    clearAnimation()
    // Pivot is the view's center. The default repeatCount of -1 is Animation.INFINITE, and with
    // REVERSE, start 1.0 and end 1.2 pulse grow-shrink until the animation is cleared.
    ScaleAnimation(start, end, start, end, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).run {
        this.duration = duration
        this.repeatCount = repeatCount
        this.interpolator = interpolator
        repeatMode = Animation.REVERSE
        startAnimation(this)
    }
}

fun View.scaleAnima(
    toWidth: Int,
    toHeight: Int,
    duration: Long = 300L,
    block: () -> Any = {}
) {
    clearAnimation()
    // ObjectAnimator resolves "width" and "height" to setWidth and setHeight on vw by reflection
    // on each frame.
    val vw = ViewWrapper(this)
    // The start size is the view's current laid-out size, so MATCH_PARENT or WRAP_CONTENT views
    // start from their real size.
    val widthAnim = ObjectAnimator.ofInt(vw, "width", width, toWidth)
    val heightAnim = ObjectAnimator.ofInt(vw, "height", height, toHeight)
    val animatorSet = AnimatorSet()
    animatorSet.addListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(p0: Animator?) {
        }

        override fun onAnimationEnd(p0: Animator?) {
            clearAnimation()
            block()
        }

        override fun onAnimationCancel(p0: Animator?) {
        }

        override fun onAnimationRepeat(p0: Animator?) {
        }

    })
    animatorSet.run {
        this.duration = duration
        // Both size animators run in step, and the duration set on the AnimatorSet applies to each
        // of them.
        playTogether(widthAnim, heightAnim)
        start()
    }
}

fun View.translateAnima(
    fromXDelta: Float,
    toXDelta: Float,
    fromYDelta: Float,
    toYDelta: Float,
    duration: Long = 300L
) {
    clearAnimation()
    // Deltas are absolute pixels from the view's current drawn position.
    val translateAnim = TranslateAnimation(fromXDelta, toXDelta, fromYDelta, toYDelta)
    translateAnim.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationRepeat(animation: Animation) {

        }

        // A tween does not move the view, and fillAfter is unset, so without this the view would
        // snap back. For example, a 0→100 move ends with translationX = 100, which keeps it where
        // it stopped and makes touches land there. Any earlier translation is replaced, not added
        // to.
        override fun onAnimationEnd(animation: Animation) {
            clearAnimation()
            translationX = toXDelta
            translationY = toYDelta
        }

        override fun onAnimationStart(animation: Animation) {
        }

    })
    translateAnim.duration = duration
    startAnimation(translateAnim)
}

fun View.setOnClickListenerEnabled(onClick: (View) -> Unit) {
    setOnClickListener {
        // The view is disabled only while onClick runs synchronously, then restored to its old
        // state. If onClick throws, the view stays disabled.
        val oldEnabled = it?.isEnabled ?: true
        it?.isEnabled = false
        onClick(it)
        it.isEnabled = oldEnabled
    }
}

fun View.setOnSingleClickListener(onClick: () -> Unit, delayMillis: Long) {
    setOnClickListener {
        // Touch clicks are blocked for delayMillis, for example 500 ms, then re-enabled by the
        // posted runnable. performClick still reaches the listener during that time.
        this.isClickable = false
        onClick()
        postDelayed({ this.isClickable = true }, delayMillis)
    }
}

/**
 * autoGoLogin is false here, so a grant leads to toLoginCallback, never toLogin. success and
 * failure are passed along but are not called in this flow; callers learn the outcome only through
 * toLoginCallback.
 */
fun View.requestPermission(
    activity: Activity,
    isJiGuangShow: Boolean,
    success: (UserInfoVo?) -> Unit = {},
    failure: () -> Unit = {},
    toLoginCallback: () -> Unit = {}
) {
    requestPermission(activity, false, isJiGuangShow, success, failure, toLoginCallback)
}

private fun requestPermission(
    activity: Activity,
    autoGoLogin: Boolean = true,
    isJiGuangShow: Boolean = false,
    success: (UserInfoVo?) -> Unit = {},
    failure: () -> Unit = {},
    toLoginCallback: () -> Unit = {}
) {
    val permission = Manifest.permission.READ_PHONE_STATE
    if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
        BLog.d(" --->. PERMISSION_GRANTED")
        toLoginCallback()
        return
    } else {
        // The stored time defaults to 0, so the first request always passes. For example, a
        // request at day 0 followed by one at day 1.5 skips the dialog, while one at day 2.1 shows
        // it again.
        val oneDayTime = 1000 * 60 * 60 * 24L // 一天的毫秒值
        val twoDay = oneDayTime * 2                   // 两天的毫秒值
        val value = MMKVUtils.getLong("permission_request_time_for_device", 0L)  // 旧时间
        val currentTime = System.currentTimeMillis()                               // 当前时间

        // 间隔两天重新申请
        if (currentTime - value < twoDay) {
            toLoginCallback()
            return
        }
        // 记录申请权限的时间
        MMKVUtils.setLong("permission_request_time_for_device", System.currentTimeMillis())
        showExplainDialog(activity, isJiGuangShow, autoGoLogin, success, failure, toLoginCallback)
    }
}

private fun showExplainDialog(
    activity: Activity,
    isJiGuangShow: Boolean,
    autoGoLogin: Boolean,
    success: (UserInfoVo?) -> Unit,
    failure: () -> Unit,
    toLoginCallback: () -> Unit
) {
    // The activity must be a FragmentActivity; the unchecked cast below throws otherwise. Refusing
    // skips the permission request and continues straight to the login callback.
    ConfirmDialog.Builder()
        .setTitle(ResourceUtils.getString(R.string.login_request_permission_explain_title))
        .setContent(ResourceUtils.getString(R.string.login_request_permission_explain_content))
        .setPositiveBtnText(R.string.login_request_permission_explain_agree)
        .setNegativeBtnText(R.string.login_request_permission_explain_cancel)
        .setOnClickListener(object : BaseDialog.OnClickListener {
            override fun onPositiveClick() {
                requestPermissionDelayed(activity, isJiGuangShow, autoGoLogin, success, failure, toLoginCallback)
            }

            override fun onNegativeClick() {
                toLoginCallback()
            }
            override fun onLoading(isLoading: Boolean, loadingMsg: String?) {

            }
        }).build()
        .show((activity as FragmentActivity).supportFragmentManager)
}

private fun requestPermissionDelayed(
    activity: Activity,
    isJiGuangShow: Boolean,
    autoGoLogin: Boolean,
    success: (UserInfoVo?) -> Unit,
    failure: () -> Unit,
    toLoginCallback: () -> Unit
) {
    // The tip is posted first and the system check starts 100 ms later. delay needs the coroutine
    // that activity.scope runs this block in.
    activity.scope {
        showPermissionTip(
            ResourceUtils.getString(R.string.common_permission_phone_request_title),
            ResourceUtils.getString(R.string.common_permission_phone_request_content),
            isJiGuangShow
        )
        delay(100L)
        checkPermission(activity, autoGoLogin, success, failure, toLoginCallback)
    }
}

private fun checkPermission(
    activity: Activity,
    autoGoLogin: Boolean,
    success: (UserInfoVo?) -> Unit = {},
    failure: () -> Unit = {},
    toLoginCallback: () -> Unit = {}
) {
    // Both callbacks dismiss the tip before moving on. Only the first callback can start the login
    // itself, and only when autoGoLogin is true.
    PermissionManager.getInstance().check(activity, arrayOf(Manifest.permission.READ_PHONE_STATE), { _, _ ->
        hidePermissionTip()
        if (autoGoLogin) {
            toLogin(success, failure)
        } else {
            toLoginCallback()
        }
    }, { _, _ ->
        hidePermissionTip()
        toLoginCallback()
    })
}

private fun toLogin(
    success: (UserInfoVo?) -> Unit = {},
    failure: () -> Unit = {}
) {
    interceptor {
        if (it) {
            success.invoke(CacheManager.userInfoCache.getUserInfo())
        } else {
            failure.invoke()
        }
        it
    }
}

/**
 * Only one thread at a time runs this. The dialog closes itself on either button.
 */
@Synchronized
private fun showRequestPermissionDialog(
    activity: Activity,
    positiveCallback: () -> Unit = {},
    toLoginCallback: () -> Unit = {}
) {
    val permission = Manifest.permission.READ_PHONE_STATE
    if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
        toLoginCallback()
    } else {
        // If the activity is not a FragmentActivity, no dialog is shown and no callback is called.
        if ((activity as? FragmentActivity) != null) {
            ConfirmDialog.Builder()
                .setTitle(ResourceUtils.getString(R.string.login_request_permission_title_c))
                .setContent(ResourceUtils.getString(R.string.login_request_permission_content_c))
                .setPositiveBtnText(R.string.login_launch_agreement_agree_c)
                .setNegativeBtnText(R.string.login_launch_agreement_reject_c)
                .setAutoDismiss(true)
                .setOnClickListener(object : BaseDialog.OnClickListener {
                    override fun onPositiveClick() {
                        // 用户点击确认就进入申请流程
                        positiveCallback()
                    }

                    override fun onNegativeClick() {
                        toLoginCallback()
                    }

                    override fun onLoading(isLoading: Boolean, loadingMsg: String?) {
                    }

                }).build().show((activity as FragmentActivity).supportFragmentManager)
        }
    }

}


fun hidePermissionTip() = BoxBus.get().of(BoxBusCommonEventISubject::class.java).DEAL_PERMISSION_TIP_DIALOG_WITH_TAG().post(PermissionTipVo(PermissionTipVo.TAG.DISMISS))
/**
 * The tag is the only thing that differs: JIGUANLOGINSHOW when jiGuangShow is true, SHOW
 * otherwise.
 */
fun showPermissionTip(title: String, content: String, jiGuangShow: Boolean = false) {
    if (jiGuangShow) {
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).DEAL_PERMISSION_TIP_DIALOG_WITH_TAG()
            .post(PermissionTipVo(PermissionTipVo.TAG.JIGUANLOGINSHOW, title, content))
    } else {
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).DEAL_PERMISSION_TIP_DIALOG_WITH_TAG()
            .post(PermissionTipVo(PermissionTipVo.TAG.SHOW, title, content))

    }
}

/**
 * Returns the first non-null view_tree_lifecycle_owner tag found on this view or its ancestors, if
 * it is a LifecycleOwner. The walk stops at the first non-null tag, so a tag of another type gives
 * null even if a higher ancestor holds an owner. It also ends when the parent is no longer a View.
 */
fun View.getLifecycleOwner(): LifecycleOwner? {
    var currentView: View = this
    var lifecycleOwner: Any? = currentView.getTag(R.id.view_tree_lifecycle_owner)
    if(lifecycleOwner!=null && lifecycleOwner is LifecycleOwner){
        return lifecycleOwner
    }
    while (lifecycleOwner == null && currentView.parent is View){
        currentView = currentView.parent as View
        lifecycleOwner = currentView.getTag(R.id.view_tree_lifecycle_owner)
        if (lifecycleOwner != null) {
            if (lifecycleOwner is LifecycleOwner) {
                return lifecycleOwner
            }
        }
    }
    return null
}
