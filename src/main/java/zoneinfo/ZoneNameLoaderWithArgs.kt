/*
 * Formats the status time for the passed zone arguments into Compose state as "HH:MM", or an empty
 * string without work hours.
 */
package zoneinfo

import androidx.compose.runtime.MutableState
import tormevan.app.ui.screens.zoneinfo.ZoneInfoArgs

class ZoneNameLoaderWithArgs(
    private val viewModel: ZoneInfoViewModel,
    private val args: ZoneInfoArgs,
    private val state: MutableState<String>
) {
    suspend operator fun invoke() {
        state.value = viewModel.formatOffset(args)
    }
}
