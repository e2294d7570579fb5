package rides

/** The rider's rides for the sharing screen; the share view model only holds it. */
class RideRepository
