package app.billing

/** The answer to joining a private fleet by its access code: a success or the code's error. */
interface JoinPrivateFleetResponse
