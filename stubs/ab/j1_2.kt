// Stand-in for Stripe's PaymentMethodCreateParams under the minifier's name ab.j1_2 (its default-arguments constructor): the
// method's type, its iDEAL bank and billing details; the other slots are methods this app does not create here.
package ab

class j1_2(
    val type: L0_2,
    val card: Any?,
    val ideal: a1_2?,
    val fpx: Any?,
    val sepaDebit: Any?,
    val auBecsDebit: Any?,
    val bacsDebit: Any?,
    val billingDetails: A0_2?,
    val metadata: Any?,
    @Suppress("UNUSED_PARAMETER") defaults: Int,
)
