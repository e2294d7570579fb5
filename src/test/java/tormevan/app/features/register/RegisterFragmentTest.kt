/*
 * Runs registration through the app's real nav graph under Robolectric against RiderServer.
 * RegisterHostActivity inflates the graph, starts it at login and swaps in OtherScreen's class for
 * the drawer entry. LoginTestApp's repository is connected to the server before the activity is
 * built. Each test navigates from login to registration with a Country and a number, then reaches
 * the confirmation screen, the country list or a server error by clicking. nav, screen and view
 * always read the host's current primary fragment, so they follow each navigation, and settle
 * pumps the main looper in real time until a condition holds.
 */
package tormevan.app.features.register

import android.os.Bundle
import android.os.Looper
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavInflater
import androidx.navigation.fragment.NavHostFragment
import app.maxmotion.gourban.app.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import server.RiderServer
import tormevan.app.data.Country
import tormevan.app.features.login.LoginTestApp
import tormevan.app.features.login.OtherScreen
import tormevan.app.features.phoneconfirmation.PhoneConfirmationFragment

/** The app's nav graph opened at login, with registration in place; the main screen stands in. */
@AndroidEntryPoint
class RegisterHostActivity : AppCompatActivity() {
    lateinit var host: NavHostFragment
    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        // The container id must match the one passed to the fragment transaction below.
        setContentView(FrameLayout(this).apply { id = 0x7f990202 })
        host = NavHostFragment()
        // commitNow makes the host's navController usable for setting the graph in the same
        // onCreate.
        supportFragmentManager.beginTransaction().add(0x7f990202, host).setPrimaryNavigationFragment(host).commitNow()
        val graph = NavInflater(this).inflate(R.xml.nav_graph)
        // Starting at login puts it at the bottom of the back stack, which is where the tests
        // navigate from.
        graph.startDestinationId = R.id.loginFragment
        // findNode returns null, and !! throws, if the inflated graph lacks this destination. With
        // the class swapped, reaching it creates an OtherScreen.
        graph.findNode(R.id.navigationDrawer)!!.className = OtherScreen::class.java.name
        host.navController.graph = graph
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = LoginTestApp::class)
class RegisterFragmentTest {
    private val server = RiderServer()
    private lateinit var activity: RegisterHostActivity

    /**
     * connect must run before the activity is built so the screens find a repository. settle(200)
     * lets the login destination appear.
     */
    @Before fun start() {
        val api = server.start()
        app.resources.LocalizedStrings.store = app.settings.StringResources(mapOf(
            "registration.title" to "Sign up",
            "name.placeholder" to "Type your name",
            "create.account.button" to "Create account",
        ))
        (org.robolectric.RuntimeEnvironment.getApplication() as LoginTestApp).connect(api)
        activity = Robolectric.buildActivity(RegisterHostActivity::class.java).setup().get()
        settle(200)
    }

    @After fun stop() = server.shutdown()

    /**
     * Pumps the looper in 20 ms steps of real time and returns early once until holds. With the
     * default until it always waits the full ms.
     */
    private fun settle(ms: Long = 3000, until: () -> Boolean = { false }) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            if (until()) return
            Thread.sleep(20)
        }
    }

    private val nav get() = activity.host.navController
    /**
     * The primary navigation fragment is the current destination's fragment; !! throws when there
     * is none.
     */
    private val screen get() = activity.host.childFragmentManager.primaryNavigationFragment!!
    /**
     * Looks the id up in the current screen's view and infers T from the call site; !! throws if
     * the view is absent.
     */
    private fun <T : View> view(id: Int): T = screen.requireView().findViewById(id)!!

    @Test fun aNewRiderConfirmsTheNumberAndIsRegistered() {
        // As login opens registration for a number with no account.
        nav.navigate(R.id.action_loginFragment_to_registration, Bundle().apply {
            putSerializable("country", Country(codeIso = "US", phoneCode = "1", description = "United States"))
            putString("phoneNumber", "5550000")
        })
        settle { screen is RegisterFragment }
        assertEquals("Sign up", view<TextView>(R.id.registrationLabel).text.toString())
        assertEquals("Type your name", view<EditText>(R.id.registerName).hint.toString())
        assertEquals("+1", view<TextView>(R.id.phoneCode).text.toString())
        assertEquals("5550000", view<EditText>(R.id.phoneNumber).text.toString())
        view<EditText>(R.id.registerEmail).setText("ann@example.com")
        // The click toggles the box on; the server's account must later show agreeMarketing as
        // true.
        view<CheckBox>(R.id.agreeMarketing).performClick()

        // The number is not verified yet: a code is asked (outside the login flow) and confirmed.
        view<View>(R.id.createAccount).performClick()
        settle { screen is PhoneConfirmationFragment }
        // The view model's phone is the token the server filed this code request under.
        val token = (screen as PhoneConfirmationFragment).viewModel.phone!!
        assertNull(server.phoneCodes.requestOf(token)!!.flow)
        val code = server.phoneCodes.requestOf(token)!!.code
        // Indexes code[0] to code[5], so the server's code must have at least six characters.
        listOf(R.id.code1, R.id.code2, R.id.code3, R.id.code4, R.id.code5, R.id.code6).forEachIndexed { i, id ->
            view<TextView>(id).text = code[i].toString()
        }
        view<View>(R.id.submit).performClick()

        // Back on registration the rider is registered at once; with no name the server refuses
        // and its message shows.
        settle { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Enter your name", ShadowToast.getTextOfLatestToast())
        // A refused registration keeps the rider on registration, with the typed email still in
        // place.
        assertEquals(R.id.registerFragment, nav.currentDestination?.id)
        assertEquals("ann@example.com", view<EditText>(R.id.registerEmail).text.toString())

        // The verified number is kept: with a name the rider is registered and the main screen opens.
        view<EditText>(R.id.registerName).setText("Ann")
        view<View>(R.id.createAccount).performClick()
        settle { nav.currentDestination?.id == R.id.navigationDrawer }
        assertEquals(R.id.navigationDrawer, nav.currentDestination?.id)
        // Server accounts are keyed by prefix and number with no plus sign: "1" and "5550000" give
        // "15550000".
        val account = server.signIn.users["15550000"]!!
        assertEquals("Ann", account.name)
        assertEquals("ann@example.com", account.email)
        assertTrue(account.agreeMarketing)
        val session = (activity.application as LoginTestApp).repository.fleet.dataStore.data
            .let { (it as MutableStateFlow).value["token"] as String? }
        // assertSame requires the session to map to the very Account object the server created,
        // not just an equal one.
        assertSame(account, server.signIn.sessions[session!!])
        assertEquals("rider", server.session(session)?.flow)
    }

    /**
     * phoneToken is preset to a value the server never issued, so the first create attempt is
     * refused. The repository must then clear the token, and the second click asks for a new code
     * for 5550001.
     */
    @Test fun aPhoneTokenTheServerDropsIsConfirmedAgain() {
        val app = activity.application as LoginTestApp
        app.repository.phoneToken = "not-verified"
        nav.navigate(R.id.action_loginFragment_to_registration, Bundle().apply {
            putSerializable("country", Country(codeIso = "US", phoneCode = "1", description = "United States"))
            putString("phoneNumber", "5550001")
        })
        settle { screen is RegisterFragment }
        view<EditText>(R.id.registerName).setText("Bob")
        view<View>(R.id.createAccount).performClick()
        settle { ShadowToast.getTextOfLatestToast() != null }
        // The server's error (clear_phone_token_session) drops the token: the next try asks for a code.
        assertEquals("Phone number not confirmed", ShadowToast.getTextOfLatestToast())
        assertNull(app.repository.phoneToken)
        view<View>(R.id.createAccount).performClick()
        settle { screen is PhoneConfirmationFragment }
        // The new code request must carry the registration screen's number.
        assertEquals("5550001", server.phoneCodes.requestOf((screen as PhoneConfirmationFragment).viewModel.phone!!)!!.phone)
    }

    @Test fun theCountryChosenInTheListComesBackToRegistration() {
        nav.navigate(R.id.action_loginFragment_to_registration, Bundle().apply {
            putSerializable("country", Country(codeIso = "US", phoneCode = "1", description = "United States"))
            putString("phoneNumber", "15123456")
        })
        settle { screen is RegisterFragment }
        view<View>(R.id.phoneCode).performClick()
        settle { screen is tormevan.app.features.choosecountry.ChooseCountryFragment }
        assertEquals(R.id.registerChooseCountryFragment, nav.currentDestination?.id)
        val list = view<androidx.recyclerview.widget.RecyclerView>(R.id.list)
        // Sets the query without submitting, which filters the list; the first row left must be
        // the country with "+49" and "DE".
        view<android.widget.SearchView>(R.id.search).setQuery("germ", false)
        list.getChildAt(0).performClick()
        settle { screen is RegisterFragment }
        assertEquals("+49", view<TextView>(R.id.phoneCode).text.toString())
        assertEquals("15123456", view<EditText>(R.id.phoneNumber).text.toString())
        assertEquals("DE", (screen as RegisterFragment).viewModel.country.codeIso)

        // The code is asked for the number under the chosen country.
        view<View>(R.id.createAccount).performClick()
        settle { screen is PhoneConfirmationFragment }
        val sent = server.phoneCodes.requestOf((screen as PhoneConfirmationFragment).viewModel.phone!!)!!
        // The prefix reaches the server as digits only, with no plus, while the number is kept as
        // typed.
        assertEquals("49", sent.phonePrefix)
        assertEquals("15123456", sent.phone)
    }
}
