/*
 * Extends CommonActivity with helpers for older screens: click wiring, a title bar, loading, error
 * and empty state views, a status bar set through ImmersionBar, a loading dialog and AppLog calls
 * on resume and pause. onStateLoad finds the loading image in mStateView once, stops any running
 * animation, then starts the drawable if it is an AnimationDrawable, and onStateLoadStop halts it.
 * The companion starters put an optional Bundle under the key activity_bundle_data.
 */
package com.zx.box.common.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.databinding.ViewDataBinding
import com.bytedance.applog.AppLog
import com.gyf.immersionbar.ImmersionBar
import com.zx.box.common.R
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.DialogUtils
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.widget.EmptyLayout
import com.zx.box.common.widget.TitleBar
import com.zx.box.common.widget.dialog.LoadingDialog

/**
 * Activity基类
 */
abstract class BaseOldActivity<T : ViewDataBinding> : CommonActivity<T>(), View.OnClickListener {

    // 加载dialog
    private var loadingDialog: LoadingDialog? = null

    // 加载状态的动画
    private var mAnimStateLoading: AnimationDrawable? = null

    // 加载中的动画图片
    private var mIvStateLoading: ImageView? = null

    // 标题栏TitleBar
    private var mTitleBar: TitleBar? = null

    /**
     * 添加点击事件
     */
    fun addClick(vararg views: View) {
        // Each view reports to this activity's onClick(View?), which does nothing unless a
        // subclass overrides it.
        for (view in views) {
            view.setOnClickListener(this)
        }
    }

    /**
     * Unlike addClick, each view gets its own listener that forwards the clicked view to the given
     * lambda.
     */
    fun onClick(l: ((v: View) -> Unit), vararg vs: View) {
        for (v in vs) {
            v.setOnClickListener {
                l.invoke(it)
            }
        }
    }

    override fun onClick(v: View?) {}

    override fun setEvent() {}

    /**
     * 状态栏是否黑色字体
     */
    override fun onStatusBarDarkFont(): Boolean {
        /**
         * 默认白底黑字
         *
         * true ，黑色字体
         * false ，白色字体
         */
        return true
    }

    /**
     * 空布局icon
     */
    @DrawableRes
    private fun onEmptyResImg(): Int = R.drawable.common_ic_launcher_background

    /**
     * 空布局文字
     */
    private fun onEmptyText(): String = ResourceUtils.getString(R.string.app_name)

    /**
     * 空布局类型
     */
    private fun onEmptyType(): Int = EmptyLayout.EMPTY_COMMON

    /**
     * 默认初始化方法
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // AppLog is paired with the lifecycle: resume is reported here and pause in onPause below.
        AppLog.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        AppLog.onPause(this)
    }

    /**
     * 显示加载中布局
     */
    override fun setStateLoading(): Any? = R.layout.view_state_loading

    /**
     * 显示加载失败布局
     */
    override fun setStateError(): Any? = R.layout.view_state_error

    /**
     * 显示空布局
     */
    override fun setStateEmpty(): Any? {
        // Returns null when mActivity is null; otherwise builds an EmptyLayout from the text,
        // image and type defined above.
        return mActivity?.let {
            EmptyLayout(it, null, 0, onEmptyText(), onEmptyResImg(), onEmptyType())
        }
    }

    override fun finish() {
        super.finish()

    }

    /**
     * 初始化标题栏
     */
    open fun initTitle(title: String,
        isTextWhite: Boolean = false,
        gravity: Int = Gravity.CENTER): TitleBar {
        // The local variable shadows the field and is stored into it only after setup; this throws
        // if the layout has no titlebar view. isTextWhite picks both the back icon and the title
        // color, for example true gives the white arrow and Color.WHITE text.
        val mTitleBar = findViewById<TitleBar>(R.id.titlebar)
        mTitleBar.visibility = View.VISIBLE
        // The 16dp title size is converted to pixels before being passed.
        mTitleBar.setTitleTextSize(DensityUtil.dp2pxInt(dpValue = 16f), true)
        if (isTextWhite) {
            mTitleBar.setLeftImage(R.drawable.ic_back_white)
            mTitleBar.setTitleTextColor(Color.WHITE)
        } else {
            mTitleBar.setLeftImage(R.drawable.ic_back_black)
            mTitleBar.setTitleTextColor(Color.BLACK)
        }
        // Tapping the left image closes this screen.
        mTitleBar.setLeftImageClickListener {
            finish()
        }
        this.mTitleBar = mTitleBar
        mTitleBar.setTitleText(title, gravity)
        return mTitleBar
    }

    override fun onStateLoad() {
        // The loading image is looked up once and cached; stopping first means a running animation
        // is restarted rather than left as it was.
        if (null == mIvStateLoading) mIvStateLoading = mStateView?.findViewById(R.id.iv_state_loading)
        val draw = mIvStateLoading?.drawable
        onStateLoadStop()
        if (draw is AnimationDrawable) {
            mAnimStateLoading = draw
            mAnimStateLoading?.start()
        }
    }

    override fun onStateLoadStop() {
        if (mAnimStateLoading?.isRunning == true) mAnimStateLoading?.stop()
    }

    /**
     * 设置状态栏是否黑色字体
     */
    fun setStatusBarDarkFont(isDarkFont: Boolean) {
        val indexColor = if (isDarkFont) R.color.transparent else R.color.transparent
        // Both bars are made transparent, the navigation bar is left out, and isDarkFont chooses
        // dark or light status bar text, with 0.2f passed alongside.
        ImmersionBar.with(this)
            .transparentBar()
            .navigationBarEnable(false)
            .statusBarColor(indexColor)
            .statusBarDarkFont(isDarkFont, 0.2f)
            .init()
    }

    @Synchronized
    fun showLoadingDialog(content: String? = null) {
        // As in the fragment version, a showing dialog returns early; the new dialog is attached
        // to supportFragmentManager.
        if (loadingDialog?.isShowing == true) {
            return
        }
        loadingDialog = LoadingDialog.newInstance(content)
        loadingDialog!!.show(supportFragmentManager)
    }

    @Synchronized
    fun dismissLoadingDialog() {
        DialogUtils.tryDismiss(loadingDialog)
    }

    companion object {

        /**
         * 启动Activity
         *
         * @param context 上下文
         * @param clazz   启动的Activity的Class
         * @param args    参数，就是一个Bundle
         */
        fun <T : BaseOldActivity<*>> startActivity(context: Context, clazz: Class<T>,
            args: Bundle? = null) {
            val intent = Intent(context, clazz)
            // The extra is added only when args is non-null, so callers without arguments get a
            // bare Intent.
            args?.let { intent.putExtra("activity_bundle_data", args) }
            context.startActivity(intent)
        }

        fun <T : BaseOldActivity<*>> startActivityForResult(
            activity: Activity, clazz: Class<T>, requestCode: Int,
            args: Bundle? = null
        ) {
            val intent = Intent(activity, clazz)
            args?.let { intent.putExtra("activity_bundle_data", args) }
            // requestCode is passed through so the result comes back to the calling activity's
            // onActivityResult.
            activity.startActivityForResult(intent, requestCode)
        }
    }

}
