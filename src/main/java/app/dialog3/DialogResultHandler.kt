/*
 * Three-argument lambda that ignores scope and changed, passing only the composer to S4_2.b.
 */
package app.dialog3

import H0.m_2
import P3.n_2
import R6.S4_2
import kotlin.jvm.internal.Lambda

object DialogResultHandler : Lambda<Unit>(3), (n_2, m_2, Int) -> Unit {
    override fun invoke(scope: n_2, composer: m_2, changed: Int) {
        S4_2.b(null, composer, 0, 1)
    }
}
