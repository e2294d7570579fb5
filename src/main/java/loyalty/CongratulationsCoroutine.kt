/*
 * Sets isLoading to true, waits one second, then launches a dialog event with a party emoji, the
 * message and a button text. It clears isLoading 300 ms later.
 */
package loyalty

import events.DialogEvents
import kotlinx.coroutines.delay
import tormevan.core.data.DialogIcon
import tormevan.core.ui.screens.apierror.DialogArgs

public suspend fun LoyaltyViewModel.showCongratulations(message: String) {
    isLoading.value = true
    delay(1000L)
    val uiEvent = DialogEvents.show(
        DialogArgs(
            icon = DialogIcon.EmojiDialogIcon(text = "🎉"),
            message = message,
            buttonText = "loyalty.congratulations.dialog.thanks"
        )
    )
    api.launchEvent(uiEvent)
    delay(300L)
    isLoading.value = false
}
