/*
 * Holds a deferred callback's captured values in three untyped slots and picks the body from the
 * integer taskId. Ids 1, 2, 3, 4 and 8 build and return a value: a list item provider, paged
 * content, relocated bounds, the constant true, or an item entry. All other ids run a side effect
 * through runTask and return Unit. Most side-effect bodies launch a coroutine job on the scope
 * held in first. Others run a layout placement pass, detach view listeners, or write state inside
 * a snapshot. Each body casts its slots when it runs, so wrong slot types surface then as
 * ClassCastException.
 */
package unnamed

import access.AccessState
import access.DefaultAccessState
import account.AccountJob
import account.AccountViewModel
import android.content.Context
import android.util.Log
import android.view.View
import androidx.compose.ui.node.LayoutNode
import androidx.fragment.app.Fragment
import attach.AttachListener
import serialization.JsonBuilder as CodecConfig
import controls.SheetToggle
import coords.Coordinates
import kotlinx.coroutines.CoroutineScope as TaskScope
import fields.PhotoKey
import finish.FinishRideJob
import app.endride.EndRideViewModel as FinishRideViewModel
import functions.ContentFunction
import functions.EntryFunction
import geometry.Bounds
import geometry.Offsets
import help.HelpJob
import help.HelpViewModel
import helpers.Launcher
import helpers.NavCommands
import helpers.Scopes
import indexing.IndexMap
import inspection.InspectionEvent
import inspection.InspectionResult
import inspection.InspectionViewModel
import java.net.URLEncoder
import json.JsonAdapterFactory as JsonCodec
import layout.MeasurePass
import layout.NodeLayer
import layout.NodeLayoutState
import layout.OwnerActions
import listing.ListContent
import listing.ListItemProvider
import listing.ListItemScope
import listing.ListState
import nav.BackEntry
import nav.EntryTracker
import navgraph.RouteController
import navhelpers.RouteOptionsBuilder
import nodes.PlacedNode
import offsets.OffsetFactory
import overlay.ActiveStateJob
import overlay.InactiveStateJob
import overlay.PanelStateJob
import paging.PagedContent
import panels.PanelState
import photos.PhotoSet
import platform.ComposeHostView
import platform.PoolingListener
import pooling.PoolingContainers
import prompts.ContextPrompt
import ranges.IndexRange
import recycling.ItemEntry
import recycling.ItemHost
import relocation.RelocationNode
import reporting.ChangeReport
import reporting.ReportSender
import reporting.SendReportJob
import tormevan.app.ui.screens.endridephoto.EndRidePhotoArgs
import tormevan.rider.data.payment.WalletResponse
import tormevan.rider.data.vehicle.Vehicle
import app.ride.endphoto.RouteMatcher as RideCheckActions
import ridecheck.RideCheckJob
import app.ride.endphoto.Action as RideCheckState
import app.ride.endphoto.PhotoListUpdater as RideCheckUpdate
import app.ride.endphoto.EndRidePhotoViewModel as RideCheckViewModel
import routing.NavCommand
import runtime.ObservableState
import sheet.ExpandSheetJob
import sheet.SheetController
import sheet.SheetPosition
import snapshots.Snapshots
import snapshots.StateSnapshot
import snapshots.WritableSnapshot
import surface.SheetHost
import text.TextDiff
import units.PackedSizes
import upload.UploadedFile
import wallet.WalletJob
import app.wallet.WalletViewModel

/**
 * Deferred action selected by [taskId]; its captured values are kept in
 * [first], [second] and [third].
 */
class DeferredTask(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val taskId: Int,
) : () -> Any? {

    /**
     * This constructor always stores the scope in first and the leading argument in second.
     * Callers that pass the scope second still get the slot layout the task bodies read.
     */
    constructor(second: Any?, scope: TaskScope, third: Any?, taskId: Int) : this(scope, second, third, taskId)

    override fun invoke(): Any? = when (taskId) {
        1 -> createListProvider()
        2 -> createPagedContent()
        3 -> relocatedBounds()
        4 -> expandIfAllowed()
        8 -> createItemEntry()
        else -> {
            // The task runs only for its side effect, so invoke returns Unit for these ids.
            runTask()
            Unit
        }
    }

    fun runTask() {
        when (taskId) {
            0  -> runTaskZero()
            5  -> runTaskFive()
            6  -> runTaskSix()
            7  -> runTaskSeven()
            9  -> runTaskNine()
            10 -> runTaskTen()
            11 -> runTaskEleven()
            12 -> runTaskTwelve()
            13 -> runTaskThirteen()
            14 -> runTaskFourteen()
            15 -> runTaskFifteen()
            else -> runTaskDefault()
        }
    }

    private fun createListProvider(): Any? {
        val content = (first as ObservableState).value as ListContent
        val state = second as ListState
        // The index map is built from the visible range at the moment of the call. A later scroll
        // does not change this provider's map.
        val indexMap = IndexMap(state.scrollState.visibleRange.value as IndexRange, content)
        return ListItemProvider(state, content, third as ListItemScope, indexMap)
    }

    private fun createPagedContent(): Any? {
        return PagedContent(
            (first as ObservableState).value as ContentFunction,
            (second as ObservableState).value as (Int) -> Any?,
            ((third as () -> Any?).invoke() as Number).toInt()
        )
    }

    private fun relocatedBounds(): Any? {
        val node = first as RelocationNode
        var result: Bounds? = null
        // The result stays null when no target bounds are found.
        val bounds = RelocationNode.targetBounds(node, second as Coordinates, third as () -> Bounds?)
        if (bounds != null) {
            val placed = node.node as PlacedNode
            // A zero packed size means the node has not been placed. The code throws here rather
            // than compute a position against an unplaced parent.
            if (PackedSizes.equal(placed.size, 0L)) {
                throw IllegalStateException("Expected BringIntoViewRequester to not be used before parents are placed.")
            }
            val offset = placed.localPositionOf(placed.size, bounds)
            // The bounds are shifted by the negated offset. A local offset of (10, 20) moves them
            // by (-10, -20).
            result = bounds.translate(OffsetFactory.of(-Offsets.x(offset), -Offsets.y(offset)))
        }
        return result
    }

    private fun expandIfAllowed(): Any? {
        // The expand job starts only if the drag state's confirm callback accepts the Expanded
        // position. The method reports true either way.
        if ((second as SheetController).dragState.confirmChange.invoke(SheetPosition.Expanded) as Boolean) {
            Launcher.launch((first as TaskScope), null, 0, ExpandSheetJob((third as SheetController), null), 3)
        }
        return true
    }

    private fun createItemEntry(): Any? {
        return ItemEntry((first as ItemHost).source, (second as EntryFunction), third)
    }

    private fun runTaskZero() {
        // Task 0 is what DeferredJob's job 0 runs once its click throttle lets the click through.
        Launcher.launch((first as TaskScope), null, 0, SheetNavigationJob((second as RouteController), (third as SheetHost), null), 3)
    }

    private fun runTaskFive() {
        val pass = (first as MeasurePass)
        val layoutState = pass.delegate
        // This pass resets the order counter, then places the children. Afterward it compares each
        // child's new order with its old one.
        layoutState.nextPlaceOrder = 0
        val children = layoutState.node.u()
        val childCount = children.size
        if (childCount > 0) {
            val content = children.content
            var index = 0
            do {
                val child = (content[index] as LayoutNode).x.measurePass
                child.previousPlaceOrder = child.placeOrder
                // Int.MAX_VALUE marks the child as not placed yet. placeChildren overwrites it for
                // every child it places.
                child.placeOrder = Int.MAX_VALUE
                if (child.measuredBy == 2) {
                    child.measuredBy = 3
                }
            } while (++index < childCount)
        }
        pass.forEachChildOwner(OwnerActions.beforeLayout)
        // Alignment placing is copied to each child lookahead layer only when this pass has a
        // lookahead layer. It is cleared again after placeChildren, so the flag holds only during
        // placement.
        val lookahead = pass.innerLayer().lookahead
        if (lookahead != null) {
            val placing = lookahead.placingForAlignment
            val nodes = (third as NodeLayoutState).node.m()
            val size = nodes.size
            var position = 0
            while (position < size) {
                val childLookahead = (nodes[position] as LayoutNode).w.outer.lookaheadLayer()
                if (childLookahead != null) {
                    childLookahead.placingForAlignment = placing
                }
                position++
            }
        }
        (second as NodeLayer).measureResult().placeChildren()
        // The lookahead is read again here instead of reusing the earlier value. The reset follows
        // whatever the layer holds after placement.
        if (pass.innerLayer().lookahead != null) {
            val nodes = (third as NodeLayoutState).node.m()
            val size = nodes.size
            var position = 0
            while (position < size) {
                val childLookahead = (nodes[position] as LayoutNode).w.outer.lookaheadLayer()
                if (childLookahead != null) {
                    childLookahead.placingForAlignment = false
                }
                position++
            }
        }
        val laterChildren = pass.delegate.node.u()
        val laterCount = laterChildren.size
        if (laterCount > 0) {
            val content = laterChildren.content
            var index = 0
            do {
                val child = (content[index] as LayoutNode).x.measurePass
                val previousOrder = child.previousPlaceOrder
                val currentOrder = child.placeOrder
                // A child is marked not placed only when it was placed before but not now. If a
                // child had order 2 and was skipped, 2 differs from MAX_VALUE, so it is marked. A
                // child that was already MAX_VALUE before is left alone.
                if (previousOrder != currentOrder && currentOrder == Int.MAX_VALUE) {
                    child.markNotPlaced()
                }
            } while (++index < laterCount)
        }
        pass.forEachChildOwner(OwnerActions.afterLayout)
    }

    private fun runTaskSix() {
        val view: View = first as ComposeHostView
        // Both the attach listener and the pooling listener are detached from the same host view.
        view.removeOnAttachStateChangeListener((second as AttachListener))
        val listener = third as PoolingListener
        PoolingContainers.holderOf(view).listeners.remove(listener)
    }

    private fun runTaskSeven() {
        val tracker = second as EntryTracker
        val frag = third as Fragment
        // Every entry in the current transitions state is marked complete, with no filtering by
        // fragment.
        val iterator = (tracker.transitions.state.value as Iterable<*>).iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next() as BackEntry
            // The message is logged only when the FragmentManager tag allows verbose output.
            // Marking completes regardless.
            if (Log.isLoggable("FragmentManager", 2)) {
                Log.v("FragmentNavigator", "Marking transition complete for entry $entry due to fragment $frag viewmodel being cleared")
            }
            tracker.markComplete(entry)
        }
    }

    private fun runTaskNine() {
        val viewModel = first as InspectionViewModel
        val paths = (second as ObservableState).value as Map<Any?, *>?
        val success = (third as ObservableState).value as Boolean
        // The busy flag is cleared before the result is built, so it is cleared even when no
        // photos were uploaded.
        viewModel.busy.update(false)
        // Each path is null when the map itself is null or lacks that key.
        val vehicleCategory = paths?.let { (it[PhotoKey.category] as UploadedFile?)?.path }
        val photoFront      = paths?.let { (it[PhotoKey.front] as UploadedFile?)?.path }
        val photoBack       = paths?.let { (it[PhotoKey.back] as UploadedFile?)?.path }
        val photoLeft       = paths?.let { (it[PhotoKey.left] as UploadedFile?)?.path }
        val photoRight      = paths?.let { (it[PhotoKey.right] as UploadedFile?)?.path }
        val photoTopFront   = paths?.let { (it[PhotoKey.topFront] as UploadedFile?)?.path }
        val photoTopBack    = paths?.let { (it[PhotoKey.topBack] as UploadedFile?)?.path }
        val photos = PhotoSet(photoFront, photoBack, photoLeft, photoRight, photoTopFront, photoTopBack)
        val licensePlate    = paths?.let { (it[PhotoKey.licensePlate] as UploadedFile?)?.path }
        val result = InspectionResult(vehicleCategory, photos, licensePlate, success)
        // A change report is sent only when a back photo path exists. It is sent on the scope of
        // the reporter's context, separately from the result event.
        if (photoBack != null) {
            val lastResult = viewModel.lastResult
            val previous = lastResult.value as InspectionResult?
            val hadLeftPhoto = previous?.photos?.left != null
            val previousPhotos = (lastResult.value as InspectionResult?)?.photos
            val empty = ""
            // Number of photos that differ from the previous result
            var changes = TextDiff.changeCount(photoFront ?: empty, previousPhotos?.front ?: empty)
            changes += TextDiff.changeCount(photoBack, previousPhotos?.back ?: empty)
            changes += TextDiff.changeCount(photoLeft ?: empty, previousPhotos?.left ?: empty)
            changes += TextDiff.changeCount(photoRight ?: empty, previousPhotos?.right ?: empty)
            changes += TextDiff.changeCount(photoTopFront ?: empty, previousPhotos?.topFront ?: empty)
            changes += TextDiff.changeCount(photoTopBack ?: empty, previousPhotos?.topBack ?: empty)
            val sender = viewModel.reporter as ReportSender
            val report = ChangeReport(photoBack, hadLeftPhoto, changes)
            Launcher.launch(Scopes.scopeOf(sender.context), null, 0, SendReportJob(sender, report, null), 3)
        }
        val event = InspectionEvent(result)
        // The event is built for every call. If no onResult callback is set, nothing receives it.
        viewModel.callbacks.onResult?.invoke(event)
    }

    private fun runTaskTen() {
        val viewModel = second as FinishRideViewModel
        val scope = first as TaskScope
        val context = third as Context
        val prompt = ContextPrompt(context, 9)
        val endRideArgs = viewModel.args
        // With photos present, the task navigates to the photo route and the finish job is not
        // started. Without photos, the view model is marked busy and the finish job is launched.
        if (endRideArgs.photos.isNotEmpty()) {
            val endRidePhotoArgs = EndRidePhotoArgs(
                endRideArgs.photos,
                endRideArgs.id,
            )
            val codecConfig = CodecConfig(2)
            val encodedArgs = JsonCodec(codecConfig).adapterFor(EndRidePhotoArgs::class.java).encode(endRidePhotoArgs)
                .replace("%", "%25")
                .replace("+", "%2B")
            val placeholder = "{argumentPlaceholder}"
            val routeWithArgs = "endRidePhotoRoute/{argumentPlaceholder}".replace(
                placeholder,
                URLEncoder.encode(encodedArgs, "utf-8")
            )
            val options = RouteOptionsBuilder.build(RideCheckActions.navOptions)
            val command = NavCommand(routeWithArgs, options, null)
            viewModel.navigator.navigate(command)
        } else {
            viewModel.busy.update(true)
            Launcher.launch(scope, null, 0, FinishRideJob(viewModel, prompt, null), 3)
        }
    }

    private fun runTaskEleven() {
        val viewModel = second as RideCheckViewModel
        val scope = first as TaskScope
        val context = third as Context
        val prompt = ContextPrompt(context, 10)
        val checkState = viewModel.checks.store.state.value as RideCheckState
        // When the checks are ready, the view model is moved to the pending state before the job
        // starts. Otherwise only an update is applied and no job is launched.
        if (checkState.ready) {
            viewModel.update(null, RideCheckActions.pendingState)
            Launcher.launch(scope, null, 0, RideCheckJob(viewModel, prompt, null), 3)
        } else {
            val update = RideCheckUpdate(viewModel, 1)
            viewModel.update(null, update)
        }
    }

    private fun runTaskTwelve() {
        val toggle = second as SheetToggle
        // An expanded toggle starts two jobs on the same scope, one for the toggle and one for the
        // panel. A collapsed toggle starts only the inactive job.
        if (toggle.isExpanded()) {
            val scope = first as TaskScope
            Launcher.launch(scope, null, 0, ActiveStateJob(toggle, null), 3)
            val panelState = third as PanelState
            Launcher.launch(scope, null, 0, PanelStateJob(panelState, null), 3)
        } else {
            Launcher.launch((first as TaskScope), null, 0, InactiveStateJob(toggle, null), 3)
        }
    }

    private fun runTaskThirteen() {
        (first as (Any?) -> Any?).invoke((second as Vehicle).id)
        (third as () -> Any?).invoke()
    }

    private fun runTaskFourteen() {
        // With access granted, the account job runs. Without it, the account view model's
        // navigator receives the default command instead.
        if (((second as AccessState) as DefaultAccessState).isGranted()) {
            Launcher.launch((first as TaskScope), null, 0, AccountJob((third as AccountViewModel), null), 3)
        } else {
            val account = third as AccountViewModel
            val command = NavCommands.defaultCommand()
            account.navigator.navigate(command)
        }
    }

    private fun runTaskFifteen() {
        Launcher.launch((first as TaskScope), null, 0, HelpJob((second as HelpViewModel), (third as Context), null), 3)
    }

    /**
     * The selection is written only when wallet data is present. The wallet job is launched in
     * both cases.
     */
    private fun runTaskDefault() {
        val viewModel = second as WalletViewModel
        val response = viewModel.walletData.value as WalletResponse?
        if (response != null) {
            val current = Snapshots.current()
            val snapshot = (current as? WritableSnapshot)?.nested(null, null)
                ?: throw IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot")
            try {
                val previous = snapshot.enter()
                try {
                    val position = response.position
                    var index = 0
                    if (position != null) {
                        // The position is 1-based and the selection index is 0-based. Position 3
                        // gives index 2, and a missing position gives 0.
                        index = position.toInt() - 1
                    }
                    val prop = WalletViewModel.properties[1]
                    viewModel.selection.setValue(viewModel, prop, index)
                } finally {
                    // The previous snapshot is restored even if the write throws, and the nested
                    // snapshot is disposed even if apply or its check fails.
                    StateSnapshot.restore(previous)
                }
                snapshot.apply().check()
            } finally {
                snapshot.dispose()
            }
        }
        Launcher.launch((first as TaskScope), null, 0, WalletJob((third as SheetHost), null), 3)
    }
}
