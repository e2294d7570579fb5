/*
 * An animation content lambda that draws nothing, used as a singleton.
 */
package app.rental.carlist

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer

/** The car list's fading slot: it adds no content of its own. */
object FadeAnimationContent : (AnimatedVisibilityScope, Composer, Int) -> Unit {
    /**
     * Refers to the object itself, for callers that read a static field.
     */
    @JvmField val instance = FadeAnimationContent

    /**
     * Empty body: nothing is composed and the changed flags are ignored.
     */
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {}
}
