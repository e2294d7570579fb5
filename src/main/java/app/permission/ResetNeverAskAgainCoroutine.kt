/*
 * Hands a_2.r the dataStore of config, cast to BaseSettingsStore, with SettingsLoadOptions(false,
 * null); setNeverAskAgain passes true instead.
 */
package app.permission

import F6.a_2
import app.config.BaseSettingsStore
import app.settings.SettingsLoadOptions

internal suspend fun FlowCollectorAction.resetNeverAskAgain() {
    val store = config as BaseSettingsStore
    a_2.r(
        store.dataStore,
        SettingsLoadOptions(
            false,
            null,
        ),
    )
}
