package app.navigation2

import P3.r_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import xh.LoggerFactory
import o8.LogBuffer

/**
 * App-wide host for BOTH events and stateful Compose navigation.
 *
 * Holds a shared channel for one-shot UI events and a reference
 * to the current NavController for executing Navigation 2.0 commands.
 */
class NavigationHost {

    // Shared channel for all one-shot navigation events
    val eventChannel: Channel<NavDestination> = Channel(Channel.BUFFERED)
    /**
     * receiveAsFlow hands each event to only one collector, so a second collector would split
     * events instead of seeing all.
     */
    val eventFlow: Flow<NavDestination> = eventChannel.receiveAsFlow()

    /** [eventFlow] under the name the Compose version's map collectors read it. */
    val events: Flow<NavDestination> get() = eventFlow

    // Result channel for navigation results (true/false)
    val resultChannel: Channel<Any?> = Channel(Channel.BUFFERED)
    /**
     * Values are typed Any? because a result may be a Boolean or any other value.
     */
    val resultFlow: Flow<Any?> = resultChannel.receiveAsFlow()

    /**
     * Main.immediate runs launched sends at once when already on the main thread, keeping event
     * order.
     */
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    // Navigation readiness state
    val isReady = MutableStateFlow(false)


    /**
     * A null route targets the entry from m() instead of looking one up by route; nothing is
     * stored when no entry is found.
     */
    fun setResult(value: Any?, key: String, destinationRoute: String?) {
        val entry =
            if (destinationRoute != null) {
                navController.h(destinationRoute)
            } else navController.m()

        if (entry != null) {
            val message = "setResult: key=$key, value=$value, route=${entry.b.i}"
            LoggerFactory.create("Navigator").info(message)
            LogBuffer.getInstance().log("Navigator | $message")
            // The result is written only after logging, so the log shows results that were
            // attempted.
            entry.b().d<Any?>(value, key)
        }

    }


    /**
     * Throws if navController has not been assigned yet.
     */
    fun getBackStackEntry(key: String) = navController.h(key).b()

    // The currently active NavController in the UI tree
    lateinit var navController: r_2

    /**
     * Sending inside a coroutine keeps callers from suspending when the buffer is full.
     */
    fun launchEvent(event: NavDestination) {
        scope.launch { eventChannel.send(event) }
    }

    /** Sends a navigation command to the screen that collects [eventFlow]. */
    fun navigate(event: NavDestination) = launchEvent(event)

    /** [launchEvent] under the name the compiled-form view models call it (the command channel's send). */
    fun b(event: NavDestination) = launchEvent(event)

    /** This host, under the name the country picker sends its commands through (commands.b). */
    val commands: NavigationHost get() = this

    /** [launchEvent] under the name the Compose version's invite screen calls it. */
    fun send(event: NavDestination) = launchEvent(event)

    /** [launchEvent] under the name the promo code screen's buttons call it. */
    fun navigateTo(event: NavDestination) = launchEvent(event)
}
