package app.ui.selection

/** The style of a selection list's items (SelectionList); nothing is drawn here. */
class ListItemStyle
