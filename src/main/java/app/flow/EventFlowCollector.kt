/*
 * Turns each collected navigation command into a change to the controller's back stack or an
 * activity launch. emit reads the back stack once and then branches on the command's type. New
 * routes go through navController.push. Pops and going up instead edit the list in place and then
 * publish the new top entry through navController.F, so whatever observes it sees the change. The
 * start command, host and mode are stored but never read by emit.
 */
package app.flow

import P3.BackStackEntry
import P3.EntryDestination
import P3.r_2
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import app.navigation2.NavDestination
import app.navigation2.NavigateToDestination
import app.navigation2.NavigateUpDestination
import app.navigation2.NavigationHost
import app.navigation2.PopBackStackUpTo
import app.navigation2.StartActivityDestination
import kotlinx.coroutines.flow.FlowCollector

/**
 * Carries out the navigation host's commands on the Compose navigation's controller (written from
 * its caller, app.navigation2's ObserveLifecycleNavigation): going to a route, popping back to one
 * (handing its result to the entry below), going up, and starting an activity. [start] is the
 * command that opens the graph's first screen, [mode] the caller's variant.
 */
class EventFlowCollector(
    private val navController: r_2,
    private val context: Context,
    private val start: NavigateToDestination,
    private val host: NavigationHost,
    private val mode: Int,
) : FlowCollector<NavDestination> {
    override suspend fun emit(value: NavDestination) {
        val backStack = navController.backStack
        when (value) {
            is NavigateToDestination -> {
                // The route is pushed unless it is already on top and the options ask for
                // single-top. With no options, or with single-top off, the same route is pushed
                // again on top of itself.
                if (backStack.lastOrNull()?.b?.i != value.route || value.navOptions?.shouldLaunchSingleTop() != true) {
                    navController.push(BackStackEntry(EntryDestination(value.route)))
                }
            }
            is PopBackStackUpTo -> {
                // Searches from the top of the stack, so with a route present twice the upper copy
                // is the one popped to. A missing route (index -1) leaves the stack alone.
                val index = backStack.indexOfLast { it.b.i == value.route }
                if (index >= 0) {
                    // Removes entries from the end until only those below index remain, plus the
                    // entry at index itself unless inclusive. For example, with size 5 and index
                    // 2, inclusive leaves 2 entries and non-inclusive leaves 3.
                    while (backStack.size > (if (value.inclusive) index else index + 1)) backStack.removeAt(backStack.size - 1)
                    // The result is delivered after the pops, so it goes to the entry now on top.
                    // If the stack is empty, no entry receives it.
                    value.result?.let { backStack.lastOrNull()?.b()?.d(it.value, it.key) }
                    navController.F.value = backStack.lastOrNull()
                }
            }
            is NavigateUpDestination -> {
                // The root entry is never removed, so going up on a one-entry stack does nothing.
                if (backStack.size > 1) {
                    backStack.removeAt(backStack.size - 1)
                    navController.F.value = backStack.last()
                }
            }
            is StartActivityDestination -> {
                val intent = value.intent.invoke(context) as Intent
                try {
                    context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                } catch (e: ActivityNotFoundException) {
                    // Without a handler the exception is swallowed and nothing starts.
                    value.onActivityNotFoundException?.invoke(context, e)
                }
            }
        }
    }
}
