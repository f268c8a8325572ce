package com.zx.net

import com.zx.box.base.annotation.NotProguard

/**
 * One page of a paged answer: the items of page [pageNum] (of [pages]), [pageSize] per page,
 * [total] items in all.
 */
@NotProguard
open class PageResponseVo<out T>(
    val list: List<T>? = null,
    val pageNum: Int = 0,
    val pageSize: Int = 0,
    val pages: Int = 0,
    val total: Int = 0,
) {
    override fun toString(): String {
        return "Page(pageNum=$pageNum, pageSize=$pageSize, pages=$pages, total=$total, list=$list)"
    }
}

/**
 * The page object of PagedResultListVo: the same page as [PageResponseVo].
 */
typealias PageResponseListVo<T> = PageResponseVo<T>

/**
 * A page that also carries [ext], extra data the list comes with.
 */
@NotProguard
class PageResponseListWithExtVo<out T, out K>(
    list: List<T>? = null,
    pageNum: Int = 0,
    pageSize: Int = 0,
    pages: Int = 0,
    total: Int = 0,
    val ext: K? = null,
) : PageResponseVo<T>(list, pageNum, pageSize, pages, total)
