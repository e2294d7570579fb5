package session

/** The session's state as the share view model keeps it. */
class SessionState
