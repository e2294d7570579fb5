package androidx_stubs

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavAction
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavInflater
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import app.maxmotion.gourban.app.R
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.EntryPointHost
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

val events = ArrayList<String>()

class TestApp : Application(), EntryPointHost {
    val injected = ArrayList<Any>()
    override fun inject(target: Any) { injected.add(target) }
    override fun viewModelFactory(owner: Any) = object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            modelClass.getDeclaredConstructor(String::class.java).newInstance("for ${owner.javaClass.simpleName}")
    }
}

class LabelViewModel(val label: String) : ViewModel() {
    val job = viewModelScope.launch { awaitCancellation() }
}

@AndroidEntryPoint
open class ScreenA : Fragment() {
    val vm: LabelViewModel by viewModels()
    private val name get() = javaClass.simpleName
    override fun onAttach(context: Context) { super.onAttach(context); events += "$name.attach" }
    override fun onCreate(savedInstanceState: Bundle?) { super.onCreate(savedInstanceState); events += "$name.create" }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(requireContext()).apply { text = name }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        events += "$name.viewCreated"
        viewLifecycleOwner.lifecycleScope.launch { events += "$name.view:${vm.label}" }
    }
    override fun onStart() { events += "$name.start" }
    override fun onResume() { events += "$name.resume" }
    override fun onPause() { events += "$name.pause" }
    override fun onStop() { events += "$name.stop" }
    override fun onDestroyView() { events += "$name.destroyView" }
    override fun onDestroy() { events += "$name.destroy" }
}

class ScreenB : ScreenA()

const val A = 0x7f990001
const val B = 0x7f990002
const val TO_B = 0x7f990003
const val HOME = 0x7f990004
const val CONTAINER = 0x7f990005

@AndroidEntryPoint
class HostActivity : AppCompatActivity() {
    var starts = 0
    var stops = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = CONTAINER })
        val host = NavHostFragment()
        supportFragmentManager.beginTransaction().add(CONTAINER, host).setPrimaryNavigationFragment(host).commitNow()
        host.navController.graph = NavGraph().apply {
            id = HOME
            startDestinationId = A
            addDestination(NavDestination("fragment").apply { id = A; className = ScreenA::class.java.name; putAction(TO_B, NavAction(B)) })
            addDestination(NavDestination("fragment").apply { id = B; className = ScreenB::class.java.name })
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                starts++
                try { awaitCancellation() } finally { stops++ }
            }
        }
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class AndroidxStubsTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test fun fragmentsRunTheirLifecycleAndNavigationMoves() {
        events.clear()
        val controller = Robolectric.buildActivity(HostActivity::class.java).setup()
        idle()
        val activity = controller.get()
        val host = activity.supportFragmentManager.findFragmentById(CONTAINER) as NavHostFragment
        val nav = host.navController
        val a = host.childFragmentManager.fragments.single() as ScreenA
        assertEquals(listOf("ScreenA.attach", "ScreenA.create", "ScreenA.viewCreated", "ScreenA.view:for ScreenA", "ScreenA.start", "ScreenA.resume"), events)
        assertEquals(listOf(activity, a), (activity.application as TestApp).injected)
        assertTrue(a.view!!.parent === host.view)
        assertEquals(1 to 0, activity.starts to activity.stops)

        events.clear()
        a.findNavController().navigate(TO_B, null)
        idle()
        assertEquals(B, nav.currentDestination?.id)
        assertEquals(A, nav.previousBackStackEntry?.destination?.id)
        val b = host.childFragmentManager.fragments.single() as ScreenB
        assertEquals(listOf("ScreenA.pause", "ScreenA.stop", "ScreenA.destroyView", "ScreenB.attach", "ScreenB.create",
            "ScreenB.viewCreated", "ScreenB.view:for ScreenB", "ScreenB.start", "ScreenB.resume"), events)

        events.clear()
        val bVm = b.vm
        nav.popBackStack()
        idle()
        assertEquals(A, nav.currentDestination?.id)
        assertSame(a, host.childFragmentManager.fragments.single())
        assertTrue(bVm.job.isCancelled)
        assertEquals(listOf("ScreenB.pause", "ScreenB.stop", "ScreenB.destroyView", "ScreenB.destroy",
            "ScreenA.viewCreated", "ScreenA.view:for ScreenA", "ScreenA.start", "ScreenA.resume"), events)

        nav.navigate(B, null, NavOptions(A, true))
        idle()
        assertFalse(a.vm.job.isActive)
        assertEquals(listOf(HOME, B), listOf(nav.previousBackStackEntry?.destination?.id ?: HOME, nav.currentDestination?.id))
        controller.pause().stop()
        assertEquals(1 to 1, activity.starts to activity.stops)
        controller.start().resume()
        assertEquals(2 to 1, activity.starts to activity.stops)
        controller.pause().stop().destroy()
        assertTrue(events.last() == "ScreenB.destroy")
    }

    @Test fun inflatesTheAppNavGraph() {
        val graph = NavInflater(org.robolectric.RuntimeEnvironment.getApplication()).inflate(R.xml.nav_graph)
        assertEquals(R.id.splashFragment, graph.startDestinationId)
        val splash = graph.findNode(R.id.splashFragment)!!
        assertEquals("tormevan.app.features.splash.SplashFragment", splash.className)
        val global = splash.getAction(R.id.action_global_splashFragment)!!
        assertEquals(R.id.splashFragment, global.destinationId)
        assertEquals(R.id.nav_graph, global.navOptions?.popUpToId)
        assertTrue(global.navOptions!!.isPopUpToInclusive())
        assertEquals("dialog", graph.findNode(R.id.cancelVehicleReservationDialog)?.navigatorName)
    }
}
