package app.rental

import fleet.FleetStatus
import tormevan.rider.data.user.User

/**
 * Maps user and fleet status models to the values the UI binds directly.
 */
object UserFilterMapper {

    /** Returns true when the user's face check and ID verification both passed. */
    val User.isVerifiedUser: Boolean
        get() = faceCheckResult && idManuallyVerified

    /**
     * Extracts the text and the two values of a fleet status.
     */
    val FleetStatus.toTriple: Triple<String, Int?, Int?>
        get() = Triple(text, primaryValue, secondaryValue)
}
