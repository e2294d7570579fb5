// Stand-in for Compose UI's layout types under the readable names layout.* as compiled-form code calls them (measure with packed constraints): nothing is measured here.
package layout

/** A layout's measured size and placement (MeasureResult). */
interface MeasureResult

/** A measure scope that can compose a slot's content now and hand back its measurables (SubcomposeMeasureScope). */
interface SubcomposeMeasureScope {
    fun subcompose(slotId: Any?, content: (Any?, Any?) -> Any?): List<Any?>
}

/** A layout's measure step (MeasurePolicy), with the constraints packed in a Long. */
fun interface MeasurePolicy {
    fun measure(scope: SubcomposeMeasureScope, measurables: List<Any?>, constraints: Long): MeasureResult
}

/** A subcomposition slot's state (SubcomposeLayoutState's NodeState): whether its content is active. */
class NodeState(val active: runtime.ComposeState = runtime.ComposeState(true))
