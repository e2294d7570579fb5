// Stand-in for AndroidX DrawerLayout: content plus drawers on the start/end edges (children with that layout_gravity), hidden until opened; listeners hear opens, closes and slides.
package androidx.drawerlayout.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout

/**
 * Drawers are hidden through visibility rather than slid off-screen, so a drawer that a caller
 * makes invisible counts as closed.
 */
open class DrawerLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    interface DrawerListener {
        fun onDrawerSlide(drawerView: View, slideOffset: Float)
        fun onDrawerOpened(drawerView: View)
        fun onDrawerClosed(drawerView: View)
        fun onDrawerStateChanged(newState: Int)
    }

    private val listeners = ArrayList<DrawerListener>()

    fun addDrawerListener(listener: DrawerListener) {
        listeners.add(listener)
    }

    fun removeDrawerListener(listener: DrawerListener) {
        listeners.remove(listener)
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        // A drawer starts closed.
        if (edgeOf(child) != 0) child.visibility = View.INVISIBLE
    }

    private fun edgeOf(child: View): Int {
        val gravity = (child.layoutParams as? LayoutParams)?.gravity?.takeIf { it != LayoutParams.UNSPECIFIED_GRAVITY } ?: return 0
        return Gravity.getAbsoluteGravity(gravity, layoutDirection) and Gravity.HORIZONTAL_GRAVITY_MASK
    }

    private fun drawerAt(gravity: Int): View? {
        val edge = Gravity.getAbsoluteGravity(gravity, layoutDirection) and Gravity.HORIZONTAL_GRAVITY_MASK
        return (0 until childCount).map { getChildAt(it) }.firstOrNull { edgeOf(it) == edge }
    }

    fun isDrawerOpen(gravity: Int): Boolean = drawerAt(gravity)?.visibility == View.VISIBLE

    /**
     * Opens at once, with a single slide of 1 and only STATE_IDLE reported, where DrawerLayout
     * animates and passes through its settling state.
     */
    fun openDrawer(gravity: Int) {
        val drawer = drawerAt(gravity) ?: throw IllegalArgumentException("No drawer view found with gravity $gravity")
        if (drawer.visibility == View.VISIBLE) return
        drawer.visibility = View.VISIBLE
        listeners.toList().forEach { it.onDrawerSlide(drawer, 1f); it.onDrawerOpened(drawer); it.onDrawerStateChanged(STATE_IDLE) }
    }

    fun closeDrawer(gravity: Int) {
        val drawer = drawerAt(gravity) ?: throw IllegalArgumentException("No drawer view found with gravity $gravity")
        if (drawer.visibility != View.VISIBLE) return
        drawer.visibility = View.INVISIBLE
        listeners.toList().forEach { it.onDrawerSlide(drawer, 0f); it.onDrawerClosed(drawer); it.onDrawerStateChanged(STATE_IDLE) }
    }

    companion object {
        const val STATE_IDLE = 0
    }
}
