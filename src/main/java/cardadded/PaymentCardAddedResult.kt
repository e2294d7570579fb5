package cardadded

/** What the card-added screen (paymentCardAddedRoute) hands back once it closes: that a card was added. */
class PaymentCardAddedResult
