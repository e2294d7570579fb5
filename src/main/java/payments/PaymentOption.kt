package payments

/** A way to pay that a payment list offers: its title. Written from its caller (unnamed.ComposableDispatch). */
class PaymentOption(val title: String)
