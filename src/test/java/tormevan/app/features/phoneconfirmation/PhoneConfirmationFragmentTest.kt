/*
 * Drives the phone-code confirmation screen end to end under Robolectric against a local
 * RiderServer. MemoryStore keeps settings in a flow. PhoneTestApp builds a BillingRepository over
 * Retrofit aimed at the server, and its factory builds PhoneConfirmationViewModel from the
 * fragment's arguments. PhoneHostActivity hosts a two-entry nav graph that runs from LoginStandIn
 * to the confirmation screen. Each test first asks the server for a code with requestCode, then
 * calls open, which connects the app before the activity exists so the factory finds a repository;
 * settle pumps the main looper in real time between steps.
 */
package tormevan.app.features.phoneconfirmation

import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavAction
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import app.billing.BillingRepository
import app.billing.UserApi
import app.maxmotion.gourban.app.R
import app.navigation2.NavigationHost
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.squareup.moshi.Moshi
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.EntryPointHost
import dispatch.TaskDispatcher
import json.JsonAdapterFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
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
import v2.DataStoreHandle
import v2.Preferences

/** The settings store in memory. */
class MemoryStore : DataStoreHandle<Preferences> {
    /**
     * Holds the current Preferences. Tests read it back by casting data to MutableStateFlow, which
     * works because data returns this same flow object.
     */
    val state = MutableStateFlow(Preferences())
    override val data: Flow<Preferences> get() = state
    /**
     * Reads the current value, stores what transform returns and hands that result back, so data
     * emits the new Preferences after each update.
     */
    override suspend fun updateData(transform: suspend (Preferences) -> Preferences): Preferences =
        transform(state.value).also { state.value = it }
}

/** Builds the screen's view model as the graph would, over a repository talking to the test's server. */
class PhoneTestApp : Application(), EntryPointHost {
    /**
     * Set only by connect. The factory's view model reads it when it is created, so connect must
     * run before any confirmation fragment is built; otherwise the lateinit access throws.
     */
    lateinit var repository: BillingRepository

    /**
     * Builds a UserApi on apiUrl with Moshi conversion; Retrofit requires the base URL to end with
     * a slash. Settings go to a fresh MemoryStore, so each connect starts from default
     * Preferences.
     */
    fun connect(apiUrl: String) {
        val api = Retrofit.Builder().baseUrl(apiUrl)
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build()))
            .build().create(UserApi::class.java)
        val settings = AnalyticsLogger().apply { dataStore = MemoryStore() }
        repository = BillingRepository(this, api, settings, JsonAdapterFactory(Moshi.Builder().build()), NavigationHost(), TaskDispatcher(Dispatchers.IO))
    }

    /**
     * Nothing is injected here; the confirmation view model comes from viewModelFactory instead.
     */
    override fun inject(target: Any) {}

    override fun viewModelFactory(owner: Any) = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // If the owner is not a Fragment, or has no arguments, an empty Bundle is used and the
            // handle starts empty.
            val args = (owner as? Fragment)?.arguments ?: Bundle()
            // Copies every argument into the handle by key, as navigation would. From open this
            // gives countryCode "+1", phoneNumber "5551234", phone set to the token and
            // visibleTime, for example 60.
            val handle = SavedStateHandle(args.keySet().associateWith { @Suppress("DEPRECATION") args.get(it) })
            // Only the confirmation view model gets real dependencies. Any other class must have a
            // no-argument constructor, or the reflective call throws.
            return when (modelClass) {
                PhoneConfirmationViewModel::class.java -> PhoneConfirmationViewModel(handle, SmsReceiver(repository))
                else -> modelClass.getDeclaredConstructor().newInstance()
            } as T
        }
    }
}

/**
 * The graph's start destination, a bare TextView. The tests check that a confirmed code pops the
 * stack back to it.
 */
class LoginStandIn : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(requireContext()).apply { text = "login" }
}

/**
 * Ids this file gives its container view, the graph, the login entry and the login-to-code action.
 * The only app resource id in the graph is R.id.phoneConfirmationFragment.
 */
const val CONTAINER = 0x7f990101
const val LOGIN = 0x7f990102
const val HOME = 0x7f990103
const val TO_CODE = 0x7f990104

@AndroidEntryPoint
class PhoneHostActivity : AppCompatActivity() {
    /**
     * Set in onCreate; tests reach the navController and the child fragments through it.
     */
    lateinit var host: NavHostFragment
    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so that it applies to the views the fragments
        // inflate.
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = CONTAINER })
        host = NavHostFragment()
        // commitNow attaches the host synchronously, so its navController is ready on the next
        // line. Making it the primary navigation fragment lets it receive back presses.
        supportFragmentManager.beginTransaction().add(CONTAINER, host).setPrimaryNavigationFragment(host).commitNow()
        // The graph's own id is HOME and it starts at LOGIN. The TO_CODE action on LOGIN is how
        // open reaches the confirmation screen with its arguments.
        host.navController.graph = NavGraph().apply {
            id = HOME
            startDestinationId = LOGIN
            addDestination(NavDestination("fragment").apply { id = LOGIN; className = LoginStandIn::class.java.name; putAction(TO_CODE, NavAction(R.id.phoneConfirmationFragment)) })
            addDestination(NavDestination("fragment").apply { id = R.id.phoneConfirmationFragment; className = PhoneConfirmationFragment::class.java.name })
        }
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = PhoneTestApp::class)
class PhoneConfirmationFragmentTest {
    private val server = RiderServer()
    private lateinit var api: String

    /**
     * server.start returns the base URL that requestCode and connect use. The fixed strings make
     * the screen's texts exact, so assertions can compare them word for word.
     */
    @Before fun start() {
        api = server.start()
        app.resources.LocalizedStrings.store = app.settings.StringResources(mapOf(
            "confirmation.resend.left.title" to "Resend in %s s",
            "confirmation.resend.title" to "Resend code",
            "confirmation.info.title" to "Code sent to +%s %s",
        ))
    }

    @After fun stop() = server.shutdown()

    /**
     * Loops for up to ms of real time. Each pass advances the looper by 20 ms and sleeps 20 ms,
     * and the loop returns early once until is true. With the default until it always runs the
     * full time: settle(200) makes about five passes.
     */
    private fun settle(ms: Long = 3000, until: () -> Boolean = { false }) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            // The looper's clock moves with the real one, so countdowns run as on a phone.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            if (until()) return
            Thread.sleep(20)
        }
    }

    /**
     * Posts prefix "+1" and the number as form fields to the server's request endpoint, then pulls
     * phone_token out of the JSON reply with a regex. Either !! throws if the body or the token is
     * missing.
     */
    private fun requestCode(number: String): String {
        val body = okhttp3.FormBody.Builder().add("phone_prefix", "+1").add("phone", number).build()
        okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url(api + "user/phone/code/request").post(body).build()).execute().use {
            return Regex("\"phone_token\":\"([^\"]+)\"").find(it.body!!.string())!!.groupValues[1]
        }
    }

    /**
     * connect must come before the activity is built, because the factory reads repository. The
     * first settle lets the graph show LOGIN before navigating. single() throws unless the host
     * holds exactly one fragment.
     */
    private fun open(phoneToken: String, visibleTime: Int): Pair<PhoneHostActivity, PhoneConfirmationFragment> {
        val app = org.robolectric.RuntimeEnvironment.getApplication() as PhoneTestApp
        app.connect(api)
        val activity = Robolectric.buildActivity(PhoneHostActivity::class.java).setup().get()
        settle(200)
        activity.host.navController.navigate(TO_CODE, Bundle().apply {
            putString("countryCode", "+1")
            putString("phoneNumber", "5551234")
            putString("phone", phoneToken)
            putInt("visibleTime", visibleTime)
        })
        settle(200)
        val fragment = activity.host.childFragmentManager.fragments.single() as PhoneConfirmationFragment
        return activity to fragment
    }

    /**
     * Fills the six fields in order with the code's characters. A code shorter than six leaves the
     * remaining fields empty.
     */
    private fun type(fragment: PhoneConfirmationFragment, code: String) {
        val root = fragment.requireView()
        listOf(R.id.code1, R.id.code2, R.id.code3, R.id.code4, R.id.code5, R.id.code6).forEachIndexed { i, id ->
            root.findViewById<TextView>(id)!!.text = code.getOrNull(i)?.toString() ?: ""
        }
    }

    @Test fun wrongCodeShowsTheServersErrorAndTheRightOneSignsIn() {
        server.phoneCodes.addAccount("1", "5551234")
        val token = requestCode("5551234")
        // Pads the server's code to six characters with '0' so that type fills every field. For
        // example, "4821" becomes "482100".
        val code = server.phoneCodes.requestOf(token)!!.code.padEnd(6, '0')
        val (activity, fragment) = open(token, 60)
        val root = fragment.requireView()

        // Every digit moves up by one, with 9 wrapping to 0, so no digit matches. For example,
        // "482109" becomes "593210".
        val wrong = code.map { if (it == '9') '0' else it + 1 }.joinToString("")
        type(fragment, wrong)
        root.findViewById<View>(R.id.submit)!!.performClick()
        settle { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Wrong code", ShadowToast.getTextOfLatestToast())
        // A rejected code keeps the rider on the confirmation screen.
        assertEquals(R.id.phoneConfirmationFragment, activity.host.navController.currentDestination?.id)

        type(fragment, code)
        root.findViewById<View>(R.id.submit)!!.performClick()
        // A right code pops back to LOGIN and leaves a true verification flag on that entry's
        // savedStateHandle.
        settle { activity.host.navController.currentDestination?.id == LOGIN }
        assertEquals(LOGIN, activity.host.navController.currentDestination?.id)
        assertEquals(true, activity.host.navController.currentBackStackEntry?.savedStateHandle?.get<Boolean>("KEY_PHONE_NUMBER_VERIFIED"))
        val app = activity.application as PhoneTestApp
        // The session token is read straight from the fleet's data store flow. The server must
        // then know that session as one opened in the rider flow.
        val session = runBlocking { app.repository.fleet.dataStore.data.let { (it as MutableStateFlow).value["token"] as String? } }
        assertEquals("rider", server.session(session!!)?.flow)
    }

    /**
     * With a one-second wait, the first countdown ends within 2500 ms. Once visibleTime exceeds 1,
     * the resend has set a new wait. After popBackStack the text is recorded and must be unchanged
     * 2.5 s later, which shows the countdown stopped when the screen left.
     */
    @Test fun leavingTheScreenAfterAResendEndsTheNewWait() {
        val token = requestCode("5551234")
        val (activity, fragment) = open(token, 1)
        val resend = fragment.requireView().findViewById<TextView>(R.id.resend)!!
        settle(2500) { resend.text == "Resend code" }
        resend.performClick()
        settle { fragment.viewModel.visibleTime > 1 }
        activity.host.navController.popBackStack()
        settle(200)
        val left = resend.text.toString()
        settle(2500)
        assertEquals(left, resend.text.toString())
    }

    @Test fun resendWaitsThenAsksForANewCodeAndTheSmsFillsTheFields() {
        val token = requestCode("5551234")
        val (_, fragment) = open(token, 1)
        val root = fragment.requireView()
        val resend = root.findViewById<TextView>(R.id.resend)!!
        assertEquals("Code sent to +1 5551234", root.findViewById<TextView>(R.id.enterPromo)!!.text.toString())
        // After one second has passed, the text may still show 0 or may already have turned into
        // the resend title.
        assertTrue(resend.text.toString(), resend.text == "Resend in 0 s" || resend.text == "Resend code")
        settle(2500) { resend.text == "Resend code" }
        assertEquals("Resend code", resend.text)

        // The old request's wait (60 s on the server) is over only on the phone: the server answers the seconds left.
        resend.performClick()
        settle { fragment.viewModel.phone != null && fragment.viewModel.visibleTime > 1 }
        assertTrue(fragment.viewModel.visibleTime > 1)
        // The new countdown starts from the seconds the server answered, not from the visibleTime
        // in the arguments.
        assertTrue(resend.text.toString(), resend.text.startsWith("Resend in 5"))

        // An SMS retrieved by Play services (which holds the broadcast's permission) fills the six fields.
        assertTrue(androidx.lifecycle.SmsRetrieverRemoteCall.started.contains(fragment.requireContext().packageName))
        // The app is granted the send permission so that its own broadcast is delivered like one
        // from the permission's holder.
        shadowOf(fragment.requireActivity().application).grantPermissions(SmsRetriever.SEND_PERMISSION)
        fragment.requireContext().sendBroadcast(Intent(SmsRetriever.SMS_RETRIEVED_ACTION).putExtras(Bundle().apply {
            putInt(SmsRetriever.EXTRA_STATUS, 0)
            putString(SmsRetriever.EXTRA_SMS_MESSAGE, "Your code: 654321 <#>")
        }))
        settle(500)
        val typed = listOf(R.id.code1, R.id.code2, R.id.code3, R.id.code4, R.id.code5, R.id.code6)
            .joinToString("") { root.findViewById<TextView>(it)!!.text.toString() }
        // The six digits in the message end up one per field, in order.
        assertEquals("654321", typed)
    }
}
