package app.schedule

/**
 * A state the schedule bar may hand the taxi ride's schedule picker (ScheduleBarContent,
 * app.rider.ui.ScheduleSelector); the scheduled-ride route hands none. Written from its callers: the
 * first commit lacks it.
 */
class FlowCollectorAction
