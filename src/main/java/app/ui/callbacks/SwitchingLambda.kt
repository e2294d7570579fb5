/*
 * Runs one of many unrelated callbacks, chosen by kind, against the same target and argument. Each
 * branch casts target and p1 to the types it expects, so results can be a Boolean, a built object,
 * a found item or Unit depending on the kind. Kinds 2, 14 and 19 to 22 pass a nullable Throwable
 * to the second invoke overload, which does per-kind completion and cancellation cleanup. Branches
 * that change shared state through backStack or uiState reread the value and retry with
 * compareAndSet until no concurrent write has slipped in between.
 */
package app.ui.callbacks

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import cache.CacheEditor
import channels.SignalChannel
import com.stripe.android.customersheet.CustomerSheetActivity
import composables.EntryContent
import disposables.DisposeLambda
import documents.Document
import documents.KeyedItem
import drawing.Canvas
import errors.failWith
import events.Event
import events.EventNode
import flows.CancellableJob
import fonts.FontRequest
import fonts.FontResolver
import forms.FormState
import forms.FormViewModel
import handlers.EventHandler
import java.util.concurrent.CancellationException
import jobs.CancellableFuture
import keyinput.KeyInput
import keys.ItemKey
import lambdas.SwitchingBlock
import layouts.Line
import layouts.SlotHandle
import layouts.SlotRegistry
import modes.InputMode
import navhost.createController
import nodes.AlignmentTracker
import nodes.ChildOwner
import nodes.Coordinator
import nodes.ObserverCallbacks
import nodes.requireOwner
import org.json.JSONObject
import platform.AndroidOwner
import platform.HostView
import platform.SnapshotNotifier
import pointer.PendingRequest
import routes.ParamInfo
import routes.RouteEntry
import routes.RoutePattern
import screens.ScreenHost
import semantics.PropertyHolder
import semantics.PropertyReceiver
import semantics.applyProperty
import sessions.SessionData
import sheets.SheetPosition
import sheetstate.SelectionState
import sheetstate.ViewState
import storage.FailedState
import storage.FileStore
import tasks.TaskHolder
import tracking.Clocks
import tracking.TrackedSession
import transitions.Cancellable
import transitions.StackEntry
import transitions.StackOwner
import units.DensityInfo
import work.FutureAdapter

/** One callback type whose behaviour is picked by [kind]; [target] is the object the chosen branch works on. */
class SwitchingLambda(
    val kind: Int,
    val target: Any?,
) : (Any?) -> Any? {

    /**
     * Casts are unchecked, so a kind paired with the wrong target or argument type fails with
     * ClassCastException; kind 0 and any kind above 28 fall through to the final branch.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        1 -> {
            // The node dispatches the event first, then the same event goes to its optional
            // onEvent callback, which is skipped when null.
            val event = p1 as Event
            val node = target as EventNode
            node.dispatch(event)
            node.onEvent?.invoke(event)
            Unit
        }
        2 -> {
            // Forwards to the Throwable overload; the cast accepts null as well as a throwable.
            invoke(p1 as Throwable?)
            Unit
        }
        3 -> {
            val entry = p1 as Map.Entry<*, *>
            val key = entry.key
            val value = entry.value as SlotHandle
            val registry = target as SlotRegistry
            // The Boolean result marks entries to drop: a key missing from slotIds, or one at
            // index activeCount or beyond, gives true, e.g. with activeCount 2 a key at index 2 is
            // disposed and yields true, while index 1 yields false.
            val index = registry.slotIds.indexOf(key)
            // Slots that are no longer active are released.
            if (index < 0 || index >= registry.activeCount) {
                value.dispose()
                true
            } else {
                false
            }
        }
        4 -> {
            val child = p1 as ChildOwner
            if (child.isPlaced()) {
                // Children are laid out again only when their lines are marked dirty, so lineMap
                // is current before it is read.
                if (child.lines().dirty) {
                    child.layoutChildren()
                }
                val lineMap = child.lines().lineMap
                val tracker = target as AlignmentTracker
                // Each of the child's alignment lines is recorded against the child's own inner
                // coordinator before the walk upward adds the intermediate ones.
                for ((line, position) in lineMap) {
                    AlignmentTracker.addLine(tracker, line as Line, (position as Number).toInt(), child.innerCoordinator())
                }
                // Walk up the coordinator chain until the tracker's own coordinator is reached.
                var coordinator = child.innerCoordinator().next
                while (coordinator != tracker.owner.innerCoordinator()) {
                    for (line in tracker.linesOf(coordinator).keys) {
                        AlignmentTracker.addLine(tracker, line as Line, tracker.positionOf(coordinator, line), coordinator)
                    }
                    coordinator = coordinator.next
                }
            }
            Unit
        }
        5 -> {
            (target as EventHandler).handle(p1 as KeyInput)
            // Kind 5 returns true whatever the handler does with the key input.
            true
        }
        6 -> {
            val canvas = p1 as Canvas
            val coordinator = target as Coordinator
            // Drawing runs under read observation only while the node is attached, so reads inside
            // the block built from kind 16 report through onReadChanged; drawSkipped records
            // whether this pass was skipped.
            if (coordinator.node.isAttached()) {
                val snapshotObserver = (requireOwner(coordinator.node) as AndroidOwner).snapshotObserver
                snapshotObserver.observeReads(coordinator, ObserverCallbacks.onReadChanged, SwitchingBlock(16, coordinator, canvas))
                coordinator.drawSkipped = false
            } else {
                coordinator.drawSkipped = true
            }
            Unit
        }
        // Kind 7 does not act at once; it returns a disposer of kind 8 bound to the host view.
        7 -> DisposeLambda(8, target as HostView)
        8 -> {
            // Only the first caller after a reset sends the signal.
            if (SnapshotNotifier.pending.compareAndSet(false, true)) {
                (target as SignalChannel).offer(Unit)
            }
            Unit
        }
        9 -> {
            applyProperty(p1 as PropertyReceiver, (target as PropertyHolder).value)
            Unit
        }
        10 -> {
            val request = p1 as FontRequest
            (target as FontResolver).resolve(
                FontRequest(null, request.weight, request.style, request.synthesis, request.cacheKey),
            ).value
        }
        11 -> failWith(p1)
        12 -> {
            val view: View = p1 as FragmentContainerView
            val fragmentManager = target as FragmentManager?
            if (fragmentManager != null) {
                val fragment = fragmentManager.findFragmentById(view.id)
                if (fragment != null && !fragmentManager.M()) {
                    val transaction = androidx.fragment.app.a_2(fragmentManager)
                    transaction.k(fragment)
                    transaction.i()
                }
            }
            Unit
        }
        13 -> {
            (target as androidx.compose.ui.node.a_2).T(p1 as DensityInfo)
            Unit
        }
        14 -> {
            invoke(p1 as Throwable?)
            Unit
        }
        15 -> {
            val name = p1 as String
            val pattern = target as RoutePattern
            // Returns true only when name appears in none of the fragment args, query param arg
            // names or path args, e.g. with path arg "id" and query arg "q", "page" gives true and
            // "id" gives false.
            val pathArgs = pattern.pathArgs
            val queryArgs = ArrayList<Any?>()
            for (param in (pattern.queryParams.value as Map<*, *>).values) {
                queryArgs.addAll((param as ParamInfo).argNames)
            }
            val combined = queryArgs + pathArgs
            !((pattern.fragmentArgs.value as List<*>) + combined).contains(name)
        }
        16 -> {
            val controller = createController(target as Context)
            // The controller is restored from the bundle before it is returned, so the caller
            // receives it already holding the saved state.
            controller.restoreState(p1 as Bundle)
            controller
        }
        17 -> EntryContent(2, target as ScreenHost, p1 as RouteEntry)
        // Compares by identity, not equals, so only the very same owner object matches.
        18 -> (p1 as StackEntry).owner === target as StackOwner
        // These four kinds share the forwarding; the overload then branches per kind, and kind 22
        // lands in its final branch.
        19, 20, 21, 22 -> {
            invoke(p1 as Throwable?)
            Unit
        }
        23 -> {
            (target as CacheEditor).hasErrors = true
            Unit
        }
        24 -> {
            val key = p1 as ItemKey
            (target as Document).items.firstOrNull { it is KeyedItem && it.key == key } as KeyedItem?
        }
        25 -> {
            (Clocks.now.invoke() as Number).toLong()
            Unit
        }
        26 -> TrackedSession(p1 as SessionData)
        // JSONObject.get throws JSONException when the key is absent, so this kind expects keys
        // that exist.
        27 -> (p1 as String).let { s -> s to (target as JSONObject).get(s).toString() }
        // Returns false only when the position is Hidden and the current view state matches the
        // config; any other position or a non-matching state returns true without touching the
        // back stack.
        28 -> if (p1 as SheetPosition == SheetPosition.Hidden) {
            val viewModel = (target as CustomerSheetActivity).h()
            if ((viewModel.currentScreen.state.value as ViewState).matches(viewModel.config)) {
                // Mark every selection state as processing and keep the sheet open.
                val backStack = viewModel.backStack
                // The list is rebuilt from the value read at the top of each pass, so a concurrent
                // change to backStack causes a retry on fresh data instead of being overwritten;
                // entries other than SelectionState pass through unchanged.
                do {
                    val current = backStack.value
                    val updated = (current as List<*>).map { state ->
                        if (state is SelectionState) {
                            SelectionState.copyWithDefaults(
                                state, null, null, null, null, null, false, false, null,
                                null, false, null, null, false, true, null, 917503,
                            )
                        } else {
                            state
                        }
                    }
                } while (!backStack.compareAndSet(current, updated))
                false
            } else {
                true
            }
        } else {
            true
        }
        else -> {
            val mode = p1 as InputMode
            val viewModel = target as FormViewModel
            // pendingResult is cleared before the state update, and stays cleared even if the mode
            // ordinal later throws.
            viewModel.pendingResult.set(null)
            do {
                val uiState = viewModel.uiState
                val current = uiState.value
                val state = current as FormState
                // Ordinals 0 and 1 keep the current selection, ordinal 2 builds one from the three
                // input texts, reread on every retry, and any other ordinal throws
                // NoWhenBranchMatchedException.
                val selection = when (mode.ordinal) {
                    0, 1 -> state.selection
                    2 -> FormViewModel.buildSelection(
                        viewModel,
                        viewModel.firstInput.text.value as String,
                        viewModel.secondInput.text.value as String,
                        viewModel.thirdInput.text.value as String,
                    )
                    else -> throw NoWhenBranchMatchedException()
                }
            } while (!uiState.compareAndSet(current, FormState.copyWithDefaults(state, selection, false, false, mode, 126)))
            Unit
        }
    }

    /**
     * Kinds 2, 14, 19, 20 and 21 have their own handling; every other kind, including 22, cancels
     * target as a CancellableFuture without interrupting it.
     */
    fun invoke(p1: Throwable?) {
        when (kind) {
            2 -> {
                val request = target as PendingRequest
                // A null continuation is skipped; clearing the field afterwards makes a second
                // call cancel nothing.
                request.continuation?.cancel(p1)
                request.continuation = null
            }
            14 -> {
                // A null throwable leaves the stored state unchanged, but the path is removed in
                // both cases.
                if (p1 != null) {
                    (target as FileStore).state.set(FailedState(p1))
                }
                val store = target as FileStore
                // activePaths is only changed while holding the shared FileStore.lock, so
                // concurrent removals do not interleave.
                synchronized(FileStore.lock) {
                    FileStore.activePaths.remove(store.file().absolutePath)
                }
            }
            19 -> (((target as TaskHolder).job) as CancellableJob).cancel(null)
            20 -> (target as Cancellable).cancel(null)
            21 -> {
                val adapter = target as FutureAdapter
                // Null means normal completion, and require throws IllegalArgumentException unless
                // the future is already done; a CancellationException cancels with interruption;
                // other errors are stored unwrapped, e.g. a wrapper whose cause is an IOException
                // stores the IOException.
                if (p1 == null) {
                    require(adapter.future.isDone)
                } else if (p1 is CancellationException) {
                    adapter.future.cancel(true)
                } else {
                    adapter.future.setException(p1.cause ?: p1)
                }
            }
            else -> (target as CancellableFuture).cancel(false)
        }
    }
}
