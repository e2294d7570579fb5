// Stand-in: Compose's DisposableEffectResult under the minifier's name.
package state

typealias DisposeResult = androidx.compose.runtime.DisposableEffectResult
