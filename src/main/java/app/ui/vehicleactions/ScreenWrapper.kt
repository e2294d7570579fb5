/*
 * Captures eight display values and a callback at construction. Each call inside composition
 * renders ScreenContent with those same values unchanged.
 */
package app.ui.vehicleactions

import androidx.compose.runtime.Composable

class ScreenWrapper(
    private val state: Int,
    private val query: Long,
    private val path: String,
    private val fragment: Boolean,
    private val enabled: Boolean,
    private val selected: Boolean,
    private val visible: Boolean,
    private val onAction: () -> Unit,
) {
    @Composable
    operator fun invoke() =
        app.navigation.typecast.ScreenContent(
            state,
            query,
            path,
            fragment,
            enabled,
            selected,
            visible,
            onAction,
        )
}
