package app.ui3

/**
 * A dialog of a list that is looked up by its [key]. Written from its caller
 * (app.flow6.ItemListAction): the first commit lacks it.
 */
class DialogBuilder(val key: String?)
