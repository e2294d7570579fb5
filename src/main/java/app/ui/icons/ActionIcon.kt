package app.ui.icons

/** The icon of an action row (ActionRow); nothing is drawn here. */
class ActionIcon
