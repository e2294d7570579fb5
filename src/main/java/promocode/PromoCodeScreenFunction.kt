/*
 * Content lambda that ignores the animation scope, the route args and the incoming flags, and
 * renders PromoCodeScreen with only the composer passed through.
 */
package promocode

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import app.routing.Args

object PromoCodeScreenFunction : Function4<AnimatedContentScope, Args, Composer, Int, Unit> {
    override fun invoke(
        p1: AnimatedContentScope,
        p2: Args,
        p3: Composer,
        p4: Int,
    ): Unit = PromoCodeScreen(null, p3, 0, 1)
}
