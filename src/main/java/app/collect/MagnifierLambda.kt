/*
 * Turns a value handed in by Compose into either a stored size or a magnifier modifier, depending
 * on caseIndex. The case 1 path builds a MagnifierElement and hands it a second instance with case
 * 0 as its size callback, so sizes the magnifier reports land in the same resultState as pixels.
 * The else path also writes into that state, so one state object can hold an IntSize or a Dp
 * depending on which instance last ran.
 */
package app.collect

import android.os.Build
import androidx.compose.foundation.MagnifierElement
import ui.ResultHandlerLambda
import app.magnifier.MagnifierSupport
import app.magnifier.PlatformMagnifierFactory
import app.magnifier.PlatformMagnifierFactoryApi28
import app.magnifier.PlatformMagnifierFactoryApi29
import app.measure.LayoutCoordinates
import app.modifier.EmptyModifier
import app.runtime.MutableState
import app.shared.UiHelpers
import app.media.ComposeUtils
import app.unit.Density
import app.unit.Dp
import app.unit.DpSize
import app.unit.IntSize

// Case 0 stores the magnifier size in pixels, case 1 builds the magnifier
// modifier, any other case stores a layout height in dp.
class MagnifierLambda(
    val density: Density,
    val resultState: MutableState<Any>,
    val caseIndex: Int,
) : (Any) -> Any {
    override fun invoke(value: Any): Any {
        when (caseIndex) {
            0 -> {
                val size = (value as DpSize).packedValue
                // Each dp side is rounded to whole pixels; at density 2, a 10.dp by 5.dp size
                // becomes 20 by 10 px.
                val packed = UiHelpers.packIntSize(
                    density.roundToPx(DpSize.width(size)),
                    density.roundToPx(DpSize.height(size)),
                )
                resultState.value = IntSize(packed)
                return Unit
            }
            1 -> {
                val center = value as () -> Any
                val modifier = EmptyModifier.INSTANCE
                val handler = ResultHandlerLambda(center, 1)
                // The inner instance shares this density and resultState but runs case 0, so it
                // stores the sizes the magnifier reports.
                val inner = MagnifierLambda(density, resultState, 0)
                if (!MagnifierSupport.isSupported()) {
                    throw UnsupportedOperationException("Magnifier is only supported on API level 28 and higher.")
                }
                // API 28 gets its own factory; every newer level uses the API 29 one, since lower
                // levels were rejected just above.
                val platform: PlatformMagnifierFactory =
                    if (Build.VERSION.SDK_INT == 28) PlatformMagnifierFactoryApi28.INSTANCE else PlatformMagnifierFactoryApi29.INSTANCE
                val size = DpSize.Unspecified
                return if (MagnifierSupport.isSupported()) {
                    MagnifierElement(
                        handler,
                        null,
                        inner,
                        Float.NaN,
                        true,
                        size,
                        Float.NaN,
                        Float.NaN,
                        true,
                        platform,
                    )
                } else {
                    ComposeUtils.empty(modifier, modifier)
                }
            }
            else -> {
                // The low 32 bits of a packed size hold the height.
                val height = density.toDp(((value as LayoutCoordinates).size() and 0xffffffffL).toInt())
                resultState.value = Dp(height)
                return Unit
            }
        }
    }
}
