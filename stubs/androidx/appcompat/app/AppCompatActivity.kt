// Stand-in for AndroidX AppCompatActivity: a FragmentActivity (no action bar or theme work is needed by the app).
package androidx.appcompat.app

import androidx.fragment.app.FragmentActivity

open class AppCompatActivity : FragmentActivity() {
    /** The action bar; the app's themes have none. */
    val supportActionBar: ActionBar? get() = null
}
