/*
 * Callback that unwraps an Outcome and does nothing with its value; the six shared instances
 * differ only in their kind.
 */
package app.payments2

import app.core.Outcome
import app.functions.Function1
import kotlin.jvm.internal.Lambda

class IgnoredEvent(
    val kind: Int
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        // The cast still throws ClassCastException when the argument is not an Outcome.
        val value = (p1 as Outcome).value
    }

    companion object {
        @JvmField
        val ignoreFirst = IgnoredEvent(0)
        @JvmField
        val ignoreSecond = IgnoredEvent(1)
        @JvmField
        val ignoreThird = IgnoredEvent(2)
        @JvmField
        val ignoreFourth = IgnoredEvent(3)
        @JvmField
        val ignoreFifth = IgnoredEvent(4)
        @JvmField
        val ignoreSixth = IgnoredEvent(5)
    }
}
