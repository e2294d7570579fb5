package app.payment.ui

/** The item of an option row (app.options.OptionRows.OptionRow); nothing is drawn here. */
class PaymentItem
