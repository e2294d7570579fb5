// Stand-in for an outside theme provider under the minifier's name ch.c_2: a runs its content (a compiled-form composable) under the theme value.
package ch

import androidx.compose.runtime.Composer

object c_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(value: a_2?, content: Function2<*, *, *>?, composer: Composer, changed: Int) {
        (content as Function2<Composer, Int, Any?>?)?.invoke(composer, 0)
    }

    /** b: the theme provider of a colour scheme and its extra value, running the content (composer, changed bits, defaults). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun b(colors: Yg.a_2?, extra: a_2?, content: Function2<*, *, *>?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) {
        (content as Function2<androidx.compose.runtime.Composer, Int, Any?>?)?.invoke(composer, 0)
    }
}
