/*
 * Types for a rental action bar: a marker interface with one implementation that carries a type
 * string, a callback that passes a fixed rental to onSelect, and a button-content function.
 */
package app.rental

/** What the rental screen's action bar offers (PaymentScreenLambda). */
interface RentalAction

/** An action of the rental's [type] ("BOOK" offers the close button beside the main one). */
data class TypedRentalAction(val type: String) : RentalAction

/** Hands [rental] to [onSelect]. */
class RentalCallbackLambda(
    private val onSelect: (rentals.RentalDetails) -> Unit,
    private val rental: rentals.RentalDetails,
    private val kind: Int,
) : () -> Unit {
    /**
     * The rental is captured at construction, so a press hands over that rental even if the
     * screen's selection has changed since.
     */
    override fun invoke() = onSelect(rental)
}

/** The label of the rental action bar's main button; the first commit does not hold its text, so it shows none. */
class RentalButtonContent(
    private val foreground: androidx.compose.ui.graphics.Color,
    private val background: androidx.compose.ui.graphics.Color,
    private val translations: translations.Translations,
    private val kind: Int,
) : (androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {}
}
