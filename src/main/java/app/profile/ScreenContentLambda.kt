/*
 * Draws the profile screen with the passed composer, ignoring the scope, state and flags
 * arguments.
 */
package app.profile

import runtime.UiComposer
import ui.ProfileComposables

object ScreenContentLambda : (Any, Any, Any, Any) -> Unit {
    override fun invoke(scope: Any, state: Any, composer: Any, flags: Any) {
        ProfileComposables.profileScreen(null, composer as UiComposer, 0, 1)
    }
}
