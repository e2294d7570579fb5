// Stand-in for Google Play services' availability check (GoogleApiAvailability): this machine has no Play services to check, so every check answers SUCCESS.
package playservices

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import androidx.fragment.app.Fragment
import com.google.android.gms.common.ConnectionResult

/**
 * errorDialog shows only the code and an OK button, while GoogleApiAvailability's dialog offers a
 * fix, such as updating.
 */
class PlayServicesAvailability private constructor() {

    fun checkStatus(context: Context): Int = ConnectionResult.SUCCESS

    /** A dialog telling the user that Play services are not usable, with the status code. */
    fun errorDialog(fragment: Fragment, status: Int): Dialog? =
        AlertDialog.Builder(fragment.requireContext())
            .setMessage("Google Play services are not available ($status).")
            .setPositiveButton(android.R.string.ok, null)
            .create()

    companion object {
        val instance = PlayServicesAvailability()
    }
}
