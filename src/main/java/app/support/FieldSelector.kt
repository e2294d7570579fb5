/*
 * One-argument selector used as the key for distinctUntilChangedBy on FleetStatus flows; the
 * integer id fixed at construction picks the returned field, and three shared instances cover ids
 * 0 to 2.
 */
package app.support

import app.fleet.FleetStatus
import kotlin.Function1
import kotlin.jvm.internal.Lambda

/**
 * Selects a field of a [FleetStatus]; [selectorId] decides which one.
 */
class FieldSelector(
    @JvmField val selectorId: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    companion object {
        /** Selects [FleetStatus.languageCode]. */
        @JvmField
        val KeySelector = FieldSelector(0)

        /** Selects [FleetStatus.value]. */
        @JvmField
        val NameSelector = FieldSelector(1)

        /** Selects [FleetStatus.value]. */
        @JvmField
        val ValueSelector = FieldSelector(2)
    }

    override fun invoke(state: Any?): Any? {
        // Any argument other than a non-null FleetStatus makes this cast throw.
        val status = state as FleetStatus

        return when (selectorId) {
            0 -> status.languageCode
            1 -> status.value
            2 -> status.value
            else -> status.value
        }
    }
}
