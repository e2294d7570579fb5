// Stand-in for an outside click helper under the minifier's name Q1.f_2: g remembers a click handler that runs the given one.
package Q1

import androidx.compose.runtime.Composer

object f_2 {
    @JvmStatic fun g(onClick: Function0<*>?, delay: Int, composer: Composer): Function0<Unit> = { onClick?.invoke() }

    /** The merged class's step that MappingLambda (kind 9) hands a value to before its own NullPointerException: takes it and does nothing. */
    @JvmStatic fun q(value: Any?) {}

    /** Remembers the composition's coroutine scope holder (rememberCoroutineScope's compiled form) and returns it. */
    @JvmStatic fun f(scope: kotlinx.coroutines.CoroutineScope, composer: Composer): H0.D_2 =
        H0.D_2(scope).also { composer.updateRememberedValue(it) }

    /** Ends the group begun last and begins one of [key]: the remembered value there. */
    @JvmStatic fun i(composer: Composer, isNode: Boolean, key: Int): Any? {
        (composer as H0.r_2).t(isNode)
        composer.a0(key)
        return composer.P()
    }

    /** Begins groups of [key1] and [key2]: the remembered value there. */
    @JvmStatic fun h(composer: Composer, key1: Int, key2: Int): Any? {
        (composer as H0.r_2).a0(key1)
        composer.a0(key2)
        return composer.P()
    }
}
