// Stand-in for Stripe's saved payment method as its sheet shows it: id and label.
package methods

open class SavedMethod(val id: String?, private val text: String?) {
    fun label(): String? = text
}
