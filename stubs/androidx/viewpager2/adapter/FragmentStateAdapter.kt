// Stand-in for AndroidX's FragmentStateAdapter: makes the pages of a ViewPager2 as fragments of the host's child fragment manager.
package androidx.viewpager2.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.widget.ViewPager2

abstract class FragmentStateAdapter(fragment: Fragment) {
    val fragmentManager: FragmentManager = fragment.childFragmentManager

    abstract val itemCount: Int

    abstract fun createFragment(position: Int): Fragment

    internal var pager: ViewPager2? = null

    /** Shows the pages again, as the data behind them changed. */
    fun notifyDataSetChanged() {
        // Swaps in a new fragment for the current page; AndroidX keeps a page's fragment while its
        // item id remains.
        pager?.showPage()
    }
}
