// Stand-in for Stripe's Google Pay launcher under the name app.tasks.FormatTask (a payment service): start presents Google
// Pay for a payment; a plain stand-in, so nothing is paid.
package app.tasks

interface FormatTask {
    fun start(clientSecret: String, currencyCode: String?, amount: Long, label: String?)
}
