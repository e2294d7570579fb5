/*
 * Gives every screen view model a one-shot navigation queue. navigate puts directions into a
 * buffered channel, and the screen's collector takes each one exactly once.
 */
package common

import androidx.lifecycle.ViewModel
import androidx.navigation.NavDirections
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Base of the screens' view models: [navigate] queues a move that the screen performs once it
 * collects [navigation], so a move made while no view is there is not lost.
 */
abstract class BaseViewModel : ViewModel() {

    /**
     * trySend never suspends. If the buffer is full or the channel is closed, the direction is not
     * queued.
     */
    private val navigationChannel = Channel<NavDirections>(Channel.BUFFERED)

    /**
     * receiveAsFlow hands each direction to a single collector and consumes it, so a new
     * collection does not replay it.
     */
    val navigation: Flow<NavDirections> = navigationChannel.receiveAsFlow()

    fun navigate(directions: NavDirections) {
        navigationChannel.trySend(directions)
    }
}
