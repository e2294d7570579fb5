package support

/** The supportRoute's transitions, as the navigation graph adds the route (written from the graph): the app's slide transitions. */
object SupportTransitions : root.SlideTransitions()
