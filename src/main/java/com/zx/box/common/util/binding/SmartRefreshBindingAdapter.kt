/*
 * Two-way data binding between a LoadState object and SmartRefreshStateLayout. On the forward path
 * setLoadState stores the object on the view, shows any non-empty hint as a toast and ends the
 * refresh or load-more animation that matches its state. On the reverse path
 * setLoadStateAttrChanged installs refresh and load-more listeners that change the stored object
 * in place and call onChange(), after which getLoadState hands that same object back to the bound
 * field. setPageTool gives the load-more listener the page information it uses to detect the last
 * page. setLoadStatus takes a bare Int code and only ends the animations.
 */
package com.zx.box.common.util.binding

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import com.zx.box.common.R
import com.zx.box.common.model.LoadState
import com.zx.box.common.model.PageTool
import com.zx.box.common.model.ViewModelState
import com.zx.box.common.util.toast.ToastUtil
import com.zx.box.common.widget.SmartRefreshStateLayout

object SmartRefreshBindingAdapter {

    @JvmStatic
    @InverseBindingAdapter(attribute = "loadState", event = "loadStateAttrChanged")
    fun getLoadState(view: SmartRefreshStateLayout): LoadState? {
        // Returns the object that the listeners changed in place, not a copy.
        return view.state
    }

    @JvmStatic
    @BindingAdapter("enableLoadMore")
    fun setEnableLoadMore(view: SmartRefreshStateLayout, enableLoadMore: Boolean) {
        view.setEnableLoadMore(enableLoadMore)
    }

    /**
     * 加载任务状态
     **/
    @JvmStatic
    @BindingAdapter(
        value = ["loadState"],
        requireAll = false
    )
    fun setLoadState(view: SmartRefreshStateLayout, loadState: LoadState?) {
        // A null state leaves the previous view.state and animations as they are.
        loadState ?: return
        view.state = loadState
        loadState.hint?.let {
            // Both a null hint and an empty hint skip the toast.
            if (it.isEmpty()) return@let
            ToastUtil.toastWithShortTime(loadState.code, loadState.hint)
        }
        when (loadState.state) {
            ViewModelState.FINISH_REFRESH -> {
                view.finishRefresh(true)
            }
            ViewModelState.FAIL_REFRESH -> {
                view.finishRefresh(false)
            }
            ViewModelState.FINISH_LOADMORE -> {
                // Success passes 850 to the Int overload, while failure uses the Boolean overload.
                view.finishLoadMore(850)
            }
            ViewModelState.FAIL_LOADMORE -> {
                view.finishLoadMore(false)
            }
            else -> {}
        }
    }

    /**
     * 刷新与加载更多时回写加载状态
     **/
    @JvmStatic
    @BindingAdapter(
        value = ["loadStateAttrChanged"],
        requireAll = false
    )
    fun setLoadStateAttrChanged(view: SmartRefreshStateLayout, loadStateAttrChanged: InverseBindingListener?) {
        loadStateAttrChanged ?: return
        // The listeners are set only when a reverse listener is bound, so a one-way binding never
        // writes back.
        view.setOnRefreshListener {
            // If no state has been bound yet, these writes do nothing, but onChange() is still
            // called.
            view.state?.state = ViewModelState.START_REFRESH
            view.state?.hint = null
            loadStateAttrChanged.onChange()
        }
        view.setOnLoadMoreListener {
            // A null pageTool counts as not being on the last page, so loading continues.
            if (view.pageTool?.isLastPage() == true) {
                view.state?.state = ViewModelState.FINISH_LOADMORE
                if (view.enableFooterFollowWhenNoMoreData) {
                    view.setNoMoreData(true)
                    view.state?.hint = null
                } else {
                    // This hint is the one a later setLoadState with the same object shows as a
                    // toast.
                    view.state?.hint =
                        view.noMoreDataHint ?: view.resources.getString(R.string.loadmore_last)
                }
            } else {

                view.state?.state = ViewModelState.START_LOADMORE
                view.state?.hint = null
            }
            loadStateAttrChanged.onChange()
        }
    }

    /**
     * 加载任务状态控制
     **/
    @JvmStatic
    @BindingAdapter("loadStatus")
    fun setLoadStatus(view: SmartRefreshStateLayout, loadStatus: Int) {
        // Codes other than these four are ignored; nothing is stored and no toast is shown.
        when (loadStatus) {
            ViewModelState.FINISH_REFRESH -> {
                view.finishRefresh(true)
            }
            ViewModelState.FAIL_REFRESH -> {
                view.finishRefresh(false)
            }
            ViewModelState.FINISH_LOADMORE -> {
                view.finishLoadMore(850)
            }
            ViewModelState.FAIL_LOADMORE -> {
                view.finishLoadMore(false)
            }
        }
    }

    @JvmStatic
    @BindingAdapter(
        value = ["pageTool"],
        requireAll = false
    )
    fun setPageTool(view: SmartRefreshStateLayout, pageTool: PageTool?) {
        // A null PageTool keeps the one set earlier.
        pageTool ?: return
        view.pageTool = pageTool
        // 每次更新PageTool的时候要更新一次设置，有些页面不增加无数据尾巴图
        if (view.pageTool?.isLastPage() == true && view.enableFooterFollowWhenNoMoreData) {
            view.setNoMoreData(true)
        }else{
            // The no-more-data flag is cleared whenever either condition fails.
            view.setNoMoreData(false)
        }
    }
}
