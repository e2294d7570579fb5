/*
 * Four-argument callback that ignores its scope, back stack entry and changed flags, passing only
 * the composer to l4_2.h.
 */
package app.talmetra

import H0.m_2
import P3.n_2
import R6.l4_2
import app.flow6.r_2
import kotlin.jvm.internal.Lambda

object ScreenContentRenderer : Lambda<Unit>(4), Function4<r_2, n_2, m_2, Int, Unit> {
    override fun invoke(
        scope: r_2,
        backStackEntry: n_2,
        composer: m_2,
        changed: Int
    ): Unit = l4_2.h(null, composer, 0, 1)
}
