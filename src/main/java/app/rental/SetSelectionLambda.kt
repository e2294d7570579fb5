/*
 * Asks the view model to open the location whose id comes from the captured entry, passing true
 * when kind is 0 and false for any other kind. The entry must be an IdentifiedMapEntry for the
 * cast to succeed.
 */
package app.rental

import markers.IdentifiedMapEntry
import markers.MapEntry

class SetSelectionLambda(
    private val receiver: RentalViewModel,
    private val item: MapEntry,
    private val kind: Int
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> receiver.openLocation((item as IdentifiedMapEntry).id(), true)
            else -> receiver.openLocation((item as IdentifiedMapEntry).id(), false)
        }
    }
}
