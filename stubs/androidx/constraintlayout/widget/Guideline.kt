// Stand-in for AndroidX ConstraintLayout's Guideline (an .aar): an invisible view that keeps the offset it is set to.
package androidx.constraintlayout.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

class Guideline @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    /** The distance from the parent's end edge, in pixels. */
    var guidelineEnd: Int = -1
        private set

    init {
        visibility = GONE
    }

    /**
     * Only stored here, where Guideline writes it to its layout params.
     */
    fun setGuidelineEnd(margin: Int) {
        guidelineEnd = margin
    }
}
