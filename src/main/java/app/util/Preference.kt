package app.util

import app.flow4.CandidateOrder

/** Whether [first] is preferred to [second] by [order] (MultiCaseSuspendLambda, case 0). Written from its caller. */
fun isPreferred(first: Any?, second: Any?, order: CandidateOrder): Boolean = order.prefers(first, second)
