package services

/** The rental map's payment session, which the view model only keeps. */
class PaymentSource
