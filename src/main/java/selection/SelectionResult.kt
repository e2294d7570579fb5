package selection

/** What the selection dialog (selectionRoute) hands back: the id of the item chosen. */
class SelectionResult(@JvmField val id: String)
