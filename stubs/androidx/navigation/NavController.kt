// Stand-in for AndroidX NavController: keeps the back stack of nav graph destinations and moves along the graph's actions.
package androidx.navigation

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

open class NavController(val context: Context) {
    private var graphOrNull: NavGraph? = null
    private val backQueue = ArrayList<NavBackStackEntry>()
    private var hostLifecycle: Lifecycle? = null
    private val hostObserver = LifecycleEventObserver { _, _ -> updateStates() }
    private val listeners = ArrayList<OnDestinationChangedListener>()

    /** Told of the back stack after each change: the host shows the fragments of its entries. */
    internal var onBackStackChanged: ((List<NavBackStackEntry>) -> Unit)? = null

    fun interface OnDestinationChangedListener {
        fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?)
    }

    val navInflater: NavInflater by lazy { NavInflater(context) }

    var graph: NavGraph
        get() = graphOrNull ?: throw IllegalStateException("You must call setGraph() before calling getGraph()")
        set(value) = setGraph(value, null)

    fun setGraph(graphResId: Int) = setGraph(navInflater.inflate(graphResId), null)
    fun setGraph(graphResId: Int, startDestinationArgs: Bundle?) = setGraph(navInflater.inflate(graphResId), startDestinationArgs)

    open fun setGraph(graph: NavGraph, startDestinationArgs: Bundle?) {
        if (backQueue.isNotEmpty()) popTo(0)
        graphOrNull = graph
        push(graph, startDestinationArgs)
        changed()
    }

    val currentBackStackEntry: NavBackStackEntry? get() = backQueue.lastOrNull()
    val currentDestination: NavDestination? get() = currentBackStackEntry?.destination

    /** The entry below the current one, skipping graph entries. */
    val previousBackStackEntry: NavBackStackEntry?
        get() = backQueue.dropLast(1).lastOrNull { it.destination !is NavGraph }

    fun getBackStackEntry(destinationId: Int): NavBackStackEntry =
        backQueue.lastOrNull { it.destination.id == destinationId }
            ?: throw IllegalArgumentException("No destination with ID $destinationId is on the NavController's back stack. The current destination is $currentDestination")

    /** getBackStackEntry(route): the topmost entry whose destination has [route]. */
    fun getBackStackEntry(route: String): NavBackStackEntry =
        backQueue.lastOrNull { it.destination.route == route }
            ?: throw IllegalArgumentException("No destination with route $route is on the NavController's back stack. The current destination is $currentDestination")

    fun addOnDestinationChangedListener(listener: OnDestinationChangedListener) {
        listeners.add(listener)
        currentBackStackEntry?.let { listener.onDestinationChanged(this, it.destination, it.arguments) }
    }

    fun removeOnDestinationChangedListener(listener: OnDestinationChangedListener) { listeners.remove(listener) }

    fun navigate(resId: Int) = navigate(resId, null, null)
    fun navigate(resId: Int, args: Bundle?) = navigate(resId, args, null)
    fun navigate(directions: NavDirections) = navigate(directions.actionId, directions.arguments, null)
    fun navigate(directions: NavDirections, navOptions: NavOptions?) = navigate(directions.actionId, directions.arguments, navOptions)

    /** navigate(directions) under the minifier's name, as compiled-form Java calls it (R6.t4_2). */
    fun p(directions: NavDirections) = navigate(directions)

    /** Follows the action [resId] of the current destination (or a global one), or goes to the destination [resId]. */
    open fun navigate(resId: Int, args: Bundle?, navOptions: NavOptions?) {
        val current = currentDestination ?: graphOrNull
            ?: throw IllegalStateException("No current destination found. Ensure a navigation graph has been set for NavController $this.")
        val action = current.getAction(resId)
        val destId = action?.destinationId ?: resId
        val options = navOptions ?: action?.navOptions
        val allArgs = Bundle().apply { action?.defaultArguments?.let { putAll(it) }; args?.let { putAll(it) } }
        if (destId == 0 && options != null && options.popUpToId != -1) {
            popBackStack(options.popUpToId, options.isPopUpToInclusive())
            return
        }
        require(destId != 0) { "Destination id == 0 can only be used in conjunction with a valid navOptions.popUpTo" }
        // For an action or destination id that is not a resource, getResourceName throws
        // Resources.NotFoundException in this stub, so the caller gets that instead of the
        // IllegalArgumentException; AndroidX falls back to the number itself in the message.
        val node = ((current as? NavGraph) ?: current.parent ?: graph).findNode(destId)
            ?: throw IllegalArgumentException("Navigation action/destination ${context.resources.getResourceName(resId)} cannot be found from the current destination $current")
        if (options != null && options.popUpToId != -1) popInternal(options.popUpToId, options.isPopUpToInclusive())
        // In this stub a single-top navigation to the current destination drops allArgs, so
        // listeners get the old entry's arguments; AndroidX gives the top entry the new arguments.
        if (options?.shouldLaunchSingleTop() == true && currentDestination?.id == node.id) {
            changed()
            return
        }
        // Dialogs are taken off when moving on to a screen that is not a dialog.
        if (resolve(node).navigatorName != "dialog") {
            while (backQueue.lastOrNull()?.destination?.navigatorName == "dialog") backQueue.removeAt(backQueue.size - 1).moveTo(Lifecycle.State.DESTROYED)
        }
        push(node, allArgs)
        changed()
    }

    /** Pops the current destination. */
    open fun popBackStack(): Boolean {
        val current = currentDestination ?: return false
        return popBackStack(current.id, true)
    }

    /** Pops up to the destination [destinationId], also popping it when [inclusive]. */
    open fun popBackStack(destinationId: Int, inclusive: Boolean): Boolean {
        val popped = popInternal(destinationId, inclusive)
        if (popped) changed()
        return popped && currentDestination != null
    }

    /** Goes up one screen: pops the current destination unless it is the only one. */
    open fun navigateUp(): Boolean =
        if (backQueue.count { it.destination !is NavGraph } <= 1) false else popBackStack()

    internal fun setLifecycleOwner(owner: LifecycleOwner) {
        hostLifecycle?.removeObserver(hostObserver)
        hostLifecycle = owner.lifecycle.also { it.addObserver(hostObserver) }
    }

    private fun resolve(node: NavDestination): NavDestination {
        var n = node
        while (n is NavGraph) n = n.findNode(n.startDestinationId)
            ?: throw IllegalArgumentException("No start destination 0x${Integer.toHexString(n.startDestinationId)} in $n")
        return n
    }

    /** Pushes [node] (a graph goes to its start destination), with entries for enclosing graphs not yet on the stack. */
    private fun push(node: NavDestination, args: Bundle?) {
        val target = resolve(node)
        val chain = ArrayList<NavDestination>()
        var n: NavDestination? = target
        while (n != null) { chain.add(0, n); n = n.parent }
        for (d in chain) {
            val isTarget = d === target
            if (!isTarget && backQueue.any { it.destination === d }) continue
            backQueue.add(NavBackStackEntry(context, d, if (isTarget || d === node) args else null))
        }
    }

    private fun popInternal(destinationId: Int, inclusive: Boolean): Boolean {
        val index = backQueue.indexOfLast { it.destination.id == destinationId }
        if (index < 0) return false
        popTo(if (inclusive) index else index + 1)
        // Graph entries left with nothing above them go too.
        while (backQueue.lastOrNull()?.destination is NavGraph) backQueue.removeAt(backQueue.size - 1).moveTo(Lifecycle.State.DESTROYED)
        return true
    }

    private fun popTo(size: Int) {
        while (backQueue.size > size) backQueue.removeAt(backQueue.size - 1).moveTo(Lifecycle.State.DESTROYED)
    }

    private fun changed() {
        updateStates()
        onBackStackChanged?.invoke(ArrayList(backQueue))
        currentBackStackEntry?.let { e -> for (l in ArrayList(listeners)) l.onDestinationChanged(this, e.destination, e.arguments) }
    }

    private var updates = 0

    /** The top screen (and its graphs) follow the host; screens under a dialog are STARTED; the rest CREATED. */
    private fun updateStates() {
        val run = ++updates
        val host = hostLifecycle?.currentState ?: Lifecycle.State.RESUMED
        if (host == Lifecycle.State.DESTROYED) {
            for (e in ArrayList(backQueue).asReversed()) e.moveTo(Lifecycle.State.DESTROYED)
            return
        }
        var cap = host
        val upper = HashSet<NavDestination>()
        for (e in ArrayList(backQueue).asReversed()) {
            // A screen that moved the stack as its state changed (popped itself on resume) has set the states anew.
            if (run != updates) return
            val d = e.destination
            val state = when {
                d is NavGraph -> if (d in upper) host else Lifecycle.State.CREATED
                else -> cap
            }
            e.moveTo(if (state == Lifecycle.State.INITIALIZED) Lifecycle.State.CREATED else state)
            if (d !is NavGraph) {
                if (cap > Lifecycle.State.CREATED) { var p = d.parent; while (p != null) { upper.add(p); p = p.parent } }
                cap = if (d.navigatorName == "dialog") minOf(cap, Lifecycle.State.STARTED) else Lifecycle.State.CREATED
            }
        }
    }

    /** restoreState: the stand-in keeps no saved back stack, so there is nothing to restore. */
    open fun restoreState(navState: Bundle?) {}
}
