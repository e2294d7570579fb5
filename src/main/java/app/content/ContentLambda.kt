/*
 * Adapts an untyped two-argument content function to the composer-and-bits form a surface calls.
 */
package app.content

import androidx.compose.runtime.Composer

/** The outlined card button's surface content (kind 7, composer, changed bits): runs the button's content. */
class ContentLambda(private val content: Function2<*, *, *>, private val kind: Int) : Function2<Composer, Int, Unit> {
    /**
     * The stored function's type is erased, so it is cast before the call, and it always gets 0 as
     * its changed bits.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as Function2<Any?, Any?, Any?>).invoke(composer, 0)
    }
}
