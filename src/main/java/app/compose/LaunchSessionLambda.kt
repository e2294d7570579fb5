/*
 * Wraps the session and argument in a scope holder plus three handlers, then hands the combined
 * block to UpdateFunctions.process.
 */
package app.compose

suspend fun InputScope.launchSession(owner: SessionState, argument: Any?) {
    val session = owner
    val scopeHolder = SessionScopeHolder(2, session, argument)
    val first = SessionFirstHandler(session, 0)
    val second = SessionFirstHandler(session, 1)
    val third = SessionThirdHandler(2, session)
    UpdateFunctions.process(this, SessionBlock(scopeHolder, third, second, first, null))
}
