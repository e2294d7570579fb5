package app.idverification

import kotlinx.coroutines.delay

class DelayedShowCoroutine(val viewModel: IdVerificationRequiredViewModel) : suspend () -> Unit {

    override suspend fun invoke() {
        // Shows the dialog half a second after start.
        delay(500L)
        // Runs only if the delay finishes; cancelling earlier leaves the dialog hidden.
        viewModel.isDialogVisible.value = true
    }
}
