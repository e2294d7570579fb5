package faq

import app.navigation2.NavDestination
import app.navigation2.NavigateToDestination

/** The subscriptions FAQ's route as a navigation command (the route the subscriptions screen's transitions name). */
@JvmField
val FaqDestination: NavDestination = NavigateToDestination("subscriptionsFaqRoute", null, null)
