/*
 * Runs the real MainActivity under Robolectric and acts on it like a rider. Every action goes
 * through act(), which clears the last toast and intent, runs the action, then calls
 * settleAndFollow(). Settling idles the main looper until five rounds in a row give the same dump
 * while no HTTP call or coroutine worker runs. Following plays Android's part: it answers
 * permission prompts, takes camera pictures, starts the app's own activities on the started stack,
 * and returns their results when they finish. Controls, fields, markers and polygons are found by
 * their visible label across the top activity, shown dialogs and Compose content.
 */
package tormevan.app

import android.app.Activity
import android.content.Intent
import android.view.Gravity
import androidx.drawerlayout.widget.DrawerLayout
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.MediaStore
import cameradevice.CameraFeed
import android.os.Bundle
import android.os.Looper
import com.google.android.gms.auth.api.phone.SmsRetriever
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.compose.runtime.Shown
import androidx.compose.ui.platform.AbstractComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.Marker
import app.maxmotion.gourban.app.R
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.RiderServer
import server.Seed
import tormevan.app.features.MainActivity

/**
 * Drives the app from its start as a user would: launches MainActivity against the server
 * stand-in, presses controls by their text, types into fields by hint or label, and reads the
 * screen back.
 */
class AppDriver {
    /**
     * Every driver gets the same server instance from backend().
     */
    val server = backend()
    /**
     * Only built here; start() runs its setup.
     */
    val controller: ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java)
    val activity: MainActivity get() = controller.get()

    /** Activities started over MainActivity (e.g. the identity check's), each with its request code; the topmost is last. */
    private val started = ArrayList<Pair<ActivityController<out Activity>, Int>>()

    /** The activity on top: the one the rider sees. */
    val top: Activity get() = started.lastOrNull()?.first?.get() ?: activity

    /** The permission request the rider answered last (Android's prompt), so that each is answered once. */
    private var answered: Any? = null

    /** What the last action asked another app to do (dial, send an email), as an intent. */
    var intent: String? = null

    /** That intent itself, with its extras (the text a share hands over). */
    var startedIntent: Intent? = null

    /** Starts the app, shows [first] the screen it opens on, then lets it move on. */
    fun start(first: (String) -> Unit = {}): AppDriver {
        // The rider allowed the app the device's location.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(*LOCATION_PERMISSIONS)
        // Applies the current camera property again, so the package manager's camera feature
        // matches it before the activity is created.
        camera(System.getProperty(CameraFeed.SETTING))
        controller.setup()
        // first sees the screen before any settling, as the app opens.
        first(dump())
        settleAndFollow()
        return this
    }

    /**
     * The device's camera as the setting `rider.camera` has it ([CameraFeed]): an image file the
     * camera sees (none: a plain picture), `none` for a device without a camera, `denied` for a
     * rider who refuses the app the camera permission.
     */
    fun camera(setting: String?): AppDriver {
        // CameraFeed and follow() both read this property.
        if (setting == null) System.clearProperty(CameraFeed.SETTING) else System.setProperty(CameraFeed.SETTING, setting)
        // Only the value "none" reports the device as having no camera.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, setting != "none")
        return this
    }

    /** Settles, then follows what the screen asked of Android (permission prompts, started and finished activities) until nothing is left. */
    fun settleAndFollow() {
        settle()
        // At most 20 follow steps with a settle after each, so an app that keeps asking for things
        // cannot loop forever.
        repeat(20) { if (!follow()) return; settle() }
    }

    /**
     * Does one thing Android and the rider would do next: answer the camera permission prompt (as
     * the camera setting says), open an activity of the app's that an action started (the device's
     * camera app takes the camera's picture; an intent for another app is kept as [intent]), or close
     * a finished activity and hand its result to the one below.
     * Answers false when there was nothing to do.
     */
    private fun follow(): Boolean {
        // Robolectric keeps the last request, so checking identity against answered tells a new
        // prompt from one already answered.
        val request = shadowOf(top).lastRequestedPermission
        if (request != null && request !== answered) {
            answered = request
            val deny = System.getProperty(CameraFeed.SETTING) == "denied"
            // On grant, the permissions are granted on the application too, so later checks pass.
            // On deny, every requested permission gets PERMISSION_DENIED.
            if (!deny) shadowOf(activity.application).grantPermissions(*request.requestedPermissions)
            val results = IntArray(request.requestedPermissions.size) { if (deny) PackageManager.PERMISSION_DENIED else PackageManager.PERMISSION_GRANTED }
            top.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results)
            return true
        }
        // Robolectric removes the activity it returns here from its queue, so each started
        // activity is handled once.
        val next = shadowOf(top).nextStartedActivityForResult
        if (next != null) {
            val asked = next.intent
            // A class is loaded only when the intent names a component; a class that cannot be
            // found gives null and falls to the last branch.
            val target = asked.component?.className?.let { runCatching { Class.forName(it) }.getOrNull() }
            when {
                // The picture from CameraFeed is written into the EXTRA_OUTPUT uri, then RESULT_OK
                // with no data goes back to the top activity.
                asked.action == MediaStore.ACTION_IMAGE_CAPTURE -> {
                    @Suppress("DEPRECATION") val output = asked.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)
                    output?.let { activity.contentResolver.openOutputStream(it)?.use { out -> out.write(CameraFeed.jpeg()) } }
                    result(top, next.requestCode, Activity.RESULT_OK, null)
                }
                // The app's activity is created and set up, then pushed with its request code so
                // its result can be delivered when it finishes.
                target != null && Activity::class.java.isAssignableFrom(target) -> {
                    @Suppress("UNCHECKED_CAST")
                    started.add(Robolectric.buildActivity(target as Class<Activity>, asked).setup() to next.requestCode)
                }
                else -> intent = listOfNotNull(asked.also { startedIntent = it }.action, asked.dataString, asked.getStringArrayExtra(Intent.EXTRA_EMAIL)?.joinToString()).joinToString(" ")
            }
            return true
        }
        // With nothing pending, only a finished top activity can be handled. If the top one is
        // still running, nothing is left to do.
        val (finished, code) = started.lastOrNull() ?: return false
        if (!finished.get().isFinishing) return false
        val shadow = shadowOf(finished.get())
        // It is torn down and popped first, so top becomes the activity below, which then gets the
        // result. A negative request code means no result was asked for.
        finished.pause().stop().destroy()
        started.removeAt(started.size - 1)
        if (code >= 0) result(top, code, shadow.resultCode, shadow.resultIntent)
        return true
    }

    /**
     * onActivityResult is protected on Activity, so it is invoked by reflection.
     */
    private fun result(to: Activity, requestCode: Int, resultCode: Int, data: Intent?) {
        Activity::class.java.getDeclaredMethod("onActivityResult", Int::class.java, Int::class.java, Intent::class.java)
            .apply { isAccessible = true }.invoke(to, requestCode, resultCode, data)
    }

    /**
     * Runs the main looper until the screen stops changing and no background work is under way
     * (network and IO work run on other threads).
     */
    fun settle(timeoutMs: Long = 10_000) {
        // Returns after five stable rounds or at the deadline, whichever comes first, and never
        // fails on timeout.
        val end = System.currentTimeMillis() + timeoutMs
        var last = ""
        var stable = 0
        while (System.currentTimeMillis() < end && stable < 5) {
            shadowOf(Looper.getMainLooper()).idle()
            // The pause gives work off the main looper time to post its results.
            Thread.sleep(50)
            val now = dump()
            // A change or a busy round resets the count. Dumps A,A,A,A,A,A with no work settle
            // after the sixth round, because the first round only records A.
            if (now == last && !busy()) stable++ else { stable = 0; last = now }
        }
    }

    /**
     * Whether the app's background work runs: a call to the server not answered yet (its HTTP
     * clients share one dispatcher) or a coroutine worker at work (not parked).
     */
    private fun busy(): Boolean =
        ((activity.application as RiderApplication).applicationComponent.httpClient.get() as okhttp3.OkHttpClient).dispatcher.runningCallsCount() > 0 ||
            Thread.getAllStackTraces().keys.any { it.name.startsWith("DefaultDispatcher-worker") && it.state == Thread.State.RUNNABLE }

    /** The resource name of the current navigation destination, or the name of an activity started over it. */
    fun destination(): String? {
        // An activity over MainActivity has no navigation destination, so its class name stands
        // for it.
        if (top !== activity) return top.javaClass.simpleName
        // The nav host's current destination id is turned into its resource entry name.
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragmentContainerView) as? NavHostFragment
        val id = host?.navController?.currentDestination?.id ?: return null
        return activity.resources.getResourceEntryName(id)
    }

    /** The activity's views, then those of each dialog shown over it. */
    private fun views(): List<View> =
        (listOf(top.window.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }).flatMap { tree(it) }

    /**
     * Depth-first with the parent before its children, so searches meet outer views before inner
     * ones.
     */
    private fun tree(root: View): List<View> =
        if (root is ViewGroup) listOf(root) + (0 until root.childCount).flatMap { tree(root.getChildAt(it)) } else listOf(root)

    /**
     * Shown means this view and every ancestor are VISIBLE; size and position are not checked.
     */
    private fun shown(v: View): Boolean {
        var p: View? = v
        while (p != null) { if (p.visibility != View.VISIBLE) return false; p = p.parent as? View }
        return true
    }

    /**
     * A hidden WebView inside a shown parent is still listed, marked as loading. Each view gives
     * lines of a fixed form, so dumps can be compared as strings.
     */
    fun texts(): List<String> = views().filter { shown(it) || (it is WebView && shown(it.parent as View)) }.flatMap { v ->
        when {
            v is WebView -> listOf("[page${if (shown(v)) "" else " (loading)"} ${shadowOf(v).lastLoadedUrl}]")
            v is AbstractComposeView -> v.shown().map { it.toString() }
            v is EditText -> listOf("[field ${v.hint ?: resName(v)}: ${v.text}]")
            v is android.widget.CompoundButton -> listOf("[switch ${v.text.takeIf { it.isNotEmpty() } ?: resName(v)}: ${if (v.isChecked) "on" else "off"}]")
            // Text inside a clickable view or Checkable is reported as a button carrying that
            // text.
            v is TextView && control(v) != null -> listOf("[button ${v.text}]")
            v is TextView && v.text.isNotEmpty() -> listOf(v.text.toString())
            // A clickable leaf with no text is named by its id.
            v !is ViewGroup && v.hasOnClickListeners() -> listOf("[button ${resName(v)}]")
            else -> emptyList()
        }
    }

    /** What the shown Compose content lists: its texts, controls and fields. */
    private fun composed(): List<Shown> = views().filterIsInstance<AbstractComposeView>().filter { shown(it) }.flatMap { it.shown() }

    /** The view a press on [v] reaches: [v] or its nearest ancestor that takes clicks. */
    private fun control(v: View): View? {
        // A Checkable counts as a control even without a click listener.
        var p: View? = v
        while (p != null) { if (p.hasOnClickListeners() || p is android.widget.Checkable) return p; p = p.parent as? View }
        return null
    }

    /**
     * null for a view without an id, or with an id that has no resource name.
     */
    private fun resName(v: View) = if (v.id != View.NO_ID) runCatching { top.resources.getResourceEntryName(v.id) }.getOrNull() else null

    /** The message the last action popped up as a toast, if any. */
    var toast: String? = null

    /**
     * settle compares these dumps. act resets toast and intent, so those lines do not change while
     * settling and do show in failure messages.
     */
    fun dump(): String = "screen: ${destination()}\n" +
        (texts() + mapLines() + listOfNotNull(toast?.let { "(toast) $it" }, intent?.let { "(intent) $it" })).joinToString("\n") { "  $it" }

    /** The maps of the shown map fragments (the Maps stand-in), at any depth of the fragment tree. */
    fun maps(): List<GoogleMap> {
        // Walks every fragment and each one's child fragments, depth-first.
        fun walk(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + walk(it.childFragmentManager) }
        // Maps are reported only while MainActivity is on top.
        if (top !== activity) return emptyList()
        return walk(activity.supportFragmentManager)
            .filter { it is SupportMapFragment && it.isAdded && it.view?.let { v -> shown(v) } == true }
            .map { (it as SupportMapFragment).map }
    }

    /** A line a marker (title, tag, position), a line a tagged polygon (its tag), then the shapes briefly. */
    private fun mapLines(): List<String> = maps().flatMap { map ->
        map.markers.filter { it.isVisible }.map { m ->
            "(marker) ${m.title ?: "-"}${m.tag?.let { " [$it]" } ?: ""} at %.5f,%.5f".format(m.position.latitude, m.position.longitude)
        } + map.polygons.filter { it.isVisible && it.tag != null }.map { "(polygon) ${it.tag}" } + listOf(
            "(map) camera %.5f,%.5f zoom %.1f; %d polygons, %d polylines, %d circles".format(
                map.cameraPosition.target.latitude, map.cameraPosition.target.longitude, map.cameraPosition.zoom,
                map.polygons.count { it.isVisible }, map.polylines.count { it.isVisible }, map.circles.count { it.isVisible })
        )
    }

    /** The shown marker whose title or tag (as text) is [label], with its map. */
    private fun marker(label: String): Pair<GoogleMap, Marker>? = maps().firstNotNullOfOrNull { map ->
        map.markers.firstOrNull { it.isVisible && (it.title == label || it.tag?.toString() == label) }?.let { map to it }
    }

    /**
     * Counting toasts before the action means only a toast the action showed is recorded.
     */
    private fun act(action: () -> Unit) {
        val shown = ShadowToast.shownToastCount()
        toast = null
        intent = null
        startedIntent = null
        action()
        settleAndFollow()
        if (ShadowToast.shownToastCount() > shown) toast = ShadowToast.getTextOfLatestToast()
    }

    /**
     * Presses the shown control whose text (or, for a control without text, id name) is [label]
     * (in Compose content, the control labelled [label]); else taps the map marker whose title or
     * tag is [label], else the polygon whose tag is [label], as a finger would.
     */
    fun press(label: String): AppDriver {
        // Compose controls are tried first; on a match the driver acts and returns at once.
        composed().firstOrNull { it.onClick != null && it.label == label }?.let { c -> act { c.onClick!!() }; return this }
        // The topmost window first: a dialog's control before one of the screen under it.
        val v = views().filter { shown(it) }.sortedBy { it.rootView === activity.window.decorView }.firstNotNullOfOrNull {
            // A text or id match yields the nearest clickable ancestor, or null so the search
            // moves on.
            if ((it is TextView && it.text.toString() == label) || resName(it) == label) control(it) else null
        }
        // Views win over map items, and markers are tried before polygons.
        if (v != null) act { v.performClick() } else {
            val found = marker(label)
            val polygon = maps().firstNotNullOfOrNull { map -> map.polygons.firstOrNull { it.isVisible && it.tag?.toString() == label }?.let { map to it } }
            when {
                found != null -> act { found.first.tap(found.second) }
                // A polygon is tapped at its first vertex.
                polygon != null -> act { polygon.first.tap(polygon.second, polygon.second.points.first()) }
                else -> error("no control, marker or polygon \"$label\" on\n${dump()}")
            }
        }
        return this
    }

    /** Types [value] into the shown field whose hint or id name (in Compose content, whose label) is [label]; a rating bar takes [value] stars. */
    fun type(label: String, value: String): AppDriver {
        // Compose fields are tried first, by label.
        composed().firstOrNull { it.onValue != null && it.label == label }?.let { c -> act { c.onValue!!(value) }; return this }
        // A rating bar (by id name) takes its stars as a finger sets them.
        views().filterIsInstance<android.widget.RatingBar>().firstOrNull { shown(it) && resName(it) == label }?.let { bar -> act { bar.rating = value.toFloat() }; return this }
        // An EditText is matched by hint or id name, and is remembered so enter() can act on it.
        val f = views().filterIsInstance<EditText>().firstOrNull { shown(it) && (it.hint?.toString() == label || resName(it) == label) }
            ?: error("no field \"$label\" on\n${dump()}")
        typed = f
        // The whole value is set at once, not typed key by key.
        act { f.setText(value) }
        return this
    }

    /** The field typed into last. */
    private var typed: EditText? = null

    /** Presses the keyboard's action key (Done, Go) in the field typed into last, as the rider sends what was typed. */
    fun enter(): AppDriver {
        val f = typed ?: error("no field was typed into")
        // IME_ACTION_DONE is sent whatever action the field declares.
        act { f.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE) }
        return this
    }

    /** The phone receives the last code the server sent, as Play services' SMS Retriever hands it to the app. */
    fun sms(): AppDriver {
        // Uses the code of the latest code request the server received; with none, no SMS was
        // asked for.
        val code = server.phoneCodes.lastRequest()?.code ?: error("no SMS was sent")
        // The sender permission of the SMS Retriever broadcast is granted before sending.
        shadowOf(activity.application).grantPermissions(SmsRetriever.SEND_PERMISSION)
        act {
            activity.sendBroadcast(Intent(SmsRetriever.SMS_RETRIEVED_ACTION).putExtras(Bundle().apply {
                // 0 is the success status of Play services' CommonStatusCodes.
                putInt(SmsRetriever.EXTRA_STATUS, 0)
                putString(SmsRetriever.EXTRA_SMS_MESSAGE, "Your code: $code")
            }))
        }
        return this
    }

    /** The device is now at [latitude], [longitude]: the location stand-in answers it from here on and tells the listeners. */
    fun location(latitude: Double, longitude: Double): AppDriver {
        // Later location requests read this property; deliver tells current listeners at once.
        System.setProperty("rider.location", "$latitude,$longitude")
        act {
            com.google.android.gms.location.LocationServices.getFusedLocationProviderClient(activity)
                .deliver(android.location.Location("fused").apply { this.latitude = latitude; this.longitude = longitude; time = System.currentTimeMillis() })
        }
        return this
    }

    /** The rider takes the app's location permission away. */
    fun locationOff(): AppDriver {
        act { shadowOf(activity.application).denyPermissions(*LOCATION_PERMISSIONS) }
        return this
    }

    /** A known rider (phone [number], country +1) logs in from the login screen with the SMS code and arrives at the drawer. */
    fun signIn(number: String = "5550009999"): AppDriver {
        // The account is registered first so the server accepts this number with country code 1.
        server.phoneCodes.addAccount("1", number)
        type("Phone number", number).press("Continue")
        sms().press("Confirm")
        return this
    }

    /**
     * The driver of the rider's last taxi ride moves it on to its next status (accepted, arrived,
     * started, ended), and the time until the app asks for the ride again passes.
     */
    fun taxiNext(): AppDriver {
        val ride = server.taxi.lastRide() ?: error("no taxi ride was requested")
        server.taxi.advance(ride.id)
        // The looper idles one second past the poll interval, so the app's next ride request comes
        // due.
        act { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(server.taxi.nextRequestSeconds + 1L)) }
        return this
    }

    /** Opens the drawer of the shown screen, as a swipe from the screen's start edge does. */
    fun swipeDrawer(): AppDriver {
        // The first DrawerLayout found in the views is opened.
        val layout = views().filterIsInstance<DrawerLayout>().firstOrNull() ?: error("no drawer on\n${dump()}")
        act { layout.openDrawer(Gravity.START) }
        return this
    }

    fun stop() {
        // Activities started over MainActivity are torn down top first, before MainActivity
        // itself.
        started.asReversed().forEach { it.first.pause().stop().destroy() }
        started.clear()
        // The server stays up for the next start: Robolectric builds each test's application,
        // and its API client, before the test's body runs.
        controller.pause().stop().destroy()
        // The device goes back to the seed point for the next test.
        System.clearProperty("rider.location")
        // Delivering the seed point leaves the location client's listeners at the seed for the
        // next test.
        com.google.android.gms.location.LocationServices.getFusedLocationProviderClient(activity)
            .deliver(android.location.Location("fused").apply { latitude = Seed.LATITUDE; longitude = Seed.LONGITUDE })
    }

    companion object {
        /**
         * Both fine and coarse location, granted at start and denied by locationOff.
         */
        private val LOCATION_PERMISSIONS = arrayOf(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
        private var running: RiderServer? = null

        /**
         * The server stand-in, started and set as the app's backend. Robolectric creates the
         * manifest's application (which builds the API client) before a test's body runs, so a
         * test class calls this from its @BeforeClass.
         */
        @JvmStatic
        @Synchronized
        fun backend(): RiderServer = running ?: RiderServer().also {
            it.start()
            it.useAsBackend()
            // Stored only after start and useAsBackend succeed, so a failure leaves running null
            // and a later call tries again.
            running = it
        }
    }
}
