package app.util

import app.flow4.CandidateOrder

/**
 * Whether [next] is to be taken over [current] when their ranks are equal (MultiCaseSuspendLambda
 * case 0): [order] puts it first. Written from its caller: the first commit lacks it.
 */
fun isPreferred(next: Any?, current: Any?, order: CandidateOrder): Boolean = order.compare(next, current) > 0
