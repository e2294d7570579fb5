// Stand-in for the Compose version's subscriptions store step under the minifier's name eh.StoreSelectionLambda (the first commit lacks it): writes the chosen area into the preferences.
package eh

import kotlin.coroutines.Continuation
import v2.Preferences

class StoreSelectionLambda(
    private val selection: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (Preferences) -> Preferences {
    override suspend fun invoke(preferences: Preferences): Preferences = preferences.with(KEY_SELECTED_AREA, selection)

    companion object {
        const val KEY_SELECTED_AREA = "subscription_area_id"
    }
}
