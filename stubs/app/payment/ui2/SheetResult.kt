// Stand-in for Stripe's PaymentSheet result (completed, canceled or failed) under the minifier's name.
package app.payment.ui2

interface SheetResult
