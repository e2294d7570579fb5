package core

import app.config.UserStore
import app.navigation2.NavigationHost
import app.resources.TripRepository

/**
 * The rider's session (ServiceFactory case 2, handed to RiderApplication as its sessionManager):
 * the stored user, the trips and the app's navigation host.
 */
class RideSessionManager(
    val userStore: UserStore,
    val tripRepository: TripRepository,
    val navigationHost: NavigationHost,
)
