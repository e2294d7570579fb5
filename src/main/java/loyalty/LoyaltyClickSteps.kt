/*
 * The steps behind the loyalty level clicks. One opens a link through the view model's navigation
 * host. Three form the join: a request through the loyalty repository, a success step that puts
 * the answer's dialog on the view model, and a failure step that stores the error.
 */
package loyalty

import android.content.Intent
import android.net.Uri
import app.navigation2.StartActivityDestination
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import repository.PointsFetch
import tormevan.rider.data.loyalty.JoinLoyaltyLevelResponse

/*
 * The loyalty screen's level clicks' steps, written from their caller (unnamed.IndexClickFunction):
 * opening the active level's link, and joining a level (the request, its answer and its failure).
 * Each [completion] is the compiled lambda's own, unused here.
 */

/** The active level's clicks, posted for the screen. */
class LevelClicks {
    /**
     * One buffer slot holds a click for a slow collector; a second click while the slot is full is
     * dropped, because tryEmit then returns false.
     */
    val events: MutableSharedFlow<Unit> = MutableSharedFlow(extraBufferCapacity = 1)

    fun post(value: Unit) {
        // tryEmit never suspends, so post works from plain click handlers; its boolean result is
        // ignored.
        events.tryEmit(value)
    }
}

/** Opens the active level's [link] in the app that shows it. */
class OpenLevelLink(
    private val viewModel: LoyaltyViewModel,
    private val link: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Builds an ACTION_VIEW intent from the link, so the system picks an app that handles its
        // scheme.
        viewModel.navigationHost.navigate(StartActivityDestination({ _: Any? -> Intent(Intent.ACTION_VIEW, Uri.parse(link)) }))
    }
}

/** Joins the level [levelId] (the repository's join request). */
class JoinLevelRequest(
    private val viewModel: LoyaltyViewModel,
    private val levelId: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> JoinLoyaltyLevelResponse {
    /**
     * Wraps the repository and level id in a PointsFetch and invokes it at once; exceptions are
     * not caught here.
     */
    override suspend fun invoke(): JoinLoyaltyLevelResponse = PointsFetch(viewModel.loyaltyRepository, levelId, null)()
}

/** The join's answer: its dialog shows (none clears it), as JoinLevelCoroutine does. */
class JoinLevelSuccess(
    private val viewModel: LoyaltyViewModel,
    @Suppress("unused") private val levelId: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(response: Any?) {
        // The cast expects the join request's answer type; any other value throws.
        viewModel.activeDialog.value = (response as JoinLoyaltyLevelResponse).dialog
    }
}

/** The join failed: its error is kept for the screen (the failure is handled). */
class JoinLevelFailure(
    private val viewModel: LoyaltyViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Throwable) -> Boolean {
    override suspend fun invoke(error: Throwable): Boolean {
        viewModel.errorMessage.value = error
        // Stores the throwable itself rather than its message, then returns true to mark it
        // handled.
        return true
    }
}
