package payment.ui

/**
 * The payment screen's state: loading, or loaded with the rider's methods.
 */
interface PaymentState
