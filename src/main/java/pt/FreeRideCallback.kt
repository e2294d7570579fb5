/*
 * Writes the user's referralCode into the screen's code TextView; the safe calls skip the write
 * when the fragment has no view or the view has no such id.
 */
package pt

import android.widget.TextView
import app.maxmotion.gourban.app.R
import tormevan.app.data.user.User
import tormevan.app.features.freeride.FreeRideFragment

/** Shows the invite code of the rider as read afresh from the server on the free-rides screen. */
class FreeRideCallback(private val fragment: FreeRideFragment) : (User) -> Unit {
    override fun invoke(user: User) {
        fragment.view?.findViewById<TextView>(R.id.code)?.text = user.referralCode
    }
}
