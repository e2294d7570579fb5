/*
 * Draws nothing, because invoke ignores both the composer and the changed bits.
 */
package app.ride.state

import androidx.compose.runtime.Composer

/** The scan-code screen's empty content slot (compiled-form composable lambda: composer, changed bits). */
object EmptyComposableLambda : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
    }
}
