// Stand-in for AndroidX ConstraintLayout (an .aar): lays its children out as a FrameLayout does; the margins and bias of its LayoutParams are kept.
package androidx.constraintlayout.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * Children added without params fill both axes here, where ConstraintLayout wraps their content,
 * and the constraints map is kept but never used in layout.
 */
open class ConstraintLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    /** The constraints a ConstraintSet gave the children, by child id and side. */
    var constraints: Map<Int, Map<Int, ConstraintSet.Connection>> = emptyMap()

    /** The layout params of a child; [R] is the minified name of its bias along an axis. */
    open class LayoutParams : FrameLayout.LayoutParams {
        @JvmField var R: Float = 0.5f

        constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
        constructor(width: Int, height: Int) : super(width, height)
        constructor(source: ViewGroup.LayoutParams) : super(source)
    }

    override fun generateLayoutParams(attrs: AttributeSet?): FrameLayout.LayoutParams = LayoutParams(context, attrs)

    override fun generateDefaultLayoutParams(): FrameLayout.LayoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

    override fun generateLayoutParams(lp: ViewGroup.LayoutParams): ViewGroup.LayoutParams = LayoutParams(lp)

    override fun checkLayoutParams(p: ViewGroup.LayoutParams?): Boolean = p is LayoutParams
}
