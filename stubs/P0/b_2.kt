// Stand-in for Compose's ComposableLambdaImpl under the minifier's name: the readable stand-in (compose.ComposableLambda)
// with the invoke methods under their short names (a: one parameter, b: two, d: three, e: four, each with the composer and change flags).
package P0

import androidx.compose.runtime.Composer

open class b_2(function: Any, tracked: Boolean, key: Int) : compose.ComposableLambda(function, tracked, key) {
    fun a(p1: Any?, composer: Composer?, changed: Int): Any? = invoke(p1, composer, changed)
    fun b(p1: Any?, p2: Any?, composer: Composer?, changed: Int): Any? = invoke(p1, p2, composer, changed)
    fun d(p1: Any?, p2: Any?, p3: Any?, composer: Composer?, changed: Int): Any? = invoke(p1, p2, p3, composer, changed)
    fun e(p1: Any?, p2: Any?, p3: Any?, p4: Any?, composer: Composer?, changed: Int): Any? = invoke(p1, p2, p3, p4, composer, changed)
}
