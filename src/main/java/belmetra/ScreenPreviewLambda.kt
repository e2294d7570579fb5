/*
 * Ignores all its arguments except the composer and shows LocationPermissionScreen with a null
 * first argument and the integers 0 and 1.
 */
package belmetra

import P3.n_2
import androidx.compose.runtime.Composer
import o0.C_2
import app.support2.ScreenHelpers

internal object ScreenPreviewLambda : Function4<C_2, n_2, Composer, Int, Unit> {
    override fun invoke(p1: C_2, p2: n_2, p3: Composer, p4: Int) {
        ScreenHelpers.LocationPermissionScreen(null, p3, 0, 1)
    }
}
