package rides

/** The rider's past rides for the sharing screen; the share view model only holds it. */
class RideHistoryRepository
