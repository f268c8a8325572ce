/*
 * A base ViewModel that drives paged list loading through two shared LiveData objects. A
 * START_REFRESH or START_LOADMORE value posted to loadState reaches the forever observer, which
 * calls the subclass's onRefresh or onLoadMore. Those are expected to call loadRefreshOrMoreList
 * or its WithExt variant. These take a page number from pageTool, run the request, replace or
 * append the list, record paging data in pageTool and post a FINISH or FAIL state back into
 * loadState.
 */
package com.zx.box.common.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.zx.box.common.model.LoadState
import com.zx.box.common.model.PageTool
import com.zx.box.common.model.ViewModelState
import com.zx.net.ErrorCodeUtils
import com.zx.net.PageResponseListVo
import com.zx.net.PageResponseListWithExtVo
import com.zx.net.RequestLoadState
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult3
import kotlinx.coroutines.CoroutineScope

abstract class RefreshLoadMoreViewModel : BaseDialogViewModel() {
    var loadState = MutableLiveData(LoadState())
    var pageTool = MutableLiveData(PageTool())
    /**
     * This runs on every post to loadState, including the finish and fail states this class posts
     * itself. Only the two start states trigger work, so posting a result cannot start another
     * load.
     */
    val observerLoadState = Observer<LoadState> {
        when (it.state) {
            // refresh requested
            ViewModelState.START_REFRESH -> {
                onRefresh()
            }
            // load more requested
            ViewModelState.START_LOADMORE -> {
                onLoadMore()
            }
        }

    }

    init {
        // observeForever has no lifecycle owner, so the observer stays attached until onCleared
        // removes it.
        loadState.observeForever(observerLoadState)
    }

    abstract fun onRefresh()

    abstract fun onLoadMore()

    @Synchronized
    open fun <T> loadRefreshOrMoreList(
        isLoadMore: Boolean = false,
        list: MutableLiveData<List<T>>,
        scope: suspend CoroutineScope.() -> RequestLoadState<out PageResponseListVo<T>>,
        block: () -> Any = {},
        setListBlock: (List<T>) -> Any? = {},
    ) {
        // The page number is fixed before the request starts. It is recorded into pageTool only if
        // the response carries a payload.
        val pageNum = getPageNum(isLoadMore)
        launchResult3(
            scope,
            {
                // This is the failure path of launchResult3. It stores a readable error string and
                // posts the matching FAIL state without a code or hint.
                setError(ErrorCodeUtils.getErrorString(it))
                // 8: load more failed, 7: refresh failed
                setLoadState(if (isLoadMore) ViewModelState.FAIL_LOADMORE else ViewModelState.FAIL_REFRESH)
            }
        ) {
            adapterUiFromResponseSingle2(
                it, {
                    // A null payload still counts as success and is treated as an empty page. On
                    // load more this leaves the existing rows as they were, and pageTool is not
                    // updated.
                    if (it != null) {
                        setList(list,it.list,isLoadMore,setListBlock)
                        setPageTool(pageNum, it.pageSize, it.pages, it.total)
                    } else {
                        setList(list,ArrayList(),isLoadMore,setListBlock)
                    }
                    // 6: load more succeeded, 5: refresh succeeded
                    setLoadState(if (isLoadMore) ViewModelState.FINISH_LOADMORE else ViewModelState.FINISH_REFRESH)
                    // block runs after the list is set and the FINISH state is posted.
                    block()
                }, { code: Int?, hint: String? ->
                    setLoadState(
                        if (isLoadMore) ViewModelState.FAIL_LOADMORE else ViewModelState.FAIL_REFRESH,
                        code,
                        hint
                    )
                }
            )
        }
    }

    @Synchronized
    open fun <T,K> loadRefreshOrMoreListWithExt(
        isLoadMore: Boolean = false,
        list: MutableLiveData<List<T>>,
        ext: MutableLiveData<K>,
        scope: suspend CoroutineScope.() -> RequestLoadState<PageResponseListWithExtVo<T,K>>,
        block: () -> Any = {},
        setListBlock: (List<T>) -> Any? = {},
    ) {
        val pageNum = getPageNum(isLoadMore)
        launchResult3(
            scope,
            {
                setError(ErrorCodeUtils.getErrorString(it))
                // 8: load more failed, 7: refresh failed
                setLoadState(if (isLoadMore) ViewModelState.FAIL_LOADMORE else ViewModelState.FAIL_REFRESH)
            }
        ) {
            adapterUiFromResponseSingle2(
                it, {
                    if (it != null) {
                        // ext is replaced on every successful response and set to null when there
                        // is no payload.
                        ext.value = it.ext
                        setList(list,it.list,isLoadMore,setListBlock)
                        setPageTool(pageNum, it.pageSize, it.pages, it.total)
                    } else {
                        ext.value = null
                        setList(list,ArrayList(),isLoadMore,setListBlock)
                    }
                    // 6: load more succeeded, 5: refresh succeeded
                    setLoadState(if (isLoadMore) ViewModelState.FINISH_LOADMORE else ViewModelState.FINISH_REFRESH)
                    block()
                }, { code: Int?, hint: String? ->
                    setLoadState(
                        if (isLoadMore) ViewModelState.FAIL_LOADMORE else ViewModelState.FAIL_REFRESH,
                        code,
                        hint
                    )
                }
            )
        }
    }

    fun getPageNum(isLoadMore: Boolean): Int {
        return if (isLoadMore) {
            // The !! relies on pageTool starting with a PageTool and setPageTool never clearing
            // it.
            pageTool.value!!.nextPage()
        } else {
            pageTool.value!!.reset()
            pageTool.value!!.pageNum
        }
    }

    override fun onCleared() {
        loadState.removeObserver(observerLoadState)
        super.onCleared()
    }


    fun <T> setList(
        list: MutableLiveData<List<T>>,
        newList: List<T>?,
        isLoadMore: Boolean,
        block: (List<T>) -> Any? = {}
    ) {
        val oldList: List<T>? = list.value
        val setList = if (isLoadMore) {
            (oldList as MutableList<T>? ?: mutableListOf()).apply {
                addAll(newList ?: ArrayList())
            }
        } else {
            newList ?: ArrayList()
        }
        // If setListBlock returns a MutableList, that list is stored instead. Any other result,
        // such as Unit or null, keeps the merged list.
        val blockResult = block(setList)
        if (blockResult is MutableList<*>) {
            list.value = blockResult as MutableList<T>
        } else {
            list.value = setList
        }
    }

    fun setLoadState(state: Int, code: Int? = null, hint: String? = null) {
        // The first call posts a fresh LoadState. Later calls mutate the existing object's fields
        // and repost it, so loadState.value shows the new fields at once, while observers are
        // notified later on the main thread.
        loadState.takeIf { it.value == null }
            ?.postValue(LoadState(state, code, hint))
            ?: apply {
                loadState.value!!.apply {
                    this.state = state
                    this.code = code
                    this.hint = hint
                    loadState.postValue(this)
                }
            }
    }

    fun setPageTool(pageNum: Int, pageSize: Int, pages: Int, total: Int) {
        // This follows the same create-or-mutate-then-post pattern as setLoadState, applied to the
        // paging counters.
        pageTool.takeIf { it.value == null }
            ?.postValue(PageTool(pageNum, pageSize, pages, total))
            ?: apply {
                pageTool.value!!.apply {
                    this.pageNum = pageNum
                    this.pageSize = pageSize
                    this.pages = pages
                    this.total = total
                    pageTool.postValue(this)
                }
            }
    }

}
