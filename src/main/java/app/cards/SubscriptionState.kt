package app.cards

/** A subscription that the expandable item (app.support2.UiComponentsKt.DrawExpandableItem) shows and hands back when it is selected. */
class SubscriptionState
