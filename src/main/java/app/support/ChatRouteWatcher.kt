/*
 * Turns language-code changes in a fleet-status flow into Intercom user updates, suspending for as
 * long as the flow keeps emitting.
 */
package app.support

import app.fleet.FleetStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChangedBy
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.UserAttributes
import java.util.Locale
import kotlinx.coroutines.CoroutineScope

/**
 * Updates the Intercom language override whenever the selected language of [flow] changes.
 */
suspend fun CoroutineScope.watchChatRoute(flow: Flow<FleetStatus>) {
    // KeySelector keys on languageCode, so consecutive statuses with the same code cause no call;
    // an empty code sends nothing and leaves any earlier override as it was.
    flow.distinctUntilChangedBy<FleetStatus, Any?>(FieldSelector.KeySelector).collect { status: FleetStatus ->
        if (status.languageCode.isNotEmpty()) {
            Intercom.client().updateUser(
                UserAttributes.Builder()
                    .withLanguageOverride(
                        status.languageCode.lowercase(Locale.ROOT),
                    ).build(),
            )
        }
    }
}
