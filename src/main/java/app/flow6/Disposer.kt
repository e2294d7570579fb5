/*
 * Runs one of four cleanup routines in dispose(), chosen by kind, using the three untyped slots as
 * that routine's objects. Each constructor fixes the kind and decides which slot each argument
 * goes into, and dispose() casts those same slots back.
 */
package app.flow6

// Disposal actions of several effects share this class; kind picks the one to run.
class Disposer(
    @JvmField val first: Any?,
    @JvmField val third: Any?,
    @JvmField val second: Any?,
    @JvmField val kind: Int,
) : H0.N_2 {

    /**
     * The order is changed here: comparator goes to first, scan to third and sort to second, which
     * is what the else branch of dispose() casts back.
     */
    constructor(scan: R3.m_2, sort: P3.n_2, comparator: R0.u_2) : this(comparator, scan, sort, 3)

    constructor(set: Q0.i_2, mapping: Q0.j_2, shape: Any?) : this(set, shape, mapping, 1)

    override fun dispose() {
        when (kind) {
            0 -> {
                (first as R0.u_2).remove(third)
                (second as A_2).e.remove(third)
            }
            1 -> {
                val addOn = first as Q0.i_2
                val recorder = second as Q0.j_2
                val modifiers = recorder.a
                // When addOn.b is set, the latest c.b() value replaces the entry under addOn.a, or
                // the key is removed if that value is empty; third is removed from recorder.b in
                // both cases.
                if (addOn.b) {
                    val current = addOn.c.b()
                    if (current.isEmpty()) {
                        modifiers.remove(addOn.a)
                    } else {
                        modifiers[addOn.a] = current
                    }
                }
                recorder.b.remove(third)
            }
            2 -> {
                val owner = first as androidx.lifecycle.O_2
                val observer = third as androidx.lifecycle.M_2
                owner.getLifecycle().c(observer)
                val baseObserver = second as kotlin.jvm.internal.y_2
                baseObserver.a as yg.d_2
            }
            else -> {
                val on = third as R3.m_2
                val callback = second as P3.n_2
                on.b().b(callback)
                (first as R0.u_2).remove(callback)
            }
        }
    }
}
