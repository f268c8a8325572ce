/*
 * Tracks a paging position against a page count. Within the class, only firstPage, lastPage and
 * reset change pageNum, while nextPage only returns a number.
 */
package com.zx.box.common.model

class PageTool(
    var pageNum: Int = 1,
    var pageSize: Int = 20,
    var pages: Int = 2,
    var total: Int = 0
) {
    fun nextPage(): Int {
        // The result is clamped at pages: pageNum 2 with pages 2 gives 2, not 3.
        return if (pageNum < pages) {
            pageNum + 1
        } else {
            pages
        }
    }

    fun lastPage() {
        pageNum = pages
    }

    fun firstPage() {
        pageNum = 1
    }

    fun isLastPage(): Boolean {
        return pageNum >= pages
    }

    fun reset() {
        pageNum = 1
        if (pageSize <= 0) {
            pageSize = 20
        }
        pages = 2
        total = 0
    }

    override fun toString(): String {
        return "PageTool(pageNum=$pageNum, pageSize=$pageSize, pages=$pages, total=$total)"
    }
}
