package app.flow4

/**
 * One candidate of a choice (MultiCaseSuspendLambda case 0): its rank, and the value that breaks a
 * tie of ranks through [CandidateOrder]. Written from its caller: the first commit lacks it.
 */
class Candidate(val rank: Int, val value: Any?)

/** How two candidates' values of equal rank are ordered: above 0 when the first comes first. */
fun interface CandidateOrder {
    fun compare(first: Any?, second: Any?): Int
}
