/*
 * Zero-argument factory whose kind selects the result: kind 0 builds a fresh PathMeasureWrapper
 * around a new PathMeasure on every call, and any other kind returns Unit.
 */
package app.graphics

import android.graphics.PathMeasure
import app.functions.Function0
import app.shapes.PathMeasureWrapper
import kotlin.jvm.internal.Lambda

class PathMeasureFactory(
    val kind: Int
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any {
        return when (kind) {
            0 -> PathMeasureWrapper(PathMeasure())
            else -> Unit
        }
    }

    companion object {
        @JvmField
        val pathMeasure = PathMeasureFactory(0)
        @JvmField
        val unit = PathMeasureFactory(1)
    }
}
