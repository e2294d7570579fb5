// Stand-in for kotlinx.coroutines' CoroutineDispatcher under the name the repositories use (the graph assigns dispatch.TaskDispatcher, a CoroutineDispatcher).
package app.navigation.typecast

typealias Dispatcher = kotlinx.coroutines.CoroutineDispatcher
