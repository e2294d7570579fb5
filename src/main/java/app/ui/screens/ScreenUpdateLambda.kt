/*
 * Restarts one of three screen composables, chosen by kind, from captured arguments: the country
 * selection screen, the station bottom sheet or the free ride screen. Each secondary constructor
 * places its arguments into the typed and untyped fields in its own order. The matching branch
 * casts them back into that screen's parameter order, so a constructor and its branch must change
 * together.
 */
package app.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.composables.CountrySelectScreen
import app.settings.StringResources
import app.widgets.FreeRideScreen
import app.widgets.StationBottomSheet
import kotlin.jvm.internal.Lambda
import tormevan.app.data.vehicle.Station

// Restarts the screen composable of the given kind with the stored changed flags.
class ScreenUpdateLambda private constructor(
    @JvmField val kind: Int,
    @JvmField val resources: StringResources,
    @JvmField val onBack: () -> Unit,
    @JvmField val first: Any?,
    @JvmField val onAction: () -> Unit,
    @JvmField val onEvent: Function<*>,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val changedBits: Int,
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

    /**
     * Kind 2 stores the code in first and the four share callbacks in onAction, onEvent, second
     * and third, so the field names do not describe what they hold.
     */
    constructor(
        resources: StringResources,
        onBack: () -> Unit,
        code: String,
        onFirstShare: () -> Unit,
        onSecondShare: () -> Unit,
        onThirdShare: () -> Unit,
        onFourthShare: () -> Unit,
        changed: Int,
    ) : this(2, resources, onBack, code, onFirstShare, onSecondShare, onThirdShare, onFourthShare, changed)

    /**
     * Kind 0 stores query in first, onClear in onAction, onQueryChange in onEvent,
     * onCountrySelected in second and countries in third.
     */
    constructor(
        resources: StringResources,
        onBack: () -> Unit,
        query: String,
        onQueryChange: Function1<Any?, Unit>,
        onClear: () -> Unit,
        countries: List<*>,
        onCountrySelected: Function1<Any?, Unit>,
        changed: Int,
    ) : this(0, resources, onBack, query, onClear, onQueryChange, onCountrySelected, countries, changed)

    /**
     * Kind 1 stores the sheet state in first, the station in second, the stations list in third
     * and onStationSelected in onEvent.
     */
    constructor(
        onBack: () -> Unit,
        sheetState: F0.S0_2,
        resources: StringResources,
        station: Station,
        onAction: () -> Unit,
        stations: List<*>,
        onStationSelected: Function1<Any?, Unit>,
        changed: Int,
    ) : this(1, resources, onBack, sheetState, onAction, onStationSelected, station, stations, changed)

    /**
     * Unpacks a Composer and changed flags, serving as the two-argument form of the composable
     * body.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        invoke(p1 as Composer, (p2 as Number).toInt())
    }

    @Composable
    fun invoke(composer: Composer, changed: Int) {
        // The changed argument is ignored in every branch; each branch passes the stored
        // changedBits, with the lowest bit set, through updateChangedFlags.
        when (kind) {
            0 -> {
                CountrySelectScreen(
                    resources,
                    onBack,
                    first as String,
                    onEvent as Function1<Any?, Unit>,
                    onAction,
                    third as List<*>,
                    second as Function1<Any?, Unit>,
                    composer,
                    updateChangedFlags(changedBits or 1),
                )
            }
            1 -> {
                StationBottomSheet(
                    onBack,
                    first as F0.S0_2,
                    resources,
                    second as Station,
                    onAction,
                    third as List<*>,
                    onEvent as Function1<Any?, Unit>,
                    composer,
                    updateChangedFlags(changedBits or 1),
                )
            }
            else -> {
                FreeRideScreen(
                    resources,
                    onBack,
                    first as String,
                    onAction,
                    onEvent as () -> Unit,
                    second as () -> Unit,
                    third as () -> Unit,
                    composer,
                    updateChangedFlags(changedBits or 1),
                )
            }
        }
    }
}
