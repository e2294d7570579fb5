/*
 * Draws payment method cells as text buttons: a single cell built from its title and badge, or a
 * list with one button per method. Selection is shown only by a leading asterisk in the label.
 * Pressing a list button hands its method to onSelect, which is cast to accept any value.
 */
package components

import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import styles.CardStyle

/** The payment methods row's cells as its compiled-form content calls them (composer, changed bits, defaults last). */
object PaymentMethods {
    /** A cell titled [title] (and its [badge]), pressed through [onClick] while [enabled]; [selected] marks the chosen one. */
    @Composable
    fun PaymentMethodItem(width: Float, icon: Int, imageUrl: String?, style: CardStyle, title: String, selected: Boolean, enabled: Boolean,
                          badge: String?, modifier: Modifier, onClick: () -> Unit, composer: Composer?, changed: Int, defaults: Int) =
        TextButton(onClick = onClick, modifier = modifier, enabled = enabled) {
            Text(if (selected) "* $title" else title)
            // A null badge adds no second text.
            if (badge != null) Text(badge)
        }

    /** The methods in a row ([selectedIndex] the chosen one), each pressed through [onSelect] with its method while [enabled]. */
    @Suppress("UNCHECKED_CAST")
    fun PaymentMethodsList(methods: List<*>, selectedIndex: Int, enabled: Boolean, onSelect: Function1<*, *>, style: CardStyle, modifier: Modifier,
                           listState: androidx.compose.foundation.lazy.LazyListState, composer: Composer?, changed: Int, defaults: Int) =
        methods.forEachIndexed { index, method ->
            TextButton(onClick = { (onSelect as Function1<Any?, Any?>).invoke(method) }, modifier = modifier, enabled = enabled) {
                // Each label is the method's toString(). Only the one at selectedIndex gets the "*
                // " prefix, so an index outside the list, e.g. -1, marks none.
                Text(if (index == selectedIndex) "* $method" else method.toString())
            }
        }
}
