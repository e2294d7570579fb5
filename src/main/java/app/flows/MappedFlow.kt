/*
 * Maps each emitted value, cast to nullable RiderSettings, to one Boolean field that kind selects.
 */
package app.flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import tormevan.app.data.app.RiderSettings

/**
 * A flag of the rider settings that [source] emits (false while none came), selected by [kind]:
 * 17 the home map's scan-to-ride flow, 19 the profile's marketing e-mails checkbox, 20 the menu's
 * subscription entry. Written from its caller (app.cache.CodeInputDispatcher): the first commit
 * lacks it.
 */
class MappedFlow(source: Flow<Any?>, private val kind: Int) : Flow<Boolean> by source.map({ value ->
    val settings = value as RiderSettings?
    when (kind) {
        // Each branch gives false when the emitted value is null. A non-null value that is not
        // RiderSettings makes the cast throw instead.
        17 -> settings?.scanToRideFlow ?: false
        // Any kind other than 17 and 19, not just 20, falls through to the sidebar flag.
        19 -> settings?.marketingEmailsCheckboxEnabled ?: false
        else -> settings?.showSubscriptionInSidebar ?: false
    }
})
