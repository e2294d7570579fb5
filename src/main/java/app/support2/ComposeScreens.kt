/*
 * Builds the navigation to the API error dialog and listens for results that other screens leave
 * in a back stack entry's saved state. buildApiErrorRoute serializes the dialog arguments with
 * Moshi into the route's single path segment, and its mask overload maps default bits onto the
 * parameters. launchInScope collects a saved-state flow until its scope or the returned Job is
 * cancelled, handing each result to the handler.
 */
package app.support2

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavOptions
import app.navigation3.NavigationResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import app.navigation2.NavigateToDestination
import app.network.adapters.ResponseAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.net.URLEncoder
import tormevan.core.ui.screens.apierror.DialogArgs
import kotlinx.coroutines.launch

/**
 * The route of the API error dialog, its arguments as URL-encoded JSON ('%' and '+' escaped first,
 * so that one decoding pass leaves them intact); [launchSingleTop] keeps a second copy off the stack.
 */
@JvmOverloads
fun buildApiErrorRoute(dialogArgs: DialogArgs, navOptions: NavOptions? = null, launchSingleTop: Boolean = false): NavigateToDestination {
    // A new Moshi is built on each call; ResponseAdapter is added before the reflective Kotlin
    // factory, so Moshi consults it first.
    val json = Moshi.Builder().add(ResponseAdapter).add(KotlinJsonAdapterFactory()).build().adapter(DialogArgs::class.java).toJson(dialogArgs)
    // Escaping and then encoding doubles the escape: a '+' in the JSON becomes "%2B", then
    // URLEncoder turns it into "%252B".
    val route = "apiErrorRoute/{argumentPlaceholder}".replace(
        "{argumentPlaceholder}",
        URLEncoder.encode(json.replace("%", "%25").replace("+", "%2B"), "utf-8"),
    )
    // Options passed in win over launchSingleTop; with neither, the route carries null options.
    val options = navOptions ?: if (launchSingleTop) NavOptions(singleTop = true) else null
    return NavigateToDestination(route, options, null)
}

/** The compiled default-argument call: bit 2 leaves the options, bit 4 the single-top flag at their defaults. */
fun buildApiErrorRoute(dialogArgs: DialogArgs, navOptions: NavOptions?, launchSingleTop: Boolean, mask: Int): NavigateToDestination =
    buildApiErrorRoute(dialogArgs, if (mask and 2 != 0) null else navOptions, if (mask and 4 != 0) false else launchSingleTop)

/** Hands an exception that nothing caught to the context's handler, else the thread's (kotlinx.coroutines' handleCoroutineException). */
@OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
fun handleCoroutineException(context: kotlin.coroutines.CoroutineContext, e: Throwable) = kotlinx.coroutines.handleCoroutineException(context, e)

/**
 * Collects in [scope] the results that reach [entry] (a back stack entry's saved state) under [key]:
 * each goes to [handler], a compiled-form suspend lambda, and one that it answers true to is cleared.
 */
@Suppress("UNCHECKED_CAST")
fun launchInScope(entry: SavedStateHandle, key: NavigationResult, scope: CoroutineScope, handler: Function2<*, *, *>): Job =
    scope.launch {
        // The cast is unchecked: the handler must be a suspend function of one value, or the call
        // below fails at run time.
        val onResult = handler as suspend (Any?) -> Any?
        entry.getStateFlow<Any?>(key.resultKey, null).filterNotNull().collect {
            // Only a Boolean true clears the entry; clearing writes null, which filterNotNull
            // skips, and it lets a later equal result emit again because the state flow has
            // changed in between. Any other answer leaves the result stored.
            if (onResult(it) == true) entry[key.resultKey] = null
        }
    }
