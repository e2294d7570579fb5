// Stand-in for AndroidX FragmentActivity: owns the supportFragmentManager and moves its fragments with the activity's lifecycle.
package androidx.fragment.app

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import androidx.activity.ComponentActivity

open class FragmentActivity : ComponentActivity() {
    val supportFragmentManager: FragmentManager = FragmentManager(this, null)

    private val permissionRequests = HashMap<Int, Fragment>()

    /** Asks for [permissions] on behalf of [fragment]; the answer goes to the fragment. */
    internal fun requestPermissionsFor(fragment: Fragment, permissions: Array<String>, requestCode: Int) {
        permissionRequests[requestCode] = fragment
        requestPermissions(permissions, requestCode)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        val fragment = permissionRequests.remove(requestCode)
        if (fragment != null) fragment.onRequestPermissionsResult(requestCode, permissions, grantResults)
        else super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fragments are never saved or restored, so after recreation this manager starts empty;
        // AndroidX re-creates the fragments from the saved state.
        supportFragmentManager.dispatch(FragmentManager.CREATED)
    }

    /** Builds FragmentContainerView (and <fragment> tags) with this activity's fragment manager. */
    override fun onCreateView(parent: View?, name: String, context: Context, attrs: AttributeSet): View? =
        FragmentContainerView.inflate(name, context, attrs, supportFragmentManager)
            ?: super.onCreateView(parent, name, context, attrs)

    override fun onStart() {
        super.onStart()
        supportFragmentManager.executePendingTransactions()
        supportFragmentManager.dispatch(FragmentManager.VIEW_CREATED)
        supportFragmentManager.dispatch(FragmentManager.STARTED)
    }

    override fun onPostResume() {
        super.onPostResume()
        supportFragmentManager.dispatch(FragmentManager.RESUMED)
    }

    override fun onPause() {
        supportFragmentManager.dispatch(FragmentManager.STARTED)
        super.onPause()
    }

    override fun onStop() {
        supportFragmentManager.dispatch(FragmentManager.VIEW_CREATED)
        super.onStop()
    }

    override fun onDestroy() {
        supportFragmentManager.dispatch(FragmentManager.INITIALIZING)
        super.onDestroy()
    }

}
