// Stand-in for Compose foundation's compiled-form layout functions under the names of the files that hold them (sizes in dp as floats).
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

/**
 * Compiled-form layout calls that apply nothing: padding and size functions return the modifier
 * unchanged, and the spacer emits nothing, where Compose adds padding, sizing and a spacer node.
 */
object PaddingKt {
    @JvmStatic fun padding(modifier: Modifier, vararg sizes: Any?): Modifier = modifier
    /** BoxWithConstraints(modifier, alignment, propagateMinConstraints, content, composer, changed, defaults). */
    @JvmStatic fun boxWithConstraints(modifier: Modifier?, alignment: Any?, propagate: Boolean, content: Any?, composer: Composer, changed: Int, defaults: Int) =
        a_2.a(modifier, alignment, propagate, content, composer, changed, defaults)
}

object LayoutModifiers {
    @JvmStatic fun padding(modifier: Modifier, vararg sizes: Any?): Modifier = modifier
    @JvmStatic fun paddingValues(start: Float, top: Float, end: Float, bottom: Float, defaults: Int): PaddingValues = a_2.c(start, top, end, bottom, defaults)
    /** Spacer(modifier, composer). */
    @JvmStatic fun spacer(modifier: Modifier, composer: Composer) {}
}

object SizeKt {
    @JvmField val FillWholeMaxSize: FillElement = d_2.c
    @JvmStatic fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = modifier
    @JvmStatic fun height(modifier: Modifier, height: Float): Modifier = modifier
    @JvmStatic fun size(modifier: Modifier, size: Float): Modifier = modifier
    @JvmStatic fun heightIn(modifier: Modifier, min: Float, max: Float, defaults: Int): Modifier = modifier
}

object BoxKt {
    @JvmStatic fun rememberBoxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean, composer: Composer): MeasurePolicy =
        rememberBoxMeasurePolicy(alignment, propagateMinConstraints, composer, 0)
}
object ColumnKt {
    @JvmStatic fun columnMeasurePolicy(verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal, composer: Composer): MeasurePolicy =
        columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0)
}
object RowKt {
    @JvmStatic fun rowMeasurePolicy(horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical, composer: Composer): MeasurePolicy =
        rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, 0)
}
