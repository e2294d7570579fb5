/*
 * Draws the taxi where-to form entirely from state the caller holds: the strings, the stops as a
 * snapshot list, the suggestions, and callbacks typed loosely and cast when called. It keeps no
 * state of its own. Every edit goes out through a callback and comes back through placeList or
 * suggestions. A callback with the wrong arity fails its cast when that control is used.
 */
package common

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.runtime.Composer
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.text.input.TextFieldValue
import app.settings.StringResources
import app.taxi.destination.PlaceListItem

/** The taxi's where-to screen as the compiled-form content calls it, with the composer and its changed masks. */
object WhereToScreens {
    /**
     * The stops (pick-up first, destination last), each a field that searches as it is typed; the
     * suggestions found for the focused one, the place chosen on the map, another stop, and back.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun whereToContent(
        strings: StringResources, suggestions: List<*>, isLoading: Boolean, onSuggestionClick: Function1<*, *>,
        isError: Boolean, onChooseOnMap: Function0<*>, onPlaceClick: Function1<*, *>, onAddStop: Function0<*>,
        onBack: Function0<*>, selectedIndex: Int, onClear: Function0<*>, placeList: SnapshotStateList<*>,
        onMove: Function2<*, *, *>, onPlaceRemove: Function1<*, *>, onPlaceChanged: Function2<*, *, *>, offset: Int,
        composer: Composer, changed: Int, changed1: Int,
    ) {
        // A missing key shows the key itself, for example "taxi.add.stop".
        fun text(key: String) = strings.strings[key] ?: key
        // The order from top to bottom is back, one field per stop, add stop, suggestions, then
        // choose on map.
        Column {
            TextButton(onClick = { onBack() }) { Text(text("back")) }
            placeList.forEachIndexed { index, item ->
                val label = text(if (index == 0) "taxi.choose.destination.pick.up.location" else "taxi.choose.destination.destination")
                // The field shows the stop's stored TextFieldValue. Its text changes only when
                // onPlaceChanged, given the index and new value, updates placeList.
                TextField(
                    value = (item as PlaceListItem).textFieldValue,
                    onValueChange = { (onPlaceChanged as (Int, TextFieldValue) -> Any?)(index, it) },
                    label = { Text(label) },
                )
            }
            TextButton(onClick = { onAddStop() }) { Text(text("taxi.add.stop")) }
            // Each suggestion passes itself to onSuggestionClick. Its label is the PlaceSuggestion
            // title, or toString for any other type.
            suggestions.forEach { suggestion -> TextButton(onClick = { (onSuggestionClick as (Any?) -> Any?)(suggestion) }) { Text((suggestion as? tormevan.app.data.taxi.PlaceSuggestion)?.title ?: suggestion.toString()) } }
            TextButton(onClick = { onChooseOnMap() }) { Text(text("taxi.choose.destination.choose.on.map")) }
        }
    }
}
