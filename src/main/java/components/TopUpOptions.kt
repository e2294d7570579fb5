package components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import tormevan.rider.data.payment.TopUpOption

/** The top-up sheet's options as its compiled-form content calls them (composer and changed bits last). */
object TopUpOptions {
    /** An option showing its label, pressed through [onClick] while [enabled]; [selected] marks the chosen one. */
    @Composable
    fun TopUpOptionItem(scope: RowScope, option: TopUpOption, selected: Boolean, onClick: Function0<*>, enabled: Boolean, composer: Composer?, changed: Int) =
        TextButton(onClick = { onClick() }, enabled = enabled) { Text(if (selected) "* ${option.label}" else option.label) }
}
