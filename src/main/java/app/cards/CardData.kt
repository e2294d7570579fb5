package app.cards

import payment3.Money

/**
 * What the details card (app.support2.UiComponentsKt.DrawDetailsCard) shows: its title, the payment list (items, the selected one,
 * the price, the options, expanded or not, loading while [status] is app.loading.Loading), a warning, the actions and a notice.
 */
class CardData(
    @JvmField val title: String?,
    @JvmField val status: Any?,
    @JvmField val price: Money?,
    @JvmField val items: List<Any?>,
    @JvmField val selection: Any?,
    @JvmField val options: List<Any?>,
    @JvmField val expanded: Boolean,
    @JvmField val warning: String?,
    @JvmField val showActions: Boolean,
    @JvmField val notice: String?,
)
