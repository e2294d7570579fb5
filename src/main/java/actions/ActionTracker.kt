package actions

/** Tracks the rider's actions on the sharing screen; the share view model only holds it. */
class ActionTracker
