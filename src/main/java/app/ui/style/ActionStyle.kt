package app.ui.style

/** The style of an action row (ActionRow); nothing is drawn here. */
class ActionStyle
