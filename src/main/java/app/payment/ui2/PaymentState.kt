package app.payment.ui2

import payment3.Money

/**
 * The payment list of a details card: its items, the selected one, whether it is editable, the price, the click on an item and
 * whether it still loads.
 */
class PaymentState(
    @JvmField val items: List<Any?>,
    @JvmField val selection: Any?,
    @JvmField val editable: Boolean,
    @JvmField val price: Money?,
    @JvmField val onItemClick: Function1<*, *>,
    @JvmField val loading: Boolean,
)
