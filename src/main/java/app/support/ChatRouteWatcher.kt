package app.support

import fleet.FleetStatus
import app.flows.FleetFlow
import app.flows.StateFlows
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.UserAttributes
import java.util.Locale
import kotlin.jvm.internal.D_2
import app.navigation.typecast.CoroutineScope

/**
 * Updates the Intercom language override whenever the selected language of [flow] changes.
 */
suspend fun CoroutineScope.watchChatRoute(flow: FleetFlow) {
    // Distinct by languageCode, so updates where only other fields change do not resend the
    // override.
    D_2.a0(StateFlows.distinctBy(flow, FieldSelector.KeySelector)) { status: FleetStatus ->
        if (status.languageCode.isNotEmpty()) {
            // An empty code is skipped. Locale.ROOT keeps the lowercasing independent of the
            // device locale.
            Intercom.client().updateUser(
                UserAttributes.Builder()
                    .withLanguageOverride(
                        status.languageCode.lowercase(Locale.ROOT),
                    ).build(),
            )
        }
    }
}
