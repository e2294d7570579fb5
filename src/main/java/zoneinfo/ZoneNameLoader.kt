/*
 * Formats the status time for the view model's saved zone arguments and writes it into Compose
 * state.
 */
package zoneinfo

import androidx.compose.runtime.MutableState

class ZoneNameLoader(
    private val viewModel: ZoneInfoViewModel,
    private val state: MutableState<String?>
) {
    suspend operator fun invoke() {
        val resource = viewModel.argsState.value
        state.value = viewModel.formatOffset(resource)
    }
}
