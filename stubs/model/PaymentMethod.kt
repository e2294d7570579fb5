// Stand-in for Stripe's PaymentMethod model under the name model.PaymentMethod: the Stripe stand-in's.
package model

typealias PaymentMethod = com.stripe.android.model.PaymentMethod
