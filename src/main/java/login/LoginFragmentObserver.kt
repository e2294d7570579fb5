/*
 * A click listener that hands every click to the fragment's registration navigation and ignores
 * the clicked view.
 */
package login

import android.view.View
import tormevan.app.features.login.LoginFragment

/** The sign-up control of the login screen: opens registration. */
class LoginFragmentObserver(private val fragment: LoginFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.navigateToRegistration()
    }
}
