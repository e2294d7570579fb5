/*
 * Sets map padding from the two measured content heights, waits 200 ms, then calls onFinish only
 * if the camera zoom equals one exact value. With a null map it returns at once.
 */
package app.ride2

import android.content.Context
import androidx.compose.runtime.MutableIntState
import app.mapview.MapHandle
import kotlinx.coroutines.delay as delayMillis
import app.ui.dpToPx

private suspend fun refreshPositionCoroutine(
    mapController: MapHandle?,
    context: Context,
    padding: Int,
    onFinish: () -> Unit,
    contentBottomPadding: MutableIntState,
    contentTopPadding: MutableIntState,
) {
    val map = mapController ?: return
    val contentTop = contentTopPadding.intValue
    // The second padding value is the sum of both heights, so 120 top plus 300 bottom gives 420.
    val contentBottom = contentTop + contentBottomPadding.intValue
    val mapPadding = 8f.dpToPx(context).toInt()
    map.setPadding(
        mapPadding,
        contentBottom,
        mapPadding,
        padding
    )

    delayMillis(200)

    if (map.cameraState().zoom == 14.999987f) {
        onFinish()
    }
}
