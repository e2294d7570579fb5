// Stand-in for a shrinker-outlined flow step under the name the report screen calls it by (support.adaptFlow): the flow as it is.
package support

import kotlinx.coroutines.flow.Flow

fun <T> adaptFlow(flow: Flow<T>): Flow<T> = flow
