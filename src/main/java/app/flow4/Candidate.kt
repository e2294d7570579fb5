/*
 * Pairs a value with an integer rank. Alongside it, a single-method interface breaks ties between
 * two values whose rank is equal.
 */
package app.flow4

/**
 * A value with the rank that decides which of two candidates is kept (MultiCaseSuspendLambda,
 * case 0): the higher rank wins, an equal one goes by [CandidateOrder]. Written from its caller:
 * the first commit lacks it.
 */
class Candidate(val rank: Int, val value: Any?)

/** Whether the first of two values of equal rank is preferred to the second. */
fun interface CandidateOrder {
    fun prefers(first: Any?, second: Any?): Boolean
}
