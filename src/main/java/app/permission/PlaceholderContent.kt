/*
 * Composable slot that ignores its n_2 and Int arguments and forwards only the composer to E_2.L.
 */
package app.permission

import P3.n_2
import Yd.E_2
import androidx.compose.runtime.Composer

internal object PlaceholderContent : Function3<n_2, Composer?, Int, Unit> {
    override fun invoke(
        content: n_2,
        composer: Composer?,
        i: Int,
    ) {
        E_2.L(null, composer, 0, 1)
    }
}
