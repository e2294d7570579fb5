/*
 * Function object that sets enabled to true on the given KeyBuilder.
 */
package app.flags

import me.KeyBuilder

internal object MarkEnabledAction : Function1<KeyBuilder, Unit> {
    override fun invoke(p1: KeyBuilder) {
        p1.enabled = true
    }
}
