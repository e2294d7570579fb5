package combine

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * The latest values of [flows], as one list in their order, once each has emitted (SessionFlowLambda
 * cases 16, 18 and 20; [kind] names the caller's case). Written from its caller: the first commit lacks it.
 */
class CombinedFlow(flows: Array<Flow<Any?>>, val kind: Int) :
    Flow<List<Any?>> by combine(flows.toList(), { it.toList() })
