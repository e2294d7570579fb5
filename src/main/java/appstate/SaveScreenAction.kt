/*
 * A suspend preferences transform: given the current preferences, it returns them with the screen
 * entry set.
 */
package appstate

import kotlin.coroutines.Continuation
import v2.Preferences

/**
 * The settings edit that keeps [screen] as the screen shown last (written from its caller,
 * app.di.component.ScreenStateLoader; [AppState.screen] reads it back).
 */
class SaveScreenAction(private val screen: String, completion: Continuation<Any?>?) : suspend (Preferences) -> Preferences {
    /**
     * The completion argument is not kept, so invoke depends only on the screen captured when the
     * action was made.
     */
    override suspend fun invoke(preferences: Preferences): Preferences = preferences.with("screen", screen)
}
