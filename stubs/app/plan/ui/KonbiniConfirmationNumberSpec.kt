// Stand-in for Stripe ui-core's Konbini confirmation number field spec (com.stripe.android.ui.core.elements.KonbiniConfirmationNumberSpec): a form element spec object.
package app.plan.ui

object KonbiniConfirmationNumberSpec
