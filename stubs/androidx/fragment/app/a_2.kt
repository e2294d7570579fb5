// Stand-in for AndroidX's BackStackRecord (under the minifier's name a_2): a fragment transaction with the minified method names (e = replace, c = addToBackStack, j = commit).
package androidx.fragment.app

class a_2(manager: FragmentManager) {
    private val transaction = manager.beginTransaction()
    fun e(containerViewId: Int, fragment: Fragment, tag: String?): a_2 = apply { transaction.replace(containerViewId, fragment, tag) }
    /** addToBackStack: the stand-in fragment manager keeps no back stack of transactions, so nothing is recorded. */
    fun c(name: String?): a_2 = this
    /**
     * Always returns 0; AndroidX returns the back stack entry's id, or -1.
     */
    fun j(): Int { transaction.commit(); return 0 }
    /** remove. */
    fun k(fragment: Fragment): a_2 = apply { transaction.remove(fragment) }
    /** commitNow. */
    fun i() = transaction.commitNow()
}
