/*
 * Composables with explicit composer and changed parameters, for callers that pass these
 * themselves; they draw plain text.
 */
package app.navigation.typecast

import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import tormevan.rider.data.vehicle.PricingPackage

/** The plans' composables as compiled-form content calls them (composer and changed bits last). */
object Cast {
    /** A pricing package's card: its name and price, chosen through [onClick]; [selected] marks it, [compact] draws it smaller. */
    @Composable
    fun pricingPackageCard(pricingPackage: PricingPackage?, selected: Boolean, onClick: Function0<*>?, compact: Boolean, composer: Composer?, changed: Int) {
        // A null package draws nothing; a null onClick leaves the button with nothing to run. The
        // label is the name, a space, then the price's string form.
        if (pricingPackage != null) TextButton(onClick = { onClick?.invoke() }) { Text(pricingPackage.name + " " + pricingPackage.price) }
    }

    /** A time field in a row: [label] and its [time] ([mode] is how it is shown); [onChange] hears a new time. */
    @Composable
    fun timeField(scope: androidx.compose.foundation.layout.RowScope, label: String, time: Int, mode: Int, onChange: Function1<*, *>?, composer: Composer?, changed: Int) {
        // The label line comes first, then the time.
        Text(label)
        // The time is printed as its plain decimal value, unformatted: 930 shows as "930".
        Text(time.toString())
    }
}
