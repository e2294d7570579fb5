package login

import app.navigation2.NavigateToDestination

/**
 * Opens the login screen of the Compose version's sign-up (written from its caller,
 * app.rider.ride.ClickActionRef): its route "loginRoute".
 */
val LoginDestination = NavigateToDestination("loginRoute", null, null)
