package tormevan.rider.ui

/**
 * Holds the shared value built from [SimpleFactory.INSTANCE].
 */
abstract class StateHolders {

    /**
     * Computed once when the companion initialises, then shared by every caller.
     */
    companion object {
        /** Value created from [SimpleFactory.INSTANCE]. */
        @JvmField
        val factory = kotlin.jvm.internal.k_2.p(SimpleFactory.INSTANCE)
    }
}
