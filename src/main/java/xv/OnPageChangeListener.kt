/*
 * A callback for paginated lists, given the number of the page whose end the list reached.
 */
package xv

/** Hears that the list showed the end of page [page]: the next page may be asked for. */
interface OnPageChangeListener {
    fun onPageChanged(page: Int)
}
