package checkout

/** The payment action hub under the name the subscription screen's payment methods take it: app.payments' PaymentLauncher. */
typealias PaymentLauncher = app.payments.PaymentLauncher
