/*
 * Semantics lambda that publishes a progress value: Ranges.coerce checks width against the layout
 * range, and the result is stored with that range and mode as ProgressInfo under the progress key.
 */
package k0

import common.Ranges

class ApplyLayoutLambda(
    val width: Float,
    val layout: ranges.FloatRange,
    val mode: Int,
) : (semantics.SemanticsScope) -> Unit {
    override fun invoke(scope: semantics.SemanticsScope) {
        val layoutArg = layout
        val value = (Ranges.coerce(width, layoutArg) as Number).toFloat()
        val info = semantics.ProgressInfo(value, layoutArg, mode)
        semantics.SemanticsKeys.progress.setValue(scope, info)
    }
}
