package styles

/** The look of a payment method cell (components.PaymentMethods.PaymentMethodItem); it changes only how a cell would look. */
class CardStyle
