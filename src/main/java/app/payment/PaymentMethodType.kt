package app.payment

/** How the rider pays: by card (through Stripe) or in cash. */
enum class PaymentMethodType { Card, Cash }
