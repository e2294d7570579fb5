/*
 * Binds views to screen behaviour. bindFlow shifts a view by the drawer's offset.
 * collectWhenStarted turns a view's clicks into a conflated channel drained by one coroutine in
 * the given scope. onClick and bind forward to collectWhenStarted.
 */
package extensions

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/** Ties views of the drawer to the screen's state and lifecycle. */
object FlowBinder {

    /**
     * Lays [view] out for the drawer's current slide [offset] (0 when closed): the row is shifted by
     * it, so rows bound while the drawer moves line up with those already shown.
     */
    fun bindFlow(offset: Float, view: View) {
        // Replaces any earlier shift rather than adding to it.
        view.translationX = offset
    }

    /**
     * Runs [onClick] for each click on [view], one click at a time, in [scope] (the view's
     * lifecycle scope: handling ends with the view). Clicks made while one is handled are merged.
     */
    fun collectWhenStarted(view: View, scope: CoroutineScope, onClick: suspend () -> Unit) {
        // A conflated channel keeps only the latest unhandled click. For example, three clicks
        // during one handling lead to one more run, not three.
        val clicks = Channel<Unit>(Channel.CONFLATED)
        // On a conflated channel trySend always succeeds, so the click listener never blocks.
        view.setOnClickListener { clicks.trySend(Unit) }
        scope.launch {
            // Each click is handled to completion before the next is taken. The loop ends when the
            // scope is cancelled.
            for (click in clicks) onClick()
        }
    }

    /** Runs [action] for each click on [view], one click at a time, in [scope] ([collectWhenStarted]). */
    fun onClick(view: View, scope: CoroutineScope, action: suspend (CoroutineScope) -> Unit) {
        // The action receives the same scope the clicks are collected in.
        collectWhenStarted(view, scope) { action(scope) }
    }

    /** [collectWhenStarted] under the name the profile screen calls. */
    fun bind(view: View, scope: CoroutineScope, onClick: suspend () -> Unit) = collectWhenStarted(view, scope, onClick)
}
