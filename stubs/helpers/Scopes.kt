// Stand-in for kotlinx.coroutines' CoroutineScope(context) factory under the facade helpers.Scopes: the shared.ScopeFactory stand-in.
package helpers

typealias Scopes = shared.ScopeFactory
