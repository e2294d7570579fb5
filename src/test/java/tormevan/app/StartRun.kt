/*
 * Launches the app once and runs the steps read from the "steps" system property, printing the
 * screen dump after each one. Leading server: steps are applied to AppDriver.backend() before the
 * driver exists, so they shape the app's first start. Later steps go to the running driver through
 * a when that matches exact names before prefixes.
 */
package tormevan.app

import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The start command: launches the app and prints each screen. Steps come from -Dsteps, separated
 * by ';': `press:TEXT`, `type:LABEL=VALUE`, `sms` (the
 * phone receives the code the server sent), `signin` (a known rider logs in; `signin:NUMBER` the
 * rider with that phone number), `camera:FILE` (the camera sees that image file; `camera:none` a
 * device without a camera, `camera:denied` a rider who refuses the camera permission), `location:LAT,LNG` (the device moves there), `location:off` (the app may no longer read the location), `drawer` (a swipe opens the drawer), `enter` (the keyboard's action key in the field typed into last), `taxi:next` (the driver
 * moves the rider's taxi ride on to its next status), `server:SETTING` (the server stand-in's settings,
 * server.Failures.apply; those before any other step apply before the app starts). Run through the
 * README's command, not with the tests.
 */
@RunWith(RobolectricTestRunner::class)
class StartRun {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            AppDriver.backend()
        }
    }

    @Test
    fun run() {
        // A missing or empty property gives no steps, so the run only prints the start screen.
        val steps = System.getProperty("steps").orEmpty().split(';').map { it.trim() }.filter { it.isNotEmpty() }
        // Only an unbroken run of server: steps at the front counts; a server: step after any
        // other step is applied later, to app.server.
        val before = steps.takeWhile { it.startsWith("server:") }
        before.forEach { println("> $it"); server.Failures.apply(AppDriver.backend(), it.removePrefix("server:")) }
        // The lambda prints each line the driver reports during start.
        val app = AppDriver().start { println(it) }
        println(app.dump())
        steps.drop(before.size).forEach { step ->
            println("> $step")
            // Exact matches come before prefixes, so "location:off" and "signin" are not taken as
            // "location:" or "signin:" steps.
            when {
                step.startsWith("server:") -> server.Failures.apply(app.server, step.removePrefix("server:"))
                step == "sms" -> app.sms()
                step == "signin" -> app.signIn()
                step.startsWith("signin:") -> app.signIn(step.removePrefix("signin:"))
                step == "location:off" -> app.locationOff()
                step == "taxi:next" -> app.taxiNext()
                step.startsWith("camera:") -> app.camera(step.removePrefix("camera:"))
                // "location:45.5,16.1" gives latitude 45.5 and longitude 16.1; without a comma
                // it[1] throws.
                step.startsWith("location:") -> step.removePrefix("location:").split(',').let { app.location(it[0].trim().toDouble(), it[1].trim().toDouble()) }
                step == "drawer" -> app.swipeDrawer()
                step == "enter" -> app.enter()
                step.startsWith("press:") -> app.press(step.removePrefix("press:"))
                // The limit of 2 keeps later '=' in the value: "type:Email=a=b" types "a=b", and
                // "type:Email" types "".
                step.startsWith("type:") -> step.removePrefix("type:").split('=', limit = 2).let { app.type(it[0], it.getOrElse(1) { "" }) }
                else -> error("unknown step $step")
            }
            // The dump is printed after every step, including the steps that only change the
            // device or the backend.
            println(app.dump())
        }
        app.stop()
    }
}
