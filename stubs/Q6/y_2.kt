// Stand-in for Compose runtime's Snapshot.Companion under the minifier's name Q6.y_2: i is takeMutableSnapshot().
package Q6

object y_2 {
    /** Snapshot.takeMutableSnapshot(): a mutable snapshot of the current one (R0.p_2.j()). */
    @JvmStatic
    fun i(): R0.c_2 = (R0.p_2.j() as? R0.c_2)?.B(null, null)
        ?: throw IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot")
}
