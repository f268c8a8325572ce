/*
 * Base activity that builds its screen through data binding and then hands control to subclass
 * hooks. onCreate locks orientation and styles the status bar through ImmersionBar. It then either
 * sets the subclass layout directly or nests it inside a multi-state wrapper, whose MultiStateView
 * reports state changes back through StateViewListener. mBaseBinding and mStateView stay null
 * unless onIsMultiStateLayout returns true.
 */
package com.zx.box.common.base

import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewTreeLifecycleOwner
import com.gyf.immersionbar.ImmersionBar
import com.zx.box.common.R
import com.zx.box.common.databinding.UiActivityBaseMultiStateBinding
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.widget.MultiStateView

/**
 * 描述：activity基类
 */
abstract class CommonActivity<T : ViewDataBinding> : AppCompatActivity() {
    /**
     * dataBinding
     */
    var mBaseBinding: UiActivityBaseMultiStateBinding? = null
    lateinit var mBinding: T

    /**
     * 当前Activity
     */
    var mActivity: FragmentActivity? = null

    /**
     * 多状态View
     */
    var mStateView: MultiStateView? = null

    /**
     * 设置布局
     */
    abstract fun setLayout(): Int

    /**
     * 初始化View
     */
    abstract fun initView(savedInstanceState: Bundle?)

    /**
     * 设置事件
     */
    abstract fun setEvent()

    /**
     * 加载数据
     */
    open fun initData(){}

    /**
     * 状态页是否全屏，状态栏是否透明
     */
    open fun onStatusBarTransparent(): Boolean = true

    /**
     * 状态栏颜色
     */
    open fun onStatusBarColor(): Int = android.R.color.transparent

    /**
     * 状态页是否全屏，状态页顶部是否预留顶部视图空间
     */
    open fun onStateIsTop(): Boolean = false

    /**
     * 状态页顶部预留的视图空间
     */
    open fun onStateTopMargin(): Int = DensityUtil.px2dpInt(pxValue = 90F)

    /**
     * 设置状态栏字体颜色
     */
    open fun onStatusBarDarkFont(): Boolean = false

    /**
     * 软键盘模式
     */
    open fun onKeyboardMode(): Int =
        WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN

    /**
     * 是否开启软键盘能
     */
    open fun onKeyboard(): Boolean = false

    /**
     * 开启了软键盘功能生效
     */
    open fun onKeyListener(isPopup: Boolean?, keyboardHeight: Int?) {}

    /**
     * 是否开启多状态界面
     */
    open fun onIsMultiStateLayout(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Forces portrait on every API level except 26 (O); any exception thrown while setting the
        // orientation is swallowed so creation continues.
        try {//横竖屏问题
            if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        } catch (_: Exception) {
        }
        mActivity = this
        initStatusBar()
        if (onIsMultiStateLayout()) {
            mBaseBinding = DataBindingUtil.setContentView(this, R.layout.ui_activity_base_multi_state)
            // Clears whatever the wrapper layout placed in baseContent, so the subclass layout,
            // inflated next with attach set to true, is its only child.
            mBaseBinding?.baseContent?.removeAllViews()
            mBinding = DataBindingUtil.inflate(layoutInflater, setLayout(), mBaseBinding?.baseContent, true)
            //MultiStateView
            initMultiStateLayout(mBaseBinding?.baseStateView)
        } else mBinding = DataBindingUtil.setContentView(this, setLayout())
        // Giving the binding this activity as lifecycle owner lets LiveData bound in the layout
        // update while the activity is active.
        mBinding.apply {
            lifecycleOwner = this@CommonActivity
        }
        // Registers the activity on the decor view so views in the window can look up a lifecycle
        // owner from the view tree.
        ViewTreeLifecycleOwner.set(window.decorView, this)

        // Subclass hooks run in this fixed order, after mBinding is assigned: views first, then
        // listeners, then data loading.
        initView(savedInstanceState)
        setEvent()
        initData()
    }

    fun initStatusBar(){
        // When this returns false nothing is configured here, including the keyboard mode and
        // listener, so onKeyListener is never called.
        if (onStatusBarTransparent()) {
            ImmersionBar.with(this).apply {
                keyboardMode(onKeyboardMode())
                keyboardEnable(onKeyboard())
                transparentStatusBar() // 透明状态栏，不分割全屏，不用写该句
                setOnKeyboardListener { isPopup, keyboardHeight ->
                    onKeyListener(isPopup, keyboardHeight)
                }
                navigationBarEnable(false)
                statusBarColor(onStatusBarColor())
                // init() applies all the preceding ImmersionBar settings; 0.2f is the alpha
                // argument ImmersionBar takes alongside the dark-font flag.
                statusBarDarkFont(onStatusBarDarkFont(), 0.2f).init()
            }
        }
    }

    /**
     * 初始化多状态布局
     * 可以自定义使用
     */
    open fun initMultiStateLayout(multiStateView: MultiStateView?) {
        mStateView = multiStateView
        //自定义参数
        multiStateView?.apply {
            // Each setter reads a subclass hook, so overriding onStateIsTop, onStateTopMargin or
            // the setState methods customises the wrapper without overriding this method.
            setIsTop(onStateIsTop(), onStateTopMargin())
            setLoading(setStateLoading())
            setEmpty(setStateEmpty())
            setError(setStateError())
            setOnStateViewListener(StateViewListener(this@CommonActivity))
            //布局初始化
            initView(1)
        }
    }

    /**
     * 自定义设置 MultiStateView
     */
    open fun setViewState(state: Int) {
        // Does nothing when the activity was not built with the multi-state layout, since
        // mBaseBinding is then null.
        mBaseBinding?.baseStateView?.setViewState(state)
    }

    /**
     * 加载中View，自定义实现StateLoading，可覆写 onStateLoad 方法
     */
    open fun setStateLoading(): Any? = -1

    /**
     * 空View,自定义实现StateEmpty，可覆写 onStateEmpty 方法
     */
    open fun setStateEmpty(): Any? = -1

    /**
     * 错误View,自定义实现StateError，可覆写 onStateError 方法
     */
    open fun setStateError(): Any? = -1

    /**
     * 重新加载监听
     */
    open fun onErrorReLoadData(){}

    /**
     * 加载状态
     */
    open fun onStateLoad() {}

    /**
     * 加载完成
     */
    open fun onStateLoadStop() {}

    /**
     * 加载错误状态
     */
    open fun onStateError() {}

    /**
     * 加载暂无数据状态
     */
    open fun onStateEmpty() {}

    /**
     * 加载内容
     */
    open fun onStateContent() {}

    //活动监听
    class StateViewListener<T : ViewDataBinding>(var m: CommonActivity<T>) :
        MultiStateView.OnStateViewListener {
        override fun reload() {
            m.onErrorReLoadData()
        }

        override fun stateLoad() {
            m.onStateLoad()
        }

        /**
         * Error, content and empty each call their own hook and then onStateLoadStop, so
         * onStateLoadStop follows every finished state, while stateLoad and reload never trigger
         * it.
         */
        override fun stateError() {
            m.onStateError()
            m.onStateLoadStop()
        }

        override fun stateContent() {
            m.onStateContent()
            m.onStateLoadStop()
        }

        override fun stateEmpty() {
            m.onStateEmpty()
            m.onStateLoadStop()
        }

    }
}
