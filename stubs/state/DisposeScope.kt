// Stand-in: Compose's DisposableEffectScope under the minifier's name.
package state

typealias DisposeScope = androidx.compose.runtime.DisposableEffectScope
