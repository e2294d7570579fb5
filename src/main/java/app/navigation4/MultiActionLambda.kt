/*
 * Holds three shared navigation lambdas, selected by kind. Kind 0 sets launchSingleTop on a
 * NavOptionsBuilder, kind 1 passes a transition scope to withMode with 2, and any other kind
 * passes it to withModeAlt with 3. A wrongly typed input throws ClassCastException.
 */
package app.navigation4

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.navigation.NavOptionsBuilder
import app.navigation.typecast.withMode
import app.navigation.typecast.withModeAlt

class MultiActionLambda(private val kind: Int) : (Any?) -> Any? {

    companion object {
        val ToggleFlag = MultiActionLambda(0)
        val ActionOne = MultiActionLambda(1)
        val ActionTwo = MultiActionLambda(2)
    }

    override fun invoke(input: Any?): Any? {
        return when (kind) {
            0 -> { (input as NavOptionsBuilder).launchSingleTop = true; Unit }
            1 -> withMode(input as AnimatedContentTransitionScope<*>, 2)
            else -> withModeAlt(input as AnimatedContentTransitionScope<*>, 3)
        }
    }

}
