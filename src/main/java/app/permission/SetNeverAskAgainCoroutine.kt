/*
 * Same as resetNeverAskAgain except the first SettingsLoadOptions argument is true; a config that
 * is not a BaseSettingsStore throws ClassCastException.
 */
package app.permission

import F6.a_2
import app.config.BaseSettingsStore
import app.settings.SettingsLoadOptions

internal suspend fun FlowCollectorAction.setNeverAskAgain() {
    val store = config as BaseSettingsStore
    a_2.r(
        store.dataStore,
        SettingsLoadOptions(
            true,
            null,
        ),
    )
}
