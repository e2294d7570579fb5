/*
 * Holds a deferred callback's captured values in four untyped slots and picks the body to run from
 * the integer jobId. Each body casts its slots to the types it needs, so a job built with the
 * wrong slot types fails with a ClassCastException only when it runs. Job 0 wraps its slots in a
 * DeferredTask and runs it only after the click throttle allows it. Other jobs update animation,
 * popup or dialog state, run a composition pass, or start a submission or access request.
 */
package unnamed

import access.AccessState
import access.DefaultAccessState
import android.content.Context
import android.os.SystemClock
import calls.CallRunner
import cards.Selection
import changes.ChangeBatch
import controls.ClickThrottle
import controls.ControlDefaults
import controls.SheetToggle
import coroutines.ScopeFactory
import kotlinx.coroutines.CoroutineScope as TaskScope
import dialog.DialogHost
import dialog.DialogOptions
import forms.FormState
import helpers.ContextRequests
import helpers.Equality
import inputs.InputValue
import navgraph.RouteController
import popup.PopupHost
import results.ResultLauncher
import runtime.ComposeSession
import runtime.MovableState
import runtime.ObservableState
import runtime.SlotCursor
import submission.ResultHandler
import submission.SubmissionViewModel
import submission.SubmitEndJob
import submission.SubmitRequestJob
import submission.SubmitStartJob
import submission.SubmitSuccessJob
import surface.AnchorSet
import surface.SheetHost
import transition.AnimationEntry
import transition.AnimationSpecHolder
import transition.MotionSpec
import transition.TargetAnimation
import units.DensityScale
import units.Direction

/**
 * Deferred action selected by [jobId]; its captured values are kept in
 * [first], [second], [third] and [fourth].
 */
class DeferredJob(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val jobId: Int,
) : () -> Any? {

    /**
     * Only id 6 returns a value, the new SheetToggle. Every other id runs its side effect through
     * runJob and returns Unit.
     */
    override fun invoke(): Any? = when (jobId) {
        6 -> createSheetToggle()
        else -> {
            runJob()
            Unit
        }
    }

    /**
     * Ids outside 0 to 5 all fall through to runJobDefault. This includes 6 when runJob is called
     * directly instead of through invoke.
     */
    fun runJob() {
        when (jobId) {
            0 -> runJobZero()
            1 -> runJobOne()
            2 -> runJobTwo()
            3 -> runJobThree()
            4 -> runJobFour()
            5 -> runJobFive()
            else -> runJobDefault()
        }
    }

    private fun createSheetToggle(): Any? {
        val anchors = first as AnchorSet
        val density = second as DensityScale
        val spec = third as MotionSpec
        val onChange = fourth as (Any?) -> Any?
        val spacing = ControlDefaults.spacing
        val toggle = SheetToggle(anchors, spec, onChange)
        // The density is set on the toggle after construction because the constructor does not
        // take it.
        toggle.density = density
        return toggle
    }

    private fun runJobZero() {
        val throttle = (first as ClickThrottle)
        // The scope, controller and host land in first, second and third. These are the slots that
        // DeferredTask's task 0 reads.
        val task = DeferredTask((second as TaskScope), (third as RouteController), (fourth as SheetHost), 0)
        // Ignore clicks that follow the previous one within 250 ms
        val ready = throttle.lastClick + 250 < SystemClock.elapsedRealtime()
        if (!ready) {
            return
        }
        // The stamp moves only on accepted clicks, so ignored clicks do not extend the window. For
        // example, with a click accepted at 1000, a click at 1200 is dropped because 1250 is not
        // below 1200. A click at 1300 is accepted. A click at exactly 1250 is also dropped because
        // the test is strict.
        throttle.lastClick = SystemClock.elapsedRealtime()
        task.invoke()
    }

    private fun runJobOne() {
        // The animation is rebuilt only when the requested start or target differs from the
        // entry's current pair. If the entry already holds initial 0 and target 1, a call with 0
        // and 1 changes nothing.
        if (!Equality.same(first, (second as AnimationEntry).initialValue) || !Equality.same(third, (second as AnimationEntry).targetValue)) {
            val spec = fourth as AnimationSpecHolder
            val initial = first
            val target = third
            (second as AnimationEntry).initialValue = initial
            (second as AnimationEntry).targetValue = target
            val converter = (second as AnimationEntry).converter
            (second as AnimationEntry).animation = TargetAnimation(spec, converter, initial, target, null)
            (second as AnimationEntry).transition.refreshNeeded.value = true
            (second as AnimationEntry).isFinished = false
            (second as AnimationEntry).startOnNextFrame = true
        }
    }

    private fun runJobTwo() {
        (first as PopupHost).update((second as () -> Unit), (fourth as Direction))
    }

    private fun runJobThree() {
        val session = first as ComposeSession
        val recorder = session.changes
        val batch = second as ChangeBatch
        val cursor = third as SlotCursor
        val previousBatch = recorder.batch
        // Each try/finally saves one piece of session or recorder state before overriding it and
        // restores it afterward, innermost first. If runPending throws, the batch, reader, node
        // counts, index table and deferred flag all return to their prior values.
        try {
            recorder.batch = batch
            val previousReader = session.reader
            val previousCounts = session.nodeCounts
            val previousTable = session.indexTable
            session.nodeCounts = null
            session.indexTable = null
            try {
                session.reader = cursor
                val deferred = recorder.deferred
                try {
                    recorder.deferred = false
                    fourth as MovableState
                    ComposeSession.runPending(session, null, null)
                } finally {
                    recorder.deferred = deferred
                }
            } finally {
                session.reader = previousReader
                session.nodeCounts = previousCounts
                session.indexTable = previousTable
            }
        } finally {
            recorder.batch = previousBatch
        }
    }

    private fun runJobFour() {
        (first as DialogHost).update((second as () -> Unit), (third as DialogOptions), (fourth as Direction))
    }

    private fun runJobFive() {
        val viewModel = first as SubmissionViewModel
        val form = (third as ObservableState).value as FormState
        val input = ((fourth as ObservableState).value as InputValue).text
        val handler = ResultHandler(1, (second as Selection))
        val coroutineScope = ScopeFactory.scopeOf(viewModel)
        val start = SubmitStartJob(viewModel, null)
        val text = form.text
        val request = SubmitRequestJob(viewModel, text, input, null)
        val success = SubmitSuccessJob(viewModel, text, input, handler, null)
        val end = SubmitEndJob(viewModel, null)
        // The start, request, success and end jobs all share the view model and run on the view
        // model's own scope.
        CallRunner.run(viewModel.requests, coroutineScope, start, request, success, end, null, 32)
    }

    private fun runJobDefault() {
        // When the observed flag is true, the launcher starts a request built for the context.
        // Otherwise the access state is asked to request access.
        if ((fourth as ObservableState).value as Boolean) {
            (first as ResultLauncher).launch(ContextRequests.forContext((second as Context)), null)
        } else {
            ((third as AccessState) as DefaultAccessState).request()
        }
    }
}
