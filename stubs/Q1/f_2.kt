// Stand-in for an outside click helper under the minifier's name Q1.f_2: g remembers a click handler that runs the given one.
package Q1

import androidx.compose.runtime.Composer

object f_2 {
    @JvmStatic fun g(onClick: Function0<*>?, delay: Int, composer: Composer): Function0<Unit> = { onClick?.invoke() }

    /** The merged class's step that MappingLambda (kind 9) hands a value to before its own NullPointerException: takes it and does nothing. */
    @JvmStatic fun q(value: Any?) {}
}
