package app.ui.state

/** The state of an action row (ActionRow), which it passes on. */
class ActionState
