package app.flow5

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A screen's requests with what they show around them (app.request.launchRequest): whether one is
 * running, and the message of the last one that failed until the screen has shown it. Each view
 * model gets its own.
 */
class BookingDialogs {
    val running = MutableStateFlow(false)
    val failure = MutableStateFlow<String?>(null)
}
