package app.ride

/** A request of the Compose version's ride screen (written from [OpenTutorial], which is one). */
interface RentalRequest
