// Stand-in for a tracked session's data under the name sessions.SessionData.
package sessions

class SessionData(val id: String? = null)
