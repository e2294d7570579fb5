/*
 * Suspending callback that hands its enabled flag to the view model's settings store through
 * setEnabled.
 */
package app.profile

class ObserveStateCoroutine(
    val viewModel: ProfileViewModel,
    val enabled: Boolean,
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        val settingsStore = viewModel.settingsStore
        return settingsStore.setEnabled(enabled)
    }
}
