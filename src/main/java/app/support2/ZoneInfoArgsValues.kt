// The zone sheet's reading of its arguments (ComposeScreensKt2.ZoneInfoContent): the value a zone's text is filled with (its data) and the vehicles the zone holds (none named in the arguments).
package app.support2

import tormevan.app.ui.screens.zoneinfo.ZoneInfoArgs

/**
 * Returns data as it is, so null data stays null.
 */
val ZoneInfoArgs.value: String? get() = data

/**
 * Always an empty list, whatever the arguments hold.
 */
val ZoneInfoArgs.vehicles: List<String> get() = emptyList()
