package tormevan.app

import android.app.Activity
import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InfraTest {
    @Test fun starts() {
        val a = Robolectric.buildActivity(Activity::class.java).setup().get()
        assertEquals("Rider", a.getString(app.maxmotion.gourban.app.R.string.app_name))
    }
}
