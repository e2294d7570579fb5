/*
 * Calls g_2.k on scope with color, a size of half f_2.e and all of f_2.c of scope.h(), and a
 * top-left of b_2.c(0, 0) when centered, else one whose first coordinate is half f_2.e.
 */
package calendar

import Y0.f_2
import b1.g_2
import b1.i_2
import j8.b_2
import kotlin.jvm.internal.k_2

public class CircleDrawLambda(
    private val color: Long,
    private val centered: Boolean
) : Function1<i_2, Unit> {
    override fun invoke(scope: i_2) {
        val topLeft = if (centered) {
            b_2.c(0.0f, 0.0f)
        } else {
            b_2.c(f_2.e(scope.h()) / 2, 0.0f)
        }
        val size = k_2.e(f_2.e(scope.h()) / 2, f_2.c(scope.h()))
        g_2.k(scope, color, topLeft, size, 0.0f, 120)
    }
}
