/*
 * Acts by mode. Mode 7 writes radius and stroke into config.a. Modes 0 and 1 throw
 * NullPointerException. Other modes measure the draw area and pass a mode-3 PathLambda, wrapped in
 * X_2, to action.a.
 */
package tormevan.rider.ui

import kotlin.jvm.internal.Lambda
import app.flow7.M0_2
import app.flow7.f1_2

/**
 * Lambda that either fills anchor values or builds a cached path draw, depending on [mode].
 */
class ShapeLambda(
    @JvmField val radius: Float,
    @JvmField val stroke: Float,
    @JvmField val mode: Int
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Always throws.
     */
    fun fail() {
        throw NullPointerException()
    }

    override fun invoke(object_: Any?): Any? {
        return when (mode) {
            0 -> {
                Q1.f_2.q(object_)
                fail()
                throw NullPointerException()
            }

            1 -> {
                Q1.f_2.q(object_)
                fail()
                throw NullPointerException()
            }

            7 -> {
                val config = object_ as M0_2
                // Entries are keyed by f1_2.Closed and f1_2.Open, and a later call overwrites
                // both.
                config.a[f1_2.Closed] = radius
                config.a[f1_2.Open] = stroke
                Unit
            }

            else -> {
                val action = object_ as W0.d_2

                // Example: if c returns 200 and radius is 0.25, yCenter is 100 and radiusValue is
                // 50; these become PathLambda's height and depth.
                val xCenter = Y0.f_2.e(action.a.h()) / 2f
                val yCenter = Y0.f_2.c(action.a.h()) / 2f
                val radiusValue = Y0.f_2.c(action.a.h()) * radius

                val pathLambdaResult = PathLambda(stroke, yCenter, xCenter, radiusValue, 3)

                action.a(app.flow6.X_2(pathLambdaResult, 15))
            }
        }
    }
}
