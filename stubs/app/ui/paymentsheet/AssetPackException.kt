// Stand-in for one of Stripe PaymentSheet's screens (a sheet state object) under the minifier's name AssetPackException.
package app.ui.paymentsheet

object AssetPackException
