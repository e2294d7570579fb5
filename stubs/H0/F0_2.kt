// Stand-in for Compose's Recomposer under the minifier's name H0.F0_2: the lock (b), its state (r), the changed objects it holds for the next pass (g) and x(), the waiting frame's continuation to resume (none: the stand-in recomposes at once).
package H0

import kotlin.coroutines.Continuation

class F0_2 {
    @JvmField val b: Any = Any()
    @JvmField val r: StateCell = StateCell(z0_2.Idle)
    @JvmField val g: MutableSet<Any?> = LinkedHashSet()

    fun x(): Continuation<Unit>? = null

    /** The recomposer's state flow, read by compiled-form code through getValue(). */
    class StateCell(@Volatile @JvmField var current: z0_2) {
        fun getValue(): Any? = current
    }
}
