package documents

import app.navigation2.NavigateToDestination

/**
 * Opens the identity document scan of the Compose version's sign-up (written from its caller,
 * app.rider.ride.ClickActionRef): its route "scanIdRoute".
 */
val AddDocumentsDestination = NavigateToDestination("scanIdRoute", null, null)
