// Stand-in for AndroidX NavHostFragment: owns a NavController for the graph named in app:navGraph and shows the fragment of its current destination in its own container.
package androidx.navigation.fragment

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.NavHostController
import androidx.navigation.NavInflater

open class NavHostFragment : Fragment() {
    private var graphId = 0
    private var defaultNavHost = false
    private var controller: NavHostController? = null
    /** The fragment shown for each entry on the back stack. */
    private val shown = LinkedHashMap<NavBackStackEntry, Fragment>()

    val navController: NavController
        get() = controller ?: throw IllegalStateException("NavController is not available before onCreate()")

    override fun onInflate(context: Context, attrs: AttributeSet, savedInstanceState: Bundle?) {
        super.onInflate(context, attrs, savedInstanceState)
        NavInflater.appRef(attrs, "navGraph").takeIf { it != 0 }?.let { graphId = it }
        if (NavInflater.appBoolean(attrs, "defaultNavHost")) defaultNavHost = true
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The default nav host takes the activity's back presses.
        if (defaultNavHost) parentFragmentManager.beginTransaction().setPrimaryNavigationFragment(this).commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val nav = NavHostController(requireContext())
        controller = nav
        nav.setLifecycleOwner(this)
        nav.onBackStackChanged = ::show
        if (graphId == 0) graphId = arguments?.getInt(KEY_GRAPH_ID) ?: 0
        if (defaultNavHost) requireActivity().onBackPressedDispatcher.addCallback(this, back)
        // This stub never passes start destination arguments; AndroidX also reads them from the
        // fragment's arguments.
        if (graphId != 0) nav.setGraph(graphId)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentContainerView(inflater.context).apply { id = this@NavHostFragment.id }

    /** Pops the back stack on back presses while there is more than one screen (default nav host only). */
    private val back = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() { navController.popBackStack() }
    }

    /** Shows the top screen's fragment, keeps those under it (view destroyed) and drops the popped ones. */
    private fun show(stack: List<NavBackStackEntry>) {
        val screens = stack.filter { it.destination !is NavGraph }
        back.isEnabled = screens.size > 1
        val tx = childFragmentManager.beginTransaction().setReorderingAllowed(true)
        for ((entry, fragment) in shown.entries.toList()) if (entry !in screens) { tx.remove(fragment); shown.remove(entry) }
        val top = screens.indexOfLast { it.destination.navigatorName != "dialog" }
        screens.forEachIndexed { i, entry ->
            val existing = shown[entry]
            when {
                entry.destination.navigatorName == "dialog" ->
                    if (existing == null && i > top) tx.add(create(entry).also { shown[entry] = it }, entry.id)
                i == top -> if (existing == null) tx.add(id, create(entry).also { shown[entry] = it }, entry.id) else tx.attach(existing)
                existing != null -> tx.detach(existing)
            }
        }
        tx.setPrimaryNavigationFragment(screens.getOrNull(top)?.let { shown[it] })
        tx.commit()
    }

    private fun create(entry: NavBackStackEntry): Fragment {
        val name = checkNotNull(entry.destination.className) { "Fragment class was not set for ${entry.destination}" }
        // This stub makes fragments by reflection through a declared no-argument constructor, not
        // through the FragmentManager's FragmentFactory as AndroidX does, so a custom factory is
        // bypassed.
        return (Class.forName(name, true, requireContext().classLoader).getDeclaredConstructor().newInstance() as Fragment).also {
            it.arguments = entry.arguments
            // Dismissing a dialog destination pops it (and what is above it).
            (it as? DialogFragment)?.onDismissRequest = { navController.popBackStack(entry.destination.id, true) }
        }
    }

    companion object {
        const val KEY_GRAPH_ID = "android-support-nav:fragment:graphId"

        /** The NavController of the nearest NavHostFragment holding [fragment] (or [fragment] itself). */
        @JvmStatic
        fun findNavController(fragment: Fragment): NavController {
            // This stub searches fragments only and then falls back to the activity's primary
            // navigation fragment; AndroidX also looks for a NavController set on the fragment's
            // view tree or a DialogFragment's window.
            var f: Fragment? = fragment
            while (f != null) {
                if (f is NavHostFragment) return f.navController
                (f.parentFragmentManager.primaryNavigationFragment as? NavHostFragment)?.let { return it.navController }
                f = f.parentFragment
            }
            (fragment.activity?.supportFragmentManager?.primaryNavigationFragment as? NavHostFragment)?.let { return it.navController }
            throw IllegalStateException("Fragment $fragment does not have a NavController set")
        }

        @JvmStatic
        fun create(graphResId: Int): NavHostFragment = NavHostFragment().apply {
            arguments = Bundle().apply { putInt(KEY_GRAPH_ID, graphResId) }
        }
    }
}
