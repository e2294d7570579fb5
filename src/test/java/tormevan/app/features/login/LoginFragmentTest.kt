/*
 * Runs the login screens on the app's real navigation graph under Robolectric, against a
 * RiderServer whose phone-code records the tests seed and read. LoginTestApp is the test
 * application: connect points Retrofit clients and a BillingRepository at the server, and its
 * factory builds each screen's view model from the fragment's arguments. LoginHostActivity hosts
 * the graph, started at login, with the drawer and registration destinations turned into
 * OtherScreen. Each test starts the server, stores the strings and connects the app before it
 * builds the activity. It then presses views and pumps the main looper with settle until the
 * expected screen appears.
 */
package tormevan.app.features.login

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavInflater
import androidx.navigation.fragment.NavHostFragment
import android.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import api.RiderApi
import app.billing.BillingRepository
import storage.AppDataStore
import tormevan.app.data.app.RiderAppRepository
import tormevan.app.features.choosecountry.ChooseCountryFragment
import tormevan.app.features.register.RegisterViewModel
import app.billing.UserApi
import app.maxmotion.gourban.app.R
import app.navigation2.NavigationHost
import com.squareup.moshi.Moshi
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.EntryPointHost
import dispatch.TaskDispatcher
import json.JsonAdapterFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import phone.SmsReceiver
import preferences.AnalyticsLogger
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import server.RiderServer
import tormevan.app.features.phoneconfirmation.MemoryStore
import tormevan.app.features.phoneconfirmation.PhoneConfirmationFragment
import tormevan.app.features.phoneconfirmation.PhoneConfirmationViewModel

/** Builds the sign-in screens' view models as the graph would, over a repository talking to the test's server. */
class LoginTestApp : Application(), EntryPointHost {
    /**
     * Only connect sets this. The factory reads it, so connect must run before any view model is
     * built, or the lateinit read throws.
     */
    lateinit var repository: BillingRepository
    lateinit var riderApi: RiderApi

    /**
     * Both APIs come from one Retrofit over Moshi, so every call goes to the same server. Retrofit
     * rejects a base URL whose path does not end in a slash.
     */
    fun connect(apiUrl: String) {
        val retrofit = Retrofit.Builder().baseUrl(apiUrl)
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build()))
            .build()
        val api = retrofit.create(UserApi::class.java)
        riderApi = retrofit.create(RiderApi::class.java)
        val settings = AnalyticsLogger().apply { dataStore = MemoryStore() }
        repository = BillingRepository(this, api, settings, JsonAdapterFactory(Moshi.Builder().build()), NavigationHost(), TaskDispatcher(Dispatchers.IO))
    }

    override fun inject(target: Any) {}

    /**
     * Every view model gets a SavedStateHandle holding the owner fragment's arguments; an owner
     * that is not a fragment, or has no arguments, gets an empty Bundle. For example, the
     * confirmation screen opened with countryCode "+1", phoneNumber, phone and visibleTime gets a
     * handle with those four keys.
     */
    override fun viewModelFactory(owner: Any) = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val args = (owner as? Fragment)?.arguments ?: Bundle()
            // Bundle.get is deprecated, hence the suppression. Each key is copied with its raw
            // value, whatever its type.
            val handle = SavedStateHandle(args.keySet().associateWith { @Suppress("DEPRECATION") args.get(it) })
            return when (modelClass) {
                LoginViewModel::class.java -> LoginViewModel(handle, repository)
                PhoneConfirmationViewModel::class.java -> PhoneConfirmationViewModel(handle, SmsReceiver(repository))
                // No screen of the first commit binds the registration view model the country list
                // reads, so it is built bound (its country list loaded), as the graph must build it.
                RegisterViewModel::class.java -> RegisterViewModel(AppDataStore(), RiderAppRepository(this@LoginTestApp, riderApi)).apply {
                    // context is assigned before onBind runs, and initialized only after it. A
                    // new, bound instance is built each time the factory is asked.
                    context = this@LoginTestApp
                    onBind()
                    initialized = true
                }
                else -> modelClass.getDeclaredConstructor().newInstance()
            } as T
        }
    }
}

/** Stands for screens of other parts (main screen, registration) that are not the subject here. */
class OtherScreen : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(requireContext()).apply { text = "other" }
}

/** The app's nav graph, opened at login with no arguments (as the splash moves there). */
@AndroidEntryPoint
class LoginHostActivity : AppCompatActivity() {
    lateinit var host: NavHostFragment
    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        // The container and the fragment transaction below use the same id, which places the host
        // fragment in this FrameLayout.
        setContentView(FrameLayout(this).apply { id = 0x7f990201 })
        host = NavHostFragment()
        // commitNow attaches the host synchronously, so navController can be read on the next
        // lines.
        supportFragmentManager.beginTransaction().add(0x7f990201, host).setPrimaryNavigationFragment(host).commitNow()
        val graph = NavInflater(this).inflate(R.xml.nav_graph)
        graph.startDestinationId = R.id.loginFragment
        // Both ids must exist in the graph, or the !! throws. Navigating to either of them then
        // creates an OtherScreen instead of its own fragment.
        for (other in listOf(R.id.navigationDrawer, R.id.registerFragment)) graph.findNode(other)!!.className = OtherScreen::class.java.name
        // Assigning the graph navigates to its start destination, so login is the first screen
        // with no arguments.
        host.navController.graph = graph
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = LoginTestApp::class)
class LoginFragmentTest {
    private val server = RiderServer()
    private lateinit var activity: LoginHostActivity

    /**
     * The order matters. The server must run first to give its URL, and the strings must be stored
     * and the app connected before the activity creates the login screen and its view model.
     */
    @Before fun start() {
        val api = server.start()
        // Only these three keys are stored. The confirmation title "Code sent to +%s %s", filled
        // with "1" and "5551234", reads "Code sent to +1 5551234".
        app.resources.LocalizedStrings.store = app.settings.StringResources(mapOf(
            "confirmation.info.title" to "Code sent to +%s %s",
            "registration.title" to "Sign up",
            "prompt_retry" to "Try again",
        ))
        (org.robolectric.RuntimeEnvironment.getApplication() as LoginTestApp).connect(api)
        activity = Robolectric.buildActivity(LoginHostActivity::class.java).setup().get()
        settle(200)
    }

    @After fun stop() = server.shutdown()

    /**
     * Pumps the app for up to ms milliseconds of real time. Each pass advances the main looper by
     * 20 ms and runs what is due, checks until, then sleeps 20 ms so work on the IO dispatcher can
     * finish. It returns as soon as until holds; otherwise it runs out silently and the caller's
     * assertion reports the failure. Since each pass sleeps 20 ms, settle(300) makes at most
     * fifteen passes.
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
     * The nav host's primary child, which is the current destination's fragment; the !! throws
     * while none is attached.
     */
    private val screen get() = activity.host.childFragmentManager.primaryNavigationFragment!!

    private fun continueWith(number: String) {
        val login = screen as LoginFragment
        login.requireView().findViewById<EditText>(R.id.phoneNumber)!!.setText(number)
        login.requireView().findViewById<View>(R.id.createAccount)!!.performClick()
    }

    /**
     * code needs at least six characters, one per box, or code[i] throws. Submit is pressed only
     * after all six boxes are filled.
     */
    private fun enterCode(fragment: PhoneConfirmationFragment, code: String) {
        val root = fragment.requireView()
        listOf(R.id.code1, R.id.code2, R.id.code3, R.id.code4, R.id.code5, R.id.code6).forEachIndexed { i, id ->
            root.findViewById<TextView>(id)!!.text = code[i].toString()
        }
        root.findViewById<View>(R.id.submit)!!.performClick()
    }

    /**
     * The country code starts at "+1" and the number starts empty. An empty number stays on login
     * without a toast, while "12" is sent and refused with the "phone is invalid" toast.
     */
    @Test fun opensWithNoArgumentsAndRefusesAnEmptyOrMalformedNumber() {
        val login = screen as LoginFragment
        assertEquals("+1", login.requireView().findViewById<TextView>(R.id.phoneCode)!!.text.toString())
        assertEquals("", login.viewModel.phoneNumber)

        continueWith("")
        settle(300)
        assertEquals(R.id.loginFragment, nav.currentDestination?.id)
        assertNull(ShadowToast.getTextOfLatestToast())

        continueWith("12")
        settle { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("phone is invalid", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.loginFragment, nav.currentDestination?.id)
    }

    @Test fun aKnownNumberGetsACodeAndTheRightCodeOpensTheMainScreen() {
        server.phoneCodes.addAccount("1", "5551234")
        continueWith("5551234")
        // Waits for both the destination id and the fragment, because the cast below needs the
        // fragment to be the primary one.
        settle { nav.currentDestination?.id == R.id.phoneConfirmationFragment && screen is PhoneConfirmationFragment }
        val confirmation = screen as PhoneConfirmationFragment
        // The view model's phone holds the token the server returned for the code request, and
        // requestOf looks the request up by it.
        val token = confirmation.viewModel.phone!!
        assertEquals("5551234", server.phoneCodes.requestOf(token)!!.phone)
        assertEquals("login", server.phoneCodes.requestOf(token)!!.flow)
        assertEquals(60, confirmation.viewModel.visibleTime)
        assertEquals("+1", confirmation.viewModel.state.countryCode)
        assertEquals("Code sent to +1 5551234", confirmation.requireView().findViewById<TextView>(R.id.enterPromo)!!.text.toString())

        enterCode(confirmation, server.phoneCodes.requestOf(token)!!.code)
        settle { nav.currentDestination?.id == R.id.navigationDrawer }
        assertEquals(R.id.navigationDrawer, nav.currentDestination?.id)
        // The session token is read from the repository's store. The cast holds only while that
        // store's data is a MutableStateFlow of a map. The server must then report the session's
        // flow as "rider".
        val session = (activity.application as LoginTestApp).repository.fleet.dataStore.data.let { (it as MutableStateFlow).value["token"] as String? }
        assertEquals("rider", server.session(session!!)?.flow)
    }

    /**
     * Skips the login screen: the code is requested straight from the server, and the confirmation
     * screen is opened with the four arguments its view model reads.
     */
    @Test fun aVerifiedNumberWithNoAccountGoesOnToRegistration() {
        // A code asked outside the login flow (as registration asks it) for a number with no account.
        val token = server.phoneCodes.request(mapOf("phone_prefix" to "1", "phone" to "5559876")).second["phone_token"] as String
        nav.navigate(R.id.action_loginFragment_to_phoneConfirmationFragment, Bundle().apply {
            putString("countryCode", "+1")
            putString("phoneNumber", "5559876")
            putString("phone", token)
            putInt("visibleTime", 60)
        })
        settle { screen is PhoneConfirmationFragment }
        enterCode(screen as PhoneConfirmationFragment, server.phoneCodes.requestOf(token)!!.code)
        settle { nav.currentDestination?.id == R.id.registerFragment }
        assertEquals(R.id.registerFragment, nav.currentDestination?.id)
        assertEquals(R.id.registration, nav.currentDestination?.parent?.id)
    }

    @Test fun theCountryChosenInTheListGoesBackToLoginAndToTheCodeRequest() {
        (screen as LoginFragment).requireView().findViewById<View>(R.id.phoneCode)!!.performClick()
        settle { screen is ChooseCountryFragment }
        assertEquals(R.id.registerChooseCountryFragment, nav.currentDestination?.id)
        val chooser = screen as ChooseCountryFragment
        val list = chooser.requireView().findViewById<RecyclerView>(R.id.list)!!
        // rows re-reads the RecyclerView's attached children on each call, so it reflects the list
        // after every query.
        fun rows() = (0 until list.childCount).map { list.getChildAt(it) }
        fun nameOf(row: View) = row.findViewById<TextView>(R.id.name)!!.text.toString()
        assertEquals(CountryPhoneCodesCount, rows().size)
        // The selected country (the network's, else the United States) is marked and first.
        assertEquals("United States", nameOf(rows().first()))
        assertEquals(View.VISIBLE, rows().first().findViewById<View>(R.id.check)!!.visibility)

        // With submit set to false, the list is filtered as the text changes. "germ" leaves only
        // Germany, whose code shows "+49".
        chooser.requireView().findViewById<SearchView>(R.id.search)!!.setQuery("germ", false)
        assertEquals(listOf("Germany"), rows().map(::nameOf))
        assertEquals("+49", rows().single().findViewById<TextView>(R.id.code)!!.text.toString())
        rows().single().performClick()
        settle { screen is LoginFragment }
        val login = screen as LoginFragment
        assertEquals(R.id.loginFragment, nav.currentDestination?.id)
        assertEquals("+49", login.requireView().findViewById<TextView>(R.id.phoneCode)!!.text.toString())
        assertEquals("DE", login.viewModel.country.codeIso)

        // The account is registered under "49" because the request carries the prefix without the
        // plus that the screens show.
        server.phoneCodes.addAccount("49", "15123456")
        continueWith("15123456")
        settle { screen is PhoneConfirmationFragment }
        val confirmation = screen as PhoneConfirmationFragment
        assertEquals("+49", confirmation.viewModel.state.countryCode)
        assertEquals("49", server.phoneCodes.requestOf(confirmation.viewModel.phone!!)!!.phonePrefix)
    }

    @Test fun aNumberWithNoAccountIsToldSoAndGoesOnToRegistration() {
        continueWith("5550000")
        // Waits for both the dialog destination and its fragment among the host's children, since
        // the dialog is found there below.
        settle { nav.currentDestination?.id == R.id.loginFailedUserNotFoundDialog && activity.host.childFragmentManager.fragments.any { it is tormevan.app.features.login.error.LoginFailedUserNotFoundDialog } }
        assertEquals(R.id.loginFailedUserNotFoundDialog, nav.currentDestination?.id)
        val dialog = activity.host.childFragmentManager.fragments.filterIsInstance<tormevan.app.features.login.error.LoginFailedUserNotFoundDialog>().single()
        settle(300)
        // Views are looked up from the dialog window's root view, not from the activity's view
        // tree.
        val root = dialog.requireDialog().findViewById<View>(R.id.dialogMessage)!!.rootView
        assertEquals("User with this phone number is not found", root.findViewById<TextView>(R.id.dialogMessage)!!.text.toString())
        assertEquals("Sign up", root.findViewById<TextView>(R.id.dialogTitle)!!.text.toString())
        assertEquals("Try again", root.findViewById<TextView>(R.id.dialogConfirm)!!.text.toString())

        root.findViewById<View>(R.id.dialogConfirm)!!.performClick()
        settle { nav.currentDestination?.id == R.id.registerFragment }
        assertEquals(R.id.registerFragment, nav.currentDestination?.id)
        // The number typed on login reaches registration as its phoneNumber argument.
        assertEquals("5550000", nav.currentBackStackEntry?.arguments?.getString("phoneNumber"))
    }
}

private val CountryPhoneCodesCount = phone.CountryPhoneCodes.codes.size
