package session

/** The signed-in session for the sharing screen; the share view model only holds it. */
class SessionRepository
