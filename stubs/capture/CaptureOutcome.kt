// Stand-in for Stripe's verification outcome under the name the code imports (capture.CaptureOutcome): resolved with a message, not needed, or deferred at a step.
package capture

sealed class CaptureOutcome {
    data class Resolved(val message: CharSequence?) : CaptureOutcome()
    object NotNeeded : CaptureOutcome()
    data class Deferred(val chainSequence: Int) : CaptureOutcome()
}
