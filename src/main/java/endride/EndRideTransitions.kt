package endride

/** The endRideRoute's transitions, as the navigation graph adds the route (written from the graph): the app's slide transitions. */
object EndRideTransitions : root.SlideTransitions()
