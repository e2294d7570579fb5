// Stand-in for Stripe ui-core's form field keyboard types (com.stripe.android.ui.core.elements.KeyboardType), in the order its serializer names them.
package app.plan.ui

enum class KeyboardType { Text, Ascii, Number, Phone, Uri, Email, Password, NumberPassword }
