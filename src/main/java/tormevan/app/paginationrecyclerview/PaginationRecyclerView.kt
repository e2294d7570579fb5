/*
 * Extends RecyclerView to attach a paging scroll listener once a layout manager is set, and passes
 * each page it reports to one page-change listener set by the caller.
 */
package tormevan.app.paginationrecyclerview

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.RecyclerView

import xv.OnPageChangeListener
import xv.PaginationScrollListener

class PaginationRecyclerView(context: Context, attributeSet: AttributeSet?) :
    RecyclerView(context, attributeSet) {

    private var pageChangeListener: OnPageChangeListener? = null
    private var scrollListener: PageScrollListener? = null

    override fun setLayoutManager(manager: LayoutManager?) {
        super.setLayoutManager(manager)
        // The listener is built only for the first non-null manager and keeps that manager even if
        // another is set later.
        if (scrollListener == null && manager != null) scrollListener =
            PageScrollListener(manager, this)
        scrollListener?.let { addOnScrollListener(it) }
    }

    fun setOnPageChangeListener(listener: OnPageChangeListener) {
        pageChangeListener = listener
    }

    private class PageScrollListener(layoutManager: RecyclerView.LayoutManager, val view: PaginationRecyclerView) :
        PaginationScrollListener(layoutManager) {

        override fun onLoadPage(page: Int) {
            // Reads the listener when the page arrives, so a listener set after the layout manager
            // still gets pages; with none set, the page is dropped.
            view.pageChangeListener?.onPageChanged(page)
        }
    }
}
