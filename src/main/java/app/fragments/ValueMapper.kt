/*
 * Maps a value by kind: 0 returns a new FragmentRecord, and any other kind returns a Pair's first
 * element as a String.
 */
package app.fragments

internal class ValueMapper(private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> FragmentRecord()
            else -> (p1 as Pair<*, *>).first as String
        }
    }

    companion object {
        val INSTANCE = ValueMapper(0)
    }
}
