// Stand-in for AndroidX NavDestination: one node of a nav graph (a fragment or dialog screen), with its actions.
package androidx.navigation

open class NavDestination(
    /** "fragment", "dialog" or "navigation": the kind of screen, named as in the graph XML. */
    val navigatorName: String,
) {
    var id: Int = 0
    var label: CharSequence? = null
    /** Class name of the fragment shown for this destination. */
    var className: String? = null
    /** The Compose navigation's route of this destination (null for a fragment graph's). */
    var route: String? = null
    var parent: NavGraph? = null
        internal set
    private val actions = HashMap<Int, NavAction>()

    fun putAction(actionId: Int, action: NavAction) { actions[actionId] = action }

    /** The action with [id] here, or in an enclosing graph (global actions). */
    fun getAction(id: Int): NavAction? = actions[id] ?: parent?.getAction(id)

    override fun toString(): String = "${javaClass.simpleName}(0x${Integer.toHexString(id)}) label=$label class=$className"
}
