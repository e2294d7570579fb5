package tormevan.app.features.sharing.map

/**
 * If loading the user fails, schedules the next update.
 */
internal class UserErrorHandler(
    private val vm: SharingMapViewModel
) {
    /**
     * On failure it still schedules the next update, then returns true.
     */
    fun handle(err: Throwable): Boolean {
        SharingMapViewModel.scheduleUpdate(vm)
        return true
    }
}
