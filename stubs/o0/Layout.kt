// Stand-in for Compose foundation's layout under the minifier's short names, as compiled-form code names it.
package o0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

/** Arrangement, in the order of its fields. */
object o_2 {
    @JvmField val a: Arrangement.Horizontal = Arrangement.Start
    @JvmField val b: Arrangement.Horizontal = Arrangement.End
    @JvmField val c: Arrangement.Vertical = Arrangement.Top
    @JvmField val d: Arrangement.Vertical = Arrangement.Bottom
    @JvmField val e: Arrangement.HorizontalOrVertical = Arrangement.Center
    @JvmField val f: Arrangement.HorizontalOrVertical = Arrangement.SpaceEvenly
    @JvmField val g: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween
    @JvmField val h: Arrangement.HorizontalOrVertical = Arrangement.SpaceAround
    /** Arrangement.spacedBy, the space in dp. */
    @JvmStatic fun g(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(androidx.compose.ui.unit.Dp(space))
}

/** Box: its measure policy, and an empty box. */
object u_2 {
    @JvmStatic fun c(alignment: Alignment, propagateMinConstraints: Boolean, composer: Composer): MeasurePolicy =
        rememberBoxMeasurePolicy(alignment, propagateMinConstraints, composer)
    /** The same, for an alignment taken by its compiled-form type (T0.g_2); every Alignment is one. */
    @JvmStatic fun c(alignment: T0.g_2, propagateMinConstraints: Boolean, composer: Composer): MeasurePolicy =
        rememberBoxMeasurePolicy(alignment as? Alignment ?: Alignment.TopStart, propagateMinConstraints, composer)
    /**
     * Emits nothing, whereas Box(modifier) adds a layout node that takes space.
     */
    @JvmStatic fun a(modifier: Modifier, composer: Composer, changed: Int) {}
}

/** Column's measure policy. */
object B_2 {
    @JvmStatic fun a(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer): MeasurePolicy =
        columnMeasurePolicy(arrangement, alignment, composer)
}

/** Row's measure policy. */
object t0_2 {
    @JvmStatic fun a(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer): MeasurePolicy =
        rowMeasurePolicy(arrangement, alignment, composer)
    /** The same for an arrangement under its minified name (o0.j_2): nothing is measured here. */
    @JvmStatic fun a(arrangement: j_2, alignment: Alignment.Vertical, composer: Composer): MeasurePolicy =
        rowMeasurePolicy(Arrangement.Start, alignment, composer)
}

/** ColumnScopeInstance (a is the instance). */
object D_2 : androidx.compose.foundation.layout.ColumnScope by ColumnScopeInstance {
    @JvmField val a: D_2 = this
    /** BoxScopeInstance.align(modifier, alignment): nothing is placed, so the modifier as it is. */
    fun a(modifier: androidx.compose.ui.Modifier, alignment: Any?): androidx.compose.ui.Modifier = modifier
}
object v0_2 : androidx.compose.foundation.layout.RowScope by RowScopeInstance { @JvmField val a: v0_2 = this }
