// Stand-in for Compose runtime's DisposableEffect in compiled form under the name runtime.Effects.
package runtime

object Effects {
    /** DisposableEffect(key) { effect }: runs when remembered, disposes when forgotten or when the key changes. */
    @JvmStatic fun disposableEffect(key: Any?, effect: Any?, composer: androidx.compose.runtime.Composer) = H0.s_2.a(key, effect, composer)
}
