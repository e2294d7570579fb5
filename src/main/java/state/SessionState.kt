package state

/**
 * The stored session's state as SessionFlowLambda case 1 emits it when reading it failed
 * ([readFailed]). Written from its caller: the first commit lacks it.
 */
data class SessionState(val readFailed: Boolean)
