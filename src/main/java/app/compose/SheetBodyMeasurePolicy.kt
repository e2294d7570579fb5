/*
 * Measures a subcomposed layout with a header slot and a body slot. Both are measured against
 * constraints with their minimums dropped. The result is placed through a MultiLambda that also
 * gets the sheet state supplier and the layout always fills the incoming maximum size.
 */
package app.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints

class SheetBodyMeasurePolicy(
    val headerContent: @Composable (Int) -> Unit,
    val bodyContent: @Composable (Float) -> Unit,
    val spacing: Float,
    val sheetState: () -> Any?,
) : (SubcomposeMeasureScope, Constraints) -> MeasureResult {
    override fun invoke(scope: SubcomposeMeasureScope, constraints: Constraints): MeasureResult {
        val maxWidth = constraints.maxWidth
        val maxHeight = constraints.maxHeight
        // Zero minimums let header and body measure smaller than the minimum the parent demands.
        val looseConstraints = constraints.copy(minWidth = 0, minHeight = 0)

        // The header lambda is given the full max height as an Int, while the body lambda gets the
        // spacing value.
        val headerMeasurables = scope.subcompose(SheetSlot.Sheet) {
            headerContent(maxHeight)
        }.map { component ->
            component.measure(looseConstraints)
        }

        val bodyConstraints = looseConstraints.copy(maxHeight = maxHeight)
        val bodyMeasurables = scope.subcompose(SheetSlot.Body) {
            bodyContent(spacing)
        }.map { component ->
            component.measure(bodyConstraints)
        }

        // Because the size is taken straight from the maxima, the parent must pass bounded
        // constraints.
        return scope.layout(
            width = maxWidth,
            height = maxHeight,
            alignmentLines = emptyMap(),
            placementBlock = MultiLambda(
                sheetState, bodyMeasurables, headerMeasurables, argumentCount = 23,
            ),
        )
    }
}
