// Stand-in for an outside click helper under the minifier's name Q1.f_2: g remembers a click handler that runs the given one.
package Q1

import androidx.compose.runtime.Composer

object f_2 {
    @JvmStatic fun g(onClick: Function0<*>?, delay: Int, composer: Composer): Function0<Unit> = { onClick?.invoke() }

    /** The merged class's step that MappingLambda (kind 9) hands a value to before its own NullPointerException: takes it and does nothing. */
    @JvmStatic fun q(value: Any?) {}

    /** Opens two replaceable groups (keys) and gives the remembered value of the slot (Composer.rememberedValue). */
    @JvmStatic fun h(composer: H0.r_2, key: Int, key2: Int): Any? {
        composer.a0(key)
        composer.a0(key2)
        return composer.P()
    }

    /** Remembers a scope holder (H0.D_2) for the scope in the slot and gives it. */
    @JvmStatic fun f(scope: kotlinx.coroutines.CoroutineScope, composer: H0.r_2): Any? {
        val holder = H0.D_2(scope)
        composer.l0(holder)
        return holder
    }

    /** Ends the group begun last and begins one of [key]: the remembered value there. */
    @JvmStatic fun i(composer: H0.r_2, isNode: Boolean, key: Int): Any? {
        composer.t(isNode)
        composer.a0(key)
        return composer.P()
    }
}
