/*
 * Composable body that ignores its entry and int argument and draws DialogContent with null and
 * the given composer.
 */
package app.idverification

import androidx.compose.runtime.Composer
import app.support2.DialogContent

object DialogContentLambda : Function3<P3.n_2, Composer?, Int, Unit> {
    override operator fun invoke(
        entry: P3.n_2,
        composer: Composer?,
        i: Int
    ) {
        DialogContent(null, composer, 0, 1)
    }
}
