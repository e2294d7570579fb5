package app.sessions

/** Names one session of [SessionStoreImpl]. Written from its caller: the first commit lacks it. */
data class SessionKey(val id: String)
