package subscriptions

/** The subscriptionsRoute's transitions, as the navigation graph adds the route (written from the graph): the app's slide transitions. */
object SubscriptionsTransitions : root.SlideTransitions()
