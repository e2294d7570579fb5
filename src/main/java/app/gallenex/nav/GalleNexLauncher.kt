/*
 * Zero-argument callback that launches a coroutine in the given scope to load a settings URL and
 * report it through onSettingsLoaded. Mode 0 builds the URL from galleNexUrl, and every other mode
 * builds it from emailSettingsUrl.
 */
package app.gallenex.nav

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class GalleNexLauncher(
    private val mode: Int,
    private val scope: CoroutineScope,
    private val viewModel: KeyBuilder,
    private val onSettingsLoaded: (EmailSettings) -> Unit,
    private val email: String
) : () -> Unit {

    override fun invoke() {
        when (mode) {
            0 -> {
                // invoke returns at once, and the result arrives later. If the scope is cancelled
                // first, onSettingsLoaded is not called.
                scope.launch {
                    GalleNexSettingsCoroutine(
                        viewModel,
                        onSettingsLoaded,
                        email
                    )
                        .invoke()
                }
            }

            else -> {
                scope.launch {
                    EmailSettingsCoroutine(
                        viewModel,
                        onSettingsLoaded,
                        email
                    )
                        .invoke()
                }
            }
        }
    }
}
