/*
 * Watches scrolling and announces the next page number to onLoadPage. It does so only when the
 * last visible row is the list's last row and the row count has grown since the previous
 * announcement.
 */
package xv

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Tells [onLoadPage] each time the list of [layoutManager] shows its last row after new rows came
 * in: the page count so far (1 after the first page) is handed on, once per page.
 */
abstract class PaginationScrollListener(private val layoutManager: RecyclerView.LayoutManager) : RecyclerView.OnScrollListener() {

    private var pages = 0
    private var rowsSeen = 0

    abstract fun onLoadPage(page: Int)

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val rows = layoutManager.itemCount
        // Nothing new since the last page: no page to announce.
        if (rows <= rowsSeen) return
        // Only a LinearLayoutManager can report the last visible row; with any other manager,
        // every scroll returns here without announcing.
        val last = (layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition() ?: return
        // For example, with 20 rows and row 19 visible, page 1 is announced and 20 is stored.
        // Further scrolls stay silent until the count exceeds 20.
        if (last < rows - 1) return
        rowsSeen = rows
        pages++
        onLoadPage(pages)
    }
}
