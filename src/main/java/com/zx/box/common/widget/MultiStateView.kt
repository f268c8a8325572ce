/*
 * Overlays up to three state views (loading, empty, error) inside a FrameLayout and shows at most
 * one of them, based on a single state int. Each view comes from a layout attribute at
 * construction or is set later with setLoading, setEmpty or setError. setViewState and initView
 * store the state and call setView, which switches visibilities and then tells the listener. In
 * the content state the whole container is GONE, so whatever lies under it shows. setIsTop must be
 * called before a view is added for the top margin to apply.
 */
package com.zx.box.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.zx.box.common.R

/**
 * @description 使用多状态布局
 */
class MultiStateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {

    /**
     * -1 means no layout was given; it is the default passed to getResourceId.
     */
    private var mEmptyViewResId = 0
    private var mLoadingViewResId = 0
    private var mErrorViewResId = 0

    var mLoadingView: View? = null
    var mErrorView: View? = null
    var mEmptyView: View? = null
    /**
     * Starts at 0, which equals STATE_CONTENT.
     */
    private var mViewState = 0

    private var mIsTop = false
    private var mTopMargin = 0

    companion object {
        const val STATE_CONTENT = 0
        const val STATE_LOADING = 1
        const val STATE_EMPTY = 2
        const val STATE_ERROR = 3
    }

    /**
     * Declared before the init block, so it is still null while init runs, and no callback goes
     * out during construction.
     */
    private var mOnStateViewListener: OnStateViewListener? = null

    init {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.MultiStateView)
        mLoadingViewResId =
            a.getResourceId(R.styleable.MultiStateView_state_loadingView, -1)
        mEmptyViewResId = a.getResourceId(R.styleable.MultiStateView_state_emptyView, -1)
        mErrorViewResId = a.getResourceId(R.styleable.MultiStateView_state_errorView, -1)
        // The initial state defaults to STATE_LOADING when the attribute is absent.
        val viewState = a.getInt(R.styleable.MultiStateView_state_viewState, STATE_LOADING)
        if (mLoadingViewResId != -1) {
            setLoading(mLoadingViewResId)
        }
        if (mEmptyViewResId != -1) {
            setEmpty(mEmptyViewResId)
        }
        if (mErrorViewResId != -1) {
            setError(mErrorViewResId)
        }
        // initView is used rather than setViewState, because setViewState skips a state equal to
        // the current 0 and would then hide nothing.
        initView(viewState)
        a.recycle()
    }

    /**
     * Accepts either a layout resource id or a ready View. Any other value keeps the current view,
     * which is removed and then added back. Adding a view does not reapply the current state, so
     * the new view stays visible until setView runs again.
     */
    fun setLoading(view: Any?) {
        if (mLoadingView?.parent != null) {
            removeView(mLoadingView)
        }
        if (view is Int) {
            mLoadingViewResId = view
            // It is inflated with no root, so the layout's own root params are dropped. Unless
            // mIsTop sets params, addView gives FrameLayout defaults, which fill the parent.
            mLoadingView = LayoutInflater.from(context).inflate(mLoadingViewResId, null)
        } else if (view is View) {
            mLoadingView = view
        }
        mLoadingView?.let {
            this.setLayoutParams(it)
            addView(it)
        }
    }

    /**
     * Works only after setIsTop(true, ...). It then fills the parent but sits mTopMargin px below
     * the top edge.
     */
    private fun setLayoutParams(view: View) {
        if (!this.mIsTop) {
            return
        }
        val lp =
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        lp.setMargins(0, this.mTopMargin, 0, 0)
        lp.gravity = Gravity.TOP
        view.layoutParams = lp
    }

    fun setEmpty(view: Any?) {
        if (mEmptyView?.parent != null) {
            removeView(mEmptyView)
        }
        if (view is Int) {
            mEmptyViewResId = view
            mEmptyView = LayoutInflater.from(context).inflate(mEmptyViewResId, null)
        } else if (view is View) {
            mEmptyView = view
        }
        mEmptyView?.let {
            this.setLayoutParams(it)
            addView(it)
        }
    }

    fun setError(view: Any?) {
        if (mErrorView?.parent != null) {
            removeView(mErrorView)
        }
        if (view is Int) {
            mErrorViewResId = view
            mErrorView = LayoutInflater.from(context).inflate(mErrorViewResId, null)
        } else if (view is View) {
            mErrorView = view
        }
        // Tapping the error view switches to loading, which fires stateLoad if a loading view
        // exists, and then asks the listener to reload.
        mErrorView?.setOnClickListener {
            setViewState(STATE_LOADING)
            mOnStateViewListener?.reload()
        }
        mErrorView?.let {
            this.setLayoutParams(it)
            addView(it)
        }
    }

    /**
     * A state whose view is null returns early, so the visibilities stay as they were and no
     * callback fires. The else branch covers STATE_CONTENT and any unknown value.
     */
    private fun setView() {
        when (mViewState) {
            STATE_LOADING -> {
                if (mLoadingView == null) return
                // reset other views
                visibility = VISIBLE
                mLoadingView?.visibility = VISIBLE
                mErrorView?.visibility = GONE
                mEmptyView?.visibility = GONE
                //回调
                mOnStateViewListener?.stateLoad()
            }
            STATE_EMPTY -> {
                if (mEmptyView == null) return
                visibility = VISIBLE
                mEmptyView?.visibility = VISIBLE
                // reset other views
                mLoadingView?.visibility = GONE
                mErrorView?.visibility = GONE
                //回调
                mOnStateViewListener?.stateEmpty()
            }
            STATE_ERROR -> {
                if (mErrorView == null) return
                visibility = VISIBLE
                mErrorView?.visibility = VISIBLE
                // reset other views
                mLoadingView?.visibility = GONE
                mEmptyView?.visibility = GONE
                //回调
                mOnStateViewListener?.stateError()
            }
            else -> {
                visibility = GONE
                // reset other views
                mLoadingView?.visibility = GONE
                mErrorView?.visibility = GONE
                mEmptyView?.visibility = GONE
                //回调
                mOnStateViewListener?.stateContent()
            }
        }
    }

    fun initView(state: Int) {
        mViewState = state
        setView()
    }

    /**
     * Setting the same state again does nothing, so the listener is not called twice.
     */
    fun setViewState(state: Int) {
        if (state != mViewState) {
            mViewState = state
            setView()
        }
    }

    fun setOnStateViewListener(mOnStateViewListener: OnStateViewListener?) {
        this.mOnStateViewListener = mOnStateViewListener
    }

    /**
     * Has no effect on views that are already added.
     */
    fun setIsTop(isTop: Boolean, topMargin: Int) {
        this.mIsTop = isTop
        this.mTopMargin = topMargin
    }

    /**
     * Each state callback comes from setView after the visibilities change.
     */
    interface OnStateViewListener {
        //重载
        fun reload()

        //加载完成，内容状态
        fun stateContent()

        //加载状态
        fun stateLoad()

        //加载为空
        fun stateEmpty()

        //加载错误
        fun stateError()
    }

}
