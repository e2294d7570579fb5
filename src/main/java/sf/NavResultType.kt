package sf

import java.io.Serializable

/**
 * The insufficient funds screen's result when the rider chose to end the ride after all (the home
 * route's InsufficientFundsEndRideNavigationResult); it carries nothing. Written from its caller
 * (app.ride2.EndRideResultHandler).
 */
class NavResultType : Serializable
