// Stand-in for kotlinx.coroutines' flow combining two flows (its combine), under the name Java files
// import: each pair of the latest values of both, once both emitted, through the transform.
package app.flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class CombineFlow<T1, T2, R>(
    first: Flow<T1>,
    second: Flow<T2>,
    transform: suspend (T1, T2) -> R,
) : Flow<R> by combine(first, second, transform)
