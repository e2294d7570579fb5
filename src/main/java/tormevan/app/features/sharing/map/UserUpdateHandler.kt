package tormevan.app.features.sharing.map

import tormevan.app.data.user.User

/**
 * - If the user is verified and no document verification is required:
 *     stops the countdown timer.
 * - Else:
 *     schedules the next update.
 */
internal class UserUpdateHandler(
    private val vm: SharingMapViewModel
) {
    fun handle(user: User) {
        // A verified user with no pending document check needs no further polling, so the timer is
        // stopped.
        if (user.isVerified && !user.isDocumentVerificationRequired) {
            vm.countDownTimer?.cancel()
            vm.countDownTimer = null
        } else {
            SharingMapViewModel.scheduleUpdate(vm)
        }
    }
}
