/*
 * Zero-argument function that, when invoked, passes its stored padding to the Intercom client's
 * bottom-padding setting and returns Unit.
 */
package app.support

import kotlin.jvm.functions.Function0
import io.intercom.android.sdk.Intercom
import kotlin.jvm.internal.Lambda

/**
 * Applies the Intercom bottom padding.
 */
class BottomPaddingSetter(
    @JvmField val padding: Int,
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        Intercom.client().setBottomPadding(padding)
        return Unit
    }
}
