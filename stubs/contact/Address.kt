// Stand-in for Stripe's address model under the name the code imports (contact.Address): two street lines, country, city, state and postal code.
package contact

data class Address(
    val line1: String?,
    val country: String?,
    val city: String?,
    val state: String?,
    val line2: String?,
    val postalCode: String?,
)
