/*
 * Re-runs the where-to screen content with the arguments it captured, using the composer it is
 * given and change flags recomputed from the stored values.
 */
package app.taxi.destination

import androidx.compose.runtime.Composer
import androidx.compose.runtime.EffectHelpers
import androidx.compose.runtime.snapshots.SnapshotStateList
import common.WhereToScreens
import kotlin.jvm.internal.Lambda
import app.settings.StringResources

/**
 * Holds every argument of whereToContent plus offset and the two flag sets, so the call can be
 * repeated with only a new composer.
 */
class DestinationScreenLambda(
    val strings: StringResources,
    val suggestions: List<*>,
    val isLoading: Boolean,
    val onSuggestionClick: Function1<*, *>,
    val isError: Boolean,
    val onChooseOnMap: Function0<*>,
    val onPlaceClick: Function1<*, *>,
    val onAddStop: Function0<*>,
    val onBack: Function0<*>,
    val selectedIndex: Int,
    val onClear: Function0<*>,
    val placeList: SnapshotStateList<*>,
    val onMove: Function2<*, *, *>,
    val onPlaceRemove: Function1<*, *>,
    val onPlaceChanged: Function2<*, *, *>,
    val offset: Int,
    val changed: Int,
    val changed1: Int
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

    override fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as Composer
        // The first stored flag set is ORed with 1 before updating and the second is updated as
        // is. Both go to whereToContent after all the captured arguments, in their original order.
        val changedFlags = EffectHelpers.updateChangedFlags(changed or 1)
        val changedFlags1 = EffectHelpers.updateChangedFlags(changed1)
        val onPlaceChanged = this.onPlaceChanged
        val offset = this.offset
        WhereToScreens.whereToContent(strings, suggestions, isLoading, onSuggestionClick, isError, onChooseOnMap, onPlaceClick, onAddStop, onBack,
                selectedIndex, onClear, placeList, onMove, onPlaceRemove, onPlaceChanged, offset, composer, changedFlags, changedFlags1)
        return Unit
    }
}
