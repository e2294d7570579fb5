/*
 * Gives callers a static method that builds a PaymentState from its six arguments, passed in the
 * same order, without calling the constructor.
 */
package app.widgets

import app.payment.ui2.PaymentState
import payment3.Money

/** Builds a details card's payment list (app.support2.UiComponentsKt.DrawDetailsCard). */
object PaymentStateFactory {
    @JvmStatic fun create(items: List<Any?>, selection: Any?, editable: Boolean, price: Money?, onItemClick: Function1<*, *>, loading: Boolean): PaymentState =
        PaymentState(items, selection, editable, price, onItemClick, loading)
}
