package app.cards

/** The entries the footer card (app.support2.UiComponentsKt.DrawFooterText) lists. */
class CardGroup(@JvmField val entries: List<Any?>)
