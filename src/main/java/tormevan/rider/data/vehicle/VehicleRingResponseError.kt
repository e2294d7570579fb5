package tormevan.rider.data.vehicle

/**
 * The 400 body of a ring request (ErrorBodyParser case 3).
 * Only ErrorBodyParser names it so far; its fields come with the screens that read them.
 */
class VehicleRingResponseError
