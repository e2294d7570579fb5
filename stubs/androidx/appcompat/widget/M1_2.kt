// Stand-in for AndroidX AppCompat's TooltipCompatHandler under the minifier's name (M1_2): a view's emulated tooltip
// before API 26, shown on a long click; k is the handler waiting to show, l the one shown, b(handler) sets the waiting one,
// a() hides this one. This renderer draws no popup.
package androidx.appcompat.widget

import android.view.MotionEvent
import android.view.View

class M1_2(@JvmField val a: View, private val tooltipText: CharSequence?) : View.OnLongClickListener, View.OnHoverListener {
    init {
        a.setOnLongClickListener(this)
        a.setOnHoverListener(this)
    }

    override fun onLongClick(v: View): Boolean {
        l?.a()
        l = this
        return true
    }

    /**
     * Hovering schedules nothing here; AppCompat shows the tooltip after a hover delay.
     */
    override fun onHover(v: View, event: MotionEvent): Boolean = false

    /** Hides this tooltip. */
    fun a() {
        if (l === this) l = null
        if (k === this) b(null)
    }

    companion object {
        @JvmField var k: M1_2? = null
        @JvmField var l: M1_2? = null

        @JvmStatic fun b(handler: M1_2?) {
            k = handler
        }
    }
}
