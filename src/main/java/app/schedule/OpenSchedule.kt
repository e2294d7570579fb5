package app.schedule

/** Opens the taxi ride's schedule, as the click handlers (app.rental.EventDispatchAction) send it. */
object OpenSchedule
