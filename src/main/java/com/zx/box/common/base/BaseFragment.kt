/*
 * Gives data-binding fragments a fixed setup: onCreateView inflates and binds the layout from
 * setLayout, then onViewCreated calls initView, setEvent, initData, observeLiveData and loadData
 * in that order. onLazyInitData runs once the fragment is added and visible. It can be reached
 * through setUserVisibleHint, guarded by isLoadData, or through onHiddenChanged, guarded by
 * isFirstVisible, and onDestroy resets both flags. isShowing follows onResume and onPause, and one
 * loading dialog at a time is shown on the child fragment manager.
 */
package com.zx.box.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewTreeLifecycleOwner
import com.zx.box.common.util.DialogUtils
import com.zx.box.common.widget.dialog.LoadingDialog

/**
 * Fragment基类
 */
abstract class BaseFragment<T : ViewDataBinding> : Fragment() {

    /**
     * 数据绑定
     */
    @get:JvmName("mBindingValue")
    lateinit var mBinding: T

    /**
     * The property getter is renamed on the JVM to mBindingValue, so this explicit getter can use
     * the getMBinding name without a signature clash; isFirstInit and isShowing follow the same
     * pattern.
     */
    fun getMBinding(): T = mBinding

    /**
     * 控制是否加载过数据(防止切换tab页面，多次加载数据)
     */
    private var isLoadData = false

    /**
     * 控制是否是第一个切换
     */
    private var isFirstVisible = true

    /**
     * contentView
     */
    lateinit var mRootView: View

    /**
     * 判断是否是第一次初始化对象
     */
    @get:JvmName("isFirstInitValue")
    @set:JvmName("setFirstInitValue")
    var isFirstInit = true

    fun isFirstInit(): Boolean = isFirstInit

    fun setFirstInit(firstInit: Boolean) {
        isFirstInit = firstInit
    }

    /**
     * 是否在视图上
     */
    private var isViewCreated = false

    /**
     * 当前Fragment是否在显示状态
     */
    @get:JvmName("isShowingValue")
    var isShowing = false

    fun isShowing(): Boolean = isShowing

    /**
     * 加载dialog
     */
    private var loadingDialog: LoadingDialog? = null

    /**
     * 设置布局
     */
    @LayoutRes
    abstract fun setLayout(): Int

    /**
     * 初始化View
     */
    abstract fun initView(view: View?, savedInstanceState: Bundle?)

    /**
     * 加载数据
     */
    open fun loadData() {}

    /**
     * 配置事件
     */
    open fun setEvent() {}

    /**
     * 预留空参方法，初始化数据
     */
    open fun initData() {}

    /**
     * 对LiveData订阅
     */
    open fun observeLiveData() {}

    open fun onLazyInitData() {

    }

    /**
     * 根据状态栏背景获取状态栏字体模式
     * 状态栏字体模式：
     * 1. true ，黑色字体。
     * 2. false ，白色字体。
     */
    fun setStatusBarDarkFont(isDarkFont: Boolean) {
        // With no activity the nullable cast yields null and the safe call does nothing; an
        // activity that is not a BaseActivity is skipped.
        if (getActivity() == null || getActivity() is BaseActivity<*>) {
            (getActivity() as BaseActivity<*>?)?.setStatusBarDarkFont(isDarkFont)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        mRootView = inflater.inflate(setLayout(), container, false)
        // The !! throws when the inflated layout is not a data binding layout; lifecycleOwner lets
        // the binding observe LiveData against this fragment.
        mBinding = DataBindingUtil.bind(mRootView)!!
        mBinding.lifecycleOwner = this
        return mRootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isViewCreated = true
        // Registers this fragment as lifecycle owner on the root view so child views can look it
        // up before the subclass hooks run.
        ViewTreeLifecycleOwner.set(mRootView, this)
        initView(view, savedInstanceState)
        setEvent()
        initData()
        observeLiveData()
        loadData()
    }

    private fun isFragmentVisible(fragment: Fragment?): Boolean {
        return fragment!!.isHidden.not() && fragment.userVisibleHint
    }

    /**
     * Lazy init fires only when the fragment is not hidden, its hint is true, its view exists and
     * it is added; isLoadData then blocks repeats until onDestroy.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isFragmentVisible(this)
            && !isLoadData
            && isViewCreated
            && isAdded
        ) {
            onLazyInitData()
            isLoadData = true
        }
    }

    @Synchronized
    fun showLoadingDialog(content: String? = null) {
        // A dialog already on screen is kept instead of stacking a second one; otherwise a new
        // dialog replaces the reference.
        if (loadingDialog?.isShowing == true) {
            return
        }
        loadingDialog = LoadingDialog.newInstance(content)
        loadingDialog!!.show(childFragmentManager)
    }

    @Synchronized
    fun dismissLoadingDialog() {
        DialogUtils.tryDismiss(loadingDialog)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Being shown while not resumed does nothing; when shown and resumed for the first time,
        // onLazyInitData runs and isFirstVisible stops later repeats.
        if (hidden.not() && !isResumed()) {
            return
        }
        if (hidden.not()) {
            if (isFirstVisible && isAdded) {
                onLazyInitData()
                isFirstVisible = false
            }
        }
    }

    override fun onPause() {
        isShowing = false
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        isShowing = true
    }

    override fun onDestroy() {
        super.onDestroy()
        isViewCreated = false
        isLoadData = false
        isFirstVisible = true
    }

}
