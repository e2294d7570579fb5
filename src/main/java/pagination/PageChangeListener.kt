/*
 * Bridges OnPageChangeListener to onPageChange: onPageChanged forwards the page number unchanged,
 * so implementers supply only onPageChange.
 */
package pagination

import xv.OnPageChangeListener

/** A screen paging a list: [onPageChange] hears the page the list reached the end of. */
interface PageChangeListener : OnPageChangeListener {
    fun onPageChange(page: Int)

    override fun onPageChanged(page: Int) = onPageChange(page)
}
