/*
 * Route content that ignores the back-stack entry and the change flags and always renders
 * JoinFleetScreen with the same fixed arguments.
 */
package garravex

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry as BackStackEntry
import app.ui.screens.JoinFleetScreen

object SheetStateLambda: (BackStackEntry, Composer, Int) -> Unit {
    override fun invoke(entry: BackStackEntry, composer: Composer, changed: Int) {
        JoinFleetScreen(null, composer, 0, 1)
    }
}
