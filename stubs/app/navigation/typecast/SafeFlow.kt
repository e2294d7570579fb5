// Stand-in for a minified flow helper (app.navigation.typecast.safeFlow): the flow's values, a failure ending it quietly (kotlinx.coroutines' catch).
package app.navigation.typecast

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

fun <T> safeFlow(flow: Flow<T>): Flow<T> = flow.catch { }
