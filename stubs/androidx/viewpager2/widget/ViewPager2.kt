// Stand-in for AndroidX's ViewPager2: shows its adapter's current page (a fragment) in itself; swipes are not simulated, pages change by setCurrentItem.
package androidx.viewpager2.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPager2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    abstract class OnPageChangeCallback {
        open fun onPageSelected(position: Int) {}
    }

    private val callbacks = ArrayList<OnPageChangeCallback>()
    var isUserInputEnabled = true

    var adapter: FragmentStateAdapter? = null
        set(value) {
            field?.pager = null
            field = value
            value?.pager = this
            currentItem = 0
            showPage()
        }

    var currentItem: Int = 0
        private set

    /**
     * smoothScroll is ignored: the page changes at once, with no scroll.
     */
    fun setCurrentItem(item: Int, smoothScroll: Boolean) {
        val count = adapter?.itemCount ?: 0
        if (count == 0) return
        val target = item.coerceIn(0, count - 1)
        if (target == currentItem && shown != null) return
        currentItem = target
        showPage()
        callbacks.toList().forEach { it.onPageSelected(target) }
    }

    fun registerOnPageChangeCallback(callback: OnPageChangeCallback) {
        callbacks.add(callback)
    }

    private var shown: Pair<Int, Int>? = null

    /** Puts the current page's fragment in this view (a new one when the page or the data changed). */
    internal fun showPage() {
        val adapter = adapter ?: return
        if (id == NO_ID) id = generateViewId()
        val manager = adapter.fragmentManager
        if (adapter.itemCount == 0) {
            manager.findFragmentById(id)?.let { manager.beginTransaction().remove(it).commitNow() }
            shown = null
            return
        }
        currentItem = currentItem.coerceIn(0, adapter.itemCount - 1)
        // Each call builds a new fragment, even for the page already shown; AndroidX reuses a
        // page's fragment.
        manager.beginTransaction().replace(id, adapter.createFragment(currentItem)).commitNow()
        shown = currentItem to adapter.itemCount
    }
}
