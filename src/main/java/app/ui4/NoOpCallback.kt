/*
 * Supplies a shared empty composable slot that Java callers reach through Instance.
 */
package app.ui4

import androidx.compose.runtime.Composer

/** An empty slot content (composer, changed bits): draws nothing. */
object NoOpCallback : Function2<Composer, Int, Unit> {
    @JvmField val Instance: NoOpCallback = this
    override fun invoke(composer: Composer, changed: Int) {}
}
