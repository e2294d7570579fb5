package tormevan.app

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The app starts from the manifest's application and leads a new user from the splash to login. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            AppDriver.backend()
        }
    }

    @Test
    fun startsAndLeavesTheSplashForLogin() {
        assertTrue(RuntimeEnvironment.getApplication() is RiderApplication)
        val app = AppDriver()
        app.controller.setup()
        assertEquals("splashFragment", app.destination())
        app.settle()
        assertEquals("loginFragment", app.destination())
        assertTrue(app.dump(), "[field Phone number: ]" in app.texts())
        app.stop()
    }
}
