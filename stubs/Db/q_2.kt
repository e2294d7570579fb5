// Stand-in for an outside composable's state under the minifier's name Db.q_2 (handed on): a is its time left (ms); a(...) is its copy$default.
package Db

open class q_2(@JvmField val a: Long = 0L) {
    companion object {
        /** copy(a = [remaining]) as compiled code calls it (mask 6: the other arguments keep the state's own values). */
        @JvmStatic fun a(state: q_2, remaining: Long, obj: Any?, mask: Int): q_2 = q_2(if (mask and 1 != 0) state.a else remaining)
    }
}
