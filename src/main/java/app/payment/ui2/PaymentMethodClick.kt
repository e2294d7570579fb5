/*
 * Passes one list entry to a selection callback when tapped.
 */
package app.payment.ui2

/** A payment method cell's click: hands the entry of [items] at [index] to [onSelect] ([kind] picks the row). */
class PaymentMethodClick(val onSelect: Function1<*, *>, val items: List<*>, val index: Int, val kind: Int) : () -> Unit {
    /**
     * Throws if the index is outside the captured list.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onSelect as (Any?) -> Any?).invoke(items[index])
    }
}
