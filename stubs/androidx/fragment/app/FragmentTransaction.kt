// Stand-in for AndroidX FragmentTransaction: a set of add/replace/remove/attach/detach steps run together by the FragmentManager.
package androidx.fragment.app

import android.view.ViewGroup

class FragmentTransaction internal constructor(private val fm: FragmentManager) {
    internal class Op(val kind: Int, val fragment: Fragment, val containerId: Int = 0, val container: ViewGroup? = null, val tag: String? = null) {
        companion object {
            const val ADD = 1
            const val REPLACE = 2
            const val REMOVE = 3
            const val DETACH = 4
            const val ATTACH = 5
        }
    }

    internal val ops = ArrayList<Op>()
    internal var primary: Fragment? = null
    private var committed = false

    fun add(fragment: Fragment, tag: String?) = op(Op(Op.ADD, fragment, 0, null, tag))
    fun add(containerViewId: Int, fragment: Fragment) = op(Op(Op.ADD, fragment, containerViewId))
    fun add(containerViewId: Int, fragment: Fragment, tag: String?) = op(Op(Op.ADD, fragment, containerViewId, null, tag))
    internal fun add(container: ViewGroup, fragment: Fragment, tag: String?) = op(Op(Op.ADD, fragment, container.id, container, tag))
    fun replace(containerViewId: Int, fragment: Fragment) = op(Op(Op.REPLACE, fragment, containerViewId))
    fun replace(containerViewId: Int, fragment: Fragment, tag: String?) = op(Op(Op.REPLACE, fragment, containerViewId, null, tag))
    fun remove(fragment: Fragment) = op(Op(Op.REMOVE, fragment))
    fun detach(fragment: Fragment) = op(Op(Op.DETACH, fragment))
    fun attach(fragment: Fragment) = op(Op(Op.ATTACH, fragment))
    fun setPrimaryNavigationFragment(fragment: Fragment?): FragmentTransaction = apply { primary = fragment }
    /**
     * The flag is ignored here.
     */
    fun setReorderingAllowed(reorderingAllowed: Boolean): FragmentTransaction = this

    /** Runs the steps on the main thread's next turn. */
    fun commit(): Int { seal(); fm.enqueue(this); return -1 }
    fun commitAllowingStateLoss(): Int = commit()

    /** Runs the steps now. */
    fun commitNow() { seal(); fm.executePendingTransactions(); fm.run(this) }
    /**
     * Like commitNow here, this first runs every pending committed transaction; AndroidX's
     * commitNow runs only this one.
     */
    fun commitNowAllowingStateLoss() = commitNow()

    private fun op(op: Op): FragmentTransaction = apply { ops.add(op) }
    private fun seal() { check(!committed) { "commit already called" }; committed = true }
}
