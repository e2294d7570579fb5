// Stand-in for AndroidX FragmentManager: holds the fragments of an activity (or of a parent fragment), puts their views in their containers and moves them through their lifecycle.
package androidx.fragment.app

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup

class FragmentManager internal constructor(internal val activity: FragmentActivity, internal val parent: Fragment?) {
    /** The state the fragments here may reach: the host's. */
    private var state = INITIALIZING
    private val active = ArrayList<Fragment>()
    private val pending = ArrayList<FragmentTransaction>()
    private val handler = Handler(Looper.getMainLooper())

    /** isStateSaved (M): the stand-in saves no instance state, so transactions may always run. */
    fun isStateSaved(): Boolean = false
    fun M(): Boolean = isStateSaved()
    private var executing = false

    var primaryNavigationFragment: Fragment? = null
        internal set

    /** The fragments added here and not detached, in the order they were added. */
    val fragments: List<Fragment> get() = active.filter { !it.detached && !it.removing }

    fun findFragmentById(id: Int): Fragment? =
        fragments.lastOrNull { it.id == id } ?: active.lastOrNull { it.id == id && !it.removing }

    fun findFragmentByTag(tag: String?): Fragment? =
        fragments.lastOrNull { it.tag == tag } ?: active.lastOrNull { it.tag == tag && !it.removing }

    fun beginTransaction(): FragmentTransaction = FragmentTransaction(this)

    private val resultListeners = HashMap<String, Pair<androidx.lifecycle.LifecycleOwner, i0_2>>()

    /** Hears the results set under [requestKey] while [owner] lives (a result goes to the listener as it is set). */
    fun setFragmentResultListener(requestKey: String, owner: androidx.lifecycle.LifecycleOwner, listener: i0_2) {
        if (owner.lifecycle.currentState == androidx.lifecycle.Lifecycle.State.DESTROYED) return
        resultListeners[requestKey] = owner to listener
        owner.lifecycle.addObserver(androidx.lifecycle.LifecycleEventObserver { _, event ->
            if (event == androidx.lifecycle.Lifecycle.Event.ON_DESTROY) resultListeners.remove(requestKey)
        })
    }

    /** Hands [result] to the listener of [requestKey]; with none, it is dropped. */
    fun setFragmentResult(requestKey: String, result: android.os.Bundle) {
        // AndroidX keeps a result with no listener until one is set, and delivers only while the
        // owner is at least STARTED; here delivery is immediate, in any state.
        resultListeners[requestKey]?.second?.h(result, requestKey)
    }

    /** Runs the committed transactions now; true when there were any. */
    fun executePendingTransactions(): Boolean {
        // A call made while transactions run just returns false here; AndroidX throws
        // IllegalStateException.
        if (executing) return false
        var any = false
        while (pending.isNotEmpty()) {
            any = true
            run(pending.removeAt(0))
        }
        return any
    }

    internal fun enqueue(transaction: FragmentTransaction) {
        pending.add(transaction)
        handler.post { executePendingTransactions() }
    }

    internal fun run(transaction: FragmentTransaction) {
        executing = true
        try {
            for (op in transaction.ops) apply(op)
            transaction.primary?.let { primaryNavigationFragment = it.takeIf { f -> !f.removing } }
            // Leaving fragments go down before the entering ones come up.
            val (down, up) = ArrayList(active).partition { expectedState(it) < it.managedState }
            for (f in down + up) moveToExpectedState(f)
        } finally {
            executing = false
        }
    }

    private fun apply(op: FragmentTransaction.Op) {
        val f = op.fragment
        when (op.kind) {
            FragmentTransaction.Op.ADD -> {
                check(f !in active || f.removing) { "Fragment already added: $f" }
                f.removing = false
                f.detached = false
                f.mContainerId = op.containerId
                f.container = op.container
                // A fragment added again under another id or tag simply takes the new one;
                // AndroidX throws when the id or tag would change.
                if (op.containerId != 0) f.id = op.containerId
                if (op.tag != null) f.tag = op.tag
                active.remove(f)
                active.add(f)
            }
            FragmentTransaction.Op.REPLACE -> {
                for (old in active.filter { it.mContainerId == op.containerId && !it.removing }) remove(old)
                apply(FragmentTransaction.Op(FragmentTransaction.Op.ADD, f, op.containerId, op.container, op.tag))
            }
            FragmentTransaction.Op.REMOVE -> remove(f)
            FragmentTransaction.Op.DETACH -> f.detached = true
            FragmentTransaction.Op.ATTACH -> f.detached = false
        }
    }

    private fun remove(f: Fragment) {
        f.removing = true
        if (primaryNavigationFragment === f) primaryNavigationFragment = null
    }

    /** Sets the host's state and moves every fragment toward it. */
    internal fun dispatch(newState: Int) {
        state = newState
        for (f in ArrayList(active)) moveToExpectedState(f)
        if (newState == INITIALIZING) active.clear()
    }

    private fun expectedState(f: Fragment): Int = when {
        f.removing -> INITIALIZING
        f.detached -> minOf(state, CREATED)
        else -> state
    }

    private fun moveToExpectedState(f: Fragment) {
        val target = expectedState(f)
        while (f.managedState < target) when (f.managedState) {
            INITIALIZING -> f.performAttach(this)
            ATTACHED -> f.performCreate()
            CREATED -> f.performCreateView(containerOf(f))
            VIEW_CREATED -> f.performStart()
            STARTED -> f.performResume()
            else -> break
        }
        while (f.managedState > target) when (f.managedState) {
            RESUMED -> f.performPause()
            STARTED -> f.performStop()
            VIEW_CREATED -> f.performDestroyView()
            CREATED -> f.performDestroy()
            ATTACHED -> f.performDetach()
            else -> break
        }
        if (f.removing && f.managedState == INITIALIZING) active.remove(f)
    }

    private fun containerOf(f: Fragment): ViewGroup? {
        // The container is looked up by its id each time the view is made: a host whose view was
        // made anew (back from a screen above it) has a new container for the same fragment.
        val found: ViewGroup? = if (f.mContainerId == 0 || f.mContainerId == View.NO_ID) null
            else if (parent != null) parent.view?.findViewById<ViewGroup>(f.mContainerId) else activity.findViewById(f.mContainerId)
        found?.let { f.container = it; return it }
        f.container?.let { return it }
        if (f.mContainerId == 0) return null
        return found ?: throw IllegalArgumentException(
            "No view found for id 0x${Integer.toHexString(f.mContainerId)} for fragment $f")
    }

    internal companion object {
        const val INITIALIZING = -1
        const val ATTACHED = 0
        const val CREATED = 1
        const val VIEW_CREATED = 2
        const val STARTED = 3
        const val RESUMED = 4
    }
}
