/*
 * A single composable lambda object that ignores its composer and flags and emits nothing.
 */
package app.tutorial

import androidx.compose.runtime.Composer

/** The tutorial's default content (compiled-form composable lambda: composer, changed bits); it shows nothing. */
object ContentStubLambda : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
    }
}
