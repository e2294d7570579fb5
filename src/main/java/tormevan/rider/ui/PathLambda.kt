/*
 * In modes other than 0, strokes a path through (0, height), (inset, depth) and (Y0.f_2.e of
 * scope.h(), height), using a stroke built from width. Mode 0 always throws NullPointerException.
 */
package tormevan.rider.ui

import kotlin.jvm.internal.Lambda

/**
 * Draws an open path with a stroke of [width].
 */
class PathLambda(
    @JvmField val width: Float,
    @JvmField val height: Float,
    @JvmField val inset: Float,
    @JvmField val depth: Float,
    @JvmField val mode: Int
) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(drawScope: Any?): Any? {
        return when (mode) {
            0 -> {
                Q1.f_2.q(drawScope)
                throw NullPointerException()
            }

            else -> {
                val scope = drawScope as b1.i_2

                // ShapeLambda fills height and inset with half sizes of its draw area and depth
                // with a scaled size.
                val path: Z0.h_2 = androidx.compose.ui.graphics.a_2.h()
                path.f(0F, height)
                path.e(inset, depth)
                path.e(inset, depth)
                path.e(Y0.f_2.e(scope.h()), height)

                val stroke = b1.m_2(width, 0F, 1, 0, 26)

                b1.g_2.i(scope, path, Yg.b_2.e, stroke, null, 52)
                Unit
            }
        }
    }
}
