package app.signup.combine

import kotlinx.coroutines.flow.FlowCollector

// Applies the transform to the latest combined values and emits the result.
class CombineTransformContinuation(
    private val transform: Function6<Any?, Any?, Any?, Any?, Any?, Any?, Any?>,
    private val mode: Int
) : suspend (FlowCollector<Any?>, Array<Any?>) -> Unit {

    /**
     * The mode decides how many values the transform receives; a mismatched mode reads the wrong
     * arity.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>, values: Array<Any?>) {
        when (mode) {
            0 -> {
                // Mode 0 needs at least six combined values, or indexing past the array throws.
                val result = transform.invoke(values[0], values[1], values[2], values[3], values[4], values[5])
                collector.emit(result)
            }
            else -> {
                // In this mode the transform is a suspending function of five values
                @Suppress("UNCHECKED_CAST")
                val suspendTransform = transform as suspend (Any?, Any?, Any?, Any?, Any?) -> Any?
                val result = suspendTransform(values[0], values[1], values[2], values[3], values[4])
                // Only five values are passed here, so a sixth combined value is ignored in this
                // mode.
                collector.emit(result)
            }
        }
    }
}
