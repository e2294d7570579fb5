/*
 * A suspend step that returns preferences with "rate_app_requested" set to true.
 */
package app.prefs

import v2.Preferences

/**
 * The rating prompt's settings step (a compiled-form suspend lambda: arity, completion; written
 * from its caller): notes in the settings that the rider agreed to rate the app.
 */
class Session(private val arity: Int, private val completion: Any?) : suspend (Preferences) -> Preferences {
    override suspend fun invoke(preferences: Preferences): Preferences = preferences.with("rate_app_requested", true)
}
