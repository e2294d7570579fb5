/*
 * Builds the payment option list as a column of text buttons, one per entry in the state's items,
 * each labelled with that item's toString and handing that same item to the state's item-click
 * callback. A null modifier falls back to the bare Modifier. While the state reports loading, the
 * column is laid out with no buttons at all.
 */
package app.support2

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.payment.ui2.PaymentState

/** The details card's payment options in compiled form (composer, changed bits, defaults), as app.support2.UiComponentsKt calls them. */
object PaymentForms {
    /**
     * The payment list: each item a control that hands it to the state's click; while it loads, nothing to press. The options'
     * callbacks ([onPrimary] and the three option callbacks) are kept for the options' own rows, which the first commit lacks.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic fun PaymentOptions(state: PaymentState, options: List<Any?>, expanded: Boolean, onPrimary: Function0<*>, onFirstOption: Function1<*, *>,
                                  onSecondOption: Function1<*, *>, onThirdOption: Function1<*, *>, modifier: Modifier?, label: String?,
                                  composer: Composer, changed: Int, defaults: Int) =
        Column(modifier ?: Modifier) {
            // Loading is checked before iterating, so no item buttons exist while it is true; an
            // empty items list also leaves the column empty.
            if (!state.loading) for (item in state.items) {
                // The cast lets the Any? item be passed to onItemClick; it is checked only when a
                // button is pressed.
                TextButton(onClick = { (state.onItemClick as Function1<Any?, Any?>).invoke(item) }) { Text(item.toString()) }
            }
        }
}
