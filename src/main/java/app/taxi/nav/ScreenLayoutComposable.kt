/*
 * Draws a bottom sheet for ride status: a small rounded handle bar above a white surface with
 * rounded top corners that holds RideStatusScreen. The sheet's measured height in pixels is
 * written into the shared sheetHeight state whenever its size changes, so other code can read it.
 * Every other constructor value is passed unchanged to RideStatusScreen.
 */
package app.taxi.nav

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import app.settings.StringResources
import app.taxi.repository.RideStatus
import tormevan.rider.data.taxi.Driver

class ScreenLayoutComposable(

    private val sheetHeight: MutableIntState,
    private val title: String,
    private val status: RideStatus,
    private val message: String,
    private val onBack: () -> Unit,
    private val label: String,
    private val config: StringResources,
    private val driver: Driver,
    private val onEdit: () -> Unit,
    private val onCancel: () -> Unit,
) {
    /**
     * Takes the enclosing ColumnScope explicitly, because align(CenterHorizontally) is only
     * available inside a column scope.
     */
    @Composable
    operator fun invoke(scope: ColumnScope) {
        val color = Color.White

        // small rounded bar above the sheet
        with(scope) {
            // The handle bar is 34 by 4 dp. RoundedCornerShape(50) rounds each corner by 50
            // percent, which gives the bar fully round ends with a 2 dp radius.
            Box(
                modifier = Modifier.Companion
                    .size(34.dp, 4.dp)
                    .align(Alignment.Companion.CenterHorizontally)
                    .background(color, RoundedCornerShape(50))
            )
        }

        // remember without keys keeps the same lambda across recompositions, so onSizeChanged gets
        // a stable callback. The lambda stores only the height, in pixels.
        val onSizeChanged: (IntSize) -> Unit = remember { { sheetHeight.intValue = it.height } }

        // The surface fills the width, is capped at 800 dp tall and sits 6 dp below the handle
        // bar. Its measured size feeds sheetHeight, and only its top corners are rounded, by 24
        // dp.
        SheetSurface(
            Modifier.Companion
                .fillMaxWidth()
                .heightIn(max = 800.dp)
                .padding(top = 6.dp)
                .onSizeChanged(onSizeChanged),
            RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp),
            color,
        ) {
            // Passes the title, status, message, back action, label, resources, driver, edit
            // action and cancel action straight through, in constructor order.
            RideStatusScreen(
                title,
                status,
                message,
                onBack,
                label,
                config,
                driver,
                onEdit,
                onCancel,
                )
        }
    }

}
