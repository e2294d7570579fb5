// Stand-in for a kotlinx.coroutines flow conversion under the name compiled-form Java calls (app.navigation.typecast.ConversionsKt): asFlow of a flow is that flow.
@file:JvmName("ConversionsKt")
package app.navigation.typecast

import kotlinx.coroutines.flow.Flow

fun <T> asFlow(flow: Flow<T>): Flow<T> = flow
